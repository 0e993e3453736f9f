/*
 * Shows the dialogs that requests ask for. Requests handed in are kept in order; once observe has
 * run, each is shown as soon as a FragmentActivity is on screen (the activity callback listener
 * reports which one), on that activity's fragment manager. A request made while no activity is on
 * screen waits for the next one to resume.
 */
package com.application.krikey.manager

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.analytics2.AnalyticsAttributes.DialogBoxValues
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.IVideoUploadRepository
import com.application.krikey.repository.data.DialogRequest

class AppDialogsManagerImpl(
    private val application: Application,
    private val navController: IKrikeyNavController,
    private val uploadRepository: IVideoUploadRepository,
    private val globalPreferences: GlobalPreferences
) : IAppDialogsManager {

    private val requests = MutableLiveData<DialogRequest>()
    private val pending = ArrayDeque<DialogRequest>()
    private var activity: FragmentActivity? = null

    /** The options the next sign-up dialog opens with. */
    override var signupBundle = SignupBundle()
        private set

    var openedFromGame = false
        private set

    override fun showDialog(request: DialogRequest) {
        pending.addLast(request)
        requests.value = request
    }

    override fun setSignUpBundle(
        dialogBox: DialogBoxValues?,
        unityCommand: String?,
        enterScreen: String?,
        darkerBackground: Boolean,
        redirectToGame: Boolean
    ) {
        signupBundle = SignupBundle(dialogBox, unityCommand, enterScreen, darkerBackground, redirectToGame)
    }

    override fun setOpenedFromGame(openedFromGame: Boolean) {
        this.openedFromGame = openedFromGame
    }

    override fun observe() {
        requests.observeForever {
            showPending()
        }
    }

    override fun onActivityResumed(activity: FragmentActivity) {
        this.activity = activity
        showPending()
    }

    override fun onActivityPaused(activity: FragmentActivity) {
        if (this.activity === activity) {
            this.activity = null
        }
    }

    private fun showPending() {
        val fragmentManager = activity?.supportFragmentManager ?: return
        while (pending.isNotEmpty()) {
            val request = pending.removeFirst()
            request.createDialog().show(fragmentManager, request.modal ?: request.dialogClass.simpleName)
        }
    }
}

/*
 * Backs a two-button dialog by sending cancel and ok taps to an optional listener and then closing
 * the dialog through dismissEvent. Both actions call the listener first and then call dismiss.
 * dismiss notifies onClose and posts a true event, unless the current event already holds true.
 */
package com.application.krikey.ui.videofeed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.controllers.VideoController
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import javax.inject.Inject

open class DeleteVideoViewModel(application: Application) : AndroidViewModelBase(application) {
    @Inject
    lateinit var globalPreferences: GlobalPreferences

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var apiClient: KrikeyAPIClient

    @Inject
    lateinit var navController: IKrikeyNavController

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    @Inject
    lateinit var videoController: VideoController

    /**
     * Starts as Event(false), so the value is never null and dismiss can read it with !!.
     */
    val dismissEvent = MutableLiveData(Event(false))

    // region Dialog Request

    private var listener: DialogRequest.IDialogListener? = null

    /**
     * Pass null to stop callbacks. The actions then only dismiss.
     */
    fun setListener(listener: DialogRequest.IDialogListener?) {
        this.listener = listener
    }

    // endregion

    // region Dialog Actions

    fun onCancel() {
        listener?.onCancel()
        dismiss()
    }

    fun onOk() {
        listener?.onOk(null)
        dismiss()
    }

    /**
     * Closes the dialog once, notifying the listener first.
     */
    fun dismiss() {
        // peekContent reads the flag without consuming it, so observers still receive the event.
        val dismissEvent = dismissEvent.value!!
        if (dismissEvent.peekContent())
            return

        // Notify the listener that the dialog is closing
        listener?.onClose()

        // postValue may be called from any thread. LiveData applies the value later on the main
        // thread.
        this.dismissEvent.postValue(Event(true))
    }

    // endregion

    companion object
}

/*
 * The manager of the app's dialogs (sign-up prompts and the like). Screens and view models hand it
 * dialog requests; it shows each as a dialog over the activity on screen, which the activity
 * callback listener reports to it. It also keeps the sign-up options the next sign-up dialog
 * opens with, and whether the screen being opened was opened from a game.
 */
package com.application.krikey.manager

import androidx.fragment.app.FragmentActivity
import com.application.krikey.analytics2.AnalyticsAttributes.DialogBoxValues
import com.application.krikey.repository.data.DialogRequest

interface IAppDialogsManager {

    fun showDialog(request: DialogRequest)

    fun show(request: DialogRequest) = showDialog(request)

    fun setSignUpBundle(
        dialogBox: DialogBoxValues?,
        unityCommand: String?,
        enterScreen: String?,
        darkerBackground: Boolean,
        redirectToGame: Boolean
    )

    fun showDialog(
        dialogBox: DialogBoxValues?,
        unityCommand: String?,
        enterScreen: String?,
        darkerBackground: Boolean,
        redirectToGame: Boolean
    ) = setSignUpBundle(dialogBox, unityCommand, enterScreen, darkerBackground, redirectToGame)

    fun show(
        dialogBox: DialogBoxValues?,
        unityCommand: String?,
        enterScreen: String?,
        darkerBackground: Boolean,
        redirectToGame: Boolean
    ) = setSignUpBundle(dialogBox, unityCommand, enterScreen, darkerBackground, redirectToGame)

    fun setOpenedFromGame(openedFromGame: Boolean)

    /** The options the next sign-up dialog opens with, as setSignUpBundle last gave them. */
    val signupBundle: SignupBundle
        get() = SignupBundle()

    /** Starts showing the requests handed in, those waiting first. */
    fun observe()

    /** The activity now on screen; waiting requests are shown over it. */
    fun onActivityResumed(activity: FragmentActivity)

    /** The activity leaves the screen; requests wait until the next one resumes. */
    fun onActivityPaused(activity: FragmentActivity)
}

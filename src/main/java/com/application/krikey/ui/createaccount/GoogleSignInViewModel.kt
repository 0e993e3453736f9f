/*
 * The view model of the third-party sign-in button. The button works only while checked holds
 * (the sign-up dialog sets it as it shows the button); signUp picks its "sign up" or "sign in"
 * label. Google's sign-in service is
 * not reached from this app, so a tap signs nobody in: it reports the attempt as failed.
 */
package com.application.krikey.ui.createaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog

class GoogleSignInViewModel : ViewModel() {

    val checked = MutableLiveData(false)

    val signUp = MutableLiveData(false)

    /** Each sign-in attempt's outcome: whether a user was signed in. */
    val signInResult = MutableLiveData<Event<Boolean>>()

    fun signInWithGoogle() {
        KrikeyLog.w(TAG, "Google sign-in is not available")
        signInResult.value = Event(false)
    }

    private companion object {
        const val TAG = "GoogleSignInViewModel"
    }
}

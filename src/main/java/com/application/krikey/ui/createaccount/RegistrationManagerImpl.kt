/*
 * The one RegistrationManager of the app (ManagerModule builds it with no collaborators).
 */
package com.application.krikey.ui.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.Event

class RegistrationManagerImpl : RegistrationManager {

    private val canceled = MutableLiveData<Event<Boolean>>()

    override val registrationCanceled: LiveData<Event<Boolean>>
        get() = canceled
}

/*
 * Tells the screens that wait on a sign-up when the user canceled it (the game view model holds it
 * as IRegistrationManager and shows the sign-up again); each cancel comes once as an Event.
 */
package com.application.krikey.ui.createaccount

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event

interface RegistrationManager {
    val registrationCanceled: LiveData<Event<Boolean>>
}

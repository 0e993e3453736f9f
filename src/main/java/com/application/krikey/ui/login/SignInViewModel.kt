/*
 * The view model of signing in with a user name and password through the session repository.
 * Once signed in, it asks the backend for the user's agreements; those the user must accept again
 * (see getRequiredAgreements) come as requiredAgreements before signedIn. A failed sign-in keeps
 * the user signed out and reports its error.
 */
package com.application.krikey.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.Agreement
import com.application.krikey.api.models.getRequiredAgreements
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.ISessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignInViewModel(
    application: Application,
    private val apiClient: KrikeyAPIClient,
    private val sessionRepository: ISessionRepository
) : AndroidViewModelBase(application) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val username = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    /** The user's agreements, when some must be accepted again. */
    val requiredAgreements = MutableLiveData<Event<List<Agreement>>>()

    val signedIn = MutableLiveData<Event<ProfileEntity>>()

    val error = MutableLiveData<Event<Throwable>>()

    fun onSignInClicked() {
        val name = username.value?.trim().orEmpty()
        val secret = password.value.orEmpty()
        if (name.isEmpty() || secret.isEmpty() || loading.value == true) return
        loading.value = true
        scope.launch {
            val result = sessionRepository.signIn(name, secret)
            val profile = result.data
            if (profile == null) {
                error.value = Event(result.error ?: IllegalStateException("no profile"))
            } else {
                val agreements = try {
                    withContext(Dispatchers.IO) { apiClient.getAccountService().getAgreements() }
                } catch (t: Throwable) {
                    KrikeyLog.e(TAG, "Could not load agreements: ${t.message}")
                    null
                }
                if (agreements != null && getRequiredAgreements(agreements) != Agreement.RequiredAgreement.NONE) {
                    requiredAgreements.value = Event(agreements)
                }
                signedIn.value = Event(profile)
            }
            loading.value = false
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private companion object {
        const val TAG = "SignInViewModel"
    }
}

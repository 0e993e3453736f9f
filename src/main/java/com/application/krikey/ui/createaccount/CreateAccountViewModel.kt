/*
 * The view model of the create-account screen. The typed user name goes through UsernameValidator
 * (local rules, then the backend's availability check); the password must have at least six
 * characters. Create account is enabled once both are valid and nothing is in flight. Creating the
 * account asks the backend for it and then signs the new user in through the session repository.
 * A missing connection shows the network error, whose button tries again; a name taken meanwhile
 * marks the name unavailable.
 */
package com.application.krikey.ui.createaccount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.SignInRequest
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.network.NetworkException
import com.application.krikey.repository.ConnectionInfo
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.util.AccountInformationValidator
import com.application.krikey.util.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CreateAccountViewModel(
    application: Application,
    private val apiClient: KrikeyAPIClient,
    private val sessionRepository: ISessionRepository,
    private val connectivityRepository: IConnectivityRepository
) : AndroidViewModelBase(application) {

    /** The screen's work, on the main thread; cancelled when the view model is cleared. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val networkConnected = MutableLiveData<Boolean>()
    private val connectionObserver = Observer<ConnectionInfo> { networkConnected.value = it.isConnected }

    val usernameValidator = UsernameValidator(networkConnected, apiClient, AccountInformationValidator())

    /** The validator's own user name, so its answers apply only to the name still typed. */
    val username: MutableLiveData<String> = usernameValidator.username
    private val usernameObserver = Observer<String> { name ->
        usernameValidator.validateUsername(name ?: "", scope)
    }

    val password = MutableLiveData<String>()

    /** The password's state. */
    val status: LiveData<UsernameState> = Transformations.map(password) { value ->
        when {
            value.isNullOrEmpty() -> UsernameState.EMPTY
            value.length < PASSWORD_MIN_LENGTH -> UsernameState.INVALID_FAILS_LENGTH
            else -> UsernameState.VALID
        }
    }

    val loading = MutableLiveData(false)

    val enabled = MediatorLiveData<Boolean>().apply {
        val update = Observer<Any?> {
            value = usernameValidator.usernameInputValidity.value == UsernameState.VALID &&
                status.value == UsernameState.VALID && loading.value != true
        }
        addSource(usernameValidator.usernameInputValidity, update)
        addSource(status, update)
        addSource(loading, update)
    }

    /** True after creating the account failed for want of a connection. */
    val networkError = MutableLiveData(false)

    /** The new account, signed in. */
    val accountCreated = MutableLiveData<Event<ProfileEntity>>()

    /** Any other failure to create the account or sign in. */
    val error = MutableLiveData<Event<Throwable>>()

    val back = MutableLiveData<Event<Unit>>()

    /** A document to open, by its address. */
    val linkToOpen = MutableLiveData<Event<String>>()

    init {
        connectivityRepository.connectionInfo.observeForever(connectionObserver)
        username.observeForever(usernameObserver)
    }

    /** The name and password whose account was already created, awaiting only the sign-in. */
    private var signedUpAs: Pair<String, String>? = null

    fun onCreateAccountClicked() {
        val name = username.value ?: return
        val secret = password.value ?: return
        loading.value = true
        networkError.value = false
        scope.launch {
            try {
                if (signedUpAs != name to secret) {
                    withContext(Dispatchers.IO) {
                        apiClient.getAccountService().signUp(SignInRequest(name, secret))
                    }
                    signedUpAs = name to secret
                }
                val signedIn = sessionRepository.signIn(name, secret)
                if (signedIn.data != null) {
                    accountCreated.value = Event(signedIn.data)
                } else {
                    fail(signedIn.error ?: IllegalStateException("no profile"))
                }
            } catch (t: Throwable) {
                fail(ErrorMapper.map(t))
            } finally {
                loading.value = false
            }
        }
    }

    private fun fail(t: Throwable) {
        when {
            t is NetworkException -> networkError.value = true
            t is HttpException && t.code() == 409 ->
                usernameValidator.usernameInputValidity.value = UsernameState.UNAVAILABLE
            else -> error.value = Event(t)
        }
    }

    fun onErrorButtonClick() {
        onCreateAccountClicked()
    }

    fun onBackClicked() {
        back.value = Event(Unit)
    }

    fun openLink(url: String) {
        linkToOpen.value = Event(url)
    }

    override fun onCleared() {
        connectivityRepository.connectionInfo.removeObserver(connectionObserver)
        username.removeObserver(usernameObserver)
        scope.cancel()
        super.onCleared()
    }

    private companion object {
        const val PASSWORD_MIN_LENGTH = 6
    }
}

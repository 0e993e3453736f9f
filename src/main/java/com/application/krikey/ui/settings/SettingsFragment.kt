/*
 * The view model of the user settings screen, despite its name. SettingsFragment_Factory fills its
 * fields after construction. Its first flag, which enables the four rows that need an account
 * (invite friends, blocked users, log out, deactivate), follows the session; the second is on
 * while a password change runs, the third while the help section is open. The screen's views
 * carry no names of their own, so each tap is handed on as the number of the view tapped
 * (textView2 gives 2, imageView4 gives 4) for the screen to act on. Logging out clears the
 * session and the user's tables; deactivating asks the backend first, then logs out; both end on
 * the home screen.
 */
package com.application.krikey.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.CatalogRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.SessionState
import com.application.krikey.settings.SettingsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SettingsFragment : ViewModel() {

    // Set by SettingsFragment_Factory under these names.
    lateinit var preferences: GlobalPreferences
    lateinit var apiClient: KrikeyAPIClient
    lateinit var navController: KrikeyNavController
    lateinit var catalogRepository: CatalogRepository
    lateinit var settingsApi: SettingsApi
    lateinit var sessionRepository: ISessionRepository
    lateinit var appManager: IAppDialogsManager

    /** Read once the fields are injected: true while a session is signed in. */
    val firstFlag: LiveData<Boolean> by lazy {
        Transformations.map(sessionRepository.sessionState) { state ->
            state == SessionState.LoginState.LOGIN_STATE_LOGGED_IN
        }
    }

    /** A password change is running. */
    val secondFlag = MutableLiveData(false)

    /** The help section is open. */
    val thirdFlag = MutableLiveData(false)

    /** The number of the view tapped. */
    val tapped = MutableLiveData<Event<Int>>()

    /** A deactivation the backend refused or couldn't be reached for. */
    val deactivationFailed = MutableLiveData<Event<Throwable>>()

    fun onTextView2Click() = tap(2)
    fun onTextView3Click() = tap(3)
    fun onImageView4Click() = tap(4)
    fun onTextView5Click() = tap(5)
    fun onTextView6Click() = tap(6)
    fun onTextView8Click() = tap(8)
    fun onTextView9Click() = tap(9)
    fun onTextView10Click() = tap(10)
    fun onTextView11Click() = tap(11)
    fun onTextView12Click() = tap(12)
    fun onTextView13Click() = tap(13)
    fun onTextView14Click() = tap(14)

    private fun tap(view: Int) {
        tapped.value = Event(view)
    }

    fun logout() {
        viewModelScope.launch { endSession() }
    }

    fun deactivate() {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { apiClient.getAccountService().deactivate() }
                if (!response.isSuccessful) throw HttpException(response)
            } catch (t: Throwable) {
                KrikeyLog.e(TAG, "Error deactivating the account: ", t)
                deactivationFailed.value = Event(t)
                return@launch
            }
            endSession()
        }
    }

    private suspend fun endSession() {
        sessionRepository.logout()
        navController.navigate(NavGraphDirections.toHome())
    }

    private companion object {
        const val TAG = "SettingsFragment"
    }
}

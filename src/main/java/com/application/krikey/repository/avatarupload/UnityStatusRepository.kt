/*
 * Turns Unity status messages into LiveData state behind the offline-mode interface, and pushes
 * app data, audio focus, connectivity and login details to Unity. Messages from the Unity message
 * stream set unityLoaded and unityReady. unityReady is combined with unityResumed, which
 * setOfflineMode writes, into a mediator that turns true only when both are true. While it is
 * true, login data is sent, and lastAuthTokenSent ensures each token is sent once. All observers
 * are registered forever at construction, so the repository reacts for its whole lifetime.
 */
package com.application.krikey.repository.avatarupload

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.analytics.LocaleProvider
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.IStickerPackSettings
import com.application.krikey.repository.unity.IUnityStatusRepository
import com.application.krikey.unity.AppData
import com.application.krikey.unity.IUnityMessageRepository
import com.application.krikey.unity.IUnityMethodInvoker
import com.application.krikey.unity.UnityLoad
import com.application.krikey.unity.UnityLoginData
import com.application.krikey.unity.UnityMessageK
import com.application.krikey.unity.UnityTypeMessage
import com.application.krikey.util.DefaultValues
import java.util.Locale

class UnityStatusRepository constructor(
    private val context: Context,
    private val unityMessageRepository: IUnityMessageRepository,
    private val krikeyAPIClient: KrikeyAPIClient,
    val unityMethodInvoker: IUnityMethodInvoker,
    private val audioRepository: IStickerPackSettings,
    private val connectivityRepository: IConnectivityRepository,
    private val sessionRepository: ISessionRepository,
    private val globalPreferences: GlobalPreferences
) : IOfflineModeRepository, IUnityStatusRepository {


    /**
     * Starts false and only ever becomes true; both getOfflineModeData and isOfflineModeEnabled
     * read it.
     */
    override val unityReady = MutableLiveData<Boolean>(false)
    /**
     * Wrapped in Event so that a consumer can tell a fresh AR-support answer from one already
     * handled.
     */
    override val arSupported = MutableLiveData<Event<Boolean>>()
    /**
     * Has no value until it is first observed, so sendUserInformation sends nothing before
     * initializeUnityMessagesAvailability runs.
     */
    private val unityCanHandleMessages = MediatorLiveData<Boolean>()
    private val unityResumed = MutableLiveData<Boolean>(false)

    /**
     * Set by the loaded status message and never reset.
     */
    private var unityLoaded = false

    /**
     * Starts null, so if the session token is also null, no login is sent until a non-null token
     * appears.
     */
    private var lastAuthTokenSent: String? = null

    init {
        listenForUnityStatusMessages()
        initializeUnityMessagesAvailability()
        observeConnectivityChanges()
        observeLoginState()
    }


    override fun getOfflineModeData(): LiveData<Boolean> = unityReady
    override fun getOfflineModeEvents(): LiveData<Event<Boolean>> = arSupported

    override fun isOfflineMode(): Boolean = unityLoaded

    override fun isOfflineModeEnabled(): Boolean = unityReady.value == true

    /**
     * Uses the value setter, so callers must be on the main thread.
     */
    override fun setOfflineMode(offlineMode: Boolean) {
        unityResumed.value = offlineMode
    }

    override fun isUnityReady(): Boolean = isOfflineModeEnabled()

    override fun isUnityLoaded(): Boolean = isOfflineMode()

    override fun setActive(active: Boolean) = setOfflineMode(active)

    private fun initializeUnityMessagesAvailability() {
        unityCanHandleMessages.addSource(unityResumed) { updateUnityCanHandleMessages() }
        unityCanHandleMessages.addSource(unityReady) { updateUnityCanHandleMessages() }

        // Fires on every change to true, for example when Unity resumes after it is ready, which
        // retries a login that was blocked earlier.
        unityCanHandleMessages.observeForever {
            if (it == true) {
                sendUserInformation()
            }
        }
    }

    private fun listenForUnityStatusMessages() {
        unityMessageRepository.getUnityMessageKLiveData().observeForever {
            when (it?.type) {
                // Unity status message
                UnityTypeMessage.Load -> {
                    KrikeyLog.d(TAG, "received unity status message ${it.raw}")
                    onUnityStatusRequest(it)
                }
                // AR support message
                UnityTypeMessage.ARSupported -> {
                    onArSupportedReceived(it)
                }
            }
        }
    }

    private fun observeConnectivityChanges() {
        connectivityRepository.getConnectionInfoLiveData().observeForever { connectionInfo ->
            if (unityReady.value == true) {
                unityMethodInvoker.setInternetConnection(connectionInfo.isConnected)
            }
        }
    }

    private fun observeLoginState() {
        sessionRepository.getLoginStateLiveData().observeForever {
            sendUserInformation()
        }
    }

    private fun onUnityLoaded() {
        val env = "production"

        KrikeyLog.d(TAG, "onUnityLoaded $env")

        val data = AppData(
            "4.3.1",
            krikeyAPIClient.getDeviceId(),
            env,
            LocaleProvider.getLocale(context)
        )

        unityMethodInvoker.sendAppData(data)
    }

    private fun onUnityReady() {
        unityMethodInvoker.setAudioFocus(audioRepository.isEnabled())
        // A missing connection value counts as disconnected.
        unityMethodInvoker.setInternetConnection(connectivityRepository.getConnectionInfoLiveData().value?.isConnected == true)
        sendUserInformation()
    }

    private fun sendUserInformation() {
        KrikeyLog.d(TAG, "sendUserInformation ${unityReady.value}")
        if (unityCanHandleMessages.value == true) {
            // Repeated triggers from the mediator, login-state changes and onUnityReady collapse
            // into one sendLogin per distinct token. If the token changes from a value to null, a
            // login with the null token is sent.
            if(lastAuthTokenSent != sessionRepository.getAuthToken()) {
                val authToken = sessionRepository.getAuthToken()
                KrikeyLog.d(TAG, "Sending information to unity. hasAuthToken ${authToken != null}")

                lastAuthTokenSent = authToken

                var username = sessionRepository.getUserName()

                // The fallback is session name, then the stored preference, then the default. The
                // default applies only when the preference is null, so an empty stored name is
                // passed through.
                if (username.isNullOrEmpty()) username =
                    globalPreferences.getString("current_user_name")

                unityMethodInvoker.sendLogin(
                    UnityLoginData(
                        username ?: DefaultValues.getDefaultUserName(),
                        authToken
                    )
                )

                // User doesn't have a selected game, so show the game selector
                if (!sessionRepository.isGameSelected()) {
                    // Checked only when a login is actually sent, not on every call.
                    unityMethodInvoker.navigateToGameSelector()
                }
            }
        }
    }

    private fun updateUnityCanHandleMessages() {
        KrikeyLog.d(TAG, "updateUnityCanHandleMessages START")
        // For example, ready true and resumed false gives false, so no login is sent until
        // setOfflineMode(true) is called.
        val unityCanHandleMessagesValue = unityReady.value == true && unityResumed.value == true

        KrikeyLog.d(
            TAG,
            "updateUnityCanHandleMessages ${unityReady.value} | ${unityResumed.value}"
        )

        unityCanHandleMessages.value = unityCanHandleMessagesValue
    }


    private fun onUnityStatusRequest(k: UnityMessageK) {
        val message = k.payload.message
        when (message) {
            // Unity loaded
            UnityLoad.UnityLoaded -> {
                KrikeyLog.d(TAG, "onUnityStatusRequest UnityLoaded")
                unityLoaded = true
                onUnityLoaded()
            }
            // Unity ready
            UnityLoad.UnityReady -> {
                KrikeyLog.d(TAG, "onUnityStatusRequest UnityReady")
                // The guard avoids notifying observers again when readiness repeats, but
                // onUnityReady still re-sends audio, connection and login state.
                if (unityReady.value == false) {
                    unityReady.value = true
                }
                onUnityReady()
            }
        }
    }

    private fun onArSupportedReceived(k: UnityMessageK) {
        // Only "true" in any letter case gives true; any other payload, such as "1", gives false.
        // postValue allows delivery from any thread.
        val supported = k.payload.message.toLowerCase(Locale.ROOT).toBoolean()
        arSupported.postValue(Event(supported))
    }

    companion object {
        private val TAG = UnityStatusRepository::class.java.simpleName
    }
}

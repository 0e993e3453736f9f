/*
 * Turns Unity "UI action" messages into app-side effects: navigation events, bottom-bar state,
 * audio toggling and profile refreshes. At construction it subscribes to the shared Unity message
 * stream and keeps only type 9 messages, then dispatches on the payload's message code. Most codes
 * post a GameNavigationEvent for observers of getGameLoadingState. Code "0" also updates UIState
 * and the bottom-bar flag that code "8" later depends on.
 */
package com.application.krikey.repository.avatarupload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.IStickerPackSettings
import com.application.krikey.repository.unity.IUnityUiActionRepository
import com.application.krikey.repository.unity.data.GameNavigationEvent
import com.application.krikey.unity.IUnityMessageRepository
import com.application.krikey.unity.ImpulsePurchaseRequest
import com.application.krikey.unity.UnityMessageK
import com.application.krikey.unity.UnityTypeMessage
import com.application.krikey.unity.UnityUIState
import com.application.krikey.util.DefaultValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale

class UnityUiActionRepository(
    private val sessionRepository: ISessionRepository,
    private val audioRepository: IStickerPackSettings,
    private val profileRepository: IProfileRepository,
    private val unityMessageRepository: IUnityMessageRepository,
    private val avatarUploadRepository: IGameRepository
) : IGameLoadingRepository, IUnityUiActionRepository {

    private val TAG = javaClass.simpleName
    /**
     * Written with postValue, so each event reaches observers on the main thread after the current
     * callback finishes.
     */
    private val uiActionData: MutableLiveData<GameNavigationEvent> = MutableLiveData()

    /**
     * Starts false, so every code "8" message is dropped until a code "0" message with value
     * "true" arrives.
     */
    private var bottomBarVisible: Boolean = false

    // Supervisor scope: child jobs fail independently of each other
    private val supervisorScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set synchronously with setValue by code "0", so its observers see the new bar state before
     * the matching navigation event posted to uiActionData.
     */
    private val unityUIState: MutableLiveData<UIState> = MutableLiveData()

    init {
        // Registered with observeForever and no owner, so the subscription lasts as long as this
        // object; LiveData also replays the latest message, if one is already stored.
        listenForUnityUiActionMessages()
    }


    override fun getGameLoadingData(): MutableLiveData<UIState> {
        return unityUIState
    }

    fun getProfileRepository(): IProfileRepository {
        return profileRepository;
    }

    override fun getGameLoadingState(): LiveData<GameNavigationEvent> {
        return uiActionData
    }

    override val uiAction: LiveData<GameNavigationEvent>
        get() = getGameLoadingState()

    override val bottomNavBarState: LiveData<UIState>
        get() = getGameLoadingData()

    private fun listenForUnityUiActionMessages() {
        unityMessageRepository.unityMessageKLiveData.observeForever { messageK: UnityMessageK? ->
            run {
                if (messageK == null) return@run
                // Other message types share the same stream and are left for other consumers.
                if (messageK.type == UnityTypeMessage.UI) {
                    KrikeyLog.d(TAG, "received ui action unity message ${messageK.raw}")
                    processUnityMessage(messageK)
                }
            }
        }
    }

    private fun refreshProfile() {
        val selectedGame = sessionRepository.selectedGameLiveData.value
        if (selectedGame != null) {
            // Runs on the IO dispatcher under a SupervisorJob, so a failing fetch does not cancel
            // later refreshes; forceRefresh = false lets the profile repository reuse what it has.
            supervisorScope.launch {
                profileRepository.fetchProfile(selectedGame, forceRefresh = false)
            }
        }
    }

    private fun processUnityMessage(messageK: UnityMessageK) {
        try {
            val unityMessageAction = messageK.payload.message
            // Case-insensitive match, so "TRUE" gives true while "1" or "yes" give false.
            val isVisible = messageK.payload.value.lowercase(Locale.ROOT).equals("true")
            val uiActionToggle = messageK.payload.value
            val hasAvatarChanged = messageK.payload.hasAvatarChanged
            // An empty uiGameId becomes null, so events carry no game id rather than an empty
            // string.
            val requestedGameId = if (messageK.payload.uiGameId.isNotEmpty()) messageK.payload.uiGameId else null

            when (unityMessageAction) {
                UnityUIState.BottomNavBar -> {
                    val actionEvent = GameNavigationEvent(actionId = unityMessageAction, passedValue = isVisible)
                    bottomBarVisible = isVisible
                    getGameLoadingData().value = UIState(actionEvent.bottomBarVisible)
                    uiActionData.postValue(actionEvent)
                }

                UnityUIState.LoginPanel, UnityUIState.KeyShop, UnityUIState.HelpCenter -> {
                    val actionEvent = GameNavigationEvent(actionId = unityMessageAction)
                    uiActionData.postValue(actionEvent)
                }

                UnityUIState.Profile -> {
                    val sessionSelectedGame = sessionRepository.selectedGameLiveData.value
                    // Falls back to the untrimmed raw value when DefaultValues returns null for
                    // the trimmed value and the session's selected game.
                    val safeNavigationTabId = DefaultValues.getDefaultValue(uiActionToggle.trim(), sessionSelectedGame) ?: uiActionToggle
                    val actionEvent = GameNavigationEvent(
                        actionId = unityMessageAction,
                        navigationTabId = safeNavigationTabId,
                        gameId = requestedGameId
                    )
                    uiActionData.postValue(actionEvent)
                }

                UnityUIState.ImpulsePurchase -> {
                    // Parses the whole raw payload, not just the value field.
                    val requestedRequest = ImpulsePurchaseRequest.fromString(messageK.payload.raw.toString())
                    val actionEvent = GameNavigationEvent(actionId = unityMessageAction, request = requestedRequest)
                    uiActionData.postValue(actionEvent)
                }

                UnityUIState.AudioToggle -> {
                    // Value is inverted: "true" passes false to setEnabled. No event is posted,
                    // and the early return skips everything after the when.
                    val actionEvent = GameNavigationEvent(actionId = unityMessageAction, passedValue = isVisible.not())
                    audioRepository.setEnabled(actionEvent.passedValue)
                    return
                }

                UnityUIState.RefreshProfileImage -> {
                    // No event is posted for this code. The profile is refreshed, and the signed-in
                    // user's avatar is handed to the upload repository (keyed by user id) only when
                    // the avatar changed and a user is signed in.
                    refreshProfile()
                    if (hasAvatarChanged) {
                        val userId = sessionRepository.userId.value
                        if (userId != null) {
                            avatarUploadRepository.updateAvatarInformation(userId)
                        }
                     }
                }
                UnityUIState.Debugger -> {
                    if (bottomBarVisible) {
                        val actionEvent = GameNavigationEvent(actionId = unityMessageAction, passedValue = isVisible)
                        uiActionData.postValue(actionEvent)
                    }
                }
                UnityUIState.NativeGame -> {
                    val actionEvent = GameNavigationEvent(actionId = unityMessageAction, gameId = requestedGameId)
                    uiActionData.postValue(actionEvent)
                }
                else -> {
                }
            }
        } catch (exception: Exception) {
            // Any exception while reading the payload or handling it is logged, and the message is
            // dropped without posting anything.
            KrikeyLog.e(TAG, "RECEIVED INVALID UNITY MESSAGE! $messageK")
        }
    }

    /**
     * Wraps only the bottom-bar visibility that code "0" reports to getGameLoadingData observers.
     */
    data class UIState (val bottomBarVisible: Boolean) {
        val isVisible: Boolean
            get() = bottomBarVisible
    }
}

/*
 * Drives the screen that hosts the embedded game. start() stores the requested game id, avatar
 * screen, kollab data, exit destination and view listener. It then subscribes forever-observers to
 * repositories for readiness, game state, UI actions, AR support, registration cancels and magic
 * pouch purchases. When unityReady turns true, the requested game is launched once, and later
 * loaded, unloaded, loading, error and edit states drive LiveData flags for the fragment and
 * navigation through krikeyNavController. UI actions from the game are de-duplicated by a
 * per-action hash code, postInit() adds the avatar share observers, and onCleared() removes every
 * observer that was added.
 */
package com.application.krikey.ui.game

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.KrikeyApplication
import com.application.krikey.NavGraphDirections as NavDirections
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes.DialogBoxValues
import com.application.krikey.analytics2.AnalyticsAttributes.ScreenValues
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.media.loader.AnalyticsEventBuilder as AuthAnalyticsManager
import com.application.krikey.media.loader.AnalyticsWrapper2 as IAnalyticsWrapper
import com.application.krikey.api.models.PendingMagicPouchPurchase
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.deeplinks.DynamicLinkFactory
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.deeplinks.LinkType
import com.application.krikey.dialogs.share.ShareDialogFragment
import com.application.krikey.googleapi.BillingAvailability
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IFragmentBundleManager
import com.application.krikey.manager.IShareAvatarManager
import com.application.krikey.manager.PostAvatarData
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.BillingRepository
import com.application.krikey.repository.IDynamicLinkRepository
import com.application.krikey.repository.IProductsRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.IRegistrationRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.ITutorialRepository
import com.application.krikey.repository.IVideoUploadRepository
import com.application.krikey.repository.RequestStatus
import com.application.krikey.repository.UserRequest
import com.application.krikey.repository.data.DialogRequest as NavigationRequest
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.edit.EditAnalyticsData as EditVideoData
import com.application.krikey.repository.edit.EditVideoRepository as IEditVideoRepository
import com.application.krikey.repository.livecamera.NativeCameraData as MediaOptions
import com.application.krikey.repository.avatarupload.IGameStateRepository
import com.application.krikey.repository.unity.IUnityStatusRepository
import com.application.krikey.repository.unity.IUnityUiActionRepository
import com.application.krikey.repository.unity.data.GameNavigationEvent as UiActionData
import com.application.krikey.repository.unity.data.UnityGameState
import com.application.krikey.share.ShareAnalytics
import com.application.krikey.share.ShareDialogData
import com.application.krikey.ui.createaccount.RegistrationManager as IRegistrationManager
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.unity.IUnityMessageRepository
import com.application.krikey.unity.IUnityMethodInvoker
import com.application.krikey.unity.UnityGames
import com.application.krikey.unity.UnityMessenger
import com.application.krikey.unity.data.KollabData
import com.application.krikey.util.DefaultValues
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every injected field is lateinit, so the injector must fill them before start(), postInit() or
 * any observer runs; reading one earlier throws UninitializedPropertyAccessException.
 */
open class GameViewModel(
    application: Application
) : AndroidViewModelBase(application) {

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var tutorialRepository: ITutorialRepository

    @Inject
    lateinit var globalPreferences: GlobalPreferences

    @Inject
    lateinit var krikeyNavController: IKrikeyNavController

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var playBilling: BillingAvailabilityProvider

    @Inject
    lateinit var productsRepository: IProductsRepository

    @Inject
    lateinit var userRequestRepository: BillingRepository

    @Inject
    lateinit var authAnalyticsManager: AuthAnalyticsManager

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    @Inject
    lateinit var fragmentBundleManager: IFragmentBundleManager

    @Inject
    lateinit var registrationManager: IRegistrationManager

    @Inject
    lateinit var gameStateRepository: IGameStateRepository

    @Inject
    lateinit var analyticsWrapper: IAnalyticsWrapper

    @Inject
    lateinit var registrationRepository: IRegistrationRepository

    @Inject
    lateinit var shareAvatarManager: IShareAvatarManager

    @Inject
    lateinit var dynamicLinkFactory: DynamicLinkFactory

    @Inject
    lateinit var dynamicLinkRepository: IDynamicLinkRepository

    @Inject
    lateinit var videoUploadRepository: IVideoUploadRepository

    @Inject
    lateinit var editVideoRepository: IEditVideoRepository

    @Inject
    lateinit var unityMessageRepository: IUnityMessageRepository

    @Inject
    lateinit var unityUiActionRepository: IUnityUiActionRepository

    @Inject
    lateinit var unityStatusRepository: IUnityStatusRepository

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var unityMethodInvoker: IUnityMethodInvoker

    /**
     * Assigned only in start(), before the observers are registered, because the error paths of
     * several observers call it; using it before start() throws.
     */
    lateinit var viewListener: IGame

    // Keeps track of game loading because Puzzle can be called multiple times.
    private var gameLoadingCounts = 0

    /**
     * Each call counts one loading attempt, so the second and later calls are reported as retries.
     * showPuzzle uses setValue, so this must run on the main thread, while the hideUnity change is
     * posted and applied later.
     */
    fun onGameLoadingStarted() {
        gameLoadingCounts++
        trackGameLoadingRetryIfNeeded()
        showPuzzle.value = Event(true)
        hideUnity.postValue(true)
    }

    val showTopBottomGradient = MutableLiveData<Boolean>(false)

    val showLoading = MutableLiveData(false)
    val showSettingButton = MutableLiveData(false)
    /**
     * Starts true so the game view stays hidden until a game reports loaded, unityReady arrives
     * with no game id, or postInit() finds the game layer already loaded.
     */
    val hideUnity = MutableLiveData(true)

    /**
     * Plain delegation; also used by showProfile() before opening a profile without a user id.
     */
    fun resetGameState() {
        gameStateRepository.resetGameState()
    }

    /**
     * Returns a constant false and is not open, so start() does not post the verify-account
     * prompt.
     */
    protected fun shouldShowInitialVerifyAccountPrompt() : Boolean {
        return false
    }

    /**
     * Also a constant false, so the prompt branches in unityReadyObserver and onResume() are not
     * taken.
     */
    protected fun shouldRetryVerifyAccountPrompt() : Boolean {
        return false
    }

    /**
     * Set to Event(true) here and to Event(false) by the game screen when loading ends, so a null
     * value means loading has not started since this ViewModel was created; the loadingState "1"
     * branch depends on that.
     */
    val showPuzzle = MutableLiveData<Event<Boolean>>()
    val showARUnsupportedAlert = MutableLiveData<Event<Boolean>>()

    /**
     * Has no initial value; postInit() posts true only when the game layer was not yet loaded, and
     * onSplashViewAnimationEnded() posts false.
     */
    val showSplash = MutableLiveData<Boolean>()

    /**
     * The counter is incremented before this runs, so it is at least 1. For example, a third
     * attempt (count 3) sends TAPPED_RETRY_IN_LOADING with 2, while a first attempt sends nothing.
     * loadingState "2" resets the counter, so the next attempt counts as the first again.
     */
    private fun trackGameLoadingRetryIfNeeded() {
        KrikeyLog.d(TAG, "trackGameLoadingRetryIfNeeded() $gameLoadingCounts")
        if (gameLoadingCounts != 1) {
            analyticsWrapper.trackEvent(
                getApplication(),
                AnalyticsEvents.TAPPED_RETRY_IN_LOADING,
                AnalyticsEventFactory.countEvent(gameLoadingCounts -1)
            )
        }
    }

    val showVerifyAccountPrompt = MutableLiveData<Event<Boolean>>()

    // Game id of the game that finished loading, used to detect when it unloads.
    protected var gameStarted: String = DefaultValues.defaultString()
    /**
     * The game requested by start(). It is cleared once that game reports loaded, so later
     * unityReady signals take the no-game branch instead of launching it again.
     */
    protected var bundleArgGameId: String = DefaultValues.defaultString()
    private var argAvatarScreen: String = DefaultValues.defaultString()
    private var argKollabData: KollabData? = null
    /**
     * Read when the started game unloads and forwarded to the edit-video screen.
     */
    private var argsGameExitTo: String = DefaultValues.defaultString()
    // Prevents launching the requested game more than once per start().
    var unitySceneRequested = false

    companion object {
        private val TAG = GameViewModel::class.java.simpleName
    }

    /**
     * getContentIfNotHandled makes each event run once. The upload runs in viewModelScope, so it
     * is cancelled with the ViewModel. Only when uploadVideo returns without throwing does the
     * game go back to the selector and the upload screen open; on an exception the error is
     * logged and shown through viewListener.
     */
    private val postAvatarToFeedObserver = Observer<Event<PostAvatarData>> {
        it.getContentIfNotHandled()?.let { data ->
            viewModelScope.launch {
                try {
                    videoUploadRepository.startUploadVideo(
                        null, EditVideoData(), DefaultValues.defaultString(), data.filePath,
                        null, data.isArAvatar, MediaOptions())
                    UnityMessenger.navigateToGameSelector()
                    krikeyNavController.navigateTo(NavDirections.actionGlobalVideoUpload())
                } catch (exception: Exception) {
                    KrikeyLog.e(TAG, "Error attempting to start video upload!")
                    viewListener.showError(getApplication<KrikeyApplication>().getString(R.string.error_universal))
                }
            }
        }
    }

    /**
     * Registered in postInit(), not start(); each event opens one share dialog for the given file
     * path.
     */
    private val shareAvatarObserver = Observer<Event<String>> {
        it.getContentIfNotHandled()?.let {
            requestShareDialog(it)
        }
    }

    /**
     * Re-read from playBilling on every access; its value can be null before billing reports a
     * state.
     */
    val billingAvailability: LiveData<BillingAvailability>
        get() = playBilling.billingAvailability

    /**
     * A null request is ignored. PENDING shows the spinner. The other three statuses hide it and
     * report the result to the game, with true only for SUCCESS; ERROR also shows the generic
     * error through viewListener, so start() must have run.
     */
    private val magicPouchPurchaseRequestObserver = object : Observer<UserRequest<PendingMagicPouchPurchase>> {
        override fun onChanged(request: UserRequest<PendingMagicPouchPurchase>?) {
            request?.apply {
                when (status) {
                    RequestStatus.PENDING -> {
                        showLoading.value = true
                    }
                    RequestStatus.ERROR -> {
                        showLoading.value = false
                        viewListener.showError(getApplication<KrikeyApplication>().getString(R.string.error_universal))
                        UnityMessenger.updateImpulsePurchase(false)
                    }
                    RequestStatus.CANCELED -> {
                        showLoading.value = false
                        UnityMessenger.updateImpulsePurchase(false)
                    }
                    RequestStatus.SUCCESS -> {
                        showLoading.value = false
                        UnityMessenger.updateImpulsePurchase(true)
                    }
                }
            }
        }
    }

    /**
     * Resets the game state and shows the sign up dialog again when registration was canceled.
     */
    private val registrationCanceledObserver = object : Observer<Event<Boolean>> {
        override fun onChanged(status: Event<Boolean>) {
            status.getContentIfNotHandled()?.let {
                gameStateRepository.resetGameState()
                // Opens sign-up with the VIDEO dialog box and no game command, after the game
                // state has been reset.
                showSignUpDialog(DialogBoxValues.VIDEO, null)
            }
        }
    }

    /**
     * Only a true value acts. If a game id is still pending, launchGame() applies its own gates.
     * Otherwise the game view is revealed by posting hideUnity false.
     */
    private val unityReadyObserver = Observer<Boolean>{ ready ->
        if (ready == true) {
            KrikeyLog.d(TAG, "isUnityReady - this means we entered the game selector view")
            if (!bundleArgGameId.isNullOrBlank()) {
                launchGame()
            } else {
                if (shouldRetryVerifyAccountPrompt()) {
                    showSettingButton.value = true
                    showVerifyAccountPrompt.postValue(Event(true))
                }
                hideUnity.postValue(false)
            }
        }
    }

    /**
     * Launches only if all three hold: the game layer is ready, no scene was requested since the
     * last start(), and an id is pending. This makes it safe to call from both unityReadyObserver
     * and subclasses.
     */
    protected fun launchGame() {
        KrikeyLog.d(TAG, "launchGame bundleArgGameId.isNotEmpty() ${bundleArgGameId.isNotEmpty()}")
        KrikeyLog.d(TAG, "launchGame unityStatusRepository.isUnityReady() ${unityStatusRepository.isUnityReady()}")
        if (unityStatusRepository.isUnityReady() && !unitySceneRequested && bundleArgGameId.isNotEmpty()) {
            // For this one fixed game id the settings button is hidden before launch; setValue
            // needs the main thread.
            if (bundleArgGameId == "9f62b085-2cb5-43b8-a849-e6d880e86447") {
                showSettingButton.value = false
            }
            gameStateRepository.launchGame(bundleArgGameId, argAvatarScreen, argKollabData)
            // Set after the request, so repeated ready signals cannot send a second launch until
            // start() resets it.
            unitySceneRequested = true
        }
    }

    /**
     * All game states go through onUnityGameStateChanged(), which subclasses can also call
     * directly.
     */
    private val unityGameStateObserver = Observer<UnityGameState> { onUnityGameStateChanged(it) }

    /**
     * Only a false value acts; a true value is consumed and ignored.
     */
    private val arSupportedObserver = Observer<Event<Boolean>> {
        it.getContentIfNotHandled()?.let {
            // Show alert if AR is not supported
            if (!it) {
                showARUnSupportedIfNeeded()
            }
        }
    }

    private fun showARUnSupportedIfNeeded() {
        val shown = globalPreferences.getBoolean("showed_ar_not_supported", false)
        if (shown) {
            KrikeyLog.d(TAG, "showARUnSupportedIfNeeded no need to show dialog. Showed already.")
        } else {
            // Display the alert for the first time and never again
            globalPreferences.putBoolean("showed_ar_not_supported", true)
            showARUnsupportedAlert.postValue(Event(true))
        }
    }

    /**
     * The order matters. Fields and viewListener are set first, then the observers are registered.
     * observeForever delivers any value already held, so a ready game layer can trigger
     * launchGame() at once using these fields.
     */
    fun start(gameId: String?, avatarScreen: String?,
              kollabData: KollabData?, listener: IGame, gameExitTo: String?) {
        gameStarted =  DefaultValues.defaultString()
        bundleArgGameId = if (gameId != null) gameId else DefaultValues.defaultString()
        argAvatarScreen = if (avatarScreen != null) avatarScreen else DefaultValues.defaultString()
        argKollabData = kollabData
        viewListener = listener
        argsGameExitTo = if (gameExitTo != null) gameExitTo else DefaultValues.defaultString()
        // Reset so that this start() may send exactly one launch request.
        unitySceneRequested = false
        KrikeyLog.d(TAG, "start ExitTo ? $gameExitTo")
        KrikeyLog.d(TAG, "start gameId ? $gameId")
        KrikeyLog.d(TAG, "start avatarScreen ? $avatarScreen")
        startObservers()
        // If the bottom nav bar state has no value, visible is taken as false.
        val bottomNavBarVisible = unityUiActionRepository.bottomNavBarState.value?.isVisible ?: false
        // A synthetic action "0" applies the nav bar visibility to the gradient and settings
        // button. It also records that action's hash, so an identical "0" from the repository is
        // skipped. Example: no nav bar state gives enabled false, which hides both.
        handleUnityUiActions(UiActionData("0", bottomNavBarVisible))
        // Magic pouches are queried only for logged-in users. Any Throwable is logged and
        // swallowed, so start() never fails on this.
        if (sessionRepository.isLoggedIn()) {
            viewModelScope.launch {
                try {
                    productsRepository.queryAndCacheMagicPouches()
                } catch (exception : Throwable) {
                    KrikeyLog.e(TAG, "Query and cached magic pouches failed: ${exception.message}")
                }
            }
        } else {
            KrikeyLog.d(TAG, "no need to fetch magic pouches, user is not logged in.")
        }

        if (shouldShowInitialVerifyAccountPrompt()) {
            showVerifyAccountPrompt.postValue(Event(true))
        }
    }

    /**
     * Anything but AVAILABLE shows the billing-unavailable error, including a null value before
     * billing reports. When billing is available but the action has no impulsePurchaseRequest,
     * nothing happens.
     */
    protected fun showImpulsePurchase(
        uiActionData: UiActionData
    ) {
        if (billingAvailability.value == BillingAvailability.AVAILABLE) {
            val impulsePurchaseRequest = uiActionData.impulsePurchaseRequest
            if (impulsePurchaseRequest != null) {
                billingRepository.launchImpulsePurchase(
                    impulsePurchaseRequest.packId,
                    impulsePurchaseRequest.impulsePurchaseId,
                    impulsePurchaseRequest.gameId
                )
            }
        } else {
            viewListener.showError(getApplication<KrikeyApplication>().getString(R.string.coin_shop_billing_unavailable))
        }
    }

    fun showSignUpDialog(dialogBox: DialogBoxValues?, unityCommand: String?) {
        // The sign-up bundle is stored before the dialog request is made, with "gameSelector" as
        // the origin and both flags false.
        fragmentBundleManager.setSignUpBundle(dialogBox, unityCommand, "gameSelector", false, false)
        val request = NavigationRequest.Builder<Any>().build(
            SignupFragment::class.java
        )
        appDialogManager.showDialog(request)
    }

    /**
     * @param event A tap on a button from the native views
     */
    fun onToolbarClicked(event : Event<ToolbarAction>?) {
        // A null event, or one already handled, gives a null action, so nothing is sent and no
        // navigation happens.
        val action = event?.getContentIfNotHandled()
        val directions = when (action) {
            ToolbarAction.SETTINGS_CLICKED -> {
                // The tap is logged whether or not the user is logged in.
                analyticsWrapper.trackEvent(
                    getApplication(),
                    AnalyticsEvents.TAPPED_BUTTON_IN_SELECTOR,
                    AnalyticsEventFactory.settingsEvent()
                )
                if (sessionRepository.isLoggedIn()) {
                    NavDirections.actionGlobalSettings()
                } else {
                    // Logged-out users get the sign-up dialog instead of settings; returning null
                    // skips navigation.
                    showSignUpDialog(null, null)
                    null
                }
            }
            else -> null
        }

        directions?.let {
            krikeyNavController.navigateTo(it)
        }
    }

    /**
     * A non-blank userId opens that user's profile. A blank one resets the game state and opens
     * the profile screen without a user id. Both pass the game id and mark the navigation as
     * coming from a game.
     */
    private fun showProfile(uiActionData: UiActionData) {
        if (uiActionData.userId.isNotBlank()) {
            val directions = NavDirections.actionGlobalProfile()
            directions.setUserId(uiActionData.userId)
            directions.setGameId(uiActionData.gameId)
            directions.setFromGame(true)
            krikeyNavController.navigateTo(directions)
        } else {
            resetGameState()
            val directions = NavDirections.actionGlobalProfile()
            directions.setFromGame(true)
            directions.setGameId(uiActionData.gameId)
            krikeyNavController.navigateTo(directions)
        }
    }

    /**
     * The share analytics use a fixed game id and the AVATAR_ALL screen. userId is read from the
     * session twice and may be null when nobody is logged in.
     */
    fun requestShareDialog(filePath: String) {
        KrikeyLog.d(TAG, "shareAvatar $filePath")
        val userId = sessionRepository.userId.value
        val analytics = ShareAnalytics(
            "avatarVideo",
            gameId = "9f62b085-2cb5-43b8-a849-e6d880e86447",
            userId = userId,
            screen = ScreenValues.AVATAR_ALL
        )
        val data = ShareDialogData(
            analytics,
            filePath = File(filePath).absolutePath,
            titleRes = R.string.share_avatar,
            linkType = LinkType.INVITE,
            userId = sessionRepository.userId.value
        )

        val builder = NavigationRequest.Builder<ShareDialogData>()
        builder.setData(data)
        val request = builder.build(ShareDialogFragment::class.java)
        appDialogManager.showDialog(request)
    }

    /**
     * Dispatches on the string status. Only "Loading" returns early. Unknown statuses are logged
     * as warnings.
     */
    fun onUnityGameStateChanged(unityGameState: UnityGameState) {
        when (unityGameState.status) {
            // Game loaded
            "0" -> {
                val gameID = unityGameState.gameId
                if (gameID != null) {
                    KrikeyLog.d(TAG, "onUnityGameStateChanged UnityGameStatus.GameLoaded ${UnityGames.getName(gameID)}")
                }
                // Only the game that start() requested becomes gameStarted. Loads of other games
                // just reveal the view.
                if (unityGameState.gameId == bundleArgGameId) {
                    KrikeyLog.d(TAG, "Game started!")
                    gameStarted = bundleArgGameId
                    bundleArgGameId = ""
                }
                // Uses setValue, so game state must be delivered on the main thread.
                hideUnity.value = false
            }
            // Game unloaded
            "1" -> {
                KrikeyLog.d(TAG, "onUnityGameStateChanged UnityGameStatus.GameUnLoaded $gameStarted == ? ${unityGameState.gameId}")
                // Only the game this ViewModel saw load triggers exit navigation. Example:
                // gameStarted "A" with an unload of "B" does nothing, and an empty gameStarted
                // means no requested game has loaded since start().
                if (gameStarted.isNotEmpty() && gameStarted == unityGameState.gameId) {
                    KrikeyLog.d(TAG, "Game $gameStarted exited $argsGameExitTo")
                    // Only "notification", "feed" and "profile" navigate; any other value,
                    // including the default, stays on this screen and is logged.
                    when(argsGameExitTo) {
                        "notification" -> {
                            krikeyNavController.navigateTo(GameFragmentDirections.actionGameToNotifications())
                        }
                        "feed" -> {
                            krikeyNavController.navigateTo(GameFragmentDirections.actionGameToFeed())
                        }
                        "profile" -> {
                            krikeyNavController.navigateTo(GameFragmentDirections.actionGameToProfile())
                        }
                        else -> {
                            KrikeyLog.d(TAG, "Cannot exit to $argsGameExitTo")
                        }
                    }
                }
            }
            "Loading" -> {
                KrikeyLog.d(TAG, "onUnityGameStateChanged UnityGameStatus.Loading : ${unityGameState.loadingData}")
                // State "0" begins a loading attempt, and "2" resets the attempt counter. State
                // "1" only acts when no loading start was ever seen, and any other value only
                // logs.
                if (unityGameState.loadingData.loadingState == "0") {
                    onGameLoadingStarted()
                    return
                } else if (unityGameState.loadingData.loadingState == "2") {
                    gameLoadingCounts = 0
                    return
                } else if (unityGameState.loadingData.loadingState == "1") {
                    // The puzzle was never shown, so the earlier loading state was missed
                    if (showPuzzle.value?.peekContent() == null) {
                        // The missed start is logged as an exception and then handled as a start.
                        // If the puzzle was already shown, this state does nothing.
                        KrikeyLog.logException(TAG, Throwable("Race condition occurred: Missed loadingState=1, showing puzzle loading. ${unityGameState.gameId}"))
                        onGameLoadingStarted()
                        return
                    }
                }
            }
            "Error" -> {
                // Only these two errors are handled; any other error value is ignored without a
                // log.
                when(unityGameState.error) {
                    "MissingObject" -> {
                        viewListener.showError(getApplication<KrikeyApplication>().getString(R.string.missing_game_error))
                        gameStateRepository.resetGameState()
                    }
                    "FailedToProcessFinalVideo" -> {
                        viewListener.showError(getApplication<KrikeyApplication>().getString(R.string.error_video_editing))
                        // A final-video failure reloads the maps instead of resetting the whole
                        // game state.
                        gameStateRepository.reloadMaps()
                    }
                }
            }
            "Edit" -> {
                KrikeyLog.d(TAG, "onUnityGameStateChanged UnityGameStatus.Edit ")
                // The path is stored in the edit repository before navigating. The exit
                // destination is forwarded so the edit screen can carry it on.
                editVideoRepository.setVideoPath(unityGameState.videoPath)
                krikeyNavController.navigateTo(
                    GameFragmentDirections.actionGameToEditvideo(
                        unityGameState.gameId,
                        unityGameState.kollabData, unityGameState.collectibleTransactionId, argsGameExitTo
                    )
                )
            }
            else -> {
                KrikeyLog.w(TAG, "State not handled: ${unityGameState.status}")
            }
        }
    }

    /**
     * Hash code of the last handled UI action, per action id.
     */
    private val consumedUnityMessages = HashMap<String, Int>()

    /**
     * The hash is recorded before dispatch, so direct calls such as the one in start() also mark
     * the action as consumed. Unknown action ids are recorded but otherwise do nothing.
     */
    fun handleUnityUiActions(actionData: UiActionData) {
        consumedUnityMessages[actionData.action] = actionData.hashCode()
        when (actionData.action) {
            // Bottom nav bar visibility
            "0" -> {
                KrikeyLog.d(TAG, "handleUnityUiActions UnityUIState.BottomNavBar ${actionData.enabled}")
                showTopBottomGradient.postValue(actionData.enabled)
                // The gradient is posted, but the settings button uses setValue, so this must run
                // on the main thread.
                showSettingButton.value = actionData.enabled
            }
            "1" -> showLoginFromGame()
            "2" -> {
                val userId = sessionRepository.userId.value
                // Navigates only when a session user id exists; the bundle manager is marked as
                // opened from a game before navigation.
                if (userId != null) {
                    val directions = GameFragmentDirections.actionGameToSomethings(true)
                    fragmentBundleManager.setOpenedFromGame(true)
                    krikeyNavController.navigateTo(directions)
                }
            }
            "3" -> {
                showProfile(actionData)
            }
            "4" -> {
                showImpulsePurchase(actionData)
            }
            "6" -> {
                val directions = GameFragmentDirections.toUserSettings()
                directions.setExpandHelp(true)
                krikeyNavController.navigateTo(directions)
            }
            "8" -> {
                // Inverted: enabled true hides the settings button, unlike action "0".
                showSettingButton.postValue(!actionData.enabled)
            }
            // Navigation links
            "9" -> {
                // A missing gameId returns after the hash was already recorded. Link ids not
                // listed below are ignored.
                val navLink = actionData.gameId ?: return
                when(navLink) {
                    "cba39ea6-cac4-42d1-8881-19c8e1116a5a" -> {
                        krikeyNavController.navigateTo(NavDirections.actionGlobalFeed())
                    }
                    "6104f81a-2bd1-4e11-832b-004cdbaf86c7" -> {
                        krikeyNavController.navigateTo(NavDirections.actionGlobalPokedex())
                    }
                    "9d899663-154e-404d-847e-7c028a97cb24" -> {
                        // A logged-out user is sent to login with the current game command instead
                        // of the profile.
                        if (sessionRepository.isLoggedIn()) {
                            krikeyNavController.navigateTo(NavDirections.actionGlobalMyProfile())
                        } else {
                            showLoginFromGame()
                        }
                    }
                }
            }
        }
    }

    fun showLoginFromGame() {
        // The flag is stored before the dialog opens. The current game command is passed along
        // with the LOGIN dialog box.
        globalPreferences.putBoolean("login_from_unity", true)
        showSignUpDialog(DialogBoxValues.LOGIN, gameStateRepository.currentGameState.command)
    }

    /**
     * observeForever is not tied to any lifecycle, so each observer stays active until onCleared()
     * removes it. These are registered by start(); the share observers are added in postInit().
     */
    private fun startObservers() {
        registrationManager.registrationCanceled.observeForever(registrationCanceledObserver)
        unityUiActionRepository.uiAction.observeForever(unityUiActionObserver)
        unityStatusRepository.unityReady.observeForever(unityReadyObserver)
        unityStatusRepository.arSupported.observeForever(arSupportedObserver)
        gameStateRepository.unityGameState.observeForever(unityGameStateObserver)
        userRequestRepository.magicPouchPurchaseRequest.observeForever(magicPouchPurchaseRequestObserver)
    }

    /**
     * Only the last hash per action id is kept. Example: start() records action "0" with hash h,
     * so a repository value with hash h is skipped. A different "0" is handled and replaces h, and
     * a sequence A, B, A handles the second A again.
     */
    private val unityUiActionObserver = Observer<UiActionData> {
        // Skip actions that were already handled
        val hasProcessed = consumedUnityMessages[it.action]
        val dataHashCode = it.hashCode()
        if (hasProcessed != null && hasProcessed == dataHashCode) {
            return@Observer
        } else {
            handleUnityUiActions(it)
        }
    }

    /**
     * Removes every forever-observer added in startObservers() and postInit(). Otherwise they
     * would keep the repositories calling into this ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        shareAvatarManager.postAvatar.removeObserver(postAvatarToFeedObserver)
        shareAvatarManager.shareAvatar.removeObserver(shareAvatarObserver)
        userRequestRepository.magicPouchPurchaseRequest.removeObserver(magicPouchPurchaseRequestObserver)
        registrationManager.registrationCanceled.removeObserver(registrationCanceledObserver)
        unityUiActionRepository.uiAction.removeObserver(unityUiActionObserver)
        unityStatusRepository.unityReady.removeObserver(unityReadyObserver)
        unityStatusRepository.arSupported.removeObserver(arSupportedObserver)
        gameStateRepository.unityGameState.removeObserver(unityGameStateObserver)
    }

    fun onResume() {
        KrikeyLog.d(TAG, "onResume")
        // Marks the game layer active before any resume call, and pause() undoes it.
        unityStatusRepository.setActive(true)
        // Only a game whose current status is "UI" is resumed; other states are left as they are.
        if (gameStateRepository.currentGameState.status == "UI") {
            gameStateRepository.resumeGame()
        }
        if (shouldRetryVerifyAccountPrompt()) {
            showVerifyAccountPrompt.postValue(Event(true))
        }
    }

    fun onSplashViewAnimationEnded() {
        KrikeyLog.d(TAG, "onSplashViewAnimationEnded")
        // Posted rather than set, so this may be called off the main thread.
        showSplash.postValue(false)
    }

    fun postInit() {
        // Mark the current UI action as handled so it is not picked up again
        val event = unityUiActionRepository.uiAction.value
        // The repository's current action is marked as handled so that any observer registered
        // later skips it.
        if (event != null) {
            consumedUnityMessages[event.action] = event.hashCode()
        }
        // true means the game layer is not loaded yet. Example: not loaded hides the game view and
        // shows the splash, while already loaded reveals the view with no splash.
        val initialized = !unityStatusRepository.isUnityLoaded()
        shareAvatarManager.postAvatar.observeForever(postAvatarToFeedObserver)
        shareAvatarManager.shareAvatar.observeForever(shareAvatarObserver)
        hideUnity.postValue(initialized)
        showSplash.postValue(initialized)
    }

    fun pause() {
        // Paired with onResume(); it only marks the game layer inactive and does not pause the
        // game state.
        unityStatusRepository.setActive(false)
    }

    fun stop() {
    }
}

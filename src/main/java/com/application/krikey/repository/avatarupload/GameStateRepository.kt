/*
 * Tracks the state of the Unity game layer for the rest of the app. It listens to messages from
 * Unity, updates one UnityGameState object and publishes it through LiveData, and forwards launch,
 * reload and end requests to the Unity method invoker. Incoming messages are routed by integer
 * type to handlers. Each handler either mutates the current state in place or replaces it with a
 * new object, then dispatches it. A separate loading-state object collects loading details across
 * messages and is attached to the game state, while offline mode is published on its own LiveData.
 */
package com.application.krikey.repository.avatarupload

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.ClientVersion
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.unity.data.GameLoadingState
import com.application.krikey.repository.unity.data.UnityGameState
import com.application.krikey.unity.IUnityMessageRepository
import com.application.krikey.unity.IUnityMethodInvoker
import com.application.krikey.unity.UnityGameLoadingState
import com.application.krikey.unity.UnityGameStatus
import com.application.krikey.unity.UnityGames
import com.application.krikey.unity.UnityLoad
import com.application.krikey.unity.UnityMessageK
import com.application.krikey.unity.UnityMessenger
import com.application.krikey.unity.UnityRecord
import com.application.krikey.unity.UnityTypeMessage
import com.application.krikey.unity.UnityUIState
import com.application.krikey.unity.data.KollabData
import com.application.krikey.analytics.subscribers.ErrorIgnoringSubscriber
import com.application.krikey.analytics.tracking.IMediaFileLoader
import com.application.krikey.config.NetworkState
import com.application.krikey.util.NetworkStateHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class GameStateRepository(
  val context: Context,
  val createdVideoAnalyticManager: IMediaFileLoader,
  val unityMessageRepository: IUnityMessageRepository,
  val availableGamesController: NetworkState,
  val unityCommandHelper: NetworkStateHelper,
  val unityMethodInvoker: IUnityMethodInvoker
) : IGameStateRepository {

  /**
   * Has no initial value, so observers receive nothing until the first dispatch; every dispatch
   * posts unityGameStateData.
   */
  private val _unityGameState = MutableLiveData<UnityGameState>()
  override val unityGameState: LiveData<UnityGameState>
    get() = _unityGameState

  /**
   * Starts false and changes only on a game-status message with code "2".
   */
  private val _unityOfflineMode = MutableLiveData<Boolean>(false)
  override val unityOfflineMode: LiveData<Boolean>
    get() = _unityOfflineMode

  /**
   * Working state that handlers mutate or replace; it can hold changes that were never dispatched,
   * such as the UI status.
   */
  private var unityGameStateData = UnityGameState()

  /**
   * Collects loading details across loading-state messages; only reloadGame replaces it.
   */
  private var unityGameLoadingState = GameLoadingState()

  /**
   * Holds the subscription made by loadAvailableGames.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Registers the Unity listener before requesting available games. observeForever must be called
   * on the main thread, so the repository has to be constructed there, and the observer is never
   * removed.
   */
  init {
    listenForUnityMessages()
    loadAvailableGames()
  }

  // region Available krikey games

  private class AvailableGamesObserver : ErrorIgnoringSubscriber<ClientVersion>() {
    /**
     * The loaded version is only logged, not stored, and dispose() is then called on this observer
     * after the first version.
     */
    override fun onNext(version: ClientVersion) {
      KrikeyLog.d("GameStateRepository", "Load available games")
      dispose()
    }
  }

  /**
   * Subscribes the observer to the client-version request and adds it to compositeDisposable.
   */
  private fun loadAvailableGames() {
    val observer = AvailableGamesObserver()
    availableGamesController
      .getClientVersion()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(observer)
    compositeDisposable.add(observer)
  }

  // endregion

  // region Game State

  private fun dispatchUnityGameInfo() {
    // On the main thread (Unity's messages) each state reaches the observers at once, so a state
    // dispatched right after it (an error, then the game's end) doesn't replace it unseen.
    if (Looper.myLooper() == Looper.getMainLooper()) _unityGameState.value = unityGameStateData
    else _unityGameState.postValue(unityGameStateData)
  }

  /**
   * Returns the working object itself, so callers see in-place changes, including ones that were
   * never dispatched.
   */
  override fun getCurrentUnityGameInfo(): UnityGameState = unityGameStateData

  override val currentGameState: UnityGameState
    get() = getCurrentUnityGameInfo()

  private fun listenForUnityMessages() {
    // Every message is logged with its raw payload first, and types not listed below are ignored.
    unityMessageRepository.getUnityMessageKLiveData().observeForever { messageK ->
      val builder = GsonBuilder()
      builder.setPrettyPrinting()
      val gson: Gson = builder.create()
      KrikeyLog.d(
        "UnityMessages", "listenForUnityMessages: " +
        UnityTypeMessage.getName(messageK.getType()) + " : " +
        gson.toJson(messageK.getRaw())
      )
      var messageType = messageK.getType()
      when (messageType) {
        UnityTypeMessage.Error -> {
          processUnityOnError(messageK)
        }

        UnityTypeMessage.UI -> {
          processUiState(messageK)
        }

        UnityTypeMessage.GameStatus -> {
          processGameStatus(messageK)
        }

        UnityTypeMessage.GameSpawn -> {
          processGameSpawnState(messageK)
        }

        UnityTypeMessage.Record -> {
          processRecordingState(messageK)
        }

        // Unity load status is only logged
        UnityTypeMessage.Load -> {
          KrikeyLog.d(
            "GameStateRepository", "UnityMessages processUnityLoadStatus: " +
            UnityTypeMessage.getName(messageK.getType()) + " : " +
            UnityLoad.getName(messageK.getPayload().message)
          )
        }

        UnityTypeMessage.GameLoadingState -> {
          processGameLoadingState(messageK)
        }

        // Analytics event sent from Unity
        UnityTypeMessage.Analytics -> {
          // When properties are null nothing is tracked, not even createdVideo. That event goes
          // both to the general tracker and to createdVideoAnalyticManager.
          val eventKey = messageK.getPayload().eventName
          val properties = messageK.getPayload().properties
          properties?.let {
            AnalyticsTracker.trackUnityEvent(context, eventKey, it)
            if (eventKey == "createdVideo") {
              createdVideoAnalyticManager.trackCreatedVideo(it)
            }
          }
        }
      }
    }
  }

  /**
   * Marks the state as an error and dispatches it, then calls endGame. Because the status is now
   * not UNITY_STOP, endGame navigates Unity to the game selector and replaces the state with one
   * that keeps only gameId, dispatching again.
   */
  private fun processUnityOnError(messageK : UnityMessageK) {
    val builder = GsonBuilder()
    builder.setPrettyPrinting()
    val gson: Gson = builder.create()
    KrikeyLog.d(
      "GameStateRepository", "UnityMessages processUnityOnError: " +
      UnityTypeMessage.getName(messageK.getType()) + " : " +
      gson.toJson(messageK.getRaw())
    )
    val error = messageK.getPayload().error
    val newState = unityGameStateData
    newState.status = UNITY_ERROR
    newState.error = error
    dispatchUnityGameInfo()
    endGame()
  }

  /**
   * The payload message picks the action, and the value carries the game id or, for code "2", the
   * offline flag; unknown codes do nothing.
   */
  private fun processGameStatus(messageK: UnityMessageK) {
    KrikeyLog.d(
      "GameStateRepository", "UnityMessages processGameStatus: " +
      UnityTypeMessage.getName(messageK.getType()) + " : " +
      UnityGameStatus.getName(messageK.getPayload().message) + " | " +
      UnityGames.getName(messageK.getPayload().value)
    )
    val message = messageK.getPayload().message
    val status = messageK.getPayload().value
    when (message) {
      // Load
      UnityGameStatus.GameLoaded -> {
        // Load overwrites only status and gameId and keeps the other fields from earlier messages.
        unityGameStateData.status = UNITY_LOAD
        unityGameStateData.gameId = status
        dispatchUnityGameInfo()
      }

      // Unload
      UnityGameStatus.GameUnLoaded -> {
        KrikeyLog.d("GameStateRepository", "unloading game; clearing game state");
        // Unload starts from a fresh object, so fields from the previous game are dropped.
        unityGameStateData = UnityGameState()
        unityGameStateData.status = UNITY_UNLOAD
        unityGameStateData.gameId = status
        dispatchUnityGameInfo()
      }

      // Offline mode
      UnityGameStatus.OfflineMode -> {
        // For example "TRUE" becomes true, and any value other than "true" in some letter case
        // becomes false. setValue needs the main thread, where LiveData observer callbacks run.
        _unityOfflineMode.value = status.toLowerCase(Locale.ROOT).toBoolean()
      }
    }
  }

  /**
   * Only UI states "2" and "3" change the status, and other states are only logged.
   */
  private fun processUiState(messageK: UnityMessageK) {
    KrikeyLog.d(
      "GameStateRepository", "UnityMessages processUiState: " +
      UnityTypeMessage.getName(messageK.getType()) + " : " +
      UnityUIState.getName(messageK.getPayload().message)
    )
    val uiState = messageK.getPayload().message
    if (uiState == UnityUIState.KeyShop || uiState == UnityUIState.Profile) {
      unityGameStateData.status = UNITY_UI // Updated without dispatching
    }
  }

  /**
   * Fills the shared loading-state object by loading code. "0" stores the name and display
   * message, "1" stores progress, "3" stores the DisplayError text from the raw payload, and any
   * other code updates only the status. Because the object persists, a "0" followed by a "1"
   * leaves name, message and progress all set.
   */
  private fun processGameLoadingState(messageK: UnityMessageK) {
    KrikeyLog.d(
      "GameStateRepository", "UnityMessages processGameLoadingState: " +
      UnityTypeMessage.getName(messageK.getType()) + " : " +
      UnityGameLoadingState.getName(messageK.getPayload().message)
    )
    // An exception in the payload getters leaves the state untouched. One in the "3" branch leaves
    // the loading status changed but nothing dispatched, and either way it is only logged.
    try {
      val loadingState = messageK.getPayload().message
      val gameName = messageK.getPayload().loadingGameName
      val displayMessage = messageK.getPayload().loadingDisplayMessage
      val progress = messageK.getPayload().loadingProgress
      unityGameLoadingState.apply {
        status = loadingState

        when (loadingState) {
          UnityGameLoadingState.Started -> {
            this.gameName = gameName
            this.displayMessage = displayMessage
          }
          UnityGameLoadingState.Progress -> {
            this.progress = progress
          }
          UnityGameLoadingState.Error -> {
            error = messageK.getPayload().raw.optString("DisplayError")
          }
        }
      }

      unityGameStateData.apply {
        status = UNITY_LOADING_STATE
        // Attaching the same object each time keeps the game state linked to the loading state as
        // it collects details.
        gameLoadingState = unityGameLoadingState
        dispatchUnityGameInfo()
      }
    } catch (e: Exception) {
      KrikeyLog.e("GameStateRepository", "Error to process game loading state: " + e.message)
    }
  }

  /**
   * The payload message is the game id; the command looked up for it may be empty, and this
   * handler does not check that.
   */
  private fun processGameSpawnState(messageK: UnityMessageK) {
    KrikeyLog.d(
      "GameStateRepository", "UnityMessages processGameSpawnState: " +
      UnityTypeMessage.getName(messageK.getType()) + " : " +
      UnityGames.getName(messageK.getPayload().message)
    )
    val gameId: String = messageK.getPayload().message
    with (unityGameStateData) {
      status = UNITY_STATUS_SPAWN_STATE
      this.gameId = gameId
      unityCommand = getUnityCommand(gameId)
    }
    dispatchUnityGameInfo()
  }

  /**
   * Only recording state "5" is handled. The state is mutated in place, so for a payload that is
   * not a kollab, any kollabData set earlier stays.
   */
  private fun processRecordingState(messageK: UnityMessageK) {
    try {
      KrikeyLog.d(
        "GameStateRepository", "UnityMessages processRecordingState: " +
        UnityTypeMessage.getName(messageK.getType()) + " : " +
        UnityRecord.getName(messageK.getPayload().message)
      )
      val recordingState = messageK.getPayload().message
      when (recordingState) {
        UnityRecord.RecordingStopped -> {
          // Enter edit state with the recording's details
          val payload = messageK.getPayload()
          val newState = unityGameStateData
          newState.status = UNITY_RECORDING_STOPED_STOPED
          newState.hasAddedReaction = payload.hasAddedReaction
          newState.collectibleTransactionId = payload.collectibleTransactionId
          newState.enterScreen = payload.enterScreen
          newState.gameId = payload.gameId
          newState.videoPath = payload.path
          if (payload.isKollab) {
             newState.kollabData = KollabData(payload.kollabUserId, payload.kollabVideoId, "", payload.kollabUsername)
          }
          KrikeyLog.d("GameStateRepository", "Edit video kollab - unityGameStateData ${Gson().toJson(unityGameStateData)}")
          dispatchUnityGameInfo()
        }
      }
    } catch (e: Exception) {
      KrikeyLog.e("GameStateRepository", "Error to process recording state: " + e.message)
    }
  }

  private fun getUnityCommand(gameId: String): String {
    return unityCommandHelper.getUnityCommand(gameId)
  }

  /**
   * With an empty command nothing changes and Unity is not called. Otherwise a fresh state
   * replaces the old one and is dispatched before Unity is asked to launch.
   */
  override fun launchGame(gameId: String, avatarScreen: String, kollabData: KollabData?) {
    KrikeyLog.d("GameStateRepository", "launchGame avatarScreen $avatarScreen kollabData ${Gson().toJson(kollabData)}")
    val unityCommand: String = getUnityCommand(gameId)
    if (unityCommand.isNotEmpty()) {
      unityGameStateData = UnityGameState(status = UNITY_START, gameId = gameId, unityCommand = unityCommand)
      dispatchUnityGameInfo()
      unityMethodInvoker.launchGame(unityCommand, avatarScreen, kollabData)
    } else {
      KrikeyLog.e("GameStateRepository", "unityCommand cannot be null or empty (gameId = $gameId)")
    }
  }

  /**
   * Keeps all other state fields; the status is set before the Unity call and dispatched after it.
   */
  override fun reloadMaps() {
    unityGameStateData.status = UNITY_START
    unityMethodInvoker.reloadMaps()
    dispatchUnityGameInfo()
  }

  /**
   * Does not call Unity. A new loading-state object clears progress and errors from the last
   * attempt, and it is attached so later loading messages update it.
   */
  override fun reloadGame() {
    unityGameStateData.status = UNITY_START
    unityGameLoadingState = GameLoadingState()
    unityGameStateData.gameLoadingState = unityGameLoadingState
    dispatchUnityGameInfo()
  }

  /**
   * Does nothing when the status is already UNITY_STOP. Otherwise it asks Unity to show the game
   * selector and replaces the state with a new one that keeps only gameId, so other fields take
   * UnityGameState defaults.
   */
  override fun endGame() {
    if (unityGameStateData.status == UNITY_STOP) {
      return
    }
    unityMethodInvoker.navigateToGameSelector()

    unityGameStateData = UnityGameState(
      gameId = unityGameStateData.gameId
    )
    dispatchUnityGameInfo()
  }

  /**
   * Ends the running game, so Unity shows the game selector again.
   */
  override fun resetGameState() {
    endGame()
  }

  /**
   * Back from a screen a UI state opened (key shop, profile): the game counts as loaded again and
   * Unity re-reads the player's state, which that screen may have changed. Nothing is dispatched,
   * as the UI status was not either.
   */
  override fun resumeGame() {
    unityGameStateData.status = UNITY_LOAD
    UnityMessenger.updatePlayerState()
  }

  // endregion

  companion object {
    // region Status Game
    const val UNITY_START = "Start"
    const val UNITY_STOP = "Stop"
    /**
     * Shares its value with game-status message code "0", as UNITY_UNLOAD does with "1".
     */
    const val UNITY_LOAD = "0"
    const val UNITY_UNLOAD = "1"
    const val UNITY_UI = "UI"
    /**
     * Same value as UNITY_RECORDING_STOPED_STOPED, which processRecordingState sets.
     */
    const val UNITY_EDIT = "Edit"
    const val UNITY_ERROR = "Error"
    const val UNITY_LOADING_STATE = "Loading"
    /**
     * Same value as UNITY_START, so a spawn and a start produce equal status strings.
     */
    const val UNITY_STATUS_SPAWN_STATE = "Start"
    // endregion

    const val UNITY_RECORDING_STOPED_STOPED = "Edit"
  }
}

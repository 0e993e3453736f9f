/*
 * Contract implemented by GameStateRepository: observable Unity game state and offline flag, a
 * synchronous snapshot getter, and commands to launch, reload or end a game.
 */
package com.application.krikey.repository.avatarupload

import androidx.lifecycle.LiveData
import com.application.krikey.repository.unity.data.UnityGameState
import com.application.krikey.unity.data.KollabData

interface IGameStateRepository {

  val unityGameState: LiveData<UnityGameState>

  val unityOfflineMode: LiveData<Boolean>

  fun getCurrentUnityGameInfo(): UnityGameState

  val currentGameState: UnityGameState

  fun launchGame(gameId: String, avatarScreen: String, kollabData: KollabData?)

  fun endGame()

  fun reloadMaps()

  fun reloadGame()

  fun resetGameState()

  fun resumeGame()

}

package com.application.krikey.config

import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.ClientVersion
import com.application.krikey.api.models.Game
import io.reactivex.Observable

/**
 * The games this client can open, as the backend's client version lists them, each with the Unity
 * command that opens it. The Unity bridge loads it; NetworkStateHelper reads the commands.
 */
class NetworkState(private val apiClient: KrikeyAPIClient) {

    @Volatile
    private var availableGames: List<Game> = emptyList()

    fun getClientVersion(): Observable<ClientVersion> =
        apiClient.apiService.getClientVersion().doOnNext { availableGames = it.games }

    fun unityCommandOf(gameId: String): String? =
        availableGames.firstOrNull { it.id == gameId }?.unityCommand
}

/*
 * Feeds JSON messages into the app through UnityPlayer.deliverToApp, as if from Unity, and checks
 * GameStateRepository's state and what it sends back, which is read from UnityPlayer.sentMessages.
 * The tests pair SwiftMessageType and Payload.Message values with the status each one produces:
 * LOAD, EDIT or UI. The fixture server lists game-1 with a Unity command, so launchGame can find
 * that command through NetworkState.
 */
package com.application.krikey.repository.avatarupload

import android.os.Looper
import com.application.krikey.analytics.tracking.IMediaFileLoader
import com.application.krikey.config.NetworkState
import com.application.krikey.repository.BackendFixture
import com.application.krikey.unity.UnityMessageRepository
import com.application.krikey.unity.UnityMethodInvoker
import com.application.krikey.util.NetworkStateHelper
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameStateRepositoryTest {

    /**
     * The game is created before the repository exists, so the server lists it from the first
     * request.
     */
    private val backend = BackendFixture().apply {
        server.state.createGame("game-1", "Run", unityCommand = "run_command")
    }
    private val networkState = NetworkState(backend.apiClient)
    private val repository = GameStateRepository(
        backend.app,
        object : IMediaFileLoader {
            // The media loader is a no-op, because none of these tests checks tracking.
            override fun trackCreatedVideo(properties: JSONObject) {}
        },
        UnityMessageRepository(),
        networkState,
        NetworkStateHelper(networkState),
        UnityMethodInvoker()
    )

    @After
    fun stop() = backend.stop()

    /**
     * Idling the main looper runs the handlers the message posted, so the state is updated before
     * the caller asserts.
     */
    private fun fromUnity(message: String) {
        UnityPlayer.deliverToApp(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aGameLoadedMessageMovesTheGameState() {
        fromUnity("""{"SwiftMessageType":4,"Payload":{"Message":"0","Value":"game-1"}}""")

        val state = repository.unityGameState.value!!
        assertEquals(GameStateRepository.UNITY_LOAD, state.status)
        assertEquals("game-1", state.gameId)
    }

    @Test
    fun aStoppedRecordingOpensTheEditStateWithTheVideoPath() {
        fromUnity("""{"SwiftMessageType":1,"Payload":{"Message":"5","gameId":"game-1","path":"/videos/take.mp4"}}""")

        val state = repository.unityGameState.value!!
        assertEquals(GameStateRepository.UNITY_EDIT, state.status)
        assertEquals("/videos/take.mp4", state.videoPath)
    }

    @Test
    fun launchingAGameSendsTheCommandTheServerListsForIt() {
        // Waits until NetworkState has loaded the server's game list and knows game-1's command.
        backend.awaitMain { networkState.unityCommandOf("game-1") != null }
        // Only messages sent after this count are examined; single() fails if launchGame sent none
        // or more than one.
        val before = UnityPlayer.sentMessages().size

        repository.launchGame("game-1", "avatar", null)

        val sent = UnityPlayer.sentMessages().drop(before).single()
        assertEquals("NavigateTo", sent.method)
        assertEquals("run_command", JSONObject(sent.message).getString("command"))
    }

    @Test
    fun resumingAfterTheKeyShopAsksUnityToReReadThePlayer() {
        fromUnity("""{"SwiftMessageType":4,"Payload":{"Message":"0","Value":"game-1"}}""")
        // A type 9 message with code 2 moves the state to UI, which resumeGame then has to leave.
        fromUnity("""{"SwiftMessageType":9,"Payload":{"Message":"2","Value":""}}""")
        assertEquals(GameStateRepository.UNITY_UI, repository.currentGameState.status)
        val before = UnityPlayer.sentMessages().size

        repository.resumeGame()

        assertEquals("UpdatePlayerState", UnityPlayer.sentMessages().drop(before).single().method)
        assertEquals(GameStateRepository.UNITY_LOAD, repository.currentGameState.status)
    }
}

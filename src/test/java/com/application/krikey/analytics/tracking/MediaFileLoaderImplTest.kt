/*
 * Builds a GameStateRepository with the media file loader from ServiceModule, then plays two Unity
 * messages of type 6 carrying a createdVideo event. The test checks that the pending analytic is
 * saved as a JSON file in the app's cache and that the last event replaces the earlier one.
 */
package com.application.krikey.analytics.tracking

import android.os.Looper
import com.application.krikey.config.NetworkState
import com.application.krikey.di.factory.ServiceModule
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.avatarupload.GameStateRepository
import com.application.krikey.unity.UnityMessageRepository
import com.application.krikey.unity.UnityMethodInvoker
import com.application.krikey.util.NetworkStateHelper
import com.unity3d.player.UnityPlayer
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaFileLoaderImplTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun theLastCreatedVideoEventFromUnityIsKeptAsThePendingAnalytic() {
        val networkState = NetworkState(backend.apiClient)
        // The repository is not kept; the test relies on its construction to hook it to incoming
        // Unity messages.
        GameStateRepository(
            backend.app, ServiceModule().provideMediaFileLoader(backend.app), UnityMessageRepository(),
            networkState, NetworkStateHelper(networkState), UnityMethodInvoker()
        )

        for (game in listOf("game-1", "game-2")) {
            UnityPlayer.deliverToApp(
                """{"SwiftMessageType":6,"Payload":{"eventName":"createdVideo","properties":{"gameId":"$game"}}}"""
            )
            // Idling after each message lets the first be handled fully before the second arrives.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The second write replaces the first: with game-1 then game-2 sent, the file holds only
        // game-2.
        val pending = File(backend.app.cacheDir, "analytics/pending_created_video.json")
        assertEquals("game-2", JSONObject(pending.readText()).getString("gameId"))
    }
}

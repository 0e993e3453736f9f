/*
 * Checks that a UI-action message from Unity (SwiftMessageType 9) becomes the GameNavigationEvent
 * that UnityUiActionRepository exposes as its game loading state. The session, profiles and
 * message repository come from the fixture, while the sticker settings and the game repository are
 * inert stubs.
 */
package com.application.krikey.repository.avatarupload

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.Event
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.IStickerPackSettings
import com.application.krikey.repository.unity.data.GameNavigationEvent
import com.application.krikey.unity.UnityMessageRepository
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnityUiActionRepositoryTest {

    private val backend = BackendFixture()

    private val repository = UnityUiActionRepository(
        backend.session,
        object : IStickerPackSettings {
            override fun setEnabled(enabled: Boolean) {}
            override fun isEnabled() = true
            override fun getEnabledLiveData(): LiveData<Boolean> = MutableLiveData(true)
            override fun isMuted(): LiveData<Boolean> = MutableLiveData(false)
        },
        backend.profiles,
        UnityMessageRepository(),
        object : IGameRepository {
            // The game repository stub does nothing, and its upload status LiveData never receives
            // a value.
            override val avatarUploadStatus: LiveData<Event<AvatarUploadStatus>> = MutableLiveData()
            override fun updateAvatarInformation(userId: String) {}
            override fun checkForPendingUploads(userId: String) {}
        }
    )

    @After
    fun stop() = backend.stop()

    /**
     * The payload is spliced into the message as raw JSON, so callers pass a complete object.
     */
    private fun uiAction(payload: String) {
        UnityPlayer.deliverToApp("""{"SwiftMessageType":9,"Payload":$payload}""")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aUiActionBecomesTheNavigationEventItsCodeNames() {
        uiAction("""{"Message":"3","Value":"badges","GameId":"game-2"}""")

        // Message becomes actionId, Value becomes navigationTabId and GameId becomes gameId; the
        // data class equality compares all three.
        assertEquals(
            GameNavigationEvent(actionId = "3", navigationTabId = "badges", gameId = "game-2"),
            repository.getGameLoadingState().value
        )
    }
}

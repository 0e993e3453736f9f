/*
 * Checks that Unity's reflective lookups resolve and that a message from Unity reaches both of
 * UnityMessageRepository's LiveData.
 */
package com.application.krikey

import android.os.Looper
import com.application.krikey.unity.UnityMessageRepository
import com.application.krikey.unity.UnityValidator
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RenderCallbackTest {

    @Test
    fun unityFindsTheRealRenderCallback() {
        // Passes only when validate() doesn't throw.
        UnityValidator.validate()
    }

    @Test
    fun aMessageWithoutPayloadStillReachesTheListeners() {
        val repository = UnityMessageRepository()

        // This message carries only a type and no payload.
        UnityPlayer.deliverToApp("""{"SwiftMessageType":7}""")
        shadowOf(Looper.getMainLooper()).idle()

        // The plain LiveData and the event-wrapped one both carry the type.
        assertEquals(7, repository.unityMessageKLiveData.value?.type)
        assertEquals(7, repository.unityMessageLiveData.value?.peekContent()?.type)
    }
}

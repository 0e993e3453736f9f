/*
 * Sends two Unity messages of type 12 through UnityPlayer and checks how ShareAvatarManager sorts
 * them. A payload with postToFeed set goes to postAvatar as PostAvatarData with the path and true,
 * and a payload with only a path goes to shareAvatar as that path.
 */
package com.application.krikey.manager

import android.os.Looper
import com.application.krikey.unity.UnityMessageRepository
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareAvatarManagerTest {

    private val manager = ShareAvatarManager(UnityMessageRepository())

    private fun shareAvatar(payload: String) {
        UnityPlayer.deliverToApp("""{"SwiftMessageType":12,"Payload":$payload}""")
        // Idling after delivery lets the message be handled on the main looper before the LiveData
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aShareAvatarMessageFromUnityIsPostedOrShared() {
        shareAvatar("""{"path":"/avatar/post.mp4","postToFeed":true,"ar":true}""")
        assertEquals(PostAvatarData("/avatar/post.mp4", true), manager.postAvatar.value?.content)

        // With no postToFeed field, the message must be handled as a plain share.
        shareAvatar("""{"path":"/avatar/share.mp4"}""")
        assertEquals("/avatar/share.mp4", manager.shareAvatar.value?.content)
    }
}

/*
 * Turns share-avatar requests from the Unity message stream into LiveData events. Construction
 * subscribes to the repository's messages, and each unhandled SHARE_AVATAR message goes to
 * postAvatar when its payload asks to post to the feed, otherwise to shareAvatar.
 */
package com.application.krikey.manager

import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.Event
import com.application.krikey.games.message.SwiftMessage
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.unity.IUnityMessageRepository
import com.application.krikey.unity.UnityMessageK

class ShareAvatarManager(val unityMessageRepository: IUnityMessageRepository) :
    IShareAvatarManager {

    override val postAvatar = MutableLiveData<Event<PostAvatarData>>()
    override val shareAvatar = MutableLiveData<Event<String>>()

    init {
        listenForUnityMessages()
    }

    private fun listenForUnityMessages() {
        // observeForever takes no lifecycle owner, so messages arrive whatever the UI state.
        unityMessageRepository.getUnityMessageLiveData().observeForever {
            // A null result fails the type check below, so the message is ignored.
            val unityMessage = it.getContentIfNotHandled()
            KrikeyLog.d(TAG, "received unity message $unityMessage")
            if (unityMessage?.messageType == SwiftMessage.SwiftMessageType.SHARE_AVATAR) {
                onShareAvatarRequest(unityMessage)
            }
        }
    }

    private fun onShareAvatarRequest(unityMessage: UnityMessageK) {
        KrikeyLog.d(TAG, "Share avatar post $unityMessage")
        val json = unityMessage.payload.raw
        // A missing "path" yields an empty string.
        val path = json.optString("path")
        val postToFeed = json.optBoolean("postToFeed", false)
        val ar = json.optBoolean("ar", false)
        // isNull is true when "ar" is absent or JSON null, giving a tristate: {"ar":true} gives
        // true, {} gives null.
        val arMissing = json.isNull("ar")
        KrikeyLog.d(TAG, "Share avatar post/share posting event $path")
        if (postToFeed) {
            val data = PostAvatarData(path, if (arMissing) null else ar)
            postAvatar.value = Event(data)
        } else {
            shareAvatar.value = Event(path)
        }
    }

    companion object {
        private const val TAG = "ShareAvatarManager"
    }
}

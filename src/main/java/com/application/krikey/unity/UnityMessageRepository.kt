/*
 * Receives every Unity message as RenderCallback's listener and republishes it on the main thread
 * through both LiveData of IUnityMessageRepository. Unity calls from its own thread, so each
 * message is handed to the main looper and set there; setting (not posting) delivers every message
 * in order, even when several arrive before the main thread runs.
 */
package com.application.krikey.unity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.RenderCallback
import com.application.krikey.core.Event

class UnityMessageRepository : IUnityMessageRepository, UnityMessageListener {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val unityMessageLiveData = MutableLiveData<Event<UnityMessageK>>()
    private val unityMessageKLiveData = MutableLiveData<UnityMessageK>()

    init {
        RenderCallback.getInstance().setMessageListener(this)
    }

    override fun getUnityMessageLiveData(): LiveData<Event<UnityMessageK>> = unityMessageLiveData

    override fun getUnityMessageKLiveData(): LiveData<UnityMessageK> = unityMessageKLiveData

    override fun onUnityMessageReceived(unityMessage: UnityMessageK) {
        mainHandler.post {
            unityMessageLiveData.value = Event(unityMessage)
            unityMessageKLiveData.value = unityMessage
        }
    }
}

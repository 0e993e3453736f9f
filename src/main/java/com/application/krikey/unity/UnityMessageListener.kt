package com.application.krikey.unity

/**
 * [UnityMessageListener]
 *
 * This is a callback interface.  This interface is used to transmit Unity-sent messages to the client application.
 */
interface UnityMessageListener {

    /**
     * When implemented, receives a [UnityMessageK].
     */
    fun onUnityMessageReceived(unityMessage: UnityMessageK)
}

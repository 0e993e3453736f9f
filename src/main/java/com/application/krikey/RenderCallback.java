/*
 * Receives message strings through receiveUnityMessage on one shared instance and parses each into
 * both a SwiftMessage and a UnityMessageK. It passes the SwiftMessage to unityMessageSubject.b,
 * which getUnityMessageSubject exposes as j_2, and forwards the UnityMessageK to the single
 * registered listener.
 */
package com.application.krikey;

import android.util.Log;

import com.application.krikey.games.message.SwiftMessage;
import com.application.krikey.unity.UnityMessageK;
import com.application.krikey.unity.UnityMessageListener;
import com.application.krikey.unity.UsedByUnity;

import l.b.j_2;

@UsedByUnity
public final class RenderCallback {
    private static final RenderCallback instance = new RenderCallback();

    /**
     * Holds at most one listener; setMessageListener replaces it, and null stops forwarding.
     */
    private UnityMessageListener messageListener;

    @UsedByUnity
    public static RenderCallback getInstance() {
        return instance;
    }

    @Deprecated
    private final l.b.y.b_2<SwiftMessage> unityMessageSubject = l.b.y.b_2.i();

    private RenderCallback() {
        //Hide constructor
    }

    public j_2<SwiftMessage> getUnityMessageSubject() {
        return unityMessageSubject;
    }

    @UsedByUnity
    public void receiveUnityMessage(String message) {
        try {
            Log.d("RenderCallback", "receiveUnityMessage " + message);
            // Both parses run before anything is delivered, so a string that makes either
            // constructor throw reaches neither receiver. The catch below also logs any exception
            // thrown by the listener.
            SwiftMessage swiftMessage = new SwiftMessage(message);
            UnityMessageK unityMessage = new UnityMessageK(message);
            unityMessageSubject.b(swiftMessage);
            if (messageListener != null)
                messageListener.onUnityMessageReceived(unityMessage);
        } catch (Exception exception) {
            Log.e("RenderCallback", "Received unity message but an error occurred while parsing. Error: " + exception.getMessage());
        }
    }

    public void setMessageListener(UnityMessageListener messageListener) {
        this.messageListener = messageListener;
    }
}

/*
 * Receives message strings through receiveUnityMessage on one shared instance and parses each into
 * both a SwiftMessage and a UnityMessageK. It passes the SwiftMessage to unityMessageSubject, which
 * getUnityMessageSubject exposes as an Observable, and forwards the UnityMessageK to the single
 * registered listener.
 */
package com.application.krikey;

import android.util.Log;

import com.application.krikey.games.message.SwiftMessage;
import com.application.krikey.unity.UnityMessageK;
import com.application.krikey.unity.UnityMessageListener;
import com.application.krikey.unity.UsedByUnity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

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
    private final PublishSubject<SwiftMessage> unityMessageSubject = PublishSubject.create();

    private RenderCallback() {
        //Hide constructor
    }

    public Observable<SwiftMessage> getUnityMessageSubject() {
        return unityMessageSubject;
    }

    @UsedByUnity
    public void receiveUnityMessage(String message) {
        Log.d("RenderCallback", "receiveUnityMessage " + message);
        // Each receiver gets the message its own parse allows: a payload-less or newer-type
        // message fails as a SwiftMessage but still reaches the listener. Each catch also logs an
        // exception thrown by that receiver.
        try {
            unityMessageSubject.onNext(new SwiftMessage(message));
        } catch (Exception exception) {
            Log.e("RenderCallback", "Received unity message but an error occurred while parsing. Error: " + exception.getMessage());
        }
        try {
            UnityMessageK unityMessage = new UnityMessageK(message);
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

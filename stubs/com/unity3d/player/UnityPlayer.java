/*
 * Stand-in for Unity's com.unity3d.player.UnityPlayer (the game engine, not served): a plain view
 * the activity can host, with only the members the app calls. UnitySendMessage keeps each message
 * the app sends, in order, where sentMessages() reads them. deliverToApp hands a message to the
 * app the way the engine's scripts do: it finds RenderCallback by name, takes its instance and
 * calls receiveUnityMessage.
 */
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    private static final List<Message> sent = Collections.synchronizedList(new ArrayList<>());

    public UnityPlayer(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sent.add(new Message(gameObject, method, message));
    }

    /** The messages the app sent so far, oldest first. */
    public static List<Message> sentMessages() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    public static void deliverToApp(String message) throws ReflectiveOperationException {
        Class<?> callback = Class.forName("com.application.krikey.RenderCallback");
        Object instance = callback.getMethod("getInstance").invoke(null);
        callback.getMethod("receiveUnityMessage", String.class).invoke(instance, message);
    }

    /** One UnitySendMessage call: the scene object, its method and the string argument. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String message;

        Message(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + message + ")";
        }
    }
}

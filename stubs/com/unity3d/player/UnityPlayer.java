/*
 * Stand-in for Unity's com.unity3d.player.UnityPlayer (the game engine, not served): a plain view
 * the activity can host, with only the members the app calls, that does for the app what the
 * engine does. UnitySendMessage keeps each message the app sends, in order, where sentMessages()
 * reads them. deliverToApp hands a message to the app the way the engine's scripts do: it finds
 * RenderCallback by name, takes its instance and calls receiveUnityMessage.
 * The engine is the last player made (one per activity). Once its player first runs (resume) it
 * reports Unity loaded, then ready, showing the game selector. A NavigateTo the app sends goes to
 * that engine, and waits while its player is paused: GameSelector shows the game selector again;
 * a game's command that the player holds (addGame) shows that game's scene and reports the game
 * loaded; a command it doesn't hold gets no answer. The view draws only the name of what it
 * shows.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnityPlayer extends FrameLayout {

    private static final List<Message> sent = Collections.synchronizedList(new ArrayList<>());

    private static volatile UnityPlayer engine;

    /** The games this player holds: each one's Unity command and its game id. */
    private final Map<String, String> games = new HashMap<>();
    private final List<String> waiting = new ArrayList<>();
    private final TextView scene;
    private boolean started;
    private boolean running;

    public UnityPlayer(Context context) {
        super(context);
        scene = new TextView(context);
        scene.setTextColor(Color.WHITE);
        scene.setTextSize(20);
        scene.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(55, 71, 79));
        addView(scene, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        engine = this;
    }

    public void pause() {
        synchronized (waiting) {
            running = false;
        }
    }

    public void resume() {
        if (!started) {
            started = true;
            scene.setText("Unity: game selector");
            deliver("{\"SwiftMessageType\":7,\"Payload\":{\"Message\":\"0\"}}");
            deliver("{\"SwiftMessageType\":7,\"Payload\":{\"Message\":\"2\"}}");
        }
        List<String> requests;
        synchronized (waiting) {
            running = true;
            requests = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (String request : requests) {
            navigateTo(request);
        }
    }

    /** Makes the game with this id one the player holds, opened by its Unity command. */
    public void addGame(String gameId, String unityCommand) {
        games.put(unityCommand, gameId);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sent.add(new Message(gameObject, method, message));
        UnityPlayer player = engine;
        if (player != null && "NavigateTo".equals(method)) {
            synchronized (player.waiting) {
                if (!player.running) {
                    player.waiting.add(message);
                    return;
                }
            }
            player.navigateTo(message);
        }
    }

    private void navigateTo(String request) {
        String command;
        try {
            command = new JSONObject(request).getString("command");
        } catch (JSONException e) {
            return;
        }
        String gameId = games.get(command);
        if ("GameSelector".equals(command)) {
            post(() -> scene.setText("Unity: game selector"));
        } else if (gameId != null) {
            post(() -> scene.setText("Unity: " + command));
            deliver("{\"SwiftMessageType\":4,\"Payload\":{\"Message\":\"0\",\"Value\":" + JSONObject.quote(gameId) + "}}");
        }
    }

    private static void deliver(String message) {
        try {
            deliverToApp(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's RenderCallback is missing", e);
        }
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

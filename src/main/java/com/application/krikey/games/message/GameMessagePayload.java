/*
 * Wraps the Payload JSON object of a SwiftMessage and returns it unchanged from getJsonPayload.
 * The constructor decodes the integer codes networkState, networkEvent and ErrorType by enum
 * ordinal. Reordering or inserting constants in these enums therefore changes which value a
 * received number means.
 */
package com.application.krikey.games.message;

import org.json.JSONObject;

public class GameMessagePayload {
    public enum NetworkState {
        NONE,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        LOBBY_READY
    }

    public enum ErrorType {
        NONE,
        MISSING_OBJECT,
        FAILED_TO_CONNECT,
        FAILED_TO_PROCESS_FINAL_VIDEO
    }

    public enum NetworkEvent {
        NONE,
        PLAYER_JOINED,
        PLAYER_LEFT
    }

    private JSONObject jsonPayload;

    /**
     * payload must be non-null, because optString is called on it first.
     */
    public GameMessagePayload(JSONObject payload) {
        String lobbyId = payload.optString("lobbyId");
        String role = payload.optString("role");
        // optInt gives 0 for a missing or non-numeric key, which maps to NONE. A number outside 0
        // to 4 throws ArrayIndexOutOfBoundsException, so construction fails; the same holds beyond
        // 2 for NetworkEvent and beyond 3 for ErrorType.
        NetworkState networkState = NetworkState.values()[payload.optInt("networkState")];
        String props = payload.optString("Message");
        String value = payload.optString("Value");
        NetworkEvent networkEvent = NetworkEvent.values()[payload.optInt("networkEvent")];
        ErrorType errorType = ErrorType.values()[payload.optInt("ErrorType")];
        String collectibleTransactionId = payload.optString("collectibleTransactionId", null);
        String enterScreen = payload.optString("enterScreen", null);
        String gameId = payload.optString("gameId", null);
        boolean hasAddedReaction = payload.optBoolean("hasAddedReaction");
        String timeBefore = payload.optString("TimeBefore");
        String timeAfter = payload.optString("TimeAfter");
        jsonPayload = payload;

        boolean isAvatarNew = payload.optBoolean("isAvatarNew");

    }

    public JSONObject getJsonPayload() {
        return jsonPayload;
    }
}

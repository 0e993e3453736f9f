/*
 * Parses a JSON string into a message type and a GameMessagePayload. Text that is not a JSON
 * object makes the constructor throw JSONException.
 */
package com.application.krikey.games.message;

import org.json.JSONException;
import org.json.JSONObject;

public class SwiftMessage {
    public enum SwiftMessageType {
        ERROR,
        SET_RECORDING_STATE,
        SET_NETWORK_EXPERIENCE_STATE,
        NETWORK_EVENT,
        GAME_EVENT,
        GAME_SPAWN,
        ANALYTICS,
        LOAD_STATE,
        AR_SUPPORTED,
        UI_ACTION,
        TOTAL_GAME_TIME,
        BUGFENDER,
        SHARE_AVATAR,
        UNKNOWN_1,
        GAME_LOAD_PROGRESS
    }

    private SwiftMessageType messageType;
    private GameMessagePayload payload;

    public SwiftMessage(String jsonString) throws JSONException {
        JSONObject jsonParent = new JSONObject(jsonString);
        // A missing key reads as 0 and becomes ERROR. The value is an ordinal, so 14 maps to
        // GAME_LOAD_PROGRESS, and anything below 0 or above 14 throws
        // ArrayIndexOutOfBoundsException.
        int messageType = jsonParent.optInt("SwiftMessageType");
        // getJSONObject throws JSONException when Payload is absent or is not an object, and
        // GameMessagePayload needs a non-null argument.
        JSONObject payloadObject = jsonParent.getJSONObject("Payload");
        this.messageType = SwiftMessageType.values()[messageType];
        payload = new GameMessagePayload(payloadObject);
        long timestamp = System.currentTimeMillis();
    }

    public GameMessagePayload getPayload() {
        return payload;
    }

    public SwiftMessageType getMessageType() {
        return messageType;
    }
}

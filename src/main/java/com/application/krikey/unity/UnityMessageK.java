/*
 * One message received from Unity, read once from its JSON text: the integer type under
 * "SwiftMessageType" (a missing key reads as 0) and the "Payload" object. A missing payload gives
 * a UnityPayload with every field at its default, so any JSON object can be read. Text that is not
 * a JSON object makes the constructor throw JSONException.
 */
package com.application.krikey.unity;

import com.application.krikey.games.message.SwiftMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityMessageK {

    private final int type;
    private final UnityPayload payload;
    private final String raw;

    public UnityMessageK(String message) throws JSONException {
        JSONObject json = new JSONObject(message);
        type = json.optInt("SwiftMessageType");
        payload = new UnityPayload(json.optJSONObject("Payload"));
        raw = message;
    }

    /** The code UnityTypeMessage names, for example 9 for a UI action. */
    public int getType() {
        return type;
    }

    /**
     * The same code as the SwiftMessageType constant of that ordinal, or null for a code the enum
     * does not have.
     */
    public SwiftMessage.SwiftMessageType getMessageType() {
        SwiftMessage.SwiftMessageType[] types = SwiftMessage.SwiftMessageType.values();
        return type >= 0 && type < types.length ? types[type] : null;
    }

    public UnityPayload getPayload() {
        return payload;
    }

    /** The JSON text as Unity sent it. */
    public String getRaw() {
        return raw;
    }

    @Override
    public String toString() {
        return raw;
    }
}

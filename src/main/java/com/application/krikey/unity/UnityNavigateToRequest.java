/*
 * The argument of Unity's NavigateTo: the command (the scene or view to open), the avatar screen
 * to open it on, and, for a kollab, the video it is made with. toString gives the JSON sent, e.g.
 * {"command":"GameSelector","avatarScreen":""}; a kollab adds isKollab and the kollab fields under
 * the names Unity uses for them in its own messages.
 */
package com.application.krikey.unity;

import com.application.krikey.unity.data.KollabData;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityNavigateToRequest {

    private final JSONObject json;

    private UnityNavigateToRequest(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static class Builder {
        private String command;
        private String avatarScreen;
        private KollabData kollabInfo;

        public Builder setCommand(String command) {
            this.command = command;
            return this;
        }

        public Builder setAvatarScreen(String avatarScreen) {
            this.avatarScreen = avatarScreen;
            return this;
        }

        public Builder setKollabInfo(KollabData kollabInfo) {
            this.kollabInfo = kollabInfo;
            return this;
        }

        /**
         * @throws IllegalArgumentException when no command is set, since Unity has nothing to
         *                                  navigate to
         */
        public UnityNavigateToRequest build() {
            if (command == null || command.isEmpty()) {
                throw new IllegalArgumentException("NavigateTo needs a command");
            }
            JSONObject json = new JSONObject();
            try {
                json.put("command", command);
                json.put("avatarScreen", avatarScreen == null ? "" : avatarScreen);
                if (kollabInfo != null) {
                    json.put(UnityMessageField.isKollab, true);
                    json.put(UnityMessageField.kollabUserId, kollabInfo.getUserId());
                    json.put(UnityMessageField.kollabVideoId, kollabInfo.getVideoId());
                    json.put("kollabVideoUrl", kollabInfo.getVideoUrl());
                    json.put(UnityMessageField.kollabUsername, kollabInfo.getUsername());
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return new UnityNavigateToRequest(json);
        }
    }
}

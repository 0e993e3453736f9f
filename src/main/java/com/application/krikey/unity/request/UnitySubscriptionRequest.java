/*
 * The argument of Unity's SetSubscription: whether the user is subscribed. toString gives the JSON
 * sent, e.g. {"isSubscribed":true}.
 */
package com.application.krikey.unity.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitySubscriptionRequest {

    private final boolean subscribed;

    private UnitySubscriptionRequest(boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("isSubscribed", subscribed).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private Boolean subscribed;

        public Builder isSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
            return this;
        }

        /**
         * @throws IllegalArgumentException when the subscription state was never set
         */
        public UnitySubscriptionRequest build() {
            if (subscribed == null) {
                throw new IllegalArgumentException("SetSubscription needs isSubscribed");
            }
            return new UnitySubscriptionRequest(subscribed);
        }
    }
}

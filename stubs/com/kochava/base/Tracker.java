/*
 * Stand-in for the Kochava SDK's com.kochava.base.Tracker (not served): only the members the app
 * calls. Nothing leaves the machine: configure keeps the app GUID and sendEvent keeps each event
 * in memory, where sentEvents() reads them.
 */
package com.kochava.base;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Tracker {

    private static String appGuid;
    private static final List<Event> sent = Collections.synchronizedList(new ArrayList<>());

    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        appGuid = configuration.appGuid;
    }

    public static void sendEvent(Event event) {
        sent.add(event);
    }

    /** The events sent so far, oldest first. */
    public static List<Event> sentEvents() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    public static final class Configuration {
        private String appGuid;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }

    public static final class Event {
        private final String name;
        private final JSONObject custom = new JSONObject();

        public Event(String name) {
            this.name = name;
        }

        /** Adds each key of [data] to the event's custom data. */
        public Event addCustom(JSONObject data) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    custom.put(key, data.get(key));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            return this;
        }

        public String getName() {
            return name;
        }

        public JSONObject getCustom() {
            return custom;
        }
    }
}

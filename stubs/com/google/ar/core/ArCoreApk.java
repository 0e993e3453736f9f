/*
 * Stand-in for ARCore's com.google.ar.core.ArCoreApk (ARCore is a device service, not served):
 * only the members the app calls. The host has no ARCore, so checkAvailability answers that the
 * device is not capable, which isSupported reports as false.
 */
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {

    private static final ArCoreApk instance = new ArCoreApk();

    public enum Availability {
        UNSUPPORTED_DEVICE_NOT_CAPABLE;

        public boolean isSupported() {
            return false;
        }
    }

    public static ArCoreApk getInstance() {
        return instance;
    }

    public Availability checkAvailability(Context context) {
        return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }
}

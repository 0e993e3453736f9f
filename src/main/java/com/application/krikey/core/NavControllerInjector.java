/*
 * Sets a BaseFragment's krikeyNavController field from the given controller, replacing any earlier
 * value; the class holds no state of its own.
 */
package com.application.krikey.core;

import com.application.krikey.KrikeyNavController;

public final class NavControllerInjector implements i.a<BaseFragment> {

    public static void injectKrikeyNavController(
            BaseFragment instance, KrikeyNavController krikeyNavController) {
        instance.krikeyNavController = krikeyNavController;
    }
}

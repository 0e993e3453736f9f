/*
 * Static helpers that hide or show the soft keyboard through the system InputMethodManager. Each
 * one skips the call when the service lookup returns null.
 */
package com.application.krikey.analytics;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View currentActivityFocus = activity.getCurrentFocus();
        //No field is in focus
        if(currentActivityFocus == null) {
            // With nothing focused, a new View is created so that getWindowToken has a receiver;
            // an unattached View returns a null token.
            currentActivityFocus = new View(activity);
        }

        if (imm != null) imm.hideSoftInputFromWindow(currentActivityFocus.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than only opening it, and the
        // view is used only for its Context.
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    public static void hideKeyboardForView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

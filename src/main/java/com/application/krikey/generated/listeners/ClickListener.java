/*
 * The click listener a binding class sets on its views: a tap is handed to the binding's
 * onClick with the id the listener was made with, so one handler serves every clickable view.
 */
package com.application.krikey.generated.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}

/*
 * The refresh callback a binding class gives its KrikeySwipeRefresh: a pull that starts a refresh
 * is handed to the binding's onRefresh with the id the listener was made with.
 */
package com.application.krikey.generated.listeners;

import com.application.krikey.ui.common.swiperefresh.SwipeRefreshCallback;

public final class ProfileRefreshListener implements SwipeRefreshCallback {
    final ProfileRefreshCallback mListener;
    final int mSourceId;

    public ProfileRefreshListener(ProfileRefreshCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefresh(mSourceId);
    }

    public interface ProfileRefreshCallback {
        void onRefresh(int sourceId);
    }
}

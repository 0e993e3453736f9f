/*
 * Base of a notification list page binding (notification_suggestion_item): the
 * NotificationListViewModel it shows.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no views and no setter, only the protected view model slot. A concrete subclass must
 * both fill mViewModel and bind it to views.
 */
public abstract class BaseNotificationListBinding extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.ui.notifications.text.NotificationListViewModel mViewModel;

    protected BaseNotificationListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        // Stores nothing beyond what the base binding keeps.
        super(_bindingComponent, _root, _localFieldCount);
    }
}

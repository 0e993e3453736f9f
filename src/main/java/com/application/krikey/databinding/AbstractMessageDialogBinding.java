/*
 * Base of the message dialog binding (alert_dialog_without_title_layout): its message and confirm
 * button.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Has no data variable, so any text or click handling must be set directly on the two views.
 */
public abstract class AbstractMessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmBtn;

    @NonNull
    public final android.widget.TextView message;

    /**
     * confirmBtn and message are both TextViews, so passing them swapped compiles but puts each
     * role on the other view.
     */
    protected AbstractMessageDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView confirmBtn,
            @NonNull android.widget.TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.message = message;
    }
}

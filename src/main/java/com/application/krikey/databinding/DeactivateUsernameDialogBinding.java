/*
 * The deactivate dialog binding (deactivate_username_dialog) as DeactivateUsernameDialogFragment
 * inflates it: its deactivate and cancel buttons.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public abstract class DeactivateUsernameDialogBinding extends ViewDataBinding {
    /**
     * Final, and set only by the constructor below from the view the concrete subclass passes in.
     */
    @NonNull
    public final android.widget.TextView cancelButton;

    /**
     * Same rule as cancelButton: supplied once through the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView deactivateButton;

    protected DeactivateUsernameDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView cancelButton,
            @NonNull android.widget.TextView deactivateButton) {
        // The superclass gets the root and local field count; the two buttons are then stored as
        // given, with no lookup done here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deactivateButton = deactivateButton;
    }

    @NonNull
    public static DeactivateUsernameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeactivateUsernameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.deactivate_username_dialog; the data binding mapper chooses which
        // concrete subclass is built for that layout.
        return ViewDataBinding.<DeactivateUsernameDialogBinding>inflateInternal(inflater, R.layout.deactivate_username_dialog, root, attachToRoot, component);
    }
}

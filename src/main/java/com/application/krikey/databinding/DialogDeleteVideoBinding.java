/*
 * The delete-video dialog binding (fragment_dialog_delete_video) as GameDialogFragment inflates it:
 * its cancel and delete buttons.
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

public abstract class DialogDeleteVideoBinding extends ViewDataBinding {
    /**
     * Final, and set only by the constructor below.
     */
    @NonNull
    public final android.widget.Button cancelButton;

    /**
     * Like cancelButton, supplied once by the subclass through the constructor.
     */
    @NonNull
    public final android.widget.Button deleteButton;

    protected DialogDeleteVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.Button cancelButton,
            @NonNull android.widget.Button deleteButton) {
        // Base state is set up first, then the two buttons are stored exactly as passed; this
        // class does no id lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    @NonNull
    public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout inflated is fragment_dialog_delete_video, whose name differs from this
        // class's; the mapper decides which subclass instance comes back.
        return ViewDataBinding.<DialogDeleteVideoBinding>inflateInternal(inflater, R.layout.fragment_dialog_delete_video, root, attachToRoot, component);
    }
}

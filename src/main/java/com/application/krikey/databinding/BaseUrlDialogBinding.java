/*
 * The development settings dialog binding (confirm_change_development_settings) as
 * BaseUrlDialogFragment inflates it: its description and cancel and confirm buttons.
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

/**
 * Exposes the three dialog views as final public fields and declares no binding variables. Any
 * text or click handling must therefore be set on these views directly by the caller.
 */
public abstract class BaseUrlDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.TextView descriptionText;

    protected BaseUrlDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.Button cancelButton,
            @NonNull android.widget.Button confirmButton,
            @NonNull android.widget.TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
    }

    /**
     * Convenience form that uses the default DataBindingComponent from DataBindingUtil. With
     * attachToRoot true and a non-null root, the inflated view is added to root.
     */
    @NonNull
    public static BaseUrlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.confirm_change_development_settings through
     * ViewDataBinding.inflateInternal and returns the binding typed as this class. It is marked
     * deprecated, so new callers should use the three-argument form.
     */
    @NonNull
    @Deprecated
    public static BaseUrlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseUrlDialogBinding>inflateInternal(inflater, R.layout.confirm_change_development_settings, root, attachToRoot, component);
    }
}

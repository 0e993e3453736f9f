/*
 * The toolbar component (component_toolbar): its left, share and right buttons and its title, as
 * MainActivity draws it and the recommended item includes it.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final Button rightButton;

    protected ToolbarBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull Button leftButton, @NonNull TextView titleText,
            @NonNull Button shareButton, @NonNull Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.rightButton = rightButton;
    }
}

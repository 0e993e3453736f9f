/*
 * A statistic header (profile_game_component_header) as the statistics screen includes it: its
 * icon, label and value.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares the three values and their setters. A subclass such as
 * ProfileGameComponentHeaderBinding owns the views and writes them.
 */
public abstract class ProfileStatBinding extends ViewDataBinding {
    /**
     * Protected so a subclass's setters store into these fields and its binding pass reads them.
     * All three may be null.
     */
    @Nullable
    protected android.graphics.drawable.Drawable mIcon;

    @Nullable
    protected java.lang.String mLabel;

    @Nullable
    protected java.lang.String mValue;

    protected ProfileStatBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    public abstract void setLabel(@Nullable java.lang.String label);

    public abstract void setValue(@Nullable java.lang.String value);
}

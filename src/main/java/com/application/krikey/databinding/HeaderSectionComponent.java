/*
 * Binds a header with title and subtitle texts, driven by two string variables instead of a view
 * model. Each setter is implemented by a concrete subclass and accepts null.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderSectionComponent extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Null until setTitle runs; the bound expression decides what an absent title shows.
     */
    protected String title;

    protected String subtitle;

    protected HeaderSectionComponent(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The subclass stores the value and schedules a rebind, so the text updates on the next
     * binding pass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCount(@Nullable String count);
}

/*
 * Binds a shop item row, exposing an icon and a label. It declares a ShopItemViewModel field but
 * no setter or factory, so a concrete subclass controls how the model reaches the views.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShopItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView label;

    protected com.application.krikey.ui.shop.ShopItemViewModel viewModel;

    /**
     * Stores the two views found in the layout.
     */
    protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}

/*
 * Base of a coin bundle row binding (coin_shop_item): its image and price and the bundle and
 * handler it binds.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoinBundleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView price;

    @Nullable
    protected com.application.krikey.ui.shop.ShopItemHandler mHandler;

    @Nullable
    protected com.application.krikey.api.models.CoinBundleEntity mItem;

    protected BaseCoinBundleItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.ImageView image,
            @NonNull android.widget.TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.price = price;
    }
}

/*
 * Base of a discovery banner item binding (item_discover_banner): its image and button and the
 * BannerItemViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the carousel image, the view-more button and a nullable BannerItemViewModel. No setter is
 * declared here, so writing viewModel is left to subclasses.
 */
public abstract class BaseBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnViewMore;

    @NonNull
    public final android.widget.ImageView carouselImg;

    @Nullable
    protected com.application.krikey.ui.discovery.BannerItemViewModel viewModel;

    protected BaseBannerItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.Button btnViewMore,
            @NonNull android.widget.ImageView carouselImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewMore = btnViewMore;
        // Both views are assigned once here. They cannot change afterwards because the fields are
        // final.
        this.carouselImg = carouselImg;
    }
}

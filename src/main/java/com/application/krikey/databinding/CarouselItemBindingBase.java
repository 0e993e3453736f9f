/*
 * Base of a carousel item binding (item_carousel): its image and call-to-action button and the
 * CarouselItemViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the item's button and image as final public fields, each assigned once in the
 * constructor.
 */
public abstract class CarouselItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button carouselItemCta;

    @NonNull
    public final android.widget.ImageView carouselItemImage;

    /**
     * This class declares no setter or getter for the field. It starts as null, and only
     * subclasses or same-package code can assign it.
     */
    @Nullable
    protected com.application.krikey.ui.discovery.CarouselItemViewModel mViewModel;

    /**
     * The button comes before the image in the argument list, matching the order of the fields.
     */
    protected CarouselItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.Button carouselItemCta,
            @NonNull android.widget.ImageView carouselItemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselItemCta = carouselItemCta;
        this.carouselItemImage = carouselItemImage;
    }
}

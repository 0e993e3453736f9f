/*
 * Base of a discovery carousel binding (item_discover_carousel): its title and the
 * CarouselViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the title view as a final field that the constructor sets once.
 */
public abstract class CarouselBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView carouselText;

    /**
     * No setter or getter for this field is declared here, so only subclasses or code in this
     * package assign or read it. It starts as null.
     */
    @Nullable
    protected com.application.krikey.ui.discovery.CarouselViewModel mViewModel;

    protected CarouselBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView carouselText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselText = carouselText;
    }
}

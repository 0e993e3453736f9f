/*
 * Base of the shop screen binding (fragment_shop): the coin count, the loading animation, the
 * bundle container and the ShopViewModel; ShopFragment inflates it.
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
 * The class is abstract: it holds three view references and the ShopViewModel field, with
 * setViewModel and executeBindings left to a concrete subclass.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout coinCountLayout;

    /**
     * A Lottie animation view; this class only holds the reference and neither starts nor stops
     * the animation.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

    @NonNull
    public final android.widget.FrameLayout shopKeyBundles;

    /**
     * Nothing in this class assigns it, so getViewModel returns null unless a subclass's
     * setViewModel stores a model.
     */
    @Nullable
    protected com.application.krikey.ui.shop.ShopViewModel mViewModel;

    protected FragmentShopBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.LinearLayout coinCountLayout,
            @NonNull com.airbnb.lottie.LottieAnimationView loadingAnimation,
            @NonNull android.widget.FrameLayout shopKeyBundles) {
        // The local field count goes to ViewDataBinding unchanged. The three views are final, so
        // they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinCountLayout = coinCountLayout;
        this.loadingAnimation = loadingAnimation;
        this.shopKeyBundles = shopKeyBundles;
    }

    @Nullable
    public com.application.krikey.ui.shop.ShopViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.shop.ShopViewModel viewModel);

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_shop; root and attachToRoot behave as they do in
        // LayoutInflater.inflate, and the Object component is passed through as is.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
    }
}

/*
 * Base of the successful subscription screen binding (fragment_successful_subscription): its texts,
 * animation and the SubscriptionViewModel; SuccessfulSubscriptionFragment inflates it.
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
 * Abstract: a subclass supplies setViewModel and the binding logic, while this class owns the view
 * references and the inflate entry points.
 */
public abstract class FragmentSuccessfulSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomContainer;

    /**
     * A LottieAnimationView from the Lottie library; like the other view fields it is final and
     * set once by the constructor.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView successfulSubscriptionLottieAnimationView;

    @NonNull
    public final android.widget.TextView purchaseAmount;

    @NonNull
    public final android.widget.TextView subscriptionName;

    @NonNull
    public final android.widget.TextView successfulSubscriptionTitle;

    @NonNull
    public final android.widget.TextView successfulSubscriptionTextview;

    /**
     * Starts as null; protected so a subclass's setViewModel can assign it, and getViewModel
     * simply returns its current value.
     */
    @Nullable
    protected com.application.krikey.ui.shop.SubscriptionViewModel viewModel;

    /**
     * Views arrive positionally, and the four TextView parameters share one type, so swapping two
     * of them still compiles but wires the wrong views.
     */
    protected FragmentSuccessfulSubscriptionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.LinearLayout bottomContainer,
            @NonNull com.airbnb.lottie.LottieAnimationView successfulSubscriptionLottieAnimationView,
            @NonNull android.widget.TextView purchaseAmount,
            @NonNull android.widget.TextView subscriptionName,
            @NonNull android.widget.TextView successfulSubscriptionTitle,
            @NonNull android.widget.TextView successfulSubscriptionTextview) {
        // Java requires this call first; the base records the root and the local field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.successfulSubscriptionLottieAnimationView = successfulSubscriptionLottieAnimationView;
        this.purchaseAmount = purchaseAmount;
        this.subscriptionName = subscriptionName;
        this.successfulSubscriptionTitle = successfulSubscriptionTitle;
        this.successfulSubscriptionTextview = successfulSubscriptionTextview;
    }

    @Nullable
    public com.application.krikey.ui.shop.SubscriptionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.shop.SubscriptionViewModel viewModel);

    @NonNull
    public static FragmentSuccessfulSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component as a plain Object; the three-argument form
     * routes here with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentSuccessfulSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_successful_subscription into root, attaching
        // it only when attachToRoot is true, and returns the binding for that layout typed to this
        // class.
        return ViewDataBinding.<FragmentSuccessfulSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_successful_subscription, root, attachToRoot, component);
    }
}

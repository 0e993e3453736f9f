/*
 * Binds the screen shown after a coin purchase: a guideline, the root constraint layout, a Lottie
 * animation and title and message texts. It declares no view model or other variable, so the
 * owning code sets text and drives the animation directly through these fields. Instances come
 * only from the static inflate factories, which inflate R.layout.fragment_coins_purchased.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.R;

public abstract class FragmentCoinsPurchasedBinding extends ViewDataBinding {
    public final Guideline guideline;

    public final ConstraintLayout rootLayout;

    /**
     * A Lottie view, so playback is started and stopped through its own API rather than through
     * any binding variable.
     */
    public final LottieAnimationView animation;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * Stores the views the subclass located; the guideline is exposed as well, although it only
     * positions other views in the constraint layout.
     */
    protected FragmentCoinsPurchasedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guideline, ConstraintLayout rootLayout,
            LottieAnimationView animation, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.animation = animation;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static FragmentCoinsPurchasedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCoinsPurchasedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to root at once, and with false it is not
        // attached.
        return ViewDataBinding.<FragmentCoinsPurchasedBinding>inflateInternal(inflater, R.layout.fragment_coins_purchased, root, attachToRoot, component);
    }
}

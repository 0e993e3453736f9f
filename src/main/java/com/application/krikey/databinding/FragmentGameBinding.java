/*
 * Binds the game screen layout, exposing a background image, a container, a loading text, a splash
 * animation and a loading animation, a SplashView, and top and bottom gradient frames. A
 * GameViewModel feeds the bound expressions once the caller passes it to setViewModel. The usual
 * order is to inflate through the static factories, set the view model, and then let the owning
 * fragment add content to container and switch between the splash and loading views.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.R;
import com.application.krikey.activities.SplashView;

public abstract class FragmentGameBinding extends ViewDataBinding {
    public final ImageView backgroundImage;

    public final RelativeLayout container;

    public final TextView loadingText;

    /**
     * The splash and loading animations are separate Lottie views, so each has its own playback
     * state.
     */
    public final LottieAnimationView splashAnimation;

    public final LottieAnimationView loadingAnimation;

    /**
     * An app-specific view type, so the layout must declare a SplashView at this position or the
     * cast in the subclass fails.
     */
    public final SplashView splashView;

    public final FrameLayout topGradient;

    public final FrameLayout bottomGradient;

    protected com.application.krikey.ui.game.GameViewModel viewModel;

    /**
     * All eight views arrive already found in the layout; the base class only keeps references to
     * them.
     */
    protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, RelativeLayout container, TextView loadingText,
            LottieAnimationView splashAnimation, LottieAnimationView loadingAnimation,
            SplashView splashView, FrameLayout topGradient, FrameLayout bottomGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.container = container;
        this.loadingText = loadingText;
        this.splashAnimation = splashAnimation;
        this.loadingAnimation = loadingAnimation;
        this.splashView = splashView;
        this.topGradient = topGradient;
        this.bottomGradient = bottomGradient;
    }

    /**
     * The concrete subclass stores the model and requests a rebind.
     */
    public abstract void setViewModel(com.application.krikey.ui.game.GameViewModel viewModel);

    public com.application.krikey.ui.game.GameViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_game; root and attachToRoot behave as they do for
        // LayoutInflater.
        return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
    }
}

/*
 * Base of the Yaatra challenges screen binding (fragment_profile_challenges): the drawn challenge
 * texts and medal, the previous challenges list and the ProfileChallengeViewModel;
 * ProfileChallengesFragment inflates it.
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
 * Exposes the challenge screen views as final public fields, set once in the constructor. It also
 * holds a view model that subclasses fill through setViewModel and that callers read back through
 * getViewModel.
 */
public abstract class BaseYaatraChallengeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView drawChallengeCountDown;

    @NonNull
    public final android.widget.TextView drawDateText;

    @NonNull
    public final android.widget.TextView drawnChallengeStartText;

    @NonNull
    public final android.widget.ImageView medalImage;

    @NonNull
    public final android.widget.TextView medalText;

    @NonNull
    public final com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh ofChallenges;

    @NonNull
    public final androidx.core.widget.NestedScrollView parentScroll;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView previousChallenges;

    @NonNull
    public final android.widget.TextView previousChallengeTitle;

    /**
     * This field is named viewModel rather than mViewModel, unlike the other bindings here.
     * getViewModel reads this exact field, so a subclass must write to it for the getter to see
     * the model.
     */
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengeViewModel viewModel;

    /**
     * Receives each view already found in the inflated layout, in field order. The values are
     * stored as passed, without checks.
     */
    protected BaseYaatraChallengeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView drawChallengeCountDown,
            @NonNull android.widget.TextView drawDateText,
            @NonNull android.widget.TextView drawnChallengeStartText,
            @NonNull android.widget.ImageView medalImage,
            @NonNull android.widget.TextView medalText,
            @NonNull com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh ofChallenges,
            @NonNull androidx.core.widget.NestedScrollView parentScroll,
            @NonNull androidx.recyclerview.widget.RecyclerView previousChallenges,
            @NonNull android.widget.TextView previousChallengeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawChallengeCountDown = drawChallengeCountDown;
        this.drawDateText = drawDateText;
        this.drawnChallengeStartText = drawnChallengeStartText;
        this.medalImage = medalImage;
        this.medalText = medalText;
        this.ofChallenges = ofChallenges;
        this.parentScroll = parentScroll;
        this.previousChallenges = previousChallenges;
        this.previousChallengeTitle = previousChallengeTitle;
    }

    /**
     * Returns null until a model has been stored in the field.
     */
    @Nullable
    public com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete subclass, which decides how the model reaches the views; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengeViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component. If attachToRoot is true and root is non-null, the
     * inflated view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static BaseYaatraChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_profile_challenges through inflateInternal with the given
     * component and returns it as this type. It is deprecated in favour of the overload above.
     */
    @NonNull
    @Deprecated
    public static BaseYaatraChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseYaatraChallengeBinding>inflateInternal(inflater, R.layout.fragment_profile_challenges, root, attachToRoot, component);
    }
}

/*
 * Base of the expanded badges screen binding (fragment_profile_expanded_badges): the badge list,
 * the selected-badge views and overlays and the ExpandedBadgesViewModel; ExpandedBadgesFragment
 * inflates it.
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
 * Holds the screen's views as final fields. A concrete subclass supplies them and implements
 * setViewModel, and the static inflate methods return an instance of that subclass.
 */
public abstract class FragmentExpandedBadgesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView badgesRecyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide005;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide05;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide095;

    @NonNull
    public final android.widget.FrameLayout line;

    @NonNull
    public final android.widget.LinearLayout selectedUnlockedTitle;

    @NonNull
    public final android.widget.FrameLayout unlockedOverlay;

    @NonNull
    public final android.widget.Button clickableView3;

    @NonNull
    public final android.widget.LinearLayout selectedUnlocked;

    @NonNull
    public final android.widget.LinearLayout selectedUnlockedView;

    @NonNull
    public final android.widget.FrameLayout flaggedOverlay;

    /**
     * Starts as null, is written by the subclass's setViewModel, and is read back through
     * getViewModel.
     */
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel mViewModel;

    /**
     * Receives views that a subclass has already looked up. _localFieldCount is forwarded as the
     * number of observed fields the subclass registers.
     */
    protected FragmentExpandedBadgesBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.recyclerview.widget.RecyclerView badgesRecyclerView,
            @NonNull androidx.constraintlayout.widget.Guideline guide005,
            @NonNull androidx.constraintlayout.widget.Guideline guide05,
            @NonNull androidx.constraintlayout.widget.Guideline guide095,
            @NonNull android.widget.FrameLayout line,
            @NonNull android.widget.LinearLayout selectedUnlockedTitle,
            @NonNull android.widget.FrameLayout unlockedOverlay,
            @NonNull android.widget.Button clickableView3,
            @NonNull android.widget.LinearLayout selectedUnlocked,
            @NonNull android.widget.LinearLayout selectedUnlockedView,
            @NonNull android.widget.FrameLayout flaggedOverlay) {
        // The super call must come before the eleven field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgesRecyclerView = badgesRecyclerView;
        this.guide005 = guide005;
        this.guide05 = guide05;
        this.guide095 = guide095;
        this.line = line;
        this.selectedUnlockedTitle = selectedUnlockedTitle;
        this.unlockedOverlay = unlockedOverlay;
        this.clickableView3 = clickableView3;
        this.selectedUnlocked = selectedUnlocked;
        this.selectedUnlockedView = selectedUnlockedView;
        this.flaggedOverlay = flaggedOverlay;
    }

    /**
     * Returns whatever setViewModel last stored, or null if it has never been called.
     */
    @Nullable
    public com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each concrete subclass decides how a new model marks its bindings dirty.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel viewModel);

    /**
     * The convenience overload: it supplies the default binding component and delegates to the
     * four-argument inflate.
     */
    @NonNull
    public static FragmentExpandedBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With it false, root only
     * provides layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentExpandedBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_profile_expanded_badges and asks data binding for the
        // matching binding class. The generic type casts the result to this base type.
        return ViewDataBinding.<FragmentExpandedBadgesBinding>inflateInternal(inflater, R.layout.fragment_profile_expanded_badges, root, attachToRoot, component);
    }
}

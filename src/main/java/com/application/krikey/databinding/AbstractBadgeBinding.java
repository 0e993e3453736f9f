/*
 * Base of the badge info dialog binding (profile_badge_info_dialog): the badge texts, its progress
 * include, the requirement list and the BadgeInfoViewModel; BadgeInfoDialog inflates it.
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
 * Holds the badge info dialog's views as final public fields set once in the constructor, and
 * leaves storing the view model to a subclass; the static inflate methods build an instance from
 * the layout.
 */
public abstract class AbstractBadgeBinding extends ViewDataBinding {
    /**
     * A binding of the included progress layout rather than a plain view; the constructor
     * registers it as contained, so its rebind requests are forwarded to this binding.
     */
    @NonNull
    public final BadgeProgressBinding badgeProgress;

    @NonNull
    public final android.widget.FrameLayout progressContainer;

    @NonNull
    public final android.widget.TextView badgeText;

    @NonNull
    public final android.widget.TextView badgeName;

    @NonNull
    public final android.widget.ImageView iconButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This may be null, and getViewModel hands back this reference unchanged, so callers must
     * handle a dialog with no view model set.
     */
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.badges.BadgeInfoViewModel mViewModel;

    /**
     * The views arrive in a fixed order; badgeText and badgeName are both TextViews, so passing
     * them swapped still compiles but shows each text in the other's view.
     */
    protected AbstractBadgeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull BadgeProgressBinding badgeProgress,
            @NonNull android.widget.FrameLayout progressContainer,
            @NonNull android.widget.TextView badgeText,
            @NonNull android.widget.TextView badgeName,
            @NonNull android.widget.ImageView iconButton,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeProgress = badgeProgress;
        // This must come after the assignment above: it makes this binding the container of the
        // include, so the include's rebind requests come here instead of being scheduled on their
        // own.
        setContainedBinding(this.badgeProgress);
        this.progressContainer = progressContainer;
        this.badgeText = badgeText;
        this.badgeName = badgeName;
        this.iconButton = iconButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.application.krikey.ui.profile.games.yaatra.badges.BadgeInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract: the subclass decides where the view model is kept and whether setting it schedules
     * a rebind.
     */
    public abstract void setBadgeViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.badges.BadgeInfoViewModel badgeViewModel);

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated dialog view is
     * also added to root.
     */
    @NonNull
    public static AbstractBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the same inflation with an explicit binding component and is marked deprecated; all
     * three overloads inflate profile_badge_info_dialog.
     */
    @NonNull
    @Deprecated
    public static AbstractBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractBadgeBinding>inflateInternal(inflater, R.layout.profile_badge_info_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not applied and the
     * view is not attached; the caller must place it, for example as a dialog's content.
     */
    @NonNull
    public static AbstractBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AbstractBadgeBinding>inflateInternal(inflater, R.layout.profile_badge_info_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}

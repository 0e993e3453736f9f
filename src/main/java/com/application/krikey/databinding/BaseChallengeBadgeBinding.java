/*
 * Base of a challenge badge binding (profile_component_challenge): the badge name, count-down and
 * progress include and the ChallengeBadge it shows.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Combines an included BadgeProgressBinding with name, clock and count-down views grouped by a
 * Flow. It also holds the ChallengeBadge for a subclass to bind.
 */
public abstract class BaseChallengeBadgeBinding extends ViewDataBinding {
    @NonNull
    public final BadgeProgressBinding badgeProgress;

    @NonNull
    public final android.widget.TextView nameTextView;

    @NonNull
    public final android.widget.ImageView clock;

    @NonNull
    public final android.widget.TextView countDownTextView;

    /**
     * A ConstraintLayout Flow helper that holds no data here. It is exposed only so layout code
     * can reach it.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowTime;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide005Hor;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide005Ver;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide095Ver;

    /**
     * Starts null. Only subclasses write it, since setBadge is abstract.
     */
    @Nullable
    protected com.application.krikey.api.models.ChallengeBadge mBadge;

    protected BaseChallengeBadgeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull BadgeProgressBinding badgeProgress,
            @NonNull android.widget.TextView nameTextView,
            @NonNull android.widget.ImageView clock,
            @NonNull android.widget.TextView countDownTextView,
            @NonNull androidx.constraintlayout.helper.widget.Flow flowTime,
            @NonNull androidx.constraintlayout.widget.Guideline guide005Hor,
            @NonNull androidx.constraintlayout.widget.Guideline guide005Ver,
            @NonNull androidx.constraintlayout.widget.Guideline guide095Ver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeProgress = badgeProgress;
        // Marking the progress include as contained forwards its rebind requests to this binding's
        // scheduler instead of scheduling them separately. The progress set on badgeProgress is
        // then handled along with this binding's own views.
        setContainedBinding(this.badgeProgress);
        this.nameTextView = nameTextView;
        this.clock = clock;
        this.countDownTextView = countDownTextView;
        this.flowTime = flowTime;
        this.guide005Hor = guide005Hor;
        this.guide005Ver = guide005Ver;
        this.guide095Ver = guide095Ver;
    }

    /**
     * Takes a ChallengeBadge, not the Badge type that the profile badge item binds, so the two
     * bindings are not interchangeable.
     */
    public abstract void setBadge(@Nullable com.application.krikey.api.models.ChallengeBadge badge);
}

/*
 * Base of a profile badge item binding (profile_badge_item): name, count and image views, the badge
 * progress include and the badge, its size and highlight state.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Parent binding of a badge item. It owns the included progress binding, the name, count and image
 * views, and the badge, counts pair and highlight flag for a subclass to bind.
 */
public abstract class BadgeBindingBase extends ViewDataBinding {
    @NonNull
    public final ProfileBadgeProgressV2Binding badgeProgress;

    @NonNull
    public final android.widget.TextView badgeCountTextView;

    @NonNull
    public final android.widget.TextView badgeNameTextView;

    @NonNull
    public final android.widget.ImageView badgeImageView;

    /**
     * The four guidelines carry no bound data. They are exposed only so layout code can reach
     * them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide02;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide05;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide06;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide08;

    @Nullable
    protected com.application.krikey.api.models.Badge mBadge;

    /**
     * A pair of two Integers. setRange stores into this same slot through setCounts, so range and
     * counts are one value.
     */
    @Nullable
    protected kotlin.Pair<java.lang.Integer, java.lang.Integer> mCounts;

    /**
     * A boxed Boolean, so null is a third state besides true and false. setClickListener writes
     * here as well.
     */
    @Nullable
    protected java.lang.Boolean mHighlighted;

    protected BadgeBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull ProfileBadgeProgressV2Binding badgeProgress,
            @NonNull android.widget.TextView badgeCountTextView,
            @NonNull android.widget.TextView badgeNameTextView,
            @NonNull android.widget.ImageView badgeImageView,
            @NonNull androidx.constraintlayout.widget.Guideline guide02,
            @NonNull androidx.constraintlayout.widget.Guideline guide05,
            @NonNull androidx.constraintlayout.widget.Guideline guide06,
            @NonNull androidx.constraintlayout.widget.Guideline guide08) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeProgress = badgeProgress;
        // Registers the include as contained. A rebind that the progress binding requests is then
        // forwarded to this parent binding instead of being scheduled on its own.
        setContainedBinding(this.badgeProgress);
        this.badgeCountTextView = badgeCountTextView;
        this.badgeNameTextView = badgeNameTextView;
        this.badgeImageView = badgeImageView;
        this.guide02 = guide02;
        this.guide05 = guide05;
        this.guide06 = guide06;
        this.guide08 = guide08;
    }

    public abstract void setBadge(@Nullable com.application.krikey.api.models.Badge badge);

    public abstract void setCounts(@Nullable kotlin.Pair<java.lang.Integer, java.lang.Integer> counts);

    public abstract void setHighlighted(@Nullable java.lang.Boolean highlighted);

    /** The item's size under the name the expanded badge item sets it by (BR dimensions). */
    public void setRange(@Nullable kotlin.Pair<java.lang.Integer, java.lang.Integer> range) {
        // Delegates so both names reach the one abstract setter. Whatever rebind setCounts
        // triggers happens for this call too.
        setCounts(range);
    }

    /** Whether the item is highlighted, under the name the expanded badge item sets it by. */
    public void setClickListener(@Nullable java.lang.Boolean clickListener) {
        // The argument is a Boolean and is passed unchanged, null included, to setHighlighted.
        setHighlighted(clickListener);
    }
}

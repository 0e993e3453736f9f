/*
 * Base of an expanded badge item binding (profile_expanded_badges_item): the included badge and
 * the badge, its size and the view model its clicks go to.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBadgeBinding extends ViewDataBinding {
    @NonNull
    public final BadgeBindingBase badgeBinding;

    @Nullable
    protected com.application.krikey.api.models.Badge badge;

    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel callback;

    @Nullable
    protected kotlin.Pair<java.lang.Integer, java.lang.Integer> range;

    protected BaseBadgeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull BadgeBindingBase badgeBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeBinding = badgeBinding;
        setContainedBinding(this.badgeBinding);
    }
}

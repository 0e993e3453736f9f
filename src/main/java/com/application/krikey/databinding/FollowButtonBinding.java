/*
 * The follow button (component_follow_button) as the follows-list row includes it: its label.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FollowButtonBinding extends ViewDataBinding {
    /**
     * Kept final, so it stays the same view for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView followLabel;

    /**
     * The label view is supplied by whichever subclass constructs this; _localFieldCount passes
     * straight to ViewDataBinding.
     */
    protected FollowButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView followLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followLabel = followLabel;
    }
}

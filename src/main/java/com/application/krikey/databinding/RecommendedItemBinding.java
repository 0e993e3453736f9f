/*
 * Binds one recommended-feed item: a thumbnail, an included toolbar layout, a container and three
 * relative layouts for the instruction, follow and user areas, plus a username text. The toolbar
 * is linked as a contained binding so it rebinds with this item. A RecommendedItemViewModel field
 * is declared, but this class has no setter or inflate factory, so the model is handled by the
 * concrete subclass.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.ui.videofeed.recommended.RecommendedItemViewModel;

public abstract class RecommendedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    /**
     * An included layout exposed as its own binding, so its views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout instructionLayout;

    @NonNull
    public final RelativeLayout followLayout;

    @NonNull
    public final RelativeLayout userLayout;

    @NonNull
    public final TextView usernameText;

    /**
     * Nullable: bindings must tolerate a missing model.
     */
    @Nullable
    protected RecommendedItemViewModel viewModel;

    protected RecommendedItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView thumbnail, @NonNull ToolbarBinding toolbar,
            @NonNull FrameLayout container, @NonNull RelativeLayout instructionLayout,
            @NonNull RelativeLayout followLayout, @NonNull RelativeLayout userLayout,
            @NonNull TextView usernameText) {
        // The base must be built before the toolbar binding can be linked to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.toolbar = toolbar;
        // Without this link, rebind requests from the toolbar would not go through this item
        // binding.
        setContainedBinding(this.toolbar);
        this.container = container;
        this.instructionLayout = instructionLayout;
        this.followLayout = followLayout;
        this.userLayout = userLayout;
        this.usernameText = usernameText;
    }
}

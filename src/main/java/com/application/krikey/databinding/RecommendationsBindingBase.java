/*
 * Base of the recommendations screen binding (fragment_recommended): its text and the
 * RecommendationsViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: holds the one text view as a public final field set in the constructor, and a nullable
 * view model field for subclasses.
 */
public abstract class RecommendationsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView4;

    @Nullable
    protected com.application.krikey.ui.videofeed.recommended.RecommendationsViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots.
     */
    protected RecommendationsBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView4 = textView4;
    }
}

/*
 * Base of a chapter weapon item binding (profile_expand_chapter_weapon_item): its image and the
 * WeaponItemViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the binding's one view reference and its view model slot; the layout's subclass does the
 * actual binding work.
 */
public abstract class YaatraLevelBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView levelImageView;

    /**
     * Starts null, and nothing in this class assigns it, so any code reading it must handle the
     * null case.
     */
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.levels.WeaponItemViewModel mLevel;

    /**
     * The binding component, root and local field count go unchanged to ViewDataBinding.
     */
    protected YaatraLevelBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.ImageView levelImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so it keeps this ImageView for the binding's whole life.
        this.levelImageView = levelImageView;
    }
}

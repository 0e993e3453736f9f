/*
 * Base of a chapter summary card binding (profile_chapter_item): its image, description and weapon
 * images and the ChapterSummaryCard.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card's four views and the card model. It has no dirty flags or setters of its own.
 */
public abstract class ProfileGameBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.ImageView chapterImage;

    @NonNull
    public final android.widget.ImageView firstWeaponImage;

    @NonNull
    public final android.widget.ImageView secondWeaponImage;

    /**
     * Protected so a subclass can store the ChapterSummaryCard it binds from.
     */
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.summaries.ChapterSummaryCard mGame;

    /**
     * Only stores the four views it is given. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields it watches.
     */
    protected ProfileGameBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView descriptionText,
            @NonNull android.widget.ImageView chapterImage,
            @NonNull android.widget.ImageView firstWeaponImage,
            @NonNull android.widget.ImageView secondWeaponImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.chapterImage = chapterImage;
        this.firstWeaponImage = firstWeaponImage;
        this.secondWeaponImage = secondWeaponImage;
    }
}

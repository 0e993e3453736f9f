/*
 * Base of a profile game chapter binding (profile_game_component_chapter): chapter name, titles,
 * level image, progress and button, the ProfileGame and the YaatraViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps nine views of a chapter card and two bound objects, the ProfileGame and the
 * YaatraViewModel. Both setters are abstract, so a subclass stores the values and updates the
 * views.
 */
public abstract class BaseProfileGameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chapterName;

    /**
     * The three guidelines carry no data. They stay in the binding only so layout code can
     * reference them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide01;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide05;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide09;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.ImageView levelImage;

    @NonNull
    public final android.widget.TextView title;

    /**
     * A plain ProgressBar, with no max or progress set in this class. The values it shows are set
     * by the subclass or by code reaching this field.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The chapter's button is exposed as a public field. No click handling is attached here.
     */
    @NonNull
    public final android.widget.Button button;

    @Nullable
    protected com.application.krikey.api.models.ProfileGame mGame;

    /**
     * Starts null, like mGame. Both are written only by subclasses through the abstract setters
     * below.
     */
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.YaatraViewModel mViewModel;

    protected BaseProfileGameBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView chapterName,
            @NonNull androidx.constraintlayout.widget.Guideline guide01,
            @NonNull androidx.constraintlayout.widget.Guideline guide05,
            @NonNull androidx.constraintlayout.widget.Guideline guide09,
            @NonNull android.widget.TextView subtitle,
            @NonNull android.widget.ImageView levelImage,
            @NonNull android.widget.TextView title,
            @NonNull android.widget.ProgressBar progressBar,
            @NonNull android.widget.Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterName = chapterName;
        this.guide01 = guide01;
        this.guide05 = guide05;
        this.guide09 = guide09;
        this.subtitle = subtitle;
        this.levelImage = levelImage;
        this.title = title;
        this.progressBar = progressBar;
        this.button = button;
    }

    /**
     * Null is allowed by the annotation. How a null view model is handled is up to the subclass.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.YaatraViewModel viewModel);

    /**
     * Takes the ProfileGame this card shows, separately from the view model. Null is allowed by
     * the annotation.
     */
    public abstract void setGame(@Nullable com.application.krikey.api.models.ProfileGame game);
}

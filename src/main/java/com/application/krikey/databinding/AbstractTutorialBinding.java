/*
 * Base of the navigation-bar video tutorial binding (tutorial_component_navbar_video): the tab
 * icons and texts and the TutorialViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nineteen views: two guidelines, five icon containers, six images, five texts and one
 * LinearLayout, with the TutorialViewModel in a field named viewModel.
 */
public abstract class AbstractTutorialBinding extends ViewDataBinding {
    /**
     * Guideline objects only anchor other views' constraints and draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide1;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconDiscovery;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconGames;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconInbox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconProfile;

    /**
     * The ImageViews are numbered rather than named after a tab; which image sits in which icon
     * container is fixed by the layout, not by this class.
     */
    @NonNull
    public final android.widget.ImageView imageView5;

    @NonNull
    public final android.widget.ImageView imageView6;

    @NonNull
    public final android.widget.ImageView imageView7;

    @NonNull
    public final android.widget.ImageView imageView8;

    @NonNull
    public final android.widget.ImageView imageView4;

    /**
     * iconVideos is declared after imageView4 rather than with the other icon containers, and the
     * constructor follows the same order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconVideos;

    @NonNull
    public final android.widget.ImageView imageView3;

    @NonNull
    public final android.widget.TextView textDiscovery;

    @NonNull
    public final android.widget.TextView textGames;

    @NonNull
    public final android.widget.TextView textInbox;

    @NonNull
    public final android.widget.TextView textProfile;

    @NonNull
    public final android.widget.TextView textVideos;

    @NonNull
    public final android.widget.LinearLayout linearLayout1;

    /**
     * Nullable and named without the m prefix; subclass code reading it must handle an unset view
     * model.
     */
    @Nullable
    protected com.application.krikey.ui.tutorial.TutorialViewModel viewModel;

    /**
     * The argument order must match exactly: two guidelines, four icon containers, five
     * ImageViews, then iconVideos, imageView3, the texts and linearLayout1; same-typed neighbours
     * can be swapped without a compile error.
     */
    protected AbstractTutorialBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.constraintlayout.widget.Guideline guide1,
            @NonNull androidx.constraintlayout.widget.Guideline guide2,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconDiscovery,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconGames,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconInbox,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconProfile,
            @NonNull android.widget.ImageView imageView5,
            @NonNull android.widget.ImageView imageView6,
            @NonNull android.widget.ImageView imageView7,
            @NonNull android.widget.ImageView imageView8,
            @NonNull android.widget.ImageView imageView4,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconVideos,
            @NonNull android.widget.ImageView imageView3,
            @NonNull android.widget.TextView textDiscovery,
            @NonNull android.widget.TextView textGames,
            @NonNull android.widget.TextView textInbox,
            @NonNull android.widget.TextView textProfile,
            @NonNull android.widget.TextView textVideos,
            @NonNull android.widget.LinearLayout linearLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.iconDiscovery = iconDiscovery;
        this.iconGames = iconGames;
        this.iconInbox = iconInbox;
        this.iconProfile = iconProfile;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView4 = imageView4;
        this.iconVideos = iconVideos;
        this.imageView3 = imageView3;
        this.textDiscovery = textDiscovery;
        this.textGames = textGames;
        this.textInbox = textInbox;
        this.textProfile = textProfile;
        this.textVideos = textVideos;
        this.linearLayout1 = linearLayout1;
    }

    /**
     * Abstract: the subclass stores the view model and decides whether setting it schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.tutorial.TutorialViewModel viewModel);
}

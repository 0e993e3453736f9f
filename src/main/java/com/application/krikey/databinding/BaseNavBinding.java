/*
 * Base of the navigation-bar profile tutorial binding (tutorial_component_navbar_profile): the tab
 * icons, texts and indicators it animates and the TutorialViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nineteen view references for a bar of five tabs (videos, discovery, games, inbox, profile)
 * plus the TutorialViewModel. A subclass supplies the views and binds the model, and no logic runs
 * here beyond storing references.
 */
public abstract class BaseNavBinding extends ViewDataBinding {
    /**
     * The two guidelines hold no bound data. They are public so layout code can read their
     * positions.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide1;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide2;

    /**
     * Each tab has three fields: a ConstraintLayout container named icon plus the tab, an
     * ImageView named after the tab, and a TextView named text plus the tab.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconDiscovery;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconGames;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconInbox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconProfile;

    /**
     * The five tab images are passed videos first. The containers are split around them: four come
     * before and iconVideos comes after.
     */
    @NonNull
    public final android.widget.ImageView videosTab;

    @NonNull
    public final android.widget.ImageView discoveryTab;

    @NonNull
    public final android.widget.ImageView gamesTab;

    @NonNull
    public final android.widget.ImageView inboxTab;

    @NonNull
    public final android.widget.ImageView profileTab;

    /**
     * iconVideos is listed after the tab images, not with the other four containers. Because all
     * containers share one type, passing one in the wrong slot still compiles and wires the wrong
     * view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconVideos;

    /**
     * profileIndicator is an ImageView, while primaryIndicator further down is a LinearLayout.
     * They are separate views of different types.
     */
    @NonNull
    public final android.widget.ImageView profileIndicator;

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

    /**
     * The last constructor parameter. The assignment order below mirrors the parameter order one
     * to one.
     */
    @NonNull
    public final android.widget.LinearLayout primaryIndicator;

    /**
     * Starts null. Only a subclass writes it, through its setViewModel.
     */
    @Nullable
    protected com.application.krikey.ui.tutorial.TutorialViewModel viewModel;

    protected BaseNavBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.constraintlayout.widget.Guideline guide1,
            @NonNull androidx.constraintlayout.widget.Guideline guide2,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconDiscovery,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconGames,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconInbox,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconProfile,
            @NonNull android.widget.ImageView videosTab,
            @NonNull android.widget.ImageView discoveryTab,
            @NonNull android.widget.ImageView gamesTab,
            @NonNull android.widget.ImageView inboxTab,
            @NonNull android.widget.ImageView profileTab,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout iconVideos,
            @NonNull android.widget.ImageView profileIndicator,
            @NonNull android.widget.TextView textDiscovery,
            @NonNull android.widget.TextView textGames,
            @NonNull android.widget.TextView textInbox,
            @NonNull android.widget.TextView textProfile,
            @NonNull android.widget.TextView textVideos,
            @NonNull android.widget.LinearLayout primaryIndicator) {
        // The super call comes first, then each view is stored once. The final fields cannot be
        // reassigned after this.
        super(_bindingComponent, _root, _localFieldCount);
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.iconDiscovery = iconDiscovery;
        this.iconGames = iconGames;
        this.iconInbox = iconInbox;
        this.iconProfile = iconProfile;
        this.videosTab = videosTab;
        this.discoveryTab = discoveryTab;
        this.gamesTab = gamesTab;
        this.inboxTab = inboxTab;
        this.profileTab = profileTab;
        this.iconVideos = iconVideos;
        this.profileIndicator = profileIndicator;
        this.textDiscovery = textDiscovery;
        this.textGames = textGames;
        this.textInbox = textInbox;
        this.textProfile = textProfile;
        this.textVideos = textVideos;
        this.primaryIndicator = primaryIndicator;
    }

    /**
     * Abstract, so a concrete binding stores the model and decides which views react to it. Null
     * is permitted by the annotation.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.tutorial.TutorialViewModel viewModel);
}

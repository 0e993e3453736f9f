/*
 * Base of the discovery-characters tutorial binding (tutorial_component_discovery_characters): the
 * search input and tabs it animates and the TutorialViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a final reference to each view that the tutorial binding exposes, fixed at construction.
 * It also holds the view model slot that a concrete subclass fills through setViewModel. The class
 * is abstract, so a subclass must pass the inflated views to the protected constructor.
 */
public abstract class BaseTutorialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout account;

    @NonNull
    public final android.widget.ImageView enterView;

    @NonNull
    public final android.widget.FrameLayout blackBackground;

    @NonNull
    public final android.widget.LinearLayout characterSelection;

    @NonNull
    public final android.widget.LinearLayout characters;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineArrow;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineArrowHorizontal;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineInput;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTabLine;

    @NonNull
    public final android.widget.ImageView imageView3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputAndTabs;

    @NonNull
    public final android.view.View inputBackground;

    @NonNull
    public final android.widget.LinearLayout exitView;

    @NonNull
    public final android.widget.LinearLayout music;

    @NonNull
    public final android.widget.ImageView searchCloseImageview;

    @NonNull
    public final android.widget.FrameLayout tabLine;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabs;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline tagBridloverGuideline;

    @NonNull
    public final android.widget.LinearLayout tags;

    /**
     * Stays null until a subclass stores a model here. It is protected and has no getter in this
     * class, so only subclasses and code in the same package can read or write it.
     */
    @Nullable
    protected com.application.krikey.ui.tutorial.TutorialViewModel mViewModel;

    /**
     * Takes every view already found in the inflated layout, in the same order as the fields. The
     * binding component, root view and count of observed local fields come first because
     * ViewDataBinding needs them. Each argument is stored as given, with no checks.
     */
    protected BaseTutorialBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.LinearLayout account,
            @NonNull android.widget.ImageView enterView,
            @NonNull android.widget.FrameLayout blackBackground,
            @NonNull android.widget.LinearLayout characterSelection,
            @NonNull android.widget.LinearLayout characters,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineArrow,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineArrowHorizontal,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineInput,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineTabLine,
            @NonNull android.widget.ImageView imageView3,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout inputAndTabs,
            @NonNull android.view.View inputBackground,
            @NonNull android.widget.LinearLayout exitView,
            @NonNull android.widget.LinearLayout music,
            @NonNull android.widget.ImageView searchCloseImageview,
            @NonNull android.widget.FrameLayout tabLine,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout tabs,
            @NonNull androidx.constraintlayout.widget.Guideline tagBridloverGuideline,
            @NonNull android.widget.LinearLayout tags) {
        // Java requires this call to come first; it hands the root view and local field count to
        // ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once and, being final, cannot be swapped later. Callers reach the
        // views through these public fields rather than by looking them up by id.
        this.account = account;
        this.enterView = enterView;
        this.blackBackground = blackBackground;
        this.characterSelection = characterSelection;
        this.characters = characters;
        this.guidelineArrow = guidelineArrow;
        this.guidelineArrowHorizontal = guidelineArrowHorizontal;
        this.guidelineInput = guidelineInput;
        this.guidelineTabLine = guidelineTabLine;
        this.imageView3 = imageView3;
        this.inputAndTabs = inputAndTabs;
        this.inputBackground = inputBackground;
        this.exitView = exitView;
        this.music = music;
        this.searchCloseImageview = searchCloseImageview;
        this.tabLine = tabLine;
        this.tabs = tabs;
        this.tagBridloverGuideline = tagBridloverGuideline;
        this.tags = tags;
    }

    /**
     * Each concrete subclass decides how the view model is stored and applied to the views. The
     * Nullable annotation allows null, so callers may pass null to detach the model.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.tutorial.TutorialViewModel viewModel);
}

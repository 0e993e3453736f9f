/*
 * Base of the discovery-account tutorial binding (tutorial_component_discovery_account): the search
 * input and tabs it animates, the searched accounts and the TutorialViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds thirty view references for the search tutorial screen plus the TutorialViewModel. No
 * binding logic lives here, so every view update happens in a subclass or in code that reaches
 * these public fields.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {
    /**
     * account, characters, music and tags are four LinearLayouts passed at scattered positions in
     * the constructor. Because they share a type, mixing up their order still compiles but swaps
     * the views.
     */
    @NonNull
    public final android.widget.LinearLayout account;

    @NonNull
    public final android.widget.TextView at;

    @NonNull
    public final android.widget.TextView at2;

    @NonNull
    public final android.widget.TextView at3;

    @NonNull
    public final android.widget.FrameLayout blackBackground;

    @NonNull
    public final android.widget.LinearLayout characters;

    /**
     * eogh783 and the variants suffixed 2 and 3 are TextViews. The suffixes follow the same
     * pattern as iconAvatar, searchedAccount and the other numbered trios in this class.
     */
    @NonNull
    public final android.widget.TextView eogh783;

    @NonNull
    public final android.widget.TextView eogh7832;

    @NonNull
    public final android.widget.TextView eogh7833;

    /**
     * Three guidelines that hold no data. They are public so code can read where they sit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineArrow;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineArrowHorizontal;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineInput;

    @NonNull
    public final android.widget.ImageView iconAvatar;

    @NonNull
    public final android.widget.ImageView iconAvatar2;

    @NonNull
    public final android.widget.ImageView iconAvatar3;

    /**
     * animatedInput is an ImageView and animatedTabs is a LinearLayout. Neither is animated by
     * this class, which only stores the references.
     */
    @NonNull
    public final android.widget.ImageView animatedInput;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputAndTabs;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View inputBackground;

    @NonNull
    public final android.widget.LinearLayout animatedTabs;

    @NonNull
    public final android.widget.LinearLayout music;

    @NonNull
    public final android.widget.TextView sa;

    @NonNull
    public final android.widget.TextView sa2;

    @NonNull
    public final android.widget.TextView sa3;

    /**
     * An ImageView for closing the search. No click listener is attached in this class.
     */
    @NonNull
    public final android.widget.ImageView searchCloseImageview;

    /**
     * Three LinearLayout rows, searchedAccount then 2 then 3. They are consecutive constructor
     * parameters of one type, so the order passed is the order kept.
     */
    @NonNull
    public final android.widget.LinearLayout searchedAccount;

    @NonNull
    public final android.widget.LinearLayout searchedAccount2;

    @NonNull
    public final android.widget.LinearLayout searchedAccount3;

    /**
     * tabLine is a FrameLayout and tabs is a ConstraintLayout, distinct from the animatedTabs
     * LinearLayout above.
     */
    @NonNull
    public final android.widget.FrameLayout tabLine;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabs;

    /**
     * tags is the last view parameter and the last assignment in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout tags;

    /**
     * Starts null and is written only by subclasses, through setViewModel.
     */
    @Nullable
    protected com.application.krikey.ui.tutorial.TutorialViewModel viewModel;

    protected BaseSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.LinearLayout account,
            @NonNull android.widget.TextView at,
            @NonNull android.widget.TextView at2,
            @NonNull android.widget.TextView at3,
            @NonNull android.widget.FrameLayout blackBackground,
            @NonNull android.widget.LinearLayout characters,
            @NonNull android.widget.TextView eogh783,
            @NonNull android.widget.TextView eogh7832,
            @NonNull android.widget.TextView eogh7833,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineArrow,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineArrowHorizontal,
            @NonNull androidx.constraintlayout.widget.Guideline guidelineInput,
            @NonNull android.widget.ImageView iconAvatar,
            @NonNull android.widget.ImageView iconAvatar2,
            @NonNull android.widget.ImageView iconAvatar3,
            @NonNull android.widget.ImageView animatedInput,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout inputAndTabs,
            @NonNull android.view.View inputBackground,
            @NonNull android.widget.LinearLayout animatedTabs,
            @NonNull android.widget.LinearLayout music,
            @NonNull android.widget.TextView sa,
            @NonNull android.widget.TextView sa2,
            @NonNull android.widget.TextView sa3,
            @NonNull android.widget.ImageView searchCloseImageview,
            @NonNull android.widget.LinearLayout searchedAccount,
            @NonNull android.widget.LinearLayout searchedAccount2,
            @NonNull android.widget.LinearLayout searchedAccount3,
            @NonNull android.widget.FrameLayout tabLine,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout tabs,
            @NonNull android.widget.LinearLayout tags) {
        // Runs first, then thirty assignments copy each argument into the field of the same name.
        // Many parameters share a type, so the compiler cannot catch a swapped argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.at = at;
        this.at2 = at2;
        this.at3 = at3;
        this.blackBackground = blackBackground;
        this.characters = characters;
        this.eogh783 = eogh783;
        this.eogh7832 = eogh7832;
        this.eogh7833 = eogh7833;
        this.guidelineArrow = guidelineArrow;
        this.guidelineArrowHorizontal = guidelineArrowHorizontal;
        this.guidelineInput = guidelineInput;
        this.iconAvatar = iconAvatar;
        this.iconAvatar2 = iconAvatar2;
        this.iconAvatar3 = iconAvatar3;
        this.animatedInput = animatedInput;
        this.inputAndTabs = inputAndTabs;
        this.inputBackground = inputBackground;
        this.animatedTabs = animatedTabs;
        this.music = music;
        this.sa = sa;
        this.sa2 = sa2;
        this.sa3 = sa3;
        this.searchCloseImageview = searchCloseImageview;
        this.searchedAccount = searchedAccount;
        this.searchedAccount2 = searchedAccount2;
        this.searchedAccount3 = searchedAccount3;
        this.tabLine = tabLine;
        this.tabs = tabs;
        this.tags = tags;
    }

    /**
     * Abstract, so the concrete binding decides how the TutorialViewModel is stored and what it
     * updates. Null is permitted by the annotation.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.tutorial.TutorialViewModel viewModel);
}

/*
 * Base of the puzzle level selection binding (fragment_level_selection): the three level includes,
 * the start button and the PuzzleSelectionViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and the view model for a subclass that performs the binding passes. There is no
 * inflate helper here, so instances come only from that subclass.
 */
public abstract class FragmentLevelSelectionBindingBase extends ViewDataBinding {
    /**
     * easyLevel, mediumLevel and hardLevel are bindings of included layouts, not views, and each
     * is registered as contained below.
     */
    @NonNull
    public final com.application.krikey.databinding.PuzzleLevelBinding easyLevel;

    @NonNull
    public final com.application.krikey.databinding.PuzzleLevelBinding hardLevel;

    @NonNull
    public final android.widget.FrameLayout loadingOverlay;

    @NonNull
    public final com.application.krikey.databinding.PuzzleLevelBinding mediumLevel;

    @NonNull
    public final android.widget.Button startButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.LinearLayout levelsContainer;

    /**
     * Named mViewModel, unlike viewModel in FragmentInboxBinding; subclasses store and read it,
     * and it is null until set.
     */
    @Nullable
    protected com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel mViewModel;

    /**
     * Subclasses must pass views in this exact order. The three PuzzleLevelBinding arguments share
     * one type, so swapping them would still compile.
     */
    protected FragmentLevelSelectionBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull com.application.krikey.databinding.PuzzleLevelBinding easyLevel,
            @NonNull com.application.krikey.databinding.PuzzleLevelBinding hardLevel,
            @NonNull android.widget.FrameLayout loadingOverlay,
            @NonNull com.application.krikey.databinding.PuzzleLevelBinding mediumLevel,
            @NonNull android.widget.Button startButton,
            @NonNull android.widget.TextView titleText,
            @NonNull android.widget.LinearLayout levelsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.easyLevel = easyLevel;
        // setContainedBinding links an included binding to this one, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.easyLevel);
        this.hardLevel = hardLevel;
        setContainedBinding(this.hardLevel);
        // loadingOverlay, startButton, titleText and levelsContainer are plain views with no
        // contained binding.
        this.loadingOverlay = loadingOverlay;
        this.mediumLevel = mediumLevel;
        setContainedBinding(this.mediumLevel);
        this.startButton = startButton;
        this.titleText = titleText;
        this.levelsContainer = levelsContainer;
    }

    /**
     * Abstract because only the subclass knows which dirty flag a new model sets.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel viewModel);
}

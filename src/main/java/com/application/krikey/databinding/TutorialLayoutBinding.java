/*
 * Binds the full tutorial layout, which is made up of five included layouts (search bar, tutorial
 * base, step view, navigation and footer) inside a root constraint layout. Each included binding
 * is stored and linked to this one, so a rebind here reaches all of them. A TutorialViewModel,
 * which FragmentTutorialBinding also uses, is supplied through setViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.ui.tutorial.TutorialViewModel;

public abstract class TutorialLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseSearchBinding searchBar;

    @NonNull
    public final BaseTutorialBinding tutorialBase;

    /**
     * Each of these is a binding for an included layout, not a view; its views are reached through
     * its own fields.
     */
    @NonNull
    public final TutorialStepBinding stepView;

    @NonNull
    public final TutorialNavigationBinding navigation;

    @NonNull
    public final TutorialFooterBinding footer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    protected TutorialViewModel viewModel;

    /**
     * Every included binding must be non-null because each one is passed to setContainedBinding
     * right after it is stored.
     */
    protected TutorialLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull BaseSearchBinding searchBar,
            @NonNull BaseTutorialBinding tutorialBase, @NonNull TutorialStepBinding stepView,
            @NonNull TutorialNavigationBinding navigation, @NonNull TutorialFooterBinding footer,
            @NonNull ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        // Linking each included binding to this one sends its rebinds through this binding; each
        // of the five includes needs its own call.
        setContainedBinding(this.searchBar);
        this.tutorialBase = tutorialBase;
        setContainedBinding(this.tutorialBase);
        this.stepView = stepView;
        setContainedBinding(this.stepView);
        this.navigation = navigation;
        setContainedBinding(this.navigation);
        this.footer = footer;
        setContainedBinding(this.footer);
        // The root layout is a plain view, so it is stored without being linked.
        this.rootLayout = rootLayout;
    }

    /**
     * The subclass is expected to hand the model on to the included bindings that use it.
     */
    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);
}

/*
 * Binds the tutorial fragment layout: a frame container, a linear content layout and a
 * TutorialViewModel. It has no inflate factory, so it is created through the data binding
 * utilities or a subclass. The view model is applied through setViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.application.krikey.ui.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final LinearLayout contentLayout;

    protected TutorialViewModel viewModel;

    /**
     * Stores the two layouts found in the inflated view.
     */
    protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
    }

    /**
     * The subclass saves the model and requests a rebind.
     */
    public abstract void setViewModel(TutorialViewModel viewModel);
}

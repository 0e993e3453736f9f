/*
 * Binds the personality quiz landing layout: title and subtitle texts, five icon views, a
 * guideline, and a PersonalityQuizLandingViewModel. It has no static inflate factory, so an
 * instance comes from the data binding utilities or from a concrete subclass constructor. A view
 * model takes effect only after setViewModel is called.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.ui.quiz.personality.PersonalityQuizLandingViewModel;

public abstract class PersonalityQuizLandingBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * The five icons are separate fields, not a collection, so code that handles all of them must
     * name each one.
     */
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconFive;

    public final Guideline guideline;

    protected PersonalityQuizLandingViewModel viewModel;

    /**
     * Keeps the views found by the subclass; the view model is left null until setViewModel.
     */
    protected PersonalityQuizLandingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            AppCompatImageView iconFour, AppCompatImageView iconFive, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.guideline = guideline;
    }

    /**
     * The subclass stores the model and schedules the bound expressions to run again.
     */
    public abstract void setViewModel(PersonalityQuizLandingViewModel viewModel);
}

/*
 * Base of the quiz landing binding (fragment_quiz_landing): header, action, empty and error
 * buttons and the QuizLandingViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five AppCompatTextViews and one AppCompatImageView as final fields; the
 * QuizLandingViewModel is set through the abstract setter.
 */
public abstract class AbstractQuizLandingBinding extends ViewDataBinding {
    /**
     * The action, empty and error buttons are AppCompatTextViews, so they are clicked like any
     * View rather than through a Button API.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView header;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subheader;

    /**
     * Nullable, so subclass code reading it must handle a binding whose view model was never set.
     */
    @Nullable
    protected com.application.krikey.ui.quiz.landing.QuizLandingViewModel mViewModel;

    /**
     * Five of the six views are AppCompatTextViews, so only headerIcon's type guards against an
     * order mix-up; keep the argument order in step with the fields.
     */
    protected AbstractQuizLandingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.appcompat.widget.AppCompatTextView actionButton,
            @NonNull androidx.appcompat.widget.AppCompatTextView emptyButton,
            @NonNull androidx.appcompat.widget.AppCompatTextView errorButton,
            @NonNull androidx.appcompat.widget.AppCompatTextView header,
            @NonNull androidx.appcompat.widget.AppCompatImageView headerIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView subheader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.emptyButton = emptyButton;
        this.errorButton = errorButton;
        this.header = header;
        this.headerIcon = headerIcon;
        this.subheader = subheader;
    }

    /**
     * Abstract: the subclass decides how the view model is stored and whether changing it
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.quiz.landing.QuizLandingViewModel viewModel);
}

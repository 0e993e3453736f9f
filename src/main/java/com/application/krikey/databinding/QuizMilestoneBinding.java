/*
 * Base of the quiz milestone screen binding (fragment_quiz_milestone): the header and coin icons,
 * the milestone texts and their container, the status text, the streak count and the
 * QuizMilestoneViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: exposes fourteen views as public final fields, set once in the constructor so screen
 * code can reach them directly. It also keeps a nullable view model that a subclass stores through
 * setViewModel. It declares no binding logic of its own; passes and observed fields belong to the
 * subclass.
 */
public abstract class QuizMilestoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coinIcon;

    @NonNull
    public final android.widget.LinearLayout milestoneContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneFifty;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneFive;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneFiveHundred;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneOneHundred;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneSeven;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneThree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneTwentyFive;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneTwoHundredFifty;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @NonNull
    public final android.widget.HorizontalScrollView milestoneScroll;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    protected com.application.krikey.ui.quiz.milestone.QuizMilestoneViewModel mViewModel;

    /**
     * The milestone text parameters come in alphabetical order of their names (Fifty, Five,
     * FiveHundred, OneHundred, Seven, Three, TwentyFive, TwoHundredFifty), not numeric order. All
     * eight share one type, so a caller that swaps two still compiles but wires the wrong view.
     */
    protected QuizMilestoneBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.appcompat.widget.AppCompatImageView headerIcon,
            @NonNull androidx.appcompat.widget.AppCompatImageView coinIcon,
            @NonNull android.widget.LinearLayout milestoneContainer,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneFifty,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneFive,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneFiveHundred,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneOneHundred,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneSeven,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneThree,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneTwentyFive,
            @NonNull androidx.appcompat.widget.AppCompatTextView milestoneTwoHundredFifty,
            @NonNull androidx.appcompat.widget.AppCompatTextView statusText,
            @NonNull android.widget.HorizontalScrollView milestoneScroll,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvCount) {
        // The super call must come first; _localFieldCount tells ViewDataBinding how many
        // observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.coinIcon = coinIcon;
        this.milestoneContainer = milestoneContainer;
        this.milestoneFifty = milestoneFifty;
        this.milestoneFive = milestoneFive;
        this.milestoneFiveHundred = milestoneFiveHundred;
        this.milestoneOneHundred = milestoneOneHundred;
        this.milestoneSeven = milestoneSeven;
        this.milestoneThree = milestoneThree;
        this.milestoneTwentyFive = milestoneTwentyFive;
        this.milestoneTwoHundredFifty = milestoneTwoHundredFifty;
        this.statusText = statusText;
        this.milestoneScroll = milestoneScroll;
        this.tvCount = tvCount;
    }

    /**
     * Implemented by a subclass; this base only declares it.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.quiz.milestone.QuizMilestoneViewModel viewModel);
}

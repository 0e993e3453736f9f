/*
 * Base of the two-truths quiz binding (fragment_two_truths_quiz): header, heading image, the
 * description and the three option texts and the TwoTruthsViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that exposes the quiz screen's header, heading image, scroll view, description and
 * three option text views as public fields, and holds the view model a subclass binds.
 */
public abstract class TwoTruthsBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView header;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headingImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionTextView;

    /**
     * Nullable, so it may be absent until setViewModel is called with a model.
     */
    @Nullable
    protected com.application.krikey.ui.quiz.twotruths.TwoTruthsViewModel mViewModel;

    /**
     * Takes each view already found in the layout and stores it as given; the subclass supplies
     * them together with the local field count.
     */
    protected TwoTruthsBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.appcompat.widget.AppCompatTextView header,
            @NonNull androidx.appcompat.widget.AppCompatImageView headerIcon,
            @NonNull androidx.appcompat.widget.AppCompatImageView headingImage,
            @NonNull androidx.appcompat.widget.AppCompatTextView firstTextView,
            @NonNull androidx.appcompat.widget.AppCompatTextView thirdTextView,
            @NonNull androidx.appcompat.widget.AppCompatTextView secondTextView,
            @NonNull android.widget.ScrollView scrollView,
            @NonNull androidx.appcompat.widget.AppCompatTextView descriptionTextView) {
        // The base constructor runs first, so none of the view fields below are set while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.headerIcon = headerIcon;
        this.headingImage = headingImage;
        // The option views come in the order first, third, second and are assigned by name, so
        // callers must pass them in that parameter order, not in option order.
        this.firstTextView = firstTextView;
        this.thirdTextView = thirdTextView;
        this.secondTextView = secondTextView;
        this.scrollView = scrollView;
        this.descriptionTextView = descriptionTextView;
    }

    /**
     * Left to the subclass; it accepts null, so a caller may also clear the view model.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.quiz.twotruths.TwoTruthsViewModel viewModel);
}

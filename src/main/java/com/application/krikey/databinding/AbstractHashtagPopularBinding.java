/*
 * Base of a hashtag row binding (edit_hashtag_item): its text and icon, the hashtag view model, the
 * listener and the selected state.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no setters for its three variables; they are reachable only as protected fields from
 * subclasses or this package.
 */
public abstract class AbstractHashtagPopularBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView editHashtagPopular;

    @NonNull
    public final android.widget.TextView hashtagText;

    @Nullable
    protected com.application.krikey.ui.edit.listeners.EditHashtagListener mListener;

    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing it without a null
     * check throws.
     */
    @Nullable
    protected java.lang.Boolean mSelected;

    @Nullable
    protected com.application.krikey.ui.edit.tools.editorc.EditHashtagViewModel mViewModel;

    /**
     * Takes only the two views; the listener, selection and view model fields start as null.
     */
    protected AbstractHashtagPopularBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.ImageView editHashtagPopular,
            @NonNull android.widget.TextView hashtagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editHashtagPopular = editHashtagPopular;
        this.hashtagText = hashtagText;
    }
}

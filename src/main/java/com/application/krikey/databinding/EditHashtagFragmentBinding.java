/*
 * Binds the hashtag editing layout, exposing its clear icon, text input and list as final fields
 * next to a HashtagViewModel. A fragment inflates it through one of the static factories and hands
 * it a view model with setViewModel. The concrete subclass pushes view-model values into these
 * views whenever bindings run.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.R;

public abstract class EditHashtagFragmentBinding extends ViewDataBinding {
    public final ImageView clearIcon;

    public final EditText hashtagInput;

    public final RecyclerView hashtagList;

    protected com.application.krikey.ui.edit.details.hashtag.HashtagViewModel viewModel;

    /**
     * A subclass passes in the views it has already found in the inflated layout; this constructor
     * only stores them, so none of the fields is ever reassigned.
     */
    protected EditHashtagFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView clearIcon, EditText hashtagInput,
            RecyclerView hashtagList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.hashtagInput = hashtagInput;
        this.hashtagList = hashtagList;
    }

    /**
     * Implemented by the concrete subclass, which stores the model and schedules a rebind so the
     * views show the new values.
     */
    public abstract void setViewModel(
            com.application.krikey.ui.edit.details.hashtag.HashtagViewModel viewModel);

    @NonNull
    public static EditHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditHashtagFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // returned view itself.
        return ViewDataBinding.<EditHashtagFragmentBinding>inflateInternal(inflater, R.layout.edit_hashtag_fragment, root, attachToRoot, component);
    }
}

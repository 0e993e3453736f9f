/*
 * The chapter list screen binding (fragment_profile_chapter_list) as ChapterListFragment inflates
 * it, with the ChapterListViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

/**
 * Declares no view fields, so callers reach the layout only through the root view. The view model
 * is this binding's only state.
 */
public abstract class ChapterListFragmentBinding extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.levels.ChapterListViewModel mViewModel;

    protected ChapterListFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns null until the subclass's setViewModel stores a model.
     */
    @Nullable
    public com.application.krikey.ui.profile.games.yaatra.levels.ChapterListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null is allowed; the subclass decides how the model is applied.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.levels.ChapterListViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component to the overload below. With attachToRoot true,
     * the view is added to a non-null root.
     */
    @NonNull
    public static ChapterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_profile_chapter_list through inflateInternal and returns it typed
     * as this class. It is deprecated in favour of the overload above.
     */
    @NonNull
    @Deprecated
    public static ChapterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChapterListFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile_chapter_list, root, attachToRoot, component);
    }
}

/*
 * Base of the profile videos screen binding (fragment_profile_videos): the video list, the empty
 * states and the ProfileVideosViewModel; ProfileVideosFragment inflates it and sets it as vm.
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
 * The class is abstract: it holds the view references and the view model field, while setViewModel
 * and executeBindings are left to a concrete subclass.
 */
public abstract class FragmentProfileVideosBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button createVideoButton;

    @NonNull
    public final android.widget.ImageView cameraIcon;

    @NonNull
    public final android.widget.Space cameraSpace;

    /**
     * Both empty states are ConstraintLayout Groups, and a Group's visibility applies to every
     * view it references, so one call can show or hide a whole block.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyOthersGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Group emptyOwnGroup;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView noVideosIcon;

    @NonNull
    public final android.widget.TextView noVideosSubtitle;

    @NonNull
    public final android.widget.TextView noVideosTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videosList;

    /**
     * The field is protected so a subclass can write it. Nothing in this class assigns it, so
     * getVm returns null unless a subclass stores a model.
     */
    @Nullable
    protected com.application.krikey.ui.profile.videos.ProfileVideosViewModel mViewModel;

    protected FragmentProfileVideosBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.Button createVideoButton,
            @NonNull android.widget.ImageView cameraIcon,
            @NonNull android.widget.Space cameraSpace,
            @NonNull androidx.constraintlayout.widget.Group emptyOthersGroup,
            @NonNull androidx.constraintlayout.widget.Group emptyOwnGroup,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
            @NonNull android.widget.ImageView noVideosIcon,
            @NonNull android.widget.TextView noVideosSubtitle,
            @NonNull android.widget.TextView noVideosTitle,
            @NonNull androidx.recyclerview.widget.RecyclerView videosList) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots it
        // keeps. Every view field is final, so these references stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.createVideoButton = createVideoButton;
        this.cameraIcon = cameraIcon;
        this.cameraSpace = cameraSpace;
        this.emptyOthersGroup = emptyOthersGroup;
        this.emptyOwnGroup = emptyOwnGroup;
        this.container = container;
        this.noVideosIcon = noVideosIcon;
        this.noVideosSubtitle = noVideosSubtitle;
        this.noVideosTitle = noVideosTitle;
        this.videosList = videosList;
    }

    @Nullable
    public com.application.krikey.ui.profile.videos.ProfileVideosViewModel getVm() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.videos.ProfileVideosViewModel viewModel);

    /** The view model under the name the fragment sets it by. */
    public void setVm(@Nullable com.application.krikey.ui.profile.videos.ProfileVideosViewModel vm) {
        // Forwards to the abstract setter, so setVm and setViewModel do the same thing.
        setViewModel(vm);
    }

    @NonNull
    public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object here and is passed through to inflateInternal as is, with
        // R.layout.fragment_profile_videos.
        return ViewDataBinding.<FragmentProfileVideosBinding>inflateInternal(inflater, R.layout.fragment_profile_videos, root, attachToRoot, component);
    }
}

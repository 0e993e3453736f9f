/*
 * Base of the profile screen binding (fragment_profile): header, avatar, sections, bio and sticker
 * components, tabs and pager and the ProfileViewModel; BaseProfileFragment inflates it.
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
 * Abstract: a subclass supplies setViewModel and the dirty tracking, while this class holds the
 * views and the view model.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.ImageView avatarImage;

    /**
     * Binding of an included layout; the constructor registers it as a contained binding.
     */
    @NonNull
    public final com.application.krikey.databinding.BioEditComponent bioEditComponent;

    @NonNull
    public final android.widget.FrameLayout contentContainer;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline50;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline70;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline90;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    /**
     * The three header sections share one binding type and are told apart only by their fields.
     */
    @NonNull
    public final com.application.krikey.databinding.HeaderSectionComponent followersSection;

    @NonNull
    public final com.application.krikey.databinding.HeaderSectionComponent followingSection;

    @NonNull
    public final com.application.krikey.databinding.HeaderSectionComponent videosSection;

    /**
     * Held as a plain view, not as a contained binding, even though it is a custom type.
     */
    @NonNull
    public final com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh swipeRefresh;

    /**
     * An included binding, linked to this one in the constructor like the other component
     * bindings.
     */
    @NonNull
    public final com.application.krikey.databinding.NetworkTimeoutBinding networkTimeoutComponent;

    @NonNull
    public final com.application.krikey.databinding.AvatarComponent avatarComponent;

    @NonNull
    public final com.application.krikey.databinding.StickerPackComponent stickerPackComponent;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Typed as a generic View, so callers get only View methods on it.
     */
    @NonNull
    public final android.view.View unauthCreateAccount;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
     */
    @Nullable
    protected com.application.krikey.ui.profile.ProfileViewModel mViewModel;

    /**
     * A subclass passes the views it pulled from its bindings array in the same order as these
     * parameters.
     */
    protected FragmentProfileBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull android.widget.ImageView avatarImage,
            @NonNull com.application.krikey.databinding.BioEditComponent bioEditComponent,
            @NonNull android.widget.FrameLayout contentContainer,
            @NonNull androidx.constraintlayout.widget.Guideline guideline50,
            @NonNull androidx.constraintlayout.widget.Guideline guideline70,
            @NonNull androidx.constraintlayout.widget.Guideline guideline90,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            @NonNull com.application.krikey.databinding.HeaderSectionComponent followersSection,
            @NonNull com.application.krikey.databinding.HeaderSectionComponent followingSection,
            @NonNull com.application.krikey.databinding.HeaderSectionComponent videosSection,
            @NonNull com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh swipeRefresh,
            @NonNull com.application.krikey.databinding.NetworkTimeoutBinding networkTimeoutComponent,
            @NonNull com.application.krikey.databinding.AvatarComponent avatarComponent,
            @NonNull com.application.krikey.databinding.StickerPackComponent stickerPackComponent,
            @NonNull com.google.android.material.tabs.TabLayout tabLayout,
            @NonNull android.view.View unauthCreateAccount,
            @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatarImage = avatarImage;
        this.bioEditComponent = bioEditComponent;
        // setContainedBinding makes the included binding part of this one, so its pending changes
        // run in this binding's pass. Seven bindings are linked this way: bio edit, the three
        // header sections, network timeout, avatar and sticker pack.
        setContainedBinding(this.bioEditComponent);
        this.contentContainer = contentContainer;
        this.guideline50 = guideline50;
        this.guideline70 = guideline70;
        this.guideline90 = guideline90;
        this.headerLayout = headerLayout;
        this.followersSection = followersSection;
        setContainedBinding(this.followersSection);
        this.followingSection = followingSection;
        setContainedBinding(this.followingSection);
        this.videosSection = videosSection;
        setContainedBinding(this.videosSection);
        // The views assigned without setContainedBinding, such as this one, the tabs and the
        // pager, are plain views with no bindings of their own.
        this.swipeRefresh = swipeRefresh;
        this.networkTimeoutComponent = networkTimeoutComponent;
        setContainedBinding(this.networkTimeoutComponent);
        this.avatarComponent = avatarComponent;
        setContainedBinding(this.avatarComponent);
        this.stickerPackComponent = stickerPackComponent;
        setContainedBinding(this.stickerPackComponent);
        this.tabLayout = tabLayout;
        this.unauthCreateAccount = unauthCreateAccount;
        this.viewPager = viewPager;
    }

    @Nullable
    public com.application.krikey.ui.profile.ProfileViewModel getViewModel() {
        // May be null before setViewModel has run.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.ProfileViewModel viewModel);

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes whatever component DataBindingUtil holds as the default, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_profile and returns its binding cast to this type; with
        // attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }
}

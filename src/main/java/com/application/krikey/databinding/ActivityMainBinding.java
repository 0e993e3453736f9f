/*
 * Base of the main activity binding (activity_main): the containers, bottom navigation, internet
 * banner, upload progress and the MainViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nine views of the main activity as final fields, two of them classes from this app, plus
 * the MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;

    /**
     * InternetBanner and VideoUploadProgressView are app classes, so their behaviour lives in
     * those classes rather than in this binding.
     */
    @NonNull
    public final com.application.krikey.ui.common.internetbanner.InternetBanner internetBanner;

    /**
     * Four of the fields are FrameLayouts that differ only by name, so pick a container by its
     * field, not by its type.
     */
    @NonNull
    public final android.widget.FrameLayout mainActivityAnalyticsFragmentFramelayout;

    @NonNull
    public final android.widget.RelativeLayout navigationBarFrame;

    @NonNull
    public final android.widget.FrameLayout shieldTopContainer;

    @NonNull
    public final android.widget.FrameLayout shieldBottomContainer;

    @NonNull
    public final android.widget.FrameLayout toolbarFrame;

    @NonNull
    public final com.application.krikey.layout.VideoUploadProgressView videoUploadProgress;

    /**
     * Nullable, so reading code must handle a binding whose MainViewModel has not been set.
     */
    @Nullable
    protected com.application.krikey.activities.MainViewModel mViewModel;

    /**
     * The FrameLayout arguments share a type and are interleaved with a RelativeLayout, so
     * swapping any two compiles; keep the order matched to the fields.
     */
    protected ActivityMainBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout mainContainer,
            @NonNull com.application.krikey.ui.common.internetbanner.InternetBanner internetBanner,
            @NonNull android.widget.FrameLayout mainActivityAnalyticsFragmentFramelayout,
            @NonNull android.widget.RelativeLayout navigationBarFrame,
            @NonNull android.widget.FrameLayout shieldTopContainer,
            @NonNull android.widget.FrameLayout shieldBottomContainer,
            @NonNull android.widget.FrameLayout toolbarFrame,
            @NonNull com.application.krikey.layout.VideoUploadProgressView videoUploadProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.mainContainer = mainContainer;
        this.internetBanner = internetBanner;
        this.mainActivityAnalyticsFragmentFramelayout = mainActivityAnalyticsFragmentFramelayout;
        this.navigationBarFrame = navigationBarFrame;
        this.shieldTopContainer = shieldTopContainer;
        this.shieldBottomContainer = shieldBottomContainer;
        this.toolbarFrame = toolbarFrame;
        this.videoUploadProgress = videoUploadProgress;
    }

    /**
     * Abstract: the subclass decides how the view model is stored and whether setting it schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.activities.MainViewModel viewModel);
}

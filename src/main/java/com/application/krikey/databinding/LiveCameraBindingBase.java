/*
 * Base of the live camera screen binding (fragment_live_camera): the option buttons and labels,
 * the record button, timer and drop-down menu and the CameraViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: holds final references to the camera screen's views and the view model slot; a
 * subclass supplies setViewModel and the binding logic.
 */
public abstract class LiveCameraBindingBase extends ViewDataBinding {
    /**
     * A MotionLayout, so besides holding children it can run its own animated transitions;
     * dropDownMenu below is one too.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout dropDownButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.ImageView dropDownIcon;

    @NonNull
    public final android.widget.TextView dropDownLabel;

    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout dropDownMenu;

    /**
     * The flash, fresh, switch-camera and timer options each come as a ConstraintLayout button
     * with an ImageView icon and a TextView label; flash and fresh also carry a status TextView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flashButton;

    @NonNull
    public final android.widget.ImageView flashCameraIcon;

    @NonNull
    public final android.widget.TextView flashCameraLabel;

    /**
     * The status texts are separate TextViews from the labels, so a status can change without
     * touching the label text.
     */
    @NonNull
    public final android.widget.TextView flashStatusText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout freshButton;

    @NonNull
    public final android.widget.ImageView freshCameraIcon;

    @NonNull
    public final android.widget.TextView freshCameraLabel;

    @NonNull
    public final android.widget.TextView freshStatusText;

    /**
     * A Guideline is a ConstraintLayout helper that is not drawn and only gives other views a line
     * to constrain to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleFlashGuide;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleFreshGuide;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleTimerGuide;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionsContainer;

    /**
     * The record controls are split over several views: a ConstraintLayout button, background and
     * icon ImageViews, a hint TextView and a progress indicator.
     */
    @NonNull
    public final android.widget.ImageView recordBoomerangIcon;

    @NonNull
    public final android.widget.ImageView recordCameraBackground;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recordButton;

    @NonNull
    public final android.widget.TextView recordHintText;

    /**
     * A Material Components CircularProgressIndicator, whose progress is set from code; this class
     * only holds the reference.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator recordProgressIndicator;

    /**
     * A plain FrameLayout, so it serves as a container rather than a SurfaceView.
     */
    @NonNull
    public final android.widget.FrameLayout surfaceCamera;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout switchCameraButton;

    @NonNull
    public final android.widget.ImageView switchCameraIcon;

    @NonNull
    public final android.widget.TextView switchCameraLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timerButton;

    @NonNull
    public final android.widget.ImageView timerCameraIcon;

    @NonNull
    public final android.widget.TextView timerCameraLabel;

    @NonNull
    public final android.widget.TextView timerText;

    /**
     * Starts as null and is protected so a subclass's setViewModel can assign it; no getter is
     * offered here.
     */
    @Nullable
    protected com.application.krikey.ui.live.camera.CameraViewModel mViewModel;

    /**
     * Every view arrives positionally and must be non-null; many parameters share a type
     * (TextView, ImageView, ConstraintLayout), so two swapped arguments still compile yet wire the
     * wrong views.
     */
    protected LiveCameraBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.constraintlayout.motion.widget.MotionLayout dropDownButton,
            @NonNull android.widget.TextView titleText,
            @NonNull android.widget.ImageView dropDownIcon,
            @NonNull android.widget.TextView dropDownLabel,
            @NonNull androidx.constraintlayout.motion.widget.MotionLayout dropDownMenu,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout flashButton,
            @NonNull android.widget.ImageView flashCameraIcon,
            @NonNull android.widget.TextView flashCameraLabel,
            @NonNull android.widget.TextView flashStatusText,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout freshButton,
            @NonNull android.widget.ImageView freshCameraIcon,
            @NonNull android.widget.TextView freshCameraLabel,
            @NonNull android.widget.TextView freshStatusText,
            @NonNull androidx.constraintlayout.widget.Guideline middleFlashGuide,
            @NonNull androidx.constraintlayout.widget.Guideline middleFreshGuide,
            @NonNull androidx.constraintlayout.widget.Guideline middleTimerGuide,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout optionsContainer,
            @NonNull android.widget.ImageView recordBoomerangIcon,
            @NonNull android.widget.ImageView recordCameraBackground,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout recordButton,
            @NonNull android.widget.TextView recordHintText,
            @NonNull com.google.android.material.progressindicator.CircularProgressIndicator recordProgressIndicator,
            @NonNull android.widget.FrameLayout surfaceCamera,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout switchCameraButton,
            @NonNull android.widget.ImageView switchCameraIcon,
            @NonNull android.widget.TextView switchCameraLabel,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout timerButton,
            @NonNull android.widget.ImageView timerCameraIcon,
            @NonNull android.widget.TextView timerCameraLabel,
            @NonNull android.widget.TextView timerText) {
        // Java requires the base call first; it records the root and the count of observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once from the parameter of the same name; being final, it
        // cannot be repointed later.
        this.dropDownButton = dropDownButton;
        this.titleText = titleText;
        this.dropDownIcon = dropDownIcon;
        this.dropDownLabel = dropDownLabel;
        this.dropDownMenu = dropDownMenu;
        this.flashButton = flashButton;
        this.flashCameraIcon = flashCameraIcon;
        this.flashCameraLabel = flashCameraLabel;
        this.flashStatusText = flashStatusText;
        this.freshButton = freshButton;
        this.freshCameraIcon = freshCameraIcon;
        this.freshCameraLabel = freshCameraLabel;
        this.freshStatusText = freshStatusText;
        this.middleFlashGuide = middleFlashGuide;
        this.middleFreshGuide = middleFreshGuide;
        this.middleTimerGuide = middleTimerGuide;
        this.optionsContainer = optionsContainer;
        this.recordBoomerangIcon = recordBoomerangIcon;
        this.recordCameraBackground = recordCameraBackground;
        this.recordButton = recordButton;
        this.recordHintText = recordHintText;
        this.recordProgressIndicator = recordProgressIndicator;
        this.surfaceCamera = surfaceCamera;
        this.switchCameraButton = switchCameraButton;
        this.switchCameraIcon = switchCameraIcon;
        this.switchCameraLabel = switchCameraLabel;
        this.timerButton = timerButton;
        this.timerCameraIcon = timerCameraIcon;
        this.timerCameraLabel = timerCameraLabel;
        // The last assignment; the constructor does nothing else, so no view is configured and no
        // listener is attached here.
        this.timerText = timerText;
    }

    /**
     * Abstract: the subclass decides how to store the model and whether setting it triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.live.camera.CameraViewModel viewModel);
}

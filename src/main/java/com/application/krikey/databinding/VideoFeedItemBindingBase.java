/*
 * Base of a video feed page binding (video_feed_item): the player, overlays, user, caption, kollab
 * and like views, the action buttons and the pager item, feed actions and stores it binds.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that hands a video feed page's views to callers as public final fields and keeps
 * four nullable slots for the feed actions, pager item, local repository and sticker pack settings
 * that a subclass binds.
 */
public abstract class VideoFeedItemBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionButtons;

    @NonNull
    public final android.widget.FrameLayout followButtonContainer;

    /**
     * A Guideline only positions other views in its ConstraintLayout; it draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarHorizontalGuide;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.ImageView overlayImage;

    @NonNull
    public final android.widget.ImageView cameraIcon;

    /**
     * One of four ConstraintLayouts exposed here, with actionButtons, shareBtnLayout and userInfo.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;

    @NonNull
    public final android.widget.ImageView shareButton;

    @NonNull
    public final android.widget.ImageView followButton;

    @NonNull
    public final android.widget.FrameLayout infoActionLayout;

    /**
     * Also a Guideline, so it draws nothing and only positions views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline hashtagEdge;

    @NonNull
    public final android.widget.TextView captionText;

    @NonNull
    public final android.widget.TextView userHandleText;

    @NonNull
    public final android.widget.TextView kollabLabel;

    @NonNull
    public final android.widget.TextView kollabExtraText;

    @NonNull
    public final android.widget.TextView kollabUserText;

    @NonNull
    public final android.widget.ImageView likeButton;

    /**
     * A TextView, so a like count must be turned into a string first; setText with a bare int is
     * read as a string resource id.
     */
    @NonNull
    public final android.widget.TextView likeCountText;

    /**
     * A Lottie animation view, so the Lottie library must be on the classpath for this class to
     * load.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

    @NonNull
    public final android.widget.TextView arMessageText;

    /**
     * mutedButton and unmutedButton are two separate ImageViews rather than one view with two
     * images.
     */
    @NonNull
    public final android.widget.ImageView mutedButton;

    @NonNull
    public final android.widget.ImageView activeToggleButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareBtnLayout;

    /**
     * The active and inactive toggles are likewise two separate ImageViews.
     */
    @NonNull
    public final android.widget.ImageView inactiveToggleButton;

    @NonNull
    public final android.widget.TextView activeLabel;

    @NonNull
    public final android.widget.TextView moreText;

    /**
     * A second ImageView apart from overlayImage; each has its own field so either can be set
     * alone.
     */
    @NonNull
    public final android.widget.ImageView overlayImageSecondary;

    @NonNull
    public final android.widget.ImageView unmutedButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInfo;

    @NonNull
    public final android.widget.TextView videoInfoText;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    /**
     * ExoPlayer's PlayerView, which shows whatever player is set on it; none is attached in this
     * class.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    /**
     * The four bound objects are protected and nullable, so only subclasses and this package can
     * see them and each may be null.
     */
    @Nullable
    protected com.application.krikey.ui.videofeed.VideoFeedActions feedViewModel;

    @Nullable
    protected com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem pagerItem;

    @Nullable
    protected com.application.krikey.repository.LocalRepository userState;

    @Nullable
    protected com.application.krikey.repository.IStickerPackSettings videoStore;

    /**
     * Takes 32 views, 11 of them ImageViews and 10 TextViews, in a fixed order; swapping two of
     * the same type still compiles but stores the wrong view in a field.
     */
    protected VideoFeedItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout actionButtons,
            @NonNull android.widget.FrameLayout followButtonContainer,
            @NonNull androidx.constraintlayout.widget.Guideline avatarHorizontalGuide,
            @NonNull android.widget.ImageView thumbnailImage,
            @NonNull android.widget.ImageView overlayImage,
            @NonNull android.widget.ImageView cameraIcon,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout overlayLayout,
            @NonNull android.widget.ImageView shareButton,
            @NonNull android.widget.ImageView followButton,
            @NonNull android.widget.FrameLayout infoActionLayout,
            @NonNull androidx.constraintlayout.widget.Guideline hashtagEdge,
            @NonNull android.widget.TextView captionText,
            @NonNull android.widget.TextView userHandleText,
            @NonNull android.widget.TextView kollabLabel,
            @NonNull android.widget.TextView kollabExtraText,
            @NonNull android.widget.TextView kollabUserText,
            @NonNull android.widget.ImageView likeButton,
            @NonNull android.widget.TextView likeCountText,
            @NonNull com.airbnb.lottie.LottieAnimationView loadingAnimation,
            @NonNull android.widget.TextView arMessageText,
            @NonNull android.widget.ImageView mutedButton,
            @NonNull android.widget.ImageView activeToggleButton,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout shareBtnLayout,
            @NonNull android.widget.ImageView inactiveToggleButton,
            @NonNull android.widget.TextView activeLabel,
            @NonNull android.widget.TextView moreText,
            @NonNull android.widget.ImageView overlayImageSecondary,
            @NonNull android.widget.ImageView unmutedButton,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout userInfo,
            @NonNull android.widget.TextView videoInfoText,
            @NonNull android.widget.LinearLayout infoLayout,
            @NonNull com.google.android.exoplayer2.ui.PlayerView playerView) {
        // The base constructor runs before any assignment, so the view fields are unset while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored as given in the field of the same name; no null check is made
        // here, the @NonNull annotations only state the expectation.
        this.actionButtons = actionButtons;
        this.followButtonContainer = followButtonContainer;
        this.avatarHorizontalGuide = avatarHorizontalGuide;
        this.thumbnailImage = thumbnailImage;
        this.overlayImage = overlayImage;
        this.cameraIcon = cameraIcon;
        this.overlayLayout = overlayLayout;
        this.shareButton = shareButton;
        this.followButton = followButton;
        this.infoActionLayout = infoActionLayout;
        this.hashtagEdge = hashtagEdge;
        this.captionText = captionText;
        this.userHandleText = userHandleText;
        this.kollabLabel = kollabLabel;
        this.kollabExtraText = kollabExtraText;
        this.kollabUserText = kollabUserText;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.loadingAnimation = loadingAnimation;
        this.arMessageText = arMessageText;
        this.mutedButton = mutedButton;
        this.activeToggleButton = activeToggleButton;
        this.shareBtnLayout = shareBtnLayout;
        this.inactiveToggleButton = inactiveToggleButton;
        this.activeLabel = activeLabel;
        this.moreText = moreText;
        this.overlayImageSecondary = overlayImageSecondary;
        this.unmutedButton = unmutedButton;
        this.userInfo = userInfo;
        this.videoInfoText = videoInfoText;
        this.infoLayout = infoLayout;
        // Last of the assignments; every final view field is set once here and cannot be
        // reassigned.
        this.playerView = playerView;
    }
}

/*
 * Binds one page of a video feed to a VideoPagerItem and to three shared objects
 * (VideoFeedActions, LocalRepository, IStickerPackSettings), and sends taps back to them. Every
 * input owns one bit in mDirtyFlags. LiveData changes arrive through onFieldChange and set their
 * slot's bit, and the four setters set bits 0x4000 to 0x20000; both paths then ask for a rebind.
 * executeBindings takes and clears the bits, recomputes only the values whose masks they hit, and
 * re-registers the LiveData it reads so later changes come back through onFieldChange. It then
 * writes only the affected views, while taps reach onClick through ClickListener instances, each
 * tagged with a callback id.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.R;
import com.application.krikey.api.models.BasicUser;
import com.application.krikey.api.models.KollabInfo;
import com.application.krikey.api.models.VideoEntity;
import com.application.krikey.binding.adapters.LottieBindingAdapters;
import com.application.krikey.binding.adapters.PlayerViewBindings;
import com.application.krikey.binding.adapters.SpannableBindingAdapter;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.repository.IStickerPackSettings;
import com.application.krikey.repository.LocalRepository;
import com.application.krikey.ui.videofeed.VideoFeedActions;
import com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem;
import com.application.krikey.binding.adapters.BindingAdapters;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoFeedItemBinding extends VideoFeedItemBindingBase implements ClickListener.ClickHandler {

    /**
     * No included layouts are used. The id table lists views that are looked up by resource id and
     * stored in binding slots 33 to 38. No code in executeBindings ever writes to those views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds one bit per input, and every access happens under the lock on this binding. Bits 0x1
     * to 0x2000 are LiveData slots 0 to 13. 0x4000 is feedViewModel, 0x8000 userState, 0x10000
     * videoStore, 0x20000 pagerItem, and 0x40000 means a full rebind. It starts at all ones, and
     * the constructor's invalidateAll then replaces that with 0x40000.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final LottieAnimationView followAnimation;
    private final TextView expandHintText;
    private final ConstraintLayout expandedLayout;
    private final FrameLayout ownerActionsLayout;
    private final TextView videoInfoLabel;
    private final ImageView userAvatar;
    /**
     * Each listener is a ClickListener built with this binding and a fixed callback id. The id
     * decides which case of onClick runs when the view is tapped; for example, shareClickListener
     * carries 14, which leads to shareVideo.
     */
    private final View.OnClickListener userHandleClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener overlayClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener ownerActionsClickListener;
    private final View.OnClickListener followClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener unmutedClickListener;
    private final View.OnClickListener likeCountClickListener;
    private final View.OnClickListener mutedClickListener;
    private final View.OnClickListener infoActionClickListener;
    private final View.OnClickListener kollabLabelClickListener;
    private final View.OnClickListener inactiveToggleClickListener;
    private final View.OnClickListener kollabUserClickListener;
    private final View.OnClickListener activeToggleClickListener;

    /**
     * mapBindings walks the root view and fills an array of 39 view slots, using the layout's
     * binding tags and the sViewsWithIds table. The private constructor then picks each view out
     * of that array by its index.
     */
    public VideoFeedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }


    private VideoFeedItemBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // The value 14 is the number of LiveData slots that onFieldChange handles, numbered 0 to
        // 13. Each array index that follows must be the slot mapBindings used for that view. A
        // wrong index yields a ClassCastException, or binds the wrong view.
        super(bindingComponent, root, 14,
                (ConstraintLayout) bindings[37],
                (FrameLayout) bindings[8],
                (Guideline) bindings[35],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[33],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[29],
                (ImageView) bindings[11],
                (FrameLayout) bindings[10],
                (Guideline) bindings[36],
                (TextView) bindings[21],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[18],
                (ImageView) bindings[22],
                (TextView) bindings[23],
                (LottieAnimationView) bindings[2],
                (TextView) bindings[16],
                (ImageView) bindings[28],
                (ImageView) bindings[25],
                (ConstraintLayout) bindings[38],
                (ImageView) bindings[26],
                (TextView) bindings[24],
                (TextView) bindings[31],
                (ImageView) bindings[4],
                (ImageView) bindings[27],
                (ConstraintLayout) bindings[34],
                (TextView) bindings[13],
                (LinearLayout) bindings[7],
                (PlayerView) bindings[1]
        );
        // The layout tags only serve to locate views during mapBindings. Clearing them afterwards
        // leaves every bound view with a null tag.
        overlayLayout.setTag(null);
        thumbnailImage.setTag(null);
        overlayImageSecondary.setTag(null);
        infoActionLayout.setTag(null);
        shareButton.setTag(null);
        followButton.setTag(null);
        followButtonContainer.setTag(null);
        captionText.setTag(null);
        arMessageText.setTag(null);
        kollabLabel.setTag(null);
        kollabUserText.setTag(null);
        kollabExtraText.setTag(null);
        likeButton.setTag(null);
        likeCountText.setTag(null);
        loadingAnimation.setTag(null);

        // Slot 0 is always the layout's root ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        followAnimation = (LottieAnimationView) bindings[12];
        followAnimation.setTag(null);
        expandHintText = (TextView) bindings[15];
        expandHintText.setTag(null);

        expandedLayout = (ConstraintLayout) bindings[20];
        expandedLayout.setTag(null);

        ownerActionsLayout = (FrameLayout) bindings[30];
        ownerActionsLayout.setTag(null);

        videoInfoLabel = (TextView) bindings[32];
        videoInfoLabel.setTag(null);

        userAvatar = (ImageView) bindings[9];
        userAvatar.setTag(null);

        this.moreText.setTag(null);
        this.mutedButton.setTag(null);
        this.inactiveToggleButton.setTag(null);
        this.activeToggleButton.setTag(null);
        this.activeLabel.setTag(null);
        this.videoInfoText.setTag(null);
        this.overlayImage.setTag(null);
        this.unmutedButton.setTag(null);
        this.userHandleText.setTag(null);
        this.infoLayout.setTag(null);
        this.playerView.setTag(null);
        // Attaches this binding to the root view, so the binding can later be retrieved from the
        // view itself.
        setRootTag(root);
        // Callback ids 1 to 15 each appear once and match the cases in onClick one to one. Giving
        // two listeners the same id would make two views run the same action.
        userHandleClickListener = new ClickListener(this, 4);
        moreClickListener = new ClickListener(this, 5);
        overlayClickListener = new ClickListener(this, 2);
        shareClickListener = new ClickListener(this, 14);
        ownerActionsClickListener = new ClickListener(this, 15);
        followClickListener = new ClickListener(this, 3);
        likeClickListener = new ClickListener(this, 8);
        unmutedClickListener = new ClickListener(this, 12);
        likeCountClickListener = new ClickListener(this, 9);
        mutedClickListener = new ClickListener(this, 13);
        infoActionClickListener = new ClickListener(this, 1);
        kollabLabelClickListener = new ClickListener(this, 6);
        inactiveToggleClickListener = new ClickListener(this, 10);
        kollabUserClickListener = new ClickListener(this, 7);
        activeToggleClickListener = new ClickListener(this, 11);
        // Sets only the full-rebind bit and schedules a rebind. The first executeBindings
        // therefore fills every view and attaches the click listeners.
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_icon, 33);
        sViewsWithIds.put(R.id.user_info, 34);
        sViewsWithIds.put(R.id.avatar_horizontal_guide, 35);
        sViewsWithIds.put(R.id.hashtag_edge, 36);
        sViewsWithIds.put(R.id.action_buttons, 37);
        sViewsWithIds.put(R.id.share_btn_layout, 38);
    }

    /**
     * The framework calls this with the slot number that executeBindings passed to
     * updateLiveDataRegistration. Returning true reports that a bit was set and a rebind is due;
     * an unknown slot returns false. Each handler is named after the source registered in its
     * slot: slot 0 is pagerItem.isFollowed(), slot 2 isLoading(), slot 11 videoStore.isMuted(),
     * slot 12 userState.isActive() and slot 13 getLikeCount(), for example.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFollowed(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 1: {
                return onChangePlayer(
                        (MutableLiveData<com.google.android.exoplayer2.SimpleExoPlayer>)
                                object, fieldId);
            }
            case 2: {
                return onChangeLoading(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 3: {
                return onChangePlayWhenReady(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 4: {
                return onChangeExpandable(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 5: {
                return onChangeExpanded(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 6: {
                return onChangeInfoVisible(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 7: {
                return onChangeFollowAnimating(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 8: {
                return onChangeLiked(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 9: {
                return onChangeFollowHidden(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 10: {
                return onChangeInfoActionVisible(
                        (MutableLiveData<Boolean>)
                                object, fieldId);
            }
            case 11: {
                return onChangeMuted(
                        (LiveData<Boolean>)
                                object, fieldId);
            }
            case 12: {
                return onChangeActive(
                        (LiveData<Boolean>)
                                object, fieldId);
            }
            case 13: {
                return onChangeLikeCount(
                        (MutableLiveData<String>)
                                object, fieldId);
            }
        }
        return false;
    }

    /**
     * In every handler, fieldId 0 means the LiveData value itself changed. Slot n then sets bit 1
     * << n (slot 0 sets 0x1) and returns true. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeFollowed(MutableLiveData<Boolean> liveData,
                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is pagerItem.getPlayer(). Bit 0x2 is part of mask 0x6000a, which rereads the player
     * and shouldPlay together.
     */
    private boolean onChangePlayer(MutableLiveData<com.google.android.exoplayer2.SimpleExoPlayer> liveData,
                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is pagerItem.isLoading(). Bit 0x4 is in mask 0x60004, which sets the visibility of
     * the thumbnail, the loading animation and the player.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> liveData,
                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is pagerItem.shouldPlay(). Bit 0x8 also reruns the player bind, through mask 0x6000a.
     */
    private boolean onChangePlayWhenReady(MutableLiveData<Boolean> liveData,
                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is pagerItem.isExpandable(). Bit 0x10 is in mask 0x60030, which computes whether the
     * more text is shown.
     */
    private boolean onChangeExpandable(MutableLiveData<Boolean> liveData,
                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is pagerItem.isExpanded(). Bit 0x20 hits both 0x60030 (the more text) and 0x60020
     * (the expanded layout).
     */
    private boolean onChangeExpanded(MutableLiveData<Boolean> liveData,
                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is pagerItem.isInfoVisible(). Bit 0x40 hits 0x60440 (the info action) and 0x60040
     * (the info layout).
     */
    private boolean onChangeInfoVisible(MutableLiveData<Boolean> liveData,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is pagerItem.isFollowAnimating(). Bit 0x80 is in mask 0x60080, which swaps the follow
     * button and the follow animation.
     */
    private boolean onChangeFollowAnimating(MutableLiveData<Boolean> liveData,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is pagerItem.isLiked(). Bit 0x100 is in mask 0x60100, which picks the like icon.
     */
    private boolean onChangeLiked(MutableLiveData<Boolean> liveData,
                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is pagerItem.isFollowButtonHidden(). Bit 0x200 is in mask 0x60200, which sets the
     * follow container's visibility.
     */
    private boolean onChangeFollowHidden(MutableLiveData<Boolean> liveData,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is pagerItem.isInfoActionVisible(). Bit 0x400 shares mask 0x60440 with info
     * visibility, so a change here re-evaluates both values.
     */
    private boolean onChangeInfoActionVisible(MutableLiveData<Boolean> liveData,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is videoStore.isMuted(). Bit 0x800 is in mask 0x50800, which swaps the muted and
     * unmuted buttons.
     */
    private boolean onChangeMuted(LiveData<Boolean> liveData,
                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is userState.isActive(). Bit 0x1000 is in mask 0x49000, which covers the active and
     * inactive toggles and the active label.
     */
    private boolean onChangeActive(LiveData<Boolean> liveData,
                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is pagerItem.getLikeCount(). Bit 0x2000 is in mask 0x62000, which writes the like
     * count text.
     */
    private boolean onChangeLikeCount(MutableLiveData<String> liveData,
                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns the flags instead of ORing them in. Bit 0x40000 alone is part of every mask that
     * guards a view write, so any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any input changed since the last executeBindings cleared the flags.
     * For example, it stays true from setPagerItem until the rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its setter and returns false for an unknown id, so the caller can tell
     * the variable does not belong to this layout. The cast is not checked first, so a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean onBind = true;
        if (BR.listener == variableId) {
            setFeedViewModel((VideoFeedActions) variable);
        } else if (BR.shareRepository == variableId) {
            setUserState((LocalRepository) variable);
        } else if (BR.audioRepository == variableId) {
            setVideoStore((IStickerPackSettings) variable);
        } else if (BR.viewModel == variableId) {
            setPagerItem((VideoPagerItem) variable);
        } else {
            onBind = false;
        }
        return onBind;
    }

    /**
     * Bit 0x4000 is in no mask inside executeBindings, so a new view model changes no view.
     * onClick reads this field at tap time, so the new value takes effect on the next tap.
     */
    public void setFeedViewModel(VideoFeedActions feedViewModel) {
        this.feedViewModel = feedViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 is in mask 0x49000. The next rebind rereads isActive from the new object and
     * moves the slot 12 registration to it.
     */
    public void setUserState(LocalRepository userState) {
        this.userState = userState;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.shareRepository);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is in mask 0x50800. The next rebind rereads isMuted from the new object and
     * moves the slot 11 registration to it.
     */
    public void setVideoStore(IStickerPackSettings videoStore) {
        this.videoStore = videoStore;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.audioRepository);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is part of every mask that reads the item. A new item therefore refreshes all
     * item views and moves the item's LiveData registrations over to it.
     */
    public void setPagerItem(VideoPagerItem pagerItem) {
        this.pagerItem = pagerItem;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Recomputes values by group, each group guarded by a mask of dirty bits, and then writes the
     * views under the same masks. Because each write is gated exactly like its computation, the
     * default values assigned by a skipped group never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means that an input changing while views are being
        // written sets a fresh bit, which leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalRepository userState = this.userState;
        IStickerPackSettings videoStore = this.videoStore;
        VideoPagerItem pagerItem = this.pagerItem;
        // The mask 0x49000 is the full rebind (0x40000), plus userState (0x8000), plus slot 12
        // (0x1000).
        long userStateFlags = dirtyFlags & 0x49000L;
        int activeLabelVisibility;
        int inactiveToggleVisibility;
        int activeToggleVisibility;
        if (userStateFlags != 0L) {
            LiveData<Boolean> activeData;
            if (userState != null) {
                activeData = userState.isActive();
            } else {
                activeData = null;
            }
            // Observes the new LiveData in slot 12 and drops whatever that slot held before. With
            // null, the slot is only unregistered.
            updateLiveDataRegistration(12, activeData);
            // safeUnbox turns null into false, so a missing userState or an unset value counts as
            // inactive.
            boolean active = ViewDataBinding.safeUnbox(activeData != null ? activeData.getValue() : null);
            if (userStateFlags != 0L) {
                long stateFlags;
                long extraFlag;
                if (active) {
                    stateFlags = dirtyFlags | 0x4000000L | 0x400000000000L;
                    extraFlag = 281474976710656L;
                } else {
                    stateFlags = dirtyFlags | 0x2000000L | 0x200000000000L;
                    extraFlag = 140737488355328L;
                }
                dirtyFlags = stateFlags | extraFlag;
            }
            // When active, the active toggle and the label are visible and the inactive toggle is
            // invisible but keeps its space. When inactive, the label is GONE and the inactive
            // toggle shows.
            activeToggleVisibility = active ? View.VISIBLE : View.INVISIBLE;
            inactiveToggleVisibility = active ? View.INVISIBLE : View.VISIBLE;
            activeLabelVisibility = active ? View.VISIBLE : View.GONE;
        } else {
            activeLabelVisibility = 0;
            activeToggleVisibility = 0;
            inactiveToggleVisibility = 0;
        }
        // The mask 0x50800 is the full rebind (0x40000), plus videoStore (0x10000), plus slot 11
        // (0x800).
        long videoStoreFlags = dirtyFlags & 0x50800L;
        int mutedVisibility;
        int unmutedVisibility;
        if (videoStoreFlags != 0L) {
            LiveData<Boolean> mutedData;
            if (videoStore != null) {
                mutedData = videoStore.isMuted();
            } else {
                mutedData = null;
            }
            updateLiveDataRegistration(11, mutedData);
            boolean muted = ViewDataBinding.safeUnbox(mutedData != null ? mutedData.getValue() : null);
            if (videoStoreFlags != 0L) {
                long stateFlags;
                long extraFlag;
                if (muted) {
                    stateFlags = dirtyFlags | 0x1000000L;
                    extraFlag = 1099511627776L;
                } else {
                    stateFlags = dirtyFlags | 0x800000L;
                    extraFlag = 549755813888L;
                }
                dirtyFlags = stateFlags | extraFlag;
            }
            // When muted, the muted button is visible and the unmuted one is invisible; when
            // unmuted, the reverse. Both buttons call toggleMute, so exactly one of the pair is
            // tappable at a time.
            unmutedVisibility = muted ? View.INVISIBLE : View.VISIBLE;
            mutedVisibility = muted ? View.VISIBLE : View.INVISIBLE;
        } else {
            mutedVisibility = 0;
            unmutedVisibility = 0;
        }
        BasicUser user;
        boolean showMoreText;
        boolean infoVisibleValue;
        com.google.android.exoplayer2.SimpleExoPlayer player;
        boolean playWhenReady;
        int thumbnailVisibility;
        String arMessage;
        String thumbnailUrl;
        String userHandle;
        int playerVisibility;
        Boolean expanded;
        Boolean infoVisible;
        int followContainerVisibility;
        Drawable likeDrawable;
        String likeCount;
        SpannableString caption;
        String kollabText;
        int nonOwnerVisibility;
        boolean loading;
        int ownerVisibility;
        String videoInfo;
        int kollabVisibility;
        boolean videoInfoVisible;
        boolean arKnown;
        Boolean followAnimating;
        boolean followButtonVisible;
        boolean followAnimatingValue;
        Drawable followDrawable;
        // The mask 0x627ff is the full rebind, plus pagerItem, plus slot 13, plus slots 0 to 10
        // (0x7ff). In other words, it covers anything derived from the pager item. When none of
        // these bits is set, every local gets a default that no later write reads.
        if ((dirtyFlags & 0x627ffL) != 0L) {
            // The mask 0x60001 is the full rebind, plus pagerItem, plus slot 0 (isFollowed).
            long followedFlags = dirtyFlags & 0x60001L;
            if (followedFlags != 0L) {
                LiveData<Boolean> followedData;
                if (pagerItem != null) {
                    followedData = pagerItem.isFollowed();
                } else {
                    followedData = null;
                }
                updateLiveDataRegistration(0, followedData);
                boolean followed = ViewDataBinding.safeUnbox(followedData != null ? followedData.getValue() : null);
                if (followedFlags != 0L) {
                    dirtyFlags |= followed ? 1048576L : 524288L;
                }
                // Picks the followed or the follow icon. A missing item or an unset value counts
                // as not followed.
                followDrawable = ViewDataBinding.getDrawableFromResource(followButton,
                        followed ? R.drawable.ic_followed_button
                        : R.drawable.ic_follow_button);
            } else {
                followDrawable = null;
            }
            // The mask 0x6000a is the full rebind, plus pagerItem, plus slot 1 (the player), plus
            // slot 3 (shouldPlay). A change in either one rereads both, so bindPlayerView always
            // receives the current pair.
            if ((dirtyFlags & 0x6000aL) != 0L) {
                LiveData<com.google.android.exoplayer2.SimpleExoPlayer> playerData;
                LiveData<Boolean> playWhenReadyData;
                if (pagerItem != null) {
                    playerData = pagerItem.getPlayer();
                    playWhenReadyData = pagerItem.shouldPlay();
                } else {
                    playerData = null;
                    playWhenReadyData = null;
                }
                updateLiveDataRegistration(1, playerData);
                updateLiveDataRegistration(3, playWhenReadyData);
                if (playerData != null) {
                    player = playerData.getValue();
                } else {
                    player = null;
                }
                playWhenReady = ViewDataBinding.safeUnbox(playWhenReadyData != null ? playWhenReadyData.getValue() : null);
            } else {
                player = null;
                playWhenReady = false;
            }
            // These values are plain getters on the item, not LiveData, so nothing observes them.
            // They are reread only on a full rebind or when a different item is set.
            long itemFlags = dirtyFlags & 0x60000L;
            if (itemFlags != 0L) {
                VideoEntity video;
                boolean ownVideo;
                if (pagerItem != null) {
                    caption = pagerItem.getCaption();
                    kollabText = pagerItem.getKollabText();
                    ownVideo = pagerItem.isOwnVideo();
                    video = pagerItem.getVideo();
                    videoInfoVisible = pagerItem.isVideoInfoVisible();
                } else {
                    video = null;
                    caption = null;
                    kollabText = null;
                    ownVideo = false;
                    videoInfoVisible = false;
                }
                if (itemFlags != 0L) {
                    long ownerFlags;
                    long extraFlag;
                    if (ownVideo) {
                        ownerFlags = dirtyFlags | 0x1000000000L;
                        extraFlag = 4398046511104L;
                    } else {
                        ownerFlags = dirtyFlags | 0x800000000L;
                        extraFlag = 2199023255552L;
                    }
                    dirtyFlags = ownerFlags | extraFlag;
                }
                // For the user's own video, the owner actions layout is visible and both overlay
                // images are GONE. For anyone else's video, the reverse holds.
                ownerVisibility = ownVideo ? View.VISIBLE : View.GONE;
                nonOwnerVisibility = ownVideo ? View.GONE : View.VISIBLE;
                Boolean ar;
                boolean kollab;
                if (video != null) {
                    ar = video.isAr();
                    thumbnailUrl = video.getThumbnailUrl();
                    kollab = video.isKollab();
                    user = video.getUser();
                } else {
                    ar = null;
                    thumbnailUrl = null;
                    kollab = false;
                    user = null;
                }
                if ((dirtyFlags & 0x60000L) != 0L) {
                    dirtyFlags |= kollab ? 4194304L : 2097152L;
                }
                // getVideoInfoText receives the video even when the item has none, in which case
                // the video is null.
                videoInfo = pagerItem != null ? pagerItem.getVideoInfoText(video) : null;
                // A null isAr makes arKnown false, and arKnown drives the AR message's visibility
                // binding. arVideo unboxes null to false, which picks the non-AR string.
                arKnown = ar != null;
                boolean arVideo = ViewDataBinding.safeUnbox(ar);
                kollabVisibility = kollab ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x60000L) != 0L) {
                    dirtyFlags |= arVideo ? 4294967296L : 2147483648L;
                }
                if (user != null) {
                    userHandle = user.getUserHandle();
                } else {
                    userHandle = null;
                }
                // The string is resolved from the message view's own resources, so it follows that
                // view's configuration.
                arMessage = arMessageText.getResources()
                        .getString(arVideo ? R.string.ar_video_message
                        : R.string.non_ar_video_message);
            } else {
                arMessage = null;
                videoInfo = null;
                ownerVisibility = 0;
                caption = null;
                kollabText = null;
                nonOwnerVisibility = 0;
                videoInfoVisible = false;
                thumbnailUrl = null;
                kollabVisibility = 0;
                user = null;
                arKnown = false;
                userHandle = null;
            }
            // The mask 0x60004 is the full rebind, plus pagerItem, plus slot 2. While loading, the
            // thumbnail and the loading animation are visible and the player is INVISIBLE, which
            // keeps its layout space. Once loaded, the thumbnail is GONE and the player is
            // visible.
            long loadingFlags = dirtyFlags & 0x60004L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loadingData;
                if (pagerItem != null) {
                    loadingData = pagerItem.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    long stateFlags;
                    long extraFlag;
                    if (loading) {
                        stateFlags = dirtyFlags | 0x10000000L;
                        extraFlag = 17179869184L;
                    } else {
                        stateFlags = dirtyFlags | 0x8000000L;
                        extraFlag = 8589934592L;
                    }
                    dirtyFlags = stateFlags | extraFlag;
                }
                thumbnailVisibility = loading ? View.VISIBLE : View.GONE;
                playerVisibility = loading ? View.INVISIBLE : View.VISIBLE;
            } else {
                loading = false;
                thumbnailVisibility = 0;
                playerVisibility = 0;
            }
            // The mask 0x60030 is the full rebind, plus pagerItem, plus slots 4 and 5. For
            // example, expandable true and expanded false gives true, so the hint and the more
            // text show. Once expanded turns true, the result is false and both hide.
            if ((dirtyFlags & 0x60030L) != 0L) {
                LiveData<Boolean> expandableData;
                LiveData<Boolean> expandedData;
                if (pagerItem != null) {
                    expandableData = pagerItem.isExpandable();
                    expandedData = pagerItem.isExpanded();
                } else {
                    expandableData = null;
                    expandedData = null;
                }
                updateLiveDataRegistration(4, expandableData);
                updateLiveDataRegistration(5, expandedData);
                Boolean expandable = expandableData != null ? expandableData.getValue() : null;
                if (expandedData != null) {
                    expanded = expandedData.getValue();
                } else {
                    expanded = null;
                }
                showMoreText = ViewDataBinding.safeUnbox(expandable) & !ViewDataBinding.safeUnbox(expanded);
            } else {
                showMoreText = false;
                expanded = null;
            }
            // The mask 0x60440 is the full rebind, plus pagerItem, plus slots 6 and 10. The higher
            // bit 0x4000000000 is set only when info is visible. That bit decides whether
            // isInfoActionVisible is read further down.
            long infoFlags = dirtyFlags & 0x60440L;
            if (infoFlags != 0L) {
                LiveData<Boolean> infoVisibleData;
                if (pagerItem != null) {
                    infoVisibleData = pagerItem.isInfoVisible();
                } else {
                    infoVisibleData = null;
                }
                updateLiveDataRegistration(6, infoVisibleData);
                if (infoVisibleData != null) {
                    infoVisible = infoVisibleData.getValue();
                } else {
                    infoVisible = null;
                }
                infoVisibleValue = ViewDataBinding.safeUnbox(infoVisible);
                if (infoFlags != 0L) {
                    if (infoVisibleValue) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                infoVisible = null;
                infoVisibleValue = false;
            }
            // The follow button shows only while the follow animation is not running, so the two
            // views take turns.
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData<Boolean> followAnimatingData;
                if (pagerItem != null) {
                    followAnimatingData = pagerItem.isFollowAnimating();
                } else {
                    followAnimatingData = null;
                }
                updateLiveDataRegistration(7, followAnimatingData);
                if (followAnimatingData != null) {
                    followAnimating = followAnimatingData.getValue();
                } else {
                    followAnimating = null;
                }
                followAnimatingValue = ViewDataBinding.safeUnbox(followAnimating);
                followButtonVisible = !followAnimatingValue;
            } else {
                followAnimating = null;
                followAnimatingValue = false;
                followButtonVisible = false;
            }
            // Picks the red heart when liked, otherwise the white one. An unset value counts as
            // not liked.
            long likedFlags = dirtyFlags & 0x60100L;
            if (likedFlags != 0L) {
                LiveData<Boolean> likedData;
                if (pagerItem != null) {
                    likedData = pagerItem.isLiked();
                } else {
                    likedData = null;
                }
                updateLiveDataRegistration(8, likedData);
                boolean liked = ViewDataBinding.safeUnbox(likedData != null ? likedData.getValue() : null);
                if (likedFlags != 0L) {
                    dirtyFlags |= liked ? 17592186044416L : 8796093022208L;
                }
                likeDrawable = ViewDataBinding.getDrawableFromResource(likeButton,
                        liked ? R.drawable.ic_heart_like_red
                        : R.drawable.ic_heart_like_white);
            } else {
                likeDrawable = null;
            }
            // When the follow button is hidden, the whole follow container is GONE; otherwise it
            // is VISIBLE.
            long followHiddenFlags = dirtyFlags & 0x60200L;
            if (followHiddenFlags != 0L) {
                LiveData<Boolean> followHiddenData;
                if (pagerItem != null) {
                    followHiddenData = pagerItem.isFollowButtonHidden();
                } else {
                    followHiddenData = null;
                }
                updateLiveDataRegistration(9, followHiddenData);
                boolean followHidden = ViewDataBinding.safeUnbox(followHiddenData != null ? followHiddenData.getValue() : null);
                if (followHiddenFlags != 0L) {
                    dirtyFlags |= followHidden ? 1073741824L : 536870912L;
                }
                followContainerVisibility = followHidden ? View.GONE : View.VISIBLE;
            } else {
                followContainerVisibility = 0;
            }
            // The mask 0x62000 is the full rebind, plus pagerItem, plus slot 13. The text may be
            // null when the item or the value is missing.
            if ((dirtyFlags & 0x62000L) != 0L) {
                LiveData<String> likeCountData;
                if (pagerItem != null) {
                    likeCountData = pagerItem.getLikeCount();
                } else {
                    likeCountData = null;
                }
                updateLiveDataRegistration(13, likeCountData);
                if (likeCountData != null) {
                    likeCount = likeCountData.getValue();
                } else {
                    likeCount = null;
                }
            } else {
                likeCount = null;
            }
        } else {
            followAnimatingValue = false;
            loading = false;
            arMessage = null;
            nonOwnerVisibility = 0;
            kollabText = null;
            userHandle = null;
            videoInfo = null;
            kollabVisibility = 0;
            thumbnailVisibility = 0;
            playerVisibility = 0;
            followDrawable = null;
            ownerVisibility = 0;
            infoVisibleValue = false;
            caption = null;
            videoInfoVisible = false;
            user = null;
            followAnimating = null;
            showMoreText = false;
            likeCount = null;
            arKnown = false;
            likeDrawable = null;
            followButtonVisible = false;
            infoVisible = null;
            expanded = null;
            player = null;
            playWhenReady = false;
            thumbnailUrl = null;
            followContainerVisibility = 0;
        }
        Boolean infoActionValue;
        // Reads isInfoActionVisible and registers it in slot 10 only while info is visible. While
        // info is hidden, this value is not consulted at all.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            LiveData<Boolean> infoActionData;
            if (pagerItem != null) {
                infoActionData = pagerItem.isInfoActionVisible();
            } else {
                infoActionData = null;
            }
            updateLiveDataRegistration(10, infoActionData);
            if (infoActionData != null) {
                infoActionValue = infoActionData.getValue();
            } else {
                infoActionValue = null;
            }
        } else {
            infoActionValue = null;
        }
        // The result combines both values. With info hidden, it is false without reading the info
        // action. With info shown, it is the info action's value. For example, info visible and
        // action true shows the info action layout.
        long infoActionFlags = dirtyFlags & 0x60440L;
        Boolean infoActionVisible;
        if (infoActionFlags != 0L) {
            infoActionVisible = infoVisibleValue ? androidx.databinding.ViewDataBinding.safeUnbox(infoActionValue) : false;
        } else {
            infoActionVisible = null;
        }
        // Click listeners are attached only on the full initial bind
        if ((dirtyFlags & 0x40000L) != 0L) {
            // The listener objects never change and onClick reads pagerItem and feedViewModel at
            // tap time. Attaching the listeners once is therefore enough, even after setPagerItem
            // swaps the item.
            BindingAdapters.setOnClick(overlayLayout, overlayClickListener);
            BindingAdapters.setOnClick(infoActionLayout, infoActionClickListener);
            BindingAdapters.setOnClick(shareButton, shareClickListener);
            BindingAdapters.setOnClick(followButton, followClickListener);
            BindingAdapters.setOnClick(kollabLabel, kollabLabelClickListener);
            BindingAdapters.setOnClick(kollabUserText, kollabUserClickListener);
            BindingAdapters.setOnClick(likeButton, likeClickListener);
            BindingAdapters.setOnClick(likeCountText, likeCountClickListener);
            // The like count's bindText call runs only here, with only its fourth argument set.
            // The count text itself is written later by setText.
            SpannableBindingAdapter.bindText(likeCountText, null, null, true, null, null, null);
            // These two views receive their listener through setOnClickListener directly, not
            // through BindingAdapters.setOnClick.
            ownerActionsLayout.setOnClickListener(ownerActionsClickListener);
            BindingAdapters.setOnClick(moreText, moreClickListener);
            BindingAdapters.setOnClick(mutedButton, mutedClickListener);
            BindingAdapters.setOnClick(inactiveToggleButton, inactiveToggleClickListener);
            BindingAdapters.setOnClick(activeToggleButton, activeToggleClickListener);
            BindingAdapters.setOnClick(unmutedButton, unmutedClickListener);
            userHandleText.setOnClickListener(userHandleClickListener);
        }
        // Uses the same mask as the loading group, so thumbnailVisibility and playerVisibility are
        // always the values computed in that pass.
        if ((dirtyFlags & 0x60004L) != 0L) {
            thumbnailImage.setVisibility(thumbnailVisibility);
            loadingAnimation.setVisibility(thumbnailVisibility);
            LottieBindingAdapters.bindAnimation(loadingAnimation, loading, null);
            playerView.setVisibility(playerVisibility);
        }
        // Writes every value from the item's plain getters: thumbnail, caption, AR message, kollab
        // texts, owner and overlay visibility, avatar, handle and video info.
        if ((dirtyFlags & 0x60000L) != 0L) {
            ImageViewBindingAdapters.loadImage(thumbnailImage, null, thumbnailUrl, null, null, null, null, null, null, null, null,
                    null, null, null, null, null);
            overlayImageSecondary.setVisibility(nonOwnerVisibility);
            SpannableBindingAdapter.bindText(captionText, null, null, null, null, caption, null);
            TextViewBindingAdapter.setText(arMessageText, arMessage);
            ViewBindingAdapters.bindView(arMessageText, null, null, null, null, null, null, null, null, arKnown);
            kollabLabel.setVisibility(kollabVisibility);
            TextViewBindingAdapter.setText(kollabUserText, kollabText);
            kollabUserText.setVisibility(kollabVisibility);
            kollabExtraText.setVisibility(kollabVisibility);
            ownerActionsLayout.setVisibility(ownerVisibility);
            ViewBindingAdapters.bindView(videoInfoLabel, null, null, null, null, null, null, null, null, videoInfoVisible);
            // The avatar is loaded from the video's user, with Boolean true as the thirteenth
            // argument. It is null when the item or the video is missing.
            ImageViewBindingAdapters.loadImage(userAvatar, user, null, null, null, null, null, null, null, null, null, null,
                    Boolean.valueOf(true), null, null, null);
            TextViewBindingAdapter.setText(videoInfoText, videoInfo);
            ViewBindingAdapters.bindView(videoInfoText, null, null, null, null, null, null, null, null, videoInfoVisible);
            overlayImage.setVisibility(nonOwnerVisibility);
            TextViewBindingAdapter.setText(userHandleText, userHandle);
        }
        // Runs whenever info visibility, the info action, the item or a full rebind marked the
        // flags. infoActionVisible is never null here, because it was computed under the same
        // mask.
        if (infoActionFlags != 0L) {
            ViewBindingAdapters.bindView(infoActionLayout, null, null, null, null, null, null, null, null, infoActionVisible);
        }
        // The follow drawable is applied only under the same mask that computed it, so the null
        // default from a skipped group is never applied.
        if ((dirtyFlags & 0x60001L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(followButton, followDrawable);
        }
        // Binds the follow button and the follow animation together, so the button's visibility
        // and the animation's visibility and playback always come from one reading of
        // isFollowAnimating.
        if ((dirtyFlags & 0x60080L) != 0L) {
            ViewBindingAdapters.bindView(followButton, null, null, null, null, null, null, null, null, followButtonVisible);
            ViewBindingAdapters.bindView(followAnimation, null, null, null, null, null, null, null, null, followAnimating);
            LottieBindingAdapters.bindAnimation(followAnimation, followAnimatingValue, null);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            followButtonContainer.setVisibility(followContainerVisibility);
        }
        // The like drawable is applied only under the mask that picked the red or white heart.
        if ((dirtyFlags & 0x60100L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(likeButton, likeDrawable);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            TextViewBindingAdapter.setText(likeCountText, likeCount);
        }
        if ((dirtyFlags & 0x60030L) != 0L) {
            ViewBindingAdapters.bindView(expandHintText, null, null, null, null, null, null, null, null, showMoreText);
            ViewBindingAdapters.bindView(moreText, null, null, null, null, null, null, null, null, showMoreText);
        }
        // The expanded layout depends only on isExpanded (slot 5), not on isExpandable. It is
        // bound to the Boolean directly, which may be null.
        if ((0x60020L & dirtyFlags) != 0L) {
            ViewBindingAdapters.bindView(expandedLayout, null, null, null, null, null, null, null, null, expanded);
        }
        // Both mute buttons are written together, so exactly one of them is visible after each
        // pass.
        if ((dirtyFlags & 0x50800L) != 0L) {
            mutedButton.setVisibility(mutedVisibility);
            unmutedButton.setVisibility(unmutedVisibility);
        }
        // The two toggles and the active label are written from one reading of
        // userState.isActive().
        if ((0x49000L & dirtyFlags) != 0L) {
            inactiveToggleButton.setVisibility(inactiveToggleVisibility);
            activeToggleButton.setVisibility(activeToggleVisibility);
            activeLabel.setVisibility(activeLabelVisibility);
        }
        // The info layout is bound to isInfoVisible alone, while the info action layout also needs
        // isInfoActionVisible.
        if ((0x60040L & dirtyFlags) != 0L) {
            ViewBindingAdapters.bindView(infoLayout, null, null, null, null, null, null, null, null, infoVisible);
        }
        // The player and the play-when-ready flag are passed together, both read in the same pass
        // under mask 0x6000a.
        if ((dirtyFlags & 0x6000aL) != 0L) {
            PlayerViewBindings.setPlayerView(playerView, player, false, playWhenReady);
        }
    }

    /**
     * Every case reads pagerItem and feedViewModel at tap time. A tap before the matching variable
     * is set does nothing, except in the toggle cases, which pass a possibly null pagerItem
     * through.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            // Info action tap. The item handles it and may receive a null view model.
            case 1: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (pagerItem != null) {
                    pagerItem.onInfoActionClicked(feedViewModel);
                }
                break;
            }
            // Overlay tap. The item handles it and is given the view model.
            case 2: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (pagerItem != null) {
                    pagerItem.onOverlayClicked(feedViewModel);
                }
                break;
            }
            // Follow button tap. The item handles the follow and is given the view model.
            case 3: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (pagerItem != null) {
                    pagerItem.onFollowClicked(feedViewModel);
                }
                break;
            }
            // User handle tap. Opens the profile of the video's user. It needs both the view model
            // and the video, but passes the user even if it is null.
            case 4: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (feedViewModel != null && pagerItem != null) {
                    VideoEntity video = pagerItem.getVideo();
                    if (video != null) {
                        feedViewModel.openUserProfile(video.getUser());
                    }
                }
                break;
            }
            // More text tap. Only the item is needed, to expand the caption; the expanded state
            // then flows back through slot 5.
            case 5: {
                VideoPagerItem pagerItem = this.pagerItem;
                if (pagerItem != null) {
                    pagerItem.expand();
                }
                break;
            }
            // Kollab label tap. Only the item is needed, to open the kollab.
            case 6: {
                VideoPagerItem pagerItem = this.pagerItem;
                if (pagerItem != null) {
                    pagerItem.openKollab();
                }
                break;
            }
            // Kollab user text tap. Opens the profile of the kollab's left user id. Nothing
            // happens if there is no video or no kollab info.
            case 7: {
                VideoPagerItem pagerItem = this.pagerItem;
                if (pagerItem != null) {
                    VideoEntity video = pagerItem.getVideo();
                    if (video != null) {
                        KollabInfo kollabInfo = video.getKollabInfo();
                        if (kollabInfo != null) {
                            pagerItem.openUserProfile(kollabInfo.getLeftUserId());
                        }
                    }
                }
                break;
            }
            // Like button tap. The item handles the like and may receive a null view model.
            case 8: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (pagerItem != null) {
                    pagerItem.onLikeClicked(feedViewModel);
                }
                break;
            }
            // Like count tap. Shows the likes list for the item's video and needs both the view
            // model and the item.
            case 9: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (feedViewModel != null && pagerItem != null) {
                    feedViewModel.showLikes(pagerItem.getVideo());
                }
                break;
            }
            // Ids 10 and 11 both call onToggleClicked. Only one of the two toggle buttons is
            // visible at a time, so either one triggers the same switch.
            case 10: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (feedViewModel != null) {
                    feedViewModel.onToggleClicked(pagerItem);
                }
                break;
            }
            case 11: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (feedViewModel != null) {
                    feedViewModel.onToggleClicked(pagerItem);
                }
                break;
            }
            // Ids 12 and 13 both call toggleMute, one from the unmuted button and one from the
            // muted button. The new state returns through slot 11.
            case 12: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                if (feedViewModel != null) {
                    feedViewModel.toggleMute();
                }
                break;
            }
            case 13: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                if (feedViewModel != null) {
                    feedViewModel.toggleMute();
                }
                break;
            }
            // Share tap. Passes the item's video to shareVideo and needs both the view model and
            // the item.
            case 14: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (feedViewModel != null && pagerItem != null) {
                    feedViewModel.shareVideo(pagerItem.getVideo());
                }
                break;
            }
            // Owner actions tap. Opens the options for the item's video and needs both the view
            // model and the item.
            case 15: {
                VideoFeedActions feedViewModel = this.feedViewModel;
                VideoPagerItem pagerItem = this.pagerItem;
                if (feedViewModel != null && pagerItem != null) {
                    feedViewModel.showOptions(pagerItem.getVideo());
                }
                break;
            }
            // Any id outside 1 to 15 is ignored.
            default:
                break;
        }
    }
}

/*
 * Binds a profile video screen's views to a view model. Each of five observed LiveData values has
 * its own bit in a dirty-flag mask, and a rebind pass reads only the values whose bits are set and
 * pushes them into the views. Setting the view model or invalidating sets wider bits that make
 * every section run again. The two empty-state groups depend on two observed values, so their
 * section runs when either one changes. The create-video button sends its clicks back through a
 * numbered callback to the view model.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;

import com.application.krikey.BR;
import com.application.krikey.R;
import com.application.krikey.api.models.profile.ProfileVideo;
import com.application.krikey.binding.adapters.LottieBindingAdapters;
import com.application.krikey.binding.adapters.RecyclerViewBindings;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.application.krikey.core.Event;
import com.application.krikey.ui.profile.videos.BaseProfileVideosViewModel;
import com.application.krikey.ui.profile.videos.ProfileVideosViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.paging.PagedList;

/**
 * Implements the click handler so that the single ClickListener built in the constructor can call
 * onClick with its source id.
 */
public class ProfileVideosBinding extends FragmentProfileVideosBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get slots 7 to 10, after the bound ones, so
        // the constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_videos_icon, 7);
        sViewsWithIds.put(R.id.camera_icon, 8);
        sViewsWithIds.put(R.id.camera_space, 9);
        sViewsWithIds.put(R.id.no_videos_subtitle, 10);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Collects the layout's 11 views into an array indexed by their layout tags and by
     * sViewsWithIds, then passes that array to the private constructor.
     */
    public ProfileVideosBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileVideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData registration slots, which matches localFieldId values 0
        // to 4 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Bound views were found through their tags, and once they are stored in fields the tags
        // are reset to null.
        this.createVideoButton.setTag(null);
        this.emptyOthersGroup.setTag(null);
        this.emptyOwnGroup.setTag(null);
        this.loadingAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.loadingAnimation.setTag(null);
        this.container.setTag(null);
        this.noVideosTitle.setTag(null);
        this.videosList.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        // Schedules the first full binding pass; without it the views would keep their layout
        // defaults until some value changed.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40 alone. Every section mask in executeBindings includes
     * 0x40, so the next pass rebinds all views and attaches the click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work. The check takes the same lock that writers of
     * mDirtyFlags use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 65 is the viewModel variable. Any other id returns false, so the caller knows this layout
     * does not use it, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.profile.videos.ProfileVideosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes every LiveData section run again against the new view model, which
     * re-registers its observers. A null view model leaves every read null.
     */
    @Override
    public void setViewModel(@Nullable ProfileVideosViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 showContent, 1
     * isOwnProfile, 2 scrollToPosition, 3 isLoading, 4 videosResultPagedList.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowContentChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsOwnProfileChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onScrollToPositionChanged((androidx.lifecycle.MutableLiveData<com.application.krikey.core.Event<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onVideosChanged((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.application.krikey.api.models.profile.ProfileVideo>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value changes (BR._all) set the slot's bit and return true to request a rebind.
     * Any other fieldId is ignored; the other four handlers follow the same rule.
     */
    private boolean onShowContentChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsOwnProfileChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOwnProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onScrollToPositionChanged(androidx.lifecycle.MutableLiveData<com.application.krikey.core.Event<java.lang.Integer>> ViewModelScrollToPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideosChanged(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.application.krikey.api.models.profile.ProfileVideo>> ViewModelVideosResultPagedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the mask under the lock means a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseProfileVideosViewModel viewModel = mViewModel;
        boolean showContent = false;
        boolean videosListVisible = false;
        LiveData<Boolean> viewModelIsOwnProfile = null;
        Boolean viewModelIsOwnProfileParse = null;
        String emptyVideosTitle = null;
        OnItemBind<ProfileVideo> viewModelVideosOnItemBind = null;
        DiffUtil.ItemCallback<ProfileVideo> viewModelVideosResultDiffItemCallback = null;
        boolean isLoading = false;
        PagedList<ProfileVideo> viewModelVideosResultPagedList = null;
        Boolean viewModelIsLoadingParse = null;
        Event<Integer> scrollToPosition = null;
        Boolean viewModelShowContentParse = null;

        // 0x7f covers bits 0 to 6, so a mask holding only higher branch bits reads nothing.
        // Example: a loading change gives 0x8, which passes here and then matches only the 0x68
        // test, so only the loading animation is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x63 means showContent, isOwnProfile, view model or invalidate. The own-profile bit
            // is included because the empty-state groups below need both values.
            if ((dirtyFlags & 0x63L) != 0) {
                LiveData<Boolean> viewModelShowContent = null;
                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.getShowContent();
                }
                // Re-registering slot 0 swaps the observed LiveData if the view model now returns
                // a different one, and drops the observer when it returns null.
                updateLiveDataRegistration(0, viewModelShowContent);

                viewModelShowContentParse = viewModelShowContent != null ? viewModelShowContent.getValue() : null;
                // safeUnbox turns null into false, so a missing showContent is treated as false.
                showContent = ViewDataBinding.safeUnbox(viewModelShowContentParse);
                if((dirtyFlags & 0x63L) != 0) {
                    // Records the branch taken. Bit 0x4000 makes the block after these sections
                    // read isOwnProfile again.
                    if(showContent) {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                        // Computed only when showContent, the view model or invalidate is dirty.
                        // The list's visibility takes the negation of showContent.
                        videosListVisible = !showContent;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOwnProfile
                    viewModelIsOwnProfile = viewModel.getIsOwnProfile();
                }
                updateLiveDataRegistration(1, viewModelIsOwnProfile);

                viewModelIsOwnProfileParse = viewModelIsOwnProfile != null ? viewModelIsOwnProfile.getValue() : null;
                // A null or false isOwnProfile selects the others' title string below.
                boolean ownProfile = ViewDataBinding.safeUnbox(viewModelIsOwnProfileParse);
                if((dirtyFlags & 0x62L) != 0) {
                    if(ownProfile) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                emptyVideosTitle = this.noVideosTitle.getResources()
                        .getString(ownProfile ? R.string.empty_videos_title : R.string.empty_videos_title_others);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Event<Integer>> viewModelScrollToPosition = null;
                if (viewModel != null) {
                    // read viewModel.scrollToPosition
                    viewModelScrollToPosition = viewModel.getScrollToPosition();
                }
                updateLiveDataRegistration(2, viewModelScrollToPosition);

                // The Event is passed unchanged to bindRecyclerView; it is not unwrapped here.
                scrollToPosition = viewModelScrollToPosition != null ? viewModelScrollToPosition.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<PagedList<ProfileVideo>> viewModelVideos = null;
                // The item binding and the diff callback are plain reads with no observer. They
                // refresh only when the list LiveData, the view model or invalidate is dirty.
                if (viewModel != null) {
                    // read viewModel.videosOnItemBind
                    viewModelVideosOnItemBind = viewModel.getVideosOnItemBind();
                        // read viewModel.videosResultPagedList
                        viewModelVideos = viewModel.getVideosResultPagedList();
                    // read viewModel.videosResultDiffItemCallback
                    viewModelVideosResultDiffItemCallback = viewModel.getVideosResultDiffItemCallback();
                }
                updateLiveDataRegistration(4, viewModelVideos);

                viewModelVideosResultPagedList = viewModelVideos != null ? viewModelVideos.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                viewModelIsLoadingParse = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
                // The boxed value, which may be null, goes to the visibility adapter, while the
                // unboxed value (false for null) drives the animation.
                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingParse);
            }
        }
        // the own-profile state is read again when content is shown
        boolean notOwnProfile = false;
        // Bits 0x400 and 0x4000 are set above only when showContent is true, so own-profile state
        // is read here only while content is shown.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (viewModel != null) {
                viewModelIsOwnProfile = viewModel.getIsOwnProfile();
            }
            // Registers the same slot 1 as the section above, so isOwnProfile keeps a single
            // observer.
            updateLiveDataRegistration(1, viewModelIsOwnProfile);
            if (viewModelIsOwnProfile != null) {
                viewModelIsOwnProfileParse = viewModelIsOwnProfile.getValue();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                boolean ownProfile = ViewDataBinding.safeUnbox(viewModelIsOwnProfileParse);
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= ownProfile ? 0x100L : 0x80L;
                }
                notOwnProfile = !ownProfile;
            }
        }
        // Zero equals View.VISIBLE, but these values are applied only under the 0x63 mask, which
        // is the same test that assigns them.
        int emptyOthersVisibility = 0;
        int emptyOwnVisibility = 0;
        if ((dirtyFlags & 0x63L) != 0) {
            // The own empty state can be true only when showContent is true, and then it takes the
            // isOwnProfile value; otherwise it is false.
            Boolean ownEmptyState = showContent ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOwnProfileParse) : false;
            // A false showContent also hides the others' group. Example: showContent true with
            // isOwnProfile false gives others VISIBLE and own GONE; showContent false gives both
            // GONE.
            if (!showContent) {
                notOwnProfile = false;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                dirtyFlags |= notOwnProfile ? 0x1000L : 0x800L;
            }
            boolean showOwnEmptyState = ViewDataBinding.safeUnbox(ownEmptyState);
            emptyOthersVisibility = notOwnProfile ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x63L) != 0) {
                dirtyFlags |= showOwnEmptyState ? 0x10000L : 0x8000L;
            }
            emptyOwnVisibility = showOwnEmptyState ? View.VISIBLE : View.GONE;
        }
        // The listener object never changes, so it is attached only when invalidate is set.
        if ((dirtyFlags & 0x40L) != 0) {
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.createVideoButton, clickListener);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.emptyOthersGroup.setVisibility(emptyOthersVisibility);
            this.emptyOwnGroup.setVisibility(emptyOwnVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapters.bindView(this.loadingAnimation, null, null, null, null, null, null, null, null, viewModelIsLoadingParse);
            LottieBindingAdapters.bindAnimation(this.loadingAnimation, isLoading, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.noVideosTitle, emptyVideosTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // noVideosTitle receives showContent and videosList receives its negation, so the two
            // change together in opposite directions.
            ViewBindingAdapters.bindView(this.noVideosTitle, null, null, null, null, null, null, null, null, viewModelShowContentParse);
            ViewBindingAdapters.bindView(this.videosList, null, null, null, null, null, null, null, null, videosListVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Supplies all adapter inputs together: the wrapped item binding, the current page
            // list, and a differ config built from the view model's diff callback.
            PagedBindingRecyclerViewAdapters.setAdapter(this.videosList, BindingCollectionAdapters.toItemBinding(viewModelVideosOnItemBind), viewModelVideosResultPagedList, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelVideosResultDiffItemCallback));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Only the scroll Event varies between calls; every other argument is fixed.
            RecyclerViewBindings.bindRecyclerView(this.videosList, false, null, null, null, scrollToPosition, null, false, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.application.krikey.ui.profile.videos.ProfileVideosViewModel viewModel = mViewModel;

        // A click before any view model is set does nothing. sourceId is never checked because
        // this binding has only source id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCreateAvatarVideo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showContent
        flag 1 (0x2L): viewModel.isOwnProfile
        flag 2 (0x4L): viewModel.scrollToPosition
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.videosResultPagedList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        higher flags: branches taken by the conditional expressions
    flag mapping end*/
}

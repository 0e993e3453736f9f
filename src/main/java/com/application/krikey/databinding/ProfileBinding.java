/*
 * Binds the profile screen layout to a ProfileViewModel with AndroidX data binding, including
 * seven included component bindings. Change reports from observed LiveData arrive through
 * onFieldChange, which sets one bit per observed slot in mDirtyFlags. setViewModel sets bit
 * 0x100000 and invalidateAll sets bit 0x200000. executeBindings takes and clears that bit set,
 * rereads only the LiveData whose bits are set, pushes the values into views and child bindings,
 * and then runs the child bindings. Clicks and swipe-to-refresh come back through onClick and
 * onRefresh, which forward to whatever view model is set at that moment.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.api.models.BasicUser;
import com.application.krikey.api.models.profile.ProfileEntity;
import com.application.krikey.binding.adapters.LottieBindingAdapters;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.application.krikey.ui.common.swiperefresh.SwipeRefreshCallback;
import com.application.krikey.ui.profile.ProfileViewModel;
import com.application.krikey.binding.adapters.BindingAdapters;
import com.application.krikey.binding.adapters.SwipeRefreshBindingAdapters;

/**
 * Holds the concrete view references for the profile layout and is the callback target of its own
 * listener objects, so each listener needs only an integer id to reach the right view model
 * method.
 */
public class ProfileBinding extends FragmentProfileBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler, com.application.krikey.generated.listeners.ProfileRefreshListener.ProfileRefreshCallback {

    /**
     * Describes which included layouts sit inside which parent views, so mapBindings can create
     * their child bindings in the right slots of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to bindings-array slots for views that mapBindings must find by id rather
     * than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Held only in this class, not passed to the base class; like container and lottieView it is
     * read from the bindings array in the private constructor.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * Shown and animated from the view model's loading state in executeBindings.
     */
    private final com.airbnb.lottie.LottieAnimationView lottieView;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Handed to SwipeRefreshBindingAdapters.bindRefreshing together with the refreshing value; it is built with
     * source id 1, which onRefresh does not read.
     */
    private final SwipeRefreshCallback mCallback7;
    /**
     * Each click listener carries the callback id that onClick switches on: 2 avatar image, 3
     * followers section, 4 following section, 5 create-account view.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;

    static {
        // 21 is the size of the bindings array, slots 0 to 20, and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Inside the view in slot 2 (container), the bio editor and sticker pack layouts are
        // included, and their bindings land in slots 13 and 14.
        sIncludes.setIncludes(2, new String[]{"profile_component_bio_edit", "profile_component_sticker_pack"}, new int[]{13, 14}, new int[]{R.layout.profile_component_bio_edit, R.layout.profile_component_sticker_pack});
        // Inside slot 3, the avatar component goes to slot 9, and the same header-section layout
        // is included three times at slots 10, 11 and 12; only the slot numbers tell the three
        // copies apart.
        sIncludes.setIncludes(3, new String[]{"component_avatar", "profile_component_header_section", "profile_component_header_section", "profile_component_header_section"}, new int[]{9, 10, 11, 12}, new int[]{R.layout.component_avatar, R.layout.profile_component_header_section, R.layout.profile_component_header_section, R.layout.profile_component_header_section});
        // Inside slot 6, the FrameLayout, the network timeout layout is included at slot 15.
        sIncludes.setIncludes(6, new String[]{"component_network_timeout"}, new int[]{15},
                new int[]{R.layout.component_network_timeout});
        // Slots 8 and 16 to 20 are found by id: the app bar, three guidelines, the tab layout and
        // the create-account view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is both located by id here and given a click listener in the first binding pass.
        sViewsWithIds.put(R.id.unauth_create_account, 8);
        sViewsWithIds.put(R.id.appbar_layout, 16);
        sViewsWithIds.put(R.id.guideline_50, 17);
        sViewsWithIds.put(R.id.guideline_70, 18);
        sViewsWithIds.put(R.id.guideline_90, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
    }

    // bit set of pending changes, one bit per observed field plus one for the view model itself
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array from the inflated root, then defers to the private constructor
     * that unpacks it.
     */
    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the bindings by slot. Each cast must match the view type at that slot in the layout,
     * or construction fails with a ClassCastException.
     */
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable local slots, ids 0 to 19 handled by onFieldChange; the
        // higher bits in mDirtyFlags are not slot ids.
        super(bindingComponent, root, 20
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (com.application.krikey.databinding.BioEditComponent) bindings[13]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.application.krikey.databinding.HeaderSectionComponent) bindings[11]
                , (com.application.krikey.databinding.HeaderSectionComponent) bindings[12]
                , (com.application.krikey.databinding.HeaderSectionComponent) bindings[10]
                , (com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh) bindings[0]
                , (com.application.krikey.databinding.NetworkTimeoutBinding) bindings[15]
                , (com.application.krikey.databinding.AvatarComponent) bindings[9]
                , (com.application.krikey.databinding.StickerPackComponent) bindings[14]
                , (com.google.android.material.tabs.TabLayout) bindings[20]
                , (android.view.View) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        // Clears the tags mapBindings used to find these views; the root instead gets the
        // binding's own tag through setRootTag.
        this.avatarImage.setTag(null);
        this.contentContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        // The coordinator, container and Lottie views are kept only here, because the base-class
        // constructor does not take them.
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.lottieView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.application.krikey.generated.listeners.ClickListener(this, 3);
        mCallback7 = new com.application.krikey.generated.listeners.ProfileRefreshListener(this, 1);
        mCallback4 = new com.application.krikey.generated.listeners.ClickListener(this, 4);
        mCallback2 = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        mCallback5 = new com.application.krikey.generated.listeners.ClickListener(this, 5);
        // Marks everything dirty, so the first executeBindings pass sets the listeners and titles
        // and binds every value.
        invalidateAll();
    }

    /**
     * Passes the same owner to every included binding, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarComponent.setLifecycleOwner(lifecycleOwner);
        videosSection.setLifecycleOwner(lifecycleOwner);
        followersSection.setLifecycleOwner(lifecycleOwner);
        followingSection.setLifecycleOwner(lifecycleOwner);
        bioEditComponent.setLifecycleOwner(lifecycleOwner);
        stickerPackComponent.setLifecycleOwner(lifecycleOwner);
        networkTimeoutComponent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has its own.
     * The lock covers only the read of mDirtyFlags; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarComponent.hasPendingBindings()) {
            return true;
        }
        if (videosSection.hasPendingBindings()) {
            return true;
        }
        if (followersSection.hasPendingBindings()) {
            return true;
        }
        if (followingSection.hasPendingBindings()) {
            return true;
        }
        if (bioEditComponent.hasPendingBindings()) {
            return true;
        }
        if (stickerPackComponent.hasPendingBindings()) {
            return true;
        }
        if (networkTimeoutComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x200000, not every slot bit. Every read block in executeBindings includes
     * 0x200000 in its mask, so the next pass still rereads every value and also runs the one-time
     * setup block. The child bindings are invalidated too, and requestRebind only schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        avatarComponent.invalidateAll();
        videosSection.invalidateAll();
        followersSection.invalidateAll();
        followingSection.invalidateAll();
        bioEditComponent.invalidateAll();
        stickerPackComponent.invalidateAll();
        networkTimeoutComponent.invalidateAll();
        requestRebind();
    }

    /**
     * Receives change reports from anything observed under a local slot. A true result makes the
     * base class schedule a rebind; an unknown slot returns false and nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the ids executeBindings passes to updateLiveDataRegistration: 0 getAvatar, 1
        // getShowLoading, 3 getShowBioEdit, 4 getShowNetworkTimeoutError, 7 getAppBarOffset, 8
        // getRefreshEnabled, 10 getShowCreateAccount, 13 getProfile, 14 getHideAvatar, 15
        // getFollowingCount, 17 getFollowersCount, 18 getRefreshing, 19 getVideosCount; slots 2,
        // 5, 6, 9, 11, 12 and 16 are the included bindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeFollowersSection((com.application.krikey.databinding.HeaderSectionComponent) object, fieldId);
            case 3:
                return onChangeViewModelShowBioEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelShowNetworkTimeoutError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeFollowingSection((com.application.krikey.databinding.HeaderSectionComponent) object, fieldId);
            case 6:
                return onChangeVideosSection((com.application.krikey.databinding.HeaderSectionComponent) object, fieldId);
            case 7:
                return onChangeViewModelAppBarOffset((androidx.lifecycle.MutableLiveData<Float>) object, fieldId);
            case 8:
                return onChangeViewModelRefreshEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeNetworkTimeoutComponent((com.application.krikey.databinding.NetworkTimeoutBinding) object, fieldId);
            case 10:
                return onChangeViewModelShowCreateAccount((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeAvatarComponent((com.application.krikey.databinding.AvatarComponent) object, fieldId);
            case 12:
                return onChangeBioEditComponent((com.application.krikey.databinding.BioEditComponent) object, fieldId);
            case 13:
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData<ProfileEntity>) object, fieldId);
            case 14:
                return onChangeViewModelHideAvatar((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelFollowingCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeStickerPackComponent((com.application.krikey.databinding.StickerPackComponent) object, fieldId);
            case 17:
                return onChangeViewModelFollowersCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelVideosCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds getAvatar. Only fieldId 0, a whole-value change, sets bit 0x1 (1 shifted left
     * by the slot), which the 0x300001 blocks test; any other fieldId returns false.
     */
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is registered for getShowLoading. Bit 0x2 reruns the loading read and the avatar
     * image and Lottie updates.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<Boolean> viewModelShowLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 records a change reported by the followers header binding; that binding is executed
     * at the end of every pass regardless.
     */
    private boolean onChangeFollowersSection(com.application.krikey.databinding.HeaderSectionComponent followersSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 is registered for getShowBioEdit. Bit 0x8 recomputes the bio editor's visibility.
     */
    private boolean onChangeViewModelShowBioEdit(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBioEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds getShowNetworkTimeoutError. Bit 0x10 reruns the view pager update.
     */
    private boolean onChangeViewModelShowNetworkTimeoutError(androidx.lifecycle.MutableLiveData<Boolean> viewModelShowNetworkTimeoutError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 records a change reported by the following header binding.
     */
    private boolean onChangeFollowingSection(com.application.krikey.databinding.HeaderSectionComponent followingSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 records a change reported by the videos header binding.
     */
    private boolean onChangeVideosSection(com.application.krikey.databinding.HeaderSectionComponent videosSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 is registered for getAppBarOffset. Bit 0x80 resends the offset to contentContainer.
     */
    private boolean onChangeViewModelAppBarOffset(androidx.lifecycle.MutableLiveData<Float> viewModelAppBarOffset, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 is registered for getRefreshEnabled. Bit 0x100 re-enables or disables swipeRefresh.
     */
    private boolean onChangeViewModelRefreshEnabled(androidx.lifecycle.MutableLiveData<Boolean> viewModelRefreshEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 records a change reported by the network timeout binding.
     */
    private boolean onChangeNetworkTimeoutComponent(com.application.krikey.databinding.NetworkTimeoutBinding networkTimeoutComponent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 is registered for getShowCreateAccount. Bit 0x400 recomputes the create-account
     * view's visibility.
     */
    private boolean onChangeViewModelShowCreateAccount(androidx.lifecycle.MutableLiveData<Boolean> viewModelShowCreateAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 records a change reported by the avatar component binding.
     */
    private boolean onChangeAvatarComponent(com.application.krikey.databinding.AvatarComponent avatarComponent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 records a change reported by the bio editor binding.
     */
    private boolean onChangeBioEditComponent(com.application.krikey.databinding.BioEditComponent bioEditComponent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 holds getProfile. Bit 0x2000 (1 shifted left by 13) rebuilds the BasicUser passed to
     * the avatar component.
     */
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData<ProfileEntity> viewModelProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 is registered for getHideAvatar. Bit 0x4000 is part of mask 0x344000, so the avatar
     * visibility is recomputed along with the refreshing value.
     */
    private boolean onChangeViewModelHideAvatar(androidx.lifecycle.MutableLiveData<Boolean> viewModelHideAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 is registered for getFollowingCount. Bit 0x8000 resends the following count.
     */
    private boolean onChangeViewModelFollowingCount(androidx.lifecycle.MutableLiveData<String> viewModelFollowingCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 records a change reported by the sticker pack binding.
     */
    private boolean onChangeStickerPackComponent(com.application.krikey.databinding.StickerPackComponent stickerPackComponent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17 is registered for getFollowersCount. Bit 0x20000 resends the followers count.
     */
    private boolean onChangeViewModelFollowersCount(androidx.lifecycle.MutableLiveData<String> viewModelFollowersCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18 is registered for getRefreshing. Bit 0x40000 updates the refresh indicator and also
     * the avatar visibility, which depends on it.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<Boolean> viewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19 is registered for getVideosCount. Bit 0x80000 resends the videos count.
     */
    private boolean onChangeViewModelVideosCount(androidx.lifecycle.MutableLiveData<String> viewModelVideosCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model before setting bit 0x100000, so the pass that requestRebind schedules
     * reads the new object. Every read mask contains that bit, so every LiveData is fetched again
     * from it and each slot's registration moves to the new instance. The 65 sent to
     * notifyPropertyChanged is the same variable id setVariable accepts.
     */
    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model. With a null view model
        // every value stays null, false or 0, and the registrations are given null.
        ProfileViewModel viewModel = mViewModel;
        Drawable viewModelAvatarGet = null;
        Boolean viewModelShowLoadingGet = null;
        boolean viewModelShowLoadingUnboxed = false;
        boolean viewModelShowLoadingInverse = false;
        int bioEditVisibility = 0;
        boolean viewModelShowNetworkTimeoutErrorInverse = false;
        Float viewModelAppBarOffsetGet = null;
        boolean viewModelRefreshEnabledGet = false;
        int createAccountVisibility = 0;
        BasicUser viewModelProfileToBasicUser = null;
        String viewModelFollowingCountGet = null;
        String viewModelFollowersCountGet = null;
        Boolean viewModelRefreshingGet = null;
        boolean viewModelRefreshingUnboxed = false;
        String viewModelVideosCountGet = null;

        // each block only re-reads the values whose dirty bits are set
        if ((dirtyFlags & 0x3ee59bL) != 0) {
            if ((dirtyFlags & 0x300001L) != 0) {
                LiveData viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                }
                // Registering under slot 0 replaces whatever LiveData was observed there before,
                // so after a view model swap only the new avatar LiveData is observed; null
                // unregisters the slot.
                updateLiveDataRegistration(0, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = (Drawable) viewModelAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData viewModelShowLoading = null;
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(1, viewModelShowLoading);
                if (viewModelShowLoading != null) {
                    viewModelShowLoadingGet = (Boolean) viewModelShowLoading.getValue();
                }
                // safeUnbox turns null into false. Before any value is posted, the avatar image
                // side is therefore passed true, the Lottie view is passed the raw null and the
                // animation does not play.
                viewModelShowLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelShowLoadingGet);
                viewModelShowLoadingInverse = !viewModelShowLoadingUnboxed;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                LiveData viewModelShowBioEdit = null;
                if (viewModel != null) {
                    viewModelShowBioEdit = viewModel.getShowBioEdit();
                }
                updateLiveDataRegistration(3, viewModelShowBioEdit);
                boolean viewModelShowBioEditGet = ViewDataBinding.safeUnbox(viewModelShowBioEdit != null ? (Boolean) viewModelShowBioEdit.getValue() : null);
                if ((dirtyFlags & 0x300008L) != 0) {
                    dirtyFlags |= viewModelShowBioEditGet ? 0x8000000L : 0x4000000L;
                }
                // Example: showBioEdit holding null or false gives View.GONE, so the editor takes
                // no space; true gives View.VISIBLE.
                bioEditVisibility = viewModelShowBioEditGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData viewModelShowNetworkTimeoutError = null;
                if (viewModel != null) {
                    viewModelShowNetworkTimeoutError = viewModel.getShowNetworkTimeoutError();
                }
                updateLiveDataRegistration(4, viewModelShowNetworkTimeoutError);
                // Stored negated: a true timeout flag becomes false, and that is what the view
                // pager is given below.
                viewModelShowNetworkTimeoutErrorInverse = !ViewDataBinding.safeUnbox(viewModelShowNetworkTimeoutError != null ? (Boolean) viewModelShowNetworkTimeoutError.getValue() : null);
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                LiveData viewModelAppBarOffset = null;
                if (viewModel != null) {
                    viewModelAppBarOffset = viewModel.getAppBarOffset();
                }
                updateLiveDataRegistration(7, viewModelAppBarOffset);
                if (viewModelAppBarOffset != null) {
                    // Stays null when there is no LiveData or no value yet; the offset is a whole
                    // number, handed to ViewBindingAdapters.bindView as a float.
                    Integer appBarOffset = (Integer) viewModelAppBarOffset.getValue();
                    viewModelAppBarOffsetGet = appBarOffset != null ? appBarOffset.floatValue() : null;
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                LiveData viewModelRefreshEnabled = null;
                if (viewModel != null) {
                    viewModelRefreshEnabled = viewModel.getRefreshEnabled();
                }
                updateLiveDataRegistration(8, viewModelRefreshEnabled);
                // A missing or null value disables pull-to-refresh, because safeUnbox yields
                // false.
                viewModelRefreshEnabledGet = ViewDataBinding.safeUnbox(viewModelRefreshEnabled != null ? (Boolean) viewModelRefreshEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData viewModelShowCreateAccount = null;
                if (viewModel != null) {
                    viewModelShowCreateAccount = viewModel.getShowCreateAccount();
                }
                updateLiveDataRegistration(10, viewModelShowCreateAccount);
                boolean viewModelShowCreateAccountGet = ViewDataBinding.safeUnbox(viewModelShowCreateAccount != null ? (Boolean) viewModelShowCreateAccount.getValue() : null);
                if ((dirtyFlags & 0x300400L) != 0) {
                    dirtyFlags |= viewModelShowCreateAccountGet ? 0x2000000L : 0x1000000L;
                }
                // Example: showCreateAccount true gives View.VISIBLE; false or null gives
                // View.GONE.
                createAccountVisibility = viewModelShowCreateAccountGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData viewModelProfile = null;
                if (viewModel != null) {
                    viewModelProfile = viewModel.getProfileData();
                }
                updateLiveDataRegistration(13, viewModelProfile);
                ProfileEntity viewModelProfileGet = null;
                if (viewModelProfile != null) {
                    viewModelProfileGet = (ProfileEntity) viewModelProfile.getValue();
                }
                // Without a profile value, toBasicUser is not called and setUser later receives
                // null.
                if (viewModelProfileGet != null) {
                    viewModelProfileToBasicUser = viewModelProfileGet.toBasicUser();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData viewModelFollowingCount = null;
                if (viewModel != null) {
                    viewModelFollowingCount = viewModel.getFollowingCount();
                }
                updateLiveDataRegistration(15, viewModelFollowingCount);
                if (viewModelFollowingCount != null) {
                    viewModelFollowingCountGet = (String) viewModelFollowingCount.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData viewModelFollowersCount = null;
                if (viewModel != null) {
                    viewModelFollowersCount = viewModel.getFollowersCount();
                }
                updateLiveDataRegistration(17, viewModelFollowersCount);
                if (viewModelFollowersCount != null) {
                    viewModelFollowersCountGet = (String) viewModelFollowersCount.getValue();
                }
            }
            // Mask 0x344000 includes the hideAvatar bit 0x4000 as well as the refreshing bit
            // 0x40000, because the avatar visibility computed below needs both. The refreshing
            // value is reread when either one changes.
            if ((dirtyFlags & 0x344000L) != 0) {
                LiveData viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(18, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = (Boolean) viewModelRefreshing.getValue();
                }
                viewModelRefreshingUnboxed = ViewDataBinding.safeUnbox(viewModelRefreshingGet);
                if ((dirtyFlags & 0x344000L) != 0) {
                    // Bit 0x400000, set only when not refreshing, is what the hideAvatar read
                    // below tests.
                    if (viewModelRefreshingUnboxed) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                LiveData viewModelVideosCount = null;
                if (viewModel != null) {
                    viewModelVideosCount = viewModel.getVideosCount();
                }
                updateLiveDataRegistration(19, viewModelVideosCount);
                if (viewModelVideosCount != null) {
                    viewModelVideosCountGet = (String) viewModelVideosCount.getValue();
                }
            }
        }
        // only read while not refreshing
        boolean viewModelHideAvatarGet = false;
        // Skipped while refreshing, because the avatar is hidden then anyway; in that case the
        // slot 14 registration is also left as it was.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData viewModelHideAvatar = null;
            if (viewModel != null) {
                viewModelHideAvatar = viewModel.getHideAvatar();
            }
            updateLiveDataRegistration(14, viewModelHideAvatar);
            viewModelHideAvatarGet = ViewDataBinding.safeUnbox(viewModelHideAvatar != null ? (Boolean) viewModelHideAvatar.getValue() : null);
        }
        int avatarComponentVisibility = 0;
        // Refreshing forces hidden. Example: refreshing true gives GONE whatever hideAvatar holds;
        // refreshing false with hideAvatar false or null gives VISIBLE; refreshing false with
        // hideAvatar true gives GONE.
        if ((dirtyFlags & 0x344000L) != 0) {
            if (viewModelRefreshingUnboxed) {
                viewModelHideAvatarGet = true;
            }
            if ((dirtyFlags & 0x344000L) != 0) {
                dirtyFlags |= viewModelHideAvatarGet ? 0x20000000L : 0x10000000L;
            }
            avatarComponentVisibility = viewModelHideAvatarGet ? View.GONE : View.VISIBLE;
        }
        // Runs only after invalidateAll (bit 0x200000), not on setViewModel. The listeners look up
        // mViewModel at click time, and the titles come from string resources that do not depend
        // on the view model.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.avatarImage.setOnClickListener(mCallback2);
            this.followersSection.getRoot().setOnClickListener(mCallback3);
            this.followersSection.setTitle(getRoot().getResources().getString(R.string.followers));
            this.followingSection.getRoot().setOnClickListener(mCallback4);
            this.followingSection.setTitle(getRoot().getResources().getString(R.string.following));
            this.videosSection.setTitle(getRoot().getResources().getString(R.string.videos));
            this.unauthCreateAccount.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // A null drawable is passed through, so the image is cleared rather than left showing
            // the previous avatar.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // Both views are driven from the same flag, from opposite sides. With showLoading
            // true, the avatar image is passed false, the Lottie view is passed true and the
            // animation plays; every other bindView argument is left null.
            ViewBindingAdapters.bindView(this.avatarImage, null, null, null, null, null, null, null, null, viewModelShowLoadingInverse);
            ViewBindingAdapters.bindView(this.lottieView, null, null, null, null, null, null, null, null, viewModelShowLoadingGet);
            LottieBindingAdapters.bindAnimation(this.lottieView, viewModelShowLoadingUnboxed, null);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.bioEditComponent.getRoot().setVisibility(bioEditVisibility);
        }
        // Mask 0x300000 has no slot bit, so the included editor, timeout and sticker bindings get
        // the view model only when it is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.bioEditComponent.setViewModel(viewModel);
            this.networkTimeoutComponent.setViewModel(viewModel);
            this.stickerPackComponent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            ViewBindingAdapters.bindView(this.contentContainer, null, null, null, null, viewModelAppBarOffsetGet, null, null, null, null);
        }
        // The counts arrive as strings and may be null if the view model or its LiveData has no
        // value.
        if ((dirtyFlags & 0x320000L) != 0) {
            this.followersSection.setCount(viewModelFollowersCountGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            this.followingSection.setCount(viewModelFollowingCountGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            this.videosSection.setCount(viewModelVideosCountGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            this.swipeRefresh.setEnabled(viewModelRefreshEnabledGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // Mask 0x340000 leaves out the hideAvatar bit, since the refresh indicator does not
            // depend on it. The refreshing Boolean may be null here.
            SwipeRefreshBindingAdapters.bindRefreshing(this.swipeRefresh, viewModelRefreshingGet, mCallback7);
        }
        if ((dirtyFlags & 0x344000L) != 0) {
            // Uses the visibility computed above from refreshing and hideAvatar together.
            this.avatarComponent.getRoot().setVisibility(avatarComponentVisibility);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.avatarComponent.setUser(viewModelProfileToBasicUser);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.unauthCreateAccount.setVisibility(createAccountVisibility);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            ViewBindingAdapters.bindView(this.viewPager, null, null, null, null, null, null, null, null, viewModelShowNetworkTimeoutErrorInverse);
        }
        // Children run after this binding has pushed their variables, so new values such as the
        // section counts and titles reach their views in this same pass rather than a later one.
        executeBindingsOn(avatarComponent);
        executeBindingsOn(videosSection);
        executeBindingsOn(followersSection);
        executeBindingsOn(followingSection);
        executeBindingsOn(bioEditComponent);
        executeBindingsOn(stickerPackComponent);
        executeBindingsOn(networkTimeoutComponent);
    }

    @Override
    public final void onClick(int callbackId, android.view.View view) {
        switch(callbackId) {
            case 2:
                ProfileViewModel vm = mViewModel;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.onAvatarClick();
                }
                return;
            case 4:
                ProfileViewModel vm_1 = mViewModel;
                boolean hasViewModel_1 = vm_1 != null;
                if (hasViewModel_1) {
                    vm_1.onFollowingClick();
                }
                return;
            case 3:
                ProfileViewModel vm_2 = mViewModel;
                boolean hasViewModel_2 = vm_2 != null;
                if (hasViewModel_2) {
                    vm_2.onFollowersClick();
                }
                return;
            case 5:
                ProfileViewModel vm_3 = mViewModel;
                boolean hasViewModel_3 = vm_3 != null;
                if (hasViewModel_3) {
                    vm_3.onCreateAccountClick();
                }
                return;
        }
    }

    @Override
    public final void onRefresh(int sourceId) {
        com.application.krikey.ui.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }
}

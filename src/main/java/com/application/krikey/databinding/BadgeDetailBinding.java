/*
 * Binds an ExpandedBadgesViewModel to the expanded badges layout. The constructor takes views from
 * the inflated tree, observer callbacks set bits in a shared dirty mask, and executeBindings takes
 * that mask and pushes only the affected values into the views. Five observable sources use
 * registration slots 0 to 4, each with its own dirty bit; the view model itself has bit 0x20 and a
 * full invalidate uses bit 0x40. Three click listeners all go through one onClick that picks a
 * view model action by source id. State must change through setViewModel or the registered
 * observers so that a rebind is requested.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.api.models.Badge;
import com.application.krikey.core.Event;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel;

public class BadgeDetailBinding extends FragmentExpandedBadgesBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * the guidelines and line view land at indexes 13 to 16.
     */
    private static final SparseIntArray VIEW_ID_INDEX;
    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.application.krikey.R.id.guide_05, 13);
        VIEW_ID_INDEX.put(com.application.krikey.R.id.guide_005, 14);
        VIEW_ID_INDEX.put(com.application.krikey.R.id.guide_095, 15);
        VIEW_ID_INDEX.put(com.application.krikey.R.id.line, 16);
    }
    // dirty bits: 0x1-0x10 observed fields, 0x20 viewModel, 0x40 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Views held only by this subclass, because they are not exposed as fields of the parent
     * binding type.
     */
    @NonNull
    private final ImageView selectedAvatar;
    @NonNull
    private final TextView selectedTitle;
    @NonNull
    private final LottieAnimationView selectedUnlockAnimation;
    @NonNull
    private final ImageView selectedUnlockIcon;
    @NonNull
    private final TextView selectedUnlockSubtitle;
    // listeners
    private final View.OnClickListener mCallback20;
    /**
     * Each listener keeps a fixed source id (19 uses 1, 20 uses 2, 21 uses 3) that onClick
     * switches on.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback21;

    /**
     * Asks mapBindings for a 17-slot array, one slot per view index used below, from 0 up to 16.
     */
    public BadgeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_INDEX));
    }
    /**
     * Unpacks the mapped views by index; the parent constructor gets its views plus the count 5,
     * which matches local field ids 0 to 4 in onFieldChange.
     */
    private BadgeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[1]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (Guideline) bindings[15]
            , (FrameLayout) bindings[16]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[5]
            , (Button) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so only the
        // binding tag set on the root remains.
        this.badgesRecyclerView.setTag(null);
        this.clickableView3.setTag(null);
        this.flaggedOverlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedAvatar = (ImageView) bindings[10];
        this.selectedAvatar.setTag(null);
        this.selectedTitle = (TextView) bindings[11];
        this.selectedTitle.setTag(null);
        this.selectedUnlockAnimation = (LottieAnimationView) bindings[12];
        this.selectedUnlockAnimation.setTag(null);
        this.selectedUnlockIcon = (ImageView) bindings[7];
        this.selectedUnlockIcon.setTag(null);
        this.selectedUnlockSubtitle = (TextView) bindings[8];
        this.selectedUnlockSubtitle.setTag(null);
        this.selectedUnlocked.setTag(null);
        this.selectedUnlockedTitle.setTag(null);
        this.selectedUnlockedView.setTag(null);
        this.unlockedOverlay.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback20 = new ClickListener(this, 2);
        mCallback19 = new ClickListener(this, 1);
        mCallback21 = new ClickListener(this, 3);
        // Schedules the first full bind; until then no view shows view model data.
        invalidateAll();
    }

    /**
     * Setting the mask to exactly 0x40 is enough, because every branch mask in executeBindings
     * includes 0x40, so the next pass refreshes every value and binds the click listeners.
     */
    @Override
    public void invalidateAll() {
        // The mask is shared with observer callbacks, so writes are guarded by this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change has not reached the views yet; because mDirtyFlags starts at -1
     * it also reports pending work before the first bind.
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
     * Returns false for any id other than 65, so a caller can tell that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExpandedBadgesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x20, which refreshes all five observed values on the next pass but not the click
     * listeners; those need no rebind because onClick reads mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable ExpandedBadgesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the viewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field id is the slot passed to updateLiveDataRegistration or updateRegistration in
     * executeBindings. For example, slot 3 holds getIsLockedSelected and sets bit 0x8. Unknown
     * slots return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimateList((androidx.lifecycle.MutableLiveData<Event<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeList((androidx.databinding.ObservableList<Badge>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLockedSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAnyBadgeUnlocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 means the whole observed value changed; only then is bit 0x1 set and true
     * returned so a rebind is scheduled.
     */
    private boolean onChangeViewModelAnimateList(androidx.lifecycle.MutableLiveData<Event<java.lang.Boolean>> ViewModelAnimateList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, the isLoading LiveData, which uses bit 0x2.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the badge list; a change sets 0x4, which rebinds the recycler view list.
     */
    private boolean onChangeViewModelBadgeList(androidx.databinding.ObservableList<Badge> ViewModelBadgeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the getIsLockedSelected LiveData; bit 0x8 drives the colors, tints and overlays.
     */
    private boolean onChangeViewModelIsLockedSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLockedSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the getIsAnyBadgeUnlocked LiveData; bit 0x10 drives only the unlocked title
     * visibility.
     */
    private boolean onChangeViewModelIsAnyBadgeUnlocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAnyBadgeUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of values runs when its own bit, the view model bit or the full bit is set. For
     * example, 0x61 is 0x1 plus 0x20 plus 0x40, so a change to the animate list alone (0x1)
     * re-reads only that source.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandedBadgesViewModel viewModel = mViewModel;
        LiveData<Event<java.lang.Boolean>> viewModelAnimateList = null;
        Event<java.lang.Boolean> viewModelAnimateListGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.databinding.ObservableList<Badge> viewModelBadgeList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Badge> viewModelBadgesOnItemBind = null;
        LiveData<java.lang.Boolean> viewModelIsLockedSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue = false;
        boolean viewModelIsLockedSelectedNot = false;
        int flaggedOverlayVisibility = 0;
        int unlockedOverlayVisibility = 0;
        int selectedAvatarTint = 0;
        int selectedTitleTextColor = 0;
        int selectedUnlockIconTint = 0;
        int selectedUnlockSubtitleTextColor = 0;
        LiveData<java.lang.Boolean> viewModelIsAnyBadgeUnlocked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnyBadgeUnlockedGetValue = false;
        int selectedUnlockedTitleVisibility = 0;

        // 0x7f covers every defined source bit; when none is set, no observable is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAnimateList()
                        viewModelAnimateList = viewModel.getAnimateList();
                    }
                    // Moves observation in slot 0 to the current LiveData, or clears it when the
                    // view model is null, so updates from an old view model stop marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelAnimateList);

                    if (viewModelAnimateList != null) {
                        // read viewModel.getAnimateList().getValue()
                        viewModelAnimateListGetValue = viewModelAnimateList.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBadgesList()
                        viewModelBadgeList = viewModel.getBadgesList();
                        // read viewModel.getBadgesOnItemBind()
                        viewModelBadgesOnItemBind = viewModel.getBadgesOnItemBind();
                    }
                    // Uses updateRegistration rather than the LiveData variant because the list
                    // type is observed through its own callback, not a lifecycle owner.
                    updateRegistration(2, viewModelBadgeList);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLockedSelected()
                        viewModelIsLockedSelected = viewModel.getIsLockedSelected();
                    }
                    updateLiveDataRegistration(3, viewModelIsLockedSelected);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsLockedSelected().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsLockedSelected != null ? viewModelIsLockedSelected.getValue() : null);
                    // These extra bits are set only on the local copy of the mask after it was
                    // cleared, so they never reach mDirtyFlags.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue) {
                            dirtyFlags |= 0x100L | 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                    }

                    // True gives the selected title and avatar the blue color and the subtitle and
                    // icon white; false swaps each pair, so the two pairs always contrast.
                    selectedTitleTextColor = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue
                            ? getColorFromResource(this.selectedTitle, com.application.krikey.R.color.krikey_blue)
                            : getColorFromResource(this.selectedTitle, com.application.krikey.R.color.white);
                    selectedUnlockSubtitleTextColor = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue
                            ? getColorFromResource(this.selectedUnlockSubtitle, com.application.krikey.R.color.white)
                            : getColorFromResource(this.selectedUnlockSubtitle, com.application.krikey.R.color.krikey_blue);
                    // The two overlays are exclusive: flaggedOverlay shows only when the value is
                    // true, and unlockedOverlay only when it is false.
                    flaggedOverlayVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue ? View.VISIBLE : View.GONE;
                    viewModelIsLockedSelectedNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue;
                    selectedUnlockIconTint = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue
                            ? getColorFromResource(this.selectedUnlockIcon, com.application.krikey.R.color.white)
                            : getColorFromResource(this.selectedUnlockIcon, com.application.krikey.R.color.krikey_blue);
                    selectedAvatarTint = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLockedSelectedGetValue
                            ? getColorFromResource(this.selectedAvatar, com.application.krikey.R.color.krikey_blue)
                            : getColorFromResource(this.selectedAvatar, com.application.krikey.R.color.white);
                    if ((dirtyFlags & 0x68L) != 0) {
                            dirtyFlags |= viewModelIsLockedSelectedNot ? 0x100000L : 0x80000L;
                    }
                    unlockedOverlayVisibility = viewModelIsLockedSelectedNot ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsAnyBadgeUnlocked()
                        viewModelIsAnyBadgeUnlocked = viewModel.getIsAnyBadgeUnlocked();
                    }
                    updateLiveDataRegistration(4, viewModelIsAnyBadgeUnlocked);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsAnyBadgeUnlocked().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnyBadgeUnlockedGetValue = ViewDataBinding.safeUnbox(viewModelIsAnyBadgeUnlocked != null ? viewModelIsAnyBadgeUnlocked.getValue() : null);
                    // This test repeats the enclosing one and is always true here, so one of the
                    // two local bits is always set.
                    if ((dirtyFlags & 0x70L) != 0) {
                            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnyBadgeUnlockedGetValue ? 0x400L : 0x200L;
                    }
                    // read viewModel.getIsAnyBadgeUnlocked().getValue() ? View.VISIBLE : View.GONE
                    selectedUnlockedTitleVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnyBadgeUnlockedGetValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the current badge list and item-bind value to the recycler view, both read in
            // the 0x64 branch; with a null view model both arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.badgesRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelBadgesOnItemBind), viewModelBadgeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes only the animate-list Event value; every other option of the recycler view
            // adapter is left null or false.
            com.application.krikey.binding.adapters.RecyclerViewBindings.bindRecyclerView(this.badgesRecyclerView, false, null, null, null, null, null, false, null, null, viewModelAnimateListGetValue);
        }
        // Only a full invalidate binds the listeners, so they are attached once and not on every
        // view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.clickableView3, mCallback21);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.selectedUnlocked, mCallback19);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.selectedUnlockedView, mCallback20);
        }
        // Applies all values derived from the locked-selected flag together, so colors, tints and
        // overlays never mix states from two passes.
        if ((dirtyFlags & 0x68L) != 0) {

            this.flaggedOverlay.setVisibility(flaggedOverlayVisibility);
            // The tint goes through the image binding adapter as a boxed color int, with all other
            // image options null.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.selectedAvatar, null, null, null, null, null, null, null, null, Integer.valueOf(selectedAvatarTint), null, null, null, null, null, null);
            this.selectedTitle.setTextColor(selectedTitleTextColor);
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.selectedUnlockIcon, null, null, null, null, null, null, null, null, Integer.valueOf(selectedUnlockIconTint), null, null, null, null, null, null);
            this.selectedUnlockSubtitle.setTextColor(selectedUnlockSubtitleTextColor);
            this.unlockedOverlay.setVisibility(unlockedOverlayVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // bindView gets the boxed value, which may be null, while bindAnimation gets the
            // unboxed value, where null becomes false.
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.selectedUnlockAnimation, null, null, null, null, null, null, null, null, viewModelLoadingGetValue);
            com.application.krikey.binding.adapters.LottieBindingAdapters.bindAnimation(this.selectedUnlockAnimation, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.selectedUnlockedTitle.setVisibility(selectedUnlockedTitleVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from selectedUnlocked, 2 from selectedUnlockedView and 3 from
        // clickableView3; ids 2 and 3 trigger the same view model action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExpandedBadgesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPlayGamesClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExpandedBadgesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Both toggle sources call toggleSelection, so either view flips the same
                    // selection state.
                    viewModel.toggleSelection();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExpandedBadgesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Same action as source 2; any change it makes reaches the views only through
                    // the observed LiveData slots.
                    viewModel.toggleSelection();
                }
                break;
            }
        }
    }

}

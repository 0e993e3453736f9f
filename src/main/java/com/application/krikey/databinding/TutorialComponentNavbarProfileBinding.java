/*
 * Drives the profile step of the tutorial on a copy of the navigation bar, from a
 * TutorialViewModel. It observes the primary, secondary and tertiary animation LiveData as local
 * fields 0–2. The secondary value plays on all five tab containers, the tertiary value on the
 * profile indicator, and the primary value on the primary indicator. The profile button asks the
 * view model to select the PROFILE feed. The setter, the observed-field callbacks and
 * executeBindings work through bits in mDirtyFlags, as in the other tutorial bindings: each source
 * flags its own bit, and a pass updates only the views whose masks contain a flagged bit.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.tutorial.TutorialViewModel;

public class TutorialComponentNavbarProfileBinding extends BaseNavBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 9–20. Slots 0–8 hold the root, the profile button and the seven bound
        // views kept by the superclass.
        sViewsWithIds.put(R.id.icon_videos, 9);
        sViewsWithIds.put(R.id.text_videos, 10);
        sViewsWithIds.put(R.id.icon_discovery, 11);
        sViewsWithIds.put(R.id.text_discovery, 12);
        sViewsWithIds.put(R.id.icon_games, 13);
        sViewsWithIds.put(R.id.text_games, 14);
        sViewsWithIds.put(R.id.icon_inbox, 15);
        sViewsWithIds.put(R.id.text_inbox, 16);
        sViewsWithIds.put(R.id.icon_profile, 17);
        sViewsWithIds.put(R.id.text_profile, 18);
        sViewsWithIds.put(R.id.guide_1, 19);
        sViewsWithIds.put(R.id.guide_2, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button profileButton;
    // listeners
    private final View.OnClickListener clickListener;

    // bits 0-2: primary, secondary and tertiary animation; bit 3: viewModel; bit 4: rebind everything
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "RestrictTo"})
    private TutorialComponentNavbarProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 means three observed local fields, one per animation LiveData.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
        );
        // These views are fields assigned by the superclass constructor, so their tags are cleared
        // only after it returns.
        this.videosTab.setTag(null);
        this.discoveryTab.setTag(null);
        this.gamesTab.setTag(null);
        this.inboxTab.setTag(null);
        this.profileTab.setTag(null);
        this.profileIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileButton = (android.widget.Button) bindings[2];
        this.profileButton.setTag(null);
        this.primaryIndicator.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public TutorialComponentNavbarProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indexed 0–20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, present in every mask below.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TutorialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model refreshes all three
            // animations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The index matches updateLiveDataRegistration: 0 is primary, 1 secondary and 2
                // tertiary.
                return onChangeViewModelPrimaryAnimation((androidx.lifecycle.MutableLiveData<Animation>) object, fieldId);
            case 1:
                return onChangeViewModelSecondaryAnimation((androidx.lifecycle.MutableLiveData<Animation>) object, fieldId);
            case 2:
                return onChangeViewModelTertiaryAnimation((androidx.lifecycle.MutableLiveData<Animation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryAnimation(androidx.lifecycle.MutableLiveData<Animation> viewModelPrimaryAnimation, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized (this) {
                // Each handler flags only its own animation bit. Returning true asks the framework
                // for a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryAnimation(androidx.lifecycle.MutableLiveData<Animation> viewModelSecondaryAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTertiaryAnimation(androidx.lifecycle.MutableLiveData<Animation> viewModelTertiaryAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every LiveData stays null. Each registration is then cleared, and
        // setAnimation receives null.
        Animation primaryStateGetValue = null;
        LiveData<Animation> viewModelPrimaryState = null;
        Animation secondaryStateGetValue = null;
        LiveData<Animation> viewModelSecondaryState = null;
        com.application.krikey.ui.tutorial.TutorialViewModel viewModel = this.viewModel;
        LiveData<Animation> viewModelTertiaryState = null;
        Animation tertiaryStateGetValue = null;

        // 0x1f covers every bit, so this check passes whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is primary 0x1, viewModel 0x8 and full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelPrimaryState = viewModel.getPrimaryAnimation();
                }
                // Registering at index 0 replaces the previous LiveData, so one from a replaced
                // view model no longer reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelPrimaryState);


                if (viewModelPrimaryState != null) {
                    primaryStateGetValue = viewModelPrimaryState.getValue();
                }
            }
            // 0x1a is secondary 0x2, viewModel 0x8 and full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelSecondaryState = viewModel.getSecondaryAnimation();
                }
                updateLiveDataRegistration(1, viewModelSecondaryState);


                if (viewModelSecondaryState != null) {
                    secondaryStateGetValue = viewModelSecondaryState.getValue();
                }
            }
            // 0x1c is tertiary 0x4, viewModel 0x8 and full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelTertiaryState = viewModel.getTertiaryAnimation();
                }
                updateLiveDataRegistration(2, viewModelTertiaryState);


                if (viewModelTertiaryState != null) {
                    tertiaryStateGetValue = viewModelTertiaryState.getValue();
                }
            }
        }
        // For example, a new secondary value calls onFieldChange with index 1, which sets 0x2.
        // Then 0x2 matches only 0x1a, so the five tabs get the same animation value and both
        // indicators are left as they are.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.videosTab, null, null, null, null, null, null, secondaryStateGetValue, null, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.discoveryTab, null, null, null, null, null, null, secondaryStateGetValue, null, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.gamesTab, null, null, null, null, null, null, secondaryStateGetValue, null, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.inboxTab, null, null, null, null, null, null, secondaryStateGetValue, null, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.profileTab, null, null, null, null, null, null, secondaryStateGetValue, null, null);
        }
        // The tertiary value drives only the profile indicator.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.profileIndicator, null, null, null, null, null, null, tertiaryStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached once, during a full rebind.
            this.profileButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each block touches different views, so the primary indicator being updated last has
            // no effect on the result.
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.primaryIndicator, null, null, null, null, null, null, primaryStateGetValue, null, null);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Without a view model the click does nothing. Otherwise every click selects the PROFILE
        // feed again.
        com.application.krikey.ui.tutorial.TutorialViewModel viewModel = this.viewModel;


        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.selectFeed(com.application.krikey.repository.FeedType2.PROFILE);
        }
    }
}

/*
 * Drives a tutorial step on the account search screen from a TutorialViewModel. It observes two of
 * the view model's LiveData animations and plays them on two animated views held by
 * BaseSearchBinding, and it wires the action button to select the ACCOUNT category. Setting the
 * view model flags 0x4. executeBindings then fetches each LiveData again, registers it as local
 * field 0 or 1 so later values flag 0x1 or 0x2 through onFieldChange, and passes the current value
 * to ViewBindingAdapters.setAnimation. Most of the 32 mapped views are only handed to the
 * superclass.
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
import com.application.krikey.binding.adapters.ViewBindingAdapters;

public class TutorialComponentDiscoveryAccountBinding extends BaseSearchBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots 4–31. Slots 0–3 hold the root, the action button and two views given
        // to the superclass, and all four carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_and_tabs, 4);
        sViewsWithIds.put(R.id.input_background, 5);
        sViewsWithIds.put(R.id.search_close_imageview, 6);
        sViewsWithIds.put(R.id.guidelineInput, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.account, 9);
        sViewsWithIds.put(R.id.tags, 10);
        sViewsWithIds.put(R.id.music, 11);
        sViewsWithIds.put(R.id.characters, 12);
        sViewsWithIds.put(R.id.tab_line, 13);
        sViewsWithIds.put(R.id.black_background, 14);
        sViewsWithIds.put(R.id.searched_account, 15);
        sViewsWithIds.put(R.id.icon_avatar, 16);
        sViewsWithIds.put(R.id.at, 17);
        sViewsWithIds.put(R.id.sa, 18);
        sViewsWithIds.put(R.id.eogh783, 19);
        sViewsWithIds.put(R.id.searched_account_3, 20);
        sViewsWithIds.put(R.id.icon_avatar_3, 21);
        sViewsWithIds.put(R.id.at_3, 22);
        sViewsWithIds.put(R.id.sa_3, 23);
        sViewsWithIds.put(R.id.eogh783_3, 24);
        sViewsWithIds.put(R.id.searched_account_2, 25);
        sViewsWithIds.put(R.id.icon_avatar_2, 26);
        sViewsWithIds.put(R.id.at_2, 27);
        sViewsWithIds.put(R.id.sa_2, 28);
        sViewsWithIds.put(R.id.eogh783_2, 29);
        sViewsWithIds.put(R.id.guideline_arrow, 30);
        sViewsWithIds.put(R.id.guideline_arrow_horizontal, 31);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button actionButton;
    // listeners
    private final View.OnClickListener clickListener;

    // bits 0-1: primary and tertiary animation; bit 2: viewModel; bit 3: rebind everything
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "RestrictTo"})
    private TutorialComponentDiscoveryAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 means two observed local fields: the primary animation LiveData at index 0 and the
        // tertiary one at index 1.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
        );
        // animatedInput and animatedTabs are assigned by the superclass constructor, so their tags
        // can only be cleared after it returns.
        this.animatedInput.setTag(null);
        this.animatedTabs.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public TutorialComponentDiscoveryAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, indexed 0–31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and every mask below includes it.
            mDirtyFlags = 0x8L;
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
            // Only BR.viewModel is accepted, and any other id returns false.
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
            // 0x4 is in both animation masks (0xd and 0xe), so a new view model refreshes both
            // LiveData registrations and values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field index matches the updateLiveDataRegistration index: 0 is the
                // LiveData from getPrimaryAnimation and 1 is the one from getTertiaryAnimation.
                return onChangeViewModelPrimaryAnimation((androidx.lifecycle.MutableLiveData<Animation>) object, fieldId);
            case 1:
                return onChangeViewModelTertiaryAnimation((androidx.lifecycle.MutableLiveData<Animation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryAnimation(androidx.lifecycle.MutableLiveData<Animation> viewModelPrimaryAnimation, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the framework that this change needs a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTertiaryAnimation(androidx.lifecycle.MutableLiveData<Animation> viewModelTertiaryAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // With a null view model these stay null. The registrations are then cleared, and
        // setAnimation receives null.
        LiveData<Animation> viewModelPrimaryAnimation = null;
        Animation primaryAnimation = null;
        com.application.krikey.ui.tutorial.TutorialViewModel viewModel = this.viewModel;
        LiveData<Animation> viewModelTertiaryAnimation = null;
        Animation tertiaryAnimation = null;

        // 0xf covers every bit, so this check passes whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is primary 0x1, viewModel 0x4 and full 0x8. For example, a new primary value
            // sets 0x1. Then 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only animatedTabs is
            // updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelPrimaryAnimation = viewModel.getPrimaryAnimation();
                }
                // Registering at index 0 replaces any earlier LiveData in that slot, so a replaced
                // view model's LiveData stops marking this binding dirty. Passing null only
                // unregisters.
                updateLiveDataRegistration(0, viewModelPrimaryAnimation);


                if (viewModelPrimaryAnimation != null) {
                    primaryAnimation = viewModelPrimaryAnimation.getValue();
                }
            }
            // 0xe is tertiary 0x2, viewModel 0x4 and full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelTertiaryAnimation = viewModel.getTertiaryAnimation();
                }
                updateLiveDataRegistration(1, viewModelTertiaryAnimation);


                if (viewModelTertiaryAnimation != null) {
                    tertiaryAnimation = viewModelTertiaryAnimation.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The tertiary value drives animatedInput and the primary value drives animatedTabs.
            // Only the seventh value after the view is supplied to setAnimation.
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.animatedInput, null, null, null, null, null, null, tertiaryAnimation, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.animatedTabs, null, null, null, null, null, null, primaryAnimation, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached once, during a full rebind.
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Without a view model the click does nothing. Otherwise every click selects ACCOUNT
        // again.
        com.application.krikey.ui.tutorial.TutorialViewModel viewModel = this.viewModel;


        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.selectCategory(com.application.krikey.repository.TutorialCategory.ACCOUNT);
        }
    }
}

/*
 * Binds a badge card to a BadgeInfoViewModel. The view model's badge LiveData supplies the text,
 * the name, and four values passed to a nested progress binding. Its items collection and item
 * binder feed a RecyclerView adapter, and its isRequirementsVisible LiveData feeds a
 * view-attribute adapter on that list. Changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads only the values whose bits are set, applies them, and finally runs
 * the nested progress binding's own pending work in the same pass. The nested binding also shares
 * this binding's lifecycle owner, invalidation and pending state.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.R;
import com.application.krikey.api.models.Badge;
import com.application.krikey.api.models.Urls;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.profile.games.yaatra.badges.BadgeInfoViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class BadgeBinding extends AbstractBadgeBinding implements ClickListener.ClickHandler {

    /**
     * Bit meanings: 0x1 badge changed, 0x2 items changed, 0x4 the nested progress binding changed,
     * 0x8 isRequirementsVisible changed, 0x10 view model replaced, 0x20 full invalidate.
     */
    private long mDirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;

    static {
        // The profile_badge_progress_v2 layout is included inside the view in slot 2, which is the
        // progress container. Its binding is stored in slot 6 and is passed to the superclass as
        // badgeProgress.
        sIncludes.setIncludes(2, new String[]{"profile_badge_progress_v2"}, new int[]{6}, new int[]{R.layout.profile_badge_progress_v2});
        sViewsWithIds = null;
    }

    public BadgeBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: slots 0 to 5 are this layout's own views and slot 6 is the included
        // binding. No views are looked up by id alone, so sViewsWithIds is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private BadgeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed here covers local field ids 0 to 3, which onFieldChange dispatches.
        super(bindingComponent, view, 4
            , (BadgeProgressBinding) bindings[6]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            );
        this.progressContainer.setTag(null);
        this.badgeText.setTag(null);
        this.badgeName.setTag(null);
        this.iconButton.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Only one listener exists. onClick therefore ignores the source id it receives.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BadgeInfoViewModel viewModel = this.mViewModel;
        int viewModelBadgeRequired = 0;
        int viewModelBadgeCollected = 0;
        int viewModelBadgeColor = 0;
        boolean badgeTextViewGONEViewVISIBLE = false;
        boolean nameViewVISIBLE = false;
        LiveData<Badge> viewModelBadge = null;
        Badge viewModelBadgeGetValue = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelItems = null;
        LiveData<Boolean> viewModelIsRequirementsVisible = null;
        Boolean viewModelIsRequirementsVisibleGetValue = null;
        OnItemBind<java.lang.String> viewModelItemBinder = null;
        Urls viewModelBadgeUrls = null;
        java.lang.String viewModelBadgeText = null;
        java.lang.String viewModelBadgeDisplayName = null;

        // 0x3b covers every bit except 0x4. A change reported by the nested progress binding alone
        // does not re-read any view-model values here, but executeBindingsOn at the end of this
        // method still runs.
        if ((dirtyFlags & 0x3bL) != 0) {



            if((dirtyFlags & 0x31L) != 0) {
                if(viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.getBadge();
                }

                updateLiveDataRegistration(0, viewModelBadge);


                // If the LiveData is null or holds null, the badge values stay at their defaults
                // below: required, collected and color are 0, and the urls, text and display name
                // are null.
                if(viewModelBadge != null) {
                    // read viewModel.badge.getValue()
                    viewModelBadgeGetValue = viewModelBadge.getValue();
                }


                // All six badge values are read together so that every dependent view gets values
                // from the same Badge object.
                if(viewModelBadgeGetValue != null) {
                    // read viewModel.badge.getValue().getText()
                    viewModelBadgeText = viewModelBadgeGetValue.getText();
                    // read viewModel.badge.getValue().getBadgeColor()
                    viewModelBadgeColor = viewModelBadgeGetValue.getBadgeColor();
                    // read viewModel.badge.getValue().getUrls()
                    viewModelBadgeUrls = viewModelBadgeGetValue.getUrls();
                    // read viewModel.badge.getValue().getRequired()
                    viewModelBadgeRequired = viewModelBadgeGetValue.getRequired();
                    // read viewModel.badge.getValue().getDisplayName()
                    viewModelBadgeDisplayName = viewModelBadgeGetValue.getDisplayName();
                    // read viewModel.badge.getValue().getCollected()
                    viewModelBadgeCollected = viewModelBadgeGetValue.getCollected();
                }


                // read viewModel.badge.getValue().getText().isEmpty()
                boolean viewModelBadgeTextIsEmpty = false;
                // read viewModel.badge.getValue().getDisplayName().isEmpty()
                boolean viewModelBadgeDisplayNameIsEmpty = false;
                // A null string counts as non-empty here. For example, a null text gives true for
                // the visibility argument, while an empty string "" gives false.
                if(viewModelBadgeText != null) {
                    viewModelBadgeTextIsEmpty = viewModelBadgeText.isEmpty();
                }
                if(viewModelBadgeDisplayName != null) {
                    viewModelBadgeDisplayNameIsEmpty = viewModelBadgeDisplayName.isEmpty();
                }


                // read !viewModel.badge.getValue().getText().isEmpty()
                badgeTextViewGONEViewVISIBLE = !viewModelBadgeTextIsEmpty;
                // read !viewModel.badge.getValue().getDisplayName().isEmpty()
                nameViewVISIBLE = !viewModelBadgeDisplayNameIsEmpty;
            }

            if ((dirtyFlags & 0x32L) != 0) {


                // The items and the item binder are read together and are only re-read when bit
                // 0x2, 0x10 or 0x20 is set.
                if (viewModel != null) {
                    // read viewModel.requirementsList
                    viewModelItems = viewModel.getRequirementsList();
                    // read viewModel.requirementsOnItemBind
                    viewModelItemBinder = viewModel.getRequirementsOnItemBind();
                }
                // This uses updateRegistration rather than the LiveData variant. Local id 1
                // observes the items collection, and its change callback,
                // onChangeViewModelRequirementsList, sets 0x2.
                updateRegistration(1, viewModelItems);

            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRequirementsVisible
                    viewModelIsRequirementsVisible = viewModel.isRequirementsVisible();
                }
                // Local id 3 observes isRequirementsVisible. The value is kept as a Boolean rather
                // than unboxed, so null can be passed on to bindViewAttributes.
                updateLiveDataRegistration(3, viewModelIsRequirementsVisible);


                if (viewModelIsRequirementsVisible != null) {
                    // read viewModel.isRequirementsVisible.getValue()
                    viewModelIsRequirementsVisibleGetValue = viewModelIsRequirementsVisible.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The nested binding's setters only store the new values. They reach its views when
            // executeBindingsOn runs at the end of this method.
            badgeProgress.setUrls(viewModelBadgeUrls);
            badgeProgress.setRequired(Integer.valueOf(viewModelBadgeRequired));
            badgeProgress.setCollected(Integer.valueOf(viewModelBadgeCollected));
            badgeProgress.setBadgeColor(Integer.valueOf(viewModelBadgeColor));
            TextViewBindingAdapter.setText(this.badgeText, viewModelBadgeText);
            TextViewBindingAdapter.setText(this.badgeName, viewModelBadgeDisplayName);
            ViewBindingAdapters.bindView(this.badgeText, null, null, null, null, null, null, null, null, badgeTextViewGONEViewVISIBLE);
            ViewBindingAdapters.bindView(this.badgeName, null, null, null, null, null, null, null, null, nameViewVISIBLE);
        }
        // Runs only on a full invalidate. Listeners read mViewModel when a click happens, so
        // replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0) {

            badgeProgress.setEnabled(true);
            this.iconButton.setOnClickListener(mCallback);
        }
        // The adapter is rebuilt from the item binder and the items whenever either of them may
        // have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinder), viewModelItems, null, null, null, null);
        }
        // The nullable isRequirementsVisible value is passed as the last argument, and all other
        // attributes are passed as null.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.bindView(this.recyclerView, null, null, null, null, null, null, null, null, viewModelIsRequirementsVisibleGetValue);
        }
        // This runs last, after all of the nested binding's setters above, so its rebind sees the
        // values from this pass.
        executeBindingsOn(badgeProgress);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BadgeInfoViewModel viewModel = this.mViewModel;



        // If no view model is set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseClick();
        }
    }

    @Override
    public void setBadgeViewModel(BadgeInfoViewModel badgeViewModel) {
        // Bit 0x10 is part of the 0x31, 0x32 and 0x38 masks, so replacing the view model re-reads
        // the badge, the items and isRequirementsVisible on the next pass.
        this.mViewModel = badgeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending work here as well.
        if (badgeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 discards other pending bits, but 0x20 is part of every mask, so the
            // next pass recomputes everything and also re-enables the nested binding and sets the
            // listener.
            mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated as well, so its views refresh on the same pass through
        // executeBindingsOn.
        badgeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setBadgeViewModel((BadgeInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        badgeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The local ids map as follows: 0 is the badge LiveData, 1 is the items collection, 2 is
        // the nested progress binding, and 3 is the isRequirementsVisible LiveData.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBadge((androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.Badge>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRequirementsList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeBadgeProgressBinding((BadgeProgressBinding) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsRequirementsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelBadge(
            androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.Badge> ViewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequirementsList(
            androidx.databinding.ObservableList<java.lang.String> ViewModelRequirementsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeProgressBinding(
            BadgeProgressBinding BadgeProgressBinding, int fieldId) {
        // This sets 0x4, which lies outside the 0x3b mask. Its only effect is to request a rebind,
        // and that rebind runs the nested binding through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequirementsVisible(
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequirementsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

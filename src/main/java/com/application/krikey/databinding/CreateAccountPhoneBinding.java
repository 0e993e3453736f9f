/*
 * Binds the phone step of account creation: a root ConstraintLayout holding two included layouts,
 * one for entering a phone number and one for verifying it, both sharing one
 * CreateAccountViewModel2. Only the view model's step LiveData is observed; its changes set bit 1,
 * setViewModel sets bit 2 and invalidateAll() resets to bit 4 for a full bind. executeBindings()
 * clears the bits, hands the
 * view model to both sub-bindings when needed and shows only the layout that matches the current
 * step, then runs the sub-bindings' own pending work.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.ui.createaccount.CreateAccountStep;
import com.application.krikey.ui.createaccount.CreateAccountViewModel2;

public class CreateAccountPhoneBinding extends CreateAccountBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final PhoneNumberInputBinding phoneNumberLayout;
    private final ConstraintLayout rootLayout;
    private final VerifyPhoneNumberBinding verifyPhoneLayout;
    private long mDirtyFlags;

    public CreateAccountPhoneBinding(DataBindingComponent component, View view) {
        // Three slots are mapped: 0 is the root layout and 1 and 2 are the included layouts named
        // in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private CreateAccountPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        // One observable slot, used only for the step LiveData in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.phoneNumberLayout = (PhoneNumberInputBinding) boundResources[1];
        // Links the sub-binding to this one so it belongs to this binding's hierarchy.
        setContainedBinding(this.phoneNumberLayout);
        this.rootLayout = (ConstraintLayout) boundResources[0];
        this.rootLayout.setTag(null);
        this.verifyPhoneLayout = (VerifyPhoneNumberBinding) boundResources[2];
        setContainedBinding(this.verifyPhoneLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            setViewModel((CreateAccountViewModel2) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4 alone; masks 7 and 6 both include it, so the next pass
            // recomputes visibility and reassigns the view model.
            this.mDirtyFlags = 4L;
        }
        this.phoneNumberLayout.invalidateAll();
        this.verifyPhoneLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.phoneNumberLayout.hasPendingBindings() || this.verifyPhoneLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.phoneNumberLayout.setLifecycleOwner(owner);
        this.verifyPhoneLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the step LiveData registered in executeBindings(); any other slot is ignored.
        return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<CreateAccountStep>) object, fieldId);
    }

    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<CreateAccountStep> viewModelStep, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(CreateAccountViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int visibilityEnterPhone;
        int visibilityVerifyPhone;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreateAccountViewModel2 viewModel = this.viewModel;
        if ((7 & dirtyFlags) != 0) {
            LiveData<CreateAccountStep> stepData = viewModel != null ? viewModel.getStep() : null;
            // Keeps slot 0 watching the step LiveData of the current view model, so a step change
            // arrives back as bit 1.
            updateLiveDataRegistration(0, stepData);
            CreateAccountStep step = stepData != null ? stepData.getValue() : null;
            boolean isEnterPhoneNumber = step == CreateAccountStep.ENTER_PHONE_NUMBER;
            boolean isVerifyPhoneNumber = step == CreateAccountStep.VERIFY_PHONE_NUMBER;
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isEnterPhoneNumber ? 64L : 32L;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isVerifyPhoneNumber ? 16L : 8L;
            }
            // ENTER_PHONE_NUMBER shows only the entry layout and VERIFY_PHONE_NUMBER only the
            // verify layout; any other step, including null from a missing view model, hides both.
            visibilityEnterPhone = isEnterPhoneNumber ? View.VISIBLE : View.GONE;
            visibilityVerifyPhone = isVerifyPhoneNumber ? View.VISIBLE : View.GONE;
        } else {
            // These zeros never reach the views, because the visibility block below uses the same
            // mask 7.
            visibilityVerifyPhone = 0;
            visibilityEnterPhone = 0;
        }
        if ((6 & dirtyFlags) != 0) {
            this.phoneNumberLayout.setViewModel(viewModel);
            this.verifyPhoneLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            // Visibility is set on the root view of each sub-binding, so an entire included layout
            // appears or disappears at once.
            this.phoneNumberLayout.getRoot().setVisibility(visibilityEnterPhone);
            this.verifyPhoneLayout.getRoot().setVisibility(visibilityVerifyPhone);
        }
        // Runs after the view model and visibility were set, so the shown layout binds against the
        // current view model in this same pass.
        ViewDataBinding.executeBindingsOn(this.phoneNumberLayout);
        ViewDataBinding.executeBindingsOn(this.verifyPhoneLayout);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"view_login_phone_number", "view_verify_login_phone_number"}, new int[]{1, 2}, new int[]{R.layout.view_login_phone_number, R.layout.view_verify_login_phone_number});
        VIEWS_WITH_IDS = null;
    }
}

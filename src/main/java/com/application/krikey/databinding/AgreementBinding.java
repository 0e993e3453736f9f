/*
 * Binds an agreement dialog to a login view model. The title follows agreementText, two buttons
 * show or hide according to the agreements that requiredAgreement asks for, and two buttons
 * respond only while isChecked is true. Each of the three LiveData values has a registration slot
 * and a dirty bit, and a rebind pass reads only those whose bits, or the view model or invalidate
 * bits, are set. Four click listeners carry source ids 1 to 4, which onClick maps
 * to the view model's agree, terms, privacy and close handlers.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.krikey.BR;

public class AgreementBinding extends AgreementBindingBase implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone; all six slots, 0 to 5, are filled from bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener agreeClickListener;
    @Nullable
    private final android.view.View.OnClickListener privacyClickListener;
    @Nullable
    private final android.view.View.OnClickListener termsClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    /**
     * Collects the six bound views into the bindings array and passes it to the private
     * constructor.
     */
    public AgreementBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData registration slots. The order of the casts matches the
        // parent's view fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.privacyButton.setTag(null);
        this.closeButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.termsButton.setTag(null);
        this.agreeButton.setTag(null);
        setRootTag(root);
        // listeners
        agreeClickListener = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        privacyClickListener = new com.application.krikey.generated.listeners.ClickListener(this, 3);
        termsClickListener = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        closeClickListener = new com.application.krikey.generated.listeners.ClickListener(this, 4);
        // Schedules the first full pass, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets 0x10 alone; every section mask includes it, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids than BR.viewModel return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 reruns all three LiveData sections against the new view model and
            // re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isChecked, slot 1 is requiredAgreement and slot 2 is agreementText, matching
        // the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRequiredAgreement((androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.Agreement.RequiredAgreement>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreementText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value changes (BR._all) set the slot's bit; the other two handlers work the same
     * way with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequiredAgreement(androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.Agreement.RequiredAgreement> ViewModelRequiredAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgreementText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgreementTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChecked = null;
        boolean viewModelIsCheckedGetValue = false;
        com.application.krikey.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.application.krikey.api.models.Agreement.RequiredAgreement> viewModelTerms = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAgreementText = null;
        int viewModelTermsPpVisibility = 0;
        int viewModelTermsTosVisibility = 0;
        com.application.krikey.api.models.Agreement.RequiredAgreement viewModelTermsGetValue = null;
        boolean viewModelTermsGetValueGetTosContainer = false;
        boolean viewModelTermsGetValueGetPpContainer = false;

        // 0x1f covers bits 0 to 4. The section masks are 0x19 for isChecked, 0x1a for
        // requiredAgreement and 0x1c for agreementText, each together with the view model and
        // invalidate bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.getIsChecked();
                }
                updateLiveDataRegistration(0, viewModelIsChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecked.getValue())
                    viewModelIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.requiredAgreement
                    viewModelTerms = viewModel.getRequiredAgreement();
                }
                updateLiveDataRegistration(1, viewModelTerms);


                    // read viewModel.requiredAgreement.getValue()
                    viewModelTermsGetValue = viewModelTerms != null ? viewModelTerms.getValue() : null;
                // A null RequiredAgreement leaves both flags false, which hides both buttons.
                if (viewModelTermsGetValue != null) {
                    // read viewModel.requiredAgreement.getValue().requiresPp()
                    viewModelTermsGetValueGetPpContainer = viewModelTermsGetValue.requiresPp();
                    // read viewModel.requiredAgreement.getValue().requiresTos()
                    viewModelTermsGetValueGetTosContainer = viewModelTermsGetValue.requiresTos();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTermsGetValueGetPpContainer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTermsGetValueGetTosContainer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.requiredAgreement.getValue().requiresPp() ? View.VISIBLE : View.GONE
                    viewModelTermsPpVisibility = viewModelTermsGetValueGetPpContainer ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.requiredAgreement.getValue().requiresTos() ? View.VISIBLE : View.GONE
                    viewModelTermsTosVisibility = viewModelTermsGetValueGetTosContainer ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreementText
                    viewModelAgreementText = viewModel.getAgreementText();
                }
                updateLiveDataRegistration(2, viewModelAgreementText);

                // A null LiveData or a null value gives null title text.
                viewModelAgreementTextGetValue = viewModelAgreementText != null ? viewModelAgreementText.getValue() : null;
            }
        }
        // privacyButton gets only its clickable state here, and again after its listener below.
        // termsButton gets its listener and clickable state together through
        // ViewBindingAdapter.setOnClick, and both are reapplied whenever isChecked changes.
        if ((dirtyFlags & 0x19L) != 0) {
            this.privacyButton.setClickable(viewModelIsCheckedGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.termsButton, termsClickListener, viewModelIsCheckedGetValue);
        }
        // These listeners never change, so they are attached only when invalidate is set. Setting
        // a listener makes a view clickable, so privacyButton's clickable state is set after it.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.privacyButton, privacyClickListener, viewModelIsCheckedGetValue);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.closeButton, closeClickListener);
            this.agreeButton.setOnClickListener(this.agreeClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelAgreementTextGetValue);
        }
        // termsButton follows requiresPp and agreeButton follows requiresTos.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.termsButton.setVisibility(viewModelTermsPpVisibility);
            this.agreeButton.setVisibility(viewModelTermsTosVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.application.krikey.ui.login.LoginViewModel viewModel = mViewModel;




        // Source ids other than 1 to 4 do nothing. Every case skips its call while no view model
        // is set.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAgreeClicked();
                }
             break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTermsClicked();
                }
             break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivacyClicked();
                }
             break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClicked();
                }
             break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.requiredAgreement
        flag 2 (0x4L): viewModel.agreementText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.requiredAgreement.getValue().requiresPp() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.requiredAgreement.getValue().requiresPp() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.requiredAgreement.getValue().requiresTos() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.requiredAgreement.getValue().requiresTos() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

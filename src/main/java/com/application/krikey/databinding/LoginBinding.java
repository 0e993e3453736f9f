/*
 * Binds a screen whose root is a ConstraintLayout to an InvalidEmailErrorDialog object, referred
 * to below as the view model. The view model's authenticated LiveData decides whether the
 * create-new button and the message text are shown. Two click listeners forward taps to the view
 * model. State flows the same way as in the other bindings: changes set bits in mDirtyFlags, a
 * rebind is requested, and executeBindings snapshots and clears the flags before it reads and
 * applies the values.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.login.InvalidEmailErrorDialog;

public class LoginBinding extends AbstractLoginBinding implements ClickListener.ClickHandler {

    /**
     * Bit meanings: 0x1 authenticated changed, 0x2 view model replaced, 0x4 full invalidate. The
     * initial -1 is replaced by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRoot;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    static {
        // The title has an id but no bound expression, so it is mapped by id into the last slot,
        // slot 4.
        sViewsWithIds.put(R.id.title, 4);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the single observed local field, id 0, which holds the authenticated LiveData.
        super(bindingComponent, view, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.createNewButton.setTag(null);
        this.messageText.setTag(null);
        this.contactSupportButton.setTag(null);
        setRootTag(view);
        // Id 1 goes to the contact-support button and id 2 goes to the create-new button, as wired
        // in executeBindings and matched in onClick.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvalidEmailErrorDialog viewModel = this.mViewModel;
        boolean viewModelAuthenticatedGetValue = false;
        int viewModelAuthenticatedViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelAuthenticated = null;

        // 0x7 combines all three bits, so every kind of change recomputes the single derived
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            if(viewModel != null) {
                // read viewModel.authenticated
                viewModelAuthenticated = viewModel.getAuthenticated();
            }

            // Registering at local id 0 sends changes through onFieldChange, which sets 0x1. If
            // the view model is null, null is registered here, and the value unboxes to false.
            updateLiveDataRegistration(0, viewModelAuthenticated);


            // read ViewDataBinding.safeUnbox(viewModel.authenticated.getValue())
            viewModelAuthenticatedGetValue = ViewDataBinding.safeUnbox(viewModelAuthenticated != null ? viewModelAuthenticated.getValue() : null);
            // These bits only change the local copy of the flags. They are not stored back.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAuthenticatedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ViewDataBinding.safeUnbox(viewModel.authenticated.getValue()) ? View.GONE : View.VISIBLE
            viewModelAuthenticatedViewGONEViewVISIBLE = ((viewModelAuthenticatedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mapping is inverted compared with the other bindings: authenticated true gives GONE,
        // and false or null gives VISIBLE. For example, before any value is posted, both views are
        // shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.createNewButton.setVisibility(viewModelAuthenticatedViewGONEViewVISIBLE);
            this.messageText.setVisibility(viewModelAuthenticatedViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidate. Because the view model is looked up at
        // click time, replacing it does not require wiring them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.createNewButton.setOnClickListener(mCallback2);
            this.contactSupportButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel
        InvalidEmailErrorDialog viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // With no view model set, a click does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContactSupportClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateNewClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(InvalidEmailErrorDialog viewModel) {
        // The field is stored before the flag is set, so the next executeBindings pass reads the
        // new object. Bit 0x2 falls inside the 0x7 mask, so the visibility is recomputed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 discards other pending bits, but 0x4 alone still satisfies the 0x7
            // mask, so the visibility is recomputed and the listeners are attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // BR.fragment is the only id accepted, and it matches the id passed to
            // notifyPropertyChanged in setViewModel.
            if (BR.fragment == variableId) {
                setViewModel((InvalidEmailErrorDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelAuthenticated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelAuthenticated(
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthenticated, int fieldId) {
        // A whole-value change, field id 0, sets 0x1 and returns true so the binding rebinds. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds a Google sign-in button to a GoogleSignInViewModel. The observed checked flag decides
 * whether the button accepts clicks, and the observed signUp flag switches its label between the
 * sign-up and sign-in strings. Each LiveData change sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings applies only the parts whose bits are set. A click handled through
 * onClick calls signInWithGoogle on whichever view model is current at that moment.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.createaccount.GoogleSignInViewModel;

public class GoogleSignInBinding extends GoogleSignInBindingBase
     implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mClickCallback;

    public GoogleSignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoogleSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            );
        this.googleSignIn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        // Replaces the all-ones start value of the field with 0x8, which both masks (0xd and 0xe)
        // contain, so the first pass sets both click handling and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // viewModel is the only variable accepted here. Any other id returns false, so the caller
        // knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((GoogleSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoogleSignInViewModel ViewModel) {
        // Bit 0x4 lies in both masks, so a new view model causes both flags to be re-read and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is checked and slot 1 is signUp, the same slots registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSignUp((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0 marks a change; other field ids return false and cause no rebind.
        // onChangeViewModelSignUp follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUp(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSignUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSignUpGetValueUnboxed = false;
        boolean viewModelCheckedGetValueUnboxed = false;
        LiveData<Boolean> viewModelChecked = null;
        Boolean viewModelSignUpGetValue = null;
        String viewModelSignUpText = null;
        LiveData<Boolean> viewModelSignUp = null;
        Boolean viewModelCheckedGetValue = null;

        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        GoogleSignInViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.checked
                    viewModelChecked = viewModel != null ? viewModel.getChecked() : null;
                    updateLiveDataRegistration(0, viewModelChecked);
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked != null ? viewModelChecked.getValue() : null;

                    // safeUnbox turns a null checked value into false, so until the view model
                    // supplies true the button does not accept clicks.
                    viewModelCheckedGetValueUnboxed = safeUnbox(viewModelCheckedGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.signUp
                    viewModelSignUp = viewModel != null ? viewModel.getSignUp() : null;
                    updateLiveDataRegistration(1, viewModelSignUp);
                    // read viewModel.signUp.getValue()
                    viewModelSignUpGetValue = viewModelSignUp != null ? viewModelSignUp.getValue() : null;

                    viewModelSignUpGetValueUnboxed = safeUnbox(viewModelSignUpGetValue);
                    if ((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSignUpGetValueUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // A signUp value of true selects the google_sign_up string; false, or null
                    // through safeUnbox, selects google_sign_in. With no view model, for example,
                    // the label reads as sign-in.
                    viewModelSignUpText = ((viewModelSignUpGetValueUnboxed)) ? (mboundView2.getResources().getString(R.string.google_sign_up)) : (mboundView2.getResources().getString(R.string.google_sign_in));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setOnClick attaches the listener and then applies the clickable state from checked.
            // Because attaching a click listener makes a view clickable, setting the state
            // afterwards is what lets an unchecked value switch clicking off.
            ViewBindingAdapter.setOnClick(this.googleSignIn, mClickCallback, viewModelCheckedGetValueUnboxed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSignUpText);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GoogleSignInViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.signInWithGoogle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.signUp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.signUp.getValue() is false
        flag 5 (0x20L): viewModel.signUp.getValue() is true
    flag mapping end*/
}

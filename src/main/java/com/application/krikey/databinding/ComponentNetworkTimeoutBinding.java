/*
 * Binds component_network_timeout: the component shows while its view model's
 * showNetworkTimeoutError holds true, and its retry button calls the view model's onRetryClick.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

/**
 * Implements the click-handler interface so the retry button's listener can call onClick here;
 * three dirty bits track the LiveData value (0x1), the view model (0x2) and invalidate all (0x4).
 */
public class ComponentNetworkTimeoutBinding extends NetworkTimeoutBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button retryButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;

    public ComponentNetworkTimeoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, slot 0 for the root FrameLayout and slot 1 for the retry
        // button; both are found through binding tags because the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ComponentNetworkTimeoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed showNetworkTimeoutError LiveData, and
        // onFieldChange dispatches on that index.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton = (android.widget.Button) bindings[1];
        this.retryButton.setTag(null);
        // The listener is made once, with this binding as its handler and source id 1;
        // executeBindings attaches it to the button only in the invalidate-all pass.
        retryClickListener = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set, but every mask in executeBindings includes it, so the first
            // pass reads the LiveData, sets the visibility and attaches the listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.core.AndroidViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.core.AndroidViewModelBase viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the view model bit so the next pass reads showNetworkTimeoutError again from
            // the new model; notifyPropertyChanged tells observers of this binding that viewModel
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, registered in executeBindings; any other index falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNetworkTimeoutError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNetworkTimeoutError = null;
        boolean showError = false;
        com.application.krikey.core.AndroidViewModelBase viewModel = mViewModel;

        // Mask 0x7 takes any of the three bits. For example, after setViewModel dirtyFlags is 0x2,
        // and 0x2 & 0x7 = 0x2, so the LiveData is fetched again and the visibility is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.showNetworkTimeoutError
                viewModelShowNetworkTimeoutError = viewModel.getShowNetworkTimeoutError();
            }
            // Moves the observer to the current LiveData, or drops it when that is null; in the
            // androidx library the observer attaches only once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelShowNetworkTimeoutError);
            // safeUnbox turns null into false, so a missing view model, a missing LiveData or an
            // unset value all hide the component.
            showError = safeUnbox(viewModelShowNetworkTimeoutError != null ? viewModelShowNetworkTimeoutError.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(showError ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only in the invalidate-all pass; onClick reads mViewModel at tap time, so a new
            // view model needs no new listener.
            this.retryButton.setOnClickListener(retryClickListener);
        }
    }

    private boolean onChangeViewModelShowNetworkTimeoutError(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNetworkTimeoutError, int fieldId) {
        // BR._all arrives when the LiveData's value changes; marking bit 0x1 and returning true
        // makes the base class request a rebind, which then reads the value again.
        if (fieldId == com.application.krikey.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    // Listener Stub Implementations
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.application.krikey.core.AndroidViewModelBase viewModel = mViewModel;
        // With no view model set, the tap does nothing; sourceId is not read, since the retry
        // button is the only source.
        if (viewModel != null) {
            viewModel.onRetryClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNetworkTimeoutError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

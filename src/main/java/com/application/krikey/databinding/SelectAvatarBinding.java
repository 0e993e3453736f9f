/*
 * Binds the avatar selection screen to an AvatarViewModel. Its loading and error LiveData and its
 * observable avatar list drive a loading overlay, the action button's enabled state and a recycler
 * view, while an included network-timeout layout receives the same view model and lifecycle owner.
 * Changes set bits in mDirtyFlags (0x1 loading, 0x2 error, 0x4 avatars, 0x8 view model, 0x10 full
 * rebind), and executeBindings() redraws only the views whose masks overlap them. Clicks on the
 * action button come back through onClick, which forwards them to the view model.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.selectavatar.AvatarItem;
import com.application.krikey.ui.selectavatar.AvatarViewModel;

public class SelectAvatarBinding extends SelectAvatarBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include, component_network_timeout, inside the root at slot 0; it is placed
        // in slot 4 of a six-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"component_network_timeout"}, new int[] {4}, new int[] {R.layout.component_network_timeout});
        sViewsWithIds = new SparseIntArray();
        // description has an id but no binding expression and lands in slot 5.
        sViewsWithIds.put(R.id.description, 5);
    }

    private final ConstraintLayout rootLayout;
    private final NetworkTimeoutBinding mNetworkTimeoutLayout;
    private final FrameLayout loadingContainer;
    private final android.view.View.OnClickListener retryClickListener;
    private long mDirtyFlags = -1L;

    public SelectAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 lines up with the local field ids 0 to 2 handled in onFieldChange(int, Object,
        // int).
        super(bindingComponent, root, 3
                , (TextView) bindings[5]
                , (RecyclerView) bindings[2]
                , (Button) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mNetworkTimeoutLayout = (NetworkTimeoutBinding) bindings[4];
        setContainedBinding(this.mNetworkTimeoutLayout);
        this.loadingContainer = (FrameLayout) bindings[3];
        this.loadingContainer.setTag(null);
        this.avatarRecyclerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);

        // Source id 1 reaches onClick, which ignores it because this is the only click
        // listener created here.
        this.retryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mNetworkTimeoutLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (mNetworkTimeoutLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
                setViewModel((com.application.krikey.ui.selectavatar.AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AvatarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 sits in every per-value mask and in 0x18, so on the next pass the included
            // timeout layout also receives the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mNetworkTimeoutLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAvatars((androidx.databinding.ObservableList<com.application.krikey.ui.selectavatar.AvatarItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * The avatar list is an ObservableList rather than LiveData; only field id 0 marks bit 0x4.
     */
    private boolean onChangeAvatars(androidx.databinding.ObservableList<com.application.krikey.ui.selectavatar.AvatarItem> ObservableList, int fieldId) {
        if (fieldId == 0) {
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
        // Reads and clears the flags in one locked step, so a change that arrives during the pass
        // sets a bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelHasError = null;
        androidx.databinding.ObservableList<com.application.krikey.ui.selectavatar.AvatarItem> viewModelAvatars = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.application.krikey.ui.selectavatar.AvatarItem> viewModelAvatarAdapter = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> isLoading = null;
        boolean viewModelIsLoadingGetValueBooleanTRUE = false;
        boolean viewModelHasErrorViewModel = false;


        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                            if(viewModel != null) {
                                isLoading = viewModel.isLoading();
                            }
                        // The loading value drives loadingContainer: VISIBLE when it converts to
                        // true, GONE otherwise.
                        updateLiveDataRegistration(0, isLoading);
                                viewModelIsLoadingGetValueBooleanTRUE = androidx.databinding.ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue(): null);
                            if((dirtyFlags & 0x19L) != 0) {
                                if(viewModelIsLoadingGetValueBooleanTRUE) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                            }
                            viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValueBooleanTRUE ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                            if(viewModel != null) {
                                viewModelHasError = viewModel.getHasError();
                            }
                        updateLiveDataRegistration(1, viewModelHasError);
                                // actionButton's enabled state follows getHasError(): a true value
                                // enables the button.
                                viewModelHasErrorViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.getValue(): null);
                }
                // The list object itself, not a value read from it, goes to the recycler binding
                // along with the item binding. Both are null when no view model is set.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelAvatars = viewModel.getAvatars();
                            viewModelAvatarAdapter = viewModel.getAvatarItemBinding();
                        }

                    updateRegistration(2, viewModelAvatars);
                }
        }
        // Mask 0x18 forwards the view model to the included layout only when the view model
        // changes or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
                mNetworkTimeoutLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingContainer.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(avatarRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelAvatarAdapter),
                    viewModelAvatars, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.actionButton.setEnabled(viewModelHasErrorViewModel);
        }
        // The click listener is attached once, on the full rebind that follows invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(retryClickListener);
        }
        // Runs on every pass, whatever the flags, after this binding's own views have been
        // updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mNetworkTimeoutLayout);
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        com.application.krikey.ui.selectavatar.AvatarViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onButtonClicked();
        }
    }
}

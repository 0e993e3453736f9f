/*
 * Binds view_user_coin_count: the coin icon and the user's coin count, read from the ShopViewModel
 * the shop screen hands it (its coins LiveData, observed in slot 0).
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;

public class ViewUserCoinCountBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView coinCountText;
    // variables
    @Nullable
    private com.application.krikey.ui.shop.ShopViewModel mViewModel;

    public ViewUserCoinCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the coin count text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewUserCoinCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is the coins LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coinCountText = (android.widget.TextView) bindings[1];
        this.coinCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is invalidate-all; 0x2 marks a new view model and 0x1 a change in coins.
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
        // Only BR.viewmodel, spelled in lower case, is accepted; any other id leaves the view
        // model unchanged and returns false.
        if (BR.viewmodel == variableId) {
            setViewModel((com.application.krikey.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.application.krikey.ui.shop.ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for the whole object (BR._all) in slot 0 marks the coins bit;
        // returning true lets the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == com.application.krikey.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together, so a coins update that lands during the
            // pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.application.krikey.ui.shop.ShopViewModel viewModel = mViewModel;
        LiveData<String> viewModelCoins = null;
        // 0x7 covers all three bits, so any flagged pass re-reads coins, re-registers the LiveData
        // and rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCoins = viewModel.getCoins();
            }
            // Registering null when there is no view model drops the observer left on the previous
            // view model's coins.
            updateLiveDataRegistration(0, viewModelCoins);
            // The coins string is shown as is; a missing view model, or a LiveData that holds no
            // value yet, gives null text.
            TextViewBindingAdapter.setText(this.coinCountText, viewModelCoins != null ? viewModelCoins.getValue() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coins
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

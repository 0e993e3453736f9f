/*
 * Binds a shop screen's loading animation and an included coin-count layout to a shop view model.
 * One LiveData, loading, is observed in slot 0 and shows or hides the animation, and the same view
 * model is passed on to the included binding. Invalidation, lifecycle owner and pending-state
 * checks are forwarded to the child binding so the two rebind together. Every pass ends by running
 * the child's own pending bindings.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.krikey.BR;
import com.application.krikey.R;

public class ShopKeyBundlesBinding extends FragmentShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total number of binding slots. The include lives inside the view at index 1,
        // and its binding object is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_coin_count"},
            new int[] {3},
            new int[] {com.application.krikey.R.layout.view_user_coin_count});
        sViewsWithIds = new android.util.SparseIntArray();
        // shop_key_bundles has no bound expression; slot 4 lets the constructor hand it to the
        // parent.
        sViewsWithIds.put(R.id.shop_key_bundles, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final com.application.krikey.databinding.ViewUserCoinCountBinding coinCount;

    public ShopKeyBundlesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopKeyBundlesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData registration slot, used for loading.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.coinCountLayout.setTag(null);
        this.loadingAnimation.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.coinCount = (com.application.krikey.databinding.ViewUserCoinCountBinding) bindings[3];
        // Marks the coin-count binding as owned by this one, so it follows this binding's rebinds.
        setContainedBinding(this.coinCount);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidate bit 0x4 and also invalidates the child, because the child keeps its
     * own dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        coinCount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included binding has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coinCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 66 is the viewModel variable here. Other ids return false, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((com.application.krikey.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.shop.ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle as
     * this binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coinCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value changes (BR._all) set bit 0x1 and request a rebind.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingAndroidVISIBLEAndroidGONE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.application.krikey.ui.shop.ShopViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueGuardioOverrounds = false;

        // 0x7 means loading, view model or invalidate, so any of them rereads loading. A null
        // value unboxes to false: null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;

                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueGuardioOverrounds = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGetValueGuardioOverrounds) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                        viewModelLoadingAndroidVISIBLEAndroidGONE = viewModelLoadingGetValueGuardioOverrounds ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingAnimation.setVisibility(viewModelLoadingAndroidVISIBLEAndroidGONE);
        }
        // 0x6 leaves out the loading bit, so a loading change does not pass the view model to the
        // child again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.coinCount.setViewModel(viewModel);
        }
        // Runs the child's pending bindings on every pass, even when nothing in this binding
        // concerned it.
        executeBindingsOn(coinCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

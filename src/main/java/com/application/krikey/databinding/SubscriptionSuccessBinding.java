/*
 * Connects a subscription-success layout to a SubscriptionViewModel. The subscription LiveData
 * supplies the two texts shown, and a click on the subscriptionName view calls subscribe on the
 * view model. Setting the view model or a new subscription value sets a dirty bit and requests a
 * rebind. executeBindings reads and clears the bits and updates the texts. The click listener is
 * attached only on a full rebind.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.krikey.R;

public class SubscriptionSuccessBinding extends FragmentSuccessfulSubscriptionBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The animation and text views have ids but no expressions. Slots 4 and 5 are mapped only
        // so the base class receives them.
        sViewsWithIds.put(R.id.successful_subscription_lottieAnimationView, 4);
        sViewsWithIds.put(R.id.successful_subscription_textview, 5);
    }
    /**
     * Bits: 0x1 subscription changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;

    public SubscriptionSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the subscription LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.bottomContainer.setTag(null);
        this.purchaseAmount.setTag(null);
        this.subscriptionName.setTag(null);
        this.successfulSubscriptionTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it is also inside mask
                // 0x7 so the texts refresh too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.shop.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.shop.SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so a new view model rereads the subscription and its
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered with updateLiveDataRegistration. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscription((androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.SubscriptionEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscription(androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.SubscriptionEntity> subscription, int fieldId) {
        // Only field id 0, a whole-value change, marks the subscription dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock so updates that arrive mid-bind
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubscriptionGetName = null;
        androidx.lifecycle.LiveData<com.application.krikey.api.models.SubscriptionEntity> viewModelSubscription = null;
        com.application.krikey.ui.shop.SubscriptionViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubscriptionGetPurchaseTitle = null;
        com.application.krikey.api.models.SubscriptionEntity viewModelSubscriptionValue = null;

        // 0x7 covers every bit, so any dirty state rereads the subscription.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                }
                // This is registered even with null so an old LiveData stops being observed once
                // the view model is cleared.
                updateLiveDataRegistration(0, viewModelSubscription);
                if (viewModelSubscription != null) {
                    // read viewModel.subscription.getValue()
                    viewModelSubscriptionValue = viewModelSubscription.getValue();
                }


            // With no subscription value, both strings stay null and both text views are cleared.
            if (viewModelSubscriptionValue != null) {
                    // read viewModel.subscription.getValue().getName()
                    viewModelSubscriptionGetName = viewModelSubscriptionValue.getName();
                    // read viewModel.subscription.getValue().getPurchaseTitle()
                    viewModelSubscriptionGetPurchaseTitle = viewModelSubscriptionValue.getPurchaseTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The entity's name goes into purchaseAmount and its purchase title into
            // successfulSubscriptionTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseAmount, viewModelSubscriptionGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulSubscriptionTitle, viewModelSubscriptionGetPurchaseTitle);
        }
        // The callback object never changes, so it is attached only on the full-rebind bit instead
        // of on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.subscriptionName, clickCallback);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.application.krikey.ui.shop.SubscriptionViewModel viewModel = this.viewModel;



        // Reading the field once into a local keeps the null check and the call on the same
        // object. A click with no view model does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.subscribe();
        }
    }
}

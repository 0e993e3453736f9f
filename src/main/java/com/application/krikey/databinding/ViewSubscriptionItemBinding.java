/*
 * Binds view_subscription_item (R.layout.view_subscription_item): one row of
 * the subscriptions list, a subscription the user holds, whose viewModel variable (a
 * SubscriptionItemViewModel) gives the row's subscription name and purchase title.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.krikey.api.models.SubscriptionEntity;
import com.application.krikey.ui.shop.SubscriptionItemViewModel;

public class ViewSubscriptionItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView subscriptionName;
    @NonNull
    public final TextView subscriptionPurchaseTitle;
    @Nullable
    private SubscriptionItemViewModel mViewModel;

    public ViewSubscriptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 and the two text views at 1 and 2; with no id table,
        // mapBindings finds them by the tags the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewSubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the subscription is read once per pass, so later changes inside it
        // show only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionName = (TextView) bindings[1];
        this.subscriptionName.setTag(null);
        this.subscriptionPurchaseTitle = (TextView) bindings[2];
        this.subscriptionPurchaseTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; 0x1 marks a new view model.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SubscriptionItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marking the view model bit lets the next pass's 0x3 check pass; requestRebind then
            // schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving mid-pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model yields a null subscription, which blanks both texts instead of
        // skipping them.
        SubscriptionEntity subscription = mViewModel != null ? mViewModel.getSubscription() : null;
        // 0x3 covers both bits that can be set after construction, so any flagged pass writes both
        // texts; for example, after setViewModel the flags are 0x1 and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionName, subscription != null ? subscription.getName() : null);
            TextViewBindingAdapter.setText(this.subscriptionPurchaseTitle, subscription != null ? subscription.getPurchaseTitle() : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

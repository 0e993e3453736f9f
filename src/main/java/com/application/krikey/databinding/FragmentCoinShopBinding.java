/*
 * Binds fragment_coin_shop (R.layout.fragment_coin_shop): it binds no variables and hands its
 * screen (ShopKeyBundlesFragment) the views by id: the shop's content (the coin bundles list, the
 * purchase message and the subscriptions list's container) and the billing-unavailable container.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views are resolved once, at construction, and then held as final fields. With no variables,
 * every method below only manages the single pending-rebind flag.
 */
public class FragmentCoinShopBinding extends ViewDataBinding {

    /**
     * Null because this layout maps no include tags, so mapBindings only has the view ids below to
     * resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. The private
        // constructor reads those same slot numbers, so a changed number here must be changed
        // there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.application.krikey.R.id.coin_shop_content, 1);
        sViewsWithIds.put(com.application.krikey.R.id.coin_bundles, 2);
        sViewsWithIds.put(com.application.krikey.R.id.purchase_message, 3);
        sViewsWithIds.put(com.application.krikey.R.id.subscriptions_container, 4);
        sViewsWithIds.put(com.application.krikey.R.id.billing_unavailable_container, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout coinShopContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView coinBundles;
    @NonNull
    public final android.widget.TextView purchaseMessage;
    @NonNull
    public final FrameLayout subscriptionsContainer;
    @NonNull
    public final FrameLayout billingUnavailableContainer;

    public FragmentCoinShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: slot 0 for the root plus the five mapped ids. For example,
        // R.id.coin_bundles maps to 2, so the RecyclerView lands in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCoinShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is always the layout's root view. The cast trusts the layout's root type, so a
        // different root type throws ClassCastException here.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that data binding put on the root to find it during mapBindings.
        this.mboundView0.setTag(null);
        this.coinShopContent = (android.widget.LinearLayout) bindings[1];
        this.coinBundles = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.purchaseMessage = (android.widget.TextView) bindings[3];
        this.subscriptionsContainer = (FrameLayout) bindings[4];
        this.billingUnavailableContainer = (FrameLayout) bindings[5];
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs after every field is set and overwrites the all-ones initializer with the single
        // invalidate-all bit. That leaves one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, because a rebind can be requested
        // from a thread other than the one that executes it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings clears the flag, since invalidateAll
        // sets bit 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: the layout declares no variables, so any variable id is reported as not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has no expressions to evaluate. It only resets the flags, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

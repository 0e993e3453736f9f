/*
 * Keeps references to a layout with a LinearLayout root and one TextView. Nothing is observed and
 * no variables are bound, so a rebind has nothing to update and only clears the pending flag.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public class BillingUnavailableBinding extends AbstractBillingUnavailableBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;

    static {
        // mapBindings uses this table to put the view with this id into slot 1 of its array. The
        // constructor then passes that slot to the superclass as a TextView.
        sViewsWithIds.put(R.id.billing_unavailble_text, 1);
    }

    public BillingUnavailableBinding(DataBindingComponent bindingComponent, View view) {
        // The mapped array has 2 slots: slot 0 holds the root LinearLayout and slot 1 holds the
        // text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private BillingUnavailableBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so clearing the flag under the lock is the whole
            // rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses. hasPendingBindings reports true from here
            // until executeBindings resets the flag to 0.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

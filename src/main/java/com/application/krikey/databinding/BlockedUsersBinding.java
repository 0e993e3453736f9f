/*
 * Gives the base class references to the blocked-users screen's views without binding any data.
 * The swipe container, the empty and non-empty layouts, the unblock button and the recycler view
 * are located by id and passed to the base class. The dirty flag only records whether the initial
 * pass has run, so executeBindings just clears it.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.krikey.R;

public class BlockedUsersBinding extends BlockedUsersBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids place views in slots 1 to 5 of the bindings array; slot 0 is the root
        // NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.no_blocked_layout, 2);
        sViewsWithIds.put(R.id.blocked_layout, 3);
        sViewsWithIds.put(R.id.unblock_selected_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // Dirty FlagsInitialize
    private long mDirtyFlags = -1L;

    public BlockedUsersBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 6 covers slots 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag lets hasPendingBindings return false
        // after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; setting it marks the binding pending and schedules the empty
            // pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private BlockedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never receives a change to act on.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (NestedScrollView) bindings[0]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[1]
                , (AppCompatButton) bindings[4]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

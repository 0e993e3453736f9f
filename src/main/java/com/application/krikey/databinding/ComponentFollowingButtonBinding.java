/*
 * Concrete binding for the following button layout. It locates the root constraint layout and the
 * following_label text view and passes the label on to BaseFollowingButtonBinding. It has no
 * variables or observable fields, so binding work only clears the dirty state.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public class ComponentFollowingButtonBinding extends FollowingButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.following_label, 1);
    }

    public ComponentFollowingButtonBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of size 2: the root ConstraintLayout goes to index 0, and the
        // view with id following_label goes to index 1 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the dirty flags to 0, under
        // the same lock the other flag methods use.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock, so a concurrent invalidateAll is either fully seen or
        // not seen at all.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit and asks for a rebind, which ends in executeBindings
            // clearing it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout; the result is true for any id, and the value
        // is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    private ComponentFollowingButtonBinding(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Passes 0 local fields and casts slot 1 to the TextView that the base class stores.
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag used to find the view during mapping, so the tag is free for other uses.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled as soon as the binding is
        // built.
        invalidateAll();
    }
}

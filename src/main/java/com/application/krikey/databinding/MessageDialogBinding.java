/*
 * Keeps references to a LinearLayout-rooted layout holding a message TextView and a confirm
 * TextView. Nothing is observed and no variables are bound, so a rebind only clears the single
 * pending flag.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public class MessageDialogBinding extends AbstractMessageDialogBinding {

    private long mDirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;

    static {
        // Both views are found by id. The message goes into slot 1 and the confirm button into
        // slot 2, and the constructor passes them to the superclass in reverse order, slot 2
        // first.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
    }

    public MessageDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: slot 0 is the root, and slots 1 and 2 are the id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private MessageDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[2]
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
            // No expressions are bound, so clearing the flag is the entire rebind.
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
            // The constructor calls this method, which replaces the initial -1 with 0x1. The flag
            // then stays set until executeBindings clears it, and hasPendingBindings reports true
            // until then.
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

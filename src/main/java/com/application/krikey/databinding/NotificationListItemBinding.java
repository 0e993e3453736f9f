/*
 * Binds notification_list_item (R.layout.notification_list_item): one inbox row, whose item
 * variable (a NotificationItem) gives the styled title and message of its two text views; a tap on
 * the row hands the item to its listener variable (a NotificationClickListener).
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.krikey.ui.notifications.text.NotificationClickListener;
import com.application.krikey.ui.notifications.text.NotificationItem;

/**
 * Only the item has a dirty bit (0x1); the listener sits in a plain field read at tap time, so
 * setting it schedules no rebind and leaves hasPendingBindings unchanged.
 */
public class NotificationListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    // variables
    @Nullable
    private NotificationItem mItem;
    @Nullable
    private NotificationClickListener mListener;

    public NotificationListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views in layout order: the root row, then the title and
        // message text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots: the item is read once per pass, not observed, so changes inside it
        // show only after setItem or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // The handler copies both fields into locals when tapped, so it uses whatever item and
        // listener are current then; a tap before both are set does nothing.
        this.mboundView0.setOnClickListener(view -> {
            NotificationClickListener listener = mListener;
            NotificationItem item = mItem;
            if (listener != null && item != null) {
                listener.onNotificationClick(item);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start with 0x2, which the 0x3 mask in executeBindings still
            // matches, so the first pass fills both texts.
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
        if (BR.item == variableId) {
            setItem((NotificationItem) variable);
            return true;
        }
        if (BR.listener == variableId) {
            mListener = (NotificationClickListener) variable;
            return true;
        }
        return false;
    }

    public void setItem(@Nullable NotificationItem item) {
        this.mItem = item;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit; notifyPropertyChanged informs observers of
            // this binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setItem arriving during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItem item = mItem;
        // Example: setItem(x) leaves 0x1, and 0x1 & 0x3 is nonzero, so both texts are rewritten; a
        // null item sets both to null rather than keeping old text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.messageText, item != null ? item.getMessage() : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds notification_page_item (R.layout.notification_page_item): one inbox tab's page, whose
 * viewModel variable (a NotificationListViewModel) hands its rows and their item binding to the
 * page's RecyclerView, again whenever the rows change.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.ui.notifications.text.NotificationListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Any of the three dirty bits (row list changed, view model replaced, invalidate-all) reruns the
 * same adapter update in executeBindings.
 */
public class NotificationPageItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView notificationList;
    @Nullable
    private NotificationListViewModel mViewModel;

    public NotificationPageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root frame at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NotificationPageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which executeBindings points at the view model's ObservableList.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationList = (RecyclerView) bindings[1];
        this.notificationList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((NotificationListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable NotificationListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's list and move slot 0's
            // listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the page's rows; field id 0 means the list as a whole changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind, so the adapter is set again
            // with the same list.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationListViewModel viewModel = mViewModel;
        ObservableList<Object> items = null;
        OnItemBindClass<Object> itemBinding = null;
        // The mask 0x7 matches every bit, so any pending change takes this path.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, items and itemBinding stay null, and slot 0 is registered
            // with null, which drops the listener on any earlier list.
            if (viewModel != null) {
                items = viewModel.getItems();
                itemBinding = viewModel.getItemBinding();
            }
            // Registering before setAdapter keeps slot 0 observing exactly the list the adapter is
            // handed.
            updateRegistration(0, items);
            // toItemBinding wraps the view model's OnItemBindClass; the last four arguments are
            // passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.notificationList,
                    BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

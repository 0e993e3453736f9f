/*
 * Binds a notification list screen. A NotificationListViewModel supplies items and an item
 * binding, and both are applied to the RecyclerView when the view model is replaced, when the
 * observed items object at slot 0 signals a change, or on full invalidation. Those three events
 * set bits 0x4, 0x1 and 0x8, and executeBindings consumes them with mask 0xd.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.ui.notifications.text.NotificationClickListener;
import com.application.krikey.ui.notifications.text.NotificationListViewModel;

public class NotificationListBinding extends BaseNotificationListBinding  {

    /**
     * There are no includes and no views located by id; mapBindings finds both views by tag,
     * filling two slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private final RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.type goes to setClickListener and BR.pagerViewModel to setViewModel. Any other id
        // returns false.
        if (BR.type == variableId) {
            setClickListener((NotificationClickListener) variable);
        }
        else if (BR.pagerViewModel == variableId) {
            setViewModel((NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(NotificationClickListener ClickListener) {
    }

    public void setViewModel(NotificationListViewModel ViewModel) {
        // Bit 0x4 is within mask 0xd, so a new view model makes the next pass read its items and
        // item binding again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerViewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<Object> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (NotificationListBinding.this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<Object> items = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = null;
        NotificationListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, items and itemBinding stay null, and those nulls are
                // passed on below.
                if (viewModel != null) {
                    // read viewModel.getItems()
                    items = viewModel.getItems();
                    // read viewModel.getItemBinding()
                    itemBinding = viewModel.getItemBinding();
                }
                // Re-registers slot 0 on whichever items object the current view model returns, so
                // later changes to it reach onItemsChanged.
                updateRegistration(0, items);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is within mask 0xd, so a full invalidation applies the list again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }



}

/*
 * Connects a notifications screen to a NotificationViewModel. The view model's items and item
 * binder go to the ViewPager2. Its loading LiveData drives the swipe-refresh widget and hides the
 * Flow while loading. The view model itself is passed on to the included network-timeout binding.
 * Setting the view model, or a change in the observed items or loading, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * touches only the views those bits cover. A pull-to-refresh comes back through
 * onRefresh, which asks the view model to fetch data again.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.krikey.R;

public class NotificationsBinding extends FragmentInboxBinding implements com.application.krikey.generated.listeners.ProfileRefreshListener.ProfileRefreshCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Six slots match the six views that mapBindings fills. setIncludes says the
        // component_network_timeout layout is included inside slot 1 (the container) and that its
        // binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"component_network_timeout"},
            new int[] {4},
            new int[] {R.layout.component_network_timeout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tabs view has no expressions but is mapped by id to slot 5, so mapBindings still
        // finds it and the base class receives it.
        sViewsWithIds.put(R.id.notificationsTabs, 5);
    }
    /**
     * Bit meanings: 0x1 items changed, 0x2 loading changed, 0x4 view model replaced, 0x8 full
     * rebind. Starting at -1 sets every bit until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    private final com.application.krikey.databinding.NetworkTimeoutBinding networkTimeout;
    @NonNull
    private final androidx.constraintlayout.helper.widget.Flow flow;
    // listeners
    @Nullable
    private final com.application.krikey.ui.common.swiperefresh.SwipeRefreshCallback refreshCallback;

    public NotificationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 (items) and 1 (loading)
        // used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clearing the tags set for binding lookup must come after mapBindings, which reads them
        // to place each view in its slot.
        this.ofNotification.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.networkTimeout = (com.application.krikey.databinding.NetworkTimeoutBinding) bindings[4];
        // Links the included binding to this one so its rebinds are driven from this binding's
        // pass.
        setContainedBinding(this.networkTimeout);
        this.flow = (androidx.constraintlayout.helper.widget.Flow) bindings[3];
        this.flow.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new com.application.krikey.generated.listeners.ProfileRefreshListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc) contains 0x8, so this
                // single bit forces every branch to run.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, otherwise its own views would keep stale values after
        // a full rebind.
        networkTimeout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings finishes by
        // running it.
        if (networkTimeout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null object of another type fails the cast with ClassCastException; null is
            // accepted and clears the view model.
            setViewModel((com.application.krikey.ui.notifications.NotificationViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.notifications.NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xe and 0xc. A new view model therefore rereads items
            // and loading and is also passed to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so its LiveData observation follows this screen's
        // lifecycle.
        this.networkTimeout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, items) or
        // updateLiveDataRegistration (1, loading). Returning true means the change needs a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<com.application.krikey.ui.notifications.text.NotificationListViewModel>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.application.krikey.ui.notifications.text.NotificationListViewModel> items, int fieldId) {
        // Only field id 0, meaning the observed object as a whole changed, marks the dirty bit.
        // Any other field id is ignored.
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
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being cleared
            // by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        int flowVisibility = 0;
        boolean viewModelLoadingBoolean = false;
        androidx.databinding.ObservableList<com.application.krikey.ui.notifications.text.NotificationListViewModel> viewModelItems = null;
        com.application.krikey.ui.notifications.NotificationViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.application.krikey.ui.notifications.text.NotificationListViewModel> viewModelOnItemBind = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is items|view model|full. For example, a loading-only change (0x2) skips
            // this block and leaves the pager untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageItems
                        viewModelItems = viewModel.getPageItems();
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.getOnItemBind();
                    }
                    // This is called even when the list is null, so an earlier list stops being
                    // observed after the view model is cleared.
                    updateRegistration(0, viewModelItems);
            }
            // Mask 0xe is loading|view model|full.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)
                    viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading) ? View.GONE : View.VISIBLE
                flowVisibility = ((viewModelLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Swipe-refresh and Flow are updated only when loading or the view model changed, using
        // values computed in the block above.
        if ((dirtyFlags & 0xeL) != 0) {

            // The boxed value, possibly null, is passed here rather than the unboxed boolean used
            // for visibility.
            com.application.krikey.binding.adapters.SwipeRefreshBindingAdapters.bindRefreshing(this.ofNotification, viewModelLoadingValue, this.refreshCallback);
            this.flow.setVisibility(flowVisibility);
        }
        // Mask 0xc is view model|full, so the child is given the view model only when it is
        // replaced, not on list or loading changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.networkTimeout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The pager receives the item binder and the items together. Both are null when there
            // is no view model.
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null, null);
        }
        // Runs the child's pending bindings in this same pass so both layouts update together.
        executeBindingsOn(this.networkTimeout);
    }
    @Override
    public final void onRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.application.krikey.ui.notifications.NotificationViewModel viewModel = this.viewModel;



        // The field is read once into a local, so a view model cleared on another thread cannot be
        // dereferenced after the check. With no view model, a refresh does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.fetchData();
        }
    }
}

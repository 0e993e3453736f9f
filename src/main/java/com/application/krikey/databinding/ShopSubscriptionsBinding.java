/*
 * Binds a subscriptions layout to a SubscriptionsViewModel. Setting the view model, or a change in
 * its subscriptions LiveData or in the object returned by getListItems, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits and updates only the
 * affected views. Bit 1 tracks the subscriptions LiveData, bit 2 the list items, bit 4 the view
 * model itself and bit 8 a full refresh. The action text view is hidden when the subscriptions
 * list is empty, and its clicks come back through onClick to the view model.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.R;
import com.application.krikey.api.models.SubscriptionEntity;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.shop.SubscriptionItemViewModel;
import com.application.krikey.ui.shop.SubscriptionsViewModel;

import java.util.List;

public class ShopSubscriptionsBinding extends SubscriptionsBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title text view's id to slot 3 of the bindings array, so mapBindings stores it
     * there for the constructor to pass on as bindings[3].
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout subscriptionsLayout;
    private final View.OnClickListener clickCallback;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then narrows the value to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptions_title_textview, 3);
    }

    public ShopSubscriptionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the root: 0 the LinearLayout, 1 the RecyclerView, 2
        // the action TextView and 3 the title TextView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other variable id than the view model's returns false so the caller knows it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionsViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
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
            // Bit 8 lies inside both masks 13 and 14 checked in executeBindings, so a full refresh
            // rebinds the visibility, the recycler view and the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private ShopSubscriptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 and 1 used by the
        // registration calls and onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[3]
        );
        this.actionTextView.setTag(null);
        this.subscriptionsLayout = (LinearLayout) bindings[0];
        this.subscriptionsLayout.setTag(null);
        this.subscriptionsRecyclerView.setTag(null);
        setRootTag(root);
        // Source id 1 is what onClick receives from this listener; it is the only click source, so
        // onClick does not check it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(SubscriptionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls inside both masks 13 and 14, so a new view model refreshes the action
            // visibility and the recycler view together.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the subscriptions LiveData and local field 1 is the list items, as
        // registered in executeBindings; other ids are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelListItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList) object, fieldId);
        }
        return onChangeViewModelSubscriptions((LiveData<List<SubscriptionEntity>>) object, fieldId);
    }

    private boolean onChangeViewModelSubscriptions(LiveData<List<SubscriptionEntity>> ViewModelSubscriptions, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelListItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<SubscriptionItemViewModel> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SubscriptionsViewModel viewModel = this.mViewModel;
        int viewModelSubscriptionsBothVisible = 0;
        LiveData<List<SubscriptionEntity>> viewModelSubscriptions = null;
        List<SubscriptionEntity> viewModelSubscriptionsGetValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SubscriptionItemViewModel> viewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<SubscriptionItemViewModel> viewModelListItems = null;
        boolean viewModelSubscriptionsValueIsEmpty = false;

        // Mask 15 covers bits 1, 2, 4 and 8; 13 (1+4+8) selects the work that depends on
        // subscriptions, and 14 (2+4+8) the work that depends on the list items.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    viewModelSubscriptions = viewModel.getSubscriptions();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData; with no view model this passes null.
                updateLiveDataRegistration(0, viewModelSubscriptions);

                if (viewModelSubscriptions != null) {
                    viewModelSubscriptionsGetValue = viewModelSubscriptions.getValue();
                }

                // If either the LiveData or its value is null, the empty flag stays false and the
                // action view stays VISIBLE. An empty list gives GONE; a list of two entries gives
                // VISIBLE.
                if (viewModelSubscriptionsGetValue != null) {
                    viewModelSubscriptionsValueIsEmpty = viewModelSubscriptionsGetValue.isEmpty();
                }

                dirtyFlags |= viewModelSubscriptionsValueIsEmpty ? 32L : 16L;

                viewModelSubscriptionsBothVisible = (viewModelSubscriptionsValueIsEmpty) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    viewModelListItems = viewModel.getListItems();
                    viewModelOnItemBind = viewModel.getOnItemBind();
                }
                else {
                    viewModelOnItemBind = null;
                }
                // Registers the list items as local field 1, so their changes reach
                // onChangeViewModelListItems.
                updateRegistration(1, viewModelListItems);
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            // The listener depends on no data, so it is attached only on a full refresh, normally
            // once after construction.
            this.actionTextView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.actionTextView.setVisibility(viewModelSubscriptionsBothVisible);
        }
        if ((dirtyFlags & 14L) != 0) {
            // Hands the item binder and the list items to the recycler view; with no view model
            // both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.subscriptionsRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelListItems, null, null, null, null);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final SubscriptionsViewModel viewModel = this.mViewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // A click is ignored while no view model is set.
            viewModel.onSubscriptionsClick(callbackArg_0);
        }
    }
}

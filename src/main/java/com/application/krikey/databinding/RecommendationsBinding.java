/*
 * Binds the recommendations row to a RecommendationsViewModel. An observed loading flag toggles
 * the recycler's visibility and feeds an included swipe-to-refresh loading layout. An observed
 * item list, together with the view model's item-bind callback, drives the recycler adapter.
 * Changes set bits in mDirtyFlags and request a rebind; executeBindings applies only the dirty
 * parts and then runs the included binding. That included binding shares this binding's
 * invalidation, pending-state checks and lifecycle owner, so it is driven through these methods
 * rather than on its own.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.R;
import com.application.krikey.ui.videofeed.recommended.RecommendationsViewModel;
import com.application.krikey.ui.videofeed.recommended.RecommendedItemViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class RecommendationsBinding extends RecommendationsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, includes the loading layout, whose binding lands in slot 3.
        // With the id-only text view in slot 4, the bindings array needs 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_swipe_to_refresh_loading"},
            new int[] {3},
            new int[] {R.layout.view_swipe_to_refresh_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final com.application.krikey.databinding.SwipeToRefreshLoadingBinding mboundView3;
    @NonNull
    private final RecyclerView mboundView2;

    public RecommendationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.application.krikey.databinding.SwipeToRefreshLoadingBinding) bindings[3];
        // Registering the included binding as contained ties it to this one. Its bindings are then
        // run from executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the field with 0x8. That bit matches all three
        // masks (0x8, 0xd, 0xe), so the first pass sets the loader height, the loading state and
        // the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh of this row also redraws the
        // loader.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so this row reports
        // unfinished bindings until the loader is also up to date.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RecommendationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecommendationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData bound inside the included layout be observed under
        // the same lifecycle as this row.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the loading LiveData and slot 1 the item list, the same slots registered
            // in executeBindings.
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListItems((androidx.databinding.ObservableList<RecommendedItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit. Other field ids return false
        // and cause no rebind; onChangeViewModelListItems follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableList<RecommendedItemViewModel> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        OnItemBind<RecommendedItemViewModel> viewModelListItemsOnItemBind = null;
        Boolean viewModelLoadingGetValue = null;
        LiveData<Boolean> viewModelLoading = null;
        int viewModelLoadingVisibility = 0;
        androidx.databinding.ObservableList<RecommendedItemViewModel> viewModelListItems = null;
        boolean viewModelLoadingUnboxed = false;

        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        RecommendationsViewModel viewModel = mViewModel;

        // 0xd covers loading, the view model and full invalidation; 0xe covers the list, the view
        // model and full invalidation. For example, a new list alone sets 0x2, so only the adapter
        // is rebuilt and visibility is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(0, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;

                    // safeUnbox turns a null loading value into false. With no view model, or no
                    // value yet, the list is therefore visible.
                    viewModelLoadingUnboxed = safeUnbox(viewModelLoadingGetValue);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLoadingUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // the list is hidden while loading
                    viewModelLoadingVisibility = ((viewModelLoadingUnboxed)) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.listItems
                    viewModelListItems = viewModel != null ? viewModel.getListItems() : null;
                    // read viewModel.onItemBind
                    viewModelListItemsOnItemBind = viewModel != null ? viewModel.getOnItemBind() : null;
                    // Registration in slot 1 is renewed on every pass, so replacing the list
                    // object moves the observer to the new list.
                    updateRegistration(1, viewModelListItems);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The loader height comes from a dimension resource and depends on nothing observed.
            // It is therefore set only on full invalidation (bit 0x8), not on view-model or
            // loading changes.
            this.mboundView3.setHeight(Float.valueOf(getRoot().getResources().getDimension(R.dimen.recommendation_height)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The loader receives the raw Boolean, which may be null, while the list's visibility
            // uses the unboxed value.
            this.mboundView3.setLoading(viewModelLoadingGetValue);
            this.mboundView2.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(viewModelListItemsOnItemBind), viewModelListItems, null, null, null, null);
        }
        // Runs the included binding after its height and loading values were set above, so it
        // applies them in this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.listItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
    flag mapping end*/
}

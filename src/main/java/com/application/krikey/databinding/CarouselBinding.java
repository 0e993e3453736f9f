/*
 * Binds one carousel section to a CarouselViewModel. The section title comes from a plain carousel
 * category object; an observed loading flag shows or hides a frame; an observed item list, with
 * its item-bind callback, drives a recycler adapter. LiveData and list changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings snapshots the bits and updates only the
 * matching views. The category is read but never registered, so its title is refreshed only when
 * the view model is set or everything is invalidated.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.ui.discovery.Carousel;
import com.application.krikey.ui.discovery.CarouselItemViewModel;
import com.application.krikey.ui.discovery.CarouselViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class CarouselBinding extends CarouselBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    public CarouselBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no included layouts and no id-only views, the 4 slots are exactly the tagged views
        // 0 to 3. Slot 1 is the title text handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.carouselText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the field with 0x8, which matches the 0xc, 0xd and
        // 0xe masks, so the first pass binds title, frame visibility and list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // viewModel is the only variable id accepted; any other id returns false, so the caller
            // knows nothing was applied.
            setViewModel((CarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarouselViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model re-reads the title, the loading
            // flag and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is listItems. The carousel category has no slot because it
        // is never observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListItems((androidx.databinding.ObservableList<CarouselItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit. Other field ids return false;
        // the list handler follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableList<CarouselItemViewModel> ViewModelListItems, int fieldId) {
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
        int viewModelLoadingMboundView3VISIBLEMboundView3GONE = 0;
        androidx.databinding.ObservableList<CarouselItemViewModel> viewModelListItems = null;
        OnItemBind<CarouselItemViewModel> viewModelListItemsOnItemBind = null;
        boolean viewModelLoadingUnboxed = false;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        String carouselCategoryTitle = null;
        Carousel carouselCategory = null;

        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        CarouselViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc holds only the view-model and full-invalidation bits, so loading or list changes
            // never re-read the title. A null category leaves the title null, which clears the
            // text view.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.carouselCategory
                    carouselCategory = viewModel != null ? viewModel.getCarouselCategory() : null;

                    if (carouselCategory != null) {
                        // read viewModel.carouselCategory.title
                        carouselCategoryTitle = carouselCategory.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(0, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;

                    // safeUnbox turns a null loading value into false, so with no view model or no
                    // value the frame stays hidden.
                    viewModelLoadingUnboxed = safeUnbox(viewModelLoadingGetValue);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLoadingUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // the loading indicator is shown only while loading
                    viewModelLoadingMboundView3VISIBLEMboundView3GONE = ((viewModelLoadingUnboxed)) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.listItems
                    viewModelListItems = viewModel != null ? viewModel.getListItems() : null;
                    // read viewModel.onItemBind
                    viewModelListItemsOnItemBind = viewModel != null ? viewModel.getOnItemBind() : null;
                    // Registration in slot 1 is renewed on every pass, so the observer follows a
                    // replaced list object and is dropped when the list is null.
                    updateRegistration(1, viewModelListItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and its item-bind callback are read in the same 0xe section, so they always
            // reach the adapter together.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(viewModelListItemsOnItemBind), viewModelListItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelLoadingMboundView3VISIBLEMboundView3GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.carouselText, carouselCategoryTitle);
        }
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

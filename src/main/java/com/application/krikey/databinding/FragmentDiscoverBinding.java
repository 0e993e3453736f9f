/*
 * Binds the discovery screen to a DiscoveryViewModel. The screen has a loading overlay driven by a
 * LiveData, banner and carousel recycler views filled from two observed lists, and click handling
 * for the search bar, search icon and create-account button. The setter and onFieldChange record
 * changes as bits in dirtyFlags. executeBindings consumes those bits and touches only the affected
 * views. An included network-timeout layout at the root is invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.discovery.BannerItemViewModel;
import com.application.krikey.ui.discovery.CarouselViewModel;
import com.application.krikey.ui.discovery.DiscoveryViewModel;

public class FragmentDiscoverBinding extends FragmentDiscoverBindingBase implements
        ClickListener.ClickHandler {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(9);
        // The root (slot 0) contains the network-timeout include, which mapBindings puts in slot
        // 7.
        INCLUDES.setIncludes(0,
                new String[]{"component_network_timeout"},
                new int[]{7},
                new int[]{com.application.krikey.R.layout.component_network_timeout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // view2 has no binding expression, so it is located by its id into slot 8.
        VIEWS_WITH_IDS.put(com.application.krikey.R.id.view2, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final NetworkTimeoutBinding networkTimeout;
    private final FrameLayout loadingContainer;
    // listeners
    private final View.OnClickListener createAccountClickListener;
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener searchIconClickListener;
    /**
     * The bits mean: 0x1 loading LiveData, 0x2 banner list, 0x4 carousel list, 0x8 view model and
     * 0x10 full refresh. The initial -1 marks everything dirty before the first pass.
     */
    private long dirtyFlags = -1L;

    public FragmentDiscoverBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private FragmentDiscoverBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundingViews) {
        // Three observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) boundingViews[1],
              (androidx.recyclerview.widget.RecyclerView) boundingViews[3],
              (androidx.recyclerview.widget.RecyclerView) boundingViews[4],
              (android.widget.TextView) boundingViews[2],
              (androidx.constraintlayout.widget.ConstraintLayout) boundingViews[6],
              (android.view.View) boundingViews[8]);
        this.searchBar.setTag(null);
        this.rootLayout = (ConstraintLayout) boundingViews[0];
        this.rootLayout.setTag(null);
        this.networkTimeout = (com.application.krikey.databinding.NetworkTimeoutBinding) boundingViews[7];
        // Marks the include as a child of this binding. Its pending work is run by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.networkTimeout);
        this.loadingContainer = (android.widget.FrameLayout) boundingViews[5];
        this.loadingContainer.setTag(null);
        this.bannerRecycler.setTag(null);
        this.carouselRecycler.setTag(null);
        this.searchButton.setTag(null);
        this.createAccountButton.setTag(null);
        setRootTag(root);
        // listeners
        this.createAccountClickListener = new ClickListener(this, 3);
        this.searchClickListener = new ClickListener(this, 1);
        this.searchIconClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (networkTimeout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask checked in executeBindings (0x19, 0x1a, 0x1c), so this bit
            // alone refreshes every view.
            dirtyFlags = 0x10L;
        }
        networkTimeout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkTimeout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations in executeBindings: 0 is loading, 1 the banner list
        // and 2 the carousel list. A true result requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeBannerListItems((androidx.databinding.ObservableList) object, fieldId);
            case 2:
                return onChangeCarouselListItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerListItems(
            androidx.databinding.ObservableList<BannerItemViewModel> BannerListItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; other field ids reported by the list object are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarouselListItems(
            androidx.databinding.ObservableList<CarouselViewModel> CarouselListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* setters */
    @java.lang.Override
    public void setViewModel(DiscoveryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 belongs to all three data masks, so a new view model re-reads the loading value,
            // both lists and both item-bind objects.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DiscoveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and reset under the lock, so changes that arrive during binding
            // are kept for the next pass.
            this.dirtyFlags = 0;
        }

        com.application.krikey.ui.discovery.DiscoveryViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        int loadingContainerVisibility = 0;
        androidx.databinding.ObservableList<com.application.krikey.ui.discovery.BannerItemViewModel> viewModelBannerListItems = null;
        androidx.databinding.ObservableList<com.application.krikey.ui.discovery.CarouselViewModel> viewModelCarouselListItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.application.krikey.ui.discovery.BannerItemViewModel>
                viewModelOnBannerItemBind = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.application.krikey.ui.discovery.CarouselViewModel>
                viewModelOnCarouselItemBind = null;

        // 0x1f covers every bit this binding sets. Each nested block then runs only for its own
        // source: for example, a carousel change (0x4) skips the 0x19 and 0x1a blocks.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }


                // Keeps the observer on the current loading LiveData, so later values come back as
                // field 0.
                updateLiveDataRegistration(0, viewModelLoading);


                // read safeUnbox(viewModel.isLoading().getValue())
                boolean loading = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                if (!loading) {
                    // Visibility starts at 0, which is View.VISIBLE. A false or missing loading
                    // value (safeUnbox gives false for null) hides the overlay with GONE, which
                    // also frees its space.
                    loadingContainerVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBannerListItems()
                    viewModelBannerListItems = viewModel.getBannerListItems();
                    // read viewModel.getOnBannerItemBind()
                    viewModelOnBannerItemBind = viewModel.getOnBannerItemBind();
                }


                // Registers on the banner list object itself, so a change to it is reported as
                // field 1 and re-applies the recycler binding.
                updateRegistration(1, viewModelBannerListItems);

            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnCarouselItemBind()
                    viewModelOnCarouselItemBind = viewModel.getOnCarouselItemBind();
                    // read viewModel.getCarouselListItems()
                    viewModelCarouselListItems = viewModel.getCarouselListItems();
                }


                // The carousel list is registered the same way and reported as field 2.
                updateRegistration(2, viewModelCarouselListItems);

            }
        }


        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs when the banner list, the view model or a full refresh is dirty. The item-bind
            // object and the list are always taken from the same view model together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bannerRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnBannerItemBind), viewModelBannerListItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The carousel recycler follows the same rule under mask 0x1c.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.carouselRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnCarouselItemBind), viewModelCarouselListItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener objects are final, so they are attached only on a full refresh.
            this.searchBar.setOnClickListener(searchClickListener);
            this.searchButton.setOnClickListener(searchIconClickListener);
            this.createAccountButton.setOnClickListener(createAccountClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The include shows this view model's network-timeout state and retries through it.
            this.networkTimeout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Written under the same 0x19 mask that computed the value, so this never applies a
            // value that was not computed in this pass.
            this.loadingContainer.setVisibility(loadingContainerVisibility);
        }
        // The network-timeout include runs its own pending bindings after this binding's views are
        // set.
        executeBindingsOn(networkTimeout);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // A tap before a view model is set does nothing. Ids 1 and 2 both call onSearchClicked, so
        // the bar and the icon behave alike.
        final com.application.krikey.ui.discovery.DiscoveryViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModel != null) {
            switch (sourceId) {
                case 3: {
                    if (viewModelNotNull) {
                        viewModel.onClickCreateAccount();
                    }
                    break;
                }
                case 1: {
                    if (viewModelNotNull) {
                        viewModel.onSearchClicked();
                    }
                    break;
                }
                case 2: {
                    if (viewModelNotNull) {
                        viewModel.onSearchClicked();
                    }
                    break;
                }
            }
        }
    }

}

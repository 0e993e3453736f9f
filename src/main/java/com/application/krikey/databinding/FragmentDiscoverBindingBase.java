/*
 * Base of the discovery screen binding (fragment_discover): search bar and button, banner and
 * carousel lists, the create-account button and the DiscoveryViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A concrete subclass finds the views and passes them to the constructor. That subclass must also
 * implement setViewModel.
 */
public abstract class FragmentDiscoverBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bannerRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carouselRecycler;

    @NonNull
    public final android.widget.TextView createAccountButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchBar;

    @NonNull
    public final android.view.View searchButton;

    /**
     * Stays null until the subclass's setViewModel stores a model here. It is protected so that
     * setter can write it.
     */
    @Nullable
    protected com.application.krikey.ui.discovery.DiscoveryViewModel mViewModel;

    /**
     * Takes the views already resolved by the subclass, so this class does no lookup itself.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * tracks.
     */
    protected FragmentDiscoverBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout appBar,
            @NonNull androidx.recyclerview.widget.RecyclerView bannerRecycler,
            @NonNull androidx.recyclerview.widget.RecyclerView carouselRecycler,
            @NonNull android.widget.TextView createAccountButton,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout searchBar,
            @NonNull android.view.View searchButton) {
        // Must run first, because Java requires the super call before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerRecycler = bannerRecycler;
        this.carouselRecycler = carouselRecycler;
        this.createAccountButton = createAccountButton;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
    }

    /**
     * The subclass implements this to store the model in mViewModel and to mark its bindings for a
     * rebind.
     */
    public abstract void setViewModel(
            @Nullable com.application.krikey.ui.discovery.DiscoveryViewModel viewModel);
}

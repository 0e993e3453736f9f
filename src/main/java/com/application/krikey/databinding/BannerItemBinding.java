/*
 * Connects a discovery banner item layout to a BannerItemViewModel. The view model decides whether
 * the button is shown. Its banner supplies the button text and the carousel image URL, and taps on
 * the button or on the content area both call bannerTapped. Nothing is observed, so the views
 * change only when setViewModel or invalidateAll marks the binding dirty and executeBindings runs.
 * Click listeners are attached once, on the full rebind.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerItemBinding extends BaseBannerItemBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Every bound view is tagged for lookup, so no id map or included layouts are needed.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 view model replaced, 0x2 full rebind. Mask 0x3 covers both.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    private final View.OnClickListener buttonClickCallback;
    @Nullable
    private final View.OnClickListener containerClickCallback;

    public BannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.btnViewMore.setTag(null);
        this.carouselImg.setTag(null);
        // The root card (slot 0) and the content layout (slot 1) are held here rather than by the
        // base class. The content layout receives the container click listener.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        buttonClickCallback = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        containerClickCallback = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.discovery.BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.application.krikey.ui.discovery.BannerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the data views refresh but the click listeners, tied to 0x2,
            // are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false. Changes to the banner or
        // displayButton after binding show up only after setViewModel or invalidateAll is called
        // again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerItemButton = null;
        boolean viewModelDisplayButton = false;
        java.lang.String viewModelBannerItemCarouselImg = null;
        int buttonVisibility = 0;
        com.application.krikey.ui.discovery.BannerItemViewModel viewModel = this.viewModel;
        com.application.krikey.ui.discovery.Banner viewModelBannerItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without a view model, displayButton stays false and the banner stays null, which
                // gives a hidden button, empty text and no image URL.
                if (viewModel != null) {
                    // read viewModel.displayButton
                    viewModelDisplayButton = viewModel.displayButton();
                    // read viewModel.bannerItem
                    viewModelBannerItem = viewModel.getBannerItem();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDisplayButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.displayButton ? View.VISIBLE : View.GONE
                buttonVisibility = ((viewModelDisplayButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null banner leaves both strings null, which clears the button text and passes
                // no image URL.
                if (viewModelBannerItem != null) {
                    // read viewModel.bannerItem.button
                    viewModelBannerItemButton = viewModelBannerItem.getButton();
                    // read viewModel.bannerItem.carouselImg
                    viewModelBannerItemCarouselImg = viewModelBannerItem.getCarouselImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnViewMore.setVisibility(buttonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewMore, viewModelBannerItemButton);
            // Only the third argument, the carousel image URL, is filled; every other image
            // argument is null.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.carouselImg, null, viewModelBannerItemCarouselImg, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // The listener objects are final, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.btnViewMore, this.buttonClickCallback);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.contentLayout, this.containerClickCallback);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Both source ids run the same null check and call bannerTapped, so button and container
        // taps behave the same.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.application.krikey.ui.discovery.BannerItemViewModel viewModel = this.viewModel;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.bannerTapped();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.application.krikey.ui.discovery.BannerItemViewModel viewModel = this.viewModel;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.bannerTapped();
                }
                break;
            }
        }
    }
}

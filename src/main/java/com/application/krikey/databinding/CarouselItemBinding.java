/*
 * Binds one carousel card to a CarouselItemViewModel. Setting the view model sets bit 1 and a full
 * invalidation sets bit 2, and each then requests a rebind. executeBindings copies the title,
 * hashtag, call-to-action text and image URL into the views, and shows or hides the button, title
 * and hashtag from the view model's show flags. Clicks on the button and on the inner constraint
 * layout both return through onClick and call handleClick. No observable fields are tracked, so
 * changes inside the view model appear only after setViewModel or invalidateAll.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.discovery.CarouselItemViewModel;
import com.application.krikey.binding.adapters.BindingAdapters;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;

public class CarouselItemBinding extends CarouselItemBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final ConstraintLayout constraintLayout;
    private final TextView hashtagTextView;
    private final TextView titleTextView;
    private final View.OnClickListener ctaClickCallback;
    private final View.OnClickListener cardClickCallback;
    // Dirty FlagsInitialize
    private long mDirtyFlags = -1L;

    public CarouselItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled: 0 the card view, 1 the constraint layout, 2 the image, 3 the
        // title, 4 the hashtag and 5 the CTA button, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Other variable ids than the view model's return false.
        if (BR.viewModel == variableId) {
            setViewModel((CarouselItemViewModel) variable);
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
            // Bit 2 lies in mask 3, so a full refresh rebinds all text, the image and the
            // visibility. It is also the only bit that attaches the click listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private CarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (ImageView) bindings[2]
        );
        this.carouselItemCta.setTag(null);
        this.carouselItemImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleTextView = (TextView) bindings[3];
        this.titleTextView.setTag(null);
        this.hashtagTextView = (TextView) bindings[4];
        this.hashtagTextView.setTag(null);
        setRootTag(root);
        // Source ids 2 (button) and 1 (card) tell the two clicks apart in onClick.
        this.ctaClickCallback = new ClickListener(this, 2);
        this.cardClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    public void setViewModel(CarouselItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 reruns only the data part (mask 3) and leaves the click listeners as they are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setViewModel call made during
            // the pass marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHashtagName = null;
        CarouselItemViewModel viewModel = this.mViewModel;
        String viewModelTitle = null;
        String viewModelCTAText = null;
        boolean viewModelShowCTA = false;
        String viewModelImageUrl = null;
        int carouselItemCTAAndroidVisibleGone = 0;
        int carouselItemHashtagAndroidVisibleGone = 0;
        boolean viewModelShowHashtagName = false;
        int carouselItemTitleAndroidVisibleGone = 0;
        boolean viewModelShowTitle = false;

        if ((dirtyFlags & 3L) != 0) {
            // With no view model, every string stays null and every show flag false. The button,
            // title and hashtag then become GONE, and the image gets a null URL.
            if (viewModel != null) {
                viewModelShowCTA = viewModel.showCTA();
                viewModelTitle = viewModel.getTitle();
                viewModelShowHashtagName = viewModel.showHashtagName();
                viewModelShowTitle = viewModel.showTitle();
                viewModelCTAText = viewModel.getCTAText();
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelHashtagName = viewModel.getHashtagName();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (viewModelShowCTA) {
                    dirtyFlags |= 128L;
                }
                else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (viewModelShowHashtagName) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (viewModelShowTitle) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }

            // Each show flag maps directly to a visibility. For example, showCTA true,
            // showHashtagName false and showTitle true give VISIBLE, GONE and VISIBLE for the
            // button, hashtag and title.
            carouselItemCTAAndroidVisibleGone = viewModelShowCTA ? View.VISIBLE : View.GONE;
            carouselItemHashtagAndroidVisibleGone = viewModelShowHashtagName ? View.VISIBLE : View.GONE;
            carouselItemTitleAndroidVisibleGone = viewModelShowTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.carouselItemCta, viewModelCTAText);
            this.carouselItemCta.setVisibility(carouselItemCTAAndroidVisibleGone);
            // Only the URL argument of loadImage is supplied; every other option is passed as
            // null.
            ImageViewBindingAdapters.loadImage(this.carouselItemImage, null, viewModelImageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setVisibility(carouselItemTitleAndroidVisibleGone);
            TextViewBindingAdapter.setText(this.hashtagTextView, viewModelHashtagName);
            this.hashtagTextView.setVisibility(carouselItemHashtagAndroidVisibleGone);
        }
        if ((dirtyFlags & 2L) != 0) {
            // Listeners are attached through BindingAdapters.setOnClick, and only on a full refresh (bit
            // 2), because they do not depend on the view model.
            BindingAdapters.setOnClick(this.carouselItemCta, this.ctaClickCallback);
            BindingAdapters.setOnClick(this.constraintLayout, this.cardClickCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CarouselItemViewModel viewModel;
        boolean viewModelNotNull;
        // Both known sources end in the same handleClick call; any other source id does nothing.
        switch (sourceId) {
            case 2: {
                viewModel = this.mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.handleClick();
                }
                break;
            }
            case 1: {
                viewModel = this.mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.handleClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }
}

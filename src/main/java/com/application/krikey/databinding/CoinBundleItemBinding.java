/*
 * Binds one coin bundle row. The image is loaded from the item's URL, the price is read from the
 * item's Play Store SKU details, and a click on the root passes the current item to the handler.
 * Each setter records a bit in dirtyFlags and requests a rebind. executeBindings later snapshots
 * those bits and updates only the views whose inputs changed. The handler is read only when a
 * click happens, so changing it alone never updates a view.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.generated.listeners.ClickListener;

public class CoinBundleItemBinding extends BaseCoinBundleItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout root;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    // dirty flags: 0x1 handler, 0x2 item, 0x4 initial bind
    private long dirtyFlags = -1L;

    public CoinBundleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: index 0 is the root, 1 is the image and 2 is the
        // price view. There are no includes and no views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CoinBundleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. This layout observes no LiveData, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.image.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Replaces the all-ones starting value of dirtyFlags with only the initial-bind bit 0x4.
        // The first pass therefore loads the item views and attaches the click listener exactly
        // once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter that runs during this pass sets
        // its bit again for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String coinBundleEntityImageUrl = null;
        java.lang.String priceValue = null;
        com.application.krikey.api.models.PlayStoreSkuDetails coinBundleEntityPlayStoreSkuDetails = null;
        com.application.krikey.api.models.CoinBundleEntity item = mItem;

        // 0x6 is the item bit (0x2) plus the initial-bind bit (0x4), so a change to the handler
        // alone (0x1) skips every read. With a null item or null SKU details, the URL and price
        // stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    coinBundleEntityImageUrl = item.getImageUrl();
                    // read item.playStoreSkuDetails
                    coinBundleEntityPlayStoreSkuDetails = item.getPlayStoreSkuDetails();
                }

                if (coinBundleEntityPlayStoreSkuDetails != null) {
                    // read item.playStoreSkuDetails.price
                    priceValue = coinBundleEntityPlayStoreSkuDetails.getPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.application.krikey.binding.adapters.ImageViewBindingsKt.loadImage(this.image, coinBundleEntityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceValue);
        }
        // Runs only on the initial bind; later passes leave the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }

    /**
     * Reads the handler and item at click time. With no handler the click does nothing; a null
     * item is passed to the handler unchanged.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // item
        com.application.krikey.api.models.CoinBundleEntity item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.krikey.ui.shop.ShopItemHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(item);
        }
    }
    /**
     * Sets bit 0x1, which no branch of executeBindings tests. This only makes hasPendingBindings
     * return true and schedules a pass that changes nothing.
     */
    public void setHandler(@Nullable com.application.krikey.ui.shop.ShopItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Example: setItem sets 0x2. In the next pass 0x2 & 0x6 is non-zero, so the image and price
     * are rebound but the listener is not attached again.
     */
    public void setItem(@Nullable com.application.krikey.api.models.CoinBundleEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false without touching any state. A known id with a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setHandler((com.application.krikey.ui.shop.ShopItemHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setItem((com.application.krikey.api.models.CoinBundleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including the handler bit that binds nothing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // the item mask 0x6 also includes 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

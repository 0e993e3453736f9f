/*
 * Binds a single image view to an image URL string. The URL is passed to
 * ImageViewBindingAdapters.loadImage as the third argument, with every other argument null.
 * setImageUrl records bit 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * bits, and reloads the image when either the URL bit or the initial-bind bit is set.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductImageBinding extends BaseProductImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ImageView image;

    // dirty flags: 0x1 imageUrl, 0x2 initial bind
    private long dirtyFlags = -1L;

    public ProductImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: index 0 is the root and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with the initial-bind bit 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a URL set during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x3 is the URL bit plus the initial-bind bit. The first pass therefore calls loadImage
        // even while the URL is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.image, null, imageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.url is accepted. Any other id returns false, and a non-String value for it fails
        // at the cast.
        if (BR.url == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending URL bit may be dropped, but 0x2 alone still
                // passes the 0x3 check.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

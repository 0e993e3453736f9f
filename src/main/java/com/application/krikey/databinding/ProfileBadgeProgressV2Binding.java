/*
 * Binds five values (a loading flag, stroke width, progress, progress max and a Urls object) onto
 * a square layout that holds a hexagon progress view and two images. Each setter stores its value
 * in a field inherited from BadgeProgressBinding, sets one bit in mDirtyFlags under the instance
 * lock, notifies observers and requests a rebind. executeBindings later takes a snapshot of the
 * flags, clears them, and updates only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass applies every value. The eight guidelines are handed to the
 * superclass and never bound here.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.api.models.Urls;
import com.application.krikey.binding.adapters.HexagonProgressBindings;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;

public class ProfileBadgeProgressV2Binding extends BadgeProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Maps the eight guideline ids to slots 4–11 of the array that mapBindings fills. Slots
        // 0–3 hold the root, the hexagon progress view and the two images, which carry binding
        // expressions and are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_03_ver, 4);
        sViewsWithIds.put(R.id.guide_97_hor, 5);
        sViewsWithIds.put(R.id.guide_03_hor, 6);
        sViewsWithIds.put(R.id.guide_97_ver, 7);
        sViewsWithIds.put(R.id.guide_12_ver, 8);
        sViewsWithIds.put(R.id.guide_88_hor, 9);
        sViewsWithIds.put(R.id.guide_12_hor, 10);
        sViewsWithIds.put(R.id.guide_88_ver, 11);
    }

    // views
    @NonNull
    private final com.application.krikey.ui.common.SquareLayout squareLayout;
    @NonNull
    private final com.application.krikey.ui.common.HexagonProgress hexagonProgress;
    @NonNull
    private final android.widget.ImageView firstImage;
    @NonNull
    private final android.widget.ImageView secondImage;

    // bits 0-4: loading, strokeWidth, progress, urls, progressMax; bit 5: rebind everything
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "RestrictTo"})
    private ProfileBadgeProgressV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means this binding observes no local fields, which is why onFieldChange always
        // returns false. The guidelines are passed in the superclass's parameter order, not in
        // slot order, so reordering these casts would swap guidelines.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
        this.squareLayout = (com.application.krikey.ui.common.SquareLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.squareLayout.setTag(null);
        this.hexagonProgress = (com.application.krikey.ui.common.HexagonProgress) bindings[1];
        this.hexagonProgress.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[3];
        this.secondImage.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned. At that point all fields are null,
        // so loading unboxes to false and the progress views start invisible.
        invalidateAll();
    }

    public ProfileBadgeProgressV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: the root, three bound views and eight guidelines, indexed
        // 0–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending single bits are replaced by 0x20. That
            // bit is part of every mask in executeBindings, so all three view updates run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included bindings to consult, so pending work means only that
            // some bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter. An unknown id returns false so the caller knows this layout
        // does not declare it, and a value of the wrong type fails at the cast.
        if (BR.showProgress == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.max == variableId) {
            setStrokeWidth((Integer) variable);
        } else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.badgeUrls == variableId) {
            setUrls((Urls) variable);
        } else if (BR.progressTint == variableId) {
            setProgressMax((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new value. requestRebind schedules a pass rather than running one, so several
        // setters called in a row are applied together.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setUrls(@Nullable Urls Urls) {
        this.urls = Urls;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeUrls);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.progress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setProgressMax(@Nullable Integer ProgressMax) {
        this.progressMax = ProgressMax;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progressTint);
        super.requestRebind();
    }

    @Override
    public void setStrokeWidth(@Nullable Integer StrokeWidth) {
        this.strokeWidth = StrokeWidth;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use, so a setter that
            // runs during this pass sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value.
        java.lang.Boolean loading = this.loading;
        java.lang.Integer strokeWidth = this.strokeWidth;
        java.lang.Integer progress = this.progress;
        com.application.krikey.api.models.Urls urls = this.urls;
        java.lang.Integer progressMax = this.progressMax;
        int loadingVisibility = 0;

        // 0x21 is the loading bit 0x1 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            // safeUnbox turns a null loading value into false, so an unset flag hides the progress
            // views.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x21L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // progress views keep their space while hidden
            loadingVisibility = isLoading ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the hexagon and the first image follow the loading flag. The second image's
            // visibility is never changed here.
            this.hexagonProgress.setVisibility(loadingVisibility);
            this.firstImage.setVisibility(loadingVisibility);
        }
        // 0x36 is strokeWidth 0x2, progress 0x4, progressMax 0x10 and full 0x20. For example,
        // setProgress(3) sets 0x4, and 0x4 & 0x36 is nonzero, so bindProgress runs again with the
        // current progressMax and strokeWidth, which may still be null.
        if ((dirtyFlags & 0x36L) != 0) {
            HexagonProgressBindings.bindProgress(this.hexagonProgress, progress, progressMax, strokeWidth);
        }
        // 0x28 is the urls bit 0x8 plus full 0x20. Only the urls argument is supplied, and the
        // other fourteen values after the view are null.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapters.loadImage(this.secondImage, null, null, null, null, null, null, null, urls, null, null, null, null, null, null, null);
        }
    }
}

/*
 * Binds profile_chapter_level_item (R.layout.profile_chapter_level_item): one chapter row of the
 * chapter level screen, whose viewModel variable (a Chapter) gives its picture and name.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.krikey.api.models.Chapter;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;

/**
 * A Chapter is bound through the viewModel variable; bit 0x1 marks it changed and 0x2
 * invalidate-all, and the chapter is not observed, so only setViewModel or invalidateAll refresh
 * the row.
 */
public class ProfileChapterLevelItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView chapterImage;
    @NonNull
    public final TextView chapterName;
    @Nullable
    private Chapter mViewModel;

    public ProfileChapterLevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views in layout order: root, chapter image, chapter name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileChapterLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no field of the chapter is watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chapterImage = (ImageView) bindings[1];
        this.chapterImage.setTag(null);
        this.chapterName = (TextView) bindings[2];
        this.chapterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Turns the all-ones initial value into 0x2, which the 0x3 mask in executeBindings
            // matches, so the first pass loads the image and name.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((Chapter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Chapter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in the chapter bit without dropping a pending invalidate-all; requestRebind
            // defers the view updates to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setViewModel during this pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Chapter chapter = mViewModel;
        // Both views are rewritten whenever either bit is set; a null chapter passes null urls to
        // loadImage and null text, so the previous chapter's name is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the urls argument of loadImage is supplied; every other argument is null.
            ImageViewBindingAdapters.loadImage(this.chapterImage, null, null, null, null, null, null, null, chapter != null ? chapter.getUrls() : null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.chapterName, chapter != null ? chapter.getDisplayName() : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds profile_expand_chapter_item (R.layout.profile_expand_chapter_item): one chapter summary
 * row, whose viewModel variable (a ChapterItemViewModel) gives the summary's picture and
 * description and hands its weapon rows to the row's RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.api.models.profile.Summary;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;
import com.application.krikey.ui.profile.games.yaatra.levels.ChapterItemViewModel;
import com.application.krikey.ui.profile.games.yaatra.levels.WeaponItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Extends ViewDataBinding directly and declares its own viewModel field and setter, so no
 * superclass contract applies.
 */
public class ProfileExpandChapterItemBinding extends ViewDataBinding {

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
    public final TextView chapterDescription;
    @NonNull
    public final RecyclerView weaponsList;
    @Nullable
    private ChapterItemViewModel mViewModel;

    public ProfileExpandChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: index 0 is the LinearLayout root, 1 the image, 2 the description and
        // 3 the weapons list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileExpandChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chapterImage = (ImageView) bindings[1];
        this.chapterImage.setTag(null);
        this.chapterDescription = (TextView) bindings[2];
        this.chapterDescription.setTag(null);
        this.weaponsList = (RecyclerView) bindings[3];
        this.weaponsList.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass writes all three
        // views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is invalidate-all. The view model's own bit is 0x1.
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
        // Returns true only for BR.viewModel. The cast throws ClassCastException for a non-null
        // object of another type, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((ChapterItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ChapterItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is raised before requestRebind, so the scheduled pass sees the new model.
            // Mask 0x3 in executeBindings accepts either this bit or invalidate-all.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterItemViewModel viewModel = mViewModel;
        // These start null so that with a null view model the views are still written, with nulls,
        // rather than skipped.
        Summary summary = null;
        List<WeaponItemViewModel> weapons = null;
        OnItemBind<WeaponItemViewModel> weaponsOnItemBind = null;
        // 0x3 covers the viewModel bit 0x1 and invalidate-all 0x2. Either one rewrites all three
        // views together, because all three derive from the same model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Summary, weapons and item binding are read once per pass. Nothing observes the
                // model, so later changes to what it returns are seen only after setViewModel or
                // invalidateAll raises a bit again.
                summary = viewModel.getSummary();
                weapons = viewModel.getWeaponsList();
                weaponsOnItemBind = viewModel.getWeaponsOnItemBind();
            }
            // Only the urls argument of loadImage is supplied; every other argument is null.
            ImageViewBindingAdapters.loadImage(this.chapterImage, null, null, null, null, null, null, null, summary != null ? summary.getUrls() : null, null, null, null, null, null, null, null);
            // getDescription is reached only when summary is non-null. Otherwise the text is set
            // to null.
            TextViewBindingAdapter.setText(this.chapterDescription, summary != null ? summary.getDescription() : null);
            // toItemBinding wraps the model's OnItemBind so each weapon row picks its layout and
            // variable per item. The four trailing nulls leave the other adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.weaponsList,
                    BindingCollectionAdapters.toItemBinding(weaponsOnItemBind), weapons, null, null, null, null);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 0x2, because
     * field initializers run before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

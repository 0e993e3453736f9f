/*
 * Binds one level row to a WeaponItemViewModel supplied through setLevel under BR.viewModel,
 * putting its description in the text view and its image URL in the image view. Setting the level
 * sets bit 1 and a full invalidation sets bit 2. Both bits fall inside mask 3, so either one makes
 * executeBindings refresh both views. Nothing inside the view model is observed, so later changes
 * to it appear only after another setLevel or invalidateAll.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.krikey.ui.profile.games.yaatra.levels.WeaponItemViewModel;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;

public class YaatraLevelBinding extends YaatraLevelBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView levelNameTextView;
    // Dirty FlagsInitialize
    private long mDirtyFlags = -1L;

    public YaatraLevelBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: 0 the root LinearLayout, 1 the level image and 2 the name text,
        // as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // BR.viewModel carries the level; any other id returns false.
        if (BR.viewModel == variableId) {
            setLevel((WeaponItemViewModel) variable);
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
            // Bit 2 marks a full refresh; with no level set, executeBindings writes null text and
            // a null URL.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private YaatraLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelNameTextView = (TextView) bindings[2];
        this.levelNameTextView.setTag(null);
        this.levelImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLevel(WeaponItemViewModel level) {
        this.mLevel = level;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setLevel call during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String weaponItemViewModelImageUrl = null;
        WeaponItemViewModel weaponItemViewModel = this.mLevel;
        String weaponItemViewModelDescription = null;

        if ((dirtyFlags & 3L) != 0) {
            // With no level, both values stay null, so the text is cleared and the image is loaded
            // with a null URL.
            if (weaponItemViewModel != null) {
                weaponItemViewModelDescription = weaponItemViewModel.getDescription();
                weaponItemViewModelImageUrl = weaponItemViewModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.levelNameTextView, weaponItemViewModelDescription);
            // Only the URL argument of loadImage is supplied; every other option is null.
            ImageViewBindingAdapters.loadImage(this.levelImageView, null, weaponItemViewModelImageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a badge tile from three variables (a Badge, a counts pair and a highlighted flag) and
 * forwards badge data into an included profile_badge_progress_v2 binding. The setters set bits 2,
 * 4 and 8 and request a rebind; bit 16 is a full refresh, and bit 1 records a change reported by
 * the included binding. executeBindings fills the count text, the name, the image tint and the
 * child's fields from the badge. It applies the counts to the root layout and drives the flow's
 * selection from collected and highlighted together. It then runs the child's bindings in the same
 * pass, and invalidation, pending checks and the lifecycle owner are also passed down to the
 * child.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.application.krikey.R;
import com.application.krikey.api.models.Badge;
import com.application.krikey.api.models.Urls;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;
import com.application.krikey.binding.adapters.ViewBindingAdapters;

public class BadgeBinding2 extends BadgeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private final Flow badgeFlow;
    // Dirty FlagsInitialize
    private long mDirtyFlags = -1L;

    static {
        // The root (index 0) includes one layout, profile_badge_progress_v2, stored at slot 5 of a
        // 10-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"profile_badge_progress_v2"}
                , new int[]{5}
                , new int[]{R.layout.profile_badge_progress_v2});
        sViewsWithIds = new SparseIntArray();
        // The four guidelines fill slots 6 to 9 and are passed to the base class in the
        // constructor.
        sViewsWithIds.put(R.id.guide_02, 6);
        sViewsWithIds.put(R.id.guide_08, 7);
        sViewsWithIds.put(R.id.guide_05, 8);
        sViewsWithIds.put(R.id.guide_06, 9);
    }

    public BadgeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item carries the badge, BR.dimensions the counts and BR.showCount the highlight; any
        // other id returns false.
        if (BR.item == variableId) {
            setBadge((Badge) variable);
        }
        else if (BR.dimensions == variableId) {
            setCounts((kotlin.Pair<Integer, Integer>) variable);
        }
        else if (BR.showCount == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setHighlighted(Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.showCount);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the included progress binding still has work to
        // run.
        if (badgeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 16 lies in masks 18, 20 and 26, so a full refresh rebinds everything; on its
                // own it also switches on the child's progress display.
                mDirtyFlags = 16L;
        }
        // The child is invalidated as well, so it rebinds all of its own views on the next pass.
        badgeProgress.invalidateAll();
        requestRebind();
    }

    private BadgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field: local field 0, the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (ProfileBadgeProgressV2Binding) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[7]
        );
        this.badgeCountTextView.setTag(null);
        this.badgeNameTextView.setTag(null);
        this.badgeImageView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.badgeFlow = (Flow) bindings[4];
        this.badgeFlow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBadge(Badge variable) {
        this.mBadge = variable;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCounts(kotlin.Pair<Integer, Integer> variable) {
        this.mCounts = variable;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.dimensions);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties any LiveData observed by the included layout to the same
        // lifecycle.
        badgeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel((ProfileBadgeProgressV2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedViewModel(ProfileBadgeProgressV2Binding IncludedViewModel, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 1 to record that the included binding
        // changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRequired = 0;
        int viewModelBadgeColor = 0;
        String viewModelBadgeCount = null;
        Badge viewModel = this.mBadge;
        Boolean highlighted = this.mHighlighted;
        kotlin.Pair<Integer, Integer> counts = this.mCounts;
        int viewModelCollected = 0;
        boolean badgeCollected = false;
        Urls viewModelUrls = null;
        String viewModelDisplayName = null;

        // Mask 26 (2+8+16) means the badge, highlighted or a full refresh changed; mask 18 (2+16)
        // limits the reads of badge fields to a badge change or a full refresh.
        if ((dirtyFlags & 26L) != 0) {
            if ((dirtyFlags & 18L) != 0) {
                if (viewModel != null) {
                    viewModelRequired = viewModel.getRequired();
                    viewModelBadgeColor = viewModel.getBadgeColor();
                    viewModelBadgeCount = viewModel.getBadgeCount();
                    viewModelDisplayName = viewModel.getDisplayName();
                    viewModelUrls = viewModel.getUrls();
                }
            }

            // Collected is read whenever mask 26 matches, including when only highlighted changed,
            // so the flow selection always uses the current value.
            if (viewModel != null) {
                viewModelCollected = viewModel.getCollected();
            }
            badgeCollected = viewModelCollected != 0;
            if ((dirtyFlags & 26L) != 0) {
                if (badgeCollected) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
        }

        Boolean rootLayoutSelectedBadgeVisibilityCast0 = null;
        if ((dirtyFlags & 26L) != 0) {
            // The selection is true only when the badge is collected and highlighted is true. For
            // example, collected 0 gives false whatever highlighted is, while collected 3 with
            // highlighted true gives true.
            rootLayoutSelectedBadgeVisibilityCast0 = (badgeCollected) ? androidx.databinding.ViewDataBinding.safeUnbox(highlighted) : false;
        }

        if ((dirtyFlags & 18L) != 0) {
            this.badgeProgress.setUrls(viewModelUrls);
            // The values are boxed for the child's setters; with no badge they are 0, and urls is
            // null.
            this.badgeProgress.setRequired(Integer.valueOf(viewModelRequired));
            this.badgeProgress.setCollected(Integer.valueOf(viewModelCollected));
            this.badgeProgress.setBadgeColor(Integer.valueOf(viewModelBadgeColor));
            TextViewBindingAdapter.setText(this.badgeCountTextView, viewModelBadgeCount);
            this.badgeCountTextView.setTextColor(viewModelBadgeColor);
            TextViewBindingAdapter.setText(this.badgeNameTextView, viewModelDisplayName);
            // Only the tint colour argument of loadImage is set; every other option is null.
            ImageViewBindingAdapters.loadImage(this.badgeImageView, null, null, null, null, null, null, null, null, Integer.valueOf(viewModelBadgeColor), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 16L) != 0) {
            this.badgeProgress.setShowProgress(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 20L) != 0) {
            // Mask 20 (4+16) applies the counts pair to the root layout only when the counts
            // change or on a full refresh.
            ViewBindingAdapters.bindView(this.constraintLayout, null, null, null, null, null, null, null, counts, null);
        }
        if ((dirtyFlags & 26L) != 0) {
            ViewBindingAdapters.bindView(this.badgeFlow, null, null, null, null, null, null, null, null, rootLayoutSelectedBadgeVisibilityCast0);
        }
        // Runs the child's pending bindings in this same pass, so parent and child views update
        // together.
        ViewDataBinding.executeBindingsOn(badgeProgress);
    }
}

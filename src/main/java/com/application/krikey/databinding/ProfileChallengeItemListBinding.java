/*
 * Binds profile_challenge_item_list (R.layout.profile_challenge_item_list): one previous challenge
 * row, whose challenge variable (a PreviousChallenge) gives the row's name.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.krikey.api.models.PreviousChallenge;

/**
 * Bit 0x1 marks a new challenge and 0x2 invalidate-all; the challenge is read once per pass and
 * not observed, so edits inside it show only after setChallenge or invalidateAll.
 */
public class ProfileChallengeItemListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView challengeName;
    @Nullable
    private PreviousChallenge mChallenge;

    public ProfileChallengeItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root frame at index 0 and the name text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileChallengeItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are needed because nothing is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.challengeName = (TextView) bindings[1];
        this.challengeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with 0x2 so the first pass, scheduled by
            // requestRebind, writes the name.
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
        if (BR.challenge == variableId) {
            setChallenge((PreviousChallenge) variable);
            return true;
        }
        return false;
    }

    public void setChallenge(@Nullable PreviousChallenge challenge) {
        this.mChallenge = challenge;
        synchronized(this) {
            // ORing keeps any invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a setChallenge arriving during the pass is
        // left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviousChallenge challenge = mChallenge;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setChallenge(null) leaves 0x1, which matches 0x3, so the text is set to
            // null and the previous challenge's name is cleared.
            TextViewBindingAdapter.setText(this.challengeName, challenge != null ? challenge.getName() : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

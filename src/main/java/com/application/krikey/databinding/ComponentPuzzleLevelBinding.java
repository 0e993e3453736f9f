/*
 * Binds component_puzzle_level: the level title and piece count texts and the option's selected
 * state; a tap on the option selects its difficulty in the selection view model.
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

/**
 * Texts and selection reach the views by dirty bit: levelTitle 0x1, pieceCount 0x2, levelSelected
 * 0x4 and invalidate all 0x8; the difficulty and the view model are read only when the option is
 * tapped.
 */
public class ComponentPuzzleLevelBinding extends PuzzleLevelBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView levelTitleText;
    @NonNull
    private final android.widget.TextView pieceCountText;
    /**
     * Built once in the constructor with this binding as its handler and source id 1, then set as
     * the root's click listener in the invalidate-all pass.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    public ComponentPuzzleLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root FrameLayout, the title text and the piece count text, all
        // found through binding tags because the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComponentPuzzleLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the values here is observed, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.levelTitleText = (android.widget.TextView) bindings[1];
        this.levelTitleText.setTag(null);
        this.pieceCountText = (android.widget.TextView) bindings[2];
        this.pieceCountText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll below, whose pass attaches it to the root.
        mCallback1 = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone passes every mask in executeBindings, so the first pass sets both
            // texts, the selected state and the click listener.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only selected and viewModel can be set by id; the title, piece count and difficulty need
        // their typed setters.
        if (BR.selected == variableId) {
            setLevelSelected((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevelTitle(@Nullable java.lang.String levelTitle) {
        this.mLevelTitle = levelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLevelDifficulty(@Nullable java.lang.Integer levelDifficulty) {
        // Stores the value without a dirty bit or rebind: no view shows the difficulty, and
        // onClick reads it when the option is tapped.
        this.mLevelDifficulty = levelDifficulty;
    }

    @Override
    public void setPieceCount(@Nullable java.lang.String pieceCount) {
        this.mPieceCount = pieceCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // For example, with no other bits pending, setting "24" leaves dirtyFlags at 0x2; the next
        // pass sets only the piece count text, because 0x2 & 0xa is nonzero while 0x2 & 0x9, 0x2 &
        // 0xc and 0x2 & 0x8 are zero.
        super.requestRebind();
    }

    @Override
    public void setLevelSelected(@Nullable java.lang.Boolean levelSelected) {
        this.mLevelSelected = levelSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Besides the rebind, observers of this binding hear that the selected property changed.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel viewModel) {
        // Only stored: onClick reads the view model at tap time, so no rebind is needed.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelTitle = mLevelTitle;
        java.lang.String pieceCount = mPieceCount;
        // safeUnbox maps a null levelSelected to false, so an option never given a value shows as
        // not selected.
        boolean levelSelected = safeUnbox(mLevelSelected);
        // Each mask pairs one value bit with 0x8, so a view is updated when its value changed or
        // when everything was invalidated: 0x9 is the title, 0xa the piece count and 0xc the
        // selected state.
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter leaves the TextView alone when the new text has the same contents as the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTitleText, levelTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pieceCountText, pieceCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setSelected(levelSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only in the invalidate-all pass; later setter calls leave the listener in
            // place.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel viewModel = mViewModel;
        // Both the view model and the difficulty are read at the moment of the tap; with no view
        // model the tap does nothing.
        if (viewModel != null) {
            viewModel.selectLevel(mLevelDifficulty);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelTitle
        flag 1 (0x2L): pieceCount
        flag 2 (0x4L): levelSelected
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

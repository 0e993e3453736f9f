/*
 * A puzzle level option (component_puzzle_level) as the level selection screen sees it: its title,
 * difficulty, piece count and selected state and the selection view model.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: keeps the layout's five variables as nullable protected fields that a layout-specific
 * subclass writes through the abstract setters and reads when it binds. It holds no view
 * references of its own.
 */
public abstract class PuzzleLevelBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.String mLevelTitle;

    /**
     * A boxed Integer, so the difficulty can stay null until a value is set.
     */
    @Nullable
    protected java.lang.Integer mLevelDifficulty;

    @Nullable
    protected java.lang.String mPieceCount;

    @Nullable
    protected java.lang.Boolean mLevelSelected;

    @Nullable
    protected com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed on unchanged
     * to ViewDataBinding.
     */
    protected PuzzleLevelBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLevelTitle(@Nullable java.lang.String levelTitle);

    public abstract void setLevelDifficulty(@Nullable java.lang.Integer levelDifficulty);

    public abstract void setPieceCount(@Nullable java.lang.String pieceCount);

    public abstract void setLevelSelected(@Nullable java.lang.Boolean levelSelected);

    public abstract void setViewModel(@Nullable com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel viewModel);
}

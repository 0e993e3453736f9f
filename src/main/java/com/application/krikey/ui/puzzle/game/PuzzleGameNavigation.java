/*
 * Builds argument-free NavDirections for two puzzle actions, to_puzzle_streak and to_share_puzzle.
 * Each call returns a new ActionOnlyNavDirections carrying only the action id.
 */
package com.application.krikey.ui.puzzle.game;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.krikey.R;

public class PuzzleGameNavigation {
    public static NavDirections toPuzzleStreak() {
        return new ActionOnlyNavDirections(R.id.to_puzzle_streak);
    }

    public static NavDirections toSharePuzzle() {
        return new ActionOnlyNavDirections(R.id.to_share_puzzle);
    }

}

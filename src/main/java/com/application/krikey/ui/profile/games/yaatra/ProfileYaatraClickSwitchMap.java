/*
 * Builds a table indexed by ToolbarEvents.Click ordinal that turns a click into a small case
 * number: SETTINGS_CLICKED gives 1, BACK_CLICKED gives 2, and every other constant keeps the
 * default 0.
 */
package com.application.krikey.ui.profile.games.yaatra;

import com.application.krikey.repository.toolbar.ToolbarAction;

/**
 * Maps toolbar click events to the case indices of a switch statement.
 */
public final class ProfileYaatraClickSwitchMap {
    public static final int[] $SwitchMap$com$application$krikey$repository$ToolbarEvents$Click =
            new int[ToolbarAction.values().length];

    static {
        $SwitchMap$com$application$krikey$repository$ToolbarEvents$Click[ToolbarAction.SETTINGS_CLICKED.ordinal()] = 1;
        $SwitchMap$com$application$krikey$repository$ToolbarEvents$Click[ToolbarAction.BACK_CLICKED.ordinal()] = 2;
    }
}

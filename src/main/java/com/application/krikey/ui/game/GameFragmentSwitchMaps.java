/*
 * Holds two arrays indexed by enum ordinal, each sized to its enum's constant count and filled
 * once at class initialisation.
 */
package com.application.krikey.ui.game;

import com.application.krikey.repository.RequestStatus;
import com.application.krikey.repository.toolbar.ToolbarAction;

// Ordinal lookup tables for switch statements over enums.
public final class GameFragmentSwitchMaps {
    /**
     * Only SETTINGS_CLICKED gets a non-zero entry. Every other ClickEvent reads 0, which matches
     * no case number.
     */
    public static final int[] $SwitchMap$com$application$krikey$repository$events$ClickEvent = new int[ToolbarAction.values().length];
    public static final int[] $SwitchMap$com$application$krikey$repository$OperationStatus;

    static {
        $SwitchMap$com$application$krikey$repository$events$ClickEvent[ToolbarAction.SETTINGS_CLICKED.ordinal()] = 1;
        // Assigned inside the static block rather than at its declaration. It is final, so this is
        // its single assignment.
        $SwitchMap$com$application$krikey$repository$OperationStatus = new int[RequestStatus.values().length];
        // PENDING, ERROR, CANCELED and SUCCESS get 1 to 4 in that order. Slots come from
        // ordinal(), so reordering constants needs no change here, but a newly added constant
        // reads 0.
        $SwitchMap$com$application$krikey$repository$OperationStatus[RequestStatus.PENDING.ordinal()] = 1;
        $SwitchMap$com$application$krikey$repository$OperationStatus[RequestStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$application$krikey$repository$OperationStatus[RequestStatus.CANCELED.ordinal()] = 3;
        $SwitchMap$com$application$krikey$repository$OperationStatus[RequestStatus.SUCCESS.ordinal()] = 4;
    }
}

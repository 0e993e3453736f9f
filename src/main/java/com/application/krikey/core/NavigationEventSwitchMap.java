/*
 * Builds a lookup array indexed by NavigationEvent ordinal, with one slot per constant, filled
 * once when the class loads.
 */
package com.application.krikey.core;

import com.application.krikey.repository.toolbar.ToolbarAction;

public final class NavigationEventSwitchMap {

    // Maps each event's ordinal to its case label in a switch over NavigationEvent.
    public static final int[] $SwitchMap$com$application$krikey$repository$navigation$NavigationEvent =
            new int[ToolbarAction.values().length];

    static {
        // Only SETTINGS_CLICKED gets label 1; every other event keeps the default 0.
        $SwitchMap$com$application$krikey$repository$navigation$NavigationEvent[
                ToolbarAction.SETTINGS_CLICKED.ordinal()] = 1;
    }
}

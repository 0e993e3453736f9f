/*
 * Gives each ToolbarClickEvent a small case number. The numbers are built once, when the class
 * loads, so code can switch on an int.
 */
package com.application.krikey.ui.profile.games.yaatra.levels;

import com.application.krikey.repository.toolbar.ToolbarAction;

// Maps each toolbar click event to its case index for switch statements.
public final class NavigationActionSwitchMap {
  /**
   * Sized to the enum's constant count; any event not set below keeps 0, which no case uses.
   */
  public static final int[] TOOLBAR_CLICK_EVENT_CASES = new int[ToolbarAction.values().length];

  static {
    TOOLBAR_CLICK_EVENT_CASES[ToolbarAction.SETTINGS_CLICKED.ordinal()] = 1;
    TOOLBAR_CLICK_EVENT_CASES[ToolbarAction.BACK_CLICKED.ordinal()] = 2;
  }
}

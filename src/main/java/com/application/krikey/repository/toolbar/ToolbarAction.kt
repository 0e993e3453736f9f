/*
 * A tap on one of the app toolbar's buttons, handed from the toolbar to the screen that set it up.
 */
package com.application.krikey.repository.toolbar

enum class ToolbarAction {
    SETTINGS_CLICKED,
    BACK_CLICKED,
    OPTIONS_CLICKED,
    SHARE_CLICKED,
    SHOP_CLICKED
}

/*
 * Which parts of the app toolbar are shown for the current screen: the right and left buttons, the
 * title (centred or aligned left), back (the left button) and the share button. Screens set them in
 * three calls (the buttons, as right then left or as both then the toolbar's shadow; the title, as
 * centred then left-aligned; back), each under the several names the screens use; what is not set
 * stays hidden.
 */
package com.application.krikey.repository.toolbar

data class ToolbarOptions(
    val rightButtonVisible: Boolean = false,
    val leftButtonVisible: Boolean = false,
    val titleVisible: Boolean = false,
    val titleLeftAligned: Boolean = false,
    val backVisible: Boolean = false,
    val shareVisible: Boolean = false
) {

    open class ActionBarConfigBuilder {
        private var rightButtonVisible = false
        private var leftButtonVisible = false
        private var titleVisible = false
        private var titleLeftAligned = false
        private var shareVisible = false

        var backEnabled: Boolean = false
        var showBack: Boolean
            get() = backEnabled
            set(value) {
                backEnabled = value
            }

        // Right and left buttons
        fun setButtonsVisible(right: Boolean, left: Boolean) = apply {
            rightButtonVisible = right
            leftButtonVisible = left
        }
        fun buttonsVisible(rightEnabled: Boolean, leftEnabled: Boolean) = setButtonsVisible(rightEnabled, leftEnabled)

        // Both buttons, then the toolbar's shadow, which this toolbar doesn't draw
        fun setVisibility(showToolbar: Boolean, showToolbarShadow: Boolean) = setButtonsVisible(showToolbar, showToolbar)
        fun setBackVisible(visible: Boolean, shadow: Boolean) = setVisibility(visible, shadow)
        fun setActionsVisible(visible: Boolean, shadow: Boolean) = setVisibility(visible, shadow)
        fun setHomeVisibility(visible: Boolean, shadow: Boolean) = setVisibility(visible, shadow)
        fun setNavigationVisibility(visible: Boolean, shadow: Boolean) = setVisibility(visible, shadow)
        fun setToolbarVisible(visible: Boolean, shadow: Boolean) = setVisibility(visible, shadow)
        fun setLeftIconVisibility(visible: Boolean, shadow: Boolean) = setVisibility(visible, shadow)
        fun showHome(visible: Boolean, shadow: Boolean) = setVisibility(visible, shadow)

        // Title, centred or aligned left
        fun setTitleVisible(visible: Boolean, leftAligned: Boolean) = apply {
            titleVisible = visible
            titleLeftAligned = leftAligned
        }
        fun titleVisible(centerTitleEnabled: Boolean, leftAlignedTitleEnabled: Boolean) = setTitleVisible(centerTitleEnabled, leftAlignedTitleEnabled)
        fun setTitleVisibility(visible: Boolean, leftAligned: Boolean = false) = setTitleVisible(visible, leftAligned)
        fun setActionBarVisible(visible: Boolean, leftAligned: Boolean) = setTitleVisible(visible, leftAligned)
        fun setMenuVisibility(visible: Boolean, leftAligned: Boolean) = setTitleVisible(visible, leftAligned)
        fun setRightIconVisibility(visible: Boolean, leftAligned: Boolean) = setTitleVisible(visible, leftAligned)
        fun showSetting(visible: Boolean, leftAligned: Boolean) = setTitleVisible(visible, leftAligned)
        fun setEnabled(isToolbarEnabled: Boolean, isToolbarShadowEnabled: Boolean) = setTitleVisible(isToolbarEnabled, isToolbarShadowEnabled)

        // Back button
        fun setBackVisible(visible: Boolean) = apply { backEnabled = visible }
        fun setVisible(visible: Boolean) = setBackVisible(visible)
        fun setHomeEnabled(isHomeUpEnabled: Boolean) = setBackVisible(isHomeUpEnabled)

        fun setShareVisible(visible: Boolean) = apply { shareVisible = visible }

        fun build() = ToolbarOptions(
            rightButtonVisible, leftButtonVisible, titleVisible, titleLeftAligned, backEnabled, shareVisible
        )
    }

    class Builder : ActionBarConfigBuilder()
}

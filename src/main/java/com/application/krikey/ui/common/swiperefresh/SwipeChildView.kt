package com.application.krikey.ui.common.swiperefresh

import android.view.View

/** A child of KrikeySwipeRefresh with the bounds it was last measured or laid out at. */
data class SwipeChildView(
    val view: View,
    val bounds: ChildLayoutBounds = ChildLayoutBounds()
)

data class ChildLayoutBounds(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val height: Int = 0
)

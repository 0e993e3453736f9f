package com.application.krikey.ui.common.swiperefresh

/**
 * Told by [KrikeySwipeRefresh] when a pull has started a refresh.
 */
interface SwipeRefreshCallback {
    fun onRefresh()
}

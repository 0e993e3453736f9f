package com.application.krikey.ui.common.swiperefresh

/** Where KrikeySwipeRefresh is: at rest, settling after a release, or refreshing. */
enum class SwipeState {
    IDLE, ROLLING, TRIGGERING
}

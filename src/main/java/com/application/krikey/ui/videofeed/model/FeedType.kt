package com.application.krikey.ui.videofeed.model

/**
 * The feeds a video list can show; VideoRepository has one loader for each.
 */
enum class FeedType {
    FRIENDS,
    RECENT,
    TAG,
    POPULAR_NOW,
    USER,
    HASHTAG,
    NOTIFICATION,
    GAME
}

/*
 * Contract that feed pager items use to report taps on likes, comments, shares, follows, users,
 * videos and ad prompts. It also carries feed-level changes such as section switches, loading and
 * refresh indicators, and clearing the feed.
 */
package com.application.krikey.ui.videofeed

import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.ui.videofeed.pageritems.ads.AdPromptItem

/** Interface for handling UI actions passed back up from pager items. */
interface VideoFeedActions {
    fun onLikeClicked(entity: VideoEntity)
    fun onCommentClicked(entity: VideoEntity)
    fun onShareClicked(entity: VideoEntity)
    fun onFollowClicked(user: BasicUser)
    fun onAdPromptRequested(item: AdPromptItem)
    fun onUserClicked(user: BasicUser)
    fun onVideoClicked(entity: VideoEntity)
    fun onSectionChanged(section: String)
    fun setLoading(loading: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun clearFeed()
}

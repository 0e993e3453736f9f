/*
 * Contract that feed pager items use to report taps on likes, comments, shares, follows, users,
 * videos and ad prompts. It also carries feed-level changes such as section switches, loading and
 * refresh indicators, and clearing the feed.
 */
package com.application.krikey.ui.videofeed

import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.ui.videofeed.pageritems.ads.AdPromptItem
import com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem

/** Interface for handling UI actions passed back up from pager items. */
interface VideoFeedActions {
    fun onLikeClicked(entity: VideoEntity)
    fun onCommentClicked(entity: VideoEntity)
    fun shareVideo(entity: VideoEntity)
    fun onFollowClicked(user: BasicUser)
    fun onAdPromptRequested(item: AdPromptItem)
    fun openUserProfile(user: BasicUser?)
    fun onVideoClicked(entity: VideoEntity)
    fun onSectionChanged(section: String)
    fun setLoading(loading: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun clearFeed()
    fun showLikes(entity: VideoEntity)
    fun showOptions(entity: VideoEntity)
    fun onToggleClicked(item: VideoPagerItem?)
    fun toggleMute()
}

/*
 * The items of the feed, tag, hashtag and public lists: each wraps its video. A tag list may hold
 * an item whose video is gone (null); the public list wraps previews.
 */
package com.application.krikey.api.models

data class FeedVideo(val video: VideoEntity)

data class TagVideo(val video: VideoEntity?)

data class PublicVideo(val video: VideoPreview)

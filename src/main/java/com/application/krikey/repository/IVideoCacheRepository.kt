/*
 * The video cache the feed's list items are given (VideoListItemMembersInjector): it makes each
 * page's player for its video.
 */
package com.application.krikey.repository

import com.google.android.exoplayer2.SimpleExoPlayer

interface IVideoCacheRepository {

    /** A new player, handed the video at url and prepared; whoever asked for it releases it. */
    fun createPlayer(url: String): SimpleExoPlayer
}

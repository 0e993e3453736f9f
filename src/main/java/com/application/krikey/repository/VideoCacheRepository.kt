/*
 * The feed's video players (RepositoryModule binds it as the IVideoCacheRepository each feed list
 * item is given): each one ExoPlayer's, with its media from the video's URL, prepared so that it
 * reports the video ready.
 */
package com.application.krikey.repository

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

class VideoCacheRepository(private val context: Context) : IVideoCacheRepository {

    override fun createPlayer(url: String): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
}

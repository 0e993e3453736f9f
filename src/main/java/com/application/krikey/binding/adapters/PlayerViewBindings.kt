/*
 * Attaches a SimpleExoPlayer to a PlayerView with its volume at zero, sets whether playback
 * controls show and whether the player plays once ready; an unbound "useController" or
 * "playWhenReady" arrives as false.
 */
package com.application.krikey.binding.adapters

import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewBindings {

    companion object {

        @JvmStatic
        @BindingAdapter(
            value = ["simpleExoPlayer", "useController", "playWhenReady"],
            requireAll = false
        )
        fun setPlayerView(
            playerView: PlayerView,
            simpleExoPlayer: SimpleExoPlayer?,
            useController: Boolean,
            playWhenReady: Boolean
        ) {
            // Posting puts the work on the view's message queue, so it runs after the current
            // binding pass; a null player clears the view's player.
            playerView.post {
                simpleExoPlayer?.setVolume(0F)
                simpleExoPlayer?.setPlayWhenReady(playWhenReady)
                playerView.player = simpleExoPlayer
                playerView.useController = useController
            }
        }

    }

}

/*
 * Stands in for com.google.android.exoplayer2.Player (ExoPlayer, not served): the player a
 * PlayerView shows, told whether to play as soon as it is ready, with the media it was handed, and
 * the listener it tells of its state (STATE_READY once it can play its media).
 */
package com.google.android.exoplayer2;

public interface Player {

    int STATE_READY = 3;

    void setPlayWhenReady(boolean playWhenReady);

    /** The media the player was handed, or null. */
    MediaItem getCurrentMediaItem();

    /** Told of the player's state as it changes. */
    interface EventListener {
        void onPlaybackStateChanged(int state);
    }
}

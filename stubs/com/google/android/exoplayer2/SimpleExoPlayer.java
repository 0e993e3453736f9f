/*
 * Stands in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer, not served): keeps the
 * play-when-ready flag and the audio volume (0 to 1) the app sets.
 */
package com.google.android.exoplayer2;

public class SimpleExoPlayer implements Player {
    private boolean playWhenReady;
    private float volume = 1f;

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setVolume(float audioVolume) {
        volume = Math.max(0f, Math.min(1f, audioVolume));
    }
}

/*
 * Stands in for com.google.android.exoplayer2.Player (ExoPlayer, not served): the player a
 * PlayerView shows, told whether to play as soon as it is ready.
 */
package com.google.android.exoplayer2;

public interface Player {

    void setPlayWhenReady(boolean playWhenReady);
}

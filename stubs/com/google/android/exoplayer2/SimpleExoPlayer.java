/*
 * Stands in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer, not served): a player
 * that decodes and sounds nothing. It keeps what the app hands it: the media item, whether to play
 * when ready, and the audio volume (0 to 1). Once prepared with a media item it tells its listeners
 * it is ready (STATE_READY), on the looper it was built on, as ExoPlayer reports its state; a
 * released player tells nothing more. Made through its Builder.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler handler;
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private float volume = 1f;
    private boolean released;

    private SimpleExoPlayer(Looper looper) {
        handler = new Handler(looper);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public void prepare() {
        handler.post(() -> {
            if (released || mediaItem == null) return;
            for (Player.EventListener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(STATE_READY);
            }
        });
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setVolume(float audioVolume) {
        volume = Math.max(0f, Math.min(1f, audioVolume));
    }

    public float getVolume() {
        return volume;
    }

    /** Builds a player on the calling thread's looper (the main looper on a thread without one). */
    public static final class Builder {

        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            Looper looper = Looper.myLooper();
            return new SimpleExoPlayer(looper != null ? looper : Looper.getMainLooper());
        }
    }
}

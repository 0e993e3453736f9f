/*
 * Stands in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer UI, not served): a frame
 * that holds the player it shows and whether its playback controls are used. It draws no video:
 * it names the video its player plays ("Video: " and the media's URI), white in its middle.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final TextView video;
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new TextView(context);
        video.setTextColor(Color.WHITE);
        video.setGravity(Gravity.CENTER);
        int margin = Math.round(72 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(margin, 0, margin, 0);
        addView(video, params);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
        MediaItem media = player != null ? player.getCurrentMediaItem() : null;
        video.setText(media != null ? "Video: " + media.playbackProperties.uri : "");
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}

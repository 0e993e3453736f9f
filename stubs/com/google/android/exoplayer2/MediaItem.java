/*
 * Stands in for com.google.android.exoplayer2.MediaItem (ExoPlayer, not served): the media a
 * player is handed, here only the URI it plays from.
 */
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final PlaybackProperties playbackProperties;

    private MediaItem(Uri uri) {
        playbackProperties = new PlaybackProperties(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }

    /** Where the media is played from. */
    public static final class PlaybackProperties {
        public final Uri uri;

        private PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }
}

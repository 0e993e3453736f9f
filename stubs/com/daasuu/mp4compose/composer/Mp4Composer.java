/*
 * Stand-in for com.daasuu.mp4compose.composer.Mp4Composer (JitPack only, not served here): the
 * builder calls LiveCameraRepository makes. This host has no video codecs, so start() reports the
 * work as failed to the listener, on its own thread as the library does.
 */
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;

public class Mp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        return this;
    }

    public Mp4Composer timeScale(float timeScale) {
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        final Listener target = listener;
        new Thread(() -> {
            if (target != null) {
                target.onFailed(new UnsupportedOperationException("no video codec to compose " + srcPath + " into " + destPath));
            }
        }).start();
        return this;
    }
}

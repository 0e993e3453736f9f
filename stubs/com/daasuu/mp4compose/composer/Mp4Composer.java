/*
 * Stand-in for com.daasuu.mp4compose.composer.Mp4Composer (JitPack only, not served here): the
 * builder calls LiveCameraRepository makes. The library decodes and re-encodes; this host has no
 * video codecs, so start() copies the source's samples into the destination through
 * MediaExtractor and MediaMuxer on its own thread (as the library works on its own thread): the
 * time scale divides each sample's time, mute leaves the audio track out, and the fill mode and
 * bit rate (encoder settings) are kept but change nothing. A missing or unreadable source is
 * reported as failed, as the library does.
 */
package com.daasuu.mp4compose.composer;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.daasuu.mp4compose.FillMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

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
    private boolean mute;
    private float timeScale = 1f;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer timeScale(float timeScale) {
        this.timeScale = timeScale;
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
            try {
                compose();
            } catch (Exception e) {
                if (target != null) {
                    target.onFailed(e);
                }
                return;
            }
            if (target != null) {
                target.onCompleted();
            }
        }).start();
        return this;
    }

    private void compose() throws Exception {
        if (!new File(srcPath).isFile()) {
            throw new FileNotFoundException(srcPath);
        }
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(srcPath);
        MediaMuxer muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int[] outputTracks = new int[extractor.getTrackCount()];
        for (int i = 0; i < outputTracks.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            boolean keep = mime.startsWith("video/") || (!mute && mime.startsWith("audio/"));
            outputTracks[i] = keep ? muxer.addTrack(format) : -1;
        }
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        for (int i = 0; i < outputTracks.length; i++) {
            if (outputTracks[i] < 0) {
                continue;
            }
            extractor.selectTrack(i);
            while (true) {
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.set(0, size, (long) (extractor.getSampleTime() / timeScale), extractor.getSampleFlags());
                muxer.writeSampleData(outputTracks[i], buffer, info);
                extractor.advance();
            }
            extractor.unselectTrack(i);
        }
        muxer.stop();
        muxer.release();
        extractor.release();
    }
}

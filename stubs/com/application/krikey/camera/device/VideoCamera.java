/*
 * Stand-in for the device's camera and its video encoder (a device: the host has no camera that
 * records; Robolectric's Camera and MediaRecorder shadows write no video). What the live camera
 * asks of it: its picture in a view of the screen (here a plain dark view naming the camera),
 * start(path) begins a take into that file and stop() ends it, writing the take there. A take is
 * a few plain bytes (its number), not a real video: the host's MediaExtractor reads what a test
 * gives it for a path, not the file. The filter its frames go through (none by default) and
 * whether it films with the front or the back camera are kept as set; the picture doesn't change.
 */
package com.application.krikey.camera.device;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.krikey.camera.egl.CameraFilter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class VideoCamera {

    private String path;
    private int takes;
    private CameraFilter filter;
    private boolean frontFacing;

    /** The filter the frames go through, or null for none. */
    public void setFilter(CameraFilter filter) {
        this.filter = filter;
    }

    public CameraFilter getFilter() {
        return filter;
    }

    /** Films with the front camera when true, else with the back one. */
    public void setFrontFacing(boolean frontFacing) {
        this.frontFacing = frontFacing;
    }

    public boolean isFrontFacing() {
        return frontFacing;
    }

    /** Shows the camera's picture in the given view, filling it. */
    public void preview(ViewGroup into) {
        TextView picture = new TextView(into.getContext());
        picture.setText("Camera");
        picture.setTextColor(Color.LTGRAY);
        picture.setGravity(Gravity.CENTER);
        picture.setBackgroundColor(Color.rgb(38, 50, 56));
        into.removeAllViews();
        into.addView(picture, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Begins a take into the file at path; throws while a take is running. */
    public void start(String path) {
        if (this.path != null) {
            throw new IllegalStateException("already recording into " + this.path);
        }
        this.path = path;
    }

    /** Ends the take and writes it to its file; throws when no take is running. */
    public void stop() throws IOException {
        if (path == null) {
            throw new IllegalStateException("not recording");
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(("take " + (++takes)).getBytes(StandardCharsets.UTF_8));
        } finally {
            path = null;
        }
    }
}

/*
 * The live camera's settings while a video is recorded (zoom, countdown, facing, colour effect,
 * torch), kept by LiveCameraAnalytics and stored as JSON with a pending video upload.
 */
package com.application.krikey.repository.livecamera;

public class CameraSettings {

    private Float zoom;

    private Integer counter;

    private Boolean facing;

    private String colorEffect;

    private Boolean torch;

    public void setZoom(Float zoom) {
        this.zoom = zoom;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public void setFacing(Boolean facing) {
        this.facing = facing;
    }

    public void setColorEffect(String colorEffect) {
        this.colorEffect = colorEffect;
    }

    public void setTorch(Boolean torch) {
        this.torch = torch;
    }

    // Read back for analytics under the names the video event uses.
    public Float getSpeed() {
        return zoom;
    }

    public Integer getTimer() {
        return counter;
    }

    public Boolean getFlashMode() {
        return torch;
    }

    public Boolean getFlipMode() {
        return facing;
    }

    public String getFreshMode() {
        return colorEffect;
    }
}

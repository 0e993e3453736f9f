/*
 * Stand-in for com.daasuu.mp4compose.FillMode of the Mp4Composer library (JitPack only, not
 * served here): the one value LiveCameraRepository uses.
 */
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}

/*
 * Lets decoding code ask a view where its viewfinder is, both on screen and in preview pixels.
 */
package com.cyrotec.ftthemepark.scanner.codescaner.camera;

import android.graphics.Rect;

/**
 * 取景框的位置：getFramingRect为界面上的取景框，getScanRect为它在相机预览画面中的区域，相机未打开时为null
 */
public interface ScanFrameProvider {
    Rect getFramingRect();

    Rect getScanRect();
}

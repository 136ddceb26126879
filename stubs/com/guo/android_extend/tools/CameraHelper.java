// Stand-in for android_extend's CameraHelper: focuses the camera where the view was touched.
package com.guo.android_extend.tools;

import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

public class CameraHelper {
    public static void touchFocus(Camera camera, MotionEvent event, View view, Camera.AutoFocusCallback callback) {
        if (camera != null) {
            camera.autoFocus(callback);
        }
    }
}

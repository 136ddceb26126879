/*
 * Opens the front or back camera for the face capture preview, picks the supported preview size
 * closest to the requested width and height, turns the preview upright for the activity's display
 * rotation, and releases the camera it opened.
 */
package com.cyrotec.ftthemepark.facedetector.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.Map;

public class CameraSetup {

    /**
     * Holds the camera from the last openCamera call, and release acts only on this one. Opening
     * again without release overwrites this reference.
     */
    private Camera camera;

    /**
     * Returns null when no camera faces the requested way. params may carry "width" and "height";
     * if either is missing, the preview size stays at the camera default. Camera.open throws a
     * RuntimeException if the camera cannot be opened.
     */
    public Camera openCamera(boolean back, Activity activity, Map<String, Integer> params) {
        int facing = back ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        // Takes the first camera with the wanted facing; after the break, info still holds that
        // camera's data and is used below for orientation.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        if (id == -1) {
            return null;
        }
        camera = Camera.open(id);

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        Integer width = params.get("width");
        Integer height = params.get("height");
        if (width != null && height != null && parameters.getSupportedPreviewSizes() != null) {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                // The distance is the sum of the width and height differences, and strict < keeps
                // the earlier size on ties. Example: wanting 1280x720 from 1920x1080 (distance 640
                // + 360 = 1000) and 1280x960 (distance 240) picks 1280x960.
                if (best == null || Math.abs(size.width - width) + Math.abs(size.height - height)
                        < Math.abs(best.width - width) + Math.abs(best.height - height)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }

        // ROTATION_0 and any other value leave degrees at 0.
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        // Front cameras are mirrored, so their angle is added and then negated, while back cameras
        // subtract it. Example: front sensor 270 at display rotation 90 gives (270 + 90) % 360 =
        // 0, so 0. Back sensor 90 at rotation 0 gives 90.
        int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(orientation);
        return camera;
    }

    public void release() {
        if (camera != null) {
            // The preview is stopped before release. Nulling the reference afterwards makes a
            // second release do nothing.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}

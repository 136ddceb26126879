/*
 * Opens cameras through android.hardware.Camera and finds a camera id by facing direction. The
 * value -1 means "any camera" when opening and "not found" when searching, and CameraPreview tests
 * for the same value.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.camera;

import android.hardware.Camera;

public class CameraUtils {
    /**
     * 打开相机（从cameraId获取Camera对象）
     *
     * @param cameraId 相机ID，-1表示任意ID
     * @return Camera对象
     */
    public static Camera openCamera(int cameraId) {
        Camera camera;
        // With no id, Camera.open() opens the first back-facing camera. Any exception from
        // opening, such as a camera already in use, becomes a null return.
        try {
            if (cameraId == -1) {
                camera = Camera.open();
            } else {
                camera = Camera.open(cameraId);
            }
        } catch (Exception e) {
            return null;
        }
        return camera;
    }


    /**
     * 根据facing查找相机ID（前置或后置相机）
     *
     * @param facing 可能的值为：Camera.CameraInfo.CAMERA_FACING_FRONT和Camera.CameraInfo.CAMERA_FACING_BACK
     * @return 相机ID，-1表示没找到
     */
    public static int findCameraId(int facing) {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the lowest id that has the requested facing.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (facing == info.facing) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }
}

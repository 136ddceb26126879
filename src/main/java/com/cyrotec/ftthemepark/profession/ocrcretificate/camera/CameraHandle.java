/*
 * Pairs an open Camera with the id it came from so that CameraPreview can read its CameraInfo. The
 * factory returns null for a null camera, which passes an openCamera failure straight through to
 * the caller.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.camera;

import android.hardware.Camera;

public class CameraHandle {
    public final Camera camera;// Camera对象
    public final int cameraId;// 相机ID

    /** Cannot be instantiated by using new. */
    private CameraHandle(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    /**
     * 创建Camera句柄
     * 注意：如果camera为null，返回null
     *
     * @param cam     Camera对象
     * @param cameraId 相机ID
     * @return 创建的Camera句柄对象
     */
    public static CameraHandle create(Camera cam, int cameraId) {
        if (cam == null) {
            return null;
        }
        return new CameraHandle(cam, cameraId);
    }
}

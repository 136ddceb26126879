/*
 * Wraps one android.hardware.Camera for scanning. openDriver opens the camera by index, records
 * the preview size, turns the shown image a quarter turn and binds the surface. startPreview and
 * stopPreview track the previewing flag, which both autoFocus and requestPreviewFrame require.
 * Frames arrive one per request through a one-shot callback, and closeDriver stops the preview
 * before releasing the camera.
 */
package com.cyrotec.ftthemepark.scanner.codezxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的相机：按编号打开相机，竖屏预览到给定的SurfaceHolder，按请求把一帧预览数据交给Handler
 */
public class ScanCamera {

    private final int cameraIndex;
    private Camera camera;
    private Point resolution;
    private boolean previewing;

    public ScanCamera(Context context, int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    public boolean isOpen() {
        return camera != null;
    }

    /**
     * 打开相机并预览到holder；预览画面无法设置时关闭相机，抛出IOException
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // Camera.open throws a RuntimeException when the camera is missing or busy; this happens
        // before the try, so there is no camera to close.
        camera = Camera.open(cameraIndex);
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Stored in landscape, as the camera reports it, for example 1920x1080; portrait
            // callers swap x and y.
            resolution = new Point(size.width, size.height);
            // Rotates only the displayed preview for portrait; frame data stays landscape.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            // Releasing the camera before rethrowing means a failed open leaves no camera held.
            closeDriver();
            throw e;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback keeps a frame from reaching a handler after the
            // preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 开关闪光灯，相机不支持常亮时不变
     */
    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // getSupportedFlashModes returns null on cameras without flash, and then nothing changes.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public void autoFocus() {
        if (camera != null && previewing) {
            // A null callback starts focusing without reporting when it finishes.
            camera.autoFocus(null);
        }
    }

    /**
     * 下一帧预览数据（NV21字节）作为消息what的obj发给handler
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            // Each call delivers at most one frame, so the decoder must ask again for the next
            // one.
            camera.setOneShotPreviewCallback((data, c) -> handler.obtainMessage(what, data).sendToTarget());
        }
    }

    /**
     * 预览尺寸（横屏方向的宽高），相机打开前为null
     */
    public Point getCameraResolution() {
        return resolution;
    }
}

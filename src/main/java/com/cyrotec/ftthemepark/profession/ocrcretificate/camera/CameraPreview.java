/*
 * Shows a camera preview on a SurfaceView and keeps it focused while it runs. Surface callbacks
 * drive the lifecycle. surfaceCreated sets the preview size, picture size and rotation, starts the
 * preview, and then starts a timed autofocus loop and an accelerometer-based motion detector.
 * surfaceDestroyed stops all of this and drops the camera handle. Focus requests come from the
 * timer, the detector and touches, and the focusing flag lets only one run at a time.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public static final String TAG = "CameraPreview";
    /**
     * Upper bound in pixels on both sides of a chosen picture size.
     */
    public static final int MAX_PICTURE_SIZE = 2000;

    public CameraPreview(Context context, int width, int height, CameraHandle cameraHandle, Camera.PreviewCallback previewCallback, AutoFocusTrigger autoFocusTrigger) {
        super(context);
        this.previewWidth = width;
        this.previewHeight = height;
        this.cameraHandle = cameraHandle;
        this.previewCallback = previewCallback;
        this.autoFocusTrigger = autoFocusTrigger;
        SurfaceHolder holder = this.getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * The tolerance is absolute on width divided by height. For example, 640x480 (1.333) matches
     * 1.33, while 1280x720 (1.778) does not.
     */
    private boolean isRatioClose(int w, int h, float ratio) {
        float r = (float)w / (float)h;
        if (Math.abs(r - ratio) <= 0.2) {
            return true;
        }
        return false;
    }

    /**
     * Among sizes whose ratio equals the target exactly, this picks the widest one with both sides
     * at most MAX_PICTURE_SIZE. For example, given 4:3 sizes of 4000x3000, 1600x1200 and 640x480,
     * it returns 1600x1200. If none qualify, it returns the first supported size whatever its
     * ratio.
     */
    private Camera.Size chooseBestPictureSize(Camera.Parameters parameters, float ratio) throws Exception {
        Camera.Size resultSize=null;
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        for (Camera.Size size : pictureSizes) {
            float r = (float)size.width / (float)size.height;
            if (r == ratio) {
                if (MAX_PICTURE_SIZE >= size.width
                        && MAX_PICTURE_SIZE >= size.height
                        && (resultSize == null
                            || size.width > resultSize.width)) {
                    resultSize = size;
                }
            }
        }
        if (resultSize == null) {
            return pictureSizes.get(0);
        }
        return resultSize;
    }

    /**
     * Prefers an exact match for the requested preview size, then the first size whose height is
     * strictly between 1000 and 1500, then the first entry. It returns null only for a null list.
     */
    private Camera.Size chooseBestPreviewSize(List<Camera.Size> list) {
        Camera.Size resultSize=null;
        if (list == null) {
            return null;
        }
        for (Camera.Size size : list) {
            String message = "支持的图片："+"height:"+size.height+",width"+size.width;
            if(size.height == previewHeight && size.width == previewWidth){
                resultSize = size;
                break;
            }
        }
        if(resultSize ==null){
            Camera.Size size2 = null;
            for (Camera.Size size : list) {
                if(size.height > 1000&&size.height<1500){
                    size2 =size;
                    break;
                }
            }
            if(size2!=null){
                resultSize = size2;
            }
        }
        if (resultSize == null) {
            return list.get(0);
        }
        return resultSize;
    }

    /**
     * Refuses while stopped or while a focus cycle is in flight. The focusing flag is cleared by
     * the callback when the camera reports completion, or immediately if the call throws.
     */
    boolean requestAutoFocus() {
        if (!previewing || this.focusing) {
            return false;
        }
        this.focusing = true;
        try {
            if (this.autoFocusCallback == null) {
                this.autoFocusCallback = new Camera.AutoFocusCallback() {
                    public void onAutoFocus(boolean success, Camera camera) {
                        focusing = false;
                    }
                };
            }
            if (cameraHandle != null) {
                cameraHandle.camera.autoFocus(this.autoFocusCallback);
            }
            return true;
        } catch (Exception e) {
            this.focusing = false;
            return false;
        }
    }

    /**
     * 摄像头画面转正
     */
    public int computeDisplayOrientation() {
        if (cameraHandle == null) {
            return 0;
        }
        // The result is cached until stopPreview resets it to -1.
        if (displayOrientation != -1) {
            return displayOrientation;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        if (cameraHandle.cameraId == -1) {
            Camera.getCameraInfo(0, info);
        } else {
            Camera.getCameraInfo(cameraHandle.cameraId, info);
        }

        int degrees = 0;
        // Rotation values 0 to 3 stand for 0, 90, 180 and 270 degrees of display rotation.
        switch (((WindowManager)getContext().getSystemService("window")).getDefaultDisplay().getRotation()) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
            default:
                break;
        }
        // Front cameras are mirrored, so the two angles are added and the sum is inverted, while
        // for back cameras they are subtracted. For example, a back sensor at 90 on a display at
        // 90 gives 0, and a front sensor at 270 on a display at 0 gives 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            degrees = 360 - (info.orientation + degrees) % 360;
            degrees = degrees % 360;
        } else {
            degrees = (info.orientation - degrees + 360) % 360;
        }
        displayOrientation = degrees;
        return displayOrientation;
    }

    /**
     * Reposts itself every AUTO_FOCUS_LOOP_TIME ms. Once previewing is cleared, the next run
     * requests nothing and stops rescheduling.
     */
    void scheduleAutoFocusLoop() {
        if (!previewing) {
            return;
        }
        postDelayed(new Runnable() {
            public void run() {
                requestAutoFocus();
                CameraPreview.this.scheduleAutoFocusLoop();
            }
        }, AUTO_FOCUS_LOOP_TIME);
    }

    /**
     * Builds one detector per preview session, since stopPreview nulls it. The detector is limited
     * to one focus request per 500 ms.
     */
    void startMotionDetection() {
        if (!previewing) {
            return;
        }
        if (motionDetector == null) {
            autoFocusTrigger.trigger();
            motionDetector = new MotionDetector(getContext());
            motionDetector.setMinInterval(500);
            motionDetector.setListener(new MotionDetector.MotionListener() {
                public void onMotionStopped() {
                    requestAutoFocus();
                }
            });
            motionDetector.start();
        }
    }

    void startPreview() {
        if (cameraHandle == null || previewing) {
            return;
        }
        try {
            Camera.Parameters parameters = cameraHandle.camera.getParameters();
            parameters.setPreviewSize(previewWidth, previewHeight);
            String message = "相机预览："+"height:"+previewHeight+",width"+ previewWidth;
            Camera.Size si;
            // Previews within 0.2 of 4:3 get a 4:3 picture size, and all others, such as
            // 1920x1080, are matched against 16:9.
            if (isRatioClose(previewWidth, previewHeight, 1.33f))
            {
                si = chooseBestPictureSize(parameters, 4.0f/3.0f);
            }
            else
            {
                si = chooseBestPictureSize(parameters, 16.0f/9.0f);
            }
            parameters.setPictureSize(si.width, si.height);
            cameraHandle.camera.setParameters(parameters);
            cameraHandle.camera.setPreviewDisplay(getHolder());
            cameraHandle.camera.setDisplayOrientation(computeDisplayOrientation());
            cameraHandle.camera.startPreview();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Each later stage sits in its own try block, so an exception in one is printed and the
        // rest still run.
        previewing = true;
        focusing = false;
        try {
            cameraHandle.camera.cancelAutoFocus();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            scheduleAutoFocusLoop();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            startMotionDetection();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * State is reset before the null check. The handle is dropped at the end, so a later
     * surfaceCreated returns early in startPreview.
     */
    public void stopPreview() {
        previewing = false;
        displayOrientation = -1;
        if (cameraHandle == null) {
            return;
        }
        try {
            if (motionDetector != null) {
                motionDetector.stop();
                motionDetector = null;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            cameraHandle.camera.cancelAutoFocus();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            cameraHandle.camera.setOneShotPreviewCallback(null);
            cameraHandle.camera.stopPreview();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        cameraHandle = null;
        previewCallback = null;
    }

    /**
     * Enlarges one dimension so the view keeps the preview's aspect ratio while covering the
     * offered area. Portrait inverts the ratio. For example, a 1920x1080 preview in portrait gives
     * 0.5625, and a 1080x1800 area (0.6) is measured as 1080x1920.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int defSize2 = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        float ra;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ra = ((float) previewHeight) * 1.0f / ((float) previewWidth);
        } else {
            ra = ((float) previewWidth) * 1.0f / ((float) previewHeight);
        }
        if (ra < (1.0f * ((float) defSize)) / ((float) defSize2)) {
            defSize2 = (int) ((((float) defSize) / ra) + 0.5f);
        } else {
            defSize = (int) ((((float) defSize2) * ra) + 0.5f);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(defSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(defSize2, MeasureSpec.EXACTLY));
    }

    /**
     * A tap consumes the event only when a focus request was issued.
     */
    public boolean onTouchEvent(MotionEvent me) {
        if (requestAutoFocus()) {
            return true;
        }
        return super.onTouchEvent(me);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    private int previewWidth;
    private int previewHeight;
    private CameraHandle cameraHandle;
    private Camera.PreviewCallback previewCallback;
    private AutoFocusTrigger autoFocusTrigger;
    private MotionDetector motionDetector;
    /**
     * Set true from a focus request until its callback runs.
     */
    private boolean focusing = false;
    private boolean previewing = false;
    private boolean surfaceReady = false;
    private Camera.AutoFocusCallback autoFocusCallback;
    private int displayOrientation = -1;

    public interface AutoFocusTrigger {
        void trigger();
    }

    /**
     * Delay in milliseconds between timed focus attempts.
     */
    private static final int AUTO_FOCUS_LOOP_TIME = 1500;
}

/*
 * A FrameLayout that opens a camera of the chosen facing, picks a preview size and shows the
 * picture through a CameraPreview child view. open() finds and opens the camera, wraps it in
 * cameraDevice, picks previewSize and adds the preview, in that order. startPreview(),
 * getPreviewSize() and takePicture() all work on what open() set up. release() stops the preview,
 * releases the camera and clears the saved size and child views, so a later open() picks a size
 * again.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraView extends FrameLayout implements Camera.PreviewCallback,CameraPreview.AutoFocusTrigger{

	private static final String TAG = CameraView.class.getCanonicalName();

	/**
	 * 相机镜头方向
	 */
	private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
	/**
	 * 自动对焦
	 */
	private boolean autoFocus = true;


	/**
	 * 相机参数
	 */
	CameraHandle cameraDevice;
	PreviewSize previewSize;
	CameraPreview preview;

	public CameraView(@NonNull Context context) {
		this(context,null);
	}

	public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {

	}

	@Override
	public void trigger() {
	}

	/**
	 * Sorts the caller's list in place, tallest first, and returns the first entry; it is only
	 * called after the list was checked to be non-empty.
	 */
	private PreviewSize pickLargestSize(List<Camera.Size> sizeList) {
		Collections.sort(sizeList,
				(Camera.Size s1, Camera.Size s2) -> s2.height - s1.height);
		Camera.Size optimalSize = sizeList.get(0);
		return new PreviewSize(optimalSize.width, optimalSize.height);
	}

	private void chooseOptimalPreviewSize(){
		// The size is picked once per open; releaseCamera() sets previewSize back to null so the
		// next open picks again.
		if (previewSize != null || cameraDevice == null) {
			return;
		}
		int previewWidth;
		int previewHeight;
		// In portrait the measured sides are swapped so the target ratio is wide, like camera
		// preview sizes; a 1080x1920 portrait view gives previewWidth 1920, previewHeight 1080,
		// target about 1.778.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			previewWidth = getMeasuredWidth();
			previewHeight = getMeasuredHeight();
		} else {
			previewHeight = getMeasuredWidth();
			previewWidth = getMeasuredHeight();
		}

		String method = "w: " + previewWidth + " h:" + previewHeight;
		Camera camera = cameraDevice.camera;
		if (camera == null) {
			throw new NullPointerException("camera is null");
		}

		Camera.Parameters parameters = camera.getParameters();
		List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
		if (sizeList == null || sizeList.isEmpty()) {
			throw new NullPointerException("size is null");
		}

		// 使用所期望的预览窗口的宽高比
		double targetRatio = previewWidth * 1.0/previewHeight;

		Camera.Size optimalSize = null;
		double minRatioDiff = Double.MAX_VALUE;
		double minHeightDiff = Double.MAX_VALUE;

		// 只考虑高度不小于960像素的尺寸，选择宽高比与窗口最接近且高度差最小的那个
		for (Camera.Size size : sizeList) {
			if(size.height<960) continue;

			// 以相机尺寸的宽高比与预览窗口的宽高比作比较
			double ratio = (double) size.width / size.height;
			double ratioDiff = ratio - targetRatio;

			// A size is kept only if its ratio is no worse than the best so far and its height is
			// at least as close; with target 1.778 and height 1080, 1920x1080 is taken (diffs 0
			// and 0) and a later 1280x960 (ratio diff 0.444) is skipped.
			if (Math.abs(ratioDiff) > minRatioDiff) {
				continue;
			}

			if (Math.abs(size.height - previewHeight) <= minHeightDiff) {
				optimalSize = size;
				minRatioDiff = Math.abs(ratioDiff);
				minHeightDiff = Math.abs(size.height - previewHeight);
			}
		}

		// No matching size found, fall back to the one with the largest height
		if (optimalSize == null) {
			// Reached when every supported size is under 960 pixels tall.
			previewSize = pickLargestSize(sizeList);
		} else {
			previewSize = new PreviewSize(optimalSize.width, optimalSize.height);
		}
		method = "setOptimalPreviewSize: h:" + previewSize.getHeight() + "   w:" + previewSize.getWidth();
	}

	private void addPreview(){
		if (cameraDevice == null) {
			return;
		}

		// Clears any earlier preview so the layout holds only one.
		removeAllViews();
		// Needs previewSize, which open() sets just before this call.
		preview = new CameraPreview(getContext(), previewSize.getWidth(),
				previewSize.getHeight(), cameraDevice, this, this);
		addView(preview);
	}

	private void releaseCamera(){
		if (cameraDevice != null) {
			// Each step has its own try, so a failure to stop the preview still lets the camera be
			// released.
			try {
				if (preview != null) {
					preview.stopPreview();
				}
			} catch (Exception e) {
				// No need to handle this exception
			}
			preview = null;
			try {
				cameraDevice.camera.release();
			} catch (Exception e) {
				// No need to handle this exception
			}
			cameraDevice = null;
		}
		previewSize = null;
		focusAreas = null;
		removeAllViews();
	}

	public void release(){
		releaseCamera();
	}

	public void open()  {
		int cameraDeviceId = CameraUtils.findCameraId(cameraFacing);
		// A result of -1 means the device has no camera with this facing.
		if(cameraDeviceId == -1){
			throw new IllegalArgumentException("设备没有 direction："+cameraFacing+" 的相机");
		}

		Camera camera = CameraUtils.openCamera(cameraDeviceId);
		if(camera == null){
			throw new IllegalArgumentException("相机初始化失败");
		}
		cameraDevice = CameraHandle.create(camera, cameraDeviceId);

		// The size is chosen from the view's measured size, so open() is meant to run after
		// layout.
		chooseOptimalPreviewSize();
		addPreview();
	}

	public void startPreview(){
		if(cameraDevice!=null && cameraDevice.camera!=null){
			cameraDevice.camera.startPreview();
		}
	}

	private int getRotationCount(){
		// Turns the display rotation in degrees into quarter turns, for example 270 gives 3.
		int rotation = preview.computeDisplayOrientation();
		return rotation / 90;
	}

	/**
	 * Gives the laid-out size of the preview view, not the camera's preview size.
	 */
	public PreviewSize getPreviewSize(){
		int h = preview.getMeasuredHeight();
		int w = preview.getMeasuredWidth();
		return new PreviewSize(w,h);
	}

	private ArrayList<Camera.Area> focusAreas;

	public void takePicture(Camera.PictureCallback pictureCallback) {
		try {
			// Needs a camera from open(); only the JPEG callback is passed, so no shutter or raw
			// data is delivered.
			cameraDevice.camera.takePicture(null, null, pictureCallback);
		} catch (Exception e) {
		}
	}
}

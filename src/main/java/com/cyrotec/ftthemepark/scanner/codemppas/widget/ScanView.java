/*
 * Draws the scanner's viewfinder overlay and maps its square to preview pixels. onSizeChanged
 * fixes a centred square at seven tenths of the shorter side. onDraw dims everything outside the
 * square, outlines it and draws the tip text below it; while scanning, it also draws a moving line
 * and redraws only the square every FRAME_DELAY ms. startScan and stopScan switch that animation
 * on and off, and getScanRect scales the square into the camera preview's coordinates.
 */
package com.cyrotec.ftthemepark.scanner.codemppas.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：居中的方形取景框，框外半透明遮罩，扫码时框内扫描线上下移动，框下方显示提示文字
 */
public class ScanView extends View {

    /**
     * Milliseconds between animation frames, roughly sixty frames a second.
     */
    private static final long FRAME_DELAY = 16;
    /**
     * Pixels the scan line moves down on each frame.
     */
    private static final int LINE_STEP = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect cropRect = new Rect();
    private String tipText;
    private boolean scanning;
    private int lineOffset;

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1080x1920 view gives side 756, left 162 and top 582.
        int side = Math.min(w, h) * 7 / 10;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        cropRect.set(left, top, left + side, top + side);
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    public void startScan() {
        scanning = true;
        invalidate();
    }

    public void stopScan() {
        scanning = false;
        // Resetting lineOffset makes the next scan start with the line at the top of the square.
        lineOffset = 0;
        invalidate();
    }

    /**
     * 取景框宽度（像素），布局之前为0
     */
    public float getCropWidth() {
        return cropRect.width();
    }

    /**
     * 取景框在预览画面中的区域。有相机时按相机竖屏预览尺寸换算，没有相机时按给定的预览宽高换算
     */
    public Rect getScanRect(Camera camera, int previewWidth, int previewHeight) {
        if (camera != null) {
            // The camera reports its preview size in landscape, so width and height are swapped to
            // match a portrait view.
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.height;
            previewHeight = size.width;
        }
        // Before layout there is no view size to scale by, so the whole preview area is returned.
        if (getWidth() == 0 || getHeight() == 0) {
            return new Rect(0, 0, previewWidth, previewHeight);
        }
        // Example: a 1080x1920 preview in a 1080x1920 view gives scales of 1, keeping the square
        // at 162,582 to 918,1338.
        float scaleX = previewWidth / (float) getWidth();
        float scaleY = previewHeight / (float) getHeight();
        return new Rect((int) (cropRect.left * scaleX), (int) (cropRect.top * scaleY),
                (int) (cropRect.right * scaleX), (int) (cropRect.bottom * scaleY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        // Four translucent black rectangles cover the bands above, left of, right of and below the
        // square.
        paint.setColor(0x73000000);
        canvas.drawRect(0, 0, width, cropRect.top, paint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, width, cropRect.bottom, paint);
        canvas.drawRect(0, cropRect.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(0xff47abff);
        canvas.drawRect(cropRect, paint);

        if (tipText != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text baseline sits two text sizes below the square and is centred horizontally.
            canvas.drawText(tipText, width / 2f, cropRect.bottom + paint.getTextSize() * 2, paint);
        }

        // The height check prevents a modulo by zero before the first layout.
        if (scanning && cropRect.height() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xff47abff);
            int y = cropRect.top + lineOffset;
            canvas.drawRect(cropRect.left, y, cropRect.right, y + 4, paint);
            // The line wraps back to the top after it passes the square's height; with a height of
            // 756 it wraps after 126 steps.
            lineOffset = (lineOffset + LINE_STEP) % cropRect.height();
            // Only the square is invalidated, and each onDraw schedules the next frame, so the
            // loop continues until stopScan clears scanning.
            postInvalidateDelayed(FRAME_DELAY, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        }
    }
}

/*
 * Draws the overlay above the camera preview. It paints a translucent mask outside the framing
 * rect, a stroked border, four L-shaped corner marks set outside the border, a hint text beside
 * the frame and, while not paused, a scan-line image that steps down the frame. Geometry comes
 * from a ScanFrameProvider set by the host, and nothing is drawn until it is set or while either
 * of its rects is null. The scan line animates because each onDraw advances its position and posts
 * a delayed invalidate of the frame area. resumeScan therefore starts the loop, and pauseScan ends
 * it after the next draw.
 */
package com.cyrotec.ftthemepark.scanner.codescaner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.scanner.codescaner.camera.ScanFrameProvider;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the scan line animation.
 */
final class ViewfinderView extends View {

    /**
     * 重绘间隔，首次移动扫描线时计算
     */
    private int frameDelay = 0;

    /**
     * Given in dp and converted to pixels in the constructor, like the corner sizes, text size and
     * text offset.
     */
    private int scanLineHeight = 2;

    /**
     * Supplies the framing and scan rects; drawing uses only the framing rect, and the scan rect
     * is checked only for null.
     */
    private ScanFrameProvider frameProvider;
    /**
     * Decoded lazily on the first draw and released by recycleBitmap, after which the next draw
     * decodes it again.
     */
    private Bitmap scanLineBitmap;
    /**
     * Top edge of the scan line in view pixels; 0 means it has not yet been placed.
     */
    private int scanLineY;

    /**
     * 角标宽度
     */
    private int cornerLength = 13;

    /**
     * 角标厚度
     */
    private int cornerThickness = 3;

    /**
     * 文字字体大小
     */
    private int textSize = 12;

    /**
     * 提示文字离边框距离
     */
    private int textOffset = 26;

    /**
     * When true the hint is drawn textOffset above the frame, otherwise textOffset below it.
     */
    private boolean textAbove = false;

    /**
     * 提示文字颜色
     */
    private int textColor = 0xFFAAAAAA;

    /**
     * 边框外阴影颜色
     */
    private int maskColor = 0x73000000;

    /**
     * 扫描一次移动的像素距离
     */
    private int scanStep = 6;

    /**
     * 整个界面包含一个边框，四个角标
     * 边框颜色
     */
    private int frameColor = 0xff47abff;

    /**
     * 边框厚度
     */
    private float frameStrokeWidth = 2f;

    /**
     * 四个角标的外边界与边框之间的间距。
     * 角标为直角。
     */
    private int cornerInset = 12;



    /**
     * Shared by the mask, border, corners and scan line, with each step setting only what it
     * needs; drawMask sets only the color and so draws with the FILL style left by drawCorners on
     * the previous pass, or the default style on the first.
     */
    private final Paint paint;
    /**
     * Set by pauseScan; onDraw then stops stepping the scan line and posts no further redraw.
     */
    private boolean paused;
    /**
     * Starts empty, so the hint area shows nothing until setHintText is called.
     */
    private String hintText = "";

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);


        paint = new Paint(Paint.ANTI_ALIAS_FLAG);



        // Converted in place, so these fields hold pixels after construction; cornerInset,
        // scanStep and frameStrokeWidth are not converted and are used as raw pixels.
        scanLineHeight = dpToPx(scanLineHeight);
        cornerThickness = dpToPx(cornerThickness);
        cornerLength = dpToPx(cornerLength);
        textSize = ScanUtils.spToPx(getContext(),textSize);
        textOffset = dpToPx(textOffset);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (frameProvider == null) {
            // 正式获取数据之前是为null的，所以有可能为null
            return;
        }
        Rect outerFrame = frameProvider.getFramingRect();//获取全面积的取景框
        Rect innerFrame = frameProvider.getScanRect();//获取扫描取景尺寸

        if (outerFrame == null || innerFrame == null) {
            return;
        }

        // The mask is drawn first so the corners, text and scan line paint over it.
        drawMask(canvas, outerFrame);

        drawFrameBorder(canvas, outerFrame);
        drawCorners(canvas, outerFrame);

        drawHintText(canvas, outerFrame, hintText);
        // While running, each draw moves the line and schedules the next draw; while paused no
        // redraw is posted, so the loop stops here.
        if (!paused) {
            drawScanLine(canvas, outerFrame);
            moveScanLine(outerFrame);
        }else{
            //复位到扫描框顶部，恢复后从顶部开始扫描
            scanLineY = outerFrame.top;
        }

    }

    /**
     * 更新扫描线
     */
    private void moveScanLine(Rect outerFrame) {
        // Example: with frame top 200, bottom 800 and scanStep 6, y runs 206, 212, up to 794, then
        // 800 reaches the bottom and wraps to 200.
        if (scanLineY == 0) {
            scanLineY = outerFrame.top;
        }
        scanLineY += scanStep;
        if (scanLineY >= outerFrame.bottom) {
            scanLineY = outerFrame.top;
        }

        // With scanStep 6 and a 600 px tall frame, frameDelay = 6*1000/600 = 10 ms, so one sweep
        // takes about 100 steps × 10 ms = 1 s; it is computed only once, so a later change in
        // frame size keeps the first delay.
        if (frameDelay == 0) {
            //根据扫描框高度计算延迟时间，保持扫描速度不变。
            frameDelay = (int) (scanStep * 1000f / (outerFrame.bottom - outerFrame.top));
        }
        // Only the frame area plus FRAME_MARGIN on each side is invalidated, not the whole view.
        postInvalidateDelayed(frameDelay, outerFrame.left - FRAME_MARGIN,
                outerFrame.top - FRAME_MARGIN,
                outerFrame.right + FRAME_MARGIN,
                outerFrame.bottom + FRAME_MARGIN);
    }

    /**
     * Pixels added around the frame on every side of the invalidated area.
     */
    private static final int FRAME_MARGIN = 6;

    /**
     * 绘制扫描线
     */
    private void drawScanLine(Canvas canvas, Rect outerFrame) {

        if (scanLineBitmap == null) {
            scanLineBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.scan_line);
        }

        // The image is stretched to the frame's width and to scanLineHeight pixels, starting at
        // scanLineY.
        Rect scanLineDst = new Rect(outerFrame.left, scanLineY, outerFrame.right, scanLineY + scanLineHeight);
        canvas.drawBitmap(scanLineBitmap, null, scanLineDst, paint);
    }

    /**
     * 绘制取景框外的遮罩，分上、左、右、下四个区域。
     * 颜色为提前设置好的，可以为透明。
     */
    private void drawMask(Canvas canvas, Rect outerFrame) {

        // The four rects cover the areas above, left of, right of and below the frame; the +1
        // offsets keep the column at outerFrame.right and the row at outerFrame.bottom out of the
        // mask.
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, outerFrame.top, paint);
        canvas.drawRect(
                0,
                outerFrame.top,
                outerFrame.left,
                outerFrame.bottom + 1,
                paint);
        canvas.drawRect(
                outerFrame.right + 1,
                outerFrame.top,
                width,
                outerFrame.bottom + 1,
                paint);
        canvas.drawRect(0, outerFrame.bottom + 1, width, height, paint);
    }


    /**
     * 边框需通过Paint重新绘制。
     */
    private void drawFrameBorder(Canvas canvas, Rect outerFrame) {
        paint.setColor(frameColor);
        paint.setStrokeWidth(frameStrokeWidth);
        // STROKE stays on the shared paint until drawCorners switches it to FILL.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(
                outerFrame.left,
                outerFrame.top,
                outerFrame.right,
                outerFrame.bottom,
                paint);
    }

    /**
     * 画四个角
     * <p>
     * 每个角标由一个纵向矩形和一个横向矩形组成，位于边框外侧cornerInset处。
     */
    private void drawCorners(Canvas canvas, Rect outerFrame) {

        //设置角标颜色
        paint.setColor(getResources().getColor(R.color._47abff));
        // The corner color comes from a color resource, not from frameColor. Each corner is a
        // vertical bar cornerThickness wide and a horizontal bar, both reaching cornerLength from
        // a point cornerInset outside the frame.
        paint.setStyle(Paint.Style.FILL);
        int left,right,top,bottom;

        //左上角
        //******
        //* *
        left = outerFrame.left - cornerThickness - cornerInset;
        // Example for the top-left corner: frame left 100, top 200, thickness 9, inset 12 and
        // length 39 give a vertical bar at x 79..88, y 188..227 and a horizontal bar at x 79..127,
        // y 179..188.
        top = outerFrame.top - cornerInset;
        right = outerFrame.left - cornerInset;
        bottom = outerFrame.top - cornerInset + cornerLength;
        canvas.drawRect(left,top,right,bottom,paint);

        left = outerFrame.left - cornerThickness - cornerInset;
        top = outerFrame.top - cornerThickness - cornerInset;
        right = outerFrame.left - cornerInset + cornerLength;
        bottom = outerFrame.top - cornerInset;
        canvas.drawRect(left,top,right,bottom,paint);

        //右上角
        //******
        //  * *
        left = outerFrame.right + cornerInset ;
        top = outerFrame.top - cornerInset;
        right = outerFrame.right + cornerInset + cornerThickness;
        bottom = outerFrame.top - cornerInset + cornerLength;
        canvas.drawRect(left,top,right,bottom,paint);

        // This horizontal bar runs leftward from the outer corner, mirroring the top-left one.
        left = outerFrame.right - cornerLength + cornerInset ;
        top = outerFrame.top - cornerThickness - cornerInset;
        right = outerFrame.right + cornerThickness + cornerInset;
        bottom = outerFrame.top - cornerInset;
        canvas.drawRect(left,top,right,bottom,paint);


        //左下角
        //*
        //* ****
        left = outerFrame.left - cornerThickness - cornerInset;
        // The bottom corners mirror the top ones vertically: the bars meet at bottom + cornerInset
        // and the vertical bar extends upward by cornerLength.
        top = outerFrame.bottom - cornerLength + cornerInset;
        right = outerFrame.left - cornerInset;
        bottom = outerFrame.bottom + cornerInset;
        canvas.drawRect(left,top,right,bottom,paint);

        left = outerFrame.left - cornerThickness - cornerInset;
        top = outerFrame.bottom + cornerInset;
        right = outerFrame.left + cornerLength - cornerInset;
        bottom = outerFrame.bottom + cornerThickness + cornerInset;
        canvas.drawRect(left,top,right,bottom,paint);

        //右下角
        //  *
        //***
        left = outerFrame.right + cornerInset;
        top = outerFrame.bottom - cornerLength + cornerInset;
        right = outerFrame.right + cornerThickness + cornerInset;
        bottom = outerFrame.bottom + cornerInset;
        canvas.drawRect(left,top,right,bottom,paint);

        left = outerFrame.right - cornerLength + cornerInset;
        top = outerFrame.bottom + cornerInset;
        right = outerFrame.right + cornerThickness + cornerInset;
        bottom = outerFrame.bottom + cornerThickness + cornerInset;
        canvas.drawRect(left,top,right,bottom,paint);

    }


    /**
     * 画扫描框旁边的默认提示文字
     */
    private void drawHintText(Canvas canvas, Rect outerFrame) {


        // Same layout as the overload below, but it draws a fixed built-in string instead of
        // hintText.
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        float x = outerFrame.left;
        float y ;
        if(textAbove){
            y = outerFrame.top - textOffset;
        }else{
            y = outerFrame.bottom + textOffset;
        }
        StaticLayout textLayout = new StaticLayout("\u5c06\u4e8c\u7ef4\u7801/\u6761\u5f62\u7801\u653e\u5165\u6846\u5185\uff0c\u5373\u53ef\u81ea\u52a8\u626b\u63cf", textPaint, outerFrame.width(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.save();
        //可能有多行提示文字，但总宽度需保证
        canvas.translate(x, y);
        textLayout.draw(canvas);
        canvas.restore();

    }

    private void drawHintText(Canvas canvas, Rect outerFrame,String text) {


        // A fresh TextPaint is built on every call, so the stroke width and style left on the
        // shared shape paint don't affect the text.
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // x is the frame's left edge; with the layout width equal to the frame width and
        // ALIGN_CENTER, the text is centered on the frame.
        float x = outerFrame.left;
        float y ;
        if(textAbove){
            // y is where the top of the text block is placed.
            y = outerFrame.top - textOffset;
        }else{
            y = outerFrame.bottom + textOffset;
        }
        // The wrapping width is outerFrame.width(), so longer text breaks into several lines that
        // stay within the frame's width.
        StaticLayout textLayout = new StaticLayout(text, textPaint, outerFrame.width(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        // save and restore undo the translate, so later drawing keeps the original origin.
        canvas.save();
        //可能有多行提示文字，但总宽度需保证
        canvas.translate(x, y);
        textLayout.draw(canvas);
        canvas.restore();

    }

    /**
     * Does not invalidate; the new text appears on the next draw.
     */
    void setHintText(String text) {
        hintText = text;
    }

    public void resumeScan() {
        paused = false;
        // The redraw restarts the scan-line loop, because onDraw steps the line and posts the next
        // invalidate.
        invalidate();
    }

    public void pauseScan() {
        // No invalidate: the draw already posted sees the flag, resets scanLineY to the frame top
        // and posts nothing further.
        paused = true;
    }

    void setFrameProvider(ScanFrameProvider provider) {
        // Without a provider, onDraw returns before drawing anything.
        frameProvider = provider;
    }

    private int dpToPx(int dp) {
        return ScanUtils.dpToPx(getContext(), dp);
    }

    /**
     * Repeat calls do nothing once the field is null; the next draw decodes the image again.
     */
    void recycleBitmap() {
        if (scanLineBitmap != null) {
            scanLineBitmap.recycle();
            scanLineBitmap = null;
        }
    }
}

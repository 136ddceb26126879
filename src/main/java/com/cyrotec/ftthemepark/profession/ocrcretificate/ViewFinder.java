/*
 * Custom FrameLayout that draws an ID photo frame: a rounded rectangle centered in the view, a
 * darkened mask outside it, a head outline bitmap inside near the left or right edge, and a
 * rounded border. layoutFrame computes the frame and both head rectangles whenever the size
 * changes; onDraw only reads them and draws nothing until the frame exists. OcrFragment reads
 * getFramingRect to derive its crop.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyrotec.ftthemepark.R;

/**
 *  绘制取景框
 */

public class ViewFinder extends FrameLayout
{

    private Paint scanPaint;
    private Paint maskPaint;
    private Paint outlinePaint;
    public final static int HEAD_LEFT = 0;
    public final static int HEAD_RIGHT = 1;

    /**
     * Selects the head rectangle for drawHead; setHeadPosition accepts only HEAD_LEFT or
     * HEAD_RIGHT and ignores other values.
     */
    int headPosition = HEAD_RIGHT;

    private float widthRatio = 0.9f;
    private float marginRatio = 0.8f;
    private float heightRatio = 0.63291f;
    /**
     * A negative offset centers the frame on that axis; both stay -1 in this class, so the frame
     * is always centered.
     */
    private int offsetX = -1;
    private int offsetY = -1;
    private int scanColor = 0xCC55A9FF;
    private int maskColor = 0x60000000;
    private int outlineColor = 0xCC55A9FF;
    private int outlineWidth = 6;
    private int cornerRadius = 72;

    private Rect framingRect;
    private Rect bitmapRect;
    private Bitmap headBitmap;
    private RectF rightHeadRect;
    private RectF leftHeadRect;
    private int scanOffset;

    public ViewFinder(@NonNull Context context) {
        this(context, null);
    }

    public ViewFinder(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        // A ViewGroup skips onDraw by default; without this the mask and frame would never be
        // painted.
        setWillNotDraw(false);

        scanPaint = new Paint();
        scanPaint.setColor(scanColor);
        scanPaint.setStyle(Paint.Style.FILL);

        maskPaint = new Paint();
        maskPaint.setColor(maskColor);

        outlinePaint = new Paint();
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(outlineWidth);
        outlinePaint.setAntiAlias(true);

        // Decoded once here; layoutFrame reads its size for bitmapRect, so it must exist before
        // the first size change.
        headBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ocr_people_outline);
    }



    private void drawHead(Canvas canvas)
    {
        switch (headPosition)
        {
            case HEAD_LEFT:
                canvas.drawBitmap(headBitmap, bitmapRect, leftHeadRect, outlinePaint);
                break;
            case HEAD_RIGHT:
                canvas.drawBitmap(headBitmap, bitmapRect, rightHeadRect, outlinePaint);
                break;
            default:
                break;
        }
    }

    private void drawScanLine(Canvas canvas) {

        Rect scanRect = getFramingRect();
        int scanHeight = 5; // 扫描线高度
        int bitmapPadding = 40;
        int linePadding = 10;
        int lineHeight = scanHeight;
        int top = scanRect.top + linePadding;
        int lineTop = top + scanOffset;

        canvas.drawRect(scanRect.left + bitmapPadding, lineTop,
                scanRect.right - bitmapPadding, lineTop + lineHeight, scanPaint);

        // 更新扫描线绘制位置
        if (scanRect.bottom - scanRect.top - 25 < scanOffset) {
            scanOffset = 0;
        } else {
            scanOffset += 2;
        }

        // Schedules the next frame in 20 ms, invalidating only the frame area inset by 10 px on
        // each side.
        postInvalidateDelayed(20, scanRect.left + linePadding, scanRect.top + linePadding,
                scanRect.right - linePadding, scanRect.bottom - linePadding);
    }

    private void drawOutline(Canvas canvas)
    {
        if (framingRect == null)
        {
            return;
        }
        canvas.drawRoundRect(new RectF(framingRect), 40f, 40f, outlinePaint);
    }

    public static int dp2px(Context context, float dpValue)
    {
        // Scales by scaledDensity, which includes the user's font size, and rounds half up: 10 dp
        // at 3.0 gives 30 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * fontScale + 0.5f);
    }

    // measure 之后调用  确保拿到布局后的长宽
    private synchronized void layoutFrame()
    {
        Point viewResolution = new Point(getWidth(), getHeight());
        // 宽是全局*0.9
        int width = (int) (getWidth() * widthRatio);
        // 高是宽 * 0.63291 按比例
        int height = (int) (width * heightRatio);
        // Example for a 1080x1920 view: width 972, height 615, left (1080-972)/2 = 54, top
        // (1920-615)/2 = 652, giving a frame from 54,652 to 1026,1267.
        int leftOffset = offsetX < 0 ? ((viewResolution.x - width) / 2) : offsetX;
        // 这个即边框与本身离屏幕距离
        int topOffset = offsetY < 0 ? (int) ((viewResolution.y - height) * 0.5f) : offsetY;
        // 最终获得一个图片框
        framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);


        // Covers the whole head bitmap, so drawHead scales all of it into the target rectangle.
        bitmapRect = new Rect(0, 0, headBitmap.getWidth(), headBitmap.getHeight());

        //根据取景框宽、高算出headRect
        float leftMarginRatio = 0.07f;
        float topMarginRatio = 0.2f;

        float headHeightRatio = 0.55f;
        float headWidthRatio = 0.891791f;

        // The head box is 55% of the frame height tall and about 0.89 times that wide; in the
        // example, 338.25 by about 301.65.
        float headRectHeight = framingRect.height() * headHeightRatio;
        float headWidth = headWidthRatio * headRectHeight ;
        float marginLeft = framingRect.width() * leftMarginRatio;
        float marginTop = framingRect.height() * topMarginRatio;

        // The right box sits 7% of the frame width in from the right edge and 20% of the frame
        // height below the top, e.g. left about 656.3, top 775.
        float left = framingRect.right - marginLeft - headWidth;
        float right = left + headWidth;
        float top = framingRect.top + marginTop;
        float bottom = top + headRectHeight;


        rightHeadRect = new RectF(left, top, right, bottom);

        // The left box keeps the same size but uses a 6% margin from the left edge, e.g. left 54 +
        // 58.32 = 112.32.
        marginLeft = framingRect.width() * 0.06f;
        marginTop = framingRect.height() * topMarginRatio;

        headHeightRatio = 0.55f;

        headRectHeight = framingRect.height() * headHeightRatio;
        headWidth = headWidthRatio * headRectHeight ;

        left = framingRect.left + marginLeft;
        right = left + headWidth;
        top = framingRect.top + marginTop;
        bottom = top + headRectHeight;


        leftHeadRect = new RectF(left, top, right, bottom);

    }

    public Rect getFramingRect()
    {
        return framingRect;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (getFramingRect() == null) {
            return;
        }

        canvas.save();

        Rect rect = getFramingRect();

        // Draw the exterior (i.e. outside the framing rect) darkened
        Path path = new Path();
        path.moveTo(rect.left,rect.top);
        path.addRoundRect(new RectF(rect), 40f, 40f, Path.Direction.CW);
       // DIFFERENCE keeps only the area outside the rounded path, so drawColor darkens everything
       // but the frame, corners included.
       canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(maskPaint.getColor());

        canvas.restore();

        canvas.save();

        // Clipping to the same path keeps the head bitmap inside the rounded corners.
        canvas.clipPath(path);

        drawHead(canvas);

        canvas.restore();

        // The border is drawn last and unclipped so its stroke covers both sides of the mask edge.
        drawOutline(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        layoutFrame();
    }

    public void setHeadPosition(int position) {
        if (position != HEAD_LEFT && position != HEAD_RIGHT) {
            return;
        }

        headPosition = position;
        postInvalidate();
    }
}

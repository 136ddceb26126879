/*
 * Shows a bitmap behind a centred crop frame with a fixed aspect ratio, dimmed outside by an
 * even-odd mask path. One Matrix maps bitmap pixels to view coordinates. resetMatrix sets it to
 * the smallest centred scale that covers the frame; drags and pinches post translations and scales
 * on it, and keepFrameCovered shifts the image back whenever an edge would enter the frame. crop
 * inverts the matrix to find the frame's area in bitmap pixels. layoutFrame rebuilds the frame and
 * mask on each size or ratio change and resets the matrix. The view recycles its bitmap when
 * replacing it or when detached.
 */
package com.cyrotec.ftthemepark.widget.croppic.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪视图：中间一个固定宽高比的裁剪框，框外半透明遮罩；图片可拖动、双指缩放、每次旋转 90°，
 * 图片始终盖满裁剪框。crop 按框内区域截出位图。
 */
public class UCropView extends View {

    /**
     * Longest side allowed at decode time; larger images are subsampled by powers of two.
     */
    private static final int MAX_DECODE_SIZE = 2048;
    /**
     * Maximum zoom as a multiple of the cover scale from minScale.
     */
    private static final float MAX_SCALE_FACTOR = 5f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps bitmap pixels to view coordinates; it holds only scale and translation.
     */
    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    /**
     * Scratch rectangle for the image's on-screen bounds, reused by keepFrameCovered.
     */
    private final RectF imageRect = new RectF();
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    private float aspectX = 1f;
    private float aspectY = 1f;
    private float lastX;
    private float lastY;
    /**
     * Id of the finger that drives panning; -1 while no finger is down.
     */
    private int activePointer = -1;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        maskPaint.setStyle(Paint.Style.FILL);
        float density = getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
        gridPaint.setStrokeWidth(density);
        // Scaling about the detector's focus point keeps the spot between the fingers fixed while
        // zooming.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** 裁剪框宽高比 */
    public void setAspectRatio(float x, float y) {
        // Non-positive values keep the previous ratio, but the frame is still laid out again,
        // which resets the image position.
        if (x > 0 && y > 0) {
            aspectX = x;
            aspectY = y;
        }
        layoutFrame();
    }

    /**
     * 载入图片（大图按 2048 像素以内解码，并按 EXIF 方向摆正）。
     *
     * @throws IOException 读不到或不是图片
     */
    public void setImageUri(Uri uri) throws IOException {
        ContentResolver resolver = getContext().getContentResolver();
        // The first pass reads only the dimensions. The stream is then used up and closed, so the
        // full decode opens a new one.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // An unreadable or non-image stream leaves the dimensions non-positive.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: 5000x3000 gives 5000/1 > 2048 then 2 (2500 > 2048), then 4 (1250), so about
        // 1250x750 is decoded.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = resolver.openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("cannot decode " + uri);
        }
        // Rotation is read only for file: URIs; other schemes are decoded as stored.
        int degrees = exifRotation(uri);
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
            // createBitmap can return the source bitmap itself, so the source is recycled only
            // when a new bitmap was made.
            if (rotated != decoded) {
                decoded.recycle();
            }
            decoded = rotated;
        }
        setBitmap(decoded);
    }

    private static int exifRotation(Uri uri) {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(uri.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Flip and transpose orientations, and any other value, give no rotation.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private void setBitmap(Bitmap newBitmap) {
        // The previous bitmap is recycled. crop never hands out this bitmap itself, so bitmaps
        // returned earlier stay usable.
        if (bitmap != null && bitmap != newBitmap) {
            bitmap.recycle();
        }
        bitmap = newBitmap;
        resetMatrix();
        invalidate();
    }

    /** 顺时针旋转 90° */
    public void rotate90() {
        if (bitmap == null) {
            return;
        }
        Matrix rotate = new Matrix();
        rotate.postRotate(90);
        // Width and height swap, and setBitmap resets the matrix, so any pan or zoom is lost on
        // each turn.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true));
    }

    /**
     * 截出裁剪框内的图片，宽高超过 maxWidth/maxHeight（>0 时）按比例缩小。
     *
     * @return 没有图片时 null
     */
    public Bitmap crop(int maxWidth, int maxHeight) {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted gives no crop.
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF source = new RectF(frame);
        // Maps the frame back into bitmap pixels. Example: scale 2 and x-translation -100 map a
        // frame spanning x 100 to 300 onto bitmap x 100 to 200. The result is then clamped to the
        // bitmap edges.
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int right = Math.min(bitmap.getWidth(), Math.round(source.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(source.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        int width = right - left;
        int height = bottom - top;
        float scale = 1f;
        // The crop only shrinks, never enlarges. Example: a 1000x500 crop with limits 800x800
        // gives scale 0.8 and an 800x400 result.
        if (maxWidth > 0 && width > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) width);
        }
        if (maxHeight > 0 && height > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) height);
        }
        Matrix resize = new Matrix();
        resize.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitmap, left, top, width, height, resize, true);
        // createBitmap returns the source when the whole bitmap is taken unscaled. Copying it
        // keeps the caller's result independent of the internal bitmap, which this view recycles.
        return result == bitmap ? bitmap.copy(bitmap.getConfig(), false) : result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setAspectRatio before the first layout returns early in layoutFrame, so the frame is
        // first built here.
        layoutFrame();
    }

    private void layoutFrame() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // A margin of 16 dp on each side is kept free around the frame.
        float padding = 16 * getResources().getDisplayMetrics().density;
        float availableWidth = width - 2 * padding;
        float availableHeight = height - 2 * padding;
        float frameWidth = availableWidth;
        // Width is fitted first, then height if the frame would be too tall. Example: a 400x800
        // view at density 1 leaves 368x768; ratio 4:3 gives a 368x276 frame.
        float frameHeight = frameWidth * aspectY / aspectX;
        if (frameHeight > availableHeight) {
            frameHeight = availableHeight;
            frameWidth = frameHeight * aspectX / aspectY;
        }
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        frame.set(left, top, left + frameWidth, top + frameHeight);
        maskPath.reset();
        // With even-odd filling, the inner frame rectangle cuts a hole in the full-view rectangle,
        // so only the outside is dimmed.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, width, height, Path.Direction.CW);
        maskPath.addRect(frame, Path.Direction.CW);
        // Any pan or zoom is discarded whenever the frame changes.
        resetMatrix();
        invalidate();
    }

    /** 图片居中并缩放到刚好盖满裁剪框 */
    private void resetMatrix() {
        matrix.reset();
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // Example: a 300x300 frame and a 600x400 bitmap give max(0.5, 0.75) = 0.75, so the image
        // is 450x300 and covers the frame in both directions.
        float scale = minScale();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f,
                frame.centerY() - bitmap.getHeight() * scale / 2f);
    }

    private float minScale() {
        return Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Length of the mapped x unit vector. With only scale and translation in the matrix, this
        // equals the uniform scale.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        if (bitmap == null) {
            return;
        }
        float scale = currentScale();
        float min = minScale();
        // Clamped between the cover scale and 5 times it. Example: min 0.75 caps the scale at
        // 3.75, so current 3.5 times factor 1.2 = 4.2 becomes 3.75, and 3.75/3.5 is applied.
        float target = Math.max(min, Math.min(min * MAX_SCALE_FACTOR, scale * factor));
        float applied = target / scale;
        matrix.postScale(applied, applied, focusX, focusY);
        // Zooming out about an off-centre focus can pull an edge into the frame, so the image is
        // shifted back.
        keepFrameCovered();
        invalidate();
    }

    /** 平移使图片边缘不进入裁剪框 */
    private void keepFrameCovered() {
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(imageRect);
        float dx = 0;
        float dy = 0;
        // Since the scale never drops below minScale, the image is at least as wide and tall as
        // the frame, so at most one side per axis can be inside it.
        if (imageRect.left > frame.left) {
            dx = frame.left - imageRect.left;
        } else if (imageRect.right < frame.right) {
            dx = frame.right - imageRect.right;
        }
        if (imageRect.top > frame.top) {
            dy = frame.top - imageRect.top;
        } else if (imageRect.bottom < frame.bottom) {
            dy = frame.bottom - imageRect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Every event goes to the scale detector first; panning is skipped while a pinch is in
        // progress.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointer = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointer) {
                    // When the tracked finger lifts, tracking moves to another remaining finger,
                    // and its position becomes the new reference so the image does not jump.
                    int next = index == 0 ? 1 : 0;
                    activePointer = event.getPointerId(next);
                    lastX = event.getX(next);
                    lastY = event.getY(next);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointer);
                // A negative index means the tracked pointer is not in this event.
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                // The reference point is updated even during a pinch, so panning resumes without a
                // jump.
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointer = -1;
                break;
        }
        // All touch events are consumed while a bitmap is loaded; with no bitmap none are.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        if (frame.isEmpty()) {
            return;
        }
        // Drawn in order: image, dim mask, rule-of-thirds grid at 1/3 and 2/3, then the frame
        // border on top.
        canvas.drawPath(maskPath, maskPaint);
        float thirdW = frame.width() / 3f;
        float thirdH = frame.height() / 3f;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(frame.left + thirdW * i, frame.top, frame.left + thirdW * i, frame.bottom, gridPaint);
            canvas.drawLine(frame.left, frame.top + thirdH * i, frame.right, frame.top + thirdH * i, gridPaint);
        }
        canvas.drawRect(frame, framePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            // After detaching, the view shows no image until setImageUri is called again.
            bitmap.recycle();
            bitmap = null;
        }
    }
}

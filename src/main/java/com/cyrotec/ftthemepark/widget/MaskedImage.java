/*
 * Subclasses supply the mask through createMask. The mask is built lazily on the first draw after
 * each size change and reused until then. The drawable is always stretched to the full view
 * bounds, because this onDraw replaces ImageView's own drawing.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按遮罩裁剪显示的图片：先把图片画满控件，再用 createMask 返回的位图（不透明处保留）
 * 以 DST_IN 方式叠上去，遮罩外的部分变透明。遮罩按控件大小生成，大小变化时重建。
 */
public abstract class MaskedImage extends ImageView {

    private final Paint maskPaint = new Paint();
    private Bitmap mask;

    public MaskedImage(Context context) {
        super(context);
        init();
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // DST_IN keeps the image only where the mask has alpha, scaled by that alpha.
        maskPaint.setFilterBitmap(false);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** 与控件同样大小的遮罩位图 */
    public abstract Bitmap createMask();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Frees the old mask so the next draw builds one for the new size.
        if (mask != null) {
            mask.recycle();
            mask = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        // An offscreen layer keeps DST_IN working only on the image just drawn, not on whatever
        // lies behind the view.
        int saved = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // Also rebuilds the mask if something else recycled it.
        if (mask == null || mask.isRecycled()) {
            mask = createMask();
        }
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        canvas.restoreToCount(saved);
    }
}

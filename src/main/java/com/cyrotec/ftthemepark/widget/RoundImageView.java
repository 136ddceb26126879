/*
 * Image view that clips its drawing to a rectangle with 12-pixel rounded corners, using the size
 * recorded at layout time.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class RoundImageView extends AppCompatImageView
{
    float viewWidth;
    float viewHeight;

    public RoundImageView(Context context)
    {
        this(context, null);

        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);

        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context,AttributeSet attrs){
        // Below API 18 path clipping is not supported on hardware-accelerated canvases, so the
        // view draws through a software layer instead.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        // A view narrower than 12 px or at most 12 px tall, including one not yet laid out with
        // both sizes still 0, is drawn without clipping.
        if ((float) 12 > viewWidth || (float) 12 >= viewHeight) {
            super.onDraw(canvas);
            return;
        }
        Path path = new Path();
        //四个圆角
        path.moveTo(12, 0);
        path.lineTo(viewWidth - 12, 0);
        path.quadTo(viewWidth, 0, viewWidth, 12);//第一个参数:控制点的X,第二个参数:控制点的Y,第三个参数:目的地的X,第四个参数:目的地Y
        path.lineTo(viewWidth, viewHeight - 12);
        path.quadTo(viewWidth, viewHeight, viewWidth - 12, viewHeight);
        path.lineTo(12, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - 12);
        path.lineTo(0, 12);
        path.quadTo(0, 0, 12, 0);

        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout( boolean changed, int left, int top, int right, int bottom )
    {
        super.onLayout(changed, left, top, right, bottom);
        // The size is kept here for onDraw, which runs after layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}

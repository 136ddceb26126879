/*
 * Puts a full-size image view beneath the children inflated from XML; that view draws its image
 * clipped to the oval inscribed in its bounds and then fills the oval with a fixed color. The
 * image view is created only after inflation finishes, so it never collides with the XML children
 * and always lands first in drawing order.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleCoverView extends FrameLayout{

    public CircleCoverView(@NonNull Context context) {
        super(context);
    }

    public CircleCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        AppCompatImageView imageView = new AppCompatImageView(getContext()){
            @Override
            protected void onDraw(Canvas canvas) {

                // The path is rebuilt on each draw from the current size, so it follows any
                // resize; a 200×100 view gets an ellipse 200 wide and 100 tall, not a circle.
                Path path = new Path ();
                path.addOval(new RectF(0, 0, getWidth(), getHeight()), Path.Direction.CW);

                // canvas裁剪为圆形区域
                if (canvas != null) {
                    // Because the clip is set first, the drawColor call after super.onDraw is also
                    // bounded by the oval, so the corners outside it are left untouched.
                    canvas.clipPath(path);

                    // super.onDraw(canvas)会绘制src（原图），
                    // 裁剪canvas后原图也会被裁剪
                    super.onDraw(canvas);

                    // 给圆形canvas染上#9C000000颜色
                    canvas.drawColor(Color.parseColor("#9C000000"));
                }
            }
        };
        // Index 0 places the image under every inflated child, and MATCH_PARENT on both axes makes
        // it cover the whole layout.
        addView(imageView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}

/*
 * Tilts the page arriving from the right around a pivot at its bottom edge, a tenth of its width
 * in from the left. Pages at or left of center, and pages farther than one width away, are kept
 * upright.
 */
package com.cyrotec.ftthemepark.widget;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

public class MyPageTransformer implements ViewPager.PageTransformer
{
    // 默认数据
    private static final float MAX_ROTATION = 30;
    private float rotation;

    public MyPageTransformer()
    {

    }

    @Override
    public void transformPage( View view, float position )
    {

        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        if (position < -1) {
            // [负无穷, -1) : 位置在左边之外
            ViewCompat.setRotation(view, 0);
        }else if (position <= 0) {
            // [-1, 0]
            ViewCompat.setPivotX(view, width * 0.1f);
            ViewCompat.setPivotY(view, height);
            view.setRotation(0);
        }else if (position <= 1){
            // (0, 1]
            rotation = MAX_ROTATION * position;

            ViewCompat.setPivotX(view, width * 0.1f);
            ViewCompat.setPivotY(view, height);
            view.setRotation(rotation);
        }else {
            // (1, +无穷]
            ViewCompat.setRotation(view, 0);
        }

    }

}

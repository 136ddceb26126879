/*
 * A ScaleGestureDetector bound to ZoomScaleListener. Its onTouchEvent only forwards to the base
 * class, so scale callbacks reach that listener unchanged.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.weight;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ZoomScaleDetector extends ScaleGestureDetector {
    ZoomScaleDetector(Context context, ZoomScaleListener scaleListener) {
        super(context, scaleListener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}

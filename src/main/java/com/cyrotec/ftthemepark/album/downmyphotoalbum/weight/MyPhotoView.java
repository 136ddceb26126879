/*
 * A subsampling scale image view that declines every touch event, so it never pans or zooms by
 * itself and touches fall back to its parent views.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 说明：不处理触摸事件的图片控件
 */
public class MyPhotoView extends SubsamplingScaleImageView {

    public MyPhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return false;
    }
}

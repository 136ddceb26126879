/*
 * A ListView that takes the full height of its content instead of scrolling itself, so it can sit
 * inside a scrolling parent.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MeasureListView extends ListView {

    public MeasureListView(Context context) {
        super(context);
    }

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
          // AT_MOST with the largest size a MeasureSpec can carry lets every item be measured. The
          // shift by 2 is needed because the top two bits hold the mode.
          super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

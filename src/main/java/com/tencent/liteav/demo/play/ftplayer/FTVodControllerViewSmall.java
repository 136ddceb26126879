/*
 * Small-screen variant of the base playback controller; the one-argument constructor marks it as
 * not full screen and adds no other behavior.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;
import android.util.AttributeSet;

public class FTVodControllerViewSmall extends FTVodControllerBase {

    public FTVodControllerViewSmall(Context context) {
        this(context, null);
        isFull = false;
    }

    public FTVodControllerViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

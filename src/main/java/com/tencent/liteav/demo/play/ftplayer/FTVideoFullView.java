/*
 * Full-screen variant of FTVideoView that FTSuperPlayerView adds to the activity content,
 * differing only by supplying FTVodControllerViewFull as its controller view.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;
import android.util.AttributeSet;

public class FTVideoFullView extends FTVideoView {

    public FTVideoFullView(Context context) {
        super(context);
    }

    public FTVideoFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FTVodControllerBase getControllerView() {
        return new FTVodControllerViewFull(getContext());
    }
}

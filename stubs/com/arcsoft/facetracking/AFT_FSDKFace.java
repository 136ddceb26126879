// Stand-in for the ArcSoft face-tracking SDK's AFT_FSDKFace: one face found in a frame.
package com.arcsoft.facetracking;

import android.graphics.Rect;

public class AFT_FSDKFace {
    private final Rect rect;

    public AFT_FSDKFace(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }
}

// Stand-in for android_extend's GLES2Render: draws face boxes over the preview (there is no GL preview here).
package com.guo.android_extend;

import android.graphics.Rect;

public class GLES2Render {
    public void draw_rect(Rect[] rects, int color, int thickness) {
    }
}

// Stand-in for android_extend's CameraFrameData: one preview frame and what onPreview returned for it.
package com.guo.android_extend.widget;

public class CameraFrameData {
    private final Object params;

    public CameraFrameData(Object params) {
        this.params = params;
    }

    public Object getParams() {
        return params;
    }
}

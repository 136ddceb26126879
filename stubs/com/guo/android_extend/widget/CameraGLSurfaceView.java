// Stand-in for android_extend's CameraGLSurfaceView: the GL view a camera preview would be drawn in (nothing is drawn).
package com.guo.android_extend.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.guo.android_extend.GLES2Render;

public class CameraGLSurfaceView extends GLSurfaceView {
    private final GLES2Render render = new GLES2Render();

    public CameraGLSurfaceView(Context context) {
        super(context);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLES2Render getGLES2Render() {
        return render;
    }
}

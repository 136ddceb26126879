/*
 * Scales a view uniformly in answer to pinch gestures, keeping the scale between minScale and
 * maxScale. It can snap a shrunken view back to 1 when zoom is enabled.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.weight;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

public class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    private float scale = 1.0F;
    /**
     * Scale at the end of the last pinch; each new pinch multiplies from it.
     */
    private float lastScale = 1.0F;
    private float maxScale = 4.0F;
    private float minScale = 0.7F;
    private boolean zoomEnabled = false;
    private View view;

    ZoomScaleListener(View view, ViewGroup viewContainer) {
        this.view = view;
    }

    float getScale() {
        return this.scale;
    }

    public boolean isZoomEnabled() {
        return this.zoomEnabled;
    }

    void resetScale() {
        // zoomEnabled gates only this snap-back, because onScale scales whatever its value.
        if (this.zoomEnabled && this.lastScale < 1.0F) {
            this.scale = 1.0F;
            this.view.setScaleX(1.0F);
            this.view.setScaleY(this.scale);
            this.lastScale = this.scale;
        }
    }

    void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public boolean onScale(ScaleGestureDetector detector) {
        // Returning false below keeps the detector's factor relative to the start of the pinch, so
        // lastScale times the factor is the total. For example, 2 × 2.5 = 5 is clamped to 4, and 1
        // × 0.5 is clamped to 0.7.
        this.scale = this.lastScale * detector.getScaleFactor();
        if (this.scale > this.maxScale) {
            this.scale = this.maxScale;
        }

        if (this.scale < this.minScale) {
            this.scale = this.minScale;
        }

        this.view.setScaleX(this.scale);
        this.view.setScaleY(this.scale);
        return false;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {
        this.lastScale = this.scale;
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }
}

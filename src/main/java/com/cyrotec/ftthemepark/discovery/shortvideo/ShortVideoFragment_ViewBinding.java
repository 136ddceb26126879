/*
 * Connects the six @BindView fields of ShortVideoFragment to views found by id in the given root
 * view, throwing if any is missing or of the wrong type. unbind clears those fields and the stored
 * target so that the fragment no longer refers to the views; it may be called only once, and a
 * second call throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.ftthemepark.R;

public class ShortVideoFragment_ViewBinding implements Unbinder {

    private ShortVideoFragment target;

    @UiThread
    public ShortVideoFragment_ViewBinding(ShortVideoFragment target, View source) {
        this.target = target;

        // The description string names the field in the error thrown when the view is missing or
        // has an unexpected type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.rcvShortVideo = Utils.findRequiredViewAsType(source, R.id.rcv_shortVideo, "field 'rcvShortVideo'", RecyclerView.class);
        target.flGuide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'flGuide'", FrameLayout.class);
        target.lottieVideo = Utils.findRequiredViewAsType(source, R.id.lottie_video, "field 'lottieVideo'", LottieAnimationView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoFragment target = this.target;
        // A null target means unbind already ran, so calling it twice fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.pbLoading = null;
        target.rcvShortVideo = null;
        target.flGuide = null;
        target.lottieVideo = null;
        target.llEmpty = null;
    }
}

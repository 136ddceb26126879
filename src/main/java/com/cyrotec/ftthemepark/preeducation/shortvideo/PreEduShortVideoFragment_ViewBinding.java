/*
 * Binds the fragment's toolbar and RecyclerView fields to views found in the given root view.
 * Binding fails if either view is missing or has the wrong type. unbind later clears both fields
 * and drops the target.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PreEduShortVideoFragment_ViewBinding implements Unbinder {
    private PreEduShortVideoFragment target;

    @UiThread
    public PreEduShortVideoFragment_ViewBinding(PreEduShortVideoFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvShortVideo = Utils.findRequiredViewAsType(source, R.id.rcv_shortVideo, "field 'rcvShortVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreEduShortVideoFragment target = this.target;
        // A second unbind throws, because the first one has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvShortVideo = null;
    }
}

/*
 * Connects AnnouceDetailFragment's tvTitle and wvContent fields to views found by id under a root
 * view, failing when either id is absent or of the wrong type. unbind clears both fields so the
 * fragment no longer holds the views, and a second unbind throws.
 */
package com.cyrotec.ftthemepark.annoucement.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class AnnouceDetailFragment_ViewBinding implements Unbinder {
    private AnnouceDetailFragment target;

    @UiThread
    public AnnouceDetailFragment_ViewBinding(AnnouceDetailFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", X5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnouceDetailFragment target = this.target;
        // target is nulled on the first unbind, so this check turns a repeated unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.wvContent = null;
    }
}

/*
 * Connects PreEduVideoFragment's view fields to the inflated layout: the constructor looks up each
 * id and assigns it, and unbind clears them. The base binding runs first in the constructor and
 * last in unbind, so base fields are bound before these and released after them.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreEduVideoFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding{

    private PreEduVideoFragment target;

    @UiThread
    public PreEduVideoFragment_ViewBinding(PreEduVideoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.ntsContent = Utils.findRequiredViewAsType(source,R.id.nts_content,"field 'ntsContent'",NestedScrollView.class);
        target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.rcvVideoGroup = Utils.findRequiredViewAsType(source, R.id.rcv_video_group, "field 'rcvVideoGroup'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        PreEduVideoFragment target = this.target;
        // target is nulled below, so a second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ntsContent = null;
        target.toolbarGradient = null;
        target.ivBanner = null;
        target.rcvVideoGroup = null;
        target.mSmartRefresh = null;

        super.unbind();
    }
}

/*
 * Binds each view field of PhotoSpotDetailFragment to the view with the matching id in the
 * inflated layout, on top of the base fragment's bindings, and clears those fields again on
 * unbind.
 */
package com.cyrotec.ftthemepark.photospotdetail;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

/**
 * 拍照点详情
 */

public class PhotoSpotDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
    /**
     * Held until unbind, where setting it to null marks the binding as already cleared.
     */
    private PhotoSpotDetailFragment target;

    /**
     * The base class binds its own views first. Each lookup here throws if the id is missing or
     * the view is not of the expected type, and the quoted field name appears in that error.
     */
    @UiThread
    public PhotoSpotDetailFragment_ViewBinding(PhotoSpotDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        // The fragment's fields are package-private, so this class, in the same package, can
        // assign them directly.
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
        target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'ntScrollView'", NestedScrollView.class);
        target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", CollectGradientToolbar.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
        target.vgService = Utils.findRequiredViewAsType(source, R.id.group_service, "field 'vgService'", Group.class);
        target.mapGroup = Utils.findRequiredViewAsType(source, R.id.gp_map, "field 'mapGroup'", Group.class);
        target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMap'", ImageView.class);
        target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
        target.vgWeb = Utils.findRequiredViewAsType(source, R.id.vg_web, "field 'vgWeb'", ViewGroup.class);
        target.webLoading = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'webLoading'", ViewGroup.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.service_web_view, "field 'webView'", X5WebView.class);
    }

    /**
     * A second unbind throws IllegalStateException. The fragment's own view fields are nulled
     * before the base class releases its bindings, so none of them still holds a view from the
     * layout afterwards.
     */
    @Override
    public void unbind() {
        PhotoSpotDetailFragment fragment = target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.convenientBanner = null;
        fragment.tvBannerIndex = null;
        fragment.ntScrollView = null;
        fragment.toolbarGradient = null;
        fragment.tvItemName = null;
        fragment.tvItemDes = null;
        fragment.vgService = null;
        fragment.mapGroup = null;
        fragment.ivMap = null;
        fragment.tvMap = null;
        fragment.vgWeb = null;
        fragment.webLoading = null;
        fragment.webView = null;

        super.unbind();
    }
}

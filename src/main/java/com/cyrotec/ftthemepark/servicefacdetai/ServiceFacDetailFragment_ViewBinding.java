/*
 * Connects the fragment's view fields to views in the inflated layout by id. The constructor lets
 * the base binding bind its own fields first and then looks up each view, requiring it to exist
 * and have the stated type. unbind clears every field so the fragment keeps no stale view
 * references and can run only once.
 */
package com.cyrotec.ftthemepark.servicefacdetai;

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
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolItemView;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

/**
 * The target is held only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class ServiceFacDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private ServiceFacDetailFragment target;

  @UiThread
  public ServiceFacDetailFragment_ViewBinding(ServiceFacDetailFragment target, View source) {
    // The base binding runs first, so inherited fields are bound before this fragment's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view cannot be cast to the given class.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
    target.toolOrder = Utils.findRequiredViewAsType(source, R.id.tool_order, "field 'toolOrder'", ToolItemView.class);
    target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'ntScrollView'", NestedScrollView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", CollectGradientToolbar.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    target.mapGroup = Utils.findRequiredViewAsType(source, R.id.gp_map, "field 'mapGroup'", Group.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.vgWeb = Utils.findRequiredViewAsType(source, R.id.vg_web, "field 'vgWeb'", ViewGroup.class);
    target.webLoading = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'webLoading'", ViewGroup.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.service_web_view, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    ServiceFacDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.tvBannerIndex = null;
    target.toolOrder = null;
    target.ntScrollView = null;
    target.toolbarGradient = null;
    target.tvItemName = null;
    target.tvItemDes = null;
    target.mapGroup = null;
    target.ivMap = null;
    target.tvMap = null;
    target.vgWeb = null;
    target.webLoading = null;
    target.webView = null;

    // The base fields are released last, after this class has cleared its own.
    super.unbind();
  }
}

/*
 * Binds each annotated view of the dining-detail fragment by resource id into its matching field,
 * and clears those fields on unbind. Base-class bindings are made first in the constructor and
 * released last in unbind.
 */
package com.cyrotec.ftthemepark.delifooddetail;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolItemView;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class DeliFoodDetailsFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private DeliFoodDetailsFragment target;

  @UiThread
  public DeliFoodDetailsFragment_ViewBinding(DeliFoodDetailsFragment target, View source) {
    // The base fragment's views are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'ntScrollView'", NestedScrollView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", CollectGradientToolbar.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    target.toolOrder = Utils.findRequiredViewAsType(source, R.id.tool_order, "field 'toolOrder'", ToolItemView.class);
    target.mapGroup = Utils.findRequiredViewAsType(source, R.id.gp_map, "field 'mapGroup'", Group.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.llnotices = Utils.findRequiredViewAsType(source, R.id.notices, "field 'llnotices'", LinearLayout.class);
    target.tagTime = Utils.findRequiredViewAsType(source, R.id.tag_time, "field 'tagTime'", TagFlowLayout.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    // bgInfo is declared as a plain View, so the untyped lookup is enough.
    target.bgInfo = Utils.findRequiredView(source, R.id.info_bg, "field 'bgInfo'");
    target.vgWeb = Utils.findRequiredViewAsType(source, R.id.vg_web, "field 'vgWeb'", ViewGroup.class);
    target.webLoading = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'webLoading'", ViewGroup.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_diningRoomDescription, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    DeliFoodDetailsFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntScrollView = null;
    target.toolbarGradient = null;
    target.convenientBanner = null;
    target.tvBannerIndex = null;
    target.tvItemName = null;
    target.tvItemDes = null;
    target.toolOrder = null;
    target.mapGroup = null;
    target.ivMap = null;
    target.tvMap = null;
    target.llnotices = null;
    target.tagTime = null;
    target.clInfo = null;
    target.bgInfo = null;
    target.vgWeb = null;
    target.webLoading = null;
    target.webView = null;

    // The base class's fields are released after this class's own fields.
    super.unbind();
  }
}

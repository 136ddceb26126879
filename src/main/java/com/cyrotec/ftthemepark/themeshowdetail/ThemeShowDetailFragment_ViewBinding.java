/*
 * Looks up the theme show detail fragment's views in the given root and stores them in the
 * fragment's fields, after the base binding has bound the shared load-data views. Every lookup is
 * required, so a layout missing any of these ids fails at bind time instead of leaving a null
 * field. unbind reverses this by nulling each field and then letting the base class release its
 * own bindings.
 */
package com.cyrotec.ftthemepark.themeshowdetail;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolsLinearLayout;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

public class ThemeShowDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private ThemeShowDetailFragment target;

  @UiThread
  public ThemeShowDetailFragment_ViewBinding(ThemeShowDetailFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before the fragment's own ones.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType also checks the view's class; a missing id or a different widget type
    // raises an error whose message names the field quoted here.
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", CollectGradientToolbar.class);
    // ntScrollView binds to the id scollView, and that id must stay spelled exactly as in the
    // layout.
    target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'ntScrollView'", NestedScrollView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
    // bgInfo uses findRequiredView with no type check, so any view type under info_bg is accepted.
    target.bgInfo = Utils.findRequiredView(source, R.id.info_bg, "field 'bgInfo'");
    // tagTime and tagFlowLayout are both TagFlowLayout and differ only in their ids, tag_time and
    // tag_flow.
    target.tagTime = Utils.findRequiredViewAsType(source, R.id.tag_time, "field 'tagTime'", TagFlowLayout.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mapGroup = Utils.findRequiredViewAsType(source, R.id.gp_map, "field 'mapGroup'", Group.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.vgTools = Utils.findRequiredViewAsType(source, R.id.vg_tools, "field 'vgTools'", ViewGroup.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", ToolsLinearLayout.class);
    target.vgNotices = Utils.findRequiredViewAsType(source, R.id.vg_notices, "field 'vgNotices'", ViewGroup.class);
    target.rcvNotices = Utils.findRequiredViewAsType(source, R.id.rcv_notices, "field 'rcvNotices'", RecyclerView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llAllTime = Utils.findRequiredViewAsType(source, R.id.ll_all_time, "field 'llAllTime'", LinearLayout.class);
    target.tvProjectDes = Utils.findRequiredViewAsType(source, R.id.tv_project_des, "field 'tvProjectDes'", TextView.class);
    target.vgAnimator = Utils.findRequiredViewAsType(source, R.id.vg_animator, "field 'vgAnimator'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ThemeShowDetailFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references, so the views are not kept after their
    // hierarchy goes away.
    target.toolbarGradient = null;
    target.ntScrollView = null;
    target.convenientBanner = null;
    target.tvBannerIndex = null;
    target.bgInfo = null;
    target.tagTime = null;
    target.clInfo = null;
    target.tvTime = null;
    target.mapGroup = null;
    target.ivMap = null;
    target.tvMap = null;
    target.vgTools = null;
    target.llTool = null;
    target.vgNotices = null;
    target.rcvNotices = null;
    target.tvItemName = null;
    target.tvItemDes = null;
    target.tagFlowLayout = null;
    target.llAllTime = null;
    target.tvProjectDes = null;
    target.vgAnimator = null;

    // The base unbind runs last, after the fragment's own fields are cleared, the reverse of the
    // constructor's order.
    super.unbind();
  }
}

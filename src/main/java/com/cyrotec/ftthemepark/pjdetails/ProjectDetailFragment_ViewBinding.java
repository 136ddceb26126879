/*
 * Connects ProjectDetailFragment's fields to the views of its detail layout, on top of the
 * bindings made by BaseLoadDataHttpFragment_ViewBinding. The constructor first lets the base class
 * bind its own fields from the same source view. It then looks up each required view by id and
 * assigns it to the matching fragment field. unbind clears these fields and then hands over to the
 * base unbind, so the fragment holds no view references afterward.
 */
package com.cyrotec.ftthemepark.pjdetails;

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

public class ProjectDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Kept separately from the base class's reference, so this class can clear its own fields and
   * detect a repeated unbind.
   */
  private ProjectDetailFragment target;

  @UiThread
  public ProjectDetailFragment_ViewBinding(ProjectDetailFragment target, View source) {
    // The base class binds its fields from the same source view before any of the fields below are
    // set.
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws with the field name in
    // the message. The layout must therefore contain all of these ids, including scollView exactly
    // as written.
    target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'ntScrollView'", NestedScrollView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", CollectGradientToolbar.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
    target.llAllTime = Utils.findRequiredViewAsType(source, R.id.ll_all_time, "field 'llAllTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    // tagFlowLayout and tagTime share the TagFlowLayout type but come from different ids, tag_flow
    // and tag_time.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tagTime = Utils.findRequiredViewAsType(source, R.id.tag_time, "field 'tagTime'", TagFlowLayout.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    // bgInfo is found as a plain View with no type check, so any view type may carry info_bg.
    target.bgInfo = Utils.findRequiredView(source, R.id.info_bg, "field 'bgInfo'");
    target.mapGroup = Utils.findRequiredViewAsType(source, R.id.gp_map, "field 'mapGroup'", Group.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", ToolsLinearLayout.class);
    target.llFreePass = Utils.findRequiredViewAsType(source, R.id.ll_free_pass, "field 'llFreePass'", LinearLayout.class);
    target.tvSuitableHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvSuitableHeight'", TextView.class);
    target.llSuitableItems = Utils.findRequiredViewAsType(source, R.id.ll_suitable, "field 'llSuitableItems'", LinearLayout.class);
    target.rcvUnfitItems = Utils.findRequiredViewAsType(source, R.id.rcv_unfit_items, "field 'rcvUnfitItems'", RecyclerView.class);
    target.vgTools = Utils.findRequiredViewAsType(source, R.id.vg_tools, "field 'vgTools'", ViewGroup.class);
    target.vgUnfits = Utils.findRequiredViewAsType(source, R.id.vg_unfits, "field 'vgUnfits'", ViewGroup.class);
    target.tvProjectDes = Utils.findRequiredViewAsType(source, R.id.tv_project_des, "field 'tvProjectDes'", TextView.class);
    target.rcvNotices = Utils.findRequiredViewAsType(source, R.id.rcv_notices, "field 'rcvNotices'", RecyclerView.class);
    target.vgNotices = Utils.findRequiredViewAsType(source, R.id.vg_notices, "field 'vgNotices'", ViewGroup.class);
    target.vgProjectDes = Utils.findRequiredViewAsType(source, R.id.vg_project_des, "field 'vgProjectDes'", ViewGroup.class);
    target.vgAnimator = Utils.findRequiredViewAsType(source, R.id.vg_animator, "field 'vgAnimator'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProjectDetailFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntScrollView = null;
    target.toolbarGradient = null;
    target.convenientBanner = null;
    target.tvBannerIndex = null;
    target.llAllTime = null;
    target.tvTime = null;
    target.tvItemName = null;
    target.tvItemDes = null;
    target.tagFlowLayout = null;
    target.tagTime = null;
    target.clInfo = null;
    target.bgInfo = null;
    target.mapGroup = null;
    target.ivMap = null;
    target.tvMap = null;
    target.llTool = null;
    target.llFreePass = null;
    target.tvSuitableHeight = null;
    target.llSuitableItems = null;
    target.rcvUnfitItems = null;
    target.vgTools = null;
    target.vgUnfits = null;
    target.tvProjectDes = null;
    target.rcvNotices = null;
    target.vgNotices = null;
    target.vgProjectDes = null;
    target.vgAnimator = null;

    // The base class clears its own fields last, after every field of this class has been nulled.
    super.unbind();
  }
}

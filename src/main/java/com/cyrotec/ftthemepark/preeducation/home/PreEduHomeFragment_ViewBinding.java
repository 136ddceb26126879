/*
 * Binds the home fragment's views from its inflated layout into the fragment's fields, and clears
 * them again on unbind. The constructor first lets the base binding fill its own fields, then
 * looks up each home view by resource id. Unbind reverses this: it drops the target, nulls every
 * field, then lets the base class clear what it bound. A binding is built once per inflated view,
 * and unbind may run only once per binding.
 */
package com.cyrotec.ftthemepark.preeducation.home;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreEduHomeFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Set only between construction and unbind; null afterward marks the binding as cleared.
   */
  private PreEduHomeFragment target;

  @UiThread
  public PreEduHomeFragment_ViewBinding(PreEduHomeFragment target, View source) {
    // The base binding runs first, so fields declared on the base fragment are filled before the
    // home-specific ones.
    super(target, source);

    this.target = target;

    // Every lookup is required: the ButterKnife helper throws if the id is missing from the layout
    // or the view is not of the requested class. The quoted field name appears in that error, so a
    // layout change shows up at bind time rather than as a later null pointer.
    target.ntsContent = Utils.findRequiredViewAsType(source, R.id.nts_content, "field 'ntsContent'", NestedScrollView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.vgNavGame = Utils.findRequiredViewAsType(source, R.id.ll_nav_game, "field 'vgNavGame'", ViewGroup.class);
    target.vgNavVideo = Utils.findRequiredViewAsType(source, R.id.ll_nav_video, "field 'vgNavVideo'", ViewGroup.class);
    target.vgNavCartoon = Utils.findRequiredViewAsType(source, R.id.ll_nav_cartoon, "field 'vgNavCartoon'", ViewGroup.class);
    target.vgNavShortVideo = Utils.findRequiredViewAsType(source, R.id.ll_nav_short_video, "field 'vgNavShortVideo'", ViewGroup.class);
    target.tvVideoGroupName = Utils.findRequiredViewAsType(source, R.id.tv_video_group_name, "field 'tvVideoGroupName'", TextView.class);
    target.rcvHomeVideo = Utils.findRequiredViewAsType(source, R.id.rcv_home_video, "field 'rcvHomeVideo'", RecyclerView.class);
    target.vgVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'vgVideo'", ViewGroup.class);
    target.rcvCartoons = Utils.findRequiredViewAsType(source, R.id.rcv_cartoons, "field 'rcvCartoons'", RecyclerView.class);
    target.tvCartoonGroupName = Utils.findRequiredViewAsType(source, R.id.tv_cartoon_group_name, "field 'tvCartoonGroupName'", TextView.class);
    target.vgCartoon = Utils.findRequiredViewAsType(source, R.id.ll_cartoon, "field 'vgCartoon'", ViewGroup.class);
    target.rcvGames = Utils.findRequiredViewAsType(source, R.id.rcv_games, "field 'rcvGames'", RecyclerView.class);
    target.tvGameGroupName = Utils.findRequiredViewAsType(source, R.id.tv_game_group_name, "field 'tvGameGroupName'", TextView.class);
    target.vgGames = Utils.findRequiredViewAsType(source, R.id.ll_games, "field 'vgGames'", ViewGroup.class);
    target.rcvShortVideo = Utils.findRequiredViewAsType(source, R.id.rcv_shortVideo, "field 'rcvShortVideo'", RecyclerView.class);
    target.tvShortVideoGroupName = Utils.findRequiredViewAsType(source, R.id.tv_short_video_group_name, "field 'tvShortVideoGroupName'", TextView.class);
    target.vgShortVideo = Utils.findRequiredViewAsType(source, R.id.ll_shortVideo, "field 'vgShortVideo'", ViewGroup.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreEduHomeFragment target = this.target;
    // Guards against a second unbind. The target is cleared before the fields, so a repeated call
    // fails here instead of acting on a stale reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the fragment's view is gone,
    // even while the fragment instance lives on.
    target.ntsContent = null;
    target.toolbarGradient = null;
    target.ivBanner = null;
    target.vgNavGame = null;
    target.vgNavVideo = null;
    target.vgNavCartoon = null;
    target.vgNavShortVideo = null;
    target.tvVideoGroupName = null;
    target.rcvHomeVideo = null;
    target.vgVideo = null;
    target.rcvCartoons = null;
    target.tvCartoonGroupName = null;
    target.vgCartoon = null;
    target.rcvGames = null;
    target.tvGameGroupName = null;
    target.vgGames = null;
    target.rcvShortVideo = null;
    target.tvShortVideoGroupName = null;
    target.vgShortVideo = null;
    target.mSmartRefresh = null;

    // Runs last, so the base class clears its own fields after this class has finished with the
    // target.
    super.unbind();
  }
}

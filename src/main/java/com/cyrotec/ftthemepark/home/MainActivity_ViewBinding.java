/*
 * Binds the views of a MainActivity's layout into its fields and later clears them, following
 * ButterKnife's Unbinder contract. A constructor looks up each required view by resource id under
 * a root view, casts it to the field's type and assigns it directly on the activity. unbind then
 * nulls those same fields. The instance holds the activity between the two calls, so unbind may
 * run only once, after construction.
 */
package com.cyrotec.ftthemepark.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.view.LottieTabView;
import com.tencent.liteav.demo.play.ftplayer.FTAdPlayerView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the bindings as already
   * gone.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set
    // or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error. Field names need not match ids: rb_park,
    // for example, is taken from tab_view_home.
    target.unread_dot = Utils.findRequiredViewAsType(source, R.id.pre_nav_unread, "field 'unread_dot'", ImageView.class);
    target.container_adv = Utils.findRequiredViewAsType(source, R.id.container_adv, "field 'container_adv'", LinearLayout.class);
    target.iv_adv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'iv_adv'", ImageView.class);
    target.mFTAdPlayerView = Utils.findRequiredViewAsType(source, R.id.ft_ad_superplayer, "field 'mFTAdPlayerView'", FTAdPlayerView.class);
    target.iv_skip = Utils.findRequiredViewAsType(source, R.id.iv_skip, "field 'iv_skip'", ImageView.class);
    target.top_guid_txt = Utils.findRequiredViewAsType(source, R.id.top_guid_txt, "field 'top_guid_txt'", TextView.class);
    target.rb_park = Utils.findRequiredViewAsType(source, R.id.tab_view_home, "field 'rb_park'", LottieTabView.class);
    target.rb_discovery = Utils.findRequiredViewAsType(source, R.id.tab_view_disc, "field 'rb_discovery'", LottieTabView.class);
    target.rb_pay = Utils.findRequiredViewAsType(source, R.id.tab_view_pay, "field 'rb_pay'", LottieTabView.class);
    target.rb_me = Utils.findRequiredViewAsType(source, R.id.tab_view_mine, "field 'rb_me'", LottieTabView.class);
    target.navigation_center_image = Utils.findRequiredViewAsType(source, R.id.navigation_center_image, "field 'navigation_center_image'", LottieAnimationView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call hits the check above instead of repeating
    // the work.
    this.target = null;

    target.unread_dot = null;
    target.container_adv = null;
    target.iv_adv = null;
    target.mFTAdPlayerView = null;
    target.iv_skip = null;
    target.top_guid_txt = null;
    target.rb_park = null;
    target.rb_discovery = null;
    target.rb_pay = null;
    target.rb_me = null;
    target.navigation_center_image = null;
    target.bottom_layout = null;
  }
}

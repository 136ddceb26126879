/*
 * Wires up the views of a MainFragment's layout. The constructor searches a caller-given root view
 * for each required id, casts the view where a type is given and stores it straight into the
 * fragment's fields, and unbind releases them all. The fragment is held in one field from
 * construction until unbind, which nulls that field first and then each bound field, so the views
 * no longer stay reachable through the fragment. A missing or mistyped view makes the constructor
 * throw with an exception naming the field, so the layout and the fields must change together.
 * Unlike the activity binding there is no one-argument form, so the search root must always be
 * passed.
 */
package com.cyrotec.ftthemepark.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.widget.HomeFunctionEntranceView;
import com.cyrotec.ftthemepark.utils.view.PersonalScrollView;
import com.cyrotec.ftthemepark.widget.convenientbanner.ProgressConvenientBanner;
import com.sunfusheng.marqueeview.MarqueeView;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on this to reject a second call.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    // source bounds the search: only views inside its subtree can be found, so it must be the
    // inflated layout that holds every id below.
    this.target = target;

    // Lookups run in field order, and the first one that fails throws while the fields assigned
    // before it stay set on the fragment.
    target.home_main_card = Utils.findRequiredViewAsType(source, R.id.home_main_card, "field 'home_main_card'", HomeFunctionEntranceView.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    // findRequiredView does no cast, so these two fields only need to accept a plain View, but it
    // still throws if the id is absent.
    target.top_app_statusbar = Utils.findRequiredView(source, R.id.top_app_statusbar, "field 'top_app_statusbar'");
    target.status_color_view = Utils.findRequiredView(source, R.id.status_color_view, "field 'status_color_view'");
    target.park_txt = Utils.findRequiredViewAsType(source, R.id.park_txt, "field 'park_txt'", TextView.class);
    target.kf_img = Utils.findRequiredViewAsType(source, R.id.kf_img, "field 'kf_img'", ImageView.class);
    target.scan_img = Utils.findRequiredViewAsType(source, R.id.scan_img, "field 'scan_img'", ImageView.class);
    target.top_city_txt = Utils.findRequiredViewAsType(source, R.id.top_city_txt, "field 'top_city_txt'", TextView.class);
    target.top_park_txt = Utils.findRequiredViewAsType(source, R.id.top_park_txt, "field 'top_park_txt'", TextView.class);
    target.click_showMap = Utils.findRequiredViewAsType(source, R.id.click_showMap, "field 'click_showMap'", TextView.class);
    target.top_kf_img = Utils.findRequiredViewAsType(source, R.id.top_kf_img, "field 'top_kf_img'", ImageView.class);
    target.top_scan_img = Utils.findRequiredViewAsType(source, R.id.top_scan_img, "field 'top_scan_img'", ImageView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", LinearLayout.class);
    target.top_app_bar = Utils.findRequiredViewAsType(source, R.id.top_app_bar, "field 'top_app_bar'", LinearLayout.class);
    // Types from this app and from libraries are checked as well: a view with id convenientBanner
    // that is not a ProgressConvenientBanner makes this call throw instead of assigning.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ProgressConvenientBanner.class);
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", PersonalScrollView.class);
    target.home_park_list_layout = Utils.findRequiredViewAsType(source, R.id.home_park_list_layout, "field 'home_park_list_layout'", LinearLayout.class);
    target.recyclerview_parklist = Utils.findRequiredViewAsType(source, R.id.recyclerview_parklist, "field 'recyclerview_parklist'", RecyclerView.class);
    target.activity_layout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'activity_layout'", LinearLayout.class);
    target.all_activity = Utils.findRequiredViewAsType(source, R.id.all_activity, "field 'all_activity'", TextView.class);
    target.recyclerview_activity = Utils.findRequiredViewAsType(source, R.id.recyclerview_activity, "field 'recyclerview_activity'", RecyclerView.class);
    target.no_net_id = Utils.findRequiredViewAsType(source, R.id.no_net_id, "field 'no_net_id'", RelativeLayout.class);
    target.net_btn = Utils.findRequiredViewAsType(source, R.id.net_btn, "field 'net_btn'", AppCompatButton.class);
    // Field name and id differ here (llPrompt from ll_prompt); only the id decides which view is
    // found.
    target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.rv_collection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rv_collection'", RecyclerView.class);
    target.mqvAnnounce = Utils.findRequiredViewAsType(source, R.id.mqv_announce, "field 'mqvAnnounce'", MarqueeView.class);
    target.llAnnounce = Utils.findRequiredViewAsType(source, R.id.ll_announce, "field 'llAnnounce'", LinearLayout.class);
    target.tvMoreAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_moreAnnounce, "field 'tvMoreAnnounce'", TextView.class);
    target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
    target.tv_collection_name = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tv_collection_name'", TextView.class);
    target.tv_collection_time = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tv_collection_time'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.ll_brand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'll_brand'", LinearLayout.class);
    target.ll_brand_story = Utils.findRequiredViewAsType(source, R.id.ll_brand_story, "field 'll_brand_story'", LinearLayout.class);
    // This is the last lookup, so once it succeeds every field that unbind clears has been set.
    target.rvBrandAdv = Utils.findRequiredViewAsType(source, R.id.rv_brand_adv, "field 'rvBrandAdv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Throws on any call after the first, because the first call already nulled the field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so that the check above catches any repeat call.
    this.target = null;

    // Nulls the same fields in the same order as the constructor, so a field added there must also
    // be added here or its view stays referenced.
    target.home_main_card = null;
    target.top_img = null;
    target.top_app_statusbar = null;
    target.status_color_view = null;
    target.park_txt = null;
    target.kf_img = null;
    target.scan_img = null;
    target.top_city_txt = null;
    target.top_park_txt = null;
    target.click_showMap = null;
    target.top_kf_img = null;
    target.top_scan_img = null;
    target.app_bar = null;
    target.top_app_bar = null;
    target.convenientBanner = null;
    target.nested_scroll_view = null;
    target.home_park_list_layout = null;
    target.recyclerview_parklist = null;
    target.activity_layout = null;
    target.all_activity = null;
    target.recyclerview_activity = null;
    target.no_net_id = null;
    target.net_btn = null;
    target.llPrompt = null;
    target.recycle_view = null;
    target.rv_collection = null;
    target.mqvAnnounce = null;
    target.llAnnounce = null;
    target.tvMoreAnnounce = null;
    target.ll_collection = null;
    target.tv_collection_name = null;
    target.tv_collection_time = null;
    target.tv_collection = null;
    target.ll_brand = null;
    target.ll_brand_story = null;
    target.rvBrandAdv = null;
  }
}

/*
 * Uses Butter Knife to bind ProjectNumberFragment's view fields to views found by id under source,
 * and wires six clickable views to the fragment's onViewClicked. The constructor must run after
 * the layout is inflated, because each required lookup throws when its id is missing or the view
 * has the wrong type. unbind reverses everything: it nulls the fragment's fields and detaches each
 * listener. This stops the fragment from holding views after they are torn down.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.AutoScrollTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The clickable views are kept in their own fields so unbind can remove their listeners.
 * fl_project, fl_show, iv_calendar and ll_map have no fragment field, so these are the only
 * references to them.
 */
public class ProjectNumberFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Null marks the bindings as already released.
   */
  private ProjectNumberFragment target;

  private View ivRightView;
  private View llAnnouncementView;
  private View flProjectView;
  private View flShowView;
  private View ivCalendarView;
  private View llMapView;

  @UiThread
  public ProjectNumberFragment_ViewBinding(final ProjectNumberFragment target, View source) {
    this.target = target;

    // One temporary reused for each view that needs both a field and a click listener.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_appbar = Utils.findRequiredViewAsType(source, R.id.ll_appbar, "field 'll_appbar'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AutoScrollTextView.class);
    // A single lookup serves both the field, via castView, and the listener. The description
    // string appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted reset runs, so a
    // quick double tap calls onViewClicked only once. All six listeners call the same method,
    // which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_show_bg_tab = Utils.findRequiredViewAsType(source, R.id.iv_show_bg_tab, "field 'iv_show_bg_tab'", ImageView.class);
    target.iv_project_bg_tab = Utils.findRequiredViewAsType(source, R.id.iv_project_bg_tab, "field 'iv_project_bg_tab'", ImageView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_show_name = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tv_show_name'", TextView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_english_day = Utils.findRequiredViewAsType(source, R.id.tv_english_day, "field 'tv_english_day'", TextView.class);
    target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
    target.tv_weather_describe = Utils.findRequiredViewAsType(source, R.id.tv_weather_describe, "field 'tv_weather_describe'", TextView.class);
    target.iv_open_time = Utils.findRequiredViewAsType(source, R.id.iv_open_time, "field 'iv_open_time'", ImageView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_day_time = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tv_day_time'", TextView.class);
    target.tv_night_time = Utils.findRequiredViewAsType(source, R.id.tv_night_time, "field 'tv_night_time'", TextView.class);
    target.ll_weather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'll_weather'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.no_net_id = Utils.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
    target.net_btn = Utils.findRequiredViewAsType(source, R.id.net_btn, "field 'net_btn'", AppCompatButton.class);
    target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", CoordinatorLayout.class);
    // Same pattern as iv_right: a field and a click listener from one lookup.
    view = Utils.findRequiredView(source, R.id.ll_announcement, "field 'll_announcement' and method 'onViewClicked'");
    target.ll_announcement = Utils.castView(view, R.id.ll_announcement, "field 'll_announcement'", LinearLayout.class);
    llAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_announcement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);
    target.setting_wait_time_layout = Utils.findRequiredViewAsType(source, R.id.setting_wait_time_layout, "field 'setting_wait_time_layout'", LinearLayout.class);
    target.close_wait_time_tip = Utils.findRequiredViewAsType(source, R.id.close_wait_time_tip, "field 'close_wait_time_tip'", ImageView.class);
    target.wait_time_tip = Utils.findRequiredViewAsType(source, R.id.wait_time_tip, "field 'wait_time_tip'", TextView.class);
    target.setting_Location = Utils.findRequiredViewAsType(source, R.id.setting_Location, "field 'setting_Location'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // This view is only clicked, not stored on the fragment, so a missing id still throws here.
    view = Utils.findRequiredView(source, R.id.fl_project, "method 'onViewClicked'");
    flProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_show, "method 'onViewClicked'");
    flShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onViewClicked'");
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'onViewClicked'");
    llMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectNumberFragment target = this.target;
    // A second unbind fails fast with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so the guard above holds even if a later step
    // throws.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.ll_appbar = null;
    target.tv_title = null;
    target.iv_right = null;
    target.iv_show_bg_tab = null;
    target.iv_project_bg_tab = null;
    target.tv_project_name = null;
    target.tv_show_name = null;
    target.recycle_view = null;
    target.tv_day = null;
    target.tv_english_day = null;
    target.iv_weather = null;
    target.tv_weather_describe = null;
    target.iv_open_time = null;
    target.tv_park_name = null;
    target.tv_day_time = null;
    target.tv_night_time = null;
    target.ll_weather = null;
    target.no_net_id = null;
    target.net_btn = null;
    target.cl_all = null;
    target.ll_announcement = null;
    target.tv_announcement = null;
    target.setting_wait_time_layout = null;
    target.close_wait_time_tip = null;
    target.wait_time_tip = null;
    target.setting_Location = null;
    target.smartRefreshLayout = null;

    // The anonymous listeners capture target. Removing them breaks the path from each view back to
    // the fragment.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llAnnouncementView.setOnClickListener(null);
    llAnnouncementView = null;
    flProjectView.setOnClickListener(null);
    flProjectView = null;
    flShowView.setOnClickListener(null);
    flShowView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    llMapView.setOnClickListener(null);
    llMapView = null;
  }
}

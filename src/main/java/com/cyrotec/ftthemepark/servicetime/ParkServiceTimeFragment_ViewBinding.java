/*
 * Binds the views of ParkServiceTimeFragment's layout into its fields and releases them again, as
 * a Butter Knife binding layered on the base load-data binding. The constructor lets the
 * superclass bind its own views first. It then looks up each id in the given root view and writes
 * the result straight into the fragment, so those fields must be reachable from this package.
 * unbind reverses this, nulling every field before delegating to the superclass, and may run only
 * once per binding.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParkServiceTimeFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Held only so unbind can reach the fragment; null means the bindings were already cleared.
   */
  private ParkServiceTimeFragment target;

  @UiThread
  public ParkServiceTimeFragment_ViewBinding(ParkServiceTimeFragment target, View source) {
    // The base class binds its views first, so the fields it owns are set before these.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name appears in that error message, so a layout change fails here at bind
    // time rather than later as a null field.
    target.refreshServiceTime = Utils.findRequiredViewAsType(source, R.id.refresh_serviceTime, "field 'refreshServiceTime'", SmartRefreshLayout.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.flCalendar = Utils.findRequiredViewAsType(source, R.id.fl_calendar, "field 'flCalendar'", FrameLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.llMonthView = Utils.findRequiredViewAsType(source, R.id.ll_monthView, "field 'llMonthView'", LinearLayout.class);
    target.rcvDateView = Utils.findRequiredViewAsType(source, R.id.rcv_dateView, "field 'rcvDateView'", RecyclerView.class);
    target.rcvCalendarView = Utils.findRequiredViewAsType(source, R.id.rcv_calendarView, "field 'rcvCalendarView'", RecyclerView.class);
    // The field name and id differ here (rcvSelectPark vs rcv_parks_select), as with btDateSwitch
    // and bt_switch, so renaming either side needs care.
    target.rcvSelectPark = Utils.findRequiredViewAsType(source, R.id.rcv_parks_select, "field 'rcvSelectPark'", RecyclerView.class);
    target.rcvProject = Utils.findRequiredViewAsType(source, R.id.rcv_project, "field 'rcvProject'", RecyclerView.class);
    target.rcvShow = Utils.findRequiredViewAsType(source, R.id.rcv_show, "field 'rcvShow'", RecyclerView.class);
    target.rcvCloseProject = Utils.findRequiredViewAsType(source, R.id.rcv_closeProject, "field 'rcvCloseProject'", RecyclerView.class);
    target.btDateSwitch = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'btDateSwitch'", Button.class);
    target.llDateSwitch = Utils.findRequiredViewAsType(source, R.id.ll_date_switch, "field 'llDateSwitch'", LinearLayout.class);
    target.llPlayProject = Utils.findRequiredViewAsType(source, R.id.ll_playProject, "field 'llPlayProject'", LinearLayout.class);
    target.llFunnyShow = Utils.findRequiredViewAsType(source, R.id.ll_funnyShow, "field 'llFunnyShow'", LinearLayout.class);
    target.llCloseProject = Utils.findRequiredViewAsType(source, R.id.ll_closeProject, "field 'llCloseProject'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvParkPosition = Utils.findRequiredViewAsType(source, R.id.tv_park_position, "field 'tvParkPosition'", TextView.class);
    target.tvSortHint = Utils.findRequiredViewAsType(source, R.id.tv_sort_hint, "field 'tvSortHint'", TextView.class);
    target.tvFunnyShow = Utils.findRequiredViewAsType(source, R.id.tv_funnyShow, "field 'tvFunnyShow'", TextView.class);
    target.tvPlayProject = Utils.findRequiredViewAsType(source, R.id.tv_playProject, "field 'tvPlayProject'", TextView.class);
    target.tvCloseProject = Utils.findRequiredViewAsType(source, R.id.tv_closeProject, "field 'tvCloseProject'", TextView.class);
    // These three are bound as plain View with no type check, so any view type in the layout is
    // accepted.
    target.viewPopShadow = Utils.findRequiredView(source, R.id.v_phpcalendar_shadow, "field 'viewPopShadow'");
    target.viewPlayDivide = Utils.findRequiredView(source, R.id.view_playDivide, "field 'viewPlayDivide'");
    target.viewCloseDivide = Utils.findRequiredView(source, R.id.view_closeDivide, "field 'viewCloseDivide'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Field names from here down copy their layout ids exactly.
    target.setting_wait_time_layout = Utils.findRequiredViewAsType(source, R.id.setting_wait_time_layout, "field 'setting_wait_time_layout'", LinearLayout.class);
    target.setting_Location = Utils.findRequiredViewAsType(source, R.id.setting_Location, "field 'setting_Location'", TextView.class);
    target.wait_time_tip = Utils.findRequiredViewAsType(source, R.id.wait_time_tip, "field 'wait_time_tip'", TextView.class);
    target.close_wait_time_tip = Utils.findRequiredViewAsType(source, R.id.close_wait_time_tip, "field 'close_wait_time_tip'", ImageView.class);
    target.rl_park_service_time = Utils.findRequiredViewAsType(source, R.id.rl_park_service_time, "field 'rl_park_service_time'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before nulling fields means a second unbind call
    // hits the IllegalStateException rather than touching the fragment again.
    ParkServiceTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here must match one bound in the constructor; a field added there but not
    // here would keep its view referenced after unbind.
    target.refreshServiceTime = null;
    target.rlDate = null;
    target.flCalendar = null;
    target.rlContainer = null;
    target.nsvContent = null;
    target.llMonthView = null;
    target.rcvDateView = null;
    target.rcvCalendarView = null;
    target.rcvSelectPark = null;
    target.rcvProject = null;
    target.rcvShow = null;
    target.rcvCloseProject = null;
    target.btDateSwitch = null;
    target.llDateSwitch = null;
    target.llPlayProject = null;
    target.llFunnyShow = null;
    target.llCloseProject = null;
    target.tvDate = null;
    target.tvParkPosition = null;
    target.tvSortHint = null;
    target.tvFunnyShow = null;
    target.tvPlayProject = null;
    target.tvCloseProject = null;
    target.viewPopShadow = null;
    target.viewPlayDivide = null;
    target.viewCloseDivide = null;
    target.llRoot = null;
    target.setting_wait_time_layout = null;
    target.setting_Location = null;
    target.wait_time_tip = null;
    target.close_wait_time_tip = null;
    target.rl_park_service_time = null;

    // The superclass clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}

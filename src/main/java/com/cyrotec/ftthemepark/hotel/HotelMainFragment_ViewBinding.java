/*
 * Binds the hotel main fragment's views and click handlers from an inflated layout, and later
 * releases them. The constructor looks up each layout id in `source`, casts it to the fragment
 * field's type and stores it on `target`. Six of those views also get click listeners, and every
 * one of them calls the same `target.onClick(View)`, so that method has to tell them apart by view
 * id. `unbind()` undoes all of this: it clears the fields and detaches the listeners, and it may
 * only run once per binding.
 */
package com.cyrotec.ftthemepark.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

public class HotelMainFragment_ViewBinding implements Unbinder {
  /**
   * Points at the fragment while the binding is live; `unbind()` sets it to null, and that null is
   * how a second unbind is detected.
   */
  private HotelMainFragment target;

  /**
   * The views that get click listeners are also held here, only so that `unbind()` can detach
   * those listeners later, including the two views the fragment keeps no field for.
   */
  private View viewHotLine;

  private View viewAddress;

  private View viewHotelDate;

  private View viewHotelTopDate;

  private View viewNetBtn;

  private View viewHotelDetail;

  @UiThread
  public HotelMainFragment_ViewBinding(final HotelMainFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    target.nsvHotel = Utils.findRequiredViewAsType(source, R.id.nsv_hotel, "field 'nsvHotel'", NestedScrollView.class);
    target.cslHotel = Utils.findRequiredViewAsType(source, R.id.csl_hotel, "field 'cslHotel'", ConstraintLayout.class);
    target.rcvHotelImg = Utils.findRequiredViewAsType(source, R.id.rcv_hotelImg, "field 'rcvHotelImg'", RecyclerView.class);
    target.tvHotelImg = Utils.findRequiredViewAsType(source, R.id.tv_hotelImg, "field 'tvHotelImg'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotelName, "field 'tvHotelName'", TextView.class);
    target.tagHotel = Utils.findRequiredViewAsType(source, R.id.tag_hotel, "field 'tagHotel'", TagFlowLayout.class);
    // Each clickable view follows the same steps: look it up once, cast it into the fragment
    // field, keep it for unbind, then attach a listener that forwards to the shared `onClick`.
    view = Utils.findRequiredView(source, R.id.tv_hotLine, "field 'tvHotelPhone' and method 'onClick'");
    target.tvHotelPhone = Utils.castView(view, R.id.tv_hotLine, "field 'tvHotelPhone'", TextView.class);
    viewHotLine = view;
    // ButterKnife's `DebouncingOnClickListener` drops a repeated tap that arrives before the
    // previous click has finished dispatching, so a fast double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvHotelAddress' and method 'onClick'");
    target.tvHotelAddress = Utils.castView(view, R.id.tv_address, "field 'tvHotelAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotelDate, "field 'llHotelDate' and method 'onClick'");
    target.llHotelDate = Utils.castView(view, R.id.ll_hotelDate, "field 'llHotelDate'", LinearLayout.class);
    viewHotelDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotelTopDate, "field 'llHotelTopDate' and method 'onClick'");
    target.llHotelTopDate = Utils.castView(view, R.id.ll_hotelTopDate, "field 'llHotelTopDate'", LinearLayout.class);
    viewHotelTopDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHotelCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_checkIn, "field 'tvHotelCheckIn'", TextView.class);
    target.tvHotelNight = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tvHotelNight'", TextView.class);
    target.tvHotelCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_checkOut, "field 'tvHotelCheckOut'", TextView.class);
    target.tvHotelTopCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_topCheckIn, "field 'tvHotelTopCheckIn'", TextView.class);
    target.tvHotelTopNight = Utils.findRequiredViewAsType(source, R.id.tv_topNight, "field 'tvHotelTopNight'", TextView.class);
    target.tvHotelTopCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_topCheckOut, "field 'tvHotelTopCheckOut'", TextView.class);
    target.rcvRoom = Utils.findRequiredViewAsType(source, R.id.rcv_room, "field 'rcvRoom'", RecyclerView.class);
    // The empty-state and no-network views are stored as plain `View` with no cast, so any view
    // type at these ids is accepted.
    target.viewNoData = Utils.findRequiredView(source, R.id.no_data_id, "field 'viewNoData'");
    target.viewNotNet = Utils.findRequiredView(source, R.id.no_net_id, "field 'viewNotNet'");
    target.rl_hotel = Utils.findRequiredViewAsType(source, R.id.rl_hotel, "field 'rl_hotel'", FrameLayout.class);
    // The detail link and the network retry button have no fragment field, so their clicks are the
    // only binding they receive.
    view = Utils.findRequiredView(source, R.id.tv_hotelDetail, "method 'onClick'");
    viewHotelDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
    viewNetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelMainFragment target = this.target;
    // A second call fails here. Nulling `this.target` right after the check means a later call
    // sees null even if the clearing below is interrupted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarGradient = null;
    target.nsvHotel = null;
    target.cslHotel = null;
    target.rcvHotelImg = null;
    target.tvHotelImg = null;
    target.tvHotelName = null;
    target.tagHotel = null;
    target.tvHotelPhone = null;
    target.tvHotelAddress = null;
    target.llHotelDate = null;
    target.llHotelTopDate = null;
    target.tvHotelCheckIn = null;
    target.tvHotelNight = null;
    target.tvHotelCheckOut = null;
    target.tvHotelTopCheckIn = null;
    target.tvHotelTopNight = null;
    target.tvHotelTopCheckOut = null;
    target.rcvRoom = null;
    target.viewNoData = null;
    target.viewNotNet = null;
    target.rl_hotel = null;

    // Each anonymous listener holds `target`, so removing the listeners stops these views from
    // keeping the fragment reachable after unbind.
    viewHotLine.setOnClickListener(null);
    viewHotLine = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewHotelDate.setOnClickListener(null);
    viewHotelDate = null;
    viewHotelTopDate.setOnClickListener(null);
    viewHotelTopDate = null;
    viewHotelDetail.setOnClickListener(null);
    viewHotelDetail = null;
    viewNetBtn.setOnClickListener(null);
    viewNetBtn = null;
  }
}

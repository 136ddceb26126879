/*
 * Connects the views of a CarStopFragment layout to the fragment's fields and sends taps on the
 * confirm view and the no-data layout to the fragment's onViewClicked. The constructor finds every
 * view by id inside the given source view, casts it to the field's type and stores it on the
 * target. It also keeps the two clickable views so their listeners can be removed later. unbind is
 * meant to run once, after the views are no longer needed: it nulls every field and detaches both
 * listeners, and a second call throws.
 */
package com.cyrotec.ftthemepark.stopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.convenientbanner.PointConvenientBanner;

public class CarStopFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CarStopFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; confirmView below serves the same
   * purpose.
   */
  private View noDataLayoutView;

  private View confirmView;

  @UiThread
  public CarStopFragment_ViewBinding(final CarStopFragment target, View source) {
    this.target = target;

    // Reused for the two views that get both a field and a click listener.
    View view;
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.ivDownUp = Utils.findRequiredViewAsType(source, R.id.iv_down_up, "field 'ivDownUp'", ImageView.class);
    target.edit4 = Utils.findRequiredViewAsType(source, R.id.edit4, "field 'edit4'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.rlStopCarNumber = Utils.findRequiredViewAsType(source, R.id.rl_stop_car_number, "field 'rlStopCarNumber'", RelativeLayout.class);
    target.tvStopTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_time, "field 'tvStopTime'", TextView.class);
    target.tvStopMoney = Utils.findRequiredViewAsType(source, R.id.tv_stop_money, "field 'tvStopMoney'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    target.tvNotSupport = Utils.findRequiredViewAsType(source, R.id.tv_not_support, "field 'tvNotSupport'", TextView.class);
    target.tvPayContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_content, "field 'tvPayContent'", TextView.class);
    target.car_num_img = Utils.findRequiredViewAsType(source, R.id.car_num_img, "field 'car_num_img'", ImageView.class);
    // The confirm view is looked up once without a type, then cast for the field and kept as a
    // plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run
    // onViewClicked twice; both listeners call the same handler and pass it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_stop_time = Utils.findRequiredViewAsType(source, R.id.ll_stop_time, "field 'll_stop_time'", LinearLayout.class);
    target.ll_parking_name = Utils.findRequiredViewAsType(source, R.id.ll_parking_name, "field 'll_parking_name'", LinearLayout.class);
    target.ll_pay_standard = Utils.findRequiredViewAsType(source, R.id.ll_pay_standard, "field 'll_pay_standard'", LinearLayout.class);
    target.nsv_car_stop = Utils.findRequiredViewAsType(source, R.id.nsv_car_stop, "field 'nsv_car_stop'", NestedScrollView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.car_num_layout = Utils.findRequiredViewAsType(source, R.id.car_num_layout, "field 'car_num_layout'", RelativeLayout.class);
    // Same pattern as the confirm view: the no-data layout is both a field and a click target
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'no_data_layout' and method 'onViewClicked'");
    target.no_data_layout = Utils.castView(view, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refresh_img = Utils.findRequiredViewAsType(source, R.id.refresh_img, "field 'refresh_img'", ImageView.class);
    target.loading_text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loading_text'", TextView.class);
    target.cl_car_stop = Utils.findRequiredViewAsType(source, R.id.cl_car_stop, "field 'cl_car_stop'", LinearLayout.class);
    target.bannerStopCar = Utils.findRequiredViewAsType(source, R.id.bannerStopCar, "field 'bannerStopCar'", PointConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarStopFragment target = this.target;
    // The target also acts as a flag; clearing it first means a second unbind fails at once
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkName = null;
    target.ivDownUp = null;
    target.edit4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.rlStopCarNumber = null;
    target.tvStopTime = null;
    target.tvStopMoney = null;
    target.tvRemain = null;
    target.tvNotSupport = null;
    target.tvPayContent = null;
    target.car_num_img = null;
    target.tvConfirm = null;
    target.ll_stop_time = null;
    target.ll_parking_name = null;
    target.ll_pay_standard = null;
    target.nsv_car_stop = null;
    target.ll_confirm = null;
    target.car_num_layout = null;
    target.no_data_layout = null;
    target.refresh_img = null;
    target.loading_text = null;
    target.cl_car_stop = null;
    target.bannerStopCar = null;

    // Detaching the listeners matters because each anonymous listener holds the fragment, and the
    // views would otherwise keep it reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
  }
}

/*
 * Connects CarSubmitOrderFragment's annotated fields to views in the inflated layout using
 * ButterKnife helpers. It also routes clicks on five of those views to the fragment's
 * onViewClicked. The constructor must run after the layout exists. unbind must run exactly once,
 * clearing every field and listener so the fragment holds no stale views. The five clickable views
 * are kept in their own fields only so unbind can remove their listeners.
 */
package com.cyrotec.ftthemepark.stopcar.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class CarSubmitOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private CarSubmitOrderFragment target;

  private View viewLlPreferential;

  private View viewIvAgree;

  private View viewTvStopCarKnow;

  private View viewTvConfirm;

  private View viewTvExchangeCar;

  @UiThread
  public CarSubmitOrderFragment_ViewBinding(final CarSubmitOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops one of these views therefore fails here, at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.tvCarFee = Utils.findRequiredViewAsType(source, R.id.tv_car_fee, "field 'tvCarFee'", TextView.class);
    target.tvNotPreferential = Utils.findRequiredViewAsType(source, R.id.tv_not_preferential, "field 'tvNotPreferential'", TextView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money, "field 'tvPreferentialMoney'", TextView.class);
    target.tvPreferentialName = Utils.findRequiredViewAsType(source, R.id.tv_preferential_name, "field 'tvPreferentialName'", TextView.class);
    target.llHavePreferential = Utils.findRequiredViewAsType(source, R.id.ll_have_preferential, "field 'llHavePreferential'", LinearLayout.class);
    // Clickable views are looked up untyped first, cast for the field, and then kept so their
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_preferential, "field 'llPreferential' and method 'onViewClicked'");
    target.llPreferential = Utils.castView(view, R.id.ll_preferential, "field 'llPreferential'", LinearLayout.class);
    viewLlPreferential = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, which limits double taps on the same action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", AppCompatRadioButton.class);
    viewIvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_car_know, "field 'tvStopCarKnow' and method 'onViewClicked'");
    target.tvStopCarKnow = Utils.castView(view, R.id.tv_stop_car_know, "field 'tvStopCarKnow'", TextView.class);
    viewTvStopCarKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ctvTicketDetail = Utils.findRequiredViewAsType(source, R.id.ctv_ticketDetail, "field 'ctvTicketDetail'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The confirm click also goes to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvCarTimeName = Utils.findRequiredViewAsType(source, R.id.tv_car_time_name, "field 'tvCarTimeName'", TextView.class);
    target.llParkingInfo = Utils.findRequiredViewAsType(source, R.id.ll_parking_info, "field 'llParkingInfo'", LinearLayout.class);
    target.tvCarFeeName = Utils.findRequiredViewAsType(source, R.id.tv_car_fee_name, "field 'tvCarFeeName'", TextView.class);
    target.ll_car_time = Utils.findRequiredViewAsType(source, R.id.ll_car_time, "field 'll_car_time'", LinearLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_stop_car_card = Utils.findRequiredViewAsType(source, R.id.ll_stop_car_card, "field 'll_stop_car_card'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_car, "field 'tv_exchange_car' and method 'onViewClicked'");
    target.tv_exchange_car = Utils.castView(view, R.id.tv_exchange_car, "field 'tv_exchange_car'", TextView.class);
    viewTvExchangeCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are bound because initView shows or hides them depending on the payment type.
    target.tv_entrance_time = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tv_entrance_time'", TextView.class);
    target.ll_entrance_time = Utils.findRequiredViewAsType(source, R.id.ll_entrance_time, "field 'll_entrance_time'", LinearLayout.class);
    target.tv_car_remain = Utils.findRequiredViewAsType(source, R.id.tv_car_remain, "field 'tv_car_remain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSubmitOrderFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no references to views after they are destroyed.
    target.tvName = null;
    target.tvCarNumber = null;
    target.tvCarTime = null;
    target.tvCarFee = null;
    target.tvNotPreferential = null;
    target.tvPreferentialMoney = null;
    target.tvPreferentialName = null;
    target.llHavePreferential = null;
    target.llPreferential = null;
    target.ivAgree = null;
    target.tvStopCarKnow = null;
    target.tvAmount = null;
    target.ctvTicketDetail = null;
    target.tvConfirm = null;
    target.llBottom = null;
    target.tvCarTimeName = null;
    target.llParkingInfo = null;
    target.tvCarFeeName = null;
    target.ll_car_time = null;
    target.recycle_view = null;
    target.ll_stop_car_card = null;
    target.tv_exchange_car = null;
    target.tv_entrance_time = null;
    target.ll_entrance_time = null;
    target.tv_car_remain = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    viewLlPreferential.setOnClickListener(null);
    viewLlPreferential = null;
    viewIvAgree.setOnClickListener(null);
    viewIvAgree = null;
    viewTvStopCarKnow.setOnClickListener(null);
    viewTvStopCarKnow = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvExchangeCar.setOnClickListener(null);
    viewTvExchangeCar = null;
  }
}

/*
 * Binds the fragment's view fields by id and wires the two button clicks, implementing
 * ButterKnife's Unbinder. The constructor finds each required view in source, casts it to the
 * field's type and assigns it. Utils reports a missing or wrongly typed view with the given
 * description. unbind clears the fields and may run only once.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class OrderQcFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private OrderQcFragment target;

  @UiThread
  public OrderQcFragment_ViewBinding(final OrderQcFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.food_pic_id, "field 'food_pic_id'");
    target.food_pic_id = Utils.castView(view, R.id.food_pic_id, "field 'food_pic_id'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.food_type_txt, "field 'food_type_txt'");
    target.food_type_txt = Utils.castView(view, R.id.food_type_txt, "field 'food_type_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.food_count_txt, "field 'food_count_txt'");
    target.food_count_txt = Utils.castView(view, R.id.food_count_txt, "field 'food_count_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.food_eat_txt, "field 'food_eat_txt'");
    target.food_eat_txt = Utils.castView(view, R.id.food_eat_txt, "field 'food_eat_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.food_address_txt, "field 'food_address_txt'");
    target.food_address_txt = Utils.castView(view, R.id.food_address_txt, "field 'food_address_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qc_img, "field 'qc_img'");
    target.qc_img = Utils.castView(view, R.id.qc_img, "field 'qc_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qc_bar_img, "field 'qc_bar_img'");
    target.qc_bar_img = Utils.castView(view, R.id.qc_bar_img, "field 'qc_bar_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qc_ma_txt, "field 'qc_ma_txt'");
    target.qc_ma_txt = Utils.castView(view, R.id.qc_ma_txt, "field 'qc_ma_txt'", TextView.class);
    // qc_look_od is both a bound field and a click target, so the same view gets a field
    // assignment and a listener.
    view = Utils.findRequiredView(source, R.id.qc_look_od, "field 'qc_look_od' and method 'onClick'");
    target.qc_look_od = Utils.castView(view, R.id.qc_look_od, "field 'qc_look_od'", AppCompatButton.class);
    view.setOnClickListener(new QcLookOdClickListener(this, target));
    // qc_dc_od has no field, only a click method, so it is looked up just to attach the listener.
    view = Utils.findRequiredView(source, R.id.qc_dc_od, "method 'onClick'");
    view.setOnClickListener(new QcDcOdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderQcFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment holding no views after unbind.
    target.food_pic_id = null;
    target.food_type_txt = null;
    target.food_count_txt = null;
    target.food_eat_txt = null;
    target.food_address_txt = null;
    target.qc_img = null;
    target.qc_bar_img = null;
    target.qc_ma_txt = null;
    target.qc_look_od = null;
  }
}

/*
 * Binds the four view fields of SelectParkPartActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup is required, so a missing
 * id or a wrong view type throws during binding instead of leaving a null field. unbind nulls the
 * fields and its own target, and a second call throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.selectpark;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SelectParkPartActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becoming null is what marks the bindings as already cleared.
   */
  private SelectParkPartActivity target;

  @UiThread
  public SelectParkPartActivity_ViewBinding(SelectParkPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectParkPartActivity_ViewBinding(SelectParkPartActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'ivClose'", ImageView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.select_cityName, "field 'tvCityName'", TextView.class);
    target.tvChangeCity = Utils.findRequiredViewAsType(source, R.id.change_city, "field 'tvChangeCity'", RelativeLayout.class);
    target.rcvPark = Utils.findRequiredViewAsType(source, R.id.select_park_recy, "field 'rcvPark'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectParkPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCityName = null;
    target.tvChangeCity = null;
    target.rcvPark = null;
  }
}

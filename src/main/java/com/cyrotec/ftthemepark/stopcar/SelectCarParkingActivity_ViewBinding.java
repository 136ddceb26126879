/*
 * Binds the six views of the parking-selection screen to the fields of SelectCarParkingActivity.
 * The one-argument constructor searches the activity's window decor view. unbind nulls the fields
 * once and throws if it is called again.
 */
package com.cyrotec.ftthemepark.stopcar;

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

public class SelectCarParkingActivity_ViewBinding implements Unbinder {
  private SelectCarParkingActivity target;

  @UiThread
  public SelectCarParkingActivity_ViewBinding(SelectCarParkingActivity target) {
    // Uses the whole window as the search root, so it must run after the content view is set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarParkingActivity_ViewBinding(SelectCarParkingActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of another type throws, and the message names
    // the field.
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
    target.select_cityName = Utils.findRequiredViewAsType(source, R.id.select_cityName, "field 'select_cityName'", TextView.class);
    target.select_text = Utils.findRequiredViewAsType(source, R.id.select_text, "field 'select_text'", TextView.class);
    target.change_city = Utils.findRequiredViewAsType(source, R.id.change_city, "field 'change_city'", RelativeLayout.class);
    target.select_park_recy = Utils.findRequiredViewAsType(source, R.id.select_park_recy, "field 'select_park_recy'", RecyclerView.class);
    target.tv_not_parking = Utils.findRequiredViewAsType(source, R.id.tv_not_parking, "field 'tv_not_parking'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarParkingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_iv = null;
    target.select_cityName = null;
    target.select_text = null;
    target.change_city = null;
    target.select_park_recy = null;
    target.tv_not_parking = null;
  }
}

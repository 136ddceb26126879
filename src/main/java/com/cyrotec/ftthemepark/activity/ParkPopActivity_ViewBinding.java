/*
 * Binds ParkPopActivity's ten views straight from its layout, with no base binding: the
 * text_title, text_city, text_comfirm, nowCity and nowPark texts, two RecyclerViews, the no_net_id
 * layout, the net_btn button and the data_lin layout. Every lookup is required and type-checked,
 * so all ten fields are non-null once the constructor returns. unbind nulls all ten and drops its
 * reference to the activity.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ParkPopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; a null value means the binding is
   * spent.
   */
  private ParkPopActivity target;

  @UiThread
  public ParkPopActivity_ViewBinding(final ParkPopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = Utils.castView(view, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_city, "field 'text_city'");
    target.text_city = Utils.castView(view, R.id.text_city, "field 'text_city'", TextView.class);
    // The string uses text_comfirm exactly as the field is spelt, so error messages match the
    // code.
    view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'text_comfirm'");
    target.text_comfirm = Utils.castView(view, R.id.text_comfirm, "field 'text_comfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nowCity, "field 'nowCity'");
    target.nowCity = Utils.castView(view, R.id.nowCity, "field 'nowCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nowPark, "field 'nowPark'");
    target.nowPark = Utils.castView(view, R.id.nowPark, "field 'nowPark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recycle_city, "field 'recycle_city'");
    target.recycle_city = Utils.castView(view, R.id.recycle_city, "field 'recycle_city'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recycle_park, "field 'recycle_park'");
    target.recycle_park = Utils.castView(view, R.id.recycle_park, "field 'recycle_park'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
    target.no_net_id = Utils.castView(view, R.id.no_net_id, "field 'no_net_id'", RelativeLayout.class);
    // No click listener is set on net_btn here; only the field is assigned.
    view = Utils.findRequiredView(source, R.id.net_btn, "field 'net_btn'");
    target.net_btn = Utils.castView(view, R.id.net_btn, "field 'net_btn'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.data_lin, "field 'data_lin'");
    target.data_lin = Utils.castView(view, R.id.data_lin, "field 'data_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkPopActivity target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_city = null;
    target.text_comfirm = null;
    target.nowCity = null;
    target.nowPark = null;
    target.recycle_city = null;
    target.recycle_park = null;
    target.no_net_id = null;
    target.net_btn = null;
    target.data_lin = null;
  }
}

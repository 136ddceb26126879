/*
 * Binds ParkMapActivity's map view and its four image buttons from the source view by id, after
 * the base class has bound its own views. Utils.findRequiredView and Utils.castView throw if a
 * view is missing or of the wrong class, using the field description in the message. unbind clears
 * the same fields and then the base bindings, and it may run only once.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class ParkMapActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private ParkMapActivity target;

  @UiThread
  public ParkMapActivity_ViewBinding(final ParkMapActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = Utils.castView(view, R.id.map, "field 'mapview'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_show, "field 'btn_show'");
    target.btn_show = Utils.castView(view, R.id.btn_show, "field 'btn_show'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btn_shop'");
    target.btn_shop = Utils.castView(view, R.id.btn_shop, "field 'btn_shop'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_public_device, "field 'btn_public_device'");
    target.btn_public_device = Utils.castView(view, R.id.btn_public_device, "field 'btn_public_device'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_rounte, "field 'btn_rounte'");
    target.btn_rounte = Utils.castView(view, R.id.btn_rounte, "field 'btn_rounte'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ParkMapActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.btn_show = null;
    target.btn_shop = null;
    target.btn_public_device = null;
    target.btn_rounte = null;

    super.unbind();
  }
}

package com.cyrotec.ftthemepark.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

public class ParkMapActivity$$ViewBinder<T extends ParkMapActivity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout. The field name is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.map, "field 'mapview'");
    view = finder.findRequiredView(source, R.id.btn_show, "field 'btn_show'");
    target.btn_show = finder.castView(view, R.id.btn_show, "field 'btn_show'");
    view = finder.findRequiredView(source, R.id.btn_shop, "field 'btn_shop'");
    target.btn_shop = finder.castView(view, R.id.btn_shop, "field 'btn_shop'");
    view = finder.findRequiredView(source, R.id.btn_public_device, "field 'btn_public_device'");
    target.btn_public_device = finder.castView(view, R.id.btn_public_device, "field 'btn_public_device'");
    view = finder.findRequiredView(source, R.id.btn_rounte, "field 'btn_rounte'");
    target.btn_rounte = finder.castView(view, R.id.btn_rounte, "field 'btn_rounte'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears every bound view so the activity keeps no view references after unbinding.
    target.mapview = null;
    target.btn_show = null;
    target.btn_shop = null;
    target.btn_public_device = null;
    target.btn_rounte = null;
  }
}

package com.cyrotec.ftthemepark.orderdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Looks up each bound view and attaches the click listeners for OrderQcFragment.
 */
public class OrderQcFragment$$ViewBinder<T extends OrderQcFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id, so every id here must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.food_pic_id, "field 'food_pic_id'");
    target.food_pic_id = finder.castView(view, R.id.food_pic_id, "field 'food_pic_id'");
    view = finder.findRequiredView(source, R.id.food_type_txt, "field 'food_type_txt'");
    target.food_type_txt = finder.castView(view, R.id.food_type_txt, "field 'food_type_txt'");
    view = finder.findRequiredView(source, R.id.food_count_txt, "field 'food_count_txt'");
    target.food_count_txt = finder.castView(view, R.id.food_count_txt, "field 'food_count_txt'");
    view = finder.findRequiredView(source, R.id.food_eat_txt, "field 'food_eat_txt'");
    target.food_eat_txt = finder.castView(view, R.id.food_eat_txt, "field 'food_eat_txt'");
    view = finder.findRequiredView(source, R.id.food_address_txt, "field 'food_address_txt'");
    target.food_address_txt = finder.castView(view, R.id.food_address_txt, "field 'food_address_txt'");
    view = finder.findRequiredView(source, R.id.qc_img, "field 'qc_img'");
    target.qc_img = finder.castView(view, R.id.qc_img, "field 'qc_img'");
    view = finder.findRequiredView(source, R.id.qc_bar_img, "field 'qc_bar_img'");
    target.qc_bar_img = finder.castView(view, R.id.qc_bar_img, "field 'qc_bar_img'");
    view = finder.findRequiredView(source, R.id.qc_ma_txt, "field 'qc_ma_txt'");
    target.qc_ma_txt = finder.castView(view, R.id.qc_ma_txt, "field 'qc_ma_txt'");
    view = finder.findRequiredView(source, R.id.qc_look_od, "field 'qc_look_od' and method 'onClick'");
    target.qc_look_od = finder.castView(view, R.id.qc_look_od, "field 'qc_look_od'");
    // Both buttons use a debouncing listener, so a fast second tap does not run onClick twice.
    view.setOnClickListener(new QcLookOdClickListener(this, target));
    // qc_dc_od gets only a click listener and no field, which is why unbind does not clear it.
    view = finder.findRequiredView(source, R.id.qc_dc_od, "method 'onClick'");
    view.setOnClickListener(new QcDcOdClickListener(this, target));
  }

  /**
   * Clears the view fields so the fragment keeps no views after unbinding. Click listeners stay on
   * the views.
   */
  @Override public void unbind(T target) {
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

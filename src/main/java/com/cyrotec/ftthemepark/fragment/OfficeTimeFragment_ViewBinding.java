package com.cyrotec.ftthemepark.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binds the four hour labels and two icons of OfficeTimeFragment by id. findRequiredView throws if
 * the layout lacks any of these ids.
 */
public class OfficeTimeFragment$$ViewBinder<T extends OfficeTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_weekday, "field 'tv_weekday'");
    target.tv_weekday = finder.castView(view, R.id.tv_weekday, "field 'tv_weekday'");
    view = finder.findRequiredView(source, R.id.tv_weekend, "field 'tv_weekend'");
    target.tv_weekend = finder.castView(view, R.id.tv_weekend, "field 'tv_weekend'");
    view = finder.findRequiredView(source, R.id.tv_holiday, "field 'tv_holiday'");
    target.tv_holiday = finder.castView(view, R.id.tv_holiday, "field 'tv_holiday'");
    view = finder.findRequiredView(source, R.id.tv_night, "field 'tv_night'");
    target.tv_night = finder.castView(view, R.id.tv_night, "field 'tv_night'");
    view = finder.findRequiredView(source, R.id.iv_day, "field 'iv_day'");
    target.iv_day = finder.castView(view, R.id.iv_day, "field 'iv_day'");
    view = finder.findRequiredView(source, R.id.iv_night, "field 'iv_night'");
    target.iv_night = finder.castView(view, R.id.iv_night, "field 'iv_night'");
  }

  /**
   * Clears all six view references so the fragment keeps none after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_weekday = null;
    target.tv_weekend = null;
    target.tv_holiday = null;
    target.tv_night = null;
    target.iv_day = null;
    target.iv_night = null;
  }
}

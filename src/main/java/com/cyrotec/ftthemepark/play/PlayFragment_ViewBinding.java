package com.cyrotec.ftthemepark.play;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binding fails if any of the four buttons is missing from the layout, since each is looked up as
 * required.
 */
public class PlayFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.play.PlayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.time_btn, "field 'time_btn' and method 'onClick'");
    target.time_btn = finder.castView(view, R.id.time_btn, "field 'time_btn'");
    // All four buttons go through debounced listeners to the one onClick, which branches on the
    // view id.
    view.setOnClickListener(new TimeButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.zh_btn, "field 'zh_btn' and method 'onClick'");
    target.zh_btn = finder.castView(view, R.id.zh_btn, "field 'zh_btn'");
    view.setOnClickListener(new ZhButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.distance_btn, "field 'distance_btn' and method 'onClick'");
    target.distance_btn = finder.castView(view, R.id.distance_btn, "field 'distance_btn'");
    view.setOnClickListener(new DistanceButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'onClick'");
    target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
    view.setOnClickListener(new SelectButtonClickListener(this, target));
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.time_btn = null;
    target.zh_btn = null;
    target.distance_btn = null;
    target.select_btn = null;
  }
}

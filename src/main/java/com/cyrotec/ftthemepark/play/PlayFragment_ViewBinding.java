/*
 * Connects PlayFragment's four buttons to their fields and to click handling. The constructor
 * looks up each id in the source view, casts the view to AppCompatButton and stores it on the
 * target. It then gives the button a debouncing listener that calls the fragment's onClick. unbind
 * may run once; after it, the button fields are null.
 */
package com.cyrotec.ftthemepark.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PlayFragment_ViewBinding implements Unbinder {
  private PlayFragment target;

  @UiThread
  public PlayFragment_ViewBinding(final PlayFragment target, View source) {
    this.target = target;

    View view;
    // The message names the field and method, and appears in the error raised when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.time_btn, "field 'time_btn' and method 'onClick'");
    target.time_btn = Utils.castView(view, R.id.time_btn, "field 'time_btn'", AppCompatButton.class);
    view.setOnClickListener(new TimeButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.zh_btn, "field 'zh_btn' and method 'onClick'");
    target.zh_btn = Utils.castView(view, R.id.zh_btn, "field 'zh_btn'", AppCompatButton.class);
    view.setOnClickListener(new ZhButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.distance_btn, "field 'distance_btn' and method 'onClick'");
    target.distance_btn = Utils.castView(view, R.id.distance_btn, "field 'distance_btn'", AppCompatButton.class);
    view.setOnClickListener(new DistanceButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'onClick'");
    target.select_btn = Utils.castView(view, R.id.select_btn, "field 'select_btn'", AppCompatButton.class);
    view.setOnClickListener(new SelectButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayFragment target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.time_btn = null;
    target.zh_btn = null;
    target.distance_btn = null;
    target.select_btn = null;
  }
}

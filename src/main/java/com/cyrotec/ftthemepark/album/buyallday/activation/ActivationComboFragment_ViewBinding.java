/*
 * Connects ActivationComboFragment's view fields to the views in its layout and routes clicks on
 * the date row and the activate button to onViewClicked. The constructor looks up each view by id
 * and fails at once if an id finds no view or the view has the wrong type. unbind reverses every
 * step and may be called only once.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ActivationComboFragment_ViewBinding implements Unbinder {
  private ActivationComboFragment target;

  private View activationView;

  private View selectDateView;

  @UiThread
  public ActivationComboFragment_ViewBinding(final ActivationComboFragment target, View source) {
    this.target = target;

    View view;
    target.ivActivationPhoto = Utils.findRequiredViewAsType(source, R.id.iv_activation_photo, "field 'ivActivationPhoto'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    // Kept so that unbind can remove the listener.
    selectDateView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activation, "field 'tvActivation' and method 'onViewClicked'");
    target.tvActivation = Utils.castView(view, R.id.tv_activation, "field 'tvActivation'", TextView.class);
    activationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationComboFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the fragment and its views from holding references
    // to each other after the view is gone.
    target.ivActivationPhoto = null;
    target.tvDate = null;
    target.tvRemain = null;
    target.llSelectDate = null;
    target.tvActivation = null;

    selectDateView.setOnClickListener(null);
    selectDateView = null;
    activationView.setOnClickListener(null);
    activationView = null;
  }
}

/*
 * Binds BeapokeFragment's view fields to views in the inflated layout and connects its two buttons
 * to the fragment's click method. The constructor looks up each id in the source view, casts the
 * view to the field's type and assigns it. unbind later sets the same fields to null so the
 * fragment no longer holds the views.
 */
package com.cyrotec.ftthemepark.beapoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ui.AlignTextView;

public class BeapokeFragment_ViewBinding implements Unbinder {
  private BeapokeFragment target;

  @UiThread
  public BeapokeFragment_ViewBinding(final BeapokeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has the wrong type; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.result_img, "field 'result_img'");
    target.result_img = Utils.castView(view, R.id.result_img, "field 'result_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.beapoke_txt, "field 'beapoke_txt'");
    target.beapoke_txt = Utils.castView(view, R.id.beapoke_txt, "field 'beapoke_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.beapoke_content, "field 'beapoke_content'");
    target.beapoke_content = Utils.castView(view, R.id.beapoke_content, "field 'beapoke_content'", AlignTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_look, "field 'bt_look' and method 'click'");
    target.bt_look = Utils.castView(view, R.id.bt_look, "field 'bt_look'", AppCompatButton.class);
    // Each button gets its own listener object, but both forward to the same click method, which
    // tells the buttons apart by view id.
    view.setOnClickListener(new LookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'bt_continue' and method 'click'");
    target.bt_continue = Utils.castView(view, R.id.bt_continue, "field 'bt_continue'", AppCompatButton.class);
    view.setOnClickListener(new ContinueClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.content_linear, "field 'content_linear'");
    target.content_linear = Utils.castView(view, R.id.content_linear, "field 'content_linear'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.err_txt, "field 'err_txt'");
    target.err_txt = Utils.castView(view, R.id.err_txt, "field 'err_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeapokeFragment target = this.target;
    // A second unbind is an error; target is cleared before the fields, so this check fails on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result_img = null;
    target.beapoke_txt = null;
    target.beapoke_content = null;
    target.bt_look = null;
    target.bt_continue = null;
    target.content_linear = null;
    target.err_txt = null;
  }
}

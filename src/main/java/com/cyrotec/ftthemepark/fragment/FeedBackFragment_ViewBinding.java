/*
 * Binds FeedBackFragment's text box and routes taps on the confirm view to its submit method, then
 * clears the binding on unbind.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  @UiThread
  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'editText'");
    target.editText = Utils.castView(view, R.id.edit_content, "field 'editText'", TextInputEditText.class);
    // The confirm view needs no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'submit'");
    // The debouncing listener drops further clicks until the main thread re-enables clicks, so a
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared here; the click listener set above stays on the view.
    target.editText = null;
  }
}

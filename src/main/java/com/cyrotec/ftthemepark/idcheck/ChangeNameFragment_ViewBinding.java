/*
 * Binds ChangeNameFragment's name field, submit button and tips text to views found in its root
 * view. Clicks on the button go to onViewClicked. unbind nulls those fields, removes the listener
 * and throws if it is called a second time.
 */
package com.cyrotec.ftthemepark.idcheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.CleanableEditText;

public class ChangeNameFragment_ViewBinding implements Unbinder {
  private ChangeNameFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View changeNameView;

  @UiThread
  public ChangeNameFragment_ViewBinding(final ChangeNameFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup; binding fails if the view is missing.
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.changeName, "field 'changeName' and method 'onViewClicked'");
    target.changeName = Utils.castView(view, R.id.changeName, "field 'changeName'", Button.class);
    changeNameView = view;
    // Clicks that come in right after another click are dropped, so one tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tips_text = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'tips_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_edit = null;
    target.changeName = null;
    target.tips_text = null;

    // The listener is removed so the button no longer refers back to the fragment.
    changeNameView.setOnClickListener(null);
    changeNameView = null;
  }
}

/*
 * Binds ChangeIdFragment's annotated fields to views found in its root view, and sends clicks on
 * the card-type label and the submit button to onViewClicked. unbind clears those fields and
 * listeners and may run only once.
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

public class ChangeIdFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second call sees null and throws.
   */
  private ChangeIdFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View cardTypeView;

  private View changeIdView;

  @UiThread
  public ChangeIdFragment_ViewBinding(final ChangeIdFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: binding fails if the view is absent, and the description names the field
    // and method involved.
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tv_cardType' and method 'onViewClicked'");
    target.tv_cardType = Utils.castView(view, R.id.tv_cardType, "field 'tv_cardType'", TextView.class);
    cardTypeView = view;
    // DebouncingOnClickListener drops a click that comes in right after another click, which stops
    // duplicate dialogs or submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field only gets a field assignment, with no listener.
    target.id_edit = Utils.findRequiredViewAsType(source, R.id.id_edit, "field 'id_edit'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.changeId, "field 'changeId' and method 'onViewClicked'");
    target.changeId = Utils.castView(view, R.id.changeId, "field 'changeId'", Button.class);
    changeIdView = view;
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
    ChangeIdFragment target = this.target;
    // The target is nulled before the fields are cleared, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cardType = null;
    target.id_edit = null;
    target.changeId = null;
    target.tips_text = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    changeIdView.setOnClickListener(null);
    changeIdView = null;
  }
}

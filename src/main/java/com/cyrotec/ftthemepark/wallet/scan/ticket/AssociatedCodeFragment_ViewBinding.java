/*
 * Binds the manual-entry fragment's input field and associate button to their views by id. Button
 * clicks go to onViewClicked through a debouncing listener that ignores rapid repeat taps. unbind
 * clears both fields and the click listener, and a second call throws because target is already
 * null.
 */
package com.cyrotec.ftthemepark.wallet.scan.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class AssociatedCodeFragment_ViewBinding implements Unbinder {
  private AssociatedCodeFragment target;

  private View tvAssociatedView;

  @UiThread
  public AssociatedCodeFragment_ViewBinding(final AssociatedCodeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id.
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_associated, "field 'tv_associated' and method 'onViewClicked'");
    target.tv_associated = Utils.castView(view, R.id.tv_associated, "field 'tv_associated'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    tvAssociatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatedCodeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputCode = null;
    target.tv_associated = null;

    tvAssociatedView.setOnClickListener(null);
    tvAssociatedView = null;
  }
}

/*
 * Connects AssociatedCodeFragment to its views. The constructor looks up the input field and the
 * associate button in the inflated view and fails if either id is missing. It sends button clicks
 * to onViewClicked through a debouncing listener. unbind undoes all of this exactly once by
 * clearing the fragment's fields and the click listener.
 */
package com.cyrotec.ftthemepark.scanner.other;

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

  /**
   * Kept so that unbind can remove the click listener, which holds a reference to the fragment.
   */
  private View viewTvAssociated;

  @UiThread
  public AssociatedCodeFragment_ViewBinding(final AssociatedCodeFragment target, View source) {
    this.target = target;

    View view;
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_associated, "field 'tv_associated' and method 'onViewClicked'");
    target.tv_associated = Utils.castView(view, R.id.tv_associated, "field 'tv_associated'", TextView.class);
    viewTvAssociated = view;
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
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputCode = null;
    target.tv_associated = null;

    viewTvAssociated.setOnClickListener(null);
    viewTvAssociated = null;
  }
}

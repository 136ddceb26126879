/*
 * Finds the toolbar and center title in the fragment's root view and stores them in the fragment's
 * fields; unbind clears both fields so the views are not held after teardown.
 * findRequiredViewAsType fails if either id is missing or has the wrong type.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class CardHomeFragment_ViewBinding implements Unbinder {
  private CardHomeFragment target;

  @UiThread
  public CardHomeFragment_ViewBinding(CardHomeFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardHomeFragment target = this.target;
    // Only one unbind is allowed per binding; a second call throws IllegalStateException because
    // target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleCenter = null;
  }
}

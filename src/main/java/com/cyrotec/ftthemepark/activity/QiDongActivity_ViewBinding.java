/*
 * Binds QiDongActivity's single ImageView, with no base binding, and clears it on unbind.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class QiDongActivity_ViewBinding implements Unbinder {
  private QiDongActivity target;

  @UiThread
  public QiDongActivity_ViewBinding(final QiDongActivity target, View source) {
    this.target = target;

    View view;
    // The id is iv_background but the field is iv; the string names the field in the error if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.iv_background, "field 'iv'");
    target.iv = Utils.castView(view, R.id.iv_background, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiDongActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}

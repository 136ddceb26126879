/*
 * Binds the pager and two text views of PicArrayFragment by id and throws if any is missing or has
 * the wrong type. unbind clears those fields, and a second unbind throws IllegalStateException
 * because the target reference is nulled first.
 */
package com.cyrotec.ftthemepark.picarr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PicArrayFragment_ViewBinding implements Unbinder {
  private PicArrayFragment target;

  @UiThread
  public PicArrayFragment_ViewBinding(final PicArrayFragment target, View source) {
    this.target = target;

    View view;
    // view_pager is public in the fragment, but it is found and cast the same way as the
    // package-private text fields.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = Utils.castView(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.content_txt, "field 'content_txt'");
    target.content_txt = Utils.castView(view, R.id.content_txt, "field 'content_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.num_txt, "field 'num_txt'");
    target.num_txt = Utils.castView(view, R.id.num_txt, "field 'num_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicArrayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.content_txt = null;
    target.num_txt = null;
  }
}

/*
 * Assigns GuidePageFragment's ButterKnife view fields from the inflated layout and clears them
 * again on unbind.
 */
package com.cyrotec.ftthemepark.start.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class GuidePageFragment_ViewBinding implements Unbinder {
  private GuidePageFragment target;

  @UiThread
  public GuidePageFragment_ViewBinding(GuidePageFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, so both fields are non-null
    // once the constructor returns.
    target.vp_guidePage = Utils.findRequiredViewAsType(source, R.id.vp_guidePage, "field 'vp_guidePage'", ViewPager.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageFragment target = this.target;
    // The target is nulled before the fields, and a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_guidePage = null;
    target.iv_close = null;
  }
}

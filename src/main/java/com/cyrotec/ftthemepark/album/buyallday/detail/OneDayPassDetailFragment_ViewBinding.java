/*
 * Binds the fragment's two TextViews from its inflated view and clears them again on unbind,
 * layered over the base fragment's binding. The constructor requires both ids to be present with
 * the TextView type, and unbind may run only once.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

public class OneDayPassDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private OneDayPassDetailFragment target;

  @UiThread
  public OneDayPassDetailFragment_ViewBinding(OneDayPassDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    target.tvOrdereStateDes = Utils.findRequiredViewAsType(source, R.id.tv_order_state_des, "field 'tvOrdereStateDes'", TextView.class);
  }

  @Override
  public void unbind() {
    OneDayPassDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared exactly
    // once, before the base class's own unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
    target.tvOrdereStateDes = null;

    super.unbind();
  }
}

/*
 * Binds the order-ticket fragment's content container from a given root view and clears it again
 * on unbind, on top of the base fragment's bindings.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

public class MyOrderTicketDetialFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private MyOrderTicketDetialFragment target;

  @UiThread
  public MyOrderTicketDetialFragment_ViewBinding(MyOrderTicketDetialFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails at once if the layout has no ll_content or it is not a
    // LinearLayout, so a layout change surfaces here rather than as a later null.
    target.vLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'vLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Target is nulled before the field is cleared, so a second unbind throws instead of running
    // twice; the parent unbind runs last.
    MyOrderTicketDetialFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vLlContent = null;

    super.unbind();
  }
}

/*
 * Butter Knife binding for PublicMessageDetailFragment. The constructor finds the four TextViews
 * in the given root view and assigns them to the fragment's fields, and unbind clears them again.
 * findRequiredViewAsType throws if an id is missing or its view is not a TextView.
 */
package com.cyrotec.ftthemepark.messagedetailpublic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PublicMessageDetailFragment_ViewBinding implements Unbinder {
  private PublicMessageDetailFragment target;

  @UiThread
  public PublicMessageDetailFragment_ViewBinding(PublicMessageDetailFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicMessageDetailFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even a failure partway through still makes any later
    // call hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvSign = null;
  }
}

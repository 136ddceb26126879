/*
 * Binds ivFeedbackDot to the right title image view after the base class binds its own views, and
 * clears it again on unbind.
 */
package com.cyrotec.ftthemepark.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class FeedBackActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivFeedbackDot = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'ivFeedbackDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws because target is nulled on the first; the field is cleared before
    // the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedbackDot = null;

    super.unbind();
  }
}

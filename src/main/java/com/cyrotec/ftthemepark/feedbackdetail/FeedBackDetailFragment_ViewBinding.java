/*
 * Connects FeedBackDetailFragment's view fields to the inflated layout and later clears them. The
 * constructor first lets the base binding handle inherited fields, then looks up each view by id
 * and casts it to the field's type. unbind works in the reverse order: it clears this class's
 * fields before calling the base unbind. Every view here is required, so a layout that lacks one
 * of these ids fails during construction rather than later.
 */
package com.cyrotec.ftthemepark.feedbackdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedBackDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private FeedBackDetailFragment target;

  @UiThread
  public FeedBackDetailFragment_ViewBinding(FeedBackDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup passes a field description, which is used in the error message if the id is
    // missing or has the wrong type.
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
    target.send_message_text = Utils.findRequiredViewAsType(source, R.id.send_message_text, "field 'send_message_text'", EditText.class);
    target.send_message_btn = Utils.findRequiredViewAsType(source, R.id.send_message_btn, "field 'send_message_btn'", Button.class);
    target.refresh_feed_back_detail = Utils.findRequiredViewAsType(source, R.id.refresh_feed_back_detail, "field 'refresh_feed_back_detail'", SmartRefreshLayout.class);
    target.rcv_feed_back = Utils.findRequiredViewAsType(source, R.id.rcv_feed_back, "field 'rcv_feed_back'", RecyclerView.class);
    // first_view and second_view stay plain View, so no cast is needed; showDetail only changes
    // their background colour.
    target.first_view = Utils.findRequiredView(source, R.id.first_view, "field 'first_view'");
    target.second_view = Utils.findRequiredView(source, R.id.second_view, "field 'second_view'");
    target.submit_img = Utils.findRequiredViewAsType(source, R.id.submit_img, "field 'submit_img'", ImageView.class);
    target.processing_img = Utils.findRequiredViewAsType(source, R.id.processing_img, "field 'processing_img'", ImageView.class);
    target.end_img = Utils.findRequiredViewAsType(source, R.id.end_img, "field 'end_img'", ImageView.class);
    target.submit_text = Utils.findRequiredViewAsType(source, R.id.submit_text, "field 'submit_text'", TextView.class);
    target.processing_text = Utils.findRequiredViewAsType(source, R.id.processing_text, "field 'processing_text'", TextView.class);
    target.end_text = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'end_text'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackDetailFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_layout = null;
    target.bottom_layout = null;
    target.select_img = null;
    target.send_message_text = null;
    target.send_message_btn = null;
    target.refresh_feed_back_detail = null;
    target.rcv_feed_back = null;
    target.first_view = null;
    target.second_view = null;
    target.submit_img = null;
    target.processing_img = null;
    target.end_img = null;
    target.submit_text = null;
    target.processing_text = null;
    target.end_text = null;

    // Base fields are released last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Attaches the fragment's view fields to the views of the inflated layout and sends touches on the
 * content editor to onEditTouch. unbind undoes all of this and may run only once per binding. Each
 * lookup names its field in the text so a missing view fails with a clear message.
 */
package com.cyrotec.ftthemepark.feedback;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  private View editContentView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout has no view with that id, or if the view is not of
    // the stated type.
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'edit_content' and method 'onEditTouch'");
    target.edit_content = Utils.castView(view, R.id.edit_content, "field 'edit_content'", TextInputEditText.class);
    // The editor view is kept apart so unbind can later remove its touch listener.
    editContentView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // Returns whatever onEditTouch returns, so that method decides whether the touch is
        // consumed.
        return target.onEditTouch(touchedView, event);
      }
    });
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.img_rec = Utils.findRequiredViewAsType(source, R.id.img_rec, "field 'img_rec'", RecyclerView.class);
    target.photo_count_text = Utils.findRequiredViewAsType(source, R.id.photo_count_text, "field 'photo_count_text'", TextView.class);
    target.count_text = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'count_text'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.select_city_text = Utils.findRequiredViewAsType(source, R.id.select_city_text, "field 'select_city_text'", TextView.class);
    target.park_rec = Utils.findRequiredViewAsType(source, R.id.park_rec, "field 'park_rec'", RecyclerView.class);
    target.feedback_type_rec = Utils.findRequiredViewAsType(source, R.id.feedback_type_rec, "field 'feedback_type_rec'", RecyclerView.class);
    target.ll_feedbackCity = Utils.findRequiredViewAsType(source, R.id.ll_feedbackCity, "field 'll_feedbackCity'", LinearLayout.class);
    target.ll_feedbackType = Utils.findRequiredViewAsType(source, R.id.ll_feedbackType, "field 'll_feedbackType'", LinearLayout.class);
    target.ll_feedbackQuestion = Utils.findRequiredViewAsType(source, R.id.ll_feedbackQuestion, "field 'll_feedbackQuestion'", LinearLayout.class);
    target.ll_feedbackPhoto = Utils.findRequiredViewAsType(source, R.id.ll_feedbackPhoto, "field 'll_feedbackPhoto'", LinearLayout.class);
    target.ll_feedbackConfirm = Utils.findRequiredViewAsType(source, R.id.ll_feedbackConfirm, "field 'll_feedbackConfirm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second call fails, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, marking the binding as released even if a later
    // line throws.
    this.target = null;

    target.tv_confirm = null;
    target.edit_content = null;
    target.edit_phone = null;
    target.img_rec = null;
    target.photo_count_text = null;
    target.count_text = null;
    target.tv_area = null;
    target.select_city_text = null;
    target.park_rec = null;
    target.feedback_type_rec = null;
    target.ll_feedbackCity = null;
    target.ll_feedbackType = null;
    target.ll_feedbackQuestion = null;
    target.ll_feedbackPhoto = null;
    target.ll_feedbackConfirm = null;

    // Removes the listener so the editor view no longer refers to this binding or the fragment.
    editContentView.setOnTouchListener(null);
    editContentView = null;
  }
}

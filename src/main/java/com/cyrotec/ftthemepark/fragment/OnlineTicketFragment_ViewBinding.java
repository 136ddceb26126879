/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them again
 * on unbind. The constructor looks up each id with findRequiredView and checks its type with
 * castView before assigning it to the field. unbind may run only once: it clears target first, so
 * a second call throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class OnlineTicketFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OnlineTicketFragment target;

  @UiThread
  public OnlineTicketFragment_ViewBinding(final OnlineTicketFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nofidetail, "field 'layout_nofidetail'");
    target.layout_nofidetail = Utils.castView(view, R.id.layout_nofidetail, "field 'layout_nofidetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_nofititle, "field 'layout_nofititle'");
    target.layout_nofititle = Utils.castView(view, R.id.layout_nofititle, "field 'layout_nofititle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'iv_expand'");
    target.iv_expand = Utils.castView(view, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.text_tips, "field 'text_tips'");
    target.text_tips = Utils.castView(view, R.id.text_tips, "field 'text_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at once.
    this.target = null;

    // Once the fields are null, the text_tips null check in loadTips skips updates that arrive
    // after unbinding.
    target.tv_next = null;
    target.tv_date = null;
    target.layout_nofidetail = null;
    target.layout_nofititle = null;
    target.iv_expand = null;
    target.checkBox = null;
    target.text_tips = null;
  }
}

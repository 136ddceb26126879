/*
 * Links SearchFragment's three view fields to views found by id in the given layout, and clears
 * them again on unbind.
 */
package com.cyrotec.ftthemepark.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.CleanableEditText;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or has another
    // type, so the layout must match these field types.
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", ImageView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", CleanableEditText.class);
    target.search_cancle = Utils.findRequiredViewAsType(source, R.id.search_cancle, "field 'search_cancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_btn = null;
    target.search_edit = null;
    target.search_cancle = null;
  }
}

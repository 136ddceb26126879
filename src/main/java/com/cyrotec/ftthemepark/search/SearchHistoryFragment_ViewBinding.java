/*
 * Connects the five view fields SearchHistoryFragment uses to the views of its inflated layout,
 * and clears them again on unbind. The constructor looks up each id in source and fails if a view
 * is missing or has the wrong type. unbind drops the references and rejects a second call.
 */
package com.cyrotec.ftthemepark.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  @UiThread
  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the id is absent or the view
    // has another type.
    target.clear_all_records = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clear_all_records'", ImageView.class);
    target.ll_history_content = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'll_history_content'", LinearLayout.class);
    target.ll_hot_content = Utils.findRequiredViewAsType(source, R.id.ll_hot_content, "field 'll_hot_content'", LinearLayout.class);
    target.fl_search_records = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'fl_search_records'", TagFlowLayout.class);
    target.fl_hot_search_records = Utils.findRequiredViewAsType(source, R.id.fl_hot_search_records, "field 'fl_hot_search_records'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // The first unbind clears target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree after its view is gone.
    target.clear_all_records = null;
    target.ll_history_content = null;
    target.ll_hot_content = null;
    target.fl_search_records = null;
    target.fl_hot_search_records = null;
  }
}

/*
 * Attaches ProjectFragment's annotated view fields by looking each id up in the inflated source
 * view, and routes clicks on both header bars to onViewClicked. unbind reverses this once,
 * clearing the fields and click listeners.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ProjectFragment_ViewBinding implements Unbinder {
  private ProjectFragment target;

  private View viewSmart;

  private View viewSelect;

  /**
   * Each required lookup fails immediately if the layout lacks that id or the view has the wrong
   * type.
   */
  @UiThread
  public ProjectFragment_ViewBinding(final ProjectFragment target, View source) {
    this.target = target;

    View view;
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_smart, "field 'll_smart' and method 'onViewClicked'");
    target.ll_smart = Utils.castView(view, R.id.ll_smart, "field 'll_smart'", LinearLayout.class);
    viewSmart = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_smart = Utils.findRequiredViewAsType(source, R.id.tv_smart, "field 'tv_smart'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_smart = Utils.findRequiredViewAsType(source, R.id.iv_smart, "field 'iv_smart'", ImageView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.ll_smart_and_select = Utils.findRequiredViewAsType(source, R.id.ll_smart_and_select, "field 'll_smart_and_select'", LinearLayout.class);
    // ll_select has no field, only a click handler, so the view is kept in viewSelect so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFragment target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_smart = null;
    target.tv_smart = null;
    target.tv_select = null;
    target.iv_smart = null;
    target.iv_select = null;
    target.tv_select_count = null;
    target.ll_smart_and_select = null;

    viewSmart.setOnClickListener(null);
    viewSmart = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}

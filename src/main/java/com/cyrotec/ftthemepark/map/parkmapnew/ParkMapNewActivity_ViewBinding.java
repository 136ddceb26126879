/*
 * Wires the map screen's views into ParkMapNewActivity and routes taps on four of them to its
 * onClick method. The two-argument constructor looks up each required view under the given root
 * and stores it in the activity's field. For each clickable view it also keeps a private
 * reference, so unbind can later detach the listener. unbind may run at most once after binding;
 * it clears the activity's view fields and all four listeners.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.map.parkmapnew.widget.MapAndListTabLayout;

public class ParkMapNewActivity_ViewBinding implements Unbinder {
  private ParkMapNewActivity target;

  private View ivFilterView;

  private View ivCloseView;

  private View btnNetView;

  private View ivSearchView;

  @UiThread
  public ParkMapNewActivity_ViewBinding(ParkMapNewActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkMapNewActivity_ViewBinding(final ParkMapNewActivity target, View source) {
    this.target = target;

    View view;
    target.cslTop = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'cslTop'", ConstraintLayout.class);
    // Each findRequired call fails with the quoted description when the id is absent, so a layout
    // missing one of these ids stops binding at that view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps and forwards the tapped view to
    // target.onClick, which all four clickable views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMapList = Utils.findRequiredViewAsType(source, R.id.ll_mapList, "field 'llMapList'", LinearLayout.class);
    target.top_tab = Utils.findRequiredViewAsType(source, R.id.top_tab, "field 'top_tab'", MapAndListTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGuid = Utils.findRequiredViewAsType(source, R.id.iv_guid, "field 'ivGuid'", ImageView.class);
    target.llNotNet = Utils.findRequiredViewAsType(source, R.id.ll_notNet, "field 'llNotNet'", LinearLayout.class);
    // btn_net is bound only for its click; the activity has no field for it, so only the private
    // reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_net, "method 'onClick'");
    btnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkMapNewActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is a caller error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cslTop = null;
    target.ivClose = null;
    target.llMapList = null;
    target.top_tab = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.ivGuid = null;
    target.llNotNet = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnNetView.setOnClickListener(null);
    btnNetView = null;
  }
}

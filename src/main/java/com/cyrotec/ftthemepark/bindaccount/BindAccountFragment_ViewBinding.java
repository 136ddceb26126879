/*
 * Binds BindAccountFragment's three row layouts and three labels from an inflated view and sends
 * each row's clicks to the fragment's onClick. unbind reverses all of this and can run only once.
 */
package com.cyrotec.ftthemepark.bindaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BindAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private BindAccountFragment target;

  /**
   * Each row view is kept here so that unbind can remove its click listener.
   */
  private View wxLayoutView;

  private View qqLayoutView;

  private View mtLayoutView;

  @UiThread
  public BindAccountFragment_ViewBinding(final BindAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.layout_wx, "field 'wxLayout' and method 'onClick'");
    target.wxLayout = Utils.castView(view, R.id.layout_wx, "field 'wxLayout'", LinearLayout.class);
    wxLayoutView = view;
    // The debouncing listener drops a click that closely follows another, and every row goes to
    // the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qq, "field 'qqLayout' and method 'onClick'");
    target.qqLayout = Utils.castView(view, R.id.layout_qq, "field 'qqLayout'", LinearLayout.class);
    qqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mt, "field 'mtLayout' and method 'onClick'");
    target.mtLayout = Utils.castView(view, R.id.layout_mt, "field 'mtLayout'", LinearLayout.class);
    mtLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wxTv = Utils.findRequiredViewAsType(source, R.id.wx_tv, "field 'wxTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qq_tv, "field 'qqTv'", TextView.class);
    target.mtTv = Utils.findRequiredViewAsType(source, R.id.mt_tv, "field 'mtTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountFragment target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxLayout = null;
    target.qqLayout = null;
    target.mtLayout = null;
    target.wxTv = null;
    target.qqTv = null;
    target.mtTv = null;

    // Listeners are removed so the views no longer hold callbacks into the fragment.
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    qqLayoutView.setOnClickListener(null);
    qqLayoutView = null;
    mtLayoutView.setOnClickListener(null);
    mtLayoutView = null;
  }
}

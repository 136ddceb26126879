/*
 * Connects StrategyListFragment's eight view fields to the views in its layout and routes net
 * button clicks to onViewClicked; unbind reverses both. The required lookups fail when an id is
 * missing or a view has another type, so the layout must contain every id used here.
 */
package com.cyrotec.ftthemepark.parkdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class StrategyListFragment_ViewBinding implements Unbinder {
  private StrategyListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the target's fields
   * are cleared.
   */
  private View netBtnView;

  @UiThread
  public StrategyListFragment_ViewBinding(final StrategyListFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.viewNotNet = Utils.findRequiredView(source, R.id.no_net_id, "field 'viewNotNet'");
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.contentRemain = Utils.findRequiredViewAsType(source, R.id.content_remain, "field 'contentRemain'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.net_btn, "field 'netBtn' and method 'onViewClicked'");
    target.netBtn = Utils.castView(view, R.id.net_btn, "field 'netBtn'", AppCompatButton.class);
    netBtnView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to the fragment.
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
    StrategyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above and not clear the fields
    // twice.
    this.target = null;

    target.recycleView = null;
    target.viewNotNet = null;
    target.line = null;
    target.ivBack = null;
    target.imageView2 = null;
    target.contentTxt = null;
    target.contentRemain = null;
    target.netBtn = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    netBtnView.setOnClickListener(null);
    netBtnView = null;
  }
}

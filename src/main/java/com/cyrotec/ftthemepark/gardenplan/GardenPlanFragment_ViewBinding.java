/*
 * Connects GardenPlanFragment's annotated view fields and its net_btn click handler to a given
 * root view, and undoes that on unbind. The constructor looks up each id in source and stores the
 * view in the fragment's package-visible field after checking its type. unbind nulls those fields
 * and detaches the click listener. It may run only once per binding.
 */
package com.cyrotec.ftthemepark.gardenplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GardenPlanFragment_ViewBinding implements Unbinder {
  private GardenPlanFragment target;

  private View netBtnView;

  @UiThread
  public GardenPlanFragment_ViewBinding(final GardenPlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, if the id is missing or the
    // view has another type, so layout and fields must stay in step.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.contentRemain = Utils.findRequiredViewAsType(source, R.id.content_remain, "field 'contentRemain'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.net_btn, "field 'netBtn' and method 'onViewClicked'");
    target.netBtn = Utils.castView(view, R.id.net_btn, "field 'netBtn'", AppCompatButton.class);
    // Kept so unbind can remove the listener after target.netBtn has been nulled.
    netBtnView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.noNetId = Utils.findRequiredViewAsType(source, R.id.no_net_id, "field 'noNetId'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GardenPlanFragment target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefresh = null;
    target.ivBack = null;
    target.imageView2 = null;
    target.contentTxt = null;
    target.contentRemain = null;
    target.netBtn = null;
    target.noNetId = null;

    netBtnView.setOnClickListener(null);
    netBtnView = null;
  }
}

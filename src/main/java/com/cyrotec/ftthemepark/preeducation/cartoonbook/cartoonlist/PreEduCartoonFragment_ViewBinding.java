/*
 * Binds the five view fields of PreEduCartoonFragment from its inflated layout and clears them
 * again on unbind. The base binding handles the inherited fields.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreEduCartoonFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private PreEduCartoonFragment target;

  @UiThread
  public PreEduCartoonFragment_ViewBinding(PreEduCartoonFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before these.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.ntsContent = Utils.findRequiredViewAsType(source, R.id.nts_content, "field 'ntsContent'", NestedScrollView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.rcvCartoonGroup = Utils.findRequiredViewAsType(source, R.id.rcv_cartoon_group, "field 'rcvCartoonGroup'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreEduCartoonFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so this binding cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntsContent = null;
    target.toolbarGradient = null;
    target.ivBanner = null;
    target.rcvCartoonGroup = null;
    target.mSmartRefresh = null;

    // The base unbind runs last, after this class's own fields are nulled.
    super.unbind();
  }
}

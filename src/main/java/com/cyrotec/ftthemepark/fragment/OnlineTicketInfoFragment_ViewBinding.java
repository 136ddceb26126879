/*
 * Connects the ten view fields of OnlineTicketInfoFragment to views in a layout, and clears them
 * again, by implementing ButterKnife's Unbinder. The constructor finds each id under the source
 * view and assigns the cast view to the matching field; unbind sets those fields and the stored
 * target to null, so it can succeed only once.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.MeasureListView;

public class OnlineTicketInfoFragment_ViewBinding implements Unbinder {
  private OnlineTicketInfoFragment target;

  /**
   * Each lookup throws if the id is missing under source or the view has the wrong class, so the
   * layout must contain all ten ids. The quoted field description is used in that error message.
   */
  @UiThread
  public OnlineTicketInfoFragment_ViewBinding(final OnlineTicketInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_tickets, "field 'lv_tickets'");
    target.lv_tickets = Utils.castView(view, R.id.lv_tickets, "field 'lv_tickets'", MeasureListView.class);
    view = Utils.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = Utils.castView(view, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tv_comfirm'");
    target.tv_comfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tv_comfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partent, "field 'layout_partent'");
    target.layout_partent = Utils.castView(view, R.id.layout_partent, "field 'layout_partent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_totalprice, "field 'tv_totalprice'");
    target.tv_totalprice = Utils.castView(view, R.id.tv_totalprice, "field 'tv_totalprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_park, "field 'tv_park'");
    target.tv_park = Utils.castView(view, R.id.tv_park, "field 'tv_park'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = Utils.castView(view, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_idnum, "field 'et_idnum'");
    target.et_idnum = Utils.castView(view, R.id.et_idnum, "field 'et_idnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_sfz, "field 'layout_sfz'");
    target.layout_sfz = Utils.castView(view, R.id.layout_sfz, "field 'layout_sfz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTicketInfoFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of running silently. The
    // fields are then set to null so the fragment holds no references to views from the discarded
    // layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.lv_tickets = null;
    target.scrollview = null;
    target.tv_comfirm = null;
    target.layout_partent = null;
    target.tv_totalprice = null;
    target.tv_park = null;
    target.edit_phone = null;
    target.et_idnum = null;
    target.layout_sfz = null;
  }
}

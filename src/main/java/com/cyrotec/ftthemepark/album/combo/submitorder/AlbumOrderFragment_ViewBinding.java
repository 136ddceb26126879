/*
 * Binds the submit-order fragment's views to its fields with ButterKnife and connects five of them
 * to the fragment's single onClick handler; unbind undoes both steps. The constructor must run on
 * the UI thread after the fragment's layout is inflated. Every lookup is required, so ButterKnife
 * throws if an id is missing or the view has another type. Clickable views are also kept in
 * private fields so that unbind can remove their listeners after the fragment's own fields are
 * cleared. A second call to unbind fails, because the first call sets target to null.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class AlbumOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which also marks this binding
   * as used up.
   */
  private AlbumOrderFragment target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the other view fields
   * below.
   */
  private View viewTvDiscount;

  private View viewLlDayCombo;

  private View viewRbAgree;

  private View viewTvRule;

  private View viewBtnSubmitOrder;

  @UiThread
  public AlbumOrderFragment_ViewBinding(final AlbumOrderFragment target, View source) {
    this.target = target;

    // Holder reused for each clickable view between lookup and cast, so one instance gets both the
    // field and the listener.
    View view;
    target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivCombo = Utils.findRequiredViewAsType(source, R.id.iv_combo, "field 'ivCombo'", ImageView.class);
    target.tvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tvCombo'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The description string only appears in ButterKnife's error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    viewTvDiscount = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has run its re-enable step, which absorbs double taps. All five clickable views call the
    // same target.onClick, so the fragment must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCommonCombo = Utils.findRequiredViewAsType(source, R.id.ll_commonCombo, "field 'llCommonCombo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dayCombo, "field 'llOneDayCombo' and method 'onClick'");
    target.llOneDayCombo = Utils.castView(view, R.id.ll_dayCombo, "field 'llOneDayCombo'", LinearLayout.class);
    viewLlDayCombo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcvSelectAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_album, "field 'rcvSelectAlbum'", RecyclerView.class);
    target.tvActivateDate = Utils.findRequiredViewAsType(source, R.id.tv_activateDate, "field 'tvActivateDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onClick'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", AppCompatRadioButton.class);
    viewRbAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitOrder, "field 'btnSubmitOrder' and method 'onClick'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submitOrder, "field 'btnSubmitOrder'", Button.class);
    viewBtnSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumOrderFragment target = this.target;
    // A repeated call throws rather than passing silently, because target was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets its old views be collected when the fragment outlives
    // its view hierarchy.
    target.tvPark = null;
    target.tvDate = null;
    target.ivCombo = null;
    target.tvCombo = null;
    target.tvTip = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvDiscount = null;
    target.llCommonCombo = null;
    target.llOneDayCombo = null;
    target.rcvSelectAlbum = null;
    target.tvActivateDate = null;
    target.rbAgree = null;
    target.tvRule = null;
    target.tvTotalPrice = null;
    target.btnSubmitOrder = null;
    target.tv_select = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment and would keep it reachable from the views.
    viewTvDiscount.setOnClickListener(null);
    viewTvDiscount = null;
    viewLlDayCombo.setOnClickListener(null);
    viewLlDayCombo = null;
    viewRbAgree.setOnClickListener(null);
    viewRbAgree = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewBtnSubmitOrder.setOnClickListener(null);
    viewBtnSubmitOrder = null;
  }
}

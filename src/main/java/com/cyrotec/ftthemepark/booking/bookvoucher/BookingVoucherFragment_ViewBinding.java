/*
 * Binds the voucher fragment's layout views into its fields and sends clicks on both arrow images
 * to the fragment's selectImg handler. unbind undoes this work. The constructor looks up each view
 * by id under the given root, and every lookup is required, so the layout must contain all eleven
 * ids. The two arrow views are also kept in this object, so unbind can still reach them to detach
 * their click listeners after it has cleared the fragment's own fields.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BookingVoucherFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings have already been released.
   */
  private BookingVoucherFragment target;

  /**
   * Kept here because unbind clears the fragment's iv_leftArrow field before it removes this
   * view's listener.
   */
  private View leftArrowView;

  private View rightArrowView;

  @UiThread
  public BookingVoucherFragment_ViewBinding(final BookingVoucherFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    // One lookup serves two purposes: the same view becomes the typed field and the click source,
    // so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.iv_leftArrow, "field 'iv_leftArrow' and method 'selectImg'");
    target.iv_leftArrow = Utils.castView(view, R.id.iv_leftArrow, "field 'iv_leftArrow'", ImageView.class);
    leftArrowView = view;
    // Both arrows call the same selectImg with the clicked view, so that method has to tell left
    // from right by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectImg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rightArrow, "field 'iv_rightArrow' and method 'selectImg'");
    target.iv_rightArrow = Utils.castView(view, R.id.iv_rightArrow, "field 'iv_rightArrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectImg(v);
      }
    });
    target.vp_qrCode = Utils.findRequiredViewAsType(source, R.id.vp_qrCode, "field 'vp_qrCode'", ViewPager.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.tv_reminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tv_reminder'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tv_updateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingVoucherFragment target = this.target;
    // A second unbind throws instead of doing nothing. Since target is nulled on the next line,
    // every later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_label = null;
    target.iv_leftArrow = null;
    target.iv_rightArrow = null;
    target.vp_qrCode = null;
    target.tv_page = null;
    target.tv_reminder = null;
    target.tv_createTime = null;
    target.tv_updateTime = null;

    // Listeners are removed after the fields are nulled. This works only because the arrow views
    // were also kept in this object.
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}

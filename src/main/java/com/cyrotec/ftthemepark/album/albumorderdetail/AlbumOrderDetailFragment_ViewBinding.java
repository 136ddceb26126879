/*
 * Binds the album order detail fragment's views. The constructor looks up each required view by
 * resource id in the source view and stores it in the matching fragment field, and unbind clears
 * all of those fields. The parent binding is set up before these lookups and torn down after the
 * fields are nulled, so the base fragment's views stay bound for the whole life of this binding. A
 * binding can be used only once: a second unbind throws.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

/**
 * Extends the base binding, so one object owns both the base fragment's views and the ones listed
 * here.
 */
public class AlbumOrderDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled by unbind, which
   * uses that null to detect a repeated call.
   */
  private AlbumOrderDetailFragment target;

  @UiThread
  public AlbumOrderDetailFragment_ViewBinding(AlbumOrderDetailFragment target, View source) {
    // Binds the fields declared by BaseLoadDataHttpFragment before the ones below are looked up.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view isn't of the given class, and
    // the quoted string names the field in that error. For example, a layout without
    // R.id.ll_hot_time fails here before any later field is set.
    target.lyRemindTime = Utils.findRequiredViewAsType(source, R.id.ll_hot_time, "field 'lyRemindTime'", LinearLayout.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvPackName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackName'", TextView.class);
    target.tvOrdereStateDes = Utils.findRequiredViewAsType(source, R.id.tv_order_state_des, "field 'tvOrdereStateDes'", TextView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    // Field and id names differ in places: tvParkName reads R.id.tv_packname, tvSaleTime reads
    // R.id.tv_sale_price and tvAlldayContent reads R.id.tv_package_content. Rename ids and fields
    // together.
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_packname, "field 'tvParkName'", TextView.class);
    target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSaleTime'", TextView.class);
    target.tvPackageAmount = Utils.findRequiredViewAsType(source, R.id.tv_package_amount, "field 'tvPackageAmount'", TextView.class);
    target.llPrintCount = Utils.findRequiredViewAsType(source, R.id.ll_print_count, "field 'llPrintCount'", LinearLayout.class);
    target.lyPackageContent = Utils.findRequiredViewAsType(source, R.id.ly_package_content, "field 'lyPackageContent'", LinearLayout.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tvPhotoCount'", TextView.class);
    target.tvPrintCount = Utils.findRequiredViewAsType(source, R.id.tv_print_count, "field 'tvPrintCount'", TextView.class);
    target.tvCanPrintAlbum = Utils.findRequiredViewAsType(source, R.id.tv_canprint, "field 'tvCanPrintAlbum'", TextView.class);
    target.tvPrintPrompt = Utils.findRequiredViewAsType(source, R.id.tv_print_prompt, "field 'tvPrintPrompt'", TextView.class);
    target.llPhotoCount = Utils.findRequiredViewAsType(source, R.id.ll_photo_count, "field 'llPhotoCount'", LinearLayout.class);
    target.llVideoCount = Utils.findRequiredViewAsType(source, R.id.ll_video_count, "field 'llVideoCount'", LinearLayout.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.btCopy = Utils.findRequiredViewAsType(source, R.id.bt_copy, "field 'btCopy'", TextView.class);
    target.llPayway = Utils.findRequiredViewAsType(source, R.id.ll_payway_layout, "field 'llPayway'", LinearLayout.class);
    target.tvTicketAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_amount, "field 'tvTicketAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rcvDiscountlist = Utils.findRequiredViewAsType(source, R.id.rcv_discountlist, "field 'rcvDiscountlist'", RecyclerView.class);
    // This field is typed as ViewGroup, so the layout may use any container class for this id. The
    // same holds for csvPayButton, lyAlldayInfo and lyActiveBt.
    target.lySelectContent = Utils.findRequiredViewAsType(source, R.id.ly_select_content, "field 'lySelectContent'", ViewGroup.class);
    target.rcvAblumContent = Utils.findRequiredViewAsType(source, R.id.rcv_album_content, "field 'rcvAblumContent'", RecyclerView.class);
    target.csvPayButton = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'csvPayButton'", ViewGroup.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPayBt = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPayBt'", TextView.class);
    target.lyAlldayInfo = Utils.findRequiredViewAsType(source, R.id.ly_allday_package, "field 'lyAlldayInfo'", ViewGroup.class);
    target.tvAlldayActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_activate_date, "field 'tvAlldayActiveDate'", TextView.class);
    target.tvAlldayContent = Utils.findRequiredViewAsType(source, R.id.tv_package_content, "field 'tvAlldayContent'", TextView.class);
    target.llActiveDate = Utils.findRequiredViewAsType(source, R.id.ll_active_date, "field 'llActiveDate'", LinearLayout.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.tvRefunddate = Utils.findRequiredViewAsType(source, R.id.tv_refund_date, "field 'tvRefunddate'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.lyActiveBt = Utils.findRequiredViewAsType(source, R.id.ly_active_bt, "field 'lyActiveBt'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AlbumOrderDetailFragment target = this.target;
    // Copying target into a local and checking it makes unbind single-use: the second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of this layout. Code that
    // reads these fields after unbind gets null.
    target.lyRemindTime = null;
    target.tvHours = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvPackName = null;
    target.tvOrdereStateDes = null;
    target.tvBuyDate = null;
    target.tvParkName = null;
    target.tvSaleTime = null;
    target.tvPackageAmount = null;
    target.llPrintCount = null;
    target.lyPackageContent = null;
    target.tvPhotoCount = null;
    target.tvPrintCount = null;
    target.tvCanPrintAlbum = null;
    target.tvPrintPrompt = null;
    target.llPhotoCount = null;
    target.llVideoCount = null;
    target.tvVideoCount = null;
    target.tvOrderNum = null;
    target.tvOrderDate = null;
    target.tvPayWay = null;
    target.btCopy = null;
    target.llPayway = null;
    target.tvTicketAmount = null;
    target.tvAmount = null;
    target.rcvDiscountlist = null;
    target.lySelectContent = null;
    target.rcvAblumContent = null;
    target.csvPayButton = null;
    target.tvPayAmount = null;
    target.tvPayBt = null;
    target.lyAlldayInfo = null;
    target.tvAlldayActiveDate = null;
    target.tvAlldayContent = null;
    target.llActiveDate = null;
    target.llRefund = null;
    target.tvRefunddate = null;
    target.tvRefundMoney = null;
    target.lyActiveBt = null;

    // Parent fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}

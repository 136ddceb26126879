/*
 * Binds NPersonalFragment's view fields to views found by id inside source and sends taps on 19
 * views to target.viewClick through debouncing listeners. Each clickable view is also kept in a
 * private field so unbind can remove its listener later. The constructor needs the inflated layout
 * and throws as soon as a required id is missing or has the wrong type. unbind nulls every bound
 * field, detaches every listener and may run only once per binding, after which the fragment holds
 * no views from this tree.
 */
package com.cyrotec.ftthemepark.person.personinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

/**
 * Implements Unbinder so the owner can call unbind when its views go away; one instance serves one
 * target and one view tree.
 */
public class NPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null here to detect a second call.
   */
  private NPersonalFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners; several of them have no target
   * field, so these are the only references to them.
   */
  private View viewMemberLv;

  private View viewMemberCenter;

  private View viewPersonSet;

  private View viewTopPersonSet;

  private View viewTopPersonMessages;

  private View viewPersonMessages;

  private View viewBg;

  private View viewYearCard;

  private View viewPassCard;

  private View viewAlbums;

  private View viewPersonBalance;

  private View viewPersonRecharge;

  private View viewCoupon;

  private View viewCard;

  private View viewAllOrder;

  private View viewWaitPayOrder;

  private View viewWaitUseOrder;

  private View viewRefundOrder;

  private View viewTicket;

  /**
   * Must run on the UI thread after source holds the inflated layout; a failing lookup stops
   * binding partway, with the earlier fields already set.
   */
  @UiThread
  public NPersonalFragment_ViewBinding(final NPersonalFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is saved into its own field before its listener is
    // attached.
    View view;
    // findRequiredViewAsType looks up and casts in one step; a view of another class throws, and
    // the quoted description names the field in the message.
    target.person_toolbar = Utils.findRequiredViewAsType(source, R.id.person_toolbar, "field 'person_toolbar'", LinearLayout.class);
    target.image_left = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'image_left'", ImageView.class);
    // Bound as plain View, so any view class in the layout is accepted for these two ids.
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_top_view = Utils.findRequiredView(source, R.id.status_top_view, "field 'status_top_view'");
    target.message_Re = Utils.findRequiredViewAsType(source, R.id.message_Re, "field 'message_Re'", RelativeLayout.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_txt, "field 'loginText'", TextView.class);
    target.descriText = Utils.findRequiredViewAsType(source, R.id.descri_txt, "field 'descriText'", TextView.class);
    // This id feeds both a field and a click handler, so its description names both for the error
    // message.
    view = Utils.findRequiredView(source, R.id.memberLv_lin, "field 'memberLv_lin' and method 'viewClick'");
    // castView checks the type of the view already found instead of looking it up again.
    target.memberLv_lin = Utils.castView(view, R.id.memberLv_lin, "field 'memberLv_lin'", LinearLayout.class);
    viewMemberLv = view;
    // DebouncingOnClickListener drops a tap while another debounced click is still being handled;
    // its flag is shared by all such listeners, so near-simultaneous taps on two bound views run
    // viewClick only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same viewClick, which must tell them apart from the view
        // it is given.
        target.viewClick(v);
      }
    });
    target.level_icon = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'level_icon'", ImageView.class);
    target.memberLv_text = Utils.findRequiredViewAsType(source, R.id.memberLv_text, "field 'memberLv_text'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.tvBalanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'tvBalanceText'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.tvCouponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'tvCouponText'", TextView.class);
    target.card_iv = Utils.findRequiredViewAsType(source, R.id.card_iv, "field 'card_iv'", ImageView.class);
    target.card_text = Utils.findRequiredViewAsType(source, R.id.card_text, "field 'card_text'", TextView.class);
    target.ivRechargeIcon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_icon, "field 'ivRechargeIcon'", ImageView.class);
    target.tvRechargeText = Utils.findRequiredViewAsType(source, R.id.tv_recharge_text, "field 'tvRechargeText'", TextView.class);
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
    // this class.
    target.rcvPersonutils = Utils.findRequiredViewAsType(source, R.id.rcv_person_utils, "field 'rcvPersonutils'", RecyclerView.class);
    // Like memberLv_lin, this icon is both a target field and a click source, so it is cast and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_member_center, "field 'ivMemberCenter' and method 'viewClick'");
    target.ivMemberCenter = Utils.castView(view, R.id.iv_member_center, "field 'ivMemberCenter'", ImageView.class);
    viewMemberCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llStaffTicket = Utils.findRequiredViewAsType(source, R.id.ll_staff_ticket, "field 'llStaffTicket'", LinearLayout.class);
    target.tvStaffTitle = Utils.findRequiredViewAsType(source, R.id.tv_staff_title, "field 'tvStaffTitle'", TextView.class);
    target.tvStaffContent = Utils.findRequiredViewAsType(source, R.id.tv_staff_content, "field 'tvStaffContent'", TextView.class);
    target.llStaffTicketC = Utils.findRequiredViewAsType(source, R.id.ll_staff_ticket_c, "field 'llStaffTicketC'", LinearLayout.class);
    target.ivStaffIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_staff_introduce, "field 'ivStaffIntroduce'", ImageView.class);
    // The dot views are bound as plain View, so only View methods can be used on them without a
    // cast.
    target.person_message_dot = Utils.findRequiredView(source, R.id.person_message_dot, "field 'person_message_dot'");
    target.top_person_message_dot = Utils.findRequiredView(source, R.id.top_person_message_dot, "field 'top_person_message_dot'");
    target.iv_card_dot = Utils.findRequiredView(source, R.id.iv_card_dot, "field 'iv_card_dot'");
    target.vTopPersonSetDot = Utils.findRequiredView(source, R.id.iv_top_personset_dot, "field 'vTopPersonSetDot'");
    target.vPersonSetDot = Utils.findRequiredView(source, R.id.iv_personset_dot, "field 'vPersonSetDot'");
    target.nsContent = Utils.findRequiredViewAsType(source, R.id.person_scroll, "field 'nsContent'", NestedScrollView.class);
    // From here on the views only carry clicks; no target field receives them, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_person_set, "method 'viewClick'");
    viewPersonSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The top settings icon and the lower one reach viewClick separately; viewClick alone decides
    // whether they act alike.
    view = Utils.findRequiredView(source, R.id.iv_top_person_set, "method 'viewClick'");
    viewTopPersonSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The ids must match the layout resource names exactly as spelled, including pserson.
    view = Utils.findRequiredView(source, R.id.iv_top_pserson_messages, "method 'viewClick'");
    viewTopPersonMessages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pserson_messages, "method 'viewClick'");
    viewPersonMessages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // A background view is also a click source, so taps on it reach viewClick as well.
    view = Utils.findRequiredView(source, R.id.bg_view_id, "method 'viewClick'");
    viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The year card, pass card and album rows each get their own listener and stored reference.
    view = Utils.findRequiredView(source, R.id.rl_yearcard, "method 'viewClick'");
    viewYearCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_passcard, "method 'viewClick'");
    viewPassCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_albums, "method 'viewClick'");
    viewAlbums = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Balance and recharge entries follow the same pattern: stored for unbind, then wired to
    // viewClick.
    view = Utils.findRequiredView(source, R.id.person_balance, "method 'viewClick'");
    viewPersonBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_recharge, "method 'viewClick'");
    viewPersonRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Coupon and card entries are bound only for clicks; their labels were bound earlier through
    // coupon and card_text.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'viewClick'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'viewClick'");
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The four order rows are bound separately, so viewClick receives the specific row that was
    // tapped.
    view = Utils.findRequiredView(source, R.id.rl_all_order, "method 'viewClick'");
    viewAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waitpay_order, "method 'viewClick'");
    viewWaitPayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waituse_order, "method 'viewClick'");
    viewWaitUseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund_order, "method 'viewClick'");
    viewRefundOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Last click source; adding another one needs a field, a block like this and a matching pair
    // of lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_ticket, "method 'viewClick'");
    viewTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    NPersonalFragment target = this.target;
    // A second call throws instead of passing silently, because every field below has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be released while the fragment object
    // itself stays alive.
    target.person_toolbar = null;
    target.image_left = null;
    target.status_view = null;
    target.status_top_view = null;
    target.message_Re = null;
    target.title_center = null;
    target.ivTop = null;
    target.headImg = null;
    target.loginText = null;
    target.descriText = null;
    target.memberLv_lin = null;
    target.level_icon = null;
    target.memberLv_text = null;
    target.balance = null;
    target.tvBalanceText = null;
    target.coupon = null;
    target.tvCouponText = null;
    target.card_iv = null;
    target.card_text = null;
    target.ivRechargeIcon = null;
    target.tvRechargeText = null;
    target.rcvPersonutils = null;
    target.ivMemberCenter = null;
    target.llMember = null;
    target.llStaffTicket = null;
    target.tvStaffTitle = null;
    target.tvStaffContent = null;
    target.llStaffTicketC = null;
    target.ivStaffIntroduce = null;
    target.person_message_dot = null;
    target.top_person_message_dot = null;
    target.iv_card_dot = null;
    target.vTopPersonSetDot = null;
    target.vPersonSetDot = null;
    target.nsContent = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // target and would keep the fragment reachable from the view.
    viewMemberLv.setOnClickListener(null);
    viewMemberLv = null;
    viewMemberCenter.setOnClickListener(null);
    viewMemberCenter = null;
    viewPersonSet.setOnClickListener(null);
    viewPersonSet = null;
    viewTopPersonSet.setOnClickListener(null);
    viewTopPersonSet = null;
    viewTopPersonMessages.setOnClickListener(null);
    viewTopPersonMessages = null;
    viewPersonMessages.setOnClickListener(null);
    viewPersonMessages = null;
    viewBg.setOnClickListener(null);
    viewBg = null;
    viewYearCard.setOnClickListener(null);
    viewYearCard = null;
    viewPassCard.setOnClickListener(null);
    viewPassCard = null;
    viewAlbums.setOnClickListener(null);
    viewAlbums = null;
    viewPersonBalance.setOnClickListener(null);
    viewPersonBalance = null;
    viewPersonRecharge.setOnClickListener(null);
    viewPersonRecharge = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewAllOrder.setOnClickListener(null);
    viewAllOrder = null;
    viewWaitPayOrder.setOnClickListener(null);
    viewWaitPayOrder = null;
    viewWaitUseOrder.setOnClickListener(null);
    viewWaitUseOrder = null;
    viewRefundOrder.setOnClickListener(null);
    viewRefundOrder = null;
    viewTicket.setOnClickListener(null);
    viewTicket = null;
  }
}

/*
 * Attaches views from a fragment's inflated layout to the fields of SubmitYearCardFragment and
 * sends taps on thirteen of them to its single onViewClicked method. The constructor looks up
 * every view by resource id inside source. Each clickable view is also kept in a private field
 * here, so that unbind can later remove its listener. Call the constructor once and unbind once:
 * unbind clears the target's fields, then detaches the listeners, and a second call throws.
 */
package com.cyrotec.ftthemepark.yearcard.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ticket.widget.DateSelectRadioView;
import com.cyrotec.ftthemepark.widget.SelectTypeView;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

public class SubmitYearCardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private SubmitYearCardFragment target;

  /**
   * Private references to the clickable views, kept apart from the target's fields. unbind nulls
   * the target's fields first but still needs these to remove listeners, and tv_notice has no
   * target field at all.
   */
  private View llPreferentialView;

  private View ivBookingInfoView;

  private View ivAgreeView;

  private View tvBuyKnowView;

  private View tvGoKnowView;

  private View llLoginAreaCodeView;

  private View tvGetVerificationView;

  private View tvQuickOrderView;

  private View tvPleaseLoginView;

  private View tvConfirmView;

  private View rlActiveTypeView;

  private View rlSendTypeView;

  private View tvNoticeView;

  /**
   * source must be the root of the inflated layout; every id below is searched only beneath it.
   */
  @UiThread
  public SubmitYearCardFragment_ViewBinding(final SubmitYearCardFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, between lookup, cast and listener
    // setup.
    View view;
    // A required lookup throws, naming the quoted field, when the id is absent under source or the
    // view has a different class. The layout and the fragment's field types must therefore change
    // together.
    target.tvBuyNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_buy_numlabel, "field 'tvBuyNumLabel'", TextView.class);
    target.tvNotPreferential = Utils.findRequiredViewAsType(source, R.id.tv_not_preferential, "field 'tvNotPreferential'", TextView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money, "field 'tvPreferentialMoney'", TextView.class);
    target.tvPreferentialName = Utils.findRequiredViewAsType(source, R.id.tv_preferential_name, "field 'tvPreferentialName'", TextView.class);
    target.llHavePreferential = Utils.findRequiredViewAsType(source, R.id.ll_have_preferential, "field 'llHavePreferential'", LinearLayout.class);
    // Clickable views are found and cast in separate steps because the raw View is also stored and
    // given a listener. The description names both the field and the method, so a failed lookup
    // points at both.
    view = Utils.findRequiredView(source, R.id.ll_preferential, "field 'llPreferential' and method 'onViewClicked'");
    target.llPreferential = Utils.castView(view, R.id.ll_preferential, "field 'llPreferential'", LinearLayout.class);
    llPreferentialView = view;
    // Every listener forwards to the same onViewClicked, so the fragment must tell the views apart
    // by the id of v. The debouncing base class filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_booking_info, "field 'ivBookingInfo' and method 'onViewClicked'");
    target.ivBookingInfo = Utils.castView(view, R.id.iv_booking_info, "field 'ivBookingInfo'", ImageView.class);
    ivBookingInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    // The agree control is typed as AppCompatRadioButton, but it is still handled through the same
    // plain click listener as the other views.
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", AppCompatRadioButton.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_know, "field 'tvBuyKnow' and method 'onViewClicked'");
    target.tvBuyKnow = Utils.castView(view, R.id.tv_buy_know, "field 'tvBuyKnow'", TextView.class);
    tvBuyKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_know, "field 'tvGoKnow' and method 'onViewClicked'");
    target.tvGoKnow = Utils.castView(view, R.id.tv_go_know, "field 'tvGoKnow'", TextView.class);
    tvGoKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get a field and no listener, so unbind needs no private copy of them.
    target.llPeerPerson = Utils.findRequiredViewAsType(source, R.id.ll_peer_person, "field 'llPeerPerson'", LinearLayout.class);
    target.tvLoginAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_login_area_code, "field 'tvLoginAreaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_area_code, "field 'llLoginAreaCode' and method 'onViewClicked'");
    target.llLoginAreaCode = Utils.castView(view, R.id.ll_login_area_code, "field 'llLoginAreaCode'", LinearLayout.class);
    llLoginAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone and verification inputs are bound as EditText; only the buttons around them take
    // clicks.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
    target.tvGetVerification = Utils.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
    tvGetVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_order, "field 'tvQuickOrder' and method 'onViewClicked'");
    target.tvQuickOrder = Utils.castView(view, R.id.tv_quick_order, "field 'tvQuickOrder'", TextView.class);
    tvQuickOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_please_login, "field 'tvPleaseLogin' and method 'onViewClicked'");
    target.tvPleaseLogin = Utils.castView(view, R.id.tv_please_login, "field 'tvPleaseLogin'", TextView.class);
    tvPleaseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    target.llNotLogin = Utils.findRequiredViewAsType(source, R.id.ll_not_login, "field 'llNotLogin'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.llPeerInfo = Utils.findRequiredViewAsType(source, R.id.ll_peer_info, "field 'llPeerInfo'", LinearLayout.class);
    // The field name differs from the resource id tag_list; the quoted string follows the field,
    // so errors name tagLayout.
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagLayout'", TagFlowLayout.class);
    target.tvInParkValidTime = Utils.findRequiredViewAsType(source, R.id.tv_validtime_inpark, "field 'tvInParkValidTime'", TextView.class);
    // These containers are bound only as ViewGroup, so the fragment can use nothing beyond the
    // ViewGroup API on them unless it casts.
    target.vgValidTime = Utils.findRequiredViewAsType(source, R.id.ll_validtime, "field 'vgValidTime'", ViewGroup.class);
    target.radioTicket = Utils.findRequiredViewAsType(source, R.id.radio_ticket, "field 'radioTicket'", DateSelectRadioView.class);
    target.tvCautionSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_caution_selectdate, "field 'tvCautionSelectDate'", TextView.class);
    target.vgSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'vgSelectDate'", ViewGroup.class);
    target.vgCanActive = Utils.findRequiredViewAsType(source, R.id.ll_can_active, "field 'vgCanActive'", ViewGroup.class);
    target.tvCanActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_can_active_date, "field 'tvCanActiveDate'", TextView.class);
    target.tvCautionActive = Utils.findRequiredViewAsType(source, R.id.tv_caution_active, "field 'tvCautionActive'", TextView.class);
    target.tvCautionActiveUp = Utils.findRequiredViewAsType(source, R.id.tv_caution_active_up, "field 'tvCautionActiveUp'", TextView.class);
    target.llBuyType = Utils.findRequiredViewAsType(source, R.id.ll_buyType, "field 'llBuyType'", LinearLayout.class);
    // Both selectors use the custom SelectTypeView class; a layout that swaps in another view
    // class fails the cast here.
    view = Utils.findRequiredView(source, R.id.rl_activeType, "field 'rlActiveType' and method 'onViewClicked'");
    target.rlActiveType = Utils.castView(view, R.id.rl_activeType, "field 'rlActiveType'", SelectTypeView.class);
    rlActiveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sendType, "field 'rlSendType' and method 'onViewClicked'");
    target.rlSendType = Utils.castView(view, R.id.rl_sendType, "field 'rlSendType'", SelectTypeView.class);
    rlSendTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_notice is bound for its click only: there is no target field, so the description names
    // just the method, and tvNoticeView is its sole reference.
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Tears down the bindings in a fixed order: reject a repeat call, clear the target's view
   * fields, then remove and drop every stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitYearCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old view tree after its views are
    // gone. Fields the constructor assigned but omitted here would keep pointing at stale views.
    target.tvBuyNumLabel = null;
    target.tvNotPreferential = null;
    target.tvPreferentialMoney = null;
    target.tvPreferentialName = null;
    target.llHavePreferential = null;
    target.llPreferential = null;
    target.ivBookingInfo = null;
    target.ivAgree = null;
    target.tvBuyKnow = null;
    target.tvGoKnow = null;
    target.llPeerPerson = null;
    target.tvLoginAreaCode = null;
    target.llLoginAreaCode = null;
    target.etLoginPhone = null;
    target.etVerification = null;
    target.tvGetVerification = null;
    target.tvQuickOrder = null;
    target.tvPleaseLogin = null;
    target.tvRemain = null;
    target.llNotLogin = null;
    target.tvAmount = null;
    target.tvConfirm = null;
    target.llBottom = null;
    target.tvParkName = null;
    target.tvCardName = null;
    target.llPeerInfo = null;
    target.tagLayout = null;
    target.tvInParkValidTime = null;
    target.vgValidTime = null;
    target.radioTicket = null;
    target.tvCautionSelectDate = null;
    target.vgSelectDate = null;
    target.vgCanActive = null;
    target.tvCanActiveDate = null;
    target.tvCautionActive = null;
    target.tvCautionActiveUp = null;
    target.llBuyType = null;
    target.rlActiveType = null;
    target.rlSendType = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. Every stored view must be non-null here, which holds because the
    // constructor assigns all thirteen or throws.
    llPreferentialView.setOnClickListener(null);
    llPreferentialView = null;
    ivBookingInfoView.setOnClickListener(null);
    ivBookingInfoView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    tvBuyKnowView.setOnClickListener(null);
    tvBuyKnowView = null;
    tvGoKnowView.setOnClickListener(null);
    tvGoKnowView = null;
    llLoginAreaCodeView.setOnClickListener(null);
    llLoginAreaCodeView = null;
    tvGetVerificationView.setOnClickListener(null);
    tvGetVerificationView = null;
    tvQuickOrderView.setOnClickListener(null);
    tvQuickOrderView = null;
    tvPleaseLoginView.setOnClickListener(null);
    tvPleaseLoginView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlActiveTypeView.setOnClickListener(null);
    rlActiveTypeView = null;
    rlSendTypeView.setOnClickListener(null);
    rlSendTypeView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
  }
}

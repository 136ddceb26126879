/*
 * Binds the views of a year-card order screen to fields of a YearCardOrderFragment and wires their
 * clicks, then undoes both in unbind. The constructor looks up each view by resource id inside
 * source, type-checks it and assigns it to the matching field of target. Ten views also get a
 * debouncing click listener, and every one of them forwards to the single target.onViewClicked,
 * which must tell the views apart by the View it receives. The ten view fields here keep those
 * clickable views so unbind can detach their listeners after the target's fields are nulled. The
 * constructor runs once and unbind runs once; a second unbind throws.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.cyrotec.ftthemepark.R;

public class YearCardOrderFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind sets it to null, which also marks this binder as cleared.
     */
    private YearCardOrderFragment target;

    /**
     * These fields keep the ten clickable views so unbind can remove their listeners; net_btn has
     * no field on target, so viewNetBtn is its only reference here.
     */
    private View viewAreaCode;
    private View viewCardType;
    private View viewAgree;
    private View viewBuyKnow;
    private View viewGoKnow;
    private View viewTicketDetail;
    private View viewConfirm;
    private View viewBookingInfo;
    private View viewPhone;
    private View viewNetBtn;

    /**
     * Each lookup needs its id to be present in source: Butter Knife's findRequiredView throws
     * IllegalStateException with the quoted description if the id is missing, and castView throws
     * if the view is not the requested class. A layout change that drops or retypes a view
     * therefore fails here at bind time.
     */
    @UiThread
    public YearCardOrderFragment_ViewBinding(final YearCardOrderFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so every listener block must read it before the next
        // lookup overwrites it.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvActivation = Utils.findRequiredViewAsType(source, R.id.tv_activation, "field 'tvActivation'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
        target.llPreferential = Utils.findRequiredViewAsType(source, R.id.ll_preferential, "field 'llPreferential'", LinearLayout.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
        target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        // Clickable views are found untyped and then cast, so the same instance goes into the
        // target field and into viewAreaCode for later listener removal.
        view = Utils.findRequiredView(source, R.id.ll_area_code, "field 'llAreaCode' and method 'onViewClicked'");
        target.llAreaCode = Utils.castView(view, R.id.ll_area_code, "field 'llAreaCode'", LinearLayout.class);
        viewAreaCode = view;
        // The listener drops repeat clicks that arrive before it re-enables itself, so a quick
        // double tap reaches onViewClicked once; it captures target, which keeps the fragment
        // reachable from the view until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tv_phone id is cast to EditText, so the view in the layout must be an EditText or a
        // subclass of it.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
        target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        viewCardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
        // The agree control is bound as an AppCompatRadioButton, and its clicks go to the same
        // shared onViewClicked as the other views.
        target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", AppCompatRadioButton.class);
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_know, "field 'tvBuyKnow' and method 'onViewClicked'");
        target.tvBuyKnow = Utils.castView(view, R.id.tv_buy_know, "field 'tvBuyKnow'", TextView.class);
        viewBuyKnow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_know, "field 'tvGoKnow' and method 'onViewClicked'");
        target.tvGoKnow = Utils.castView(view, R.id.tv_go_know, "field 'tvGoKnow'", TextView.class);
        viewGoKnow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPeerPerson = Utils.findRequiredViewAsType(source, R.id.ll_peer_person, "field 'llPeerPerson'", LinearLayout.class);
        target.bsl_bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bsl_bottomSheetLayout, "field 'bsl_bottomSheetLayout'", BottomSheetLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ctv_ticketDetail, "field 'ctv_ticketDetail' and method 'onViewClicked'");
        target.ctv_ticketDetail = Utils.castView(view, R.id.ctv_ticketDetail, "field 'ctv_ticketDetail'", CheckedTextView.class);
        viewTicketDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // No cast is applied, so any kind of view with id no_net_id is accepted.
        target.viewNotNet = Utils.findRequiredView(source, R.id.no_net_id, "field 'viewNotNet'");
        view = Utils.findRequiredView(source, R.id.iv_booking_info, "field 'iv_booking_info' and method 'onViewClicked'");
        target.iv_booking_info = Utils.castView(view, R.id.iv_booking_info, "field 'iv_booking_info'", ImageView.class);
        viewBookingInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
        target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_right_into = Utils.findRequiredViewAsType(source, R.id.iv_right_into, "field 'iv_right_into'", ImageView.class);
        // Only a click listener is installed for net_btn; the description names just the method
        // because no target field receives this view.
        view = Utils.findRequiredView(source, R.id.net_btn, "method 'onViewClicked'");
        viewNetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first, so the fields can still be nulled after
        // this.target is cleared.
        YearCardOrderFragment target = this.target;
        // A second call finds target null and fails, since the listener fields below would already
        // be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call is refused even if a later step throws.
        this.target = null;

        // After this, any fragment code that reads these fields gets null, so it must not touch
        // them once the bindings are cleared.
        target.tvName = null;
        target.tvDate = null;
        target.tvActivation = null;
        target.recycleView = null;
        target.tvPreferential = null;
        target.llPreferential = null;
        target.etUserName = null;
        target.tvAreaCode = null;
        target.llAreaCode = null;
        target.etPhone = null;
        target.tvCardType = null;
        target.etCardNumber = null;
        target.ivAgree = null;
        target.tvBuyKnow = null;
        target.tvGoKnow = null;
        target.llPeerPerson = null;
        target.bsl_bottomSheetLayout = null;
        target.tvAmount = null;
        target.ctv_ticketDetail = null;
        target.tvConfirm = null;
        target.llBottom = null;
        target.viewNotNet = null;
        target.iv_booking_info = null;
        target.iv_phone = null;
        target.iv_right_into = null;

        // Removing each listener drops the anonymous object that captures target, so the views no
        // longer keep the fragment reachable; the field is nulled afterwards so this binder lets
        // go of the view as well.
        viewAreaCode.setOnClickListener(null);
        viewAreaCode = null;
        viewCardType.setOnClickListener(null);
        viewCardType = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
        viewBuyKnow.setOnClickListener(null);
        viewBuyKnow = null;
        viewGoKnow.setOnClickListener(null);
        viewGoKnow = null;
        viewTicketDetail.setOnClickListener(null);
        viewTicketDetail = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewBookingInfo.setOnClickListener(null);
        viewBookingInfo = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewNetBtn.setOnClickListener(null);
        viewNetBtn = null;
    }
}

/*
 * Connects a SubmitHotelOrderFragment to its inflated layout with Butterknife. The constructor
 * looks up every required child view under the given root and stores typed references in the
 * fragment's fields. It also attaches debounced click listeners that all forward to the fragment's
 * single onClick. The clickable views are kept in this object's own fields so that unbind can
 * detach the listeners and clear every reference once the fragment's view is gone. A second unbind
 * call throws, so the binding goes one way only, from construction to unbind.
 */
package com.cyrotec.ftthemepark.hotel.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.MyAddEdit;

public class SubmitHotelOrderFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound. It is set in the constructor and cleared by unbind, which treats a
     * null here as a sign that unbind already ran.
     */
    private SubmitHotelOrderFragment target;

    /**
     * Views that received a click listener, held only so unbind can remove those listeners. The
     * entries from viewRoomDetail onward have no matching field in the fragment.
     */
    private View viewDiscount;
    private View viewPhoneAreaCode;
    private View viewCardType;
    private View viewAgree;
    private View viewPriceDetail;
    private View viewRoomDetail;
    private View viewRoomRule;
    private View viewSelectUser;
    private View viewSelectPhone;
    private View viewRule;
    private View viewHotel;
    private View viewNetBtn;

    /**
     * Must run on the main thread, before the fragment reads any bound field. Each lookup throws
     * if its id is missing from source or the view has a different type, and the quoted text names
     * the field or method in that message. A layout change that drops or retypes an id therefore
     * fails here, not later with a null.
     */
    @UiThread
    public SubmitHotelOrderFragment_ViewBinding(final SubmitHotelOrderFragment target, View source) {
        this.target = target;

        // Reused holder for views that need both a typed field and a listener: findRequiredView
        // returns the plain View, castView checks its type for the field, and the same object then
        // receives the listener.
        View view;
        this.target.bslHotel = Utils.findRequiredViewAsType(source, R.id.bsl_hotel, "field 'bslHotel'", BottomSheetLayout.class);
        this.target.nsvHotel = Utils.findRequiredViewAsType(source, R.id.nsv_hotel, "field 'nsvHotel'", NestedScrollView.class);
        this.target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        this.target.tvRoomTag = Utils.findRequiredViewAsType(source, R.id.tv_roomTag, "field 'tvRoomTag'", TextView.class);
        this.target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        this.target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        this.target.tvNight = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tvNight'", TextView.class);
        this.target.tvInTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_inTimeTip, "field 'tvInTimeTip'", TextView.class);
        this.target.tvOutTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_outTimeTip, "field 'tvOutTimeTip'", TextView.class);
        this.target.rcvRemark = Utils.findRequiredViewAsType(source, R.id.rcv_remark, "field 'rcvRemark'", RecyclerView.class);
        this.target.tvNumTip = Utils.findRequiredViewAsType(source, R.id.tv_numTip, "field 'tvNumTip'", TextView.class);
        // The plusRoom field is bound to the edit_plus id, so the field name and the resource id
        // differ here.
        this.target.plusRoom = Utils.findRequiredViewAsType(source, R.id.edit_plus, "field 'plusRoom'", MyAddEdit.class);
        view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
        this.target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        viewDiscount = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run on the main thread, so a double tap calls onClick once. Every listener calls the
        // same target.onClick with the tapped view, which is how the sources can be told apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This captures the constructor parameter target, not this.target. Clearing the
                // field in unbind therefore does not release the fragment; only removing the
                // listener does.
                target.onClick(p0);
            }
        });
        this.target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode' and method 'onClick'");
        this.target.tvPhoneAreaCode = Utils.castView(view, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode'", TextView.class);
        viewPhoneAreaCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tvCardType' and method 'onClick'");
        this.target.tvCardType = Utils.castView(view, R.id.tv_cardType, "field 'tvCardType'", TextView.class);
        viewCardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'etIdNumber'", EditText.class);
        this.target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The agreement radio button also gets a listener, so each tap on it reaches the fragment
        // through onClick as well.
        view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onClick'");
        this.target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", AppCompatRadioButton.class);
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_priceDetail, "field 'ivPriceDetail' and method 'onClick'");
        this.target.ivPriceDetail = Utils.castView(view, R.id.iv_priceDetail, "field 'ivPriceDetail'", ImageView.class);
        viewPriceDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // viewNotNet is bound as a plain View, with no cast and no listener. The net_btn view gets
        // its listener separately at the end.
        this.target.viewNotNet = Utils.findRequiredView(source, R.id.no_net_id, "field 'viewNotNet'");
        // From here on the views only get listeners. The fragment has no field for them, so only
        // this binding's view* fields refer to them.
        view = Utils.findRequiredView(source, R.id.tv_roomDetail, "method 'onClick'");
        viewRoomDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_roomRule, "method 'onClick'");
        viewRoomRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selectUser, "method 'onClick'");
        viewSelectUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selectPhone, "method 'onClick'");
        viewSelectPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
        viewRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hotel, "method 'onClick'");
        viewHotel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
        viewNetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is nulled before anything else, so a repeated call fails at the check
        // instead of clearing twice. The local copy is then used for the clearing.
        SubmitHotelOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the old view tree be collected while the fragment
        // lives on. Any later use of a stale field then fails with a null.
        target.bslHotel = null;
        target.nsvHotel = null;
        target.tvRoom = null;
        target.tvRoomTag = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvNight = null;
        target.tvInTimeTip = null;
        target.tvOutTimeTip = null;
        target.rcvRemark = null;
        target.tvNumTip = null;
        target.plusRoom = null;
        target.tvDiscount = null;
        target.etUserName = null;
        target.tvPhoneAreaCode = null;
        target.etPhone = null;
        target.tvCardType = null;
        target.etIdNumber = null;
        target.etRemark = null;
        target.rbAgree = null;
        target.tvTotalPrice = null;
        target.ivPriceDetail = null;
        target.viewNotNet = null;

        // Removing each listener drops the chain from the view to the anonymous listener and
        // through it to the fragment. The view* fields are nulled afterwards.
        viewDiscount.setOnClickListener(null);
        viewDiscount = null;
        viewPhoneAreaCode.setOnClickListener(null);
        viewPhoneAreaCode = null;
        viewCardType.setOnClickListener(null);
        viewCardType = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
        viewPriceDetail.setOnClickListener(null);
        viewPriceDetail = null;
        viewRoomDetail.setOnClickListener(null);
        viewRoomDetail = null;
        viewRoomRule.setOnClickListener(null);
        viewRoomRule = null;
        viewSelectUser.setOnClickListener(null);
        viewSelectUser = null;
        viewSelectPhone.setOnClickListener(null);
        viewSelectPhone = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewHotel.setOnClickListener(null);
        viewHotel = null;
        viewNetBtn.setOnClickListener(null);
        viewNetBtn = null;
    }
}

/*
 * Shows a booking order summary for one park item and time slot, lets the user pick a coupon and
 * accept the terms, and then submits the booking. newInstance packs the arguments, onCreate reads
 * them back, and onLogicPresenter fills the views, shows the undiscounted total and asks the
 * presenter for coupons. The presenter answers through showDiscounts or showError, and
 * showDiscounts applies the first coupon straight away. On submit the peer list is serialized,
 * encrypted and sent to the presenter, and showOrder passes the new order id to the host activity.
 * The host must implement BookingOrderView, and the presenter must be set through setPresenter
 * before onLogicPresenter runs and is dropped in onDetachView.
 */
package com.cyrotec.ftthemepark.booking.bookingorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderBean;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderContract;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.ticket.submit.adapter.BuyDetailAdapter;
import com.cyrotec.ftthemepark.ticket.submit.mvp.DetailBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约订单
 */
public class BookingOrderFragment extends BaseHttpFragment
        implements BookingOrderContract.BookingOrderViewContract{

    public static final String TAG = BookingOrderFragment.class.getSimpleName();

    @BindView(R.id.bsl_booking)
    BottomSheetLayout bslBooking;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_project)
    ImageView ivProject;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userTime)
    TextView tvUserTime;
    @BindView(R.id.rb_agree)
    AppCompatRadioButton rbAgree;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.ctv_detail)
    CheckedTextView ctvDetail;

    /**
     * Captured in onCreate and used as the Context for formatting, image loading, colours and
     * starting the notice page.
     */
    private Activity activity;

    /**
     * Set through setPresenter and set to null in onDetachView.
     */
    private BookingOrderContract.BookingOrderPresenterContract presenter;
    /**
     * The host activity, checked and stored in onAttach, which receives the created order id.
     */
    private BookingOrderView listener;

    /**
     * Filled from the fragment arguments in onCreate; parkId falls back to "0" when the key is
     * absent.
     */
    private String parkId;
    private int projectId;
    private int bookingId;
    private BookingInfoBean bookingInfo;
    private BookingInfoBean.BookingTimeEntity bookingTime;

    /**
     * Its size is the person count, so every price here is activityPrice × peers.size().
     */
    private ArrayList<PeerInfoBean.PeerInfoEntity> peers;
    /**
     * Stays null until showDiscounts runs; showDiscountDialog does nothing while it is null or
     * empty.
     */
    private ArrayList<PayOrderDiscountBean> discounts;
    /**
     * Null means no coupon. Otherwise its max amount is taken off the total and its coupon guid is
     * sent on submit.
     */
    private PayOrderDiscountBean selectedDiscount;

    /**
     * -1 means nothing is chosen; the value is passed to the coupon dialog as the preselected row.
     */
    private int selectedIndex = -1;
    /**
     * Mirrors rbAgree, which starts checked. A radio button does not uncheck itself when clicked,
     * so this flag drives the toggle by hand.
     */
    private boolean agreeChecked = true;
    //来源，提交订单时用于区分统计事件（1为专题）
    private int source;

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static BookingOrderFragment newInstance(String parkId, int projectId,
                                                   int bookingId,
                                                   BookingInfoBean info,
                                                   BookingInfoBean.BookingTimeEntity time,
                                                   ArrayList<PeerInfoBean.PeerInfoEntity> peers,
                                                   int source){
        Bundle bundle = new Bundle();
        BookingOrderFragment fragment = new BookingOrderFragment();
        bundle.putString("park_id",parkId);
        bundle.putInt("project_id",projectId);
        bundle.putInt("booking_id",bookingId);
        bundle.putParcelable("booking_info",info);
        bundle.putParcelable("booking_time",time);
        bundle.putParcelableArrayList("peer_info",peers);
        bundle.putInt("source",source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null){
            parkId = getArguments().getString("park_id","0");
            projectId = getArguments().getInt("project_id");
            bookingId = getArguments().getInt("booking_id");
            bookingInfo = getArguments().getParcelable("booking_info");
            bookingTime = getArguments().getParcelable("booking_time");
            peers = getArguments().getParcelableArrayList("peer_info");
            // A missing source defaults to -1, which matches neither tracking case on submit.
            source = getArguments().getInt("source",-1);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive goPayOrder, so the error shows up before
        // any order is placed.
        if (context instanceof  BookingOrderFragment.BookingOrderView){
            listener = (BookingOrderFragment.BookingOrderView) context;
        }else {
            throw new RuntimeException(context.toString()
                    + "must implement BookingOrderListener");
        }
    }

    @Override
    public void onLogicPresenter() {
        tvPark.setText(bookingInfo.getParkName());
        tvDate.setText(bookingInfo.getPlayDate());
        tvTip.setText(bookingInfo.getBookingTip());
        tvProject.setText(bookingInfo.getParkItemName());
        tvPrice.setText(PriceSpanUtils.formatPrice(activity,bookingTime.getActivityPrice()));

        // For example, three peers display as "x3".
        tvPersonNum.setText("x" + peers.size());
        ImageLoader.loadImage(activity, DensityUtils.fullImageUrl(bookingInfo.getImageUrl()),ivProject);
        updatePeerNames();
        updateTotalPrice();
        // Sends the park id, the constant 7 and the subtotal, for example 50 × 3 = 150. The result
        // comes back later through showDiscounts or showError.
        presenter.loadDiscounts(parkId,7,
                bookingTime.getActivityPrice() * peers.size());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_booking_order;
    }

    @Override
    public void onDetachView() {
        // Unbinds first and then drops the reference, so no later callback reaches this fragment
        // through it.
        presenter.unBindPresent();
        presenter = null;
    }

    /**
     * ButterKnife wires these ids to this method with a debounced listener.
     */
    @OnClick({R.id.tv_discount, R.id.tv_rule,
            R.id.rb_agree, R.id.btn_booking,R.id.ctv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_discount:
                showDiscountDialog();
                break;
            case R.id.tv_rule:
                presenter.loadRuleTip(bookingInfo.getParkId());
                AnalyticsUtils.trackEvent(activity,"noticeBooking");
                break;
            case R.id.rb_agree:
                // Toggles explicitly because a checked radio button stays checked on a second
                // click.
                if (agreeChecked){
                    rbAgree.setChecked(false);
                }else {
                    rbAgree.setChecked(true);
                }
                agreeChecked = !agreeChecked;
                break;
            case R.id.btn_booking:
                // Submitting requires the agreement box to be checked; otherwise only a toast is
                // shown.
                if (rbAgree.isChecked()) {
                    ThemeParkApplication mApplication = this.mApplication;
                    String token = ((String) mApplication.getCacheData("login_token", ""));
                    //同行人信息加密，已登录时以登录令牌的一段作为密钥
                    String peers = new Gson().toJson(this.peers);
                    String peerIds = "";
                    try {
                        if (!"".equals(token)) {
                            // Uses the 16 characters at indexes 56 to 71 of the token as the key.
                            // A token shorter than 72 characters throws here, and the catch
                            // prints the trace and skips the submit.
                            String key = token.substring(56, 72);
                            peerIds = CryptoUtils.encryptWithKey(peers, key);
                        } else {
                            // When no one is logged in, the JSON goes through CryptoUtils.encrypt
                            // without a token-derived key.
                            peerIds = CryptoUtils.encrypt(peers);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    presenter.submitBooking(projectId, bookingId, bookingTime.getId(), peerIds
                            , selectedDiscount != null ? selectedDiscount.getCouponGuid() : "");

                    // Only source 0 and source 1 log an event; any other value, such as the
                    // default -1, logs nothing.
                    switch (source){
                        case 0:
                            AnalyticsUtils.trackEvent(activity,"bookingProjectCommitOrder");
                            break;
                        case 1:
                            AnalyticsUtils.trackEvent(activity,"bookingProjectCommitOrderTopic");
                        default:
                            break;
                    }
                } else {
                    showToastCenter(getString(R.string.please_agree_agreement));
                }
                break;
            case R.id.ctv_detail:
                // The detail sheet opens or closes only when the check mark and
                // bslBooking.isSheetShowing() agree as tested here; in every other combination the
                // click changes nothing.
                if (ctvDetail.isChecked()&&bslBooking.isSheetShowing()){
                    bslBooking.dismissSheet();
                    ctvDetail.setChecked(false);
                }else if (!ctvDetail.isChecked()&&!bslBooking.isSheetShowing()){
                    showPriceDetail();
                    ctvDetail.setChecked(true);
                }
                break;
        }
    }

    /**
     * Puts "、" in front of every name and then deletes the first one, so ["A","B"] gives "、A、B"
     * and then "A、B". An empty peer list leaves the text "".
     */
    private void updatePeerNames() {
        StringBuilder name = new StringBuilder();
        for (PeerInfoBean.PeerInfoEntity peer : peers) {
            name.append("、").append(peer.getName());
        }
        int index = name.indexOf("、");
        if (index != -1) {
            name.delete(index, index + 1);
        }
        tvUserName.setText(name.toString());
        // Shows a single time when the start is non-empty and equals the end; a null or differing
        // start falls through to the range format.
        if (!TextUtils.isEmpty(bookingTime.getPeriodStart())&&
                bookingTime.getPeriodStart().equals(bookingTime.getPeriodEnd())){
            tvUserTime.setText(bookingTime.getPeriodStart());
        }else{
            tvUserTime.setText(getString(R.string.booking_time_frame,
                    bookingTime.getPeriodStart(),bookingTime.getPeriodEnd()));
        }
    }

    /**
     * 更新总价
     */
    private void updateTotalPrice() {
        // For example, price 50 × 3 peers = 150, and a coupon with a max discount of 20 gives 130.
        double totalPrice = bookingTime.getActivityPrice() * peers.size();
        if (selectedDiscount != null) {
            totalPrice -= selectedDiscount.getMaxDiscountAmount();
        }
        tvTotalPrice.setText(DensityUtils.formatMoney(totalPrice));
    }

    /**
     * position comes from the dialog, or is 0 when showDiscounts picks the first coupon. A
     * negative value clears the selection. Both branches refresh the total.
     */
    private void applyDiscount(int position) {
        selectedIndex = position;
        if (position >= 0) {
            selectedDiscount = discounts.get(position);
            String price = DensityUtils.formatAmount(selectedDiscount.getMaxDiscountAmount())
                    + getString(R.string.app_base_yuan);
            String tip = getString(R.string.app_base_economize) + price
                    + ":" + selectedDiscount.getCouponName();
            SpannableString span = new SpannableString(tip);
            // Colours from index 1 to 1 + price.length(), so the highlight covers the amount only
            // when app_base_economize is one character long. For example, a price string of 3
            // characters colours indexes 1 to 3.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity,
                    R.color.ef9603)), 1, 1 + price.length(),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDiscount.setText(span);
            updateTotalPrice();
        } else {
            selectedDiscount = null;
            tvDiscount.setText(R.string.account_style);
            updateTotalPrice();
        }
    }

    /**
     * Builds the subtotal row, adds a coupon row when one is selected, and shows the list in
     * bslBooking with the close button hidden.
     */
    private void showPriceDetail() {
        List<DetailBean> detailList = new ArrayList<>();
        DetailBean detailBean = new DetailBean();
        detailBean.setName(getString(R.string.order_goods_amount));
        detailBean.setPrice(getString(R.string.order_total_money_str, bookingTime.getActivityPrice() * peers.size()));

        detailList.add(detailBean);

        if (selectedDiscount != null) {
            DetailBean discount = new DetailBean();
            discount.setName(selectedDiscount.getCouponName());
            discount.setPrice(getString(R.string.order_reduce_money_str, selectedDiscount.getMaxDiscountAmount()));
            detailList.add(discount);
        }
        // The decor view supplies the layout params, but attachToRoot is false, so the view is not
        // added to it here.
        @SuppressLint("InflateParams") View sheetView = LayoutInflater.from(activity)
                .inflate(R.layout.pop_buy_detail, (ViewGroup) activity.getWindow().getDecorView(), false);
        RecyclerView rv = (RecyclerView) sheetView.findViewById(R.id.recycle_view);
        final ImageView closeButton = (ImageView) sheetView.findViewById(R.id.iv_close);
        closeButton.setVisibility(View.GONE);

        BuyDetailAdapter adapter = new BuyDetailAdapter(R.layout.item_ticket_detail, detailList);

        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);

        // The callback given to bslBooking.addOnSheetDismissedListener calls dismissSheet() and
        // clears the check mark so the toggle stays in step.
        bslBooking.addOnSheetDismissedListener(bottomSheetLayout -> {
            bslBooking.dismissSheet();
            ctvDetail.setChecked(false);
        });

        if (bslBooking.isSheetShowing()) {
            bslBooking.dismissSheet();
        } else {
            if(detailList.size()!=0) {
                bslBooking.showWithSheetView(sheetView);
            }
        }
    }

    /**
     * 显示优惠券
     */
    @SuppressLint("SetTextI18n")
    private void showDiscountDialog() {
        if (discounts == null || discounts.isEmpty()) return;
        SelectDisAccountDialog dialog = SelectDisAccountDialog.newInstance(discounts, selectedIndex);
        // The chosen row index goes back through applyDiscount, which updates selectedIndex for
        // the next time the dialog opens.
        dialog.setListener(index -> applyDiscount(index));
        dialog.show(getChildFragmentManager());
    }

    @Override
    public void showOrder(BookingOrderBean orderBean) {
        // Hands navigation to the host together with source, so the next screen can tell where the
        // booking came from.
        listener.goPayOrder(orderBean.getOrderId(),source);
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> list) {
        // The cast expects the presenter to pass an ArrayList; any other List type throws
        // ClassCastException.
        discounts = (ArrayList<PayOrderDiscountBean>) list;
        if (discounts != null && !discounts.isEmpty()) {
            applyDiscount(0);
        } else {
            tvDiscount.setText(R.string.not_discount_use);
        }
    }

    @Override
    public void showRuleTip(RuleTipBean tip) {
        NoticeWebActivity.start(activity, getString(R.string.payorder_booking_notice), tip.getUrl());
    }

    /**
     * Only the coupon label changes; discounts and selectedDiscount keep their current values.
     */
    @Override
    public void showError(ErrorBean errorBean) {
        tvDiscount.setText(R.string.not_discount_use);
    }

    @Override
    public void showLoading(String title) {
        show(title);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void setPresenter(@NonNull BookingOrderContract.BookingOrderPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Errors from loading are routed to the base class's data error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    /**
     * The host activity must implement this; onAttach enforces it.
     */
    interface BookingOrderView {
        void goPayOrder(String orderId,int source);
    }

}

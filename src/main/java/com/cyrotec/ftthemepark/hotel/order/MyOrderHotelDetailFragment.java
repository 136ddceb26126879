/*
 * Shows one hotel order. onLogicPresenter asks the presenter to load it, and showHotelDetail first
 * picks a status-specific layout (countdown, pay bar, refund blocks, toolbar action) and then
 * fills the shared hotel, stay, guest, payment and cost sections from the same HotelDetailBean.
 * The host activity, reached through OrderHotelDetailListener, handles payment, closing and the
 * toolbar title, and its cancel and delete dialogs call back into onPayConfirm and
 * onDeleteConfirm. The presenter reports results, countdown ticks and failures back through the
 * view methods. The loaded bean is kept for the click handlers, which read its phone, address,
 * room and guest fields.
 */
package com.cyrotec.ftthemepark.hotel.order;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.hotel.adapter.HotelOrderDetailAdapter;
import com.cyrotec.ftthemepark.hotel.adapter.RoomRemarkAdapter;
import com.cyrotec.ftthemepark.hotel.dialog.HotelRoomDetailDialog;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;
import com.cyrotec.ftthemepark.hotel.order.mvp.HotelDetailBean;
import com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderContract;
import com.cyrotec.ftthemepark.order.eventbus.OrderDeleteBusBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.MapNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 酒店订单详情
 */

public class MyOrderHotelDetailFragment extends BaseLoadDataHttpFragment implements HotelOrderContract.HotelOrderView
{
    public static final String TAG = MyOrderHotelDetailFragment.class.getSimpleName();

    /**
     * Set through setPresenter, which rejects null, and set back to null in onDetachView.
     */
    private HotelOrderContract.HotelOrderPresenter presenter;

    @BindView(R.id.nsv_hotel)
    NestedScrollView nsvHotel;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_room_tags)
    TextView tvRoomTags;
    @BindView(R.id.tv_hotel_start_date)
    TextView tvHotelStartDate;
    @BindView(R.id.tv_hotel_end_date)
    TextView tvHotelEndDate;
    @BindView(R.id.tv_hotel_start_time)
    TextView tvHotelStartTime;
    @BindView(R.id.tv_hotel_end_time)
    TextView tvHotelEndTime;
    @BindView(R.id.tv_hotel_date_count)
    TextView tvHotelDateCount;
    @BindView(R.id.rcv_remark)
    RecyclerView rcvRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_remarkTitle)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.rcv_costMoney)
    RecyclerView rcvCostMoney;
    @BindView(R.id.tv_hotelMoney)
    TextView tvHotelMoney;
    @BindView(R.id.tv_actualMoney)
    TextView tvActualMoney;
    @BindView(R.id.ll_hot_time)
    LinearLayout llHotTime;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_bottomPay)
    LinearLayout llBottomPay;
    @BindView(R.id.tv_bottomAmount)
    TextView tvBottomAmount;
    @BindView(R.id.ll_payway_layout)
    LinearLayout llPayWay;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.cl_refund)
    ConstraintLayout clRefund;
    @BindView(R.id.tv_refund_date)
    TextView tvRefundDate;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.rcv_discountlist)
    RecyclerView rcv_discountlist;
    @BindView(R.id.tv_costDetail)
    TextView tvHotelCostDetail;
    @BindView(R.id.iv_show_number)
    ImageView iv_show_number;

    /**
     * Taps on the show-number icon so far. The guest data starts masked, so at count 0 the first
     * tap reveals it, and each later tap flips the state by parity.
     */
    private int clickCount = 0;
    /**
     * Last bean given to showHotelDetail; the click handlers read their data from it.
     */
    private HotelDetailBean detailBean;
    private RoomRemarkAdapter remarkAdapter;

    /**
     * Taken from getContext in onCreate and used for adapters, analytics, dialing and map
     * navigation.
     */
    private Context context;

    /**
     * Read from the arguments in onCreate; it is an empty string when the argument is present but
     * null, and stays null when there are no arguments.
     */
    private String orderId;
    /**
     * The host activity, assigned in onAttach.
     */
    private OrderHotelDetailListener listener;

    /**
     * Toggles only the scroll container; the loading, network-error and empty views are handled
     * elsewhere.
     */
    private void setContentVisible(boolean isShowContent) {
        nsvHotel.setVisibility(isShowContent ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWaitDialog(String msg) {
        show(msg);
    }

    /**
     * Callbacks the host activity must implement; onAttach throws if it does not.
     */
    interface OrderHotelDetailListener {
        void goPayOrder();

        void closePage();

        void setRightTitle(String title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_order_hotel;
    }

    @Override
    public void setPresenter(@NonNull HotelOrderContract.HotelOrderPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(ErrorBean errorBean) {
        // Hands the code and message to the base class's error delegate instead of showing
        // anything here.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        // Hides both the network-error view and the content while a request runs.
        isNetShow(false);
        setContentVisible(false);
    }

    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        mLoadingProgressBar.setVisibility(View.GONE);
        // Once loading ends, the network-error view stays up unless a detail load has succeeded.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void showHotelDetail(HotelDetailBean detailBean) {
        this.detailBean = detailBean;
        // The success flag is set before setContentVisible so the content appears, and so a later
        // hideLoading will not bring the network view back.
        isLoadSuccessData = true;
        mLoadingProgressBar.hide();
        setContentVisible(isLoadSuccessData);
        int status = detailBean.getStatus();
        // Status decides the countdown, pay bar, refund blocks and toolbar action. Statuses 1 and
        // 2 never call setRightTitle, so the right title keeps whatever it had before.
        switch (status) {
            case 0://待支付
                showPayableState(detailBean);
                break;
            case 1:
                showRefundedState();
                break;
            case 2:
                showClosedState();
                break;
            case 5://已取消
            case 6:
                showCancelledState();
                break;
            case 7:
                showRefundingState();
                break;
            default:
                showDefaultStatus();
                break;
        }
        tvHotelName.setText(detailBean.getHotelName());
        // Set after the switch, so for statuses 5 and 6 the server's status text replaces the one
        // showCancelledState wrote.
        tvStatus.setText(detailBean.getOrderStatus());
        tvHotelAddress.setText(detailBean.getAddress());
        tvRoomName.setText(getString(R.string.hotel_room_count, detailBean.getRoomName(), detailBean.getRoomNumber()));

        List<String> labels = detailBean.getLabels();
        // Labels are joined with " | " and no trailing separator, e.g. ["A","B","C"] gives "A | B
        // | C"; a null or empty list hides the view.
        if (labels != null && labels.size() > 0) {
            tvRoomTags.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int size = labels.size();
            for (int i = 0; i < size; i++) {
                builder.append(labels.get(i));
                if (i != size - 1) {
                    builder.append(" | ");
                }
            }
            tvRoomTags.setText(builder);
        } else {
            tvRoomTags.setVisibility(View.GONE);
        }

        tvHotelStartDate.setText(formatDate(detailBean.getPlanDate()));
        tvHotelEndDate.setText(formatDate(detailBean.getLeaveDate()));
        tvHotelStartTime.setText(detailBean.getInTime());
        tvHotelEndTime.setText(detailBean.getOutTime());
        tvHotelDateCount.setText(getString(R.string.hotel_room_days, detailBean.getDays()));

        // remarkAdapter exists here because onLogicPresenter calls initRemarkList before starting
        // the load.
        remarkAdapter.setRemarks(detailBean.getCheckInPolicy(), detailBean.getRoomRemark());

        // Name and ID number start masked, which matches clickCount starting at 0.
        tvName.setText(DensityUtils.maskName(detailBean.getTrueName()));
        tvPhone.setText(detailBean.getPhoneNumber());
        tvIdType.setText(detailBean.getIdCardTypeName());
        tvIdNumber.setText(DensityUtils.maskIdCardNo(detailBean.getIdCardNo()));

        if (!TextUtils.isEmpty(detailBean.getRemark())) {
            tvRemarkTitle.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(detailBean.getRemark());
        } else {
            tvRemarkTitle.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        }

        // The refund date and amount are filled for every status; only the refund states make
        // their containers visible.
        tvRefundDate.setText(detailBean.getRefundTime());
        tvRefundMoney.setText(getString(R.string.order_total_money_str, detailBean.getRefundAmount()));

        tvOrderNumber.setText(detailBean.getOrderId());
        tvOrderDate.setText(detailBean.getCreationTime());
        if (!TextUtils.isEmpty(detailBean.getPayMode())) {
            llPayWay.setVisibility(View.VISIBLE);
            tvPayWay.setText(detailBean.getPayMode());
        } else {
            llPayWay.setVisibility(View.GONE);
        }

        // New adapters are created on every call, so a reload replaces the previous cost and
        // discount lists.
        HotelOrderDetailAdapter recyclerViewAdapter = new HotelOrderDetailAdapter(context, detailBean.getRoomList(), detailBean.getRoomNumber(), R.layout.item_hotel_room_info);
        rcvCostMoney.setLayoutManager(new LinearLayoutManager(context));
        rcvCostMoney.setAdapter(recyclerViewAdapter);
        rcvCostMoney.setNestedScrollingEnabled(false);
        // The hotel total and the actually paid amount come from separate bean fields and use the
        // same money format.
        tvHotelMoney.setText(getString(R.string.order_total_money_str, detailBean.getTotalAmount()));
        rcv_discountlist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DiscountAdapter discountAdapter = new DiscountAdapter(getContext(), detailBean.getDiscountList(), R.layout.item_discount);
        rcv_discountlist.setAdapter(discountAdapter);
        tvActualMoney.setText(getString(R.string.order_total_money_str, detailBean.getPayAmount()));
    }

    private String formatDate(String dateStr) {
        String resString;

        // Reformats a "yyyy-MM-dd HH:mm:ss" string to month and day; when the helper returns null
        // or empty, the input string is shown unchanged.
        resString = DateUtils.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
        if (!TextUtils.isEmpty(resString)) {
            return resString;
        }

        return dateStr;
    }

    /**
     * 默认状态
     */
    private void showDefaultStatus() {
        llHotTime.setVisibility(View.GONE);//倒计时
        llBottomPay.setVisibility(View.GONE);//支付部分
        clRefund.setVisibility(View.GONE);
        // Statuses without a dedicated branch end with the delete action in the toolbar.
        listener.setRightTitle(getString(R.string.app_base_delete));
    }

    /**
     * 待支付
     */
    private void showPayableState(HotelDetailBean detailBean) {
        // The countdown runs only when seconds remain. The presenter then reports ticks through
        // showCountDown and the end through onCountDownFinished.
        if (detailBean.getRemainingPaySecond() > 0) {
            llHotTime.setVisibility(View.VISIBLE);//倒计时
            presenter.startCountDown(detailBean.getRemainingPaySecond());
        } else {
            llHotTime.setVisibility(View.GONE);
        }
        llBottomPay.setVisibility(View.VISIBLE);//支付部分
        clRefund.setVisibility(View.GONE);
        // The pay amount goes through the shared money string before PriceSpanUtils styles its
        // currency symbol.
        tvBottomAmount.setText(PriceSpanUtils.formatPriceSymbol(context, getString(R.string.order_total_money_str, detailBean.getPayAmount())));
        // Sets the right title to the cancel text, so rightMenuClick opens the cancel dialog.
        listener.setRightTitle(getString(R.string.app_base_cancel));
    }

    /**
     * 已取消
     */
    private void showCancelledState() {
        // Also reached from showRefundSuccess and onCountDownFinished; clRefund is left as it was.
        llHotTime.setVisibility(View.GONE);
        llBottomPay.setVisibility(View.GONE);
        tvStatus.setText(R.string.app_already_cancel);
        listener.setRightTitle(getString(R.string.app_base_delete));
    }

    /**
     * 已退款
     */
    private void showRefundedState() {
        llHotTime.setVisibility(View.GONE);
        llBottomPay.setVisibility(View.GONE);
        clRefund.setVisibility(View.GONE);
        // Shows llRefund with the refund date and amount, and hides the in-progress refund block
        // clRefund.
        llRefund.setVisibility(View.VISIBLE);
    }

    /**
     * 已关闭
     */
    private void showClosedState() {
        llHotTime.setVisibility(View.GONE);//倒计时
        llBottomPay.setVisibility(View.GONE);//支付部分
        clRefund.setVisibility(View.GONE);
    }

    /**
     * 退款中
     */
    private void showRefundingState() {
        llHotTime.setVisibility(View.GONE);//倒计时
        llBottomPay.setVisibility(View.GONE);//支付部分
        // clRefund is visible only in this state.
        clRefund.setVisibility(View.VISIBLE);
        listener.setRightTitle(getString(R.string.app_base_delete));
    }

    private void initRemarkList() {
        // Starts without data; showHotelDetail fills it through setRemarks.
        remarkAdapter = new RoomRemarkAdapter(context, null, R.layout.item_room_remark);
        rcvRemark.setLayoutManager(new LinearLayoutManager(context));
        rcvRemark.setAdapter(remarkAdapter);
        // Nested scrolling is off so the list scrolls along with the outer NestedScrollView
        // instead of on its own.
        rcvRemark.setNestedScrollingEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener interface; any other host fails here at
        // attach time.
        if (context instanceof OrderHotelDetailListener) {
            listener = (OrderHotelDetailListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OrderHotelDetailListener");
        }
    }

    public static MyOrderHotelDetailFragment newInstance(String orderId) {
        MyOrderHotelDetailFragment fragment = new MyOrderHotelDetailFragment();
        Bundle bundle = new Bundle();
        // This key must match the one onCreate reads back.
        bundle.putString("order_id", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({
            R.id.btn_hotelPay,
            R.id.layout_hotel_call,
            R.id.layout_hotel_map,
            R.id.rl_costDetail,
            R.id.tv_must_read_notices,
            R.id.net_btn,
            R.id.tv_refund,
            R.id.room_layout,
            R.id.bt_copy,
            R.id.iv_show_number,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.room_layout:
                // Loads the room details with the ids from the loaded order; the result arrives in
                // showRoomDetail.
                presenter.loadRoomDetail(detailBean.getRoomInfoId(), detailBean.getRoomPriceCode());
                AnalyticsUtils.trackEvent(context, "hotelOrderDetaiRoomDetail");
                break;
            case R.id.net_btn:
                // Retry button of the network-error view: it reloads the same order.
                presenter.loadHotelDetail(orderId);
                break;
            case R.id.tv_refund:
                // The message is the refund tips followed directly by the hotel phone number;
                // confirming opens the dialer with that number.
                showCallDialog(detailBean.getRefundTips() + detailBean.getHotelMobile(), detailBean.getHotelMobile());
                break;
            case R.id.layout_hotel_call://打电话
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailBean.getHotelMobile()));
                startActivity(intent);

                AnalyticsUtils.trackEvent(context, "hotelOrderDetaiTel");
                break;
            case R.id.layout_hotel_map:
                if (detailBean == null) {
                    return;
                }
                final ArrayList<String> stringList = MapNavigator.getInstalledMapApps(context);
                // With no map apps installed, it falls back to a geocoder lookup of the address
                // and shows no picker.
                if(stringList.isEmpty())
                {
                    MapNavigator.openBaiduGeocoder(
                            context,detailBean.getAddress());
                    return;
                }

                new BottomListDialogFragment.Builder()
                        .setItems(stringList)
                        .setItemClickListener((parent, itemView, position, id) ->
                        {
                            // position indexes the same list that was shown, so the chosen name
                            // maps straight to its app.
                            String destAppName = stringList.get(position);
                            MapNavigator.navigateTo(context, destAppName, detailBean
                                            .getAddress()
                                    , detailBean.getLatitude(),  detailBean.getLongitude());

                        })
                        .build()
                        .showIfNotAdded(mChildFragmentManager);
                AnalyticsUtils.trackEvent(context, "hotelOrderDetailMap");
                break;
            case R.id.tv_must_read_notices://住客必读
                NoticeWebActivity.start(context, getString(R.string.hotel_room_rule), detailBean.getCheckInNeedUrl());
                AnalyticsUtils.trackEvent(context, "hotelOrderDetailRead");
                break;
            case R.id.btn_hotelPay:
                listener.goPayOrder();
                break;
            case R.id.rl_costDetail:
                Drawable drawable1 = null;
                // Each tap flips the cost list's visibility and swaps the arrow to match.
                if (rcvCostMoney.getVisibility() == View.VISIBLE) {
                    rcvCostMoney.setVisibility(View.GONE);
                    drawable1 = getResources().getDrawable(R.mipmap.arrow_bottom);
                } else {
                    rcvCostMoney.setVisibility(View.VISIBLE);
                    drawable1 = getResources().getDrawable(R.mipmap.arrow_top);
                }
                // setCompoundDrawables draws using the drawable's own bounds, so they must be set
                // here or the arrow draws at zero size.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvHotelCostDetail.setCompoundDrawables(null, null, drawable1, null);
                break;
            case R.id.bt_copy:
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard service can come back null; in that case nothing is copied and no
                // tip is shown.
                if (cmb != null) {
                    cmb.setPrimaryClip(ClipData.newPlainText("text", detailBean.getOrderId()));
                    showSnackbarTip(R.string.app_base_copy_success);
                }
                break;
            case R.id.iv_show_number:
                // odd count: personal data currently shown in full, so mask it again
                if (clickCount % 2 == 1) {
                    iv_show_number.setImageResource(R.mipmap.check_customer_id_close);
                    tvName.setText(DensityUtils.maskName(detailBean.getTrueName()));
                    tvIdNumber.setText(DensityUtils.maskIdCardNo(detailBean.getIdCardNo()));
                } else {
                    iv_show_number.setImageResource(R.mipmap.check_customer_id);
                    tvName.setText(detailBean.getTrueName());
                    tvIdNumber.setText(detailBean.getIdCardNo());
                }
                clickCount++;
                break;
            default:
                break;
        }
    }

    private void showCallDialog(String message, final String HotelMobile) {
        new HintDialogFragment.Builder(getActivity()).setMessage(message)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_call, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HotelMobile));
                    startActivity(intent);
                })
                .build()
                .show(mChildFragmentManager);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCountDown(long totalSeconds) {
        // Splits the seconds into zero-padded parts, e.g. 3725 gives 1, 2, 5 and shows "01" "02"
        // "05". Hours are not capped, so 100 or more hours shows three digits.
        long hour = totalSeconds / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;

        tvHours.setText(hour < 10 ? ("0" + hour) : (hour + ""));
        tvMinute.setText(minute < 10 ? ("0" + minute) : (minute + ""));
        tvSecond.setText(second < 10 ? ("0" + second) : (second + ""));
    }

    @Override
    public void showRefundSuccess() {
        // Shows the cancel-success toast and switches to the cancelled layout; the page stays
        // open.
        showToastCenter(R.string.app_cancel_success);
        showCancelledState();
    }

    @Override
    public void showCancelSuccess() {
        showToastCenter(R.string.app_delete_success);
        // Posts an OrderDeleteBusBean carrying this order id on the default EventBus, then asks
        // the host to close the page.
        EventBus.getDefault().post(new OrderDeleteBusBean((orderId)));
        listener.closePage();
    }

    @Override
    public void showRoomDetail(HotelRoomDetailBean bean, int dailyId, String hotelName) {
        // Opens the room details in a dialog with booking turned off.
        new HotelRoomDetailDialog.Builder()
                .setRoomDetail(bean)
                .setShowPrice(false)
                .build()
                .showIfNotAdded(mChildFragmentManager);
    }

    protected void onPayConfirm() {
        // Reached from the activity's cancel dialog; it asks the presenter to cancel this order.
        presenter.refundOrder(orderId);
    }

    protected void onDeleteConfirm() {
        // Reached from the activity's delete dialog; it calls cancelOrder with this order id.
        presenter.cancelOrder(orderId);
    }

    @Override
    public void onLogicPresenter() {
        // The remark list must be set up before the load so showHotelDetail has an adapter to
        // fill.
        initRemarkList();

        presenter.loadHotelDetail(orderId);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Clearing the success flag keeps the content hidden and lets hideLoading show the network
        // view.
        isLoadSuccessData = false;
        setContentVisible(false);
        switch (errorBean.getErrCode()) {
            // Code -1999999 shows the network-error view, whose net_btn retries. Code -3 shows the
            // empty-order placeholder, and any other code goes to the error delegate.
            case -1999999:
                isNetShow(true);
                break;
            case -3:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_order);
                break;
            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void onCountDownFinished() {
        // When the pay countdown runs out, the layout switches to cancelled without reloading the
        // order.
        showCancelledState();
    }

    @Override
    public void onDetachView() {
        // Unbinds first and then drops the reference; the field stays null until setPresenter is
        // called again.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void dismissWaitDialog() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the context for later use by adapters and click handlers.
        context = getContext();

        if (getArguments() != null) {
            // The key matches the one newInstance writes; an empty default replaces a missing or
            // null id.
            orderId = getArguments().getString("order_id", "");
        }
    }
}

/*
 * Shows one booking order's detail screen and reacts to its status. onCreate reads the order id
 * from the arguments and the login id from the app cache, and onLogicPresenter asks the presenter
 * to load. The presenter answers through showBookingDetail, onLoadFail, the loading and
 * wait-dialog callbacks, and the countdown callbacks. showBookingDetail fills every field and then
 * picks one status layout, which toggles four panels and sets the host's right-title text through
 * OrderBookingDetailListener. The host activity must implement that listener, and bookingDetail
 * must be set before any click handler or status method reads it.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.order.eventbus.OrderDeleteBusBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.BookingDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.BookingDetailContract;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.HorizontalInfoView;

import org.greenrobot.eventbus.EventBus;

public class MyOrderBookingDetailFragment extends BaseLoadDataHttpFragment implements BookingDetailContract.View {

    public static final String TAG = MyOrderBookingDetailFragment.class.getSimpleName();

    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_hot_time)
    LinearLayout llHotTime;
    @BindView(R.id.nsv_booking)
    NestedScrollView nsvBooking;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_bookingDate)
    TextView tvBookingDate;
    @BindView(R.id.tv_orderName)
    TextView tvOrderName;
    @BindView(R.id.tv_orderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_orderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_userName)
    HorizontalInfoView tvUserName;
    @BindView(R.id.tv_phone)
    HorizontalInfoView tvPhone;
    @BindView(R.id.tv_idCardType)
    HorizontalInfoView tvIdCardType;
    @BindView(R.id.tv_idCardNum)
    HorizontalInfoView tvIdCardNum;
    @BindView(R.id.tv_orderId)
    HorizontalInfoView tvOrderId;
    @BindView(R.id.tv_payTime)
    HorizontalInfoView tvPayTime;
    @BindView(R.id.tv_payType)
    HorizontalInfoView tvPayType;
    @BindView(R.id.ll_refund_info)
    LinearLayout llRefundInfo;
    @BindView(R.id.tv_refundTime)
    HorizontalInfoView tvRefundTime;
    @BindView(R.id.tv_refundAmount)
    HorizontalInfoView tvRefundAmount;
    @BindView(R.id.tv_bookingMoney)
    TextView tvBookingMoney;
    @BindView(R.id.tv_actualMoney)
    TextView tvActualMoney;
    @BindView(R.id.fl_bookingVoucher)
    FrameLayout flBookingVoucher;
    @BindView(R.id.ll_bottomPay)
    LinearLayout llBottomPay;
    @BindView(R.id.tv_bottomAmount)
    TextView tvBottomAmount;
    @BindView(R.id.iv_show_number)
    ImageView iv_show_number;
    @BindView(R.id.rcv_discountlist)
    RecyclerView rcv_discountlist;


    /**
     * Cached in onCreate from getContext(). It is used for the clipboard, price formatting and
     * card-type lookups, so it is null before onCreate.
     */
    private Context context;

    /**
     * Set through setPresenter and cleared in onDetachView, so any call that reaches presenter
     * after detach would hit null.
     */
    private BookingDetailContract.Presenter presenter;
    /**
     * The host activity, captured in onAttach; the status methods and click handlers call into it.
     */
    private OrderBookingDetailListener listener;

    /**
     * Filled in onCreate only when arguments exist. It is built by prefixing "" to the cached
     * value so the entry becomes text, with "0" as the fallback.
     */
    private String loginId;
    private String orderId;
    /**
     * The last loaded detail. It is null until showBookingDetail runs, so copy, reveal and the
     * status methods depend on a successful load first.
     */
    private BookingDetailBean bookingDetail;
    /**
     * Its parity drives the reveal toggle on iv_show_number: even means the next click shows the
     * full name and ID number, odd means it masks them again.
     */
    private int clickCount = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_order_booking;
    }

    /**
     * 电子入票 状态
     */
    private void showVoucherState() {
        // Shows only the voucher panel. Unlike the other status methods, it leaves tvStatus and
        // the right title untouched.
        llHotTime.setVisibility(View.GONE);
        llBottomPay.setVisibility(View.GONE);
        flBookingVoucher.setVisibility(View.VISIBLE);
        llRefundInfo.setVisibility(View.GONE);
    }

    /**
     * Stores the order id under "order_id", the key onCreate reads back.
     */
    public static MyOrderBookingDetailFragment newInstance(String orderId) {
        MyOrderBookingDetailFragment fragment = new MyOrderBookingDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setDetailVisible(boolean isVisible) {

        int visible = (isVisible) ? View.VISIBLE : View.GONE;
        // The whole scroll view toggles as one, so while loading or after a failure none of the
        // stale fields show.
        nsvBooking.setVisibility(visible);
    }

    /**
     * 已取消 状态
     */
    private void showCancelledState() {
        // Resets all panels before setting the cancelled label. It is reached from the status
        // switch, from onDeleteSuccess and from onCountdownFinished, so it must not rely on which
        // path called it.
        hideAllStatusViews();
        tvStatus.setText(R.string.app_already_cancel);
        listener.showRightTitle(getString(R.string.app_base_delete));
    }

    /**
     * 默认 状态
     */
    private void hideAllStatusViews() {
        llHotTime.setVisibility(View.GONE);
        llBottomPay.setVisibility(View.GONE);
        flBookingVoucher.setVisibility(View.GONE);
        llRefundInfo.setVisibility(View.GONE);


    }

    /**
     * 退款 状态
     */
    private void showRefundState(int status) {
        llHotTime.setVisibility(View.GONE);
        llBottomPay.setVisibility(View.GONE);
        flBookingVoucher.setVisibility(View.GONE);
        llRefundInfo.setVisibility(View.VISIBLE);
        tvRefundTime.setText(bookingDetail.getRefundTime());
        // The refund amount uses the same order_goods_price format as the unit price.
        tvRefundAmount.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(bookingDetail.getRefundAmount())));

        // Only status 6 gets the delete title; status 5 shares the panel but leaves the right
        // title as it was.
        if (status == 6) {
            listener.showRightTitle(getString(R.string.app_base_delete));
        }
    }

    /**
     * 待付款 状态
     */
    @SuppressLint("SetTextI18n")
    private void showUnpaidState() {

        // The countdown row and the pay bar appear only in this state.
        llHotTime.setVisibility(View.VISIBLE);
        llBottomPay.setVisibility(View.VISIBLE);
        flBookingVoucher.setVisibility(View.GONE);
        llRefundInfo.setVisibility(View.GONE);

        // The bottom bar shows the same payAmount text as tvActualMoney.
        tvBottomAmount.setText(PriceSpanUtils.formatPriceSymbol(context,
                getString(R.string.order_total_money_str, bookingDetail.getPayAmount())));

        // In this state the right title offers cancel rather than delete.
        listener.showRightTitle(getString(R.string.app_base_cancel));

        // Starts the presenter's timer from the server's remaining seconds. Its ticks come back
        // through updateCountdown, and its end comes through onCountdownFinished, which switches
        // to the cancelled layout.
        presenter.startCountdown(bookingDetail.getRemainingPaySecond());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBookingDetail(BookingDetailBean bean) {

        bookingDetail = bean;

        // Set before setDetailVisible and before hideLoading runs, so hideLoading's
        // isNetShow(!isLoadSuccessData) keeps the network-error view hidden.
        isLoadSuccessData = true;
        mLoadingProgressBar.hide();
        setDetailVisible(isLoadSuccessData);

        // 园区名称
        tvPark.setText(bookingDetail.getParkName());
        tvStatus.setText(bookingDetail.getItemBookingStatusStr());

        // Joins the resource label, a full-width colon and the server's formatted booking time.
        tvBookingDate.setText(getString(R.string.booking_person_date) + "：" + bookingDetail.getBookingTimeStr());
        // 订单名称
        tvOrderName.setText(bookingDetail.getParkItemName());

        // 单价
        tvOrderPrice.setText(getString(R.string.order_goods_price,
                DensityUtils.formatPrice(bookingDetail.getPrice())));
        // 数量
        tvOrderNum.setText("x" + bookingDetail.getPersons());

        // The line total is unit price times persons; for example, a price of 50 with 3 persons
        // gives 150 before formatting.
        tvOrderAmount.setText(getString(R.string.order_goods_price,
                DensityUtils.formatPrice(bookingDetail.getPrice() * bookingDetail.getPersons())));

        // The name and the ID number start masked; the iv_show_number click reveals them or masks
        // them again.
        tvUserName.setText(DensityUtils.maskName(bookingDetail.getCustomerFullName()));

        // 证件类型
        tvIdCardType.setText(BaseInfoCache.getCardTypeName(context, bookingDetail.getIdCardType()));

        tvIdCardNum.setText(DensityUtils.maskIdCardNumber(bookingDetail.getIdCardNumber()));

        String phoneNumber = bookingDetail.getPhoneNumber();

        // Numbers under "+86" are shown bare. Any other code is prefixed with a space between, so
        // "+852" and "91234567" become "+852 91234567".
        if (!bookingDetail.getPhoneAreaCode().equals("+86")) {
            phoneNumber = bookingDetail.getPhoneAreaCode() + " " + phoneNumber;
        }

        // 手机号
        tvPhone.setText(phoneNumber);

        tvOrderId.setText(bookingDetail.getOrderId());
        tvPayTime.setText(bookingDetail.getCreateTime());

        // The pay type row hides entirely when the server sends an empty or null pay mode name.
        if (!TextUtils.isEmpty(bookingDetail.getPayModeName())) {
            tvPayType.setText(bookingDetail.getPayModeName());
            tvPayType.setVisibility(View.VISIBLE);
        } else {
            tvPayType.setVisibility(View.GONE);
        }
        //设置优惠券列表
        rcv_discountlist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every load, so a reload replaces the discount list rather than
        // adding to it.
        DiscountAdapter discountAdapter = new DiscountAdapter(getContext(), bookingDetail.getDiscountList(), R.layout.item_discount);
        rcv_discountlist.setAdapter(discountAdapter);

        // Booking money is price times persons, formatted through order_total_money_str. Actual
        // money comes from payAmount, so the two values can differ.
        tvBookingMoney.setText(getString(R.string.order_total_money_str, bookingDetail.getPrice() * bookingDetail.getPersons()));
        tvActualMoney.setText(PriceSpanUtils.formatPriceSymbol(context,
                getString(R.string.order_total_money_str, bookingDetail.getPayAmount())));

        // Picks exactly one panel layout. An unknown status falls back to all panels hidden, with
        // tvStatus keeping the server's status text.
        switch (bookingDetail.getItemBookingStatus()) {
            // 待付款
            case 2:
                showUnpaidState();
                break;
            // 电子凭证
            case 1:
                showVoucherState();
                break;
            // 已取消
            case 4:
                showCancelledState();
                break;
            // Both 5 and 6 show the refund panel; showRefundState receives the status to decide on
            // the right title.
            case 5:
            case 6:
                // 退款中
                // 已退款
                showRefundState(bookingDetail.getItemBookingStatus());
                break;
            default:
                hideAllStatusViews();
                break;
        }
    }

    /**
     * Sends the order id with code 7 to the presenter's deleteOrder and logs "orderCancel". On
     * success the result returns through onDeleteSuccess, which switches to the cancelled layout.
     */
    public void cancelOrder() {

        presenter.deleteOrder(orderId, 7);


        AnalyticsUtils.trackEventWithExtra(context, "orderCancel", String.valueOf(7));

    }

    /**
     * Sends the order id with code 7 to the presenter's cancelOrder and logs "orderDelete". On
     * success the result returns through onCancelSuccess, which broadcasts the removal and closes
     * the screen.
     */
    public void deleteOrder() {

        presenter.cancelOrder(orderId, 7);

        AnalyticsUtils.trackEventWithExtra(context, "orderDelete", String.valueOf(7));
    }

    @Override
    public void showLoading() {
        // Hides both the detail and the network-error view while a request runs.
        mLoadingProgressBar.show();
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        isNetShow(false);
        setDetailVisible(false);
    }

    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        mLoadingProgressBar.setVisibility(View.GONE);
        // The network-error view appears only while isLoadSuccessData is false, meaning before any
        // detail arrived or after onLoadFail reset the flag.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void onDeleteSuccess() {
        showToastCenter(R.string.app_cancel_success);

        showCancelledState();
    }

    @Override
    public void onCancelSuccess() {
        showToastCenter(R.string.app_delete_success);
        // Posts the order id on the default EventBus so subscribers outside this screen can drop
        // the order, then asks the host to close.
        EventBus.getDefault().post(new OrderDeleteBusBean(orderId));

        listener.close();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateCountdown(long second) {

        // Splits the total seconds into fields. For example, 3725 gives 1 hour, then 3725 % 3600 =
        // 125 and 125 / 60 = 2 minutes, then 3725 % 60 = 5 seconds. Hours have no cap, so 100
        // hours or more prints three digits.
        long hours = second / 3600;
        long minute = second % 3600 / 60;
        long seconds = second % 60;

        // Values under 10 get a leading zero, so 3725 shows as "01", "02", "05".
        tvHours.setText((hours < 10 ? "0" : "") + hours);
        tvMinute.setText((minute < 10 ? "0" : "") + minute);
        tvSecond.setText((seconds < 10 ? "0" : "") + seconds);
    }

    @Override
    public void onCountdownFinished() {
        showCancelledState();
    }

    @Override
    public void hideWaitDialog() {
        // Closes the dialog opened by showWaitDialog.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement the listener; otherwise attaching fails at once with a
        // RuntimeException that names the context.
        if (context instanceof OrderBookingDetailListener) {
            listener = (OrderBookingDetailListener) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OrderBookingDetailListener");
        }
    }

    @OnClick({R.id.tv_copy,
            R.id.btn_bookingVoucher, R.id.btn_bookingPay, R.id.net_btn,
            R.id.iv_show_number})
    public void onClick(View view) {
        switch (view.getId()) {
            // 复制
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);

                if (cmb != null) {
                    // Copies the order id from the loaded detail. If the clipboard service is
                    // unavailable, nothing is copied and no tip shows.
                    cmb.setPrimaryClip(ClipData.newPlainText("text", bookingDetail.getOrderId()));
                    showSnackbarTip(R.string.app_base_copy_success);
                }
                break;
            // 电子凭证
            case R.id.btn_bookingVoucher:
                // Passes the id from the arguments, not the one in bookingDetail.
                listener.openVoucher(orderId);
                break;
            // 付款
            case R.id.btn_bookingPay:
                listener.payOrder();
                break;
            case R.id.net_btn:
                // Re-issues the same load as onLogicPresenter.
                presenter.loadBookingDetail(loginId, orderId);
                break;
            case R.id.iv_show_number:
                // An odd count means the data is currently revealed, so this click masks it and
                // switches to the closed icon. Starting from 0, the first click reveals and the
                // second masks; both branches increment the count.
                if ((clickCount % 2) == 1) {
                    clickCount++;
                    iv_show_number.setImageResource(R.mipmap.check_customer_id_close);
                    tvIdCardNum.setText(DensityUtils.maskIdCardNumber(bookingDetail.getIdCardNumber()));
                    tvUserName.setText(DensityUtils.maskName(bookingDetail.getCustomerFullName()));
                } else {
                    clickCount++;
                    iv_show_number.setImageResource(R.mipmap.check_customer_id);
                    tvIdCardNum.setText(bookingDetail.getIdCardNumber());
                    tvUserName.setText(bookingDetail.getCustomerFullName());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context is taken here rather than in onAttach, so fields that use it are valid only
        // after onCreate.
        context = getContext();

        // Without arguments, both ids stay null, and the load in onLogicPresenter sends nulls.
        if (getArguments() != null) {
            loginId = "" + mApplication.getCacheData("login_id", "0");
            orderId = getArguments().getString("order_id", "");
        }
    }


    @Override
    public void onDetachView() {
        // Unbinds and drops the presenter; later calls such as cancelOrder or the retry click
        // would throw.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        // Marks the load as failed and hides the detail before choosing how to report the error.
        isLoadSuccessData = false;
        setDetailVisible(isLoadSuccessData);

        // Code -3 shows the empty-order page with the server message, and -1999999 shows the
        // network-error view whose net_btn reloads. Every other code goes to the shared error
        // delegate.
        switch (errorBean.getErrCode()) {
            case -3:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_order);
                break;
            case -1999999:
                isNetShow(true);
                break;
            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLogicPresenter() {
        // The first load; net_btn repeats the same call on retry.
        presenter.loadBookingDetail(loginId, orderId);
    }

    @Override
    public void showWaitDialog(String msg) {
        show(msg);
    }

    @Override
    public void showError(ErrorBean errorBean) {
        // Unlike onLoadFail, this leaves the detail visibility and isLoadSuccessData unchanged.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void setPresenter(@NonNull BookingDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Callbacks the host activity supplies: the right-title text, paying, closing the screen and
     * opening the voucher for an order id.
     */
    interface OrderBookingDetailListener {

        void showRightTitle(String text);

        void payOrder();

        void close();

        void openVoucher(String orderId);
    }
}

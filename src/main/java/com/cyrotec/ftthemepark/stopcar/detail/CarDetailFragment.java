/*
 * Loads one parking order through the presenter and fills the detail screen, choosing which
 * sections and which toolbar action to show from the order status and pay type. onLogicPresenter
 * reads the order id and cached login id and starts the load. The View callbacks
 * showParkingDetail, onLoadFail, onCancelSuccess and onDeleteSuccess carry the results back. The
 * host must implement OrderParkingDetailListener, which switches its toolbar between cancel and
 * delete, and the host in turn calls cancelOrder and deleteOrder. A one-second countdown from the
 * remaining pay seconds switches the screen to the cancelled state when it ends, and onDetachView
 * stops it.
 */
package com.cyrotec.ftthemepark.stopcar.detail;

import android.app.Activity;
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
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.order.eventbus.OrderDeleteBusBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailBean;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailContract;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CarDetailFragment extends BaseHttpFragment implements ParkingDetailContract.View {

    /**
     * Shared by CarDetailActivity for its intent extra and by newInstance for the argument bundle.
     */
    public static final String ARG_ORDER_ID = "order_id";

    private ParkingDetailContract.Presenter presenter;
    public static String TAG = CarDetailFragment.class.getSimpleName();

    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.no_data_id)
    RelativeLayout no_data_id;
    @BindView(R.id.nsv_all)
    NestedScrollView nsv_all;
    @BindView(R.id.no_net_id)
    RelativeLayout no_net_id;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.ctv_ticketDetail)
    CheckedTextView ctvTicketDetail;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_hot_time)
    LinearLayout llHotTime;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.ll_stop_car_time)
    LinearLayout llStopCarTime;
    @BindView(R.id.tv_stop_money)
    TextView tvStopMoney;
    @BindView(R.id.tv_all_money )
    TextView tvAllMoney ;
    @BindView(R.id.ll_entrance_time)
    LinearLayout llEntranceTime;
    @BindView(R.id.tv_actualAmount)
    TextView tvActualAmount;
    @BindView(R.id.ll_pay_way)
    LinearLayout ll_pay_way;
    @BindView(R.id.rcv_discountlist)
    RecyclerView rcv_discountlist;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_entrance_time)
    TextView tvEntranceTime;
    @BindView(R.id.tv_stop_car_time)
    TextView tvStopCarTime;
    @BindView(R.id.tv_car_stop_fee_name)
    TextView tv_car_stop_fee_name;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_cost_time)
    TextView tvPayCostTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_cost_money)
    TextView tvPayCostMoney;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.tv_refund_date)
    TextView tvRefundDate;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_pay_cost_time)
    LinearLayout ll_pay_cost_time;

    private String loginId;
    private String orderId;
    /**
     * Set only in showParkingDetail. getPayableAmount and the copy action read it, so they rely on
     * a detail having arrived.
     */
    private ParkingDetailBean parkingDetail;
    private OrderParkingDetailListener listener;
    private Activity hostActivity;
    /**
     * Kept so onDetachView can stop the ticking. It stays null when no countdown was started.
     */
    private Subscription countdownSubscription;

    /**
     * Adds the discount back onto the amount, so an amount of 80 with a discount of 20 gives 100.
     * The three price rows show this total, while tvActualAmount and tvAmount show the amount
     * alone.
     */
    private double getPayableAmount() {
        return parkingDetail.getAmount() + parkingDetail.getDiscountAmount();
    }

    /**
     * Reached both from onCancelSuccess and from the end of the countdown. It only changes the
     * screen: it hides the payment sections and countdown and switches the toolbar to delete,
     * without any new request.
     */
    private void showCancelledState() {
        ll_pay_way.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        llHotTime.setVisibility(View.GONE);
        tvStatus.setText(getString(R.string.app_already_cancel));
        listener.showDeleteAction();
    }

    /**
     * A value of zero or less hides the countdown area at once and never subscribes, so
     * showCancelledState is not reached from here on that path.
     */
    private void startCountdown(int seconds) {
        if (seconds <= 0) {
            llHotTime.setVisibility(View.GONE);
            return;
        }

        // interval emits 0, 1, 2 and so on, starting at once. take(seconds + 1) keeps that many
        // ticks, and map turns tick n into seconds - n. For seconds = 3 the display reads 3, 2, 1,
        // 0 and then completes. observeOn moves delivery to the main thread so the views can be
        // updated.
        countdownSubscription = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(aLong -> seconds - aLong)
                .doOnSubscribe(() -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Splits the remaining seconds into hours, minutes and seconds, so 3725
                        // gives 1, 2 and 5, shown as 01 02 05. Values under 10 get a leading zero,
                        // and hours above 99 show all their digits.
                        long hour = aLong / 3600;
                        long minute = aLong % 3600 / 60;
                        long second = aLong % 60;

                        tvHours.setText(hour < 10 ? "0" + hour : hour + "");
                        tvMinute.setText(minute < 10 ? "0" + minute : minute + "");
                        tvSecond.setText(second < 10 ? "0" + second : second + "");
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after the tick showing 0 has been delivered.
                        showCancelledState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * onLogicPresenter reads the order id back from these arguments.
     */
    public static CarDetailFragment newInstance(String orderId) {
        CarDetailFragment fragment = new CarDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ORDER_ID, orderId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setPresenter(@NonNull ParkingDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    public void cancelOrder() {
        // Passes the same fixed 5 that deleteOrder, the analytics events and the pay page also
        // use.
        presenter.cancelOrder(orderId, 5);
        AnalyticsUtils.trackEventWithExtra( hostActivity, "orderCancel", String.valueOf(5));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String msg) {
        show(msg);
    }

    @Override
    public void onDeleteSuccess() {
        showToastCenter(R.string.app_delete_success);
        // Any EventBus subscriber for OrderDeleteBusBean receives the deleted id before the host
        // activity finishes.
        EventBus.getDefault().post(new OrderDeleteBusBean(orderId));
        hostActivity.finish();
    }

    public void deleteOrder() {
        presenter.deleteOrder(orderId, 5);
        AnalyticsUtils.trackEventWithExtra( hostActivity, "orderDelete", String.valueOf(5));
    }

    @Override
    public void onCancelSuccess() {
        showToastCenter(R.string.app_cancel_success);
        showCancelledState();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        hostActivity = getActivity();

        // Fails at attach time when the host lacks the listener, since showParkingDetail and
        // showCancelledState call listener without a null check.
        if (context instanceof OrderParkingDetailListener) {
            listener = (OrderParkingDetailListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OrderParkingDetailListener");
        }
    }

    @Override
    public void onDetachView() {
        // The null check covers loads that never started a countdown, either because no detail
        // arrived or because the seconds were zero or less.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        presenter.unBindPresent();
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        dismiss();
        // -1999999 shows the no-network panel, whose net_btn retries the load. -3 shows the empty
        // panel with the server's message. Every other code goes to mDataErrDelegate.
        switch (bean.getErrCode()) {
            case -1999999:
                no_net_id.setVisibility(View.VISIBLE);
                nsv_all.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                break;
            case -3:
                img_nodata.setImageResource(R.mipmap.ft_img_empty_order);
                ((TextView) no_data_id.findViewById(R.id.content_txt)).setText(bean.getErrMessage());
                no_data_id.setVisibility(View.VISIBLE);
                nsv_all.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                break;
            default:
                mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLogicPresenter() {
        // Without arguments, loginId and orderId stay null, and the load below still goes out with
        // them.
        if (getArguments() != null) {
            // The cached value is read with a default of "0" and turned into text.
            loginId = mApplication.getCacheData("login_id", "0") + "";
            orderId = getArguments().getString(ARG_ORDER_ID, "");
        }
        presenter.loadParkingDetail(loginId, orderId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_car_detail;
    }

    @OnClick({R.id.net_btn,R.id.tv_confirm, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://支付
                // Opens the pay page for this order with the fixed 5 and false.
                ActivityUtils.goPayOrderPage(  hostActivity, 5, orderId, false);
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    // Copies the detail's id, the same value shown as the order number.
                    ClipData mClipData = ClipData.newPlainText("text", parkingDetail.getId());
                    cm.setPrimaryClip(mClipData);
                    showToastCenter(R.string.app_base_copy_success);
                }
                break;
            case R.id.net_btn:
                // The retry from the no-network panel repeats the load with the stored ids.
                presenter.loadParkingDetail(loginId, orderId);

                break;
        }
    }

    @Override
    public void showParkingDetail(ParkingDetailBean parkingDetailBean) {
        // Only the no-network panel is reset here; the empty panel that onLoadFail may show stays
        // as it is.
        no_net_id.setVisibility(View.GONE);
        nsv_all.setVisibility(View.VISIBLE);

        parkingDetail = parkingDetailBean;

        if (!TextUtils.isEmpty(parkingDetail.getParkingInfoName())) {
            tvParkName.setText(parkingDetail.getParkingInfoName());
        }

        if (!TextUtils.isEmpty(parkingDetail.getFeeItemName())) {
            tv_car_stop_fee_name.setText(parkingDetail.getFeeItemName());
        }
        // Status 2 shows the countdown and bottom bar and offers cancel. Statuses 3, 4 and 6 offer
        // delete; 4 also hides the pay way and 6 also shows the refund section. Any other status
        // leaves the toolbar button unchanged.
        switch (parkingDetail.getOrderStatus()) {
            case 2:
                llHotTime.setVisibility(View.VISIBLE);
                ll_pay_way.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                listener.showCancelAction();
                break;
            case 3:
                listener.showDeleteAction();
                break;
            case 4:
                ll_pay_way.setVisibility(View.GONE);
                listener.showDeleteAction();
                break;
            case 6:
                llRefund.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(parkingDetailBean.getRefundTime())) {
                    tvRefundDate.setText(parkingDetailBean.getRefundTime());
                }
                tvRefundMoney.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(parkingDetailBean.getRefundAmount())));
                listener.showDeleteAction();
                break;
            default:
                break;
        }

        // Pay type "1" or "2" hides the entrance and stay time rows. "0" and any other value keep
        // them.
        switch (parkingDetail.getPayType()) {
            case "0":
                break;
            case "1":
            case "2":
                llEntranceTime.setVisibility(View.GONE);
                llStopCarTime.setVisibility(View.GONE);

                break;
        }

        tvStatus.setText(parkingDetail.getOrderStatusValue());

        tvStopMoney.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(getPayableAmount())));
        tvAllMoney.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(getPayableAmount())));
        // Passes the raw total to the string resource instead of formatting it through formatPrice
        // like the two rows above.
        tvPayCostMoney.setText(getString(R.string.order_total_money_str, getPayableAmount()));

        // A new layout manager and adapter are set on every load, so a reload replaces the
        // discount list.
        rcv_discountlist.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false));
        DiscountAdapter adapter = new DiscountAdapter(getContext(),parkingDetail.getDiscountList(),R.layout.item_discount);
        rcv_discountlist.setAdapter(adapter);

        tvCarNumber.setText(parkingDetail.getCarNo());
        if (!TextUtils.isEmpty(parkingDetail.getArrival())) {
            tvEntranceTime.setText(parkingDetail.getArrival());
        }
        if (!TextUtils.isEmpty(parkingDetail.getStayTimeStr())) {
            tvStopCarTime.setText(parkingDetail.getStayTimeStr());
        }
        if (!TextUtils.isEmpty(parkingDetail.getId())) {
            tvOrderNumber.setText(parkingDetail.getId());
        }
        if (!TextUtils.isEmpty(parkingDetail.getCreateTime())) {
            // The pay time row appears only when a create time is present.
            ll_pay_cost_time.setVisibility(View.VISIBLE);
            tvPayCostTime.setText(parkingDetail.getCreateTime());
        }
        if (!TextUtils.isEmpty(parkingDetail.getPayMode())) {
            tvPayWay.setText(parkingDetail.getPayMode());
        }

        // Shows the amount without the discount, unlike the rows filled from getPayableAmount.
        tvActualAmount.setText(PriceSpanUtils.formatPriceSymbol(getContext(),getString(R.string.order_total_money_str, parkingDetail.getAmount())));
        tvAmount.setText(DensityUtils.formatAmount(parkingDetail.getAmount()));

        // Started last, so the labels are filled before the first tick arrives.
        startCountdown(parkingDetailBean.getRemainingPaySecond());

    }

    /**
     * The host activity implements this, and onAttach checks for it. Its two methods set the
     * host's toolbar action.
     */
    interface OrderParkingDetailListener {
        void showDeleteAction();

        void showCancelAction();
    }
}

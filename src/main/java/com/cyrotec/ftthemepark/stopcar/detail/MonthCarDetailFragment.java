/*
 * Shows the detail of one parking-card order. onLogicPresenter reads the order id from the
 * arguments and asks the presenter to load it, and the presenter answers through
 * showMonthParkingDetail or onLoadFail. showMonthParkingDetail fills the bound views, picks which
 * sections appear from the order status and starts a per-second payment countdown; when the
 * countdown ends, the page switches to its cancelled look. Cancel and delete requests go to the
 * presenter, and their success callbacks either update the page or close it, while the host
 * activity is told which action to offer through OrderParkingDetailListener. onDetachView releases
 * the countdown subscription and the presenter binding.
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
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingContract;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingDetailBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/*
* 月卡详情页*/
public class MonthCarDetailFragment extends BaseHttpFragment implements MonthParkingContract.View{

    public static final String TAG = "MonthCarDetailFragment";
    /**
     * Hours, minutes and seconds of the remaining payment time, each written as two or more digits
     * by the countdown in startCountdown.
     */
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    /**
     * Countdown row: made visible for status 2, and hidden when no time remains or the page turns
     * to its cancelled look.
     */
    @BindView(R.id.ll_hot_time)
    LinearLayout llHotTime;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_stop_money)
    TextView tvStopMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_cost_time)
    TextView tvPayCostTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_cost_money)
    TextView tvPayCostMoney;
    @BindView(R.id.tv_actualAmount)
    TextView tvActualAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ctv_ticketDetail)
    CheckedTextView ctvTicketDetail;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * The no-data and no-network panels are switched on only by onLoadFail; a later successful
     * load hides no_net_id again but never touches no_data_id.
     */
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.no_data_id)
    RelativeLayout no_data_id;
    @BindView(R.id.no_net_id)
    RelativeLayout no_net_id;
    @BindView(R.id.nsv_all)
    NestedScrollView nsv_all;
    @BindView(R.id.ll_pay_way) LinearLayout ll_pay_way;
    @BindView(R.id.ll_pay_cost_time) LinearLayout ll_pay_cost_time;
    @BindView(R.id.tv_refund_date) TextView tvRefundDate;
    @BindView(R.id.tv_refund_money) TextView tvRefundMoney;

    @BindView(R.id.ll_refund) LinearLayout llRefund;
    @BindView(R.id.tv_copy) TextView tv_copy;



    //这个Fragment所在Activity必须实现这个接口
    interface OrderParkingDetailListener{
        /**
         * Called from showMonthParkingDetail when the order is marked deletable, and again from
         * showCancelledState.
         */
        void showDeleteAction();
        /**
         * Called only for status 2, at the same point where the countdown and bottom bar are
         * shown.
         */
        void showCancelAction();
    }

    /**
     * Kept so onDetachView can stop the countdown; no subscription is made when startCountdown
     * returns early.
     */
    private Subscription countdownSubscription;

    /**
     * Reached when the countdown completes and from onDeleteSuccess. It hides the payment mode,
     * bottom bar and countdown, overwrites the status text and asks the activity to offer delete.
     */
    private void showCancelledState() {
        ll_pay_way.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        llHotTime.setVisibility(View.GONE);
        tvStatus.setText(getString(R.string.app_already_cancel));
        listener.showDeleteAction();
    }

    // Counts down the remaining payment time once per second; shows the cancelled state when it runs out
    private void startCountdown(int remainingPaySecond) {
        // Zero or negative time leaves nothing to count, so the row is hidden and no subscription
        // is made; showCancelledState is therefore never reached from this path.
        if (remainingPaySecond<=0){
            llHotTime.setVisibility(View.GONE);
            return;

        }
        // interval emits tick 0 at once and then one tick a second on a background scheduler.
        // take(n + 1) lets ticks 0..n through and map turns tick i into n - i, so n = 3 shows 3,
        // 2, 1, 0 and then completes. observeOn moves every update onto the main thread before the
        // views are touched.
        countdownSubscription = Observable.interval(0,1, TimeUnit.SECONDS).
                take(remainingPaySecond + 1).
                map(aLong -> remainingPaySecond-aLong).
                doOnSubscribe(() -> {
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // Runs after 0 has been displayed; it is not called if the subscription
                        // was unsubscribed first.
                        showCancelledState();

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Splits seconds into clock parts. For 3725: hours = 3725 / 3600 = 1,
                        // minutes = (3725 % 3600) / 60 = 2, seconds = 3725 % 60 = 5, shown as 01,
                        // 02, 05. Hours above 99 print with three or more digits.
                        long hours = aLong / 60 /60;
                        long minutes = (aLong % (60 * 60)) / 60;
                        long second = aLong % 60;
                        tvHours.setText(hours < 10 ? "0" + hours : hours + "");
                        tvMinute.setText(minutes < 10 ? "0" + minutes : minutes + "");
                        tvSecond.setText(second < 10 ? "0" + second : second + "");
                    }
                });
    }

    /**
     * Last loaded detail; the copy button reads its id, and it stays null until a load succeeds.
     */
    private MonthParkingDetailBean detailBean;

    /**
     * Set in onAttach, which throws if the host lacks the interface, so the calls on it carry no
     * null check.
     */
    private OrderParkingDetailListener listener;

    /**
     * Must be set through setPresenter before onLogicPresenter runs, because that method uses it
     * at once.
     */
    private MonthParkingContract.Presenter presenter;

    /**
     * Both are filled in onLogicPresenter; orderId stays null when the fragment has no arguments.
     */
    private String loginId;
    private String orderId;

    private Activity activity;

    /**
     * Stores the order id under the order_id key, which onLogicPresenter reads back.
     */
    public static MonthCarDetailFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("order_id",orderId);

        MonthCarDetailFragment fragment = new MonthCarDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMonthParkingDetail(MonthParkingDetailBean detailBean) {
        // A successful load hides the no-network panel and shows the body, undoing what an earlier
        // failed try set.
        no_net_id.setVisibility(View.GONE);
        nsv_all.setVisibility(View.VISIBLE);
        this.detailBean = detailBean;
        tvParkName.setText(detailBean.getParkingName());
        // The fee-name row and the card-name row both show getCardName.
        tv_car_stop_fee_name.setText(detailBean.getCardName());
        tv_card_name.setText(detailBean.getCardName());
        tv_card_date.setText(detailBean.getValidDate());
        // Delete is offered whenever the server marks the order deletable, whatever its status.
        if (detailBean.isCanDelete()) {
            listener.showDeleteAction();
        }
        int status = detailBean.getOrderStatus();
        // Only statuses 2, 4 and 6 change section visibility; any other value keeps the layout
        // defaults. Status 2 shows the countdown and bottom bar and offers cancel, 4 hides the
        // payment mode, and 6 shows the refund section.
        switch (status){
            case 2:
                llHotTime.setVisibility(View.VISIBLE);
                ll_pay_way.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                listener.showCancelAction();
                break;
            case 4:
                ll_pay_way.setVisibility(View.GONE);
                break;
            case 6:
                llRefund.setVisibility(View.VISIBLE);
                // The refund date keeps its layout text when the server sends none, but the refund
                // amount is always written.
                if (!TextUtils.isEmpty(detailBean.getRefundTime())){
                    tvRefundDate.setText(detailBean.getRefundTime());
                }
                tvRefundMoney.setText(
                        getString(R.string.order_goods_price,
                        DensityUtils.formatPrice(detailBean.getRefundAmount())));
                break;
        }


        // The status text comes from the server's name field, not from the status code used in the
        // switch.
        tvStatus.setText(detailBean.getOrderStatusName());


        tv_card_active.setText(detailBean.getParkingCardStatusName());

        // The total is shown three times: twice formatted through formatPrice, and once passed
        // unformatted into the total-money string.
        tvStopMoney.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(detailBean.getTotalAmount())));
        tvAllMoney.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(detailBean.getTotalAmount())));
        tvPayCostMoney.setText(getString(R.string.order_total_money_str,detailBean.getTotalAmount()));

        // A new layout manager and adapter are created on every load, so a reload replaces the
        // whole discount list.
        rcv_discountlist.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        DiscountAdapter discountAdapter = new DiscountAdapter(getContext(), detailBean.getDiscountList(), R.layout.item_discount);
        rcv_discountlist.setAdapter(discountAdapter);

        tv_car_number.setText(detailBean.getCarNo());

        tvOrderNumber.setText(detailBean.getId());
        // The creation-time row stays hidden when the time is empty; once shown, a later load
        // never hides it again.
        if (!TextUtils.isEmpty(detailBean.getCreationTime())){
            ll_pay_cost_time.setVisibility(View.VISIBLE);
            tvPayCostTime.setText(detailBean.getCreationTime());
        }
        tvPayWay.setText(detailBean.getPayModeName());
        tvActualAmount.
                setText(PriceSpanUtils.formatPriceSymbol(getContext(),getString(R.string.order_total_money_str,detailBean.getPayAmount())));
        tvAmount.setText(DensityUtils.formatAmount(detailBean.getPayAmount()));
        // Runs last, after status 2 has made the countdown row visible, so a remaining time of
        // zero can still hide it.
        startCountdown(detailBean.getRemainingPaySecond());




    }

    /**
     * Sends the order id together with 5, the same value passed to goPayOrderPage, and logs an
     * analytics event tagged with that value.
     */
    public void cancelOrder(){
        presenter.deleteOrder(orderId,5);
        AnalyticsUtils.trackEventWithExtra(getActivity(),"orderCancel",String.valueOf(5));
    }

    /**
     * Same shape as cancelOrder, except that it logs the orderDelete event.
     */
    public void deleteOrder(){
        presenter.cancelOrder(orderId,5);
        AnalyticsUtils.trackEventWithExtra(getActivity(),"orderDelete",String.valueOf(5));

    }

    /**
     * Shows a toast, posts the order id to the default EventBus as an OrderDeleteBusBean for any
     * subscriber, then closes the host activity.
     */
    @Override
    public void onCancelSuccess() {
        showToastCenter(R.string.app_delete_success);
        EventBus.getDefault().post(new OrderDeleteBusBean(orderId));
        getActivity().finish();
    }

    /**
     * Keeps the page open and switches it to the cancelled look, which also offers delete.
     */
    @Override
    public void onDeleteSuccess() {
        showToastCenter(R.string.app_cancel_success);
        showCancelledState();
    }

    @Override
    public void showLoading(String loadContent) {
        show(loadContent);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_month_car_detail;
    }

    @Override
    public void onAttach(Context context) {
        // The activity is cached here for the discount list's layout manager.
        super.onAttach(context);
        activity = getActivity();
        // A host without OrderParkingDetailListener fails at once with a RuntimeException, so a
        // missing listener cannot surface later as a null call.
        if (context instanceof OrderParkingDetailListener)
            listener = (OrderParkingDetailListener) context;
        else throw new RuntimeException(context.toString()+ " must implement OrderParkingDetailListener");

    }

    @Override
    public void onDetachView() {
        // Stopping the countdown keeps late ticks and showCancelledState from writing to views
        // after they are unbound; the check is needed because no countdown may have started.
        if (countdownSubscription != null)
            countdownSubscription.unsubscribe();
        presenter.unBindPresent();
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // The loading dialog is dismissed before any error state is shown.
        dismiss();
        switch (error.getErrCode())
        {
            // no network
            case -1999999:

                no_net_id.setVisibility(View.VISIBLE);
                nsv_all.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                break;
            // no data
            case -3:

                // The no-data panel reuses its inner content_txt view to show the server's
                // message.
                img_nodata.setImageResource(R.mipmap.ft_img_empty_order);
                TextView textView = (TextView) no_data_id.findViewById(R.id.content_txt);
                textView.setText(error.getErrMessage());
                no_data_id.setVisibility(View.VISIBLE);
                nsv_all.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                break;
            default:
                // Any other code goes to the base class's error delegate with the code and message
                // unchanged.
                mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
                break;
        }

    }

    @Override
    public void onLogicPresenter() {
        if (getArguments() != null){
            // The cached login id defaults to "0"; concatenating it with "" turns the value into a
            // string.
            loginId = mApplication.getCacheData("login_id","0")+"";
            orderId = getArguments().getString("order_id", "");
        }
        // The load is requested even without arguments, in which case the order id is null.
        presenter.loadMonthParkingDetail(orderId);
    }

    @OnClick({R.id.net_btn, R.id.tv_confirm,R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.net_btn:
                // The retry button on the no-network panel repeats the same load.
                presenter.loadMonthParkingDetail(orderId);

                break;
            case R.id.tv_confirm:
                // Opens the payment page for this order, passing the value 5 and false.
                ActivityUtils.goPayOrderPage(getActivity(),5,orderId,false);
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService may return null, and in that case both the copy and the toast
                // are skipped.
                if (cm != null){
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text",detailBean.getId()));
                    showToastCenter(R.string.app_base_copy_success);
                }
                break;
            default:
                break;
        }
    }


    /**
     * These views are bound exactly like the fields declared above; where they are declared has no
     * effect on binding.
     */
    @BindView(R.id.tv_car_stop_fee_name) TextView tv_car_stop_fee_name;
    @BindView(R.id.tv_card_name) TextView tv_card_name;
    @BindView(R.id.tv_card_active) TextView tv_card_active;
    @BindView(R.id.tv_card_date) TextView tv_card_date;

    @BindView(R.id.tv_car_number) TextView tv_car_number;



    @BindView(R.id.rcv_discountlist) RecyclerView rcv_discountlist;

    @Override
    public void setPresenter(@NonNull MonthParkingContract.Presenter presenter) {
        // The presenter goes through Preconditions.checkNotNull before it is stored.
        this.presenter = Preconditions.checkNotNull(presenter);
    }
}

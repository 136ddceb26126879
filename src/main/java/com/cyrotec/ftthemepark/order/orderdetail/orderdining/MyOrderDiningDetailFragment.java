/*
 * Shows one dining order's detail screen and acts as the view for a presenter through
 * DiningContract.View. onCreate reads the order id from the arguments and the user id from
 * the application cache; onLogicPresenter then asks the presenter to load the order, and
 * showFoodDetail fills every field and picks a state method from the order's status code. The
 * hosting activity must implement DiningDetailCallback, which onAttach enforces; it handles
 * paying, closing the page and the right title text. One shared Handler delays the take-food
 * request and its follow-up, and onDetachView clears its pending posts before dropping the
 * presenter.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.order.eventbus.OrderDeleteBusBean;
import com.cyrotec.ftthemepark.order.orderdetail.adapter.MyOrderFoodDetailsAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.MealBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining.DiningContract;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.widget.CustomStatusView;
import com.cyrotec.ftthemepark.widget.HorizontalInfoView;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * setPresenter must run before onLogicPresenter or any click that reaches the presenter, because
 * every presenter call here uses the field without a null check.
 */
public class MyOrderDiningDetailFragment extends BaseLoadDataHttpFragment implements DiningContract.View{
    public static final String TAG = MyOrderDiningDetailFragment.class.getSimpleName();

    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_hot_time)
    LinearLayout llHotTime;
    @BindView(R.id.nsv_dining)
    NestedScrollView nsvDining;
    @BindView(R.id.tv_diningStore)
    TextView tvDiningStore;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rcv_dining)
    RecyclerView rcvDining;
    @BindView(R.id.tv_orderAmount)
    TextView tvFoodOrderAmount;
    @BindView(R.id.tv_takeType)
    HorizontalInfoView tvTakeType;
    @BindView(R.id.tv_diningCode)
    HorizontalInfoView tvDiningCode;
    @BindView(R.id.tv_orderPhone)
    HorizontalInfoView tvOrderPhone;
    @BindView(R.id.tv_orderId)
    HorizontalInfoView tvOrderId;
    @BindView(R.id.tv_orderPark)
    HorizontalInfoView tvOrderPark;
    @BindView(R.id.tv_payTime)
    HorizontalInfoView tvOrderDate;
    @BindView(R.id.tv_payType)
    HorizontalInfoView tvPayType;
    @BindView(R.id.ll_refund_info)
    LinearLayout llRefundInfo;
    @BindView(R.id.tv_refundTime)
    HorizontalInfoView tvRefundTime;
    @BindView(R.id.tv_refundAmount)
    HorizontalInfoView tvRefundAmount;
    @BindView(R.id.tv_diningMoney)
    TextView tvDiningMoney;
    @BindView(R.id.tv_actualMoney)
    TextView tvActualMoney;
    @BindView(R.id.rl_takeFood)
    RelativeLayout rlTakeFood;
    @BindView(R.id.view_takeStatus)
    CustomStatusView statusTakeFood;
    @BindView(R.id.tv_takeFood)
    TextView tvTakeFood;
    @BindView(R.id.ll_bottomPay)
    LinearLayout llBottomPay;
    @BindView(R.id.tv_bottomAmount)
    TextView tvBottomAmount;
    @BindView(R.id.rcv_discountlist)
    RecyclerView rcv_discountlist;

    /**
     * Last loaded order; it is null until showFoodDetail runs, so the copy click and the state
     * methods assume a load has already finished.
     */
    private FoodDetailBean orderDetail;

    /**
     * Read from the login_id cache entry with "0" as the fallback, and passed with orderId to
     * every load request.
     */
    private String userId;

    private String orderId;
    /**
     * Set in onAttach from the hosting context; it is never null after attach, because a context
     * that does not implement the callback throws there.
     */
    private DiningDetailCallback listener;
    /**
     * Created in onCreate; it carries the 2000 ms take-food delay and the 1500 ms delay after
     * success, and is emptied in onDetachView.
     */
    private Handler handler;
    private Activity activity;
    /**
     * Assigned through setPresenter and set to null in onDetachView, so presenter calls after
     * detach would fail.
     */
    private DiningContract.Presenter presenter;



    /**
     * Used for status 5; it only hides the refund block and leaves the server status text and the
     * right title as they are.
     */
    private void hideRefundInfo() {
        llRefundInfo.setVisibility(View.GONE);
    }

    /**
     * Used for status 10; it reveals the take-food row, whose click starts the meal request in
     * onClick.
     */
    private void showTakeFood() {
        rlTakeFood.setVisibility(View.VISIBLE);

    }

    /**
     * 待支付
     * */
    @SuppressLint("SetTextI18n")
    private void showPayableState() {
        // The bottom pay bar shows getAmount, the same value as tvActualMoney, not getOrderTotal.
        llHotTime.setVisibility(View.VISIBLE);
        llBottomPay.setVisibility(View.VISIBLE);
        tvBottomAmount.setText(PriceSpanUtils.formatPriceSymbol(activity,
                getString(R.string.order_total_money_str,orderDetail.getDiningOrder().getAmount())));
        listener.showRightTitle(getString(R.string.app_base_cancel));
        //显示倒计时信息
        presenter.startCountdown(orderDetail.getDiningOrder().getRemainingPaySecond());
    }

    /**
     * Used for status 3 and again 1500 ms after a successful take-food request, so it hides the
     * take-food row and overrides the server status text.
     */
    private void showTakenState() {
        rlTakeFood.setVisibility(View.GONE);
        tvStatus.setText(R.string.order_status_take_food);
        listener.showRightTitle(getString(R.string.app_base_delete));
    }


    /**
     * Only the order id travels in the arguments, under the key order_id; the user id is read
     * later from the cache in onCreate.
     */
    public static MyOrderDiningDetailFragment newInstance(String orderId) {
        MyOrderDiningDetailFragment fragment = new MyOrderDiningDetailFragment();
         Bundle bundle = new Bundle();
         bundle.putString("order_id", orderId);

         fragment.setArguments(bundle);
         return fragment;
    }





    /**
     * Toggles only the scroll container; the loading bar and the network view are handled by the
     * callers.
     */
    private void setContentVisible(boolean visible) {
        int state = visible ? View.VISIBLE : View.GONE;
        nsvDining.setVisibility(state);
    }

    /**
     * Used for status 4, after onDeleteOrderSuccess and when the countdown ends; it hides every
     * optional block, so the page keeps only the delete title as an action.
     */
    private void showCancelledState() {
        llHotTime.setVisibility(View.GONE);
        llBottomPay.setVisibility(View.GONE);
        rlTakeFood.setVisibility(View.GONE);
        llRefundInfo.setVisibility(View.GONE);
        tvStatus.setText(R.string.app_already_cancel);
        listener.showRightTitle(getString(R.string.app_base_delete));
    }

    /**
     * Used for status 6; the refund amount goes through DensityUtils.formatPrice into the
     * order_goods_price string, the same format as the order amount.
     */
    private void showRefundState() {
        llRefundInfo.setVisibility(View.VISIBLE);
        tvRefundTime.setText(orderDetail.getDiningOrder().getRefundTime());
        tvRefundAmount.setText(getString(R.string.order_goods_price,DensityUtils.formatPrice(orderDetail.getDiningOrder().getRefundAmount())));
        listener.showRightTitle(getString(R.string.app_base_delete));

    }

    /**
     * Sends the cancel request with type 2 and records the same 2 as the analytics extra.
     */
    public void cancelOrder(){
        presenter.deleteOrder(orderId,2);
        AnalyticsUtils.trackEventWithExtra(activity,"orderCancel",String.valueOf(2));
    }

    /**
     * Same pattern as cancelOrder, with the delete request and the orderDelete event.
     */
    public void deleteOrder(){
        presenter.cancelOrder(orderId,2);
        AnalyticsUtils.trackEventWithExtra(activity,"orderDelete",String.valueOf(2));
    }


    /**
     * Undoes the loading look set by the take-food click and re-enables the row so the user can
     * try again, then reports the error.
     */
    @Override
    public void showMealLoadError(ErrorBean errorBean) {
        rlTakeFood.setEnabled(true);
        statusTakeFood.setVisibility(View.GONE);
        tvTakeFood.setText(R.string.order_mine_take_food);
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());

    }



    /**
     * Hides both the content and the network view while a load runs; hideFoodLoading decides
     * afterwards which one to reveal.
     */
    @Override
    public void showFoodLoading() {
        mLoadingProgressBar.show();
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        isNetShow(false);
        setContentVisible(false);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showFoodDetail(FoodDetailBean diningOrder) {
        // Stored first because the state methods, the copy click and the payment countdown read
        // orderDetail rather than the argument.
        orderDetail = diningOrder;
        // hideFoodLoading reads this flag to keep the network view hidden after a success.
        isLoadSuccessData = true;
        mLoadingProgressBar.hide();
        setContentVisible(isLoadSuccessData);
        tvDiningStore.setText(orderDetail.getDiningOrder().getDiningStoreName());
        tvStatus.setText(orderDetail.getDiningOrder().getStatusStr());
        // The adapter is rebuilt on each load, so a retry through net_btn replaces the list
        // instead of adding to it.
        MyOrderFoodDetailsAdapter adapter = new MyOrderFoodDetailsAdapter(activity,orderDetail.getDiningOrder().getMealDetailList(),R.layout.item_delifood_info);
        rcvDining.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        rcvDining.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling by itself.
        rcvDining.setNestedScrollingEnabled(false);
        tvFoodOrderAmount.setText(getString(R.string.order_goods_price,
                DensityUtils.formatPrice(orderDetail.getDiningOrder().getOrderTotal())));

        tvTakeType.setText(orderDetail.getDiningOrder().getGetMealTypeStr());

        String phoneAreaCode = orderDetail.getDiningOrder().getCustPhoneAreaCode();
        // The area code is prefixed only when present and not +86; for example +852 with 12345678
        // shows "+852 12345678", while +86 or an empty code shows the bare number.
        if (!TextUtils.isEmpty(phoneAreaCode) && !phoneAreaCode.equals("+86")){
            tvOrderPhone.setText(phoneAreaCode + " " + orderDetail.getDiningOrder().getCustPhone());
        }else {
            tvOrderPhone.setText(orderDetail.getDiningOrder().getCustPhone());
        }

        // Starts empty so that a failed decrypt leaves the dining code row hidden.
        String mealCode = "";
        // Prefixing "" turns a null cache value into text, so substring always gets a String;
        // characters 56 to 71, sixteen in all, form the key.
        String userToken = "" + ThemeParkApplication.getInstance().getCacheData("login_token","");
        // the meal code is decrypted with a part of the login token
        userToken = userToken.substring(56, 72);
        try {
            // Any exception from decryption is printed and swallowed, and mealCode then stays
            // empty.
            mealCode = CryptoUtils.decrypt(orderDetail.getDiningOrder().getMealCode(), userToken);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(mealCode)){
            tvDiningCode.setVisibility(View.VISIBLE);
            tvDiningCode.setText(mealCode);
        }else {
            tvDiningCode.setVisibility(View.GONE);
        }

        tvOrderId.setText(orderDetail.getDiningOrder().getOrderId());
        tvOrderPark.setText(orderDetail.getDiningOrder().getParkName());
        tvOrderDate.setText(orderDetail.getDiningOrder().getInputTimeStr());

        // The pay type row appears only when the server text is non-empty and differs from the
        // order_no_pay_str resource text.
        if(!TextUtils.isEmpty(orderDetail.getDiningOrder().getPaymode()) && !orderDetail.getDiningOrder().getPaymode().equals(getString(R.string.order_no_pay_str))){
            tvPayType.setText(orderDetail.getDiningOrder().getPaymode());
            tvPayType.setVisibility(View.VISIBLE);
        }else {
            tvPayType.setVisibility(View.GONE);
        }
        orderDetail.getDiningOrder().getCouponDiscount();
        rcv_discountlist.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        // Discounts come from the outer bean, not from getDiningOrder, and use a plain vertical
        // LinearLayoutManager unlike the meal list.
        DiscountAdapter discountAdapter = new DiscountAdapter(getContext(),orderDetail.getDiscountList(),R.layout.item_discount);
        rcv_discountlist.setAdapter(discountAdapter);

        // tvDiningMoney shows the order total, while tvActualMoney shows the amount with the
        // currency symbol span.
        tvDiningMoney.setText(getString(R.string.order_total_money_str,orderDetail.getDiningOrder().getOrderTotal()));

        tvActualMoney.setText(PriceSpanUtils.formatPriceSymbol(activity,
                getString(R.string.order_total_money_str,orderDetail.getDiningOrder().getAmount())));

        // Only codes 2, 3, 4, 5, 6 and 10 change the layout; any other code keeps the layout's
        // default visibility and the server status text.
        int orderState = orderDetail.getDiningOrder().getStatus();
        switch (orderState){
            case 2:
                showPayableState();
                break;
            case 3:
                showTakenState();
                break;
            case 4:
                showCancelledState();
                break;
            case 5:
                hideRefundInfo();
                break;
            case 6:
                showRefundState();
                break;
            case 10:
                showTakeFood();
                break;
        }

    }

    /**
     * After a success isLoadSuccessData is true and the network view stays hidden; after a failure
     * it shows, which offers the net_btn retry.
     */
    @Override
    public void hideFoodLoading() {
        mLoadingProgressBar.hide();
        mLoadingProgressBar.setVisibility(View.GONE);
        isNetShow(!isLoadSuccessData);
    }

    /**
     * Posts OrderDeleteBusBean with this order id so subscribers elsewhere can drop the order,
     * then asks the host to close the page.
     */
    @Override
    public void onCancelOrderSuccess() {
        showToastCenter(R.string.app_delete_success);
        EventBus.getDefault().post(new OrderDeleteBusBean(orderId));
        listener.closePage();
    }

    @Override
    public void setPresenter(@NonNull DiningContract.Presenter presenter) {
        // Preconditions.checkNotNull rejects a null presenter here rather than at its first use.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCountdown(long remainingSeconds) {
        //显示倒计时信息
        long hours = (remainingSeconds / 3600);
        // Worked example: 3725 seconds gives hours 1, minute 2 and second 5, shown as 01:02:05;
        // hours are not capped, so 100 hours show as 100.
        long minute = (remainingSeconds % 3600) / 60;
        long second = (remainingSeconds % 3600) % 60;
        // Values below 10 get a leading zero, larger ones are shown as they are.
        tvHours.setText((hours < 10 ? "0" : "") + hours);
        tvMinute.setText((minute < 10 ? "0" : "") + minute);
        tvSecond.setText((second < 10 ? "0" : "") + second);
    }

    @Override
    public void onDeleteOrderSuccess() {
        // The page stays open and switches to the cancelled layout instead of closing.
        showToastCenter(R.string.app_cancel_success);
        showCancelledState();
    }

    @Override
    public void onCountdownFinished() {
        // When the presenter's countdown ends, the order is shown as cancelled locally without
        // reloading it.
        showCancelledState();
    }

    @Override
    public void showMealDetail(MealBean diningOrder) {
        // Plays the success animation, then after 1500 ms scrolls to the top and switches to the
        // taken layout; the post is dropped if the view detaches first.
        statusTakeFood.showSuccess();
        tvTakeFood.setText(R.string.order_take_food_success);
        handler.postDelayed(() ->{
            nsvDining.scrollTo(0,0);
            showTakenState();
        },1500);
    }

    @Override
    public void hideProgress() {
        // Pairs with showProgress, which shows the dialog with the given message.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time so every later listener call can skip a null check.
        if(!(context instanceof DiningDetailCallback)){
            throw new RuntimeException(context.toString() + " must implement OrderDiningDetailListener");
        }
        listener = (DiningDetailCallback) context;
    }

    @OnClick({R.id.tv_copy,R.id.rl_takeFood,R.id.btn_foodPay,R.id.net_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_copy:
                // Copies the order id from the loaded bean; if there is no clipboard service,
                // nothing is copied and no tip is shown.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null){
                    ClipData clipData = ClipData.newPlainText("text", orderDetail.getDiningOrder().getOrderId());
                    cm.setPrimaryClip(clipData);
                    showSnackbarTip(R.string.app_base_copy_success);
                }
                break;
            case R.id.btn_foodPay:
                listener.goPayOrder();
                break;
            case R.id.rl_takeFood:
                // Disables the row so repeat taps cannot queue more requests, shows the loading
                // status and sends the meal request 2000 ms later; showMealDetail or
                // showMealLoadError ends this state.
                rlTakeFood.setEnabled(false);
                statusTakeFood.setVisibility(View.VISIBLE);
                statusTakeFood.showLoading();
                tvTakeFood.setText(R.string.order_taking_food);
                handler.postDelayed(() ->presenter.loadMealDetail(userId,orderId),2000);
                break;
            case R.id.net_btn:
                // Retry button of the network error view; it repeats the first load.
                presenter.loadFoodDetail(userId,orderId);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity and handler are set before any load so that views and delayed posts can use
        // them.
        activity =  getActivity();
        handler = new Handler();
        // Without arguments both ids stay null, and null is what the presenter then receives.
        if(getArguments() != null){
            userId = "" + mApplication.getCacheData("login_id","0");
            orderId = getArguments().getString("order_id","");
        }
    }

    @Override
    public void onDetachView() {
        // Drops pending take-food posts so they cannot touch views or the presenter afterwards,
        // then unbinds and clears the presenter.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Every failure hides the content; code -1999999 shows the network retry view, -3 shows
        // the empty-order image with the server message, and any other code goes to the shared
        // error delegate.
        isLoadSuccessData = false;
        setContentVisible(false);
        switch (errorBean.getErrCode()){
            case -1999999:
                isNetShow(true);
                break;
            case -3:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_order);
                break;
            default:
                mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
                break;
        }

    }

    @Override
    public void onLogicPresenter() {
        // Called by the base class to start loading, so the presenter must already be set.
        presenter.loadFoodDetail(userId,orderId);
    }

    @Override
    public void showProgress(String message) {
        show(message);
    }

    @Override
    public void onOrderOperationError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_order_dining;
    }

    /**
     * Contract the hosting activity must implement; onAttach checks it.
     */
    interface DiningDetailCallback{
        void goPayOrder();
        void closePage();
        void showRightTitle(String rightTitle);

    }


}

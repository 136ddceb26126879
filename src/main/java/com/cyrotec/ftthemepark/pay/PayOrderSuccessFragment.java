/*
 * Builds the content of the payment-success page: it picks the labels of two buttons and an
 * optional tip from the category and source, shows the amount paid and any discount, posts refresh
 * events for album and parking screens, and plays the entry animations. onAttach caches the
 * context and the host listener; onCreate reads the arguments; onLogicPresenter then runs
 * setupButtons, showPayAmount and startAnimations in that order. A click is resolved by comparing
 * the button's current text with string resources and is passed on to the host through
 * PayOrderSuccessListener.
 */
package com.cyrotec.ftthemepark.pay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumBuyRefreshEventBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumNotBuyRefreshEventBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.pay.mvp.PaySuccessInfoBean;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.RefreshStopCarBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 支付成功页面
 *
 */

public class PayOrderSuccessFragment extends BaseNoHttpFragment {

    /**
     * Tag under which the activity adds this fragment to its container.
     */
    public static final String TAG = PayOrderSuccessFragment.class.getSimpleName();
    /**
     * Argument keys shared by newInstance and onCreate; they live in the fragment's own Bundle,
     * apart from the activity's intent extras.
     */
    private static final String ARG_ORDER_ID = "order_id";
    private static final String ARG_CATEGORY = "order_category";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_DATA = "extra_data";

    // 订单类型 ticketType
    private int orderCategory;
    // 订单ID
    private String orderId;
    // 支付来源
    private int source;
    // 支付信息
    private String extraData;

    @BindView(R.id.lottie_paySuccess)
    LottieAnimationView lottiePaySuccess;

    @BindView(R.id.ll_payInfo)
    LinearLayout llPayInfo;

    @BindView(R.id.ll_amount)
    LinearLayout llAmount;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.bg_main)
    View bgMain;

    @BindView(R.id.bg_second)
    View bgSecond;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_main)
    TextView tvMain;

    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.line_divide)
    View lineDivide;

    private Animation payInfoAnim;
    private Animation payButtonAnim;
    private ValueAnimator widthAnimator;

    private Context context;
    private PayOrderSuccessListener listener;

    /**
     * Both buttons share one handler; their labels change per category, so the label and not the
     * view id decides the action.
     */
    @OnClick({R.id.tv_main, R.id.tv_second})
    public void onClick(TextView textView){
        String tag = textView.getText().toString();
        switch (textView.getId()){
            case R.id.tv_main:
            case R.id.tv_second:
                handleButtonClick(tag);
                break;
        }
    }

    /**
     * 各按钮事件
     */
    private void handleButtonClick(String text){
        // 我的订单
        if (text.equals(getString(R.string.pay_success_my_order))){
            // Each branch compares the text with a label that setupButtons may assign, and the
            // first match wins. A label added in setupButtons without a branch here makes the
            // click do nothing. Every listener callback finishes the host activity.
            listener.onOpenOrder(orderId);
            AnalyticsUtils.trackEvent(context,"paySuccessReturnOrder");
        }
        // 交易详情
        else if (text.equals(getString(R.string.pay_success_transaction_detail))){
            listener.onOpenTransactionDetail(orderId);
            AnalyticsUtils.trackEvent(context,"paySuccessReturnTradeDetail");
        }
        // 年卡分享
        else if (text.equals(getString(R.string.pay_success_share_friend))){
            // Same callback as "my year card" further down; only the logged event differs.
            listener.onOpenYearCard();
            AnalyticsUtils.trackEvent(context,"paySuccessReturnGiveFriend");
        }
        // 我的预定
        else if (text.equals(context.getString(R.string.pay_success_my_booking))){
            // The booking and album branches log no analytics event.
            listener.onOpenBooking();
        }
        // 返回首页
        else if (text.equals(getString(R.string.pay_success_return_main))){
            listener.onReturnMain();
            AnalyticsUtils.trackEvent(context,"paySuccessReturnMain");
        }
        // 我的年卡
        else if (text.equals(getString(R.string.pay_success_my_year_card))){
            listener.onOpenYearCard();
            AnalyticsUtils.trackEvent(context,"paySuccessReturnYearCard");
        }
        // 高清照片
        else if (text.equals(getString(R.string.pay_success_my_album))){
            listener.onOpenAlbum();
        }
    }

    /**
     * 显示已支付金额
     */
    private void showPayAmount(){
        // Both views start hidden, so a null parse result leaves the amount and the discount off
        // the screen.
        llAmount.setVisibility(View.GONE);
        tvDiscount.setVisibility(View.GONE);

        PaySuccessInfoBean payInfo =
                JsonUtils.fromJson2(extraData,PaySuccessInfoBean.class);
        // With a parsed bean the amount row is always shown, even if the amount is zero.
        if (payInfo != null){
            llAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(DensityUtils.formatPrice(payInfo.getAmount()));

            // The discount line appears only for a positive discount and is filled with the
            // discount title and the formatted price; zero or a negative value keeps it hidden.
            if (payInfo.getDiscountAmount() > 0){
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(getString(R.string.pay_success_discount,
                        payInfo.getDiscountTitle(),DensityUtils.formatPrice(payInfo.getDiscountAmount())));
            }
        }

        // The divider shows only when the tip and the discount are both visible. This reads the
        // tip visibility set by setupButtons, so that method must run first. Example: a rental
        // (category 10) with a discount shows the divider; a ticket with a discount does not,
        // because its tip is hidden.
        lineDivide.setVisibility(tvTip.getVisibility() == View.VISIBLE
                && tvDiscount.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * 执行动画
     */
    private void startAnimations(){

        // Stored in fields so that onDestroyView can cancel them; one payButtonAnim instance
        // drives all four button views.
        payInfoAnim = AnimationUtils.loadAnimation(context,R.anim.pay_info_anim);
        payButtonAnim = AnimationUtils.loadAnimation(context,R.anim.pay_button_anim);

        lottiePaySuccess.playAnimation();
        llPayInfo.startAnimation(payInfoAnim);
        bgMain.startAnimation(payButtonAnim);
        bgSecond.startAnimation(payButtonAnim);
        tvMain.startAnimation(payButtonAnim);
        tvSecond.startAnimation(payButtonAnim);

        // 用于更改按钮背景宽度
        widthAnimator = ValueAnimator.ofInt(DensityUtils.dip2px(context,60.0F),
                DensityUtils.dip2px(context,128.0F));
        widthAnimator.addUpdateListener(valueAnimator -> {

            // The value is an Integer because the animator was built with ofInt.
            int value = (Integer) valueAnimator.getAnimatedValue();

            setViewWidth(bgMain,value);
            setViewWidth(bgSecond,value);
        });
        widthAnimator.setStartDelay(1500);
        widthAnimator.setDuration(500);
        widthAnimator.start();
    }

    /**
     * 更改View的宽度
     */
    private void setViewWidth(View view,int width){
        // The layout params are changed and set back so that the view is laid out again at the new
        // width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 初始化按钮显示
     */
    private void setupButtons(){

        // Defaults are "my order" and "return home" with the tip hidden; the branches below only
        // replace what differs.
        tvMain.setText(R.string.pay_success_my_order);
        tvSecond.setText(R.string.pay_success_return_main);
        tvTip.setVisibility(View.GONE);

        // Only sources 2 and 3 (sharing) and 4 (renewal) change the ticket buttons; any other
        // source keeps the defaults.
        if (orderCategory == 1){
            // 门票
            switch (source){
                // 年卡-分享
                case 2:
                case 3:
                    tvMain.setText(R.string.pay_success_share_friend);
                    tvSecond.setText(R.string.pay_success_my_order);
                    break;
                // 续卡
                case 4:
                    tvMain.setText(R.string.pay_success_my_year_card);
                    tvSecond.setText(R.string.pay_success_my_order);
                    break;
            }

        }else if (orderCategory == 7){
            // 预定
            tvMain.setText(R.string.pay_success_my_booking);

        }else if (orderCategory == 10){
            // 租赁
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(R.string.rent_pay_success_tips_str);

        }else if (orderCategory == 9){
            // 相册
            tvMain.setText(R.string.pay_success_my_album);
            // Both album refresh events are posted while the page is set up, so listening screens
            // reload their bought and not-bought lists after a photo payment.
            EventBus.getDefault().post(new AlbumBuyRefreshEventBean());
            EventBus.getDefault().post(new AlbumNotBuyRefreshEventBean());

        }else if (orderCategory == 5){
            //停车
            EventBus.getDefault().post(new RefreshStopCarBean());

        }else if (orderCategory == 11){
            //停车计时卡
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(R.string.pay_success_parking_card_tip);
            EventBus.getDefault().post(new RefreshStopCarBean());
        }

    }

    /**
     * The values go into the arguments Bundle and not into fields, so they survive when the system
     * recreates the fragment.
     */
    public static PayOrderSuccessFragment newInstance(int category, String orderId, int source, String data) {
        PayOrderSuccessFragment fragment = new PayOrderSuccessFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY, category);
        args.putString(ARG_ORDER_ID, orderId);
        args.putInt(ARG_SOURCE, source);
        args.putString(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_success;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cached context is used for analytics, string lookup and loading the animations.
        this.context = context;

        // The host must implement the listener or attaching fails; PayOrderSuccessActivity meets
        // this.
        if (context instanceof PayOrderSuccessListener){
            listener = (PayOrderSuccessListener)context;
        }else {
            throw new RuntimeException(context.toString()
                    + "must implement PayOrderSuccessListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults match the activity's: category 0 and source -1 match no branch.
        // Bundle.getString with a default also turns a stored null into an empty string.
        if (getArguments() != null) {
            orderCategory = getArguments().getInt(ARG_CATEGORY, 0);
            orderId = getArguments().getString(ARG_ORDER_ID, "");
            source = getArguments().getInt(ARG_SOURCE, -1);
            extraData = getArguments().getString(ARG_DATA,"");
        }
    }

    @Override
    public void onLogicPresenter() {

        // Order matters: showPayAmount reads the tip visibility that setupButtons sets, and the
        // animations run only after the labels and visibility are final.
        setupButtons();

        showPayAmount();

        startAnimations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels what startAnimations created, so the width animator's update listener no longer
        // resizes bgMain and bgSecond after the view is torn down.
        payInfoAnim.cancel();
        payButtonAnim.cancel();
        widthAnimator.cancel();
    }

    /**
     * 支付成功跳转接口
     */
    public interface PayOrderSuccessListener {
        /**
         * 返回首页
         */
        void onReturnMain();

        /**
         * 打开订单详情页
         */
        void onOpenOrder(String orderId);

        /**
         * 打开年卡首页
         */
        void onOpenYearCard();

        /**
         * 打开预定列表页
         */
        void onOpenBooking();

        /**
         * 打开相册列表页
         */
        void onOpenAlbum();

        /**
         * 打开交易详情
         */
        void onOpenTransactionDetail(String orderId);
    }
}

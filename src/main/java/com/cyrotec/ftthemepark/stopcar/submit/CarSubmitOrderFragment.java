/*
 * Shows the parking fee or a chosen parking card, applies a coupon, and submits the order.
 * onLogicPresenter reads the arguments and fills the views. It then requests discounts and, unless
 * payType is "2", the card list; the results come back through showDiscounts and showCardList.
 * defaultCard, built from the CarFeeBean, is added to cardList first, so position 0 means a plain
 * fee order and any other position means buying a parking card. payAmount, discountAmount and
 * couponGuid are shared state: card clicks and coupon selection rewrite them, and the order
 * submission reads them.
 */
package com.cyrotec.ftthemepark.stopcar.submit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.dialog.SelfHelpTicketDialogFragment;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.stopcar.adapter.SelectCarddapter;
import com.cyrotec.ftthemepark.stopcar.mvp.CarFeeBean;
import com.cyrotec.ftthemepark.stopcar.mvp.PersonalBean;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.CardListBean;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;

import java.util.ArrayList;
import java.util.List;

public class CarSubmitOrderFragment extends BaseHttpFragment implements StopCarSubmitContract.View {

    public static String fragmentTag = CarSubmitOrderFragment.class.getSimpleName();
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_car_fee)
    TextView tvCarFee;
    @BindView(R.id.tv_not_preferential)
    TextView tvNotPreferential;
    @BindView(R.id.tv_preferential_money)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_preferential_name)
    TextView tvPreferentialName;
    @BindView(R.id.ll_have_preferential)
    LinearLayout llHavePreferential;
    @BindView(R.id.ll_preferential)
    LinearLayout llPreferential;
    @BindView(R.id.iv_agree)
    AppCompatRadioButton ivAgree;
    @BindView(R.id.tv_stop_car_know)
    TextView tvStopCarKnow;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ctv_ticketDetail)
    CheckedTextView ctvTicketDetail;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_car_time_name)
    TextView tvCarTimeName;
    @BindView(R.id.ll_parking_info)
    LinearLayout llParkingInfo;
    @BindView(R.id.tv_car_fee_name)
    TextView tvCarFeeName;
    @BindView(R.id.ll_car_time)
    LinearLayout ll_car_time;
    @BindView(R.id.tv_entrance_time)
    TextView tv_entrance_time;
    @BindView(R.id.ll_entrance_time)
    LinearLayout ll_entrance_time;
    @BindView(R.id.tv_car_remain)
    TextView tv_car_remain;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_stop_car_card)
    LinearLayout ll_stop_car_card;
    @BindView(R.id.tv_exchange_car)
    TextView tv_exchange_car;
    /**
     * Set through setPresenter. Every load and submit call goes through it, so it must be set
     * before onLogicPresenter runs.
     */
    private StopCarSubmitContract.Presenter presenter;
    /**
     * Mirrors the agreement radio button. It is toggled by hand in onViewClicked because a radio
     * button does not uncheck itself when clicked again.
     */
    private boolean agreeChecked = true;
    private Activity activity;
    /**
     * Read from the application cache key "last_parkid" with 0 as the default, turned into a
     * string, and passed to every presenter call.
     */
    private String parkId;
    /**
     * 停车卡开通确认弹窗
     */
    private SelfHelpTicketDialogFragment ticketDialog;
    private CarFeeBean carFeeBean;
    private String parkName;
    private long parkingId;
    /**
     * Coupons from the last showDiscounts call. It is null until then, which is why the coupon row
     * ignores clicks before the list arrives.
     */
    private ArrayList<PayOrderDiscountBean> discountList;
    /*停车卡列表*/
    private List<CardListBean> cardList = new ArrayList<>();
    /*当前选中的优惠券*/
    private PayOrderDiscountBean selectedDiscount;
    /**
     * Price before any coupon: the fee cost at first, then the sale price of whichever card was
     * tapped.
     */
    private double payAmount;
    /**
     * Coupon amount taken off payAmount; reset to 0 whenever a card is tapped.
     */
    private double discountAmount;
    /*选中优惠线的index*/
    private int selectedDiscountIndex = -1;

    /**
     * 优惠券guid
     */
    private String couponGuid = "";
    /**
     * Created in initView. Its selected position decides between a fee order and a card purchase.
     */
    private SelectCarddapter cardAdapter;

    /**
     * 获取选中优惠券的最大优惠金额
     */
    private double getSelectedMaxDiscount() {
        // Returns 0 when no coupon is selected, which selectDiscount treats as "no usable coupon".
        if (selectedDiscount != null) {
            return selectedDiscount.getMaxDiscountAmount();
        } else {
            return 0;
        }
    }

    /**
     * Packs the values under the activity's extra keys; onLogicPresenter reads them back with the
     * same keys.
     */
    public static CarSubmitOrderFragment newInstance(CarFeeBean carFeeBean, String parkName, long parkingId) {
        CarSubmitOrderFragment fragment = new CarSubmitOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CarSubmitOrderActivity.carFeeBeanExtra, carFeeBean);
        bundle.putString(CarSubmitOrderActivity.parkNameExtra, parkName);
        bundle.putLong(CarSubmitOrderActivity.parkingIdExtra, parkingId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 选择优惠券
     */
    private void selectDiscount(int index) {
        // Called from the dialog or from showDiscounts with 0. A negative index clears the coupon;
        // any non-negative index must be valid for discountList.
        selectedDiscountIndex = index;
        if (index >= 0) {
            selectedDiscount = discountList.get(index);
            discountAmount = getSelectedMaxDiscount();
            //根据最大优惠金额判断 是否显示使用优惠券布局
            if (discountAmount == 0) {
                tvNotPreferential.setVisibility(View.VISIBLE);
                llHavePreferential.setVisibility(View.GONE);
                // A coupon worth 0 is not sent with the order, so its guid is cleared.
                couponGuid = "";
            } else {
                couponGuid = selectedDiscount.getCouponGuid();
                tvNotPreferential.setVisibility(View.GONE);
                llHavePreferential.setVisibility(View.VISIBLE);
                tvPreferentialMoney.setText(DensityUtils.formatPrice(discountAmount) + "元");
                tvPreferentialName.setText(";" + selectedDiscount.getCouponName());
            }
            // Example: payAmount 20 with a 25 discount gives -5, which is clamped to 0, so 0 is
            // shown.
            double orderAmount = payAmount - discountAmount;
            if (orderAmount < 0) {
                orderAmount = 0;
            }
            tvAmount.setText(DensityUtils.formatAmount(orderAmount));
        } else {
            tvNotPreferential.setVisibility(View.VISIBLE);
            llHavePreferential.setVisibility(View.GONE);
            couponGuid = "";
            tvAmount.setText(DensityUtils.formatAmount(payAmount));
        }

    }

    /**
     * Needs carFeeBean, parkName and payAmount already set, so onLogicPresenter calls it only
     * after reading the arguments.
     */
    private void initView() {
        tvName.setText(parkName);
        if (!TextUtils.isEmpty(carFeeBean.getCarno())) {
            tvCarNumber.setText(carFeeBean.getCarno());
        }
        tvCarFee.setText("¥" + DensityUtils.formatPrice(carFeeBean.getCost()));
        tvAmount.setText(DensityUtils.formatAmount(payAmount));
        tv_entrance_time.setText(carFeeBean.getStartTime());
        switch (carFeeBean.getPayType()) {
            // 缴 费 类 型 0 停 车 费 ， 1 预 缴 停 车 费 ， 2 补 费
            case "0":
                tvCarTimeName.setText(getString(R.string.car_parking_time));
                tvCarFeeName.setText(getString(R.string.car_stop_fee));
                ll_car_time.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(carFeeBean.getTotalTime())) {
                    tvCarTime.setText(carFeeBean.getTotalTime());
                }
                break;
            case "1":
                tvCarTimeName.setText(getString(R.string.car_leave_time));
                tvCarFeeName.setText(getString(R.string.car_stop_fee));
                ll_car_time.setVisibility(View.GONE);
                ll_entrance_time.setVisibility(View.GONE);
                // This fixed text replaces the resource label set just above for prepaid fees.
                tvCarFeeName.setText("预缴停车费");
                tv_car_remain.setVisibility(View.VISIBLE);
                // Only the prepaid case shows the leave-time hint.
                tv_car_remain.setText("温馨提示：请在停车当日" + carFeeBean.getLeave() + "前离场");


                break;
            case "2":
                tvCarTimeName.setText(getString(R.string.car_parking_time));
                tvCarFeeName.setText(getString(R.string.car_out_time_fee));
                ll_car_time.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Starts bound to cardList, which is still empty here; the default card is added after
        // initView returns.
        cardAdapter = new SelectCarddapter(R.layout.item_select_ccar_ard, cardList);
        recycle_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle_view.setAdapter(cardAdapter);
        // Switching card resets the coupon. The card's sale price becomes payAmount, couponGuid is
        // cleared, and discounts are reloaded for that price: type code 3 for the fee entry at
        // position 0, 14 for any other card.
        cardAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            cardAdapter.setSelectedPosition(i);
            payAmount = cardList.get(i).getSalePrice();
            discountAmount = 0;
            couponGuid = "";
            tvAmount.setText(DensityUtils.formatAmount(payAmount));
            cardAdapter.notifyDataSetChanged();
            tvStopCarKnow.setText("《" + cardList.get(i).getAgreementTitle() + "》");
            if (i == 0) {

                presenter.loadDiscounts(parkId, 3, payAmount);
                // For prepaid fees the leave-time hint belongs only to the fee entry, so it is
                // hidden while a card is chosen.
                if (carFeeBean.getPayType().equals("1")) {
                    tv_car_remain.setVisibility(View.VISIBLE);
                }
            } else {
                presenter.loadDiscounts(parkId, 14, payAmount);
                if (carFeeBean.getPayType().equals("1")) {
                    tv_car_remain.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 显示优惠列表
     */
    private void showDiscountDialog() {
        // Passes the current index so the dialog can mark it; the chosen index comes back through
        // selectDiscount.
        SelectDisAccountDialog dialog = SelectDisAccountDialog.newInstance(discountList, selectedDiscountIndex);
        dialog.setListener(index -> selectDiscount(index));
        dialog.show(mChildFragmentManager);
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> list) {
        // Stored before the empty check, so discountList may afterwards be null or empty. A
        // non-empty list auto-selects its first coupon.
        discountList = (ArrayList<PayOrderDiscountBean>) list;
        if (list != null && list.size() > 0) {
            selectDiscount(0);
            tvNotPreferential.setText(getString(R.string.delifood_coupon_type));
        } else {
            tvNotPreferential.setText(getString(R.string.not_discount_use));
            tvNotPreferential.setVisibility(View.VISIBLE);
            llHavePreferential.setVisibility(View.GONE);
            couponGuid = "";
            tvAmount.setText(DensityUtils.formatAmount(payAmount));
        }

    }

    @Override
    public void showRuleTip(RuleTipBean bean) {
        // Only reached from the notice link while position 0 is selected, so the fee entry's title
        // is used.
        NoticeWebActivity.start(getActivity(), cardList.get(0).getAgreementTitle(), bean.getUrl());
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String des) {
        show(des);
    }

    @Override
    public void setPresenter(@NonNull StopCarSubmitContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the click handlers that start activities and log events.
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The card confirmation dialog is dismissed along with the view.
        if (ticketDialog != null) {
            ticketDialog.dismiss();
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Closes the loading indicator before handing the code and message to the error delegate.
        dismiss();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Order matters: arguments and payAmount first, then initView (which creates cardAdapter),
        // then the default card at index 0, then the card list request.
        carFeeBean = getArguments().getParcelable(CarSubmitOrderActivity.carFeeBeanExtra);
        parkId = mApplication.getCacheData("last_parkid", 0) + "";
        parkName = getArguments().getString(CarSubmitOrderActivity.parkNameExtra);
        parkingId = getArguments().getLong(CarSubmitOrderActivity.parkingIdExtra);
        payAmount = carFeeBean.getCost();
        initView();
        // The first discount request uses the fee cost and type code 3, the same as tapping the
        // fee entry.
        presenter.loadDiscounts(parkId, 3, payAmount);

        // Turns the fee into the first list entry so the adapter shows it alongside purchasable
        // cards.
        defaultCard.setSalePrice(carFeeBean.getCost());
        defaultCard.setCardName(carFeeBean.getPayMethod());
        defaultCard.setValidDaysTips(carFeeBean.getPayTips());
        defaultCard.setAgreementTitle("停车缴费须知");
        cardList.add(defaultCard);
        tvStopCarKnow.setText("《" + cardList.get(0).getAgreementTitle() + "》");
        cardAdapter.setNewData(cardList);
        // PayType "2" requests no card list, leaving only the fee entry.
        if (!carFeeBean.getPayType().equals("2")){
            presenter.loadCardList(parkingId + "");
        }
    }

    /**
     * Created with the fragment and filled in onLogicPresenter.
     */
    CardListBean defaultCard = new CardListBean();

    @OnClick({R.id.tv_exchange_car, R.id.ll_preferential, R.id.tv_confirm, R.id.iv_agree, R.id.tv_stop_car_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange_car:
                WalletH5Activity.startRedPacket(activity);
                AnalyticsUtils.trackEvent(activity, "parkingCardExchangeCard");
                break;
            case R.id.ll_preferential:
                // The coupon row does nothing until a non-empty discount list has arrived.
                if (discountList == null || discountList.size() <= 0) {
                    return;
                }
                showDiscountDialog();
                break;
            case R.id.tv_confirm:
                // Nothing is submitted until the agreement is checked.
                if (ivAgree.isChecked()) {
                    if (cardList.isEmpty()||cardList.size()<=0){
                        return;
                    }
                    int pos = cardAdapter.getSelectedPosition();
                    // Position 0 submits the fee order with the current couponGuid. Other
                    // positions first show a confirmation dialog, then buy the card through
                    // useParkingCard with the card's id.
                    if (pos == 0) {
                        presenter.submitOrder(carFeeBean.getCarno(), carFeeBean.getParkIngId() + "", parkId, couponGuid, carFeeBean.getPayType());
                        AnalyticsUtils.trackEvent(activity, "parkingCommitOrder");
                    } else {
                        ticketDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                                .setTextOne(String.format(getString(R.string.the_name_of_the_two), cardList.get(cardAdapter.getSelectedPosition()).getCardName()))
                                .setTextTwo(String.format(getString(R.string.car_stop_factory), parkName))
                                .setTextThree(String.format(getString(R.string.payorder_valid_peroid), cardList.get(cardAdapter.getSelectedPosition()).getValidDate()))
                                .setTextFour(String.format(getString(R.string.car_number_associate_two), carFeeBean.getCarno()))
                                .setTopImageRes(R.mipmap.car_stop_top_img)
                                .setRemainText("停车卡开通后将不可更改和退款，请确认以上内容是否正确")
                                .setTopImageSize(DensityUtils.dip2px(mApplication, 138), DensityUtils.dip2px(mApplication, 90))
                                .setConfirmListener(getString(R.string.payorder_confim), (dialog, v) -> {
                                    //停车卡下单
                                    presenter.useParkingCard(carFeeBean.getCarno(), parkId, couponGuid, parkingId + "", cardList.get(cardAdapter.getSelectedPosition()).getId() + "");
                                    ticketDialog.dismiss();
                                    AnalyticsUtils.trackEvent(activity, "parkingCardCommitOrder");
                                }).build();
                        ticketDialog.showDialog(mChildFragmentManager);
                    }


                } else {
                    showToastCenter(getString(R.string.please_agree_agreement));
                }

                break;
            case R.id.iv_agree:
                // Flips the button and the flag together so they stay in step.
                if (agreeChecked) {
                    ivAgree.setChecked(false);
                } else {
                    ivAgree.setChecked(true);
                }
                agreeChecked = !agreeChecked;
                break;
            case R.id.tv_stop_car_know:

                final String selectPosition = "" + cardAdapter.getSelectedPosition();
                // The fee entry's notice URL is fetched by the presenter and opened in
                // showRuleTip. A card's notice opens its own agreementUrl directly.
                if (cardAdapter.getSelectedPosition() == 0) {
                    presenter.loadRuleTip("ParkingPolicy", parkId);

                } else {
                    NoticeWebActivity.start(activity,cardList.get(cardAdapter.getSelectedPosition()).getAgreementTitle(),cardList.get(cardAdapter.getSelectedPosition()).getAgreementUrl());
                }

                AnalyticsUtils.trackEvent(getContext(), "noticeParking");
                break;
            default:
                break;
        }
    }

    @Override
    public void showCardList(List<CardListBean> inforBeans) {
        // Appends after the default entry, so index 0 stays the fee order.
        cardList.addAll(inforBeans);
        cardAdapter.setNewData(cardList);
    }

    @Override
    public void showOrderResult(PersonalBean orderResultBean) {
        // Opens the payment page for the created order and finishes the host activity.
        ActivityUtils.goPayOrderPage(getContext(), orderResultBean.getOrderCategory(), orderResultBean.getOrderId(), true);
        getActivity().finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_car_submit;
    }
}

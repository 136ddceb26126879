/*
 * Drives the year-card order screen: it parses a YearCardInfoBean from the fragment arguments,
 * picks one BuyMode subclass from the card's type and activation-date type, and lets that mode
 * decide the validity text, the amount, whether confirm is enabled and which confirm dialog
 * appears. The presenter reports back through the contract callbacks (dates, coupons, login,
 * customer info, order results), which update shared fields such as discountAmount, couponGuid and
 * peerId that every mode reads. Login by phone and SMS code happens inline; on success the login
 * is cached and posted on EventBus, and this fragment receives that post itself to switch to the
 * logged-in layout. Confirming a dialog sends an activation, a year-card order or an attached-card
 * order, then opens the pay page and finishes the activity. EventBus registration in
 * onLogicPresenter is paired with the unregister in onDetachView.
 */
package com.cyrotec.ftthemepark.yearcard.buy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.view.CalendarActivity;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.dialog.SelfHelpTicketDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.LoginRefreshArticle;
import com.cyrotec.ftthemepark.home.eventbus.OnlineTicketShowBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.WifiBusBean;
import com.cyrotec.ftthemepark.jpush.PushTagManager;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.pay.mvp.TicketTypeListBean;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.extra.PersonEvent;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.login.view.AgreementLinks;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;
import com.cyrotec.ftthemepark.ticket.widget.DateSelectRadioView;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.widget.SelectTypeView;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.OrderAttachCardPostBean;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.OrderYearCardActivePostBean;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.OrderYearCardPostBean;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.SubmitAttachCardResultBean;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardContract;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardInfoBean;
import com.cyrotec.ftthemepark.yearcard.buy.tag.YearCardTagAdapter;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragment;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 年卡购买/激活提交页面：自己激活、他人购买及附属卡
 */

public class SubmitYearCardFragment extends BaseHttpFragment implements YearCardContract.SubmitYearCardContractView{

    /**
     * Host activity captured in onCreate; used for analytics, push calls and finish() after an
     * order result.
     */
    private Activity activity;


    public static String TAG = SubmitYearCardFragment.class.getSimpleName();

    /**
     * These request codes let onActivityResult tell the area-code picker, the calendar and the
     * peer picker apart, so they must stay distinct.
     */
    private final static int REQUEST_CODE_SELECT_PHONE_AREA_CODE = 4;
    private final static int REQUEST_CODE_SELECT_DATE = 50;
    private final static int REQUEST_CODE_SELECT_PEER_PERSON = 3;

    // 包年卡信息
    private YearCardInfoBean yearCardInfo;
    // 优惠券
    private ArrayList<PayOrderDiscountBean> discountList;

    /**
     * Injected through setPresenter and used from onLogicPresenter onward for every network
     * action; onDetachView unbinds it.
     */
    private YearCardContract.Presenter presenter;
    /**
     * Holds the last dialog built; each mode's showConfirmDialog overwrites it, and onDetachView
     * dismisses it if one was ever created.
     */
    private SelfHelpTicketDialogFragment confirmDialog;
    /**
     * selfMode and otherMode are the own-use and other-person choices for card types "1" and "2";
     * currentMode is the one every click and callback delegates to. For attached cards (type "3")
     * only currentMode is set. It stays null when the activation-date type is neither "1" nor "2".
     */
    private BuyMode currentMode,selfMode,otherMode;
    /**
     * Identity-document types read from BaseInfoCache in onCreate; used to turn a numeric
     * idCardType into a CardTypeEntity.
     */
    private List<BaseInfoBean.CardTypeEntity> cardTypeList;
    private BaseInfoBean.CardTypeEntity selectedCardType;
    /**
     * Child fragment holding the activator's name, phone, document and photo. showActivateInfo
     * creates it lazily, and the self modes and buildActivatePost read it.
     */
    private YearCardActivateInfoFragment activateInfoFragment;

    /**
     * Id of the selected peer, -1 until known. It is set from the cached login_id when logged in
     * and from the peer picker, and it is handed to MyPeerActivity when that screen opens.
     */
    private int peerId = -1;
    /**
     * Title kept for showRuleTip's web page; it is set just before presenter.loadDateList on the
     * park-notice click.
     */
    private String noticeTitle = "";
    /**
     * Coupon sent with every order post; an empty string means no coupon. Written by
     * applyFirstDiscount and by the coupon dialog callback.
     */
    private String couponGuid = "";
    /**
     * Last type passed to switchBuyType, null before the first call; lets repeated taps on the
     * current option be ignored.
     */
    private String buyType;
    /**
     * Index into discountList of the chosen coupon, -1 for none; passed to SelectDisAccountDialog
     * as the current choice.
     */
    private int selectedDiscountIndex=-1;
    // 已选优惠券的优惠金额
    private double discountAmount=0;
    /**
     * Toggled together with ivAgree in the iv_agree click. submitOrder reads ivAgree.isChecked(),
     * not this flag.
     */
    private boolean agreed = true;


    @BindView(R.id.rl_sendType)
    SelectTypeView rlSendType;
    @BindView(R.id.rl_activeType)
    SelectTypeView rlActiveType;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tag_list)
    TagFlowLayout tagLayout;
    @BindView(R.id.tv_buy_know)
    TextView tvBuyKnow;
    @BindView(R.id.tv_buy_numlabel)
    TextView tvBuyNumLabel;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.radio_ticket)
    DateSelectRadioView radioTicket;
    @BindView(R.id.tv_go_know)
    TextView tvGoKnow;
    @BindView(R.id.tv_caution_active_up)
    TextView tvCautionActiveUp;
    @BindView(R.id.tv_can_active_date)
    TextView tvCanActiveDate;
    @BindView(R.id.tv_caution_active)
    TextView tvCautionActive;
    @BindView(R.id.tv_caution_selectdate)
    TextView tvCautionSelectDate;
    @BindView(R.id.ll_can_active)
    ViewGroup vgCanActive;
    @BindView(R.id.ll_validtime)
    ViewGroup vgValidTime;
    @BindView(R.id.ll_select_date)
    ViewGroup vgSelectDate;
    @BindView(R.id.ll_peer_info)
    LinearLayout llPeerInfo;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;
    @BindView(R.id.tv_validtime_inpark)
    TextView tvInParkValidTime;
    @BindView(R.id.ll_preferential)
    LinearLayout llPreferential;
    @BindView(R.id.tv_not_preferential)
    TextView tvNotPreferential;
    @BindView(R.id.ll_have_preferential)
    LinearLayout llHavePreferential;
    @BindView(R.id.tv_preferential_name)
    TextView tvPreferentialName;
    @BindView(R.id.tv_preferential_money)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_please_login)
    TextView tvPleaseLogin;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @BindView(R.id.ll_peer_person)
    LinearLayout llPeerPerson;
    @BindView(R.id.tv_login_area_code)
    TextView tvLoginAreaCode;
    @BindView(R.id.ll_login_area_code)
    LinearLayout llLoginAreaCode;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.tv_quick_order)
    TextView tvQuickOrder;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.iv_booking_info)
    ImageView ivBookingInfo;
    @BindView(R.id.iv_agree)
    AppCompatRadioButton ivAgree;
    @BindView(R.id.ll_buyType)
    LinearLayout llBuyType;


    /**
     * Packs the card JSON under SubmitYearCardActivity.orderJsonKey; onCreate reads the same key
     * and parses it into yearCardInfo.
     */
    public static SubmitYearCardFragment newInstance(String cardInfoJson){

        SubmitYearCardFragment fragment = new SubmitYearCardFragment();
        Bundle args = new Bundle();
        args.putString(SubmitYearCardActivity.orderJsonKey,cardInfoJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_submit_year_card;
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement SubmitYearCardListener, or attaching fails at once with
        // a RuntimeException. For attached cards, the listener is later used to relabel the host's
        // confirm button.
        super.onAttach(context);
        if (!(context instanceof SubmitYearCardListener)){
            throw new RuntimeException(context.toString() + "must implement SubmitYearCardListener");
        }
        listener = (SubmitYearCardListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Card types are loaded here so they are ready before showLoggedInState and peer selection
        // look up document types.
        cardTypeList = BaseInfoCache.loadCardTypes(activity);
        if (null != getArguments()){
            // Every later step reads yearCardInfo, so the arguments are expected to carry the card
            // JSON built by newInstance.
            String cardInfoJson = getArguments().getString(SubmitYearCardActivity.orderJsonKey);
            yearCardInfo = JsonUtils.fromJson2(cardInfoJson, YearCardInfoBean.class);
        }
    }

    @Override
    public void onDetachView() {
        // Undoes what onLogicPresenter set up: the EventBus subscription, the presenter binding
        // and any open confirm dialog.
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        if (null != confirmDialog){
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onLogicPresenter() {
        // Registers before the first state is drawn, so a LoginBean posted later (including the
        // one onLoginSuccess posts) reaches onLoginEvent. initView must run before
        // showLoggedInState, because showLoggedInState calls queryPrice, which reads currentMode.
        EventBus.getDefault().register(this);
        initView();
        if (isLogin()){
            //已登录
            showLoggedInState();
        }else {
            showNotLoginState();
        }
    }

    /**
     * Runs on the main thread for any posted LoginBean, including the one from an inline login
     * here, and swaps the login block for the order form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginBean loginBean) {
        showLoggedInState();
    }

    @Override
    public void setPresenter(@NonNull YearCardContract.Presenter value) {
        // A null presenter is rejected immediately by Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(value);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // A presenter failure only surfaces as a centered toast; no view state is changed.
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public void showMessage(String info) {
        show(info);
    }

    @Override
    public void showSubmitLoading() {
        dismiss();
    }

    @Override
    public void showOrderResult(OrderTicketResultBean result) {
        // Handles a year-card order result: opens the pay page with origin code 1 and the order's
        // category, then finishes the host activity.
        goPayOrderPage(result.getOrderId(),1,result.getOrderCategory());
        activity.finish();
    }

    @Override
    public void showDateList(ArrayList<DateBean> list) {
        // 设置监听
        radioTicket.setDateCheckListener(new DateSelectRadioView.DateCheckListener() {
            @Override
            public void onDateSelected(DateBean dateBean) {
                //电子票-选择日期
                if (yearCardInfo.getType().equals("1")) {//为自己购买
                    AnalyticsUtils.trackEvent(activity, "annualCardSwitchDateSelf");
                } else if (yearCardInfo.getType().equals("2")) {//为他人购买
                    AnalyticsUtils.trackEvent(activity, "annualCardSwitchDateOther");
                }
                queryPrice();
                currentMode.refreshAmount();
            }

            @Override
            public void onNoAvailable(boolean hasMore) {
            }

            @Override
            public void onMoreDayClick() {

                // With no list there is nothing to show in the calendar. The chosen day comes back
                // through onActivityResult under REQUEST_CODE_SELECT_DATE.
                if (list == null)
                    return;
                CalendarActivity.startForResultFromFragment(SubmitYearCardFragment.this, REQUEST_CODE_SELECT_DATE,
                        SubmitYearCardFragment.this.getResources().getString(R.string.payorder_yearcard_calendar_title), list, radioTicket.getSelectDate());

            }

        });

        radioTicket.setDates(list);
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> discounts) {
        // The list is kept for applyFirstDiscount and the coupon dialog.
        discountList = (ArrayList<PayOrderDiscountBean>) discounts;
        // Only the label text changes here; whether the no-coupon row or the coupon row is visible
        // is decided in applyFirstDiscount.
        if (discountList != null && !discountList.isEmpty()) {
            tvNotPreferential.setText(getString(R.string.delifood_coupon_type));
        }else {
            tvNotPreferential.setText(getString(R.string.not_discount_use));
        }
        // Every new coupon list resets the choice to the first coupon, or to none, and recomputes
        // the amount.
        refreshDiscountAndAmount();
    }

    @Override
    public void showOrderDetail(OrderTicketResultBean orderDetailBean) {
        // Same flow as showOrderResult, but tagged with origin code 2.
        goPayOrderPage(orderDetailBean.getOrderId(),2,orderDetailBean.getOrderCategory());

        activity.finish();
    }

    @Override
    public void showValidResult(ValidBean validBean) {
        // The ValidBean content is not read; a fixed argument is passed on to
        // presenter.selectTicketType.
        presenter.selectTicketType(60);
    }

    @Override
    public void showLoginResult(LoginBean loginBean) {
        //登录成功，记录
        mApplication.saveCacheData("login_id", "" + loginBean.getId());
        // Together with login_id above, these cache keys are what showLoggedInState and
        // onLoginSuccess read back.
        mApplication.saveCacheData("login_phone",loginBean.getPhone());
        mApplication.saveCacheData("login_token",loginBean.getToken());
        mApplication.saveCacheData("usertype",loginBean.isNew());
        mApplication.saveCacheData("user_id",loginBean.getUserId());

        // An empty area code keeps whatever phoneAreaCode was cached before.
        if (!TextUtils.isEmpty(loginBean.getPhoneAreaCode())){
            mApplication.saveCacheData("phoneAreaCode", loginBean.getPhoneAreaCode());
        }

        JPushInterface.clearAllNotifications(activity);//登录时清除推送通知
        mApplication.startBackService("service.action.unread_message", null);

        // onLoginSuccess ends by posting the LoginBean, which reaches onLoginEvent and redraws
        // this form as logged in.
        onLoginSuccess(loginBean);

    }

    private void onLoginSuccess(LoginBean loginBean){
        PushTagManager.updateAliasAndTags(activity, false);

        // A PersonEvent is posted only when a phone is cached, meaning anything other than the "0"
        // default. It carries that phone, the cached login_img and a request to refresh orders.
        if (!("" + mApplication.getCacheData("login_phone", "0")).equals("0")) {
            PersonEvent event = new PersonEvent();
            event.phone = (String) mApplication.getCacheData("login_phone", "0");
            event.url = (String) mApplication.getCacheData("login_img", "0");
            event.isRefreshOrder = true;
            EventBus.getDefault().post(event);
        }
        // Records the login time in milliseconds, then starts the personal-info service with the
        // customer id and the invitation service with an empty bundle.
        mApplication.saveCacheData("pre_login_time", System.currentTimeMillis());
        Bundle bundle = new Bundle();
        bundle.putString("coust_Id", "" + loginBean.getId());
        mApplication.startBackService("service.action.personinfo", bundle);
        mApplication.startBackService("service.action.loginInsertInvitation", new Bundle());
        // This fragment is registered, so it receives this post in onLoginEvent. The remaining
        // posts deliver new marker objects to other subscribers.
        EventBus.getDefault().post(loginBean);
        EventBus.getDefault().post(new WifiBusBean());
        EventBus.getDefault().post(new OnlineTicketShowBusBean());
        EventBus.getDefault().post(new RefreshMemberEventBusBean());
        EventBus.getDefault().post(new LoginRefreshArticle());
    }

    @Override
    public void showRuleTip(RuleTipBean ruleTipBean) {
        // Opens the rule page titled with the noticeTitle stored on the park-notice click.
        NoticeWebActivity.start(getActivity(), noticeTitle, ruleTipBean.getUrl());
    }

    @Override
    public void showCustomerInfo(CustomerBaseInfoBean baseInfo) {
        String pid = baseInfo.getIdCardNo();
        String customName = baseInfo.getTrueName();
        String phoneNumber = baseInfo.getPhoneNumber();
        String areaCode = baseInfo.getPhoneAreaCode();
        int idCardType = baseInfo.getIdCardType();
        // Caches the customer profile under the keys showLoggedInState reads back (phoneAreaCode,
        // and idCardType saved as an int that is later read with an Integer cast), then fills the
        // activation form with it.
        mApplication.saveCacheData("personId",pid);
        mApplication.saveCacheData("personName",customName);
        mApplication.saveCacheData("login_phone",phoneNumber);
        mApplication.saveCacheData("phoneAreaCode",areaCode);
        mApplication.saveCacheData("idCardType",idCardType);

        showActivateInfo(pid,customName,phoneNumber,areaCode,idCardType);
    }

    @Override
    public void showAttachCardResult(SubmitAttachCardResultBean result) {
        // Handles an attached-card order result, with origin code 3.
        goPayOrderPage(result.getOrderId(),3,result.getOrderCategory());
        activity.finish();
    }

    @Override
    public void showActiveDayNum(long countMinute) {
        // Disables the SMS button while it shows the countdown text; hideSubmitLoading is the only
        // place here that enables it again.
        tvGetVerification.setEnabled(false);
        tvGetVerification.setText(getString(R.string.ticket_verify_time_down,countMinute));
    }

    @Override
    public void hideSubmitLoading() {
        tvGetVerification.setText(getString(R.string.setting_request_code));
        tvGetVerification.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch requires RESULT_OK, so a cancelled picker leaves the form untouched. Pickers
        // that return RESULT_OK are expected to supply the data intent.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_PHONE_AREA_CODE){
            String phoneAreaCode = data.getStringExtra("phone_area_code");
            // An empty result keeps the current area code.
            if (!TextUtils.isEmpty(phoneAreaCode)){
                tvLoginAreaCode.setText(phoneAreaCode);
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_DATE){
            //电子票--选择日期
            DateBean dateBean = data.getParcelableExtra("result_date");
            // After selectDate, getSelectDate returns this day; the select-date modes' getPrice
            // and getActiveDate depend on that.
            radioTicket.selectDate(dateBean);
            queryPrice();

        }else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_PEER_PERSON){

            PeerInfoBean.PeerInfoEntity peerInfo = data.getParcelableExtra("peer_info");
            if (peerInfo != null) {
                // 更新同行人信息
                peerId = peerInfo.getId();
                // Starts from the form's current info, so fields not overwritten here, such as the
                // photo URL, are carried over.
                CardActivateInfoBean activateInfo = activateInfoFragment.getCardActivateInfo();
                activateInfo.setCustomName(peerInfo.getName());
                // Spaces are stripped from the peer's phone; for example, "12 34" becomes "1234".
                String num = peerInfo.getPhone().replaceAll(" ", "");
                activateInfo.setPhoneNumber(num);
                activateInfo.setPid(peerInfo.getIdCard());
                activateInfo.setPhoneAreaCode(peerInfo.getPhoneAreaCode());
                // Looks up the peer's numeric document type in cardTypeList, keeps the entity in
                // selectedCardType (null for a type not in the list) and writes the type to the form.
                selectedCardType = BaseInfoCache.findCardType(peerInfo.getIdCardType(),cardTypeList);
                activateInfo.setIdCardType(peerInfo.getIdCardType());
                activateInfoFragment.setCardActivateInfo(activateInfo);
                AnalyticsUtils.trackEvent(activity, "buyYearCardSelectPeerConfirm");
            }
        }
    }

    @OnClick({R.id.tv_notice,R.id.tv_confirm,R.id.tv_go_know,R.id.tv_get_verification,R.id.tv_please_login,  R.id.tv_quick_order,R.id.iv_booking_info, R.id.rl_activeType, R.id.rl_sendType, R.id.ll_preferential, R.id.ll_login_area_code,R.id.iv_agree ,R.id.tv_buy_know})
    public void onViewClicked(View view) {
        // One handler serves all bound clicks. Several cases stop with a tip and return instead of
        // breaking.
        switch (view.getId()) {
            case R.id.tv_confirm:
                submitOrder();
                break;

            case R.id.tv_go_know:
                noticeTitle = getString(R.string.ticket_park_notice);
                presenter.loadDateList(yearCardInfo.getParkId());
                //电子票-关于公园通知
                AnalyticsUtils.trackEvent(activity, "noticePark");
                break;
            case R.id.tv_buy_know:
                NoticeWebActivity.start(getActivity(), getString(R.string.buy_year_card_knows), yearCardInfo.getBookNoticeUrl());
                break;
            case R.id.tv_notice:
                NoticeWebActivity.start(getActivity(), getString(R.string.ticket_booking_notice), yearCardInfo.getBookNoticeUrl());
                break;
            case R.id.tv_please_login:
                LoginActivity.launch(getActivity());
                break;
            case R.id.ll_preferential:
                // getActiveDate returns null only in the select-date modes before a day is picked,
                // so coupons cannot be chosen until then. The other modes return today's date.
                if (currentMode.getActiveDate() == null) {
                    return;
                }

                showDiscountDialog();
                break;
            case R.id.rl_activeType:
                // rl_activeType selects own use ("1") and rl_sendType selects another person
                // ("2"), the same values yearCardInfo.getType uses.
                switchBuyType("1");
                break;
            case R.id.rl_sendType:

                switchBuyType("2");
                break;
            case R.id.tv_get_verification:

                if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())){
                    showSnackbarTip(getString(R.string.please_hint_phone));
                    return;
                }

                // Only +86 numbers are checked with DensityUtils.isMobilePhone; other area codes
                // only need a non-empty number.
                if (tvLoginAreaCode.getText().toString().equals("+86") && !DensityUtils.isMobilePhone(etLoginPhone.getText().toString())) {
                    showSnackbarTip(getString(R.string.person_phone_error_tip));
                    return;
                }

                //电子票--获取验证码
                presenter.sendSmsCode(tvLoginAreaCode.getText().toString().trim(),etLoginPhone.getText().toString().trim());

                break;
            case R.id.tv_quick_order:
                if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())){
                    showSnackbarTip(getString(R.string.please_hint_phone));
                    return;
                }

                if (TextUtils.isEmpty(etVerification.getText().toString().trim())){
                    showSnackbarTip(getString(R.string.please_input_verification));
                    return;
                }

                // Codes shorter than four characters after trimming are rejected locally.
                if (etVerification.getText().toString().trim().length() < 4){
                    showSnackbarTip(getString(R.string.please_input_right_verification));
                    return;
                }

                // The quick-login call sends the area code, phone and code, an empty fourth
                // argument, the device model and id (blank when unavailable), the IP and the
                // cached location_address.
                String verification = etVerification.getText().toString().trim();
                String loginPhone = etLoginPhone.getText().toString().trim();

                // 快捷登录
                presenter.submitYearCardInfo(tvLoginAreaCode.getText().toString(),loginPhone, verification , "",
                        TextUtils.isEmpty(DeviceUtils.getModel()) ? "" : DeviceUtils.getModel(),
                        TextUtils.isEmpty(DeviceUtils.getDeviceId()) ? "" : DeviceUtils.getDeviceId(),
                        NetworkUtils.getIpAddress(), (String)ThemeParkApplication.getInstance().getCacheData("location_address",""));

                break;
            case R.id.ll_login_area_code:
                PhoneAreaCodeActivity.startFromFragment(this,REQUEST_CODE_SELECT_PHONE_AREA_CODE);
                break;
            // Opens the peer picker with the current peerId; the chosen peer comes back in
            // onActivityResult.
            case R.id.iv_booking_info:
                // 选择同行人
                MyPeerActivity.startForResult(this, REQUEST_CODE_SELECT_PEER_PERSON,peerId);
                AnalyticsUtils.trackEvent(activity, "buyYearCardSelectPeer");
                break;
            case R.id.iv_agree:
                // The button and the agreed flag are flipped together, so both keep the same
                // state.
                if (agreed) {
                    ivAgree.setChecked(false);
                }else {
                    ivAgree.setChecked(true);
                }
                agreed = !agreed;
                break;
            default:
                break;
        }

    }

    private void submitOrder(){
        // Hides the keyboard, then stops with a tip if the agreement is unchecked. The mode's
        // dialog may still refuse, for example when the activation form is invalid, but the submit
        // event below is tracked either way.
        imm.hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
        //是否同意用户协议
        if (!ivAgree.isChecked()){
            showSnackbarTip(getString(R.string.please_agree_agreement));
            return;
        }


        // 弹出确认窗口
        currentMode.showConfirmDialog();
        if (yearCardInfo.getType().equals("1")){//为自己购买
            AnalyticsUtils.trackEvent(activity, "annualCardSubmitOrderSelf");
        }else if (yearCardInfo.getType().equals("2")){//为他人购买
            AnalyticsUtils.trackEvent(activity, "annualCardSubmitOrderOther");
        }


    }

    // 切换激活类型
    private void switchBuyType(String type) {

        // A repeat of the current type is ignored. An unrecognised type is still stored in buyType
        // but leaves currentMode as it was, and that mode is shown again.
        if (buyType != null && buyType.equals(type)) {
            return;
        }
        buyType = type;
        if (buyType.equals("1")) {
            rlActiveType.setChecked(true);
            rlSendType.setChecked(false);
            currentMode = selfMode;
            // The activation form is shown only for own use; other-person purchases hide it.
            llPeerInfo.setVisibility(View.VISIBLE);
            //电子票--自己激活
            AnalyticsUtils.trackEvent(activity, "annualCardForSelf");

        } else if (buyType.equals("2")) {
            rlSendType.setChecked(true);
            rlActiveType.setChecked(false);
            currentMode = otherMode;
            llPeerInfo.setVisibility(View.GONE);
            //电子票--他人激活
            AnalyticsUtils.trackEvent(activity, "annualCardForOther");
        }

        // currentMode stays null when updateBuyTypeMode found no mode for the activation-date
        // type.
        if (currentMode != null) {
            currentMode.showMode();
        }

    }

    private void requestSubmitOrder(){
        // Attached cards (type "3") go to submitAttachCardOrder with the barcode post; every other
        // type goes to submitYearCardOrder. Only the dialogs of the other-person and attached-card
        // modes call this method.
        if (yearCardInfo.getType().equals("3")){
            //发起附属卡下单请求
            presenter.submitAttachCardOrder(buildAttachCardPost());

            AnalyticsUtils.trackEvent(activity, "attachCardCommitOrder");
        }else {
            //发起订票请求
            presenter.submitYearCardOrder(buildOrderPost());

            //年卡 他人购买-提交订单
            AnalyticsUtils.trackEvent(activity, "annualCardSubmitConfirmOther");
        }
    }
    // 应用默认优惠券并刷新金额
    private void refreshDiscountAndAmount(){
        // applyFirstDiscount must run first so that refreshAmount subtracts the newly chosen
        // coupon.
        currentMode.applyFirstDiscount();
        currentMode.refreshAmount();
    }

    /**
     * The self modes' dialogs call this method; it posts the activation form's contents through
     * buildActivatePost.
     */
    private void submitActivateCard(){
        presenter.submitActiveYearCard(buildActivatePost());

        //年卡 自己激活-提交订单
        AnalyticsUtils.trackEvent(activity, "annualCardSubmitConfirmSelf");
    }

    /**
     * 生成自今日起的有效期
     * @param activeDayNum 激活天数
     * @return
     */
    private String getValidPeriodFromToday(int activeDayNum) {

        // Starts from the current moment; formatValidPeriod derives the end day.
        Calendar begin = Calendar.getInstance();
        return formatValidPeriod(activeDayNum,begin);

    }

    /**
     * Does nothing before login, or while the current mode has no price yet, which in the
     * select-date modes means no day is picked. Otherwise it sends a one-entry JSON array (ticket
     * type code, id, count), the picked day or an empty string, and the price as text; for
     * example, 299.0 is sent as "299.0".
     */
    private void queryPrice(){

        //已登录 且 当前模式价格不为0
        if (!isLogin() || currentMode.getPrice() == 0 ){
            return;
        }

        TicketTypeListBean typeBean = new TicketTypeListBean();
        List<TicketTypeListBean> list = new ArrayList<>();
        typeBean.setTicketTypeCode(yearCardInfo.getTicketTypeCode());
        typeBean.setTicketTypeId(yearCardInfo.getTicketTypeId());
        typeBean.setCount(currentMode.getCount());
        list.add(typeBean);

        Gson gson = new Gson();
        String jsonData = gson.toJson(list);

        String activeDate = "";
        DateBean selectDate = radioTicket.getSelectDate();
        if (selectDate != null) {
            activeDate = selectDate.getDateString();
        }

        presenter.requestVerification(jsonData,activeDate,""+currentMode.getPrice());

    }

    /**
     * 有效期以begin日开始向后延期
     * @param activeDayNum 激活天数
     * @param begin       开始日期
     * @return
     */
    @NonNull
    private String formatValidPeriod(int activeDayNum, Calendar begin) {
        // Formats begin, moves it forward by activeDayNum days, then formats it again. With 30
        // days, a range starting on the 1st of a 31-day month ends on the 31st. begin is modified
        // in place, which is why both callers pass a fresh Calendar.
        Date date = begin.getTime();
        SimpleDateFormat format = DateUtils.getDateFormat();
        String beginTime = format.format(date);
        begin.add(Calendar.DAY_OF_YEAR ,activeDayNum);
        String endTime = format.format(begin.getTime());
        return beginTime + "至" + endTime;

    }

    /**
     * 有效期以用户选择的日期开始向后延期
     * @param activeDayNum 激活天数
     * @param dateBean  用户选择的日期
     * @return
     */
    @NonNull
    private String formatSelectedPeriod(DateBean dateBean, int activeDayNum) {
        Calendar begin = Calendar.getInstance();
        // DateBean months are treated as 1-based and converted to Calendar's 0-based months; for
        // example, month 3 sets index 2 (March). The time of day stays at the current clock time.
        begin.set(dateBean.getYear(),dateBean.getMonth()-1,dateBean.getDay());
        return formatValidPeriod(activeDayNum,begin);
    }

    //激活页面有效期
    private void showValidTime(String validTime){
        // Shared by the modes that compute a validity string; it also makes the validity row
        // visible.
        tvInParkValidTime.setText(validTime);
        vgValidTime.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showValidRange(String beginDate,String endDate){
        // Joins the two server-provided dates with "至" without reformatting them.
        tvInParkValidTime.setText(beginDate + "至" + endDate);
        vgValidTime.setVisibility(View.VISIBLE);
    }

    private void goPayOrderPage(String orderId,int from,int category){
        // Forwards to ActivityUtils.goPayOrderPage; the callers pass 1, 2 or 3 depending on which
        // result callback fired.
        ActivityUtils.goPayOrderPage(activity,category,orderId,from, true);
    }

    private void showNotLoginState(){
        // Hides the order footer and the peer row and shows the inline login block, with the
        // default agreement text in tvRemain.
        llBottom.setVisibility(View.GONE);
        llPeerPerson.setVisibility(View.GONE);
        llNotLogin.setVisibility(View.VISIBLE);
        //未登录使用默认协议
        AgreementLinks.setDefaultAgreement(tvRemain);
    }

    private void showLoggedInState(){
        llBottom.setVisibility(View.VISIBLE);
        llPeerPerson.setVisibility(View.VISIBLE);
        llNotLogin.setVisibility(View.GONE);

        // Reads the cached area code, the document type (default 1) and login_id (default "0", so
        // peerId becomes 0 when nothing is cached).
        String areaCode = "" + mApplication.getCacheData("phoneAreaCode","");
        int personIdCard = (Integer) mApplication.getCacheData("idCardType",1);
        peerId = Integer.parseInt("" + mApplication.getCacheData("login_id", "0"));
        selectedCardType = BaseInfoCache.findCardType(personIdCard,cardTypeList);
        // Resets the activation form to a blank name, phone and id, keeping the cached area code
        // and document type.
        showActivateInfo("","","",areaCode,personIdCard);

        // Loads the park list, then tries a price query; that query needs currentMode to be set
        // already.
        presenter.loadParkList();
        queryPrice();
    }

    private void showActivateInfo(String pid,String customName,String phoneNumber,String areaCode,int idCardType){
        // Builds a fresh info bean on every call. The child fragment is added into
        // R.id.fm_activate only the first time; after that the bean is handed to the existing
        // fragment.
        CardActivateInfoBean activeBean = new CardActivateInfoBean();
        activeBean.setCustomName(customName);
        activeBean.setIdCardType(idCardType);
        activeBean.setPhoneAreaCode(areaCode);
        activeBean.setPhoneNumber(phoneNumber);
        activeBean.setPid(pid);

        if (activateInfoFragment == null) {
            activateInfoFragment = YearCardActivateInfoFragment.newInstance(yearCardInfo.getParkId(),activeBean,true);
            ActivityUtils.addFragmentToActivity(mChildFragmentManager, activateInfoFragment,R.id.fm_activate, YearCardActivateInfoFragment.TAG);
        }else {
            activateInfoFragment.setCardActivateInfo(activeBean);
        }
    }

    private void initView(){
        tvParkName.setText(yearCardInfo.getParkName());
        tvCardName.setText(yearCardInfo.getTicketTypeName());

        // Without tags, the count label is vertically centered; with tags, the tag layout shows
        // them as non-clickable items.
        if (yearCardInfo.getTagList() == null || yearCardInfo.getTagList().isEmpty()){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tvBuyNumLabel.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else {
            YearCardTagAdapter adapter = new YearCardTagAdapter(yearCardInfo.getTagList());
            tagLayout.setItemMargin(0,3,5,0);
            tagLayout.setClickable(false);
            tagLayout.setAdapter(adapter);
            tagLayout.setVisibility(View.VISIBLE);
        }

        updateBuyTypeMode();

    }

    private void updateBuyTypeMode(){
        // In-park dates count as present only when both the start and end strings are non-empty.
        boolean isInParkDate = false;

        if (!TextUtils.isEmpty(yearCardInfo.getInparkStartDateStr()) && !TextUtils.isEmpty(yearCardInfo.getInparkEndDateStr())) {
            isInParkDate = true;
        }
        // Attached cards (type "3") hide the buy-type switch and the activation form and pick one
        // mode directly. Activation-date type "1" gives InParkRangeMode with in-park dates or
        // InParkNoDateMode without them; type "2" gives AttachActiveRangeMode.
        if (yearCardInfo.getType().equals("3") ){ // 附属卡
            llBuyType.setVisibility(View.GONE);
            llPeerInfo.setVisibility(View.GONE);
            if (yearCardInfo.getActiveDateType().equals("1")){

                if (isInParkDate){
                    currentMode = new InParkRangeMode();
                }else {
                    currentMode = new InParkNoDateMode();
                }
            }else if (yearCardInfo.getActiveDateType().equals("2")){
                currentMode = new AttachActiveRangeMode();
            }

            if (currentMode != null) {
                currentMode.showMode();
            }
            // Only attached cards relabel the host's confirm button through the listener.
            listener.setConfirmButtonText(getString(R.string.comfire_order));
            AnalyticsUtils.trackEvent(activity, "attachCardH5BuildOrder");
        }else {
            llBuyType.setVisibility(View.VISIBLE);
            llPeerInfo.setVisibility(View.VISIBLE);

            // Other card types get a pair of modes. Type "1" with in-park dates gives
            // TodayActivateMode and InParkDaysMode; "1" without them gives SelectDateSelfMode and
            // SelectDateAttachMode; "2" gives FixedRangeSelfMode and ActiveRangeMode.
            // switchBuyType then picks the member of the pair that matches the card's own type.
            if (yearCardInfo.getActiveDateType().equals("1")) {
                if (isInParkDate){
                    selfMode = new TodayActivateMode();
                    otherMode = new InParkDaysMode();
                }else {
                    selfMode = new SelectDateSelfMode();
                    otherMode = new SelectDateAttachMode();
                }

            }else if (yearCardInfo.getActiveDateType().equals("2")){
                selfMode = new FixedRangeSelfMode();
                otherMode = new ActiveRangeMode();
            }

            switchBuyType(yearCardInfo.getType());
        }

        // 需要选择日期的模式，加载票种信息
        if (currentMode != null && !currentMode.needsDiscount()){
                // This runs once, from initView, so the mode active at start decides. Only the
                // select-date modes (SelectDateSelfMode, SelectDateAttachMode and
                // InParkNoDateMode) return false from needsDiscount and load ticket info here.
                currentMode.queryDiscounts();
        }

    }

    /**
     * 选择优惠券
     */
    @SuppressLint("SetTextI18n")
    private void showDiscountDialog() {
        // The dialog opens only when coupons exist. Its callback stores the index: -1 clears the
        // coupon, and any other index copies that coupon's max discount and guid and shows its
        // amount in yuan and its name.
        if (discountList != null && !discountList.isEmpty()) {
            SelectDisAccountDialog selectDialog = SelectDisAccountDialog.newInstance(discountList,selectedDiscountIndex);
            selectDialog.setListener(which -> {
                selectedDiscountIndex = which;
                if (which == -1) {
                    discountAmount = 0;
                    couponGuid = "";
                    tvNotPreferential.setVisibility(View.VISIBLE);
                    llHavePreferential.setVisibility(View.GONE);
                }else {
                    PayOrderDiscountBean discountBean = discountList.get(which);
                    discountAmount = discountBean.getMaxDiscountAmount();
                    couponGuid = discountBean.getCouponGuid();
                    tvNotPreferential.setVisibility(View.GONE);
                    llHavePreferential.setVisibility(View.VISIBLE);
                    tvPreferentialMoney.setText(DensityUtils.formatPrice(discountBean.getMaxDiscountAmount()) + "元");
                    tvPreferentialName.setText(";" + discountBean.getCouponName());
                }
                currentMode.refreshAmount();
            });
            selectDialog.show(mChildFragmentManager);
        }
        // The amount is redrawn right away, whether or not the dialog opened.
        currentMode.refreshAmount();
    }

    public OrderYearCardPostBean buildOrderPost(){
        OrderYearCardPostBean cardParam = new OrderYearCardPostBean();
        // The plan-in date is sent only in the select-date modes; the other modes send an empty
        // string.
        cardParam.setPlanInParkDate(currentMode.needsDiscount() ? "" : currentMode.getActiveDate());
        cardParam.setTicketTypeId(yearCardInfo.getTicketTypeId());
        cardParam.setPersons(currentMode.getCount());
        cardParam.setCouponGuid(couponGuid);
        return cardParam;
    }

    public OrderYearCardActivePostBean buildActivatePost(){

        OrderYearCardActivePostBean cardParam = new OrderYearCardActivePostBean();
        cardParam.setPlanInParkDate(currentMode.needsDiscount() ? "" : currentMode.getActiveDate());
        // Name, phone, document and photo URL come from the activation form; the coupon comes from
        // couponGuid.
        cardParam.setCustomerName(activateInfoFragment.getCardActivateInfo().getCustomName());
        cardParam.setPhoneAreaCode(activateInfoFragment.getCardActivateInfo().getPhoneAreaCode());
        cardParam.setPhoneNumber(activateInfoFragment.getCardActivateInfo().getPhoneNumber());
        cardParam.setIdCardNo(activateInfoFragment.getCardActivateInfo().getPid());
        cardParam.setIdCardType(activateInfoFragment.getCardActivateInfo().getIdCardType());
        cardParam.setTicketTypeId(yearCardInfo.getTicketTypeId());
        cardParam.setPhotoWebUrl(activateInfoFragment.getCardActivateInfo().getPhotoWebUrl());
        cardParam.setCouponGuid(couponGuid);
        return cardParam;

    }

    public OrderAttachCardPostBean buildAttachCardPost(){
        OrderAttachCardPostBean cardParam = new OrderAttachCardPostBean();
        // Attached-card orders carry the base card's barcode along with the ticket type and the
        // coupon.
        cardParam.setBarcode(yearCardInfo.getBarCode());
        cardParam.setPlanInParkDate(currentMode.needsDiscount() ? "" : currentMode.getActiveDate());
        cardParam.setTicketTypeId(yearCardInfo.getTicketTypeId());
        cardParam.setCouponGuid(couponGuid);
        return cardParam;
    }

    /**
     * 当前购买模式，负责展示内容、价格与确认窗口
     */
    abstract class BuyMode {

        /**
         * 激活日期的字符串
         * @return
         */
        public String getActiveDate() {
            // By default returns today's date in the DateUtils format, never null. The select-date
            // modes override this and can return null.
            return DateUtils.getDateFormat().format(new Date());
        }

        /**
         * 加载票种信息
         */
        public void queryDiscounts() {
            // Loads ticket info for this card's type id and code; only updateBuyTypeMode calls it.
            presenter.loadTicketInfo(yearCardInfo.getTicketTypeId(),yearCardInfo.getTicketTypeCode());
        }

        /**
         * 默认选择优惠券列表中第一张优惠券
         */
        @SuppressLint("SetTextI18n")
        public void applyFirstDiscount() {

            // With no coupons, the discount is zeroed and the no-coupon row is shown. Otherwise
            // the first coupon becomes the choice: if its maxDiscountAmount is 20, discountAmount
            // becomes 20 and the row shows the formatted 20 followed by 元.
            if (discountList == null || discountList.isEmpty()) {
                discountAmount = 0;
                couponGuid = "";
                tvNotPreferential.setVisibility(View.VISIBLE);
                llHavePreferential.setVisibility(View.GONE);
            }else {
                //默认选择优惠券列表中第一张优惠券
                selectedDiscountIndex = 0;
                discountAmount = discountList.get(0).getMaxDiscountAmount();
                couponGuid = discountList.get(0).getCouponGuid();
                tvNotPreferential.setVisibility(View.GONE);
                llHavePreferential.setVisibility(View.VISIBLE);
                tvPreferentialMoney.setText(DensityUtils.formatPrice(discountList.get(0).getMaxDiscountAmount()) + "元");
                tvPreferentialName.setText(";" + discountList.get(0).getCouponName());
            }
        }

        /**
         * 价格
         * @return
         */
        abstract double getPrice();

        /**
         * 数量
         * @return
         */
        public int getCount() {
            // Every mode here orders a single card; getPrice and the dialogs multiply or print
            // this value.
            return 1;
        }

        /**
         * 展现方法
         */
        abstract void showMode();

        /**
         * 返回 false 的模式需要选择日期：提交时带上入园日期，初始化时加载票种信息
         * @return
         */
        protected boolean needsDiscount() {
            // The base answer, true, means no day is picked: order posts send an empty plan-in
            // date and ticket info is not loaded at start.
            return true;
        }

        /**
         * 刷新展示的价格
         */
        abstract void refreshAmount();

        /**
         * The default does nothing; every concrete mode here overrides it, directly or through its
         * parent.
         */
        public void showConfirmDialog() {
        }

    }

    /**
     * 自己激活，有效期自今日起
     */
    class TodayActivateMode extends BuyMode{
        @Override
        public double getPrice() {
            // Sale price as a double, regardless of date or count.
            return yearCardInfo.getSalePrice() * 1.0;
        }

        /**
         * 自己激活无可激活日字段，故隐藏
         */
        @Override
        public void showMode() {
            // Hides the activatable-range row and its caution, shows the amount, and prints a
            // validity range that starts today and runs for the card's activeDateDayNum days.
            vgCanActive.setVisibility(View.GONE);
            tvCautionActiveUp.setVisibility(View.GONE);
            refreshAmount();
            showValidTime(getValidPeriodFromToday((int) yearCardInfo.getActiveDateDayNum()));
        }

        @Override
        public void refreshAmount() {
            // 任何情况下都可以点击购买
            tvConfirm.setEnabled(true);
            // For example, a sale price of 299 with a 20 coupon shows 279.
            double amount = getPrice() - discountAmount;
            tvAmount.setText(DensityUtils.formatAmount(amount));

        }

        @Override
        public void showConfirmDialog() {
            // Stops without a dialog when the activation form reports invalid data.
            if (!activateInfoFragment.isInfoValid()){
                return;
            }

            String codeNum = "";// +86 默认不显示 非默认 区号+" "
            // +86 numbers are shown bare; other codes are prefixed with the code and a space, for
            // example "+852 " before the number.
            if (!activateInfoFragment.getCardActivateInfo().getPhoneAreaCode().equals("+86")){
                codeNum = activateInfoFragment.getCardActivateInfo().getPhoneAreaCode() + " ";
            }

            // The dialog lists the activator's details and photo beside the park, card name and
            // the validity from today. Confirming dismisses it and posts the activation.
            confirmDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                    .setTextOne(String.format(getString(R.string.confirm_active_name),activateInfoFragment.getCardActivateInfo().getCustomName()))
                    .setTextTwo(String.format(getString(R.string.confirm_active_phone),codeNum + activateInfoFragment.getCardActivateInfo().getPhoneNumber()))
                    .setTextThree(String.format(getString(R.string.confirm_active_idtype),BaseInfoCache.findCardType(activateInfoFragment.getCardActivateInfo().getIdCardType(),cardTypeList)))
                    .setTextFour(String.format(getString(R.string.confirm_active_idnum),activateInfoFragment.getCardActivateInfo().getPid()))
                    .setButtonOneText(String.format(getString(R.string.payorder_park),yearCardInfo.getParkName()))
                    .setButtonTwoText(String.format(getString(R.string.type_of_card),yearCardInfo.getTicketTypeName()))
                    .setButtonThreeText(String.format(getString(R.string.payorder_valid_peroid),getValidPeriodFromToday((int) yearCardInfo.getActiveDateDayNum())))
                    .setRemainText(getString(R.string.buy_card_activate_remain))
                    .setTopImageSize(DensityUtils.dp2px(mApplication, 90.0F), DensityUtils.dp2px(mApplication, 90.0F))
                    .setTopNetImageUrl(activateInfoFragment.getCardActivateInfo().getPhotoWebUrl())
                    .setConfirmListener(getString(R.string.payorder_confim), (dialog, v) -> {
                        confirmDialog.dismiss();
                        submitActivateCard();
                    })
                    .build();
            confirmDialog.showDialog(mChildFragmentManager);
        }

    }

    /**
     * 自己激活，需选择激活日期
     */
    class SelectDateSelfMode extends BuyMode{
        @Override
        public double getPrice() {
            // Uses the picked day's extra price, or 0 before a day is picked; queryPrice treats 0
            // as nothing to query.
            DateBean dateBean = radioTicket.getSelectDate();
            if (dateBean == null){
                return 0.0;
            }
            return dateBean.getSalePrice();
        }

        @Override
        public String getActiveDate() {
            // Returns null before a day is picked, which also blocks the coupon row click.
            DateBean selectDate = radioTicket.getSelectDate();
            if (selectDate == null){
                return null;
            }
            return selectDate.getDateString();
        }

        @Override
        public void showMode() {

            // Shows the date picker and its caution; refreshAmount hides the caution once a day is
            // picked.
            vgSelectDate.setVisibility(View.VISIBLE);
            tvCautionSelectDate.setVisibility(View.VISIBLE);
            tvCautionActiveUp.setVisibility(View.GONE);
            refreshAmount();

        }

        @Override
        public void refreshAmount() {
            // Before a day is picked nothing changes: the confirm button keeps its previous
            // enabled state and the amount stays as shown.
            if (radioTicket.getSelectDate() == null){
                return;
            }
            // 选择了激活日才可以点击购买
            tvConfirm.setEnabled(true);
            double amount = getPrice() - discountAmount;
            tvAmount.setText(DensityUtils.formatAmount(amount));
            // 选择了激活日，隐藏提示
            tvCautionSelectDate.setVisibility(View.GONE);
            // Validity starts on the picked day; with 30 days it runs from that day to the same
            // calendar position 30 days later.
            showValidTime(formatSelectedPeriod(radioTicket.getSelectDate(), (int) yearCardInfo.getActiveDateDayNum()));

        }

        @Override
        public void showConfirmDialog() {
            // Unlike the fixed-range self modes, a missing date produces a toast before the form
            // is checked.
            if (radioTicket.getSelectDate() == null){
                showToastCenter(getString(R.string.please_select_active_date));
                return;
            }

            if (!activateInfoFragment.isInfoValid()){
                return;
            }

            String codeNum = "";// +86 默认不显示 非默认 区号+" "
            if (!activateInfoFragment.getCardActivateInfo().getPhoneAreaCode().equals("+86")){
                codeNum = activateInfoFragment.getCardActivateInfo().getPhoneAreaCode() + " ";
            }




            // Same layout as the today mode's dialog, except the validity line starts on the
            // picked day.
            confirmDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                .setTextOne(String.format(getString(R.string.confirm_active_name),activateInfoFragment.getCardActivateInfo().getCustomName()))
                .setTextTwo(String.format(getString(R.string.confirm_active_phone),codeNum + activateInfoFragment.getCardActivateInfo().getPhoneNumber()))
                    .setTextThree(String.format(getString(R.string.confirm_active_idtype),BaseInfoCache.findCardType(activateInfoFragment.getCardActivateInfo().getIdCardType(),cardTypeList)))
                    .setTextFour(String.format(getString(R.string.confirm_active_idnum),activateInfoFragment.getCardActivateInfo().getPid()))
                .setButtonOneText(String.format(getString(R.string.payorder_park),yearCardInfo.getParkName()))
                .setButtonTwoText(String.format(getString(R.string.type_of_card),yearCardInfo.getTicketTypeName()))
                .setButtonThreeText(String.format(getString(R.string.payorder_valid_peroid),formatSelectedPeriod(radioTicket.getSelectDate(), (int) yearCardInfo.getActiveDateDayNum())))
                .setRemainText(getString(R.string.buy_card_activate_remain))
                .setTopImageSize(DensityUtils.dp2px(mApplication, 90.0F), DensityUtils.dp2px(mApplication, 90.0F))
                .setTopNetImageUrl(activateInfoFragment.getCardActivateInfo().getPhotoWebUrl())
                .setConfirmListener(getString(R.string.payorder_confim), (dialog, v) -> {
                    confirmDialog.dismiss();
                    submitActivateCard();
                })
                .build();

            confirmDialog.showDialog(mChildFragmentManager);
        }

        @Override
        protected boolean needsDiscount() {
            // false marks this as a select-date mode: the plan-in date is sent and ticket info is
            // loaded at start.
            return false;
        }

        @Override
        public void applyFirstDiscount() {
            // The default coupon is applied only after a day is picked; until then the previous
            // discount fields are kept.
            if (radioTicket.getSelectDate() != null){
                super.applyFirstDiscount();
            }
        }
    }

    /**
     * 自己激活，固定有效期区间
     */
    class FixedRangeSelfMode extends BuyMode{
        @Override
        public double getPrice() {
            // Sale price, independent of date.
            return yearCardInfo.getSalePrice() * 1.0;
        }

        /**
         * 自己激活无激活提示，故隐藏
         */
        @Override
        public void showMode() {
            // Hides the other-person caution and shows the fixed activation range from
            // yearCardInfo.
            tvCautionActive.setVisibility(View.GONE);
            showValidRange(yearCardInfo.getActiveDateStartDate(),yearCardInfo.getActiveDateEndDate());
            refreshAmount();
        }

        @Override
        public void refreshAmount() {
            // 任何情况下都可以点击购买
            tvConfirm.setEnabled(true);
            double amount = getPrice() - discountAmount;
            tvAmount.setText(DensityUtils.formatAmount(amount));
        }

        @Override
        public void showConfirmDialog() {
            // Same checks and form-driven lines as the other self modes; the validity line is the
            // fixed start and end strings joined with "至".
            if (!activateInfoFragment.isInfoValid()){
                return;
            }

            String codeNum = "";// +86 默认不显示 非默认 区号+" "
            if (!activateInfoFragment.getCardActivateInfo().getPhoneAreaCode().equals("+86")){
                codeNum = activateInfoFragment.getCardActivateInfo().getPhoneAreaCode() + " ";
            }

            confirmDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                .setTextOne(String.format(getString(R.string.confirm_active_name),activateInfoFragment.getCardActivateInfo().getCustomName()))
                .setTextTwo(String.format(getString(R.string.confirm_active_phone),codeNum+activateInfoFragment.getCardActivateInfo().getPhoneNumber()))
                    .setTextThree(String.format(getString(R.string.confirm_active_idtype),BaseInfoCache.findCardType(activateInfoFragment.getCardActivateInfo().getIdCardType(),cardTypeList)))
                    .setTextFour(String.format(getString(R.string.confirm_active_idnum),activateInfoFragment.getCardActivateInfo().getPid()))
                .setButtonOneText(String.format(getString(R.string.payorder_park),yearCardInfo.getParkName()))
                .setButtonTwoText(String.format(getString(R.string.type_of_card),yearCardInfo.getTicketTypeName()))
                .setButtonThreeText(String.format(getString(R.string.payorder_valid_peroid),yearCardInfo.getActiveDateStartDate() + "至" + yearCardInfo.getActiveDateEndDate()))
                .setRemainText(getString(R.string.buy_card_activate_remain))
                .setTopImageSize(DensityUtils.dp2px(mApplication, 90.0F), DensityUtils.dp2px(mApplication, 90.0F))
                .setTopNetImageUrl(activateInfoFragment.getCardActivateInfo().getPhotoWebUrl())
                .setConfirmListener(getString(R.string.payorder_confim), (dialog, v) -> {
                    confirmDialog.dismiss();
                    submitActivateCard();
                })
                .build();

            confirmDialog.showDialog(mChildFragmentManager);
        }

    }

    /**
     * 他人激活，固定激活日期区间
     */
    class ActiveRangeMode extends BuyMode{

        @Override
        public double getPrice() {
            // Sale price times count, and count is always 1 here.
            return yearCardInfo.getSalePrice()*getCount();
        }

        @Override
        public void showMode() {
            tvCautionActive.setVisibility(View.VISIBLE);
            // The caution names the plan-in date from yearCardInfo as the last day to activate,
            // before 23:55.
            tvCautionActive.setText("须在" + yearCardInfo.getPlanInParkDateStr() + "当天23:55前激活，逾期失效");
            showValidRange(yearCardInfo.getActiveDateStartDate(),yearCardInfo.getActiveDateEndDate());
            refreshAmount();
        }

        @Override
        public void refreshAmount() {
            // 任何情况下都可以点击购买
            tvConfirm.setEnabled(true);
            double amount = getPrice() - discountAmount;
            tvAmount.setText(DensityUtils.formatAmount(amount));
        }

        @Override
        public void showConfirmDialog() {
            // This dialog shows card facts and the card count with a background image instead of a
            // personal photo. Confirming submits the order first, then dismisses the dialog.
            confirmDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                    .setTextOne(String.format(getString(R.string.payorder_park),yearCardInfo.getParkName()))
                    .setTextTwo(String.format(getString(R.string.type_of_card),yearCardInfo.getTicketTypeName()))
                    .setTextThree(String.format(getString(R.string.payorder_valid_peroid),yearCardInfo.getActiveDateStartDate() + "至" + yearCardInfo.getActiveDateEndDate()))
                    .setTextFour(String.format(getString(R.string.number_card),getCount()+"张"))
                .setRemainText(getString(R.string.buy_card_remain))
                .setTopImageSize(DensityUtils.dp2px(mApplication, 160.0F), DensityUtils.dp2px(mApplication, 100.0F))
                .setTopImageRes(R.mipmap.buy_year_card_bg)
                .setConfirmListener(getString(R.string.payorder_confim), (dialog, v) -> {
                    requestSubmitOrder();
                    confirmDialog.dismiss();
                })
                .build();

            confirmDialog.showDialog(mChildFragmentManager);
        }

    }

    /**
     * 他人激活，需选择激活日期
     */
    class SelectDateAttachMode extends BuyMode{

        @Override
        protected boolean needsDiscount() {
            // Returning false makes this a select-date mode for the order post and for the
            // ticket-info load at start.
            return false;
        }

        @Override
        public double getPrice() {
            DateBean selectDate = radioTicket.getSelectDate();
            if (selectDate == null){
                return 0.0;
            }
            // Picked day's extra price times count, or 0 before a day is picked.
            return selectDate.getSalePrice()*getCount();
        }

        /**
         * 未选择日期时返回 null
         * @return
         */
        @Override
        public String getActiveDate() {
            DateBean selectDate = radioTicket.getSelectDate();
            if (selectDate == null){
                return null;
            }
            return selectDate.getDateString();
        }

        @Override
        public void showMode() {
            vgSelectDate.setVisibility(View.VISIBLE);
            tvCautionSelectDate.setVisibility(View.VISIBLE);
            refreshAmount();
        }

        @Override
        public void refreshAmount() {

            // Before a day is picked the view stays unchanged. After that, the caution shows the
            // picked day as the activation deadline and the validity is computed from that day.
            if (radioTicket.getSelectDate() == null){
                return;
            }
            tvConfirm.setEnabled(true);
            double amount = getPrice() - discountAmount;
            tvAmount.setText(DensityUtils.formatAmount(amount));
            tvCautionSelectDate.setVisibility(View.GONE);

            tvCautionActiveUp.setText("须在" + radioTicket.getSelectDate().getDateString() + "当天23:55前激活，逾期失效");
            tvCautionActiveUp.setVisibility(View.VISIBLE);
            showValidTime(formatSelectedPeriod(radioTicket.getSelectDate(), (int) yearCardInfo.getActiveDateDayNum()));
        }

        @Override
        public void showConfirmDialog() {
            if (radioTicket.getSelectDate() == null){
                showToastCenter(getString(R.string.please_select_active_date));
                return;
            }
            confirmDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                .setTextOne(String.format(getString(R.string.payorder_park),yearCardInfo.getParkName()))
                .setTextTwo(String.format(getString(R.string.type_of_card),yearCardInfo.getTicketTypeName()))
                .setTextThree(String.format(getString(R.string.payorder_valid_peroid),formatSelectedPeriod(radioTicket.getSelectDate(), (int) yearCardInfo.getActiveDateDayNum())))
                .setTextFour(String.format(getString(R.string.number_card),getCount()+"张"))
                .setRemainText(getString(R.string.buy_card_remain))
                .setTopImageSize(DensityUtils.dp2px(mApplication, 160.0F), DensityUtils.dp2px(mApplication, 100.0F))
                .setTopImageRes(R.mipmap.buy_year_card_bg)
                .setConfirmListener(getString(R.string.payorder_confim), (dialog, v) -> {
                    // requestSubmitOrder also covers InParkNoDateMode, the attached-card subclass,
                    // by branching on the card type.
                    requestSubmitOrder();
                    confirmDialog.dismiss();
                })
                .build();

            confirmDialog.showDialog(mChildFragmentManager);
        }

        @Override
        public void applyFirstDiscount() {
            // As in the self select-date mode, the default coupon waits for a picked day.
            if (radioTicket.getSelectDate() != null){
                super.applyFirstDiscount();
            }
        }

    }

    /**
     * 附属卡，固定激活日期区间
     */
    class AttachActiveRangeMode extends ActiveRangeMode{

    }

    /**
     * 附属卡，需选择激活日期
     */
    class InParkNoDateMode extends SelectDateAttachMode{
    }

    /**
     * 他人激活，有可激活日期区间，自激活之日起有效
     */
    class InParkDaysMode extends BuyMode{

        private String getValidDaysText(){
            // 365 is worded as one year and any other count as that many days; for example, 180
            // gives the 180-day text.
            long activeDayNum = yearCardInfo.getActiveDateDayNum();
            String text ;
            if (activeDayNum == 365){
                text = "自激活之日起一年内有效";
            }else {
                text = "自激活之日起"+activeDayNum+"天内有效";
            }

            return text;
        }

        @Override
        public double getPrice() {
            return yearCardInfo.getSalePrice()*getCount();
        }

        @Override
        public void showMode() {
            // Shows the validity row, the activatable range and its caution, then sets the
            // validity text to the day-count wording instead of a date range.
            vgValidTime.setVisibility(View.VISIBLE);

            refreshAmount();

            showCanActiveRange(yearCardInfo.getInparkStartDateStr(),yearCardInfo.getInparkEndDateStr());
            String validText = getValidDaysText();
            tvInParkValidTime.setText(validText);
        }

        @Override
        public void refreshAmount() {
            // 任何情况下都可以点击购买
            tvConfirm.setEnabled(true);
            double amount = getPrice() - discountAmount;
            tvAmount.setText(DensityUtils.formatAmount(amount));
        }

        @Override
        public void showConfirmDialog() {
            // Builds the activation-window and validity lines from string resources, then a
            // five-line dialog with the card count on the last line.
            String activeDateText = String.format(getString(R.string.activation_date),yearCardInfo.getInparkStartDateStr(),yearCardInfo.getInparkEndDateStr());
            String validText = String.format(getString(R.string.payorder_valid_peroid),getValidDaysText());

            confirmDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                .setTextOne(String.format(getString(R.string.payorder_park),yearCardInfo.getParkName()))
                .setTextTwo(String.format(getString(R.string.type_of_card),yearCardInfo.getTicketTypeName()))
                .setTextThree(activeDateText)
                .setTextFour(validText)
                .setTextFive(String.format(getString(R.string.number_card),getCount()+"张"))
                .setRemainText(getString(R.string.buy_card_remain))
                .setTopImageSize(DensityUtils.dp2px(mApplication, 160.0F), DensityUtils.dp2px(mApplication, 100.0F))
                .setTopImageRes(R.mipmap.buy_year_card_bg)
                .setConfirmListener(getString(R.string.payorder_confim), (dialog, v) -> {
                    requestSubmitOrder();
                    confirmDialog.dismiss();
                })
                .build();

            confirmDialog.showDialog(mChildFragmentManager);

        }

        private void showCanActiveRange(String beginTime,String endTime){
            // If either bound is missing, the range row is hidden and the caution is left as it
            // was. This mode is only chosen when both bounds are present.
            if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
                //没有可激活区间
                vgCanActive.setVisibility(View.GONE);
                return;
            }
            vgCanActive.setVisibility(View.VISIBLE);
            tvCanActiveDate.setText(beginTime + "至" + endTime);
            tvCautionActiveUp.setVisibility(View.VISIBLE);
            tvCautionActiveUp.setText("须在" + endTime + "当天23:55前激活，逾期失效");
        }

    }

    /**
     * 附属卡，有可激活日期区间
     */
    class InParkRangeMode extends InParkDaysMode{

    }

    /**
     * Implemented by the host activity and checked in onAttach; lets this fragment set the host's
     * confirm button text.
     */
    interface SubmitYearCardListener{
        void setConfirmButtonText(String btnText);
    }
    /**
     * Set in onAttach and used in updateBuyTypeMode for attached cards.
     */
    private SubmitYearCardListener listener;
}

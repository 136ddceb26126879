/*
 * Runs a ticket ordering screen for one ticket type at one park, from picking the entry date to
 * placing the order. If the type has a fixed date range, no date is picked and the ticket list
 * loads at once. Otherwise the loaded dates fill the radio row and the calendar, and each date
 * choice reloads the ticket list through the presenter. Count changes update mSelectedTickets,
 * re-query discounts and recompute the total. A logged-out user gets an inline phone and code
 * login whose success broadcasts a LoginBean back to this fragment's own subscriber. EventBus
 * registration in onLogicPresenter is undone in onDetachView.
 */
package com.cyrotec.ftthemepark.ticket.submit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.calendar.view.CalendarActivity;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.LoginRefreshArticle;
import com.cyrotec.ftthemepark.home.eventbus.OnlineTicketShowBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.WifiBusBean;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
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
import com.cyrotec.ftthemepark.ticket.submit.adapter.TicketListAdapter;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketPostBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitContract;
import com.cyrotec.ftthemepark.ticket.widget.DateSelectRadioView;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitOrderFragment extends BaseHttpFragment implements TicketSubmitContract.TicketSubmitView,
        DateSelectRadioView.DateCheckListener,
        TicketListAdapter.OnTicketActionListener{

    public static String TAG = SubmitOrderFragment.class.getSimpleName();
    /**
     * Key sent with the park id when loading the purchase rules page.
     */
    public static String TICKET_TIPS = "TicketTips";

    /**
     * Request codes for onActivityResult; the contacts picker result is handled there under a
     * literal code that is not one of these constants.
     */
    public static final int REQUEST_PHONE_AREA_CODE = 2;    //电话区号请求
    public static final int REQUEST_PEER_INFO = 3;
    public static final int REQUEST_LOGIN_AREA_CODE = 4;
    public static final int REQUEST_CALENDAR_DATE = 5;      //查看更多日期

    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.tv_rangeDate)
    TextView tvRangeDate;
    @BindView(R.id.tv_ticketTip)
    TextView tvTicketTip;
    @BindView(R.id.tv_moreTicket)
    TextView tvMoreTicket;
    @BindView(R.id.rcv_ticket)
    RecyclerView rcvTicket;

    @BindView(R.id.ll_radioDate)
    LinearLayout llRadioDate;
    @BindView(R.id.radio_ticket)
    DateSelectRadioView radioTicket;
    @BindView(R.id.ll_rangeDate)
    LinearLayout llRangeDate;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;

    @BindView(R.id.csl_userInfo)
    ConstraintLayout cslUserInfo;
    @BindView(R.id.iv_selectUser)
    ImageView ivSelectUser;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.iv_selectPhone)
    ImageView ivSelectPhone;
    @BindView(R.id.tv_phoneAreaCode)
    TextView tvPhoneAreaCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_cardType)
    TextView tvCardType;
    @BindView(R.id.et_idNumber)
    EditText etIdNumber;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_userRemain)
    TextView tvUserRemain;

    @BindView(R.id.csl_login)
    ConstraintLayout cslLogin;
    @BindView(R.id.et_loginPhone)
    EditText etLoginPhone;
    @BindView(R.id.tv_loginAreaCode)
    TextView tvLoginAreaCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.tv_quickOrder)
    TextView tvQuickOrder;
    @BindView(R.id.tv_userInfo)
    TextView tvUserInfo;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /* 售罄的空布局 */
    @BindView(R.id.no_data_id)
    View viewNoData;
    @BindView(R.id.content_txt)
    TextView tvEmpty;
    @BindView(R.id.empty_btn)
    Button btnEmpty;
    @BindView(R.id.img_nodata)
    ImageView ivEmpty;
    /* 网络错误的布局 */
    @BindView(R.id.no_net_id)
    View viewNotNet;

    @BindView(R.id.nsv_ticket)
    NestedScrollView nsvTicket;

    private List<BaseInfoBean.CardTypeEntity> mCardTypes;
    private SelectWheelDialogFragment mWheelDialog;

    /**
     * Index into mDiscounts of the chosen discount, or -1 for none; it is handed to the discount
     * dialog so the current choice is marked.
     */
    private int mDiscountIndex = -1;
    private SelectDisAccountDialog mDisAccountDialog;

    /**
     * Last discount list from the presenter; clearDiscount empties this same list in place rather
     * than replacing it.
     */
    private ArrayList<PayOrderDiscountBean> mDiscounts;
    /**
     * Dates from the last successful load, handed to the calendar screen so it shows the same
     * choices.
     */
    private ArrayList<DateBean> mDateList;
    /**
     * Stays null until a date is picked, and always null in fixed-range mode; queryDiscounts then
     * sends an empty date.
     */
    private DateBean mSelectedDate;
    /**
     * Tickets whose count is above zero, in selection order; both the total and the posted order
     * are built only from this list.
     */
    private ArrayList<TicketSubmitBean.TicketListEntity> mSelectedTickets;
    private TicketListAdapter mTicketAdapter;

    /**
     * Set from cached profile data, a chosen companion or the wheel dialog; submitOrder reads its
     * card type code.
     */
    private BaseInfoBean.CardTypeEntity mSelectedCardType;
    private PayOrderDiscountBean mSelectedDiscount;

    private Activity mActivity;

    private int mTicketTypeId;
    private String mTicketTypeCode;
    /**
     * A non-empty value switches the screen to fixed-range mode: the range is shown as text and no
     * date is picked.
     */
    private String mRangeDate;  //票种支持特定日期
    private int mParkId;        //需要查看指定乐园的注意事项
    private String mParkName;

    private TicketSubmitContract.TicketSubmitPresenter mPresenter;

    /**
     * Set by the rule buttons just before their request, so showRuleTip knows which title to show
     * with the returned url.
     */
    private String mNoticeTitle;    //注意事项的标题

    /**
     * Passed to the companion picker so it can mark the current choice; showLoginInfo starts it at
     * the cached login id.
     */
    private int mPeerId = -1;       //购票选中的同行人id
    /**
     * Mirrors ivAgree; the click handler flips both together, while submitOrder reads the button
     * itself.
     */
    private boolean mAgreeChecked = true;

    @BindView(R.id.iv_agree)
    AppCompatRadioButton ivAgree;

    /**
     * Packs the arguments under the keys onCreate reads back; pass an empty or null availableDates
     * to get date selection instead of fixed-range mode.
     */
    public static SubmitOrderFragment newInstance(int parkId,
                                                  String parkName,
                                                  int typeId,
                                                  String typeCode,
                                                  String availableDates){
        SubmitOrderFragment fragment = new SubmitOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("park_id", parkId);
        bundle.putString("park_name", parkName);
        bundle.putInt("ticket_type_id", typeId);
        bundle.putString("ticket_type_code", typeCode);
        bundle.putString("ticket_range_date", availableDates);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_submit_ticket;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = getActivity();
        mSelectedTickets = new ArrayList<>();
        mCardTypes = BaseInfoCache.loadCardTypes(mActivity);

        if (getArguments() != null){
            mParkId = getArguments().getInt("park_id");
            mParkName = getArguments().getString("park_name");
            mTicketTypeId = getArguments().getInt("ticket_type_id");
            mTicketTypeCode = getArguments().getString("ticket_type_code");
            mRangeDate = getArguments().getString("ticket_range_date");
        }
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        mPresenter.unBindPresent();

        if (mWheelDialog != null){
            mWheelDialog.dismiss();
        }

        if (mDisAccountDialog != null){
            mDisAccountDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        tvPark.setText(mParkName);

        initDateView();
        initTicketList();
        if (this.isLogin()){
            showLoginInfo();
        } else {
            showNotLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginBean bean){
        showLoginInfo();
        queryDiscounts();
    }

    @Override
    public void showAvailableDates(ArrayList<DateBean> datas) {
        mDateList = datas;
        radioTicket.updateDates(datas, true);
    }

    @Override
    public void showAvailableDatesError(ErrorBean errorBean) {
        nsvTicket.setVisibility(View.GONE);
        viewNoData.setVisibility(View.GONE);
        viewNotNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        nsvTicket.setVisibility(View.VISIBLE);
        viewNoData.setVisibility(View.GONE);
        viewNotNet.setVisibility(View.GONE);
    }

    @Override
    public void showCustomerInfo(CustomerBaseInfoBean baseInfoBean) {
        String idCardNo = baseInfoBean.getIdCardNo();
        String trueName = baseInfoBean.getTrueName();
        String phoneNumber = baseInfoBean.getPhoneNumber();
        String phoneAreaCode = baseInfoBean.getPhoneAreaCode();
        int idCardType = baseInfoBean.getIdCardType();

        mApplication.saveCacheData("personId", idCardNo);//身份证
        mApplication.saveCacheData("personName", trueName);//姓名
        mApplication.saveCacheData("login_phone", phoneNumber);//电话
        mApplication.saveCacheData("phoneAreaCode", phoneAreaCode);//电话区号
        mApplication.saveCacheData("idCardType", idCardType); //证件类型

        fillUserInfo(idCardNo, trueName, phoneNumber, phoneAreaCode, idCardType);
    }

    @Override
    public void showSubmitResult(TicketSubmitBean submitBean) {
        mSelectedTickets.clear();
        ArrayList<TicketSubmitBean.TicketListEntity> tickets = new ArrayList<>();
        if (submitBean.getCurrentTicketType() != null){
            TicketSubmitBean.TicketListEntity currentTicket = submitBean.getCurrentTicketType();
            int buyNum = Math.max(currentTicket.getBuyNumAtLeast(), 1);
            currentTicket.setBuyNumAtLeast(buyNum);
            currentTicket.setSelectTicketCount(buyNum);
            tickets.add(currentTicket);

            mSelectedTickets.add(currentTicket);
        }

        if (submitBean.getRelationTicketTypeList() != null) {
            for (TicketSubmitBean.TicketListEntity ticket : submitBean.getRelationTicketTypeList()){
                ticket.setBuyNumAtLeast(0);
                tickets.add(ticket);
            }
        }
        refreshTicketList(tickets);
        queryDiscounts();
    }

    @Override
    public void showSubmitError(ErrorBean errorBean) {
        mSelectedTickets.clear();
        refreshTicketList(null);
        clearDiscount();
    }

    @Override
    public void openNotice(String title, String url) {
        NoticeWebActivity.start(mActivity, title, url);
        AnalyticsUtils.trackEvent(mActivity, "buyTicketVCTapNotice");
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> discounts) {
        mDiscounts = (ArrayList<PayOrderDiscountBean>) discounts;
        if (mDiscounts == null || mDiscounts.isEmpty()){
            clearDiscount();
        } else {
            selectDiscount(0);
        }
    }

    @Override
    public void showDiscountError(ErrorBean errorBean) {
        clearDiscount();
    }

    @Override
    public void showValidCode(ValidBean validBean) {
        tvGetCode.setEnabled(false);
        mPresenter.startCountdown(60);
    }

    @Override
    public void showCountdown(long second) {
        tvGetCode.setText(getString(R.string.ticket_verify_time_down, second));
    }

    @Override
    public void onCountdownFinished() {
        tvGetCode.setText(getString(R.string.setting_request_code));
        tvGetCode.setEnabled(true);
    }

    @Override
    public void showRuleTip(RuleTipBean ruleTipBean) {
        NoticeWebActivity.start(mActivity, mNoticeTitle, ruleTipBean.getUrl());
    }

    @Override
    public void showLoginSuccess(LoginBean result) {
        mApplication.saveCacheData("login_id", result.getId() + "");
        mApplication.saveCacheData("login_phone", result.getPhone());
        mApplication.saveCacheData("login_token", result.getToken());
        mApplication.saveCacheData("usertype", result.isNew());
        mApplication.saveCacheData("user_id", result.getUserId());

        if (!TextUtils.isEmpty(result.getPhoneAreaCode())){
            mApplication.saveCacheData("phoneAreaCode", result.getPhoneAreaCode());
        }

        JPushInterface.clearAllNotifications(mActivity);
        mApplication.startBackService("service.action.unread_message", null);

        onLoginSuccess2(result);
    }

    @Override
    public void showLoading(String msg) {
        this.show(msg);
    }

    @Override
    public void hideLoading() {
        this.dismiss();
    }

    @Override
    public void showOrderResult(OrderTicketResultBean result) {
        ActivityUtils.goPayOrderPage(mActivity, result.getOrderCategory(), result.getOrderId(), 0, true);
        mActivity.finish();
    }

    @Override
    public void setPresenter(@NonNull TicketSubmitContract.TicketSubmitPresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_CALENDAR_DATE){
                DateBean dateBean = data.getParcelableExtra("result_date");
                radioTicket.selectDate(dateBean);
            } else if (requestCode == REQUEST_LOGIN_AREA_CODE){
                String areaCode = data.getStringExtra("phone_area_code");
                if (!TextUtils.isEmpty(areaCode)){
                    tvLoginAreaCode.setText(areaCode);
                }
            } else if (requestCode == REQUEST_PHONE_AREA_CODE){
                String areaCode = data.getStringExtra("phone_area_code");
                if (!TextUtils.isEmpty(areaCode)){
                    tvPhoneAreaCode.setText(areaCode);
                }
            } else if (requestCode == REQUEST_PEER_INFO){
                // A picked companion overwrites name, phone, id number, area code and card type,
                // and becomes the marked entry next time the picker opens.
                PeerInfoBean.PeerInfoEntity peerInfoEntity = data.getParcelableExtra("peer_info");
                if (peerInfoEntity != null){
                    mPeerId = peerInfoEntity.getId();

                    etUserName.setText(peerInfoEntity.getName());
                    etUserName.setSelection(etUserName.getText().length());
                    // Spaces are removed from the companion's phone so the number can pass the +86
                    // mobile format check in submitOrder.
                    etPhone.setText(peerInfoEntity.getPhone().replaceAll(" ", ""));
                    etIdNumber.setText(peerInfoEntity.getIdCard());
                    tvPhoneAreaCode.setText(peerInfoEntity.getPhoneAreaCode());

                    // If the companion's card type code is not in the cached list,
                    // mSelectedCardType becomes null and the label keeps its old text.
                    mSelectedCardType = BaseInfoCache.findCardType(peerInfoEntity.getIdCardType(), mCardTypes);
                    if (mSelectedCardType != null){
                        tvCardType.setText(mSelectedCardType.getCardTypeName());
                    }
                }
            } else if (requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT){
                // 从通讯录选择的联系人电话
                Uri uri = data.getData();
                String phone = DensityUtils.getContactPhone(mActivity, uri);
                etPhone.setText(phone);
            }
        }
    }

    @OnClick({R.id.tv_buyRule, R.id.tv_goRule, R.id.tv_login,
            R.id.tv_moreTicket,
            R.id.empty_btn,
            R.id.tv_cardType, R.id.tv_discount, R.id.btn_ticket,
            R.id.tv_getCode, R.id.tv_quickOrder, R.id.iv_selectPhone, R.id.iv_selectUser,
            R.id.tv_phoneAreaCode, R.id.tv_loginAreaCode, R.id.net_btn,
            R.id.iv_agree})
    public void onClick(View view){
        // Each rule button sets mNoticeTitle before its request, because the title is not sent to
        // the presenter and showRuleTip needs it.
        switch (view.getId()){
            case R.id.tv_buyRule:
                //购票须知
                mNoticeTitle = getString(R.string.buy_ticket_knows);
                mPresenter.loadRuleTip(mParkId, TICKET_TIPS);
                AnalyticsUtils.trackEvent(mActivity, "noticeTicket");
                break;
            case R.id.net_btn:
                mPresenter.loadAvailableDates(mTicketTypeId, mTicketTypeCode);
                break;
            case R.id.tv_goRule:
                //乐园入园须知
                mNoticeTitle = getString(R.string.ticket_park_notice);
                mPresenter.loadRuleTipById(mParkId);
                AnalyticsUtils.trackEvent(mActivity, "noticePark");
                break;
            case R.id.tv_login:
                //登录
                LoginActivity.launch(mActivity);
                AnalyticsUtils.trackEvent(mActivity, "buyTicketPlaceOrderLogin");
                break;
            case R.id.tv_moreTicket:
                // The button's current label is its state: the "more" label means collapsed, so a
                // tap expands the list, and any other label collapses it.
                if (tvMoreTicket.getText().toString().equals(getString(R.string.ticket_more_ticket))){
                    updateMoreTicketButton(true);
                    mTicketAdapter.disableItemLimit();
                } else {
                    updateMoreTicketButton(false);
                    mTicketAdapter.enableItemLimit();
                }
                break;
            case R.id.empty_btn:
                //返回票种列表
                mActivity.finish();
                break;
            case R.id.tv_cardType:
                // The wheel opens at position 0 unless a card type is already chosen, in which
                // case it opens at that type's index.
                int originalIndex = 0;
                if (mSelectedCardType != null){
                    originalIndex = mCardTypes.indexOf(mSelectedCardType);
                }

                mWheelDialog = new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                        .setData(mCardTypes, null, null).setInitialIndex1(originalIndex)
                        .setOnWheelSelectedListener((item, item1, item2) -> {
                            mSelectedCardType = mCardTypes.get(item);
                            tvCardType.setText(mSelectedCardType.getCardTypeName());
                        })
                        .build();
                mWheelDialog.showDialog(mChildFragmentManager);
                break;
            case R.id.tv_discount:
                // The dialog opens only when discounts exist; its choice, which may be -1 for
                // none, goes through selectDiscount, which recomputes the total.
                if (mDiscounts != null && !mDiscounts.isEmpty()){
                    mDisAccountDialog = SelectDisAccountDialog.newInstance(mDiscounts, mDiscountIndex);
                    mDisAccountDialog.setListener(id -> selectDiscount(id));
                    mDisAccountDialog.show(mChildFragmentManager);
                }
                break;
            case R.id.btn_ticket:
                submitOrder();
                break;
            case R.id.tv_getCode:
                // Phone format is checked only for the +86 area code; other codes just need a
                // non-empty number.
                if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())){
                    showSnackbarTip(getString(R.string.please_hint_phone));
                    return;
                }
                if (tvLoginAreaCode.getText().toString().equals("+86") && !DensityUtils.isMobilePhone(etLoginPhone.getText().toString())){
                    showSnackbarTip(getString(R.string.person_phone_error_tip));
                    return;
                }
                mPresenter.requestValidCode(tvLoginAreaCode.getText().toString().trim(),
                        etLoginPhone.getText().toString().trim());
                break;
            case R.id.tv_quickOrder:
                //登录并下单
                if(TextUtils.isEmpty(etLoginPhone.getText().toString().trim())){
                    showSnackbarTip(getString(R.string.please_hint_phone));
                    return;
                }
                if (TextUtils.isEmpty(etVerifyCode.getText().toString().trim())){
                    showSnackbarTip(getString(R.string.please_input_verification));
                    return;
                }
                // Codes shorter than 4 characters are rejected here, before the login request is
                // made.
                if(etVerifyCode.getText().toString().trim().length() < 4){
                    showSnackbarTip(getString(R.string.please_input_right_verification));
                    return;
                }

                String verifyCode = etVerifyCode.getText().toString().trim();
                String phone = etLoginPhone.getText().toString().trim();
                String loginData = "";
                String userPhoneModel = "";
                String userIMEI = "";
                String userNetType = "";

                // Device model and id fall back to empty strings when unavailable, so the
                // presenter gets "" instead of null; the cached location defaults to "" as well.
                userPhoneModel = TextUtils.isEmpty(DeviceUtils.getModel()) ? "" : DeviceUtils.getModel();
                userIMEI = TextUtils.isEmpty(DeviceUtils.getDeviceId()) ? "" : DeviceUtils.getDeviceId();
                userNetType = NetworkUtils.getNetworkType();
                loginData = (String) ThemeParkApplication.getInstance().getCacheData("location_address", "");

                // The area code label is sent untrimmed here, while the verify code request trims
                // it.
                mPresenter.login(tvLoginAreaCode.getText().toString(), phone, verifyCode, "", userPhoneModel, userIMEI, userNetType, loginData);
                AnalyticsUtils.trackEvent(mActivity, "buyTicketPlaceOrder");
                break;
            case R.id.tv_phoneAreaCode:
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA_CODE);
                break;
            case R.id.tv_loginAreaCode:
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_LOGIN_AREA_CODE);
                break;
            case R.id.iv_selectPhone:
                PermissionDialogs.requestContacts(this);
                break;
            case R.id.iv_selectUser:
                MyPeerActivity.startForResult(SubmitOrderFragment.this, REQUEST_PEER_INFO, mPeerId);
                AnalyticsUtils.trackEvent(mActivity, "buyTicketSelectPartner");
                break;
            case R.id.iv_agree:
                // The button is set from the mirrored flag, not toggled on its own, so ivAgree and
                // mAgreeChecked always flip together.
                ivAgree.setChecked(!mAgreeChecked);
                mAgreeChecked = !mAgreeChecked;
                break;
            default:
                break;
        }
    }

    @Override
    public void onTicketSelected(TicketSubmitBean.TicketListEntity ticketEntity) {
        updateSelectedTicket(mSelectedTickets, ticketEntity);
        queryDiscounts();
        calculateTotalPrice();
    }

    @Override
    public void showOverNumHint(int maxTicketLimit) {
        showSnackbarTip(getString(R.string.ticket_over_num_hint, maxTicketLimit));
    }

    @Override
    public void onNoAvailable(boolean hasData) {
        dismiss();
        showEmptyView(hasData);
    }

    /**
     * hasData true shows the sold-out text; false shows the not-on-sale text. The button text and
     * image are reset each time because this layout is shared.
     */
    public void showEmptyView(boolean hasData) {
        nsvTicket.setVisibility(View.GONE);
        viewNoData.setVisibility(View.VISIBLE);
        viewNotNet.setVisibility(View.GONE);
        btnEmpty.setVisibility(View.VISIBLE);
        btnEmpty.setText(R.string.ticket_return_list);
        ivEmpty.setImageResource(R.mipmap.ft_img_empty_ticket);
        tvEmpty.setText(hasData ? R.string.ticket_sold_out : R.string.ticket_do_not_sold);
    }

    @Override
    public void onDateSelected(DateBean dateBean) {
        //修改入园时间
        mSelectedDate = dateBean;
        tvTicketTip.setText(getString(R.string.ticket_inpark_tip, mSelectedDate.getDateString()));
        mPresenter.submitTicket(mTicketTypeId, mTicketTypeCode, mSelectedDate.getDateString());
        AnalyticsUtils.trackEvent(mActivity, "buyTicketSwitchDate");
    }

    @Override
    public void onMoreDayClick() {
        CalendarActivity.startForResultFromFragment(this, REQUEST_CALENDAR_DATE,
                getString(R.string.ticket_park_calendar_time), mDateList, radioTicket.getSelectDate());
    }

    /**
     * Sums sale price times count and subtracts the chosen discount's maximum amount. Example: two
     * tickets at 100 and one at 50 with a 30 discount gives 220.
     */
    private void calculateTotalPrice(){
        double total = 0;

        for (TicketSubmitBean.TicketListEntity ticket : mSelectedTickets){
            total += ticket.getSalePrice() * ticket.getSelectTicketCount();
        }

        if (mSelectedDiscount != null){
            total = total - mSelectedDiscount.getMaxDiscountAmount();
        }
        tvTotalPrice.setText(DensityUtils.formatPrice(total));
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own tip: date (only
     * outside fixed-range mode), tickets, name, phone, card type label, id number, +86 phone
     * format, id format for card type 1, then agreement.
     */
    private void submitOrder(){
        if (TextUtils.isEmpty(mRangeDate)){
            if (mSelectedDate == null){
                showSnackbarTip(getString(R.string.please_select_play_date));
                return;
            }
        }

        if (mSelectedTickets.isEmpty()){
            showSnackbarTip(getString(R.string.please_select_num));
            return;
        }

        if (TextUtils.isEmpty(etUserName.getText().toString().trim())){
            showSnackbarTip(getString(R.string.empty_name_err));
            return;
        }

        if (TextUtils.isEmpty(etPhone.getText().toString().trim())){
            showSnackbarTip(getString(R.string.please_hint_phone));
            return;
        }

        if (mSelectedCardType == null || TextUtils.isEmpty(tvCardType.getText().toString().trim())){
            showSnackbarTip(getString(R.string.person_idcard_type_error_tip));
            return;
        }

        if (TextUtils.isEmpty(etIdNumber.getText().toString().trim())){
            showSnackbarTip(getString(R.string.person_idcard_number_hint));
            return;
        }

        if (tvPhoneAreaCode.getText().toString().trim().equals("+86")){
            if (!DensityUtils.isMobilePhone(etPhone.getText().toString().trim())){
                showSnackbarTip(R.string.person_phone_error_tip);
                return;
            }
        }

        // Only card type code 1 gets the id number format check; other types just need a non-empty
        // number.
        if (mSelectedCardType != null){
            if (mSelectedCardType.getCardType() == 1){
                if (!DensityUtils.isIdCard(etIdNumber.getText().toString().trim())){
                    showSnackbarTip(R.string.person_idcard_error_tip);
                    return;
                }
            }

        }

        if (!ivAgree.isChecked()){
            showSnackbarTip(getString(R.string.please_agree_agreement));
            return;
        }

        OrderTicketPostBean postBean = new OrderTicketPostBean();
        List<OrderTicketPostBean.TicketInfoEntity> tickets = new ArrayList<>();
        for (TicketSubmitBean.TicketListEntity ticketList : mSelectedTickets){
            OrderTicketPostBean.TicketInfoEntity ticket = new OrderTicketPostBean.TicketInfoEntity();
            ticket.setTicketTypeId(ticketList.getId());
            ticket.setPersons(ticketList.getSelectTicketCount());
            tickets.add(ticket);
        }

        // In fixed-range mode the planned entry date is sent as an empty string.
        String planInDate = "";
        if (TextUtils.isEmpty(mRangeDate)){
            DateBean dateBean = mSelectedDate;
            if (dateBean == null){
                dateBean = CalendarUtils.today();
            }
            planInDate = dateBean.getDateString();
        }
        postBean.setPlanInParkDate(planInDate);
        postBean.setCustomerName(etUserName.getText().toString().trim());
        postBean.setPhoneAreaCode(tvPhoneAreaCode.getText().toString().trim());
        postBean.setPhoneNumber(etPhone.getText().toString().trim());
        postBean.setIdCardNo(etIdNumber.getText().toString().trim());
        postBean.setIdCardType(mSelectedCardType.getCardType());
        // Each selected ticket becomes an id and person count pair, serialised to JSON for the
        // order.
        postBean.setTicketInfoListJson(JsonUtils.toJson2(tickets));

        // Without a selected discount an empty coupon id is sent.
        String couponUuid = "";
        if (mSelectedDiscount != null){
            couponUuid = mSelectedDiscount.getCouponGuid();
        }

        postBean.setCouponGuid(couponUuid);
        mPresenter.postOrderTicket(postBean);

        AnalyticsUtils.trackEvent(mActivity, "buyTicketSubmitOrder");
    }

    /**
     * A count of 0 removes the entity; any other count adds it only if the list does not already
     * contain it, so repeated count changes never create duplicates. Both checks go through the
     * entity's equals.
     */
    private void updateSelectedTicket(List<TicketSubmitBean.TicketListEntity> oldTickets,
                                      TicketSubmitBean.TicketListEntity ticket){
        if (ticket.getSelectTicketCount() == 0){
            oldTickets.remove(ticket);
        } else {
            if (!oldTickets.contains(ticket)){
                oldTickets.add(ticket);
            }
        }
    }

    /**
     * Empties the shared discount list, resets the index to -1, shows the no-discount text and
     * recomputes the total without a discount.
     */
    private void clearDiscount(){
        if (mDiscounts != null){
            mDiscounts.clear();
        }
        mSelectedDiscount = null;
        mDiscountIndex = -1;

        tvDiscount.setText(getString(R.string.not_discount_use));

        calculateTotalPrice();
    }

    /**
     * A null list counts as size 0. The toggle appears only with more than 3 rows, and always
     * starts collapsed after a reload.
     */
    private void refreshTicketList(List<TicketSubmitBean.TicketListEntity> tickets){
        mTicketAdapter.updateTickets(tickets);
        int size = tickets == null ? 0 : tickets.size();
        tvMoreTicket.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        /* 更多类型票初始状态 */
        updateMoreTicketButton(false);
        calculateTotalPrice();
    }

    /**
     * Adds up counts across the selection and skips null entries; for example counts 2 and 1 give
     * 3.
     */
    private int getTotalTicketCount(){
        int count = 0;
        for (TicketSubmitBean.TicketListEntity ticket : mSelectedTickets){
            if (ticket != null){
                count += ticket.getSelectTicketCount();
            }
        }
        return count;
    }

    /**
     * Skipped when logged out, so no discount is ever selected then. Each selected ticket becomes
     * a code, id and count entry. The total uses PriceUtils and is sent as text, for example two
     * tickets at 99.5 give "199.0".
     */
    private void queryDiscounts(){
        if (!isLogin()){
            return;
        }

        List<TicketTypeListBean> ticketTypeLists = new ArrayList<>();
        double totalPrice = 0;
        for (TicketSubmitBean.TicketListEntity ticket : mSelectedTickets){
            TicketTypeListBean typeList = new TicketTypeListBean();
            typeList.setTicketTypeCode(ticket.getTicketTypeCode());
            typeList.setTicketTypeId(ticket.getId());
            typeList.setCount(ticket.getSelectTicketCount());

            ticketTypeLists.add(typeList);
            totalPrice = PriceUtils.add(totalPrice, PriceUtils.multiply(ticket.getSalePrice(), ticket.getSelectTicketCount()));
        }

        String json = new Gson().toJson(ticketTypeLists);
        mPresenter.loadOrderDiscounts(json, mSelectedDate != null ? mSelectedDate.getDateString() : "", String.valueOf(totalPrice));
    }

    /**
     * Name, phone and id start blank, with the cached area code and card type (default 1);
     * loadCustomerInfo fills the rest through showCustomerInfo. The login id is turned into text
     * before parsing, whatever type the cache returns, with "0" when missing.
     */
    private void showLoginInfo(){
        cslUserInfo.setVisibility(View.VISIBLE);
        llNotice.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        cslLogin.setVisibility(View.GONE);
        tvUserRemain.setVisibility(View.GONE);

        String phoneAreaCode = (String) mApplication.getCacheData("phoneAreaCode", "");
        int cardType = (Integer) mApplication.getCacheData("idCardType", 1);
        mPeerId = Integer.parseInt(mApplication.getCacheData("login_id", "0")+"");

        fillUserInfo("", "", "", phoneAreaCode, cardType);

        mPresenter.loadCustomerInfo();
    }

    /**
     * Hides the order form and bottom bar, so submitting is only possible after logging in.
     */
    private void showNotLogin(){
        cslLogin.setVisibility(View.VISIBLE);
        tvUserRemain.setVisibility(View.VISIBLE);
        cslUserInfo.setVisibility(View.GONE);
        llNotice.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);

        AgreementLinks.setDefaultAgreement(tvUserRemain);
    }

    /**
     * The label text set here is what onClick reads as the expanded or collapsed state. Bounds
     * must be set because setCompoundDrawables draws the drawable at its bounds.
     */
    private void updateMoreTicketButton(boolean moreTicket){
        if (moreTicket){
            tvMoreTicket.setText(R.string.ticket_shrink_ticket);
            Drawable drawable = getResources().getDrawable(R.mipmap.booking_shrink_time);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoreTicket.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvMoreTicket.setText(R.string.ticket_more_ticket);
            Drawable drawable = getResources().getDrawable(R.mipmap.booking_more_time);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoreTicket.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Fixed-range mode loads the ticket list straight away with an empty date. Otherwise the dates
     * load first, and the list loads only when a date is picked.
     */
    private void initDateView(){
        if (!TextUtils.isEmpty(mRangeDate)){
            // 票种只在指定日期范围内可用，不需要选择日期
            llRangeDate.setVisibility(View.VISIBLE);
            llRadioDate.setVisibility(View.GONE);
            tvRangeDate.setText(mRangeDate);
            mPresenter.submitTicket(mTicketTypeId, mTicketTypeCode, "");
        } else {
            llRadioDate.setVisibility(View.VISIBLE);
            llRangeDate.setVisibility(View.GONE);
            radioTicket.setDateCheckListener(this);
            mPresenter.loadAvailableDates(mTicketTypeId, mTicketTypeCode);
        }
    }

    /**
     * The adapter starts with no data and reports count changes back through onTicketSelected;
     * nested scrolling is off so the list scrolls with the outer NestedScrollView.
     */
    private void initTicketList(){
        rcvTicket.setLayoutManager(new LinearLayoutManager(mActivity));
        mTicketAdapter = new TicketListAdapter(mActivity, null, R.layout.item_sumbit_ticket);
        mTicketAdapter.setOnTicketActionListener(this);
        rcvTicket.setAdapter(mTicketAdapter);
        rcvTicket.setNestedScrollingEnabled(false);
    }

    /**
     * An empty area code keeps the label's current value; the cursor is moved to the end of the
     * name.
     */
    private void fillUserInfo(String idCardNo, String userName, String phone, String phoneAreaCode, int idCardType){
        etUserName.setText(userName);
        etUserName.setSelection(etUserName.getText().length());
        etPhone.setText(phone);
        etIdNumber.setText(idCardNo);
        if (!TextUtils.isEmpty(phoneAreaCode)){
            tvPhoneAreaCode.setText(phoneAreaCode);
        }
        mSelectedCardType = BaseInfoCache.findCardType(idCardType, mCardTypes);
        if (mSelectedCardType != null){
            tvCardType.setText(mSelectedCardType.getCardTypeName());
        }
    }

    /**
     * -1 means no discount: the selection is cleared and a placeholder text is shown. Otherwise
     * the span colours characters 1 up to discountStr.length() + 1, which assumes the prefix
     * before the amount is one character long. For example, a 4-character amount string is
     * coloured over characters 1 to 5.
     */
    private void selectDiscount(int id){
        mDiscountIndex = id;
        if (mDiscountIndex == -1){
            mSelectedDiscount = null;
            tvDiscount.setText(R.string.account_style);
        } else {
            mSelectedDiscount = mDiscounts.get(id);
            String discountStr = DensityUtils.formatAmount(mSelectedDiscount.getMaxDiscountAmount()) + mActivity.getString(R.string.app_base_yuan);
            StringBuilder builder = new StringBuilder();
            builder.append(mActivity.getString(R.string.app_base_economize)).append(discountStr).append(":").append(mSelectedDiscount.getCouponName());

            SpannableString spannableString = new SpannableString(builder.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.ef9603));
            spannableString.setSpan(colorSpan, 1, discountStr.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDiscount.setText(spannableString);
        }

        calculateTotalPrice();
    }

    /**
     * Refreshes push tags, then sends a PersonEvent only when a login phone is cached, meaning the
     * stored value is not the "0" default.
     */
    private void onLoginSuccess2(LoginBean loginBean){
        PushTagManager.updateAliasAndTags(mActivity, false);

        String localPhone = "" + mApplication.getCacheData("login_phone", "0");
        if (!localPhone.equals("0")) {
            PersonEvent event = new PersonEvent();
            event.phone = (String) mApplication.getCacheData("login_phone", "0");
            event.url = (String) mApplication.getCacheData("login_img", "0");
            event.isRefreshOrder = true;
            EventBus.getDefault().post(event);
        }

        // Stores the login time in epoch milliseconds and starts the profile service with the new
        // login id.
        mApplication.saveCacheData("pre_login_time", System.currentTimeMillis());

        Bundle bundle = new Bundle();
        bundle.putString("coust_Id", "" + loginBean.getId());
        mApplication.startBackService("service.action.personinfo", bundle);


        // 登录插入邀请好友的信息
        mApplication.startBackService("service.action.loginInsertInvitation", new Bundle());


        // This fragment is registered too, so onLoginEvent receives this bean and swaps to the
        // logged-in layout; the events that follow go to other subscribers.
        EventBus.getDefault().post(loginBean);
        //wifi
        EventBus.getDefault().post(new WifiBusBean());
        //visibility
        EventBus.getDefault().post(new OnlineTicketShowBusBean());
        //readpoint
        EventBus.getDefault().post(new RefreshMemberEventBusBean());

        //刷新发现页
        EventBus.getDefault().post(new LoginRefreshArticle());

    }
}

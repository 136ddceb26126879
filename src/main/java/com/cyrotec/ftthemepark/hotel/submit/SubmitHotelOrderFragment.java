/*
 * Drives the hotel order form. It reads hotel, room, dates and price code from its arguments, asks
 * the presenter for the room, and fills the screen when the presenter calls back. Room info sets
 * the one-room stay price, the date and tag views, then starts a coupon lookup; the coupon result
 * either picks the first coupon or clears the choice, and both paths redraw the total. Guest
 * fields come first from cache, then from the server, a chosen companion or a phone contact. On
 * submit the form is checked field by field, packed into a HotelOrderPostBean and passed to the
 * presenter as JSON.
 */
package com.cyrotec.ftthemepark.hotel.submit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.dialog.UnpaidOrderDialogFragment;
import com.cyrotec.ftthemepark.hotel.adapter.RoomRemarkAdapter;
import com.cyrotec.ftthemepark.hotel.dialog.HotelRoomDetailDialog;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderContract;
import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderPostBean;
import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelRoomInfoBean;
import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelUnpaidOrderBean;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.ticket.submit.adapter.BuyDetailAdapter;
import com.cyrotec.ftthemepark.ticket.submit.mvp.DetailBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.PriceUtils;
import com.cyrotec.ftthemepark.widget.MyAddEdit;

import java.util.ArrayList;
import java.util.List;

public class SubmitHotelOrderFragment extends BaseHttpFragment implements HotelOrderContract.HotelOrderView {

    /**
     * Public and not final, so other code can reassign it.
     */
    public static String TAG = SubmitHotelOrderFragment.class.getSimpleName();

    @BindView(R.id.no_net_id)
    View viewNotNet;
    @BindView(R.id.nsv_hotel)
    NestedScrollView nsvHotel;
    @BindView(R.id.bsl_hotel)
    BottomSheetLayout bslHotel;

    @BindView(R.id.tv_roomTag)
    TextView tvRoomTag;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_night)
    TextView tvNight;
    @BindView(R.id.tv_inTimeTip)
    TextView tvInTimeTip;
    @BindView(R.id.tv_outTimeTip)
    TextView tvOutTimeTip;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_numTip)
    TextView tvNumTip;
    @BindView(R.id.edit_plus)
    MyAddEdit plusRoom;
    @BindView(R.id.rcv_remark)
    RecyclerView rcvRemark;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phoneAreaCode)
    TextView tvPhoneAreaCode;
    @BindView(R.id.tv_cardType)
    TextView tvCardType;
    @BindView(R.id.et_idNumber)
    EditText etIdNumber;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rb_agree)
    AppCompatRadioButton rbAgree;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.iv_priceDetail)
    ImageView ivPriceDetail;

    /**
     * Request code for the area-code picker; onActivityResult matches on this value.
     */
    public static final int PHONE_AREA_CODE_REQUEST = 2;
    /**
     * Request code for the companion picker; onActivityResult reads a "peer_info" parcelable for
     * it.
     */
    public static final int PEER_INFO_REQUEST = 3;

    private HotelOrderContract.HotelOrderPresenter presenter;
    // 订单信息
    private int hotelId, roomInfoId, userId = -1;
    private DateBean startDate, endDate;
    /**
     * inTime and outTime hold the "tip_in_time" and "tip_out_time" arguments; they are shown as
     * tips and also sent in the order.
     */
    private String roomPriceCode, inTime, outTime;
    /**
     * Kept as an ArrayList because showDiscounts casts the presenter's list to one and
     * SelectDisAccountDialog.newInstance receives this field.
     */
    private ArrayList<PayOrderDiscountBean> discounts;
    /**
     * An index of -1 means no coupon is chosen. roomNumber starts at 1, which matches the lowest
     * value of the room picker's range.
     */
    private int selectedDiscountIndex = -1, roomNumber = 1;
    /**
     * Tracks the agreement button by hand, because a radio button cannot be unchecked by tapping
     * it; the click handler keeps this flag and the button in step.
     */
    private boolean agreed = true;
    private int parkId;
    private Activity activity;
    private HotelRoomInfoBean roomInfo;
    private RoomRemarkAdapter remarkAdapter;
    private BaseInfoBean.CardTypeEntity selectedCardType;
    private PayOrderDiscountBean selectedDiscount;
    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    /**
     * The summed nightly VIP price for one room, built by updateTotalPrice; the room count and
     * coupon are applied later, without changing this field.
     */
    private double totalPrice;

    /**
     * The bundle keys written here must match the ones onCreate reads; inDate and outDate are
     * stored as the check-in and check-out tip texts.
     */
    public static SubmitHotelOrderFragment newInstance(int hotelId, int roomInfoId, DateBean startDate,
                                             DateBean endDate, String roomPriceCode, String inDate, String outDate) {
        SubmitHotelOrderFragment fragment = new SubmitHotelOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("hotel_id", hotelId);
        bundle.putInt("room_info_id", roomInfoId);
        bundle.putParcelable("start_date", startDate);
        bundle.putParcelable("end_date", endDate);
        bundle.putString("room_price_code", roomPriceCode);
        bundle.putString("tip_in_time", inDate);
        bundle.putString("tip_out_time", outDate);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // Park id from the app cache, defaulting to 0; it is only used when coupons are requested.
        parkId = (Integer) mApplication.getCacheData("last_parkid", 0);
        // Card types are loaded once here and used both by the wheel picker and to map a numeric
        // card type to an entry.
        cardTypes = BaseInfoCache.loadCardTypes(activity);
        // Without arguments every order field stays at its default, and onLogicPresenter would
        // then call getDateString on a null startDate.
        if(getArguments() != null)
        {
            hotelId = getArguments().getInt("hotel_id");
            roomInfoId = getArguments().getInt("room_info_id");
            startDate = getArguments().getParcelable("start_date");
            endDate = getArguments().getParcelable("end_date");
            roomPriceCode = getArguments().getString("room_price_code");
            inTime = getArguments().getString("tip_in_time");
            outTime = getArguments().getString("tip_out_time");
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_submit_hotel;
    }

    @Override
    public void setPresenter(@NonNull HotelOrderContract.HotelOrderPresenter hotelOrderPresenter) {
        // Rejects a null presenter at bind time, before any other method uses it.
        presenter = Preconditions.checkNotNull(hotelOrderPresenter);
    }

    @Override
    public void onDetachView() {
        // After this the fragment holds no presenter, so no later callback or click may reach it.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Order matters: initRemarkList must run before loadRoomInfo, because showRoomInfo hands
        // the remarks to remarkAdapter. initUserInfo also starts its own customer-info request.
        initPlusRoomListeners();
        initUserInfo();
        initRemarkList();
        presenter.loadRoomInfo(hotelId, roomInfoId, startDate.getDateString(), endDate.getDateString(), roomPriceCode);
    }

    @Override
    public void showReservationRule(RuleTipBean tipBean) {
        // Opens the rule page URL that the presenter fetched after the tv_rule click.
        NoticeWebActivity.start(activity, getString(R.string.hotel_booking_notice2), tipBean.getUrl());
    }

    @Override
    public void showRoomDetail(HotelRoomDetailBean detailBean, int roomFacilities, String roomRemark) {
        // Shows the fetched room detail in a dialog with the booking action turned off; the other
        // two arguments are not used here.
        new HotelRoomDetailDialog.Builder()
                .setRoomDetail(detailBean)
                .setShowPrice(false)
                .build()
                .showIfNotAdded(mChildFragmentManager);
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> discountBeans) {
        // This cast needs the presenter to pass an ArrayList; any other List type fails here.
        discounts = (ArrayList<PayOrderDiscountBean>) discountBeans;
        if (discounts == null || discounts.isEmpty()) {
            resetDiscount();
        } else {
            // The first coupon is chosen automatically; selectDiscount then redraws the discounted
            // total.
            selectDiscount(0);
        }
    }

    @Override
    public void showDiscountError(ErrorBean error) {
        // A failed coupon lookup is treated like an empty list, so the total falls back to the
        // price with no discount.
        resetDiscount();
    }

    @Override
    public void showPayOrder(PayOrderBean payOrderBean) {
        // Opens payment for the new order and closes this screen, so going back does not return to
        // the filled form.
        ActivityUtils.goPayOrderPage(activity, payOrderBean.getOrderCategory(), payOrderBean.getOrderId(), true);
        activity.finish();
    }

    @Override
    public void showUnpaidOrder(HotelUnpaidOrderBean orderBean) {
        // A null bean means there is nothing to show, and no dialog opens.
        if (orderBean == null) {
            return;
        }
        // Each content line fills a string template; the night count comes from the days between
        // the planned and leave dates in yyyy-MM-dd form, for example 2017-02-02 to 2017-02-04
        // gives 2.
        new UnpaidOrderDialogFragment.Builder()
                .setTitle(getString(R.string.hotel_unpaid_tip))
                .addItem(getString(R.string.hotel_unpaid_name, orderBean.getHotelName()))
                .addItem(getString(R.string.hotel_unpaid_room, orderBean.getRoomName()))
                .addItem(getString(R.string.hotel_unpaid_time,
                        formatShortDate(orderBean.getPlanDate()),
                        formatShortDate(orderBean.getLeaveDate()),
                        DensityUtils.getDaysBetween(orderBean.getPlanDate(), orderBean.getLeaveDate(), "yyyy-MM-dd")))
                .addItem(getString(R.string.hotel_unpaid_amount, DensityUtils.formatAmount(orderBean.getTotalAmount())))
                .setCancelListener(view -> presenter.cancelOrder(orderBean.getOrderId()))
                .setConfirmListener(view -> MyOrderHotelDetailActivity.start(activity, orderBean.getOrderId()))
                .build()
                .show(mChildFragmentManager);
    }

    @Override
    public void onCancelSuccess() {
        showToastCenter(R.string.app_cancel_success);
    }

    @Override
    public void showRoomInfoError(ErrorBean error) {
        // Swaps the form for the no-network view, whose net_btn repeats the room request.
        nsvHotel.setVisibility(View.GONE);
        viewNotNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showCustomerInfo(CustomerBaseInfoBean customerBaseInfoBean) {
        // Values are cached before they are shown, so the next initUserInfo can fill the area code
        // and card type before the server answers.
        String idNumber = customerBaseInfoBean.getIdCardNo();
        String userName = customerBaseInfoBean.getTrueName();
        String phone = customerBaseInfoBean.getPhoneNumber();
        String phoneArea = customerBaseInfoBean.getPhoneAreaCode();
        int idCardType = customerBaseInfoBean.getIdCardType();

        mApplication.saveCacheData("personId", idNumber);
        mApplication.saveCacheData("personName", userName);
        mApplication.saveCacheData("login_phone", phone);
        mApplication.saveCacheData("phoneAreaCode", phoneArea);
        mApplication.saveCacheData("idCardType", idCardType);

        fillUserInfo(idNumber, userName, phone, phoneArea, idCardType);
    }

    @Override
    public void showRoomInfo(HotelRoomInfoBean roomInfo) {
        // Undoes the error state in case an earlier load failed and the retry button was used.
        nsvHotel.setVisibility(View.VISIBLE);
        viewNotNet.setVisibility(View.GONE);
        this.roomInfo = roomInfo;

        tvRoom.setText(roomInfo.getName());
        tvNumTip.setText(getString(R.string.hotel_room_capacity, this.roomInfo.getCapacity()));
        // The picker is limited to between 1 and the room's allowed maximum; reaching the top
        // fires the max-hint listener set in initPlusRoomListeners.
        plusRoom.setRange(1, this.roomInfo.getAllowMaxNumber());

        remarkAdapter.setRemarks(roomInfo.getCheckInPolicy(), roomInfo.getRemark());

        updateRoomTags();
        updateDateViews();
        // updateTotalPrice must run before requestCoupons, because the coupon request is priced
        // from totalPrice.
        updateTotalPrice();
        requestCoupons();
    }

    @OnClick({R.id.net_btn, R.id.tv_rule, R.id.tv_roomRule, R.id.tv_roomDetail, R.id.iv_selectPhone,
            R.id.iv_selectUser, R.id.tv_cardType, R.id.tv_phoneAreaCode,
            R.id.rb_agree, R.id.btn_hotel, R.id.iv_priceDetail, R.id.tv_discount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_roomDetail: // 房间详情
                presenter.loadRoomDetail(roomInfoId, roomPriceCode);
                break;
            case R.id.tv_rule: // 预定规则
                presenter.loadReservationRule();
                break;
            case R.id.tv_roomRule: // 房间规则
                // The room rule URL comes from the loaded room, so the tap does nothing until room
                // info has arrived.
                if (roomInfo == null) {
                    return;
                }
                NoticeWebActivity.start(activity, getString(R.string.hotel_room_rule), roomInfo.getCheckInNeedUrl());
                break;
            case R.id.rb_agree:
                // Sets the button from the flag and then flips the flag, which lets a second tap
                // uncheck it.
                rbAgree.setChecked(!agreed);
                agreed = !agreed;
                break;
            case R.id.net_btn:
                // Retry from the no-network view; it sends the same request as onLogicPresenter.
                presenter.loadRoomInfo(hotelId, roomInfoId, startDate.getDateString(), endDate.getDateString(), roomPriceCode);
                break;
            case R.id.iv_selectPhone:
                PermissionDialogs.requestContacts(this);
                break;
            case R.id.iv_selectUser:
                // Passes the current userId so the companion screen receives it; the choice comes
                // back under PEER_INFO_REQUEST.
                MyPeerActivity.startForResult(this, PEER_INFO_REQUEST, userId);
                AnalyticsUtils.trackEvent(activity, "buyTicketSelectPartner");
                break;
            case R.id.tv_phoneAreaCode:
                PhoneAreaCodeActivity.startFromFragment(this, PHONE_AREA_CODE_REQUEST);
                break;
            case R.id.tv_cardType:
                // Opens the wheel at the current card type, or at the first entry when none is
                // chosen yet.
                int cardTypeIndex = selectedCardType == null ? 0 : cardTypes.indexOf(selectedCardType);
                new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                        .setData(cardTypes, null, null)
                        .setInitialIndex1(cardTypeIndex)
                        .setOnWheelSelectedListener((firstIndex, secondIndex, thirdIndex) -> {
                            selectedCardType = cardTypes.get(firstIndex);
                            tvCardType.setText(selectedCardType.getCardTypeName());
                        }).build().showDialog(mChildFragmentManager);
                break;
            case R.id.btn_hotel:
                submitOrder();
                break;
            case R.id.iv_priceDetail:
                showPriceDetail();
                break;
            case R.id.tv_discount:
                // The coupon picker opens only when the last lookup returned coupons; the chosen
                // position comes back through selectDiscount.
                if (discounts != null && !discounts.isEmpty()) {
                    SelectDisAccountDialog dialog =
                            SelectDisAccountDialog.newInstance(discounts, selectedDiscountIndex);
                    dialog.setListener(this::selectDiscount);
                    dialog.show(mChildFragmentManager);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers leave the form untouched, and data is only read after an OK
        // result.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PHONE_AREA_CODE_REQUEST) {
            String areaCode = data.getStringExtra("phone_area_code");
            // An empty area code from the picker keeps the one already shown.
            if (!TextUtils.isEmpty(areaCode)) {
                tvPhoneAreaCode.setText(areaCode);
            }
        } else if (requestCode == PEER_INFO_REQUEST) {
            PeerInfoBean.PeerInfoEntity peerInfo = data.getParcelableExtra("peer_info");
            if (peerInfo != null) {
                this.userId = peerInfo.getId();
                etUserName.setText(peerInfo.getName());
                etUserName.setSelection(etUserName.getText().length());
                // Spaces are removed from the companion's phone so it is entered as plain digits.
                etPhone.setText(peerInfo.getPhone().replaceAll(" ", ""));
                etIdNumber.setText(peerInfo.getIdCard());
                tvPhoneAreaCode.setText(peerInfo.getPhoneAreaCode());
                // When the companion's card type is not in the cached list, selectedCardType
                // becomes null while the label keeps its old text.
                selectedCardType = BaseInfoCache.findCardType(peerInfo.getIdCardType(), cardTypes);
                if (selectedCardType != null) {
                    tvCardType.setText(selectedCardType.getCardTypeName());
                }
            }
        } else if (requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT) {
            // 通讯录选择的联系人
            Uri contactUri = data.getData();
            String phoneNumber = DensityUtils.getContactPhone(activity, contactUri);
            etPhone.setText(phoneNumber);
        }
    }

    /**
     * 初始化备注列表
     */
    private void initRemarkList() {
        // Starts with no remarks; showRoomInfo fills them in once the room is loaded.
        remarkAdapter = new RoomRemarkAdapter(activity, null, R.layout.item_room_remark);
        rcvRemark.setLayoutManager(new LinearLayoutManager(activity));
        rcvRemark.setAdapter(remarkAdapter);
        // Nested scrolling is off so the list scrolls with the NestedScrollView around it instead
        // of on its own.
        rcvRemark.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化购买用户信息
     */
    private void initUserInfo() {
        String phoneAreaCode = (String) mApplication.getCacheData("phoneAreaCode", "");
        int cardType = (int) mApplication.getCacheData("idCardType", 1);
        // The cached login id is turned into text and parsed, so the cached value must be numeric.
        userId = Integer.parseInt(mApplication.getCacheData("login_id", "0") + "");

        // 先将缓存数据填充 再请求后台的数据
        fillUserInfo("", "", "", phoneAreaCode, cardType);

        // The server answer arrives in showCustomerInfo, which replaces these placeholder values.
        presenter.loadCustomerInfo();
    }

    private void fillUserInfo(String idNumber, String userName, String phone, String phoneArea, int cardType) {
        etUserName.setText(userName);
        // Puts the cursor at the end of the name text.
        etUserName.setSelection(etUserName.getText().length());
        etPhone.setText(phone);
        etIdNumber.setText(idNumber);
        // An empty area code leaves the label's current text in place.
        if (!TextUtils.isEmpty(phoneArea)) {
            tvPhoneAreaCode.setText(phoneArea);
        }
        // Maps the numeric card type to an entry in cardTypes; when none matches, selectedCardType
        // is null and the label is not changed.
        selectedCardType = BaseInfoCache.findCardType(cardType, cardTypes);
        if (selectedCardType != null) {
            tvCardType.setText(selectedCardType.getCardTypeName());
        }
    }

    /**
     * 初始化房间数量选择器
     */
    private void initPlusRoomListeners() {
        // Each room-count change starts a new coupon request; the shown total is redrawn only when
        // that request returns through showDiscounts or showDiscountError.
        plusRoom.setDataChangeListener(number -> {
            roomNumber = number;
            requestCoupons();
        });
        plusRoom.setMaxHintListener(() ->
                showSnackbarTip(getString(R.string.hotel_room_num_hint, roomInfo.getAllowMaxNumber())));
    }

    /**
     * 请求可用优惠券
     */
    private void requestCoupons() {
        // Coupons are priced for the full order: a one-room total of 650 with 2 rooms asks with
        // 1300. The 8 is passed as given.
        presenter.loadDiscounts(parkId, 8, PriceUtils.multiply(totalPrice, roomNumber));
    }

    private void showPriceDetail() {
        // Nothing to list until the room and its price list are loaded.
        if (roomInfo == null || roomInfo.getPriceList() == null) {
            return;
        }
        List<DetailBean> detailList = new ArrayList<>();
        for (HotelRoomInfoBean.HotelRoomPriceEntity entity : roomInfo.getPriceList()) {
            DetailBean detailBean = new DetailBean();
            detailBean.setName(entity.getDate());
            // One row per price entry, showing that date's VIP price and the current room count.
            String price = getString(R.string.hotel_room_price,
                    DensityUtils.formatPrice(entity.getVipPrice()), roomNumber);
            detailBean.setPrice(price);
            detailList.add(detailBean);
        }

        //优惠券
        if (selectedDiscount != null) {
            DetailBean detailBean = new DetailBean();
            detailBean.setName(selectedDiscount.getCouponName());
            // The coupon row shows the coupon's maximum discount amount as the reduction.
            detailBean.setPrice(getString(R.string.order_reduce_money_str, selectedDiscount.getMaxDiscountAmount()));
            detailList.add(detailBean);
        }

        View layer = LayoutInflater.from(activity).inflate(
                R.layout.pop_buy_detail, (ViewGroup) activity.getWindow().getDecorView(), false);
        RecyclerView recyclerView = (RecyclerView) layer.findViewById(R.id.recycle_view);
        ImageView ivClose = (ImageView) layer.findViewById(R.id.iv_close);

        BuyDetailAdapter buyDetailAdapter = new BuyDetailAdapter(R.layout.item_ticket_detail, detailList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(buyDetailAdapter);
        ivClose.setOnClickListener(view -> {
            bslHotel.dismissSheet();
        });

        // A new state listener is added on every call; it swaps the arrow icon between expand and
        // collapse.
        bslHotel.addOnSheetStateChangeListener(state -> {
            if (state == BottomSheetLayout.State.HIDDEN) {
                ivPriceDetail.setImageResource(R.mipmap.expand);
            } else {
                ivPriceDetail.setImageResource(R.mipmap.collapse);
            }
        });

        // The same tap opens the sheet or closes it, depending on whether it is showing.
        if (bslHotel.isSheetShowing()) {
            bslHotel.dismissSheet();
        } else {
            bslHotel.showWithSheetView(layer);
        }
    }

    /**
     * 设置房间标签 以 | 分隔
     */
    private void updateRoomTags() {
        if (roomInfo.getLabels() == null || roomInfo.getLabels().isEmpty()) {
            tvRoomTag.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            int length = roomInfo.getLabels().size();
            tvRoomTag.setVisibility(View.VISIBLE);
            // The separator goes between labels only, so ["A","B","C"] becomes "A | B | C".
            for (int i = 0; i < length; i++) {
                ssb.append(roomInfo.getLabels().get(i));
                if (i != length - 1) {
                    ssb.append(" | ");
                }
            }
            tvRoomTag.setText(ssb);
        }
    }

    /**
     * 刷新日期显示
     */
    @SuppressLint("SetTextI18n")
    private void updateDateViews() {
        // Without a price list neither the dates nor the night count are drawn.
        if (roomInfo.getPriceList() == null) {
            return;
        }
        String showStartDate = getString(R.string.hotel_month_day, DateUtils.padTwoDigits(startDate.getMonth()),
                DateUtils.padTwoDigits(startDate.getDay()));
        String showEndDate = getString(R.string.hotel_month_day, DateUtils.padTwoDigits(endDate.getMonth()),
                DateUtils.padTwoDigits(endDate.getDay()));
        tvStartDate.setText(showStartDate);
        tvEndDate.setText(showEndDate);
        tvInTimeTip.setText(inTime);
        tvOutTimeTip.setText(outTime);
        // The night count shown is the number of entries in the price list.
        tvNight.setText(getString(R.string.hotel_room_days, roomInfo.getPriceList().size()));
    }

    /**
     * 刷新价格总和显示
     */
    private void updateTotalPrice() {
        if (roomInfo.getPriceList() == null) {
            return;
        }
        // Adds onto the existing field value instead of starting from zero: nights priced 300 and
        // 350 on a fresh fragment give 650.
        for (HotelRoomInfoBean.HotelRoomPriceEntity entity : roomInfo.getPriceList()) {
            totalPrice = PriceUtils.add(totalPrice, entity.getVipPrice());
        }

        tvTotalPrice.setText(DensityUtils.formatPrice(totalPrice));
    }

    /**
     * 刷新扣除优惠后的总价显示
     */
    private void refreshTotalPrice() {
        // A local copy is used so the one-room field is left unchanged: 650 for 2 rooms with a 50
        // coupon shows 1250. The multiply and subtract here are plain double arithmetic.
        double totalPrice = this.totalPrice * roomNumber;
        if (selectedDiscount != null) {
            totalPrice = totalPrice - selectedDiscount.getMaxDiscountAmount();
        }
        tvTotalPrice.setText(DensityUtils.formatPrice(totalPrice));
    }

    /**
     * 初始化订单数据 校验数据封装成订单数据
     */
    private void submitOrder() {
        // Checks run in screen order and stop at the first failure, which shows its own snackbar
        // tip.
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.empty_name_err));
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.please_hint_phone));
            return;
        }
        if (selectedCardType == null || TextUtils.isEmpty(tvCardType.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.person_idcard_type_error_tip));
            return;
        }
        if (TextUtils.isEmpty(etIdNumber.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.person_idcard_number_hint));
            return;
        }

        // The mobile-number format is only checked for the +86 area code; other area codes accept
        // any non-empty number.
        if (tvPhoneAreaCode.getText().toString().trim().equals("+86")
                && !DensityUtils.isMobilePhone(etPhone.getText().toString().trim())) {
            // 区号为86 且号码类型不为手机
            showSnackbarTip(R.string.person_phone_error_tip);
            return;
        }

        // Only card type 1 gets a number format check; other types need only a non-empty number.
        if (selectedCardType != null && selectedCardType.getCardType() == 1) { // 身份证
            if (!DensityUtils.isIdCardValid(etIdNumber.getText().toString().trim())) {
                showSnackbarTip(R.string.person_idcard_error_tip);
                return;
            }
        }

        // Reads the button itself rather than the agreed flag; the click handler keeps the two in
        // step.
        if (!rbAgree.isChecked()) {
            showSnackbarTip(getString(R.string.please_agree_agreement));
            return;
        }

        HotelOrderPostBean hotelOrderPostBean = new HotelOrderPostBean();
        hotelOrderPostBean.hotelId = hotelId;
        hotelOrderPostBean.orderPlanDate = startDate.getDateString();
        hotelOrderPostBean.orderLeaveDate = endDate.getDateString();
        hotelOrderPostBean.inTime = inTime;
        hotelOrderPostBean.outTime = outTime;
        hotelOrderPostBean.roomInfoId = roomInfoId;
        hotelOrderPostBean.roomPriceCode = roomPriceCode;
        hotelOrderPostBean.roomNumber = roomNumber;
        hotelOrderPostBean.trueName = etUserName.getText().toString().trim();
        hotelOrderPostBean.phoneAreaCode = tvPhoneAreaCode.getText().toString().trim();
        hotelOrderPostBean.phoneNumber = etPhone.getText().toString().trim();
        // Needs selectedCardType to be set; the card type check above makes sure it is.
        hotelOrderPostBean.idCardType = selectedCardType.getCardType();
        hotelOrderPostBean.idCardNo = etIdNumber.getText().toString().trim();
        hotelOrderPostBean.remark = etRemark.getText().toString().trim();

        // An empty string, not null, means no coupon.
        hotelOrderPostBean.couponId = selectedDiscount != null ? selectedDiscount.getCouponGuid() : "";

        // The order is not sent directly; the serialized bean goes to the presenter together with
        // the room and dates.
        presenter.loadUnpaidOrder(roomInfoId, startDate.getDateString(),
                endDate.getDateString(), JsonUtils.toJson2(hotelOrderPostBean));
        AnalyticsUtils.trackEvent(activity, "hotelBookCommit");
    }

    /**
     * 格式化缩短的日期 2017-02-02 -> 02-02
     * @param date 待转换日期 {@link "yyyy-MM-dd"}
     * @return 转换后的日期 {@link "MM-dd"}
     */
    private String formatShortDate(String date) {
        String result = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "MM-dd");
        // When conversion yields nothing, the input is returned as it was, so the dialog still
        // shows a date.
        if (TextUtils.isEmpty(result)) {
            return date;
        }
        return result;
    }

    /**
     * 重置之前选的优惠券 恢复初始状态
     */
    private void resetDiscount() {
        if (discounts != null) {
            // Clears the list object that the presenter passed in, so a later tap on tv_discount
            // does not open the picker.
            discounts.clear();
        }
        selectedDiscount = null;
        selectedDiscountIndex = -1;
        // Unlike choosing -1 in selectDiscount, this shows the no-coupon-available text.
        tvDiscount.setText(getString(R.string.not_discount_use));
        refreshTotalPrice();
    }

    /**
     * 选择优惠券 优惠券数据更新
     */
    private void selectDiscount(int position) {
        selectedDiscountIndex = position;
        // The picker can report -1, meaning no coupon is chosen; the label then shows the
        // account_style text.
        if (selectedDiscountIndex == -1) {
            selectedDiscount = null;
            tvDiscount.setText(R.string.account_style);
        } else {
            selectedDiscount = discounts.get(selectedDiscountIndex);
            String tips = DensityUtils.formatAmount(selectedDiscount.getMaxDiscountAmount()) + getString(R.string.app_base_yuan);
            String discount = getString(R.string.app_base_economize) + tips + ":" +
                    selectedDiscount.getCouponName();
            SpannableString ss = new SpannableString(discount);
            // The highlight starts at index 1, so it covers the amount and yuan text only when the
            // economize prefix is one character long; with a 3-character tips string it colors
            // indexes 1 to 4.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.ef9603)), 1,
                    tips.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDiscount.setText(ss);
        }
        // Both branches redraw the total, so the shown price always matches the current coupon.
        refreshTotalPrice();
    }
}

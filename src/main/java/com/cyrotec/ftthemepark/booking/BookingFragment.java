/*
 * Runs the screen for booking one park item, in either paid mode or free-apply mode, chosen by the
 * freeMode argument. newInstance packs the item, project, booking info, mode and source into
 * arguments; onCreate unpacks them, and onLogicPresenter then sets up the toolbar, binds the info
 * and starts loading the customer's details. The presenter must be set through setPresenter before
 * onLogicPresenter runs, because loading the customer info calls it straight away. Picking a time
 * slot, changing the person count or choosing a discount all update the shared selection fields,
 * which updatePrice and updateButtons turn into prices and enabled buttons. Submitting validates
 * the form, sends the order through the presenter, and hands the outcome to the host activity
 * through BookingListener.
 */
package com.cyrotec.ftthemepark.booking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.GridLayoutManager;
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

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.adapter.BookingTimeAdapter;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderBean;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.booking.mvp.BookingContract;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.dialog.UnpaidOrderDialogFragment;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.PriceUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.MyAddEdit;

import java.util.ArrayList;
import java.util.List;

public class BookingFragment extends BaseHttpFragment implements BookingContract.BookingView {

    public static final String TAG = BookingFragment.class.getSimpleName();

    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;
    @BindView(R.id.iv_project)
    AppCompatImageView ivProject;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_originalPrice)
    TextView tvOriPrice;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_headLabel)
    TextView tvHeadLabel;
    @BindView(R.id.tv_height)
    TextView tvHeightHint;
    @BindView(R.id.nsv_booking)
    NestedScrollView nsvBooking;
    @BindView(R.id.ll_bookingPay)
    LinearLayout llBookingPay;
    @BindView(R.id.btn_freeApply)
    Button btnFreeApply;
    @BindView(R.id.tv_freeNum)
    TextView tvFreeNum;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_reminder)
    LinearLayout llReminder;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.edit_plus)
    MyAddEdit plusBooking;
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.btn_booking)
    Button btnBooking;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.tv_phoneAreaCode)
    TextView tvPhoneAreaCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_cardType)
    TextView tvCardType;
    @BindView(R.id.et_idNumber)
    EditText etIdNumber;
    @BindView(R.id.rb_agree)
    AppCompatRadioButton rbAgree;

    @BindView(R.id.iv_selectUser)
    ImageView ivSelectUser;
    @BindView(R.id.iv_selectPhone)
    ImageView ivSelectPhone;

    private Activity activity;
    private BookingListener listener;

    /**
     * Set by setPresenter and cleared in onDetachView, so no presenter call is valid after the
     * view is detached.
     */
    private BookingContract.BookingPresenter presenter;

    /**
     * Passed through unchanged to the order submission calls.
     */
    private int parkItemId, bookingPjId;
    private boolean freeMode;
    /**
     * Only 0 and 1 trigger an analytics event on paid submission; onCreate falls back to -1 when
     * the argument is missing.
     */
    private int source;

    /**
     * Last status bar mode applied, true once the page is scrolled away from the top, so the mode
     * is switched only when it actually changes.
     */
    private boolean statusBarLight;

    private BookingInfoBean bookingInfo;
    /**
     * Null until the user taps a time slot; prices, buttons, discount requests and validation all
     * treat null as nothing chosen.
     */
    private BookingInfoBean.BookingTimeEntity selectedTime;

    /**
     * Starts at 1 to match the lower bound given to the counter widget in bindBookingInfo.
     */
    private int personCount = 1;

    private ArrayList<PayOrderDiscountBean> discounts;
    /**
     * Index into discounts of the chosen entry, or -1 when none is chosen; it is handed to the
     * discount dialog so the dialog opens on the current choice.
     */
    private int discountIndex = -1;
    private PayOrderDiscountBean selectedDiscount;

    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    private SelectWheelDialogFragment cardTypeDialog;
    private BaseInfoBean.CardTypeEntity selectedCardType;

    /**
     * toolbarThreshold stays 0 until the first scroll event, when it is taken from the header
     * image height. peerId identifies the person whose details fill the form, and is passed to the
     * peer picker.
     */
    private int toolbarThreshold, peerId;
    /**
     * Tracks the agreement radio button by hand, because a radio button cannot uncheck itself when
     * tapped again.
     */
    private boolean agreeChecked = true;

    /**
     * Request codes that onActivityResult uses to tell the area-code picker result from the peer
     * picker result.
     */
    public static final int REQUEST_PHONE_AREA_CODE = 2, REQUEST_PEER_INFO = 3;
    private SelectDisAccountDialog discountDialog;

    public BookingFragment() {

    }

    /**
     * Builds the fragment with its inputs stored as arguments, so they are restored with the
     * fragment and read back in onCreate.
     */
    public static BookingFragment newInstance(int parkItemId, int bookingPjId, BookingInfoBean bean,
                                              boolean freeMode, int source) {
        BookingFragment fragment = new BookingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("park_item_id", parkItemId);
        bundle.putInt("booking_pj_id", bookingPjId);
        bundle.putParcelable("booking_info", bean);
        bundle.putBoolean("booking_free_mode", freeMode);
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_booking;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BookingListener) {
            listener = (BookingListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implement BookingListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Card types come from the local cache and back the card-type wheel and every lookup by
        // card type code.
        cardTypes = BaseInfoCache.loadCardTypes(activity);

        if (getArguments() != null) {
            parkItemId = getArguments().getInt("park_item_id");
            bookingPjId = getArguments().getInt("booking_pj_id");
            bookingInfo = getArguments().getParcelable("booking_info");
            freeMode = getArguments().getBoolean("booking_free_mode");
            // bookingInfo is used without a null check from bindBookingInfo on, so callers must
            // always supply it.
            source = getArguments().getInt("source", -1);
        }
    }

    @Override
    public void onLogicPresenter() {
        initToolbar();
        bindBookingInfo();
    }

    private void initToolbar() {
        toolbarGradient.setBackIcon(R.mipmap.back_white);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(v -> activity.finish());

        // Both the toolbar gradient and the status bar mode follow the vertical scroll offset.
        nsvBooking.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The image has no height until it is laid out, so the threshold is worked out
                    // lazily at the first scroll, as half the image height. For a 400 px image the
                    // gradient completes at 200 px of scroll.
                    if (toolbarThreshold == 0) {
                        toolbarThreshold = ivProject.getHeight() / 2;
                    }
                    toolbarGradient.updateScrollAlpha(toolbarThreshold, scrollY);

                    updateStatusBar(scrollY);
                });
    }

    private void updateStatusBar(int scrollY) {
        // Returns early when the wanted mode equals the current one. Scrolling from 0 to 120 flips
        // the mode to light once; scrolling on from 120 to 300 changes nothing; returning to 0
        // switches back to dark.
        if (statusBarLight == (scrollY != 0)) {
            return;
        }
        statusBarLight = scrollY != 0;
        if (statusBarLight) {
            StatusBarUtils.setLightMode(activity);
        } else {
            StatusBarUtils.setDarkMode(activity);
        }
    }

    /**
     * Fills the contact fields and moves the cursor to the end of the name. An empty area code
     * keeps whatever the view already shows, and an unknown card type code leaves the card-type
     * label unchanged.
     */
    private void fillUserInfo(String idNumber, String name, String phone, String areaCode, int cardType) {
        etUserName.setText(name);
        etUserName.setSelection(etUserName.getText().length());
        etPhone.setText(phone);
        etIdNumber.setText(idNumber);
        if (!TextUtils.isEmpty(areaCode)) {
            tvPhoneAreaCode.setText(areaCode);
        }
        BaseInfoBean.CardTypeEntity foundCardType = BaseInfoCache.findCardType(cardType, cardTypes);
        if (foundCardType != null) {
            selectedCardType = foundCardType;
            tvCardType.setText(selectedCardType.getCardTypeName());
        }
    }

    /**
     * Shows the cached area code and card type (default 1) at once, then asks the presenter for
     * the full customer info, which arrives in showCustomerInfo.
     */
    private void loadCachedUserInfo() {
        String phoneAreaCode = (String) mApplication.getCacheData("phoneAreaCode", "");
        int idCardType = (int) mApplication.getCacheData("idCardType", 1);
        // The cached login id is turned into a string and parsed, with "0" when absent; a value
        // that is not an integer makes Integer.valueOf throw.
        peerId = Integer.valueOf(mApplication.getCacheData("login_id", "0") + "");
        fillUserInfo("", "", "", phoneAreaCode, idCardType);
        presenter.loadCustomerInfo();
    }

    private void bindBookingInfo() {
        tvHeadLabel.setText(bookingInfo.getHeadLabel());
        tvProject.setText(bookingInfo.getParkItemName());
        tvHeightHint.setText(bookingInfo.getHeightStr());

        llReminder.setVisibility(!TextUtils.isEmpty(bookingInfo.getReminder()) ? View.VISIBLE : View.GONE);
        tvReminder.setText(bookingInfo.getReminder());

        // The counter runs from 1 up to the peer count in paid mode, and in free mode up to the
        // smaller of the free quota and the peer count. With a quota of 5 and a peer count of 3
        // the maximum is 3.
        plusBooking.setRange(1, !freeMode ? bookingInfo.getPeerCount() : Math.min(bookingInfo.getFreeQuotaCount(),
                bookingInfo.getPeerCount()));
        plusBooking.setDataChangeListener(count -> {
            // The new count is always kept; until a time slot is picked no discount request is
            // made.
            personCount = count;
            if (selectedTime == null) {
                return;
            }
            requestDiscounts();
            updateButtons();
        });
        // The hint names whichever limit capped the counter. In free mode a quota of 5 over a peer
        // count of 3 shows the peer-count message with 3; a quota of 2 under a peer count of 3
        // shows the quota message with 2.
        plusBooking.setMaxHintListener(() -> {
            if (!freeMode) {
                showSnackbarTip(getString(R.string.booking_over_num_hint,
                        bookingInfo.getPeerCount()));
            } else {
                if (bookingInfo.getFreeQuotaCount() > bookingInfo.getPeerCount()) {
                    showSnackbarTip(getString(R.string.booking_free_over_num_hint,
                            bookingInfo.getPeerCount()));
                } else {
                    showSnackbarTip(getString(R.string.booking_free_apply_num_hint,
                            bookingInfo.getFreeQuotaCount()));
                }
            }
        });

        ImageUtils.ImageLoader.load(activity,
                DensityUtils.getFullImageUrl(bookingInfo.getImageUrl()), ivProject);

        // Mode views are set before the time list and user info so the correct panels show from
        // the start.
        refreshModeViews();
        initTimeList();

        loadCachedUserInfo();
    }

    /**
     * Free mode hides the payment and discount rows and shows the free-apply button with its quota
     * text; paid mode does the reverse.
     */
    private void refreshModeViews() {
        toolbarGradient.setTitle(freeMode ? R.string.booking_obtain_text : R.string.booking_status_enable);
        llBookingPay.setVisibility(freeMode ? View.GONE : View.VISIBLE);
        llDiscount.setVisibility(freeMode ? View.GONE : View.VISIBLE);
        btnFreeApply.setVisibility(freeMode ? View.VISIBLE : View.GONE);
        tvFreeNum.setVisibility(freeMode ? View.VISIBLE : View.GONE);
        tvFreeNum.setText(getString(R.string.booking_free_num, bookingInfo.getFreeQuotaCount()));
    }

    /**
     * Shows both prices as hidden until a time slot is chosen, then fills them according to the
     * mode, and always finishes by refreshing the buttons and total.
     */
    private void updatePrice() {
        if (selectedTime == null) {
            tvPrice.setVisibility(View.GONE);
            tvOriPrice.setVisibility(View.GONE);
            return;
        }

        if (freeMode) {
            // 文字价格免费，删除线显示原价
            tvPrice.setText(R.string.app_base_free);
            tvOriPrice.setText(getString(R.string.booking_unit_price,
                    DensityUtils.formatAmount(selectedTime.getPrice())));
            tvOriPrice.getPaint().setFlags(tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        } else {
            // The formatted activity price is passed both inside the full unit-price string and on
            // its own, along with a size of 20, to build the styled price text.
            String activityPrice = DensityUtils.formatAmount(selectedTime.getActivityPrice());
            tvPrice.setText(PriceSpanUtils.spanSymbolWithSize(activity,
                    getString(R.string.booking_unit_price, activityPrice), activityPrice, 20));

            // The original price is struck through only when it is positive and differs from the
            // activity price. With a price of 100 and an activity price of 80, 80 is shown large
            // and 100 is struck out; with both at 80 the original is hidden.
            if (selectedTime.getPrice() <= 0 || selectedTime.getPrice() == selectedTime.getActivityPrice()) {
                tvOriPrice.setVisibility(View.GONE);
            } else {
                tvOriPrice.setVisibility(View.VISIBLE);
                tvOriPrice.setText(getString(R.string.booking_unit_price,
                        DensityUtils.formatAmount(selectedTime.getPrice())));
                tvOriPrice.getPaint().setFlags(tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            }
        }

        updateButtons();
    }

    @SuppressLint("SetTextI18n")
    private void updateButtons() {
        if (selectedTime == null) {
            btnFreeApply.setEnabled(false);
            btnBooking.setEnabled(false);
            return;
        }
        if (freeMode) {
            // 免费申请
            btnFreeApply.setEnabled(personCount != 0);
            return;
        }
        // Example: an activity price of 30 with 3 people gives 90, and a discount whose maximum
        // amount is 10 brings it to 80, which formatTotal displays.
        double price = selectedTime.getActivityPrice() * personCount;
        if (selectedDiscount != null) {
            price = price - selectedDiscount.getMaxDiscountAmount();
        }
        tvTotalPrice.setText(DensityUtils.formatTotal(price));
        btnBooking.setEnabled(personCount != 0);
    }

    private void initTimeList() {
        // Tapping a slot records it, then asks for discounts that match its price and redraws the
        // prices.
        BookingTimeAdapter adapter = new BookingTimeAdapter(activity, bookingInfo.getTimeList(),
                R.layout.item_booking_time, timeEntity -> {
                    selectedTime = timeEntity;
                    requestDiscounts();
                    updatePrice();
                });
        recyclerTime.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerTime.setAdapter(adapter);
        // Nested scrolling is turned off so the grid scrolls with the outer NestedScrollView,
        // whose scroll listener drives the toolbar.
        recyclerTime.setNestedScrollingEnabled(false);
    }

    /**
     * Asks the presenter for discounts that apply to the current total. Nothing is requested in
     * free mode, and a missing slot or a non-positive price clears any discount instead.
     */
    private void requestDiscounts() {
        if (freeMode) {
            return;
        }
        if (selectedTime == null || selectedTime.getActivityPrice() <= 0) {
            clearDiscount();
            return;
        }
        // The amount sent is the total from PriceUtils.calcTotal for the activity price and person
        // count; the discount list then comes back through showDiscounts or showError.
        presenter.loadDiscounts(bookingInfo.getParkId(), 7,
                PriceUtils.calcTotal(selectedTime.getActivityPrice(), personCount));
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> list) {
        discounts = (ArrayList<PayOrderDiscountBean>) list;
        if (discounts == null || discounts.isEmpty()) {
            clearDiscount();
            return;
        }
        selectDiscount(0);
    }

    @Override
    public void showError(ErrorBean errorMsg) {
        clearDiscount();
    }

    @OnClick({R.id.tv_discount, R.id.btn_booking, R.id.btn_freeApply, R.id.iv_selectUser, R.id.tv_cardType,
            R.id.iv_selectPhone, R.id.tv_phoneAreaCode, R.id.rb_agree, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_discount:
                // The discount picker opens only when a non-empty list has been loaded.
                if (discounts == null || discounts.isEmpty()) {
                    break;
                }
                discountDialog = SelectDisAccountDialog.newInstance(discounts, discountIndex);
                discountDialog.setListener(this::selectDiscount);
                discountDialog.show(mChildFragmentManager);
                break;
            case R.id.btn_booking:
            case R.id.btn_freeApply:
                commitBooking();
                break;
            case R.id.iv_selectPhone:
                PermissionDialogs.requestContacts(this);
                break;
            case R.id.iv_selectUser:
                MyPeerActivity.startForResult(this, REQUEST_PEER_INFO, peerId);
                break;
            case R.id.rb_agree:
                // The radio button's own checked state is overwritten from agreeChecked on every
                // tap, which makes it act as a toggle.
                if (agreeChecked) {
                    rbAgree.setChecked(false);
                } else {
                    rbAgree.setChecked(true);
                }
                agreeChecked = !agreeChecked;
                break;
            case R.id.tv_cardType:
                // The wheel opens at the current card type. If selectedCardType is not an element
                // of cardTypes, indexOf returns -1 and that is passed on as the position.
                int cardTypePos = 0;
                if (selectedCardType != null) {
                    cardTypePos = cardTypes.indexOf(selectedCardType);
                }
                cardTypeDialog = new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                        .setData(cardTypes, null, null)
                        .setInitialIndex1(cardTypePos)
                        .setOnWheelSelectedListener((firstIndex, secondIndex, thirdIndex) -> {
                            selectedCardType = cardTypes.get(firstIndex);
                            tvCardType.setText(selectedCardType.getCardTypeName());
                        })
                        .build();
                cardTypeDialog.showDialog(mChildFragmentManager);
                break;
            case R.id.tv_phoneAreaCode:
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA_CODE);
                break;
            case R.id.tv_rule:
                // The rule page address comes back asynchronously through showRuleTip.
                presenter.loadRuleTip(bookingInfo.getParkId());
                AnalyticsUtils.trackEvent(activity, "noticeBooking");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PHONE_AREA_CODE) {
            String phoneAreaCode = data.getStringExtra("phone_area_code");
            if (!TextUtils.isEmpty(phoneAreaCode)) {
                tvPhoneAreaCode.setText(phoneAreaCode);
            }
        } else if (requestCode == REQUEST_PEER_INFO) {
            // Choosing a peer replaces every contact field and the peerId, so a later submission
            // uses that peer's details.
            PeerInfoBean.PeerInfoEntity peerInfo = data.getParcelableExtra("peer_info");
            if (peerInfo != null) {
                peerId = peerInfo.getId();
                etUserName.setText(peerInfo.getName());
                etUserName.setSelection(etUserName.getText().length());
                // Spaces are stripped from the peer's phone number before it is shown.
                etPhone.setText(peerInfo.getPhone().replaceAll(" ", ""));
                etIdNumber.setText(peerInfo.getIdCard());
                tvPhoneAreaCode.setText(peerInfo.getPhoneAreaCode());
                selectedCardType = BaseInfoCache.findCardType(peerInfo.getIdCardType(), cardTypes);
                if (selectedCardType != null) {
                    tvCardType.setText(selectedCardType.getCardTypeName());
                }
            }
        } else if (requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT) {
            // result of the contact picker
            Uri contactData = data.getData();
            String phoneNumber = DensityUtils.getPathFromUri(activity, contactData);
            etPhone.setText(phoneNumber);
        }
    }

    @Override
    public void onDetachView() {
        listener = null;
        presenter.unBindPresent();
        presenter = null;
        if (cardTypeDialog != null) {
            cardTypeDialog.dismiss();
        }
        if (discountDialog != null) {
            discountDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * Resets to the no-discount state: empties the loaded list, clears the selection with index
     * -1, shows the no-discount label and recomputes the total.
     */
    private void clearDiscount() {
        if (discounts != null) {
            discounts.clear();
        }
        selectedDiscount = null;
        discountIndex = -1;
        tvDiscount.setText(getString(R.string.not_discount_use));
        updateButtons();
    }

    /**
     * Applies the discount at the given position, or clears the selection for a negative position,
     * then refreshes the total.
     */
    private void selectDiscount(int position) {
        discountIndex = position;
        if (discountIndex >= 0) {
            selectedDiscount = discounts.get(position);
            // The label reads the economize text, then the amount with its unit, a colon and the
            // coupon name.
            String disAmount = DensityUtils.formatAmount(selectedDiscount.getMaxDiscountAmount())
                    + getString(R.string.app_base_yuan);
            String discountStr = getString(R.string.app_base_economize)
                    + disAmount + ":" + selectedDiscount.getCouponName();
            SpannableString spanStr = new SpannableString(discountStr);
            ForegroundColorSpan fontSpan = new ForegroundColorSpan(ContextCompat.getColor(activity,
                    R.color.ef9603));
            // Colours characters 1 through disAmount.length(), which covers exactly the amount
            // only when the economize text is one character long.
            spanStr.setSpan(fontSpan, 1, disAmount.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDiscount.setText(spanStr);
            updateButtons();
        } else {
            selectedDiscount = null;
            tvDiscount.setText(R.string.account_style);
            updateButtons();
        }
    }

    /**
     * Reads the trimmed form values after validation and sends them to one of two presenter calls
     * chosen by the mode. It relies on selectedCardType being set whenever validation passes.
     */
    private void commitBooking() {
        if (!validateForm()) {
            return;
        }
        String userName = etUserName.getText().toString().trim();
        String phoneAreaCode = tvPhoneAreaCode.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        int cardType = selectedCardType.getCardType();
        String idNumber = etIdNumber.getText().toString().trim();
        if (!freeMode) {
            presenter.submitOrder(parkItemId, bookingPjId, selectedTime.getId(), userName,
                    phoneAreaCode, phone, cardType, idNumber, personCount,
                    selectedDiscount != null ? selectedDiscount.getCouponGuid() : "");
            if (source == 0) {
                AnalyticsUtils.trackEvent(activity, "bookingProjectCommitOrder");
            } else if (source == 1) {
                AnalyticsUtils.trackEvent(activity, "bookingProjectCommitOrderTopic");
            }
        } else {
            // Free mode sends no coupon; the reply arrives in showNoCouponOrderResult instead of
            // showOrderResult.
            presenter.submitOrderNoCoupon(parkItemId, bookingPjId, selectedTime.getId(), userName,
                    phoneAreaCode, phone, cardType, idNumber, personCount);
        }
    }

    /**
     * Checks the form in a fixed order and reports only the first failure. A missing slot or zero
     * persons returns false without a message, since the buttons are already disabled in that
     * case.
     */
    private boolean validateForm() {
        if (selectedTime == null || personCount == 0) {
            return false;
        }
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.empty_name_err));
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.please_hint_phone));
            return false;
        }
        if (selectedCardType == null || TextUtils.isEmpty(tvCardType.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.person_idcard_type_error_tip));
            return false;
        }
        if (TextUtils.isEmpty(etIdNumber.getText().toString().trim())) {
            showSnackbarTip(getString(R.string.person_idcard_number_hint));
            return false;
        }
        // Phone format is checked only when the area code field reads exactly "+86"; other area
        // codes accept any non-empty number.
        if (tvPhoneAreaCode.getText().toString().trim().equals("+86") &&
                !DensityUtils.isValidPhone(etPhone.getText().toString().trim())) {
            showSnackbarTip(R.string.person_phone_error_tip);
            return false;
        }
        // ID number format is checked only for card type code 1, which is also the default card
        // type when none is cached.
        if (selectedCardType != null && selectedCardType.getCardType() == 1 &&
                !DensityUtils.isValidIdCard(etIdNumber.getText().toString().trim())) {
            showSnackbarTip(R.string.person_idcard_error_tip);
            return false;
        }
        if (!rbAgree.isChecked()) {
            showSnackbarTip(getString(R.string.please_agree_agreement));
            return false;
        }
        return true;
    }

    /**
     * Shows the details of an order that is already unpaid. The cancel action cancels that order
     * through the presenter, and the confirm action passes its id to the host's onCancelOrder.
     */
    private void showUnpaidOrderDialog(BookingOrderBean bookingOrderBean) {
        if (bookingOrderBean == null) {
            return;
        }

        UnpaidOrderDialogFragment orderFragment
                = new UnpaidOrderDialogFragment.Builder()
                .setTitle(getString(R.string.booking_unpaid_tip))
                .addItem(getString(R.string.booking_order_time,
                        bookingOrderBean.getBookingTimeStr()))
                .addItem(getString(R.string.booking_order_person, bookingOrderBean.getPerson()))
                .addItem(getString(R.string.booking_order_amount,
                        DensityUtils.formatAmount(bookingOrderBean.getAmount())))
                .setCancelListener(v -> presenter.cancelOrder(bookingOrderBean.getOrderId(),
                        bookingOrderBean.getOrderCategory()))
                .setConfirmListener(v -> listener.onCancelOrder(bookingOrderBean.getOrderId()))
                .build();
        orderFragment.show(mChildFragmentManager);
    }

    @Override
    public void setPresenter(@NonNull BookingContract.BookingPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideProgress() {
        dismiss();
    }

    @Override
    public void showProgress() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void showRuleTip(RuleTipBean bean) {
        NoticeWebActivity.start(activity, getString(R.string.payorder_booking_notice), bean.getUrl());
    }

    @Override
    public void showOrderResult(BookingOrderBean bookingOrderBean) {
        if (bookingOrderBean.isExistsUnPaidOrder()) {
            showUnpaidOrderDialog(bookingOrderBean);
        } else {
            listener.onPayOrder(bookingOrderBean.getOrderId());
        }
    }

    @Override
    public void showNoCouponOrderResult(BookingOrderBean bookingOrderBean) {
        listener.onOrderRefresh();
    }

    @Override
    public void onCancelSuccess() {
        showToastCenter(R.string.app_cancel_success);
    }

    @Override
    public void showCustomerInfo(CustomerBaseInfoBean bean) {
        String personId = bean.getIdCardNo();
        String personName = bean.getTrueName();
        String phone = bean.getPhoneNumber();
        String phoneAreaCode = bean.getPhoneAreaCode();
        int idCardType = bean.getIdCardType();
        mApplication.saveCacheData("personId", personId);
        mApplication.saveCacheData("personName", personName);
        mApplication.saveCacheData("login_phone", phone);
        mApplication.saveCacheData("phoneAreaCode", phoneAreaCode);
        mApplication.saveCacheData("idCardType", idCardType);
        fillUserInfo(personId, personName, phone, phoneAreaCode, idCardType);
    }

    /**
     * Callbacks the host activity must implement; onAttach enforces this, and order outcomes
     * always reach the host through them.
     */
    interface BookingListener {

        void onPayOrder(String orderId);

        void onCancelOrder(String orderId);

        void onOrderRefresh();

    }

}

/*
 * Confirms activation of a year card. onLogicPresenter parses the JSON "data" argument into a
 * YearCardBean and asks the presenter for the card's VIP info. showYearCardVip stores the reply in
 * vipInfo and fills the visitor form, amount and discount, and may lock the identity fields. The
 * notice links, the detail sheet and the submit all read vipInfo after that. The peer, area-code
 * and contact pickers return through onActivityResult into the same fields. On confirm, the form
 * is checked, serialised with Gson and encrypted, then sent to the presenter, whose success
 * callback opens payment and closes this screen.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.ticket.mvp.TicketInfoBean;
import com.cyrotec.ftthemepark.ticket.submit.adapter.BuyDetailAdapter;
import com.cyrotec.ftthemepark.ticket.submit.mvp.DetailBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketPostBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardBean;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardVipBean;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearUpgradeContract;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description :确认激活页面
 */
public class YearCardOrderFragment extends BaseHttpFragment implements YearUpgradeContract.View
{
    /**
     * These request codes go to the pickers, and onActivityResult tells the three kinds of result
     * apart by them.
     */
    public static final int REQUEST_CONTACT = 1;
    public static final int REQUEST_AREA_CODE = 2;
    public static final int REQUEST_PEER = 3;

    public static String TAG = YearCardOrderFragment.class.getSimpleName();

    /**
     * Each rule key is sent to fetchRuleTip together with vipInfo's park id, and the reply arrives
     * in showRuleTip.
     */
    public static String IN_PARK_TIPS_KEY = "Ticket.InParkTips";

    public static String TICKET_TIPS_KEY =  "TicketTips";

    @BindView(R.id.tv_go_know)
    TextView tvGoKnow;
    @BindView(R.id.tv_buy_know)
    TextView tvBuyKnow;
    @BindView(R.id.iv_booking_info)
    ImageView iv_booking_info;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.iv_right_into) ImageView iv_right_into;
    @BindView(R.id.tv_card_type) TextView tvCardType;
    @BindView(R.id.et_card_number) EditText etCardNumber;
    @BindView(R.id.tv_area_code) TextView tvAreaCode;
    @BindView(R.id.ll_area_code) LinearLayout llAreaCode;
    @BindView(R.id.tv_phone) EditText etPhone;
    @BindView(R.id.iv_phone) ImageView iv_phone;
    @BindView(R.id.iv_agree) AppCompatRadioButton ivAgree;
    @BindView(R.id.recycle_view) RecyclerView recycleView;
    @BindView(R.id.tv_amount) TextView tvAmount;
    @BindView(R.id.tv_confirm) TextView tvConfirm;

    @BindView(R.id.tv_preferential) TextView tvPreferential;
    @BindView(R.id.ll_preferential) LinearLayout llPreferential;
    @BindView(R.id.tv_activation) TextView tvActivation;
    @BindView(R.id.ll_peer_person) LinearLayout llPeerPerson;

    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.no_net_id)
    View viewNotNet;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Set through setPresenter, which rejects null. The presenter is used for the card-info
     * request, the rule tips and the order submit.
     */
    private YearUpgradeContract.Presenter presenter;


    /**
     * Holds the ticket entries for the detail sheet. showYearCardVip replaces its contents with
     * the single ticket of each response.
     */
    private ArrayList<TicketInfoBean.TicketListEntity> ticketList = new ArrayList<>();
    @BindView(R.id.ctv_ticketDetail)
    CheckedTextView ctv_ticketDetail;
    private BuyDetailAdapter ticketDetailAdapter;
    /**
     * Rows handed to BuyDetailAdapter. They are rebuilt from ticketList and the redeem code every
     * time the sheet opens.
     */
    private List<DetailBean> detailItems = new ArrayList<>();

    /**
     * Set by a notice click just before fetchRuleTip, then read in showRuleTip to name the article
     * page.
     */
    private String pageTitle = "";
    /**
     * Tracks the agreement button and starts as true. The iv_agree click sets the button from this
     * flag and then flips it.
     */
    private boolean agreeChecked = true;
    /**
     * Passed to the peer picker. It starts at -1, becomes the cached login id in onLogicPresenter,
     * and becomes the chosen peer's id after a pick.
     */
    private int peerId = -1;

    private List<BaseInfoBean.CardTypeEntity> cardTypes;    //证件类型

    private SelectWheelDialogFragment cardTypeDialog; //证件类型选择

    private BaseInfoBean.CardTypeEntity selectedCardType; //已选中的证件类型

    private PeerInfoBean.PeerInfoEntity peerInfo;

    /**
     * Parsed from the "data" argument. It supplies the ids for both requests and the in-park date.
     */
    private YearCardBean cardBean;

    /**
     * Null until showYearCardVip runs.
     */
    private YearCardVipBean vipInfo;

    @BindView(R.id.bsl_bottomSheetLayout)
    BottomSheetLayout bsl_bottomSheetLayout;

    /**
     * Called at start and from the retry button. The reply arrives in showYearCardVip, or in
     * onLoadFail on error.
     */
    private void requestCardInfo()
    {
        presenter.queryYearCardVip(cardBean.getTicketTypeId(),cardBean.getOutOrderId(),cardBean.getOutOrderDetailCodeId());
    }

    /**
     * Only the name and the agreement box are checked. Phone, area code and id number are sent as
     * typed, trimmed.
     */
    private void submitOrder()
    {
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            showToastCenter(getString(R.string.empty_name_err));
            return;
        }

        if (!ivAgree.isChecked()) {
            showToastCenter(getString(R.string.please_agree_agreement));
            return;
        }

        OrderTicketPostBean bean = new OrderTicketPostBean();
        // The ticket list is sent as an empty JSON array. The card's order ids go as separate
        // presenter arguments below.
        bean.setTicketInfoListJson("[]");
        bean.setPlanInParkDate(cardBean.getSelectDateStr());
        bean.setCustomerName(etUserName.getText().toString().trim());
        bean.setPhoneAreaCode(tvAreaCode.getText().toString().trim());
        bean.setPhoneNumber(etPhone.getText().toString().trim());
        bean.setIdCardNo(etCardNumber.getText().toString().trim());
        // The selected type; with none, the one vipInfo (set only in showYearCardVip) carries.
        bean.setIdCardType(selectedCardType != null ? selectedCardType.getCardType() : vipInfo.getCustInfo().getIdCardType());

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // With no cached token (default "") the one-argument encrypt is used. Otherwise the 16
        // characters at indexes 56 to 71 of the token are the second argument.
        String loginToken = (String) ThemeParkApplication.getInstance().getCacheData("login_token", "");
        String base64Result = "";
        try {
            if ("".equals(loginToken)) {
                base64Result = CryptoUtils.encrypt(json);
            } else {
                // A token shorter than 72 characters throws here. The catch then prints the
                // trace and skips the submit.
                base64Result = CryptoUtils.encrypt(json,loginToken.substring(56,72));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The reply comes back in showOrderResult on success, or in onLoadFail on error.
        presenter.submitTicketOrder(base64Result,"False","",cardBean.getOutOrderId(),cardBean.getOutOrderDetailCodeId());
    }

    @Override
    public void showOrderResult(OrderTicketResultBean bean) {
        // Opens payment for the returned order category and id, calls ActivityUtils.exitPayActs,
        // then finishes the host activity.
        PayOrderActivity.start(getContext(), bean.getOrderCategory(), bean.getOrderId(),true);
        ActivityUtils.exitPayActs();
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch requires RESULT_OK, so a cancelled picker leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_AREA_CODE) {
            //选择区号
            String phoneAreaCode = data.getStringExtra("phone_area_code");
            // An empty area code keeps the current one.
            if (!TextUtils.isEmpty(phoneAreaCode)) {
                tvAreaCode.setText(phoneAreaCode);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PEER) {
            //选择同行人
            peerInfo = data.getParcelableExtra("peer_info");

            // A chosen peer overwrites the name, phone, id number and area code, and the cursor
            // moves to the end of the name.
            if (peerInfo != null ) {
                peerId = peerInfo.getId();
                etUserName.setText(peerInfo.getName());
                etUserName.setSelection(etUserName.getText().length());

                // Spaces are removed from the peer's phone, so "138 0000 0000" becomes
                // "13800000000".
                etPhone.setText(peerInfo.getPhone().replaceAll(" ",""));
                etCardNumber.setText(peerInfo.getIdCard());
                tvAreaCode.setText(peerInfo.getPhoneAreaCode());

                // If the peer's type is not in cardTypes, selectedCardType becomes null while the
                // label keeps its old text. submitOrder then uses vipInfo's type.
                selectedCardType = BaseInfoCache.findCardType(peerInfo.getIdCardType(),cardTypes);
                if (selectedCardType != null) {
                    tvCardType.setText(selectedCardType.getCardTypeName());
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CONTACT) {
            //查询系统通讯录
            Uri contactData = data.getData();
            // The phone is read from the picked contact's URI and replaces the current phone text.
            String phone = DensityUtils.getContactPhone(getActivity(), contactData);
            etPhone.setText(phone);
        }
    }

    @Override
    public void onDetachView() {
        // The wheel dialog is dismissed only if it is still attached.
        presenter.unBindPresent();

        if (cardTypeDialog != null && cardTypeDialog.isAdded()) {
            cardTypeDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Code -1999999 hides the sheet and the bottom bar and shows the no-network view, whose
        // net_btn calls requestCardInfo again. For every code, the loading dialog closes and the
        // error goes to mDataErrDelegate.
        if (errorBean.getErrCode () == -1999999) {
            bsl_bottomSheetLayout.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            viewNotNet.setVisibility(View.VISIBLE);
        }

        dismiss();

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {

        // Card types are loaded first, because the default-type lookup below and the wheel dialog
        // both read them.
        cardTypes = BaseInfoCache.loadCardTypes(getActivity());

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        String data = getArguments().getString("data");
        cardBean = JsonUtils.fromJson(data,YearCardBean.class);
        // The default type comes from the cached idCardType, which is 1 if none is cached. It is
        // null if that type is not in cardTypes.
        selectedCardType = BaseInfoCache.findCardType((int)mApplication.getCacheData("idCardType",1), cardTypes);
        // The cached login_id, default "0", becomes a string through + "" and is then parsed to an
        // int.
        peerId = Integer.valueOf(mApplication.getCacheData("login_id", "0")+"");
        // Runs last, after cardBean is parsed, because the request reads its ids.
        requestCardInfo();
    }

    /**
     * A single handler covers every clickable view here. net_btn belongs to the no-network view.
     */
    @OnClick({R.id.ctv_ticketDetail,R.id.tv_go_know, R.id.tv_buy_know, R.id.iv_agree, R.id.ll_area_code,
            R.id.tv_confirm, R.id.tv_card_type, R.id.iv_phone, R.id.iv_booking_info,R.id.net_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctv_ticketDetail:
                // Acts only when the checked state and bsl_bottomSheetLayout.isSheetShowing() agree.
                // Any other combination leaves both as they are.
                if (ctv_ticketDetail.isChecked() && bsl_bottomSheetLayout.isSheetShowing()) {
                    bsl_bottomSheetLayout.dismissSheet();
                    ctv_ticketDetail.setChecked(false);
                } else if (!ctv_ticketDetail.isChecked() && !bsl_bottomSheetLayout.isSheetShowing()){
                    showTicketDetailSheet();
                    ctv_ticketDetail.setChecked(true);
                }
                break;
            //入园须知
            case R.id.tv_go_know:
                // pageTitle is set before the request so that showRuleTip can label the page it
                // opens.
                pageTitle = getString(R.string.ticket_park_notice);
                presenter.fetchRuleTip(vipInfo.getParkId(), IN_PARK_TIPS_KEY);
                break;
            //购票须知
            case R.id.tv_buy_know:
                pageTitle = getString(R.string.buy_ticket_knows);
                presenter.fetchRuleTip(vipInfo.getParkId(), TICKET_TIPS_KEY);
                break;

            case R.id.iv_booking_info: //选择同行人
                // The current peerId goes to the picker, and the result returns under
                // REQUEST_PEER.
                MyPeerActivity.startForResult(YearCardOrderFragment.this, REQUEST_PEER,peerId);
                break;

            case R.id.ll_area_code: //选择手机区号
                PhoneAreaCodeActivity.startFromFragment(YearCardOrderFragment.this, REQUEST_AREA_CODE);
                break;

            case R.id.iv_agree:
                // The button is driven by agreeChecked, not by the view's own state, and then the
                // flag flips. For example, true sets the button unchecked and the flag becomes
                // false.
                if (agreeChecked) {
                    ivAgree.setChecked(false);
                } else {
                    ivAgree.setChecked(true);
                }
                agreeChecked = !agreeChecked;
                break;

            case R.id.iv_phone: //选择本地联系人

                RxPermissions requester = new RxPermissions(getActivity());
                // With READ_CONTACTS granted, this opens the system contact picker, whose result
                // returns as REQUEST_CONTACT. Otherwise it shows a tip and opens this app's
                // details page in system settings.
                requester.request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),REQUEST_CONTACT);
                    } else {
                        showSnackbarTip("请打开读取联系人权限");
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.tv_card_type: //选择证件类型
                // The wheel starts at the selected type's index in cardTypes, or at 0 when no type
                // is selected.
                int selectedPosition = 0;
                if (selectedCardType != null) {
                    selectedPosition = cardTypes.indexOf(selectedCardType);
                }

                cardTypeDialog = new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>().setData(cardTypes,null,null)
                        .setInitialIndex1(selectedPosition).setOnWheelSelectedListener((firstIndex, secondIndex, thirdIndex) -> {
                            // firstIndex is an index into cardTypes, the same list given to setData.
                            selectedCardType = cardTypes.get(firstIndex);
                            tvCardType.setText(selectedCardType.getCardTypeName());
                        }).build();
                // Shown with the child fragment manager. onDetachView dismisses it if it is still
                // added.
                cardTypeDialog.showDialog(mChildFragmentManager);
                break;

            case R.id.tv_confirm: //构建并提交门票订单
                submitOrder();
                break;
            case R.id.net_btn:
                // Retry after a failed load, from the no-network view.
                requestCardInfo();
                break;
        }
    }

    @Override
    public void showLoading(String loadStr) {
        show(loadStr);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showYearCardVip(YearCardVipBean yearCardVipBean) {

        // Stored first, because the code below and the later click handlers read vipInfo.
        this.vipInfo = yearCardVipBean;
        // Reverses the no-network layout that onLoadFail may have shown.
        bsl_bottomSheetLayout.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        viewNotNet.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(yearCardVipBean.getParkName())) {
            tvName.setText(yearCardVipBean.getParkName());
        }

        if (yearCardVipBean.getCustInfo() != null && !TextUtils.isEmpty(yearCardVipBean.getCustInfo().getPlanInParkDate())) {
            // Shown only when custInfo has a plan date, but the text uses cardBean's selected date
            // followed by its weekday.
            tvDate.setText(getString(R.string.payorder_date,cardBean.getSelectDateStr()+"  "+DensityUtils.getWeekDay(cardBean.getSelectDateStr())));
        }

        // Cleared first, so each response (including retries) leaves only its own entry in the
        // detail sheet.
        ticketList.clear();
        ticketList.add(yearCardVipBean.getTicketInfo());

        if (yearCardVipBean.getRedeemCode() != null)
        {
            // The amount is shown as returned, without formatAmount.
            tvPreferential.setText(vipInfo.getRedeemCode().getBenefitsTitle()+"  -\u00a5"+(vipInfo.getRedeemCode().getDiscountAmount()));
        }

        // Each custInfo field is applied only when it is non-empty, so empty values keep what the
        // form already holds.
        if (yearCardVipBean.getCustInfo() != null && !TextUtils.isEmpty(yearCardVipBean.getCustInfo().getCustomerName())) {
            etUserName.setText(yearCardVipBean.getCustInfo().getCustomerName());
            etUserName.setSelection(etUserName.getText().toString().length());
        }

        if (yearCardVipBean.getCustInfo() != null && !TextUtils.isEmpty(yearCardVipBean.getCustInfo().getCustomerPhoneAreaCode())) {
            tvAreaCode.setText(yearCardVipBean.getCustInfo().getCustomerPhoneAreaCode());
        }

        if (yearCardVipBean.getCustInfo() != null && !TextUtils.isEmpty(yearCardVipBean.getCustInfo().getCustomerPhoneNumber())) {
            etPhone.setText(yearCardVipBean.getCustInfo().getCustomerPhoneNumber());
        }

        // The same lookup runs up to three times. A type not found in cardTypes leaves the label
        // and the selected type unchanged.
        if (yearCardVipBean.getCustInfo() != null && BaseInfoCache.findCardType(yearCardVipBean.getCustInfo().getIdCardType(),cardTypes) != null && !TextUtils.isEmpty(BaseInfoCache.findCardType(yearCardVipBean.getCustInfo().getIdCardType(),cardTypes).getCardTypeName()) ) {
            selectedCardType = BaseInfoCache.findCardType(yearCardVipBean.getCustInfo().getIdCardType(),cardTypes);
            tvCardType.setText(selectedCardType.getCardTypeName());
        }

        if (yearCardVipBean.getCustInfo() != null && !TextUtils.isEmpty(yearCardVipBean.getCustInfo().getPid())) {
            etCardNumber.setText(yearCardVipBean.getCustInfo().getPid());
        }
        // The total is formatted by DensityUtils.formatAmount, and + "" turns it into a String.
        tvAmount.setText(DensityUtils.formatAmount(vipInfo.getTotalAmount())+"");
        // When true, this disables the name, phone, area-code, card-type and id-number fields and
        // hides the peer, contact and card-type buttons. Nothing here enables them again.
        if (yearCardVipBean.isMustUseOrderIDNumberActiveVipcard()) {    //true锁定
            iv_booking_info.setVisibility(View.GONE);   //选择常用人按钮隐藏
            etUserName.setEnabled(false);

            llAreaCode.setEnabled(false);
            etPhone.setEnabled(false);
            iv_phone.setVisibility(View.GONE);  //选择通讯录按钮隐藏

            tvCardType.setEnabled(false);
            etCardNumber.setEnabled(false);
            iv_right_into.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRuleTip(RuleTipBean body) {
        // The tips value is passed as "url" and pageTitle as "name".
        Intent intent = new Intent(getActivity(), ArticleNewDetailActivity.class);
        intent.putExtra("url",body.getTips());
        intent.putExtra("name",pageTitle);
        intent.putExtra("type",true);
        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_year_card_order;
    }

    /**
     * The JSON string is kept in the arguments so that onLogicPresenter can read it back.
     */
    public static YearCardOrderFragment newInstance(String data)
    {
        YearCardOrderFragment fragment = new YearCardOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull YearUpgradeContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    private void showTicketDetailSheet()
    {
        // Rebuilt on each open, with one row per ticket showing its name and no price.
        detailItems.clear();
        for (TicketInfoBean.TicketListEntity entity : ticketList) {
            DetailBean item = new DetailBean();
            item.setName(entity.getTicketTypeName());
            detailItems.add(item);
        }

        // The redeem line is added only when getRedeemCode is non-null.
        if (vipInfo.getRedeemCode() != null) {
            DetailBean item = new DetailBean();
            item.setName(vipInfo.getRedeemCode().getBenefitsTitle());
            item.setPrice("-\u00a5"+(DensityUtils.formatAmount(vipInfo.getRedeemCode().getDiscountAmount())));
            detailItems.add(item);
        }
        // Returns before inflating when the fragment has no activity, after the rows are already
        // rebuilt.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The decor view serves only as the inflation parent. Passing false leaves the sheet
        // detached until it is shown.
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        View sheet = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_buy_detail, contentView, false);

        RecyclerView recyclerView = (RecyclerView) sheet.findViewById(R.id.recycle_view);
        ImageView ivClose = (ImageView) sheet.findViewById(R.id.iv_close);
        // The close icon dismisses the sheet, which fires the dismissed listener below and
        // unchecks the toggle.
        ivClose.setOnClickListener(view -> bsl_bottomSheetLayout.dismissSheet());

        ticketDetailAdapter = new BuyDetailAdapter(R.layout.item_ticket_detail, detailItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ticketDetailAdapter);

        // A listener is added on every open. It unchecks the toggle whenever the sheet is
        // dismissed.
        bsl_bottomSheetLayout.addOnSheetDismissedListener(layout -> {
            bsl_bottomSheetLayout.dismissSheet();
            ctv_ticketDetail.setChecked(false);
        });

        // If a sheet is already showing, it is dismissed instead. Otherwise the sheet shows only
        // when there is at least one row.
        if (bsl_bottomSheetLayout.isSheetShowing()) {
            bsl_bottomSheetLayout.dismissSheet();
        } else if (detailItems.size() != 0){
            bsl_bottomSheetLayout.showWithSheetView(sheet);
        }
    }
}

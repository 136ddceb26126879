/*
 * Shows one rental order's detail screen. It asks the presenter for the order and its refund tip,
 * fills a fixed header, and then inflates ViewStub sections chosen by the order's status code:
 * renter info, order info, service barcode, cost detail, deposit return and refund. The presenter
 * answers through the View callbacks (showOrderDetail, showRefundTip, countdown ticks, success
 * and failure), and every click goes through one onClick switch. detailBean holds the last loaded
 * order and is read by the click handlers and detail toggles. The host activity must implement
 * RentOrderDetailView, which switches its title-bar buttons, and it calls checkRefundStatus or
 * loadOrderDetail to reach the presenter's cancelOrder or finishOrder.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.adapter.RentOrderDiscountAdapter;
import com.cyrotec.ftthemepark.onlinerent.rentorder.adapter.RentOrderTopDiscountAdapter;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailBean;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailContract;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderRefundTipBean;
import com.cyrotec.ftthemepark.order.eventbus.OrderDeleteBusBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each ViewStub section is inflated at most once per view. Its child fields stay null until the
 * matching init method runs, so code that touches them either calls that init first or checks for
 * null.
 */
public class RentOrderDetailFragment extends BaseLoadDataHttpFragment implements RentOrderDetailContract.View, View.OnClickListener {

	public static String TAG = RentOrderDetailFragment.class.getSimpleName();

	/**
	 * Content root, made visible only in showOrderDetail once an order has loaded.
	 */
	@BindView(R.id.base_view)
	LinearLayout base_view;

	@BindView(R.id.ll_topCoupon)
	LinearLayout ll_topCoupon;
	@BindView(R.id.rcv_topDiscount)
	RecyclerView rcv_topDiscount;
	@BindView(R.id.tv_order_name)
	TextView tv_order_name;
	@BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_billingType)
    TextView tv_billingType;
    @BindView(R.id.tv_countPrice)
    TextView tv_countPrice;
	@BindView(R.id.tv_billingRule)
	TextView tv_billingRule;

    @BindView(R.id.tv_depositAmount)
    TextView tv_depositAmount;

	@BindView(R.id.ll_hot_time)
	LinearLayout ll_hot_time;
	@BindView(R.id.count_down_title1)
	TextView count_down_title1;
    @BindView(R.id.tv_hours)
    TextView tv_hours;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
	@BindView(R.id.count_down_title2)
	TextView count_down_title2;

	@BindView(R.id.rl_pay)
	RelativeLayout rl_pay;
	@BindView(R.id.tv_pay_amount)
	TextView tv_pay_amount;
	@BindView(R.id.tv_pay)
    TextView tv_pay;

	/**
	 * Bottom bar holding tv_refund; updateRefundButton shows it only for status 1.
	 */
	@BindView(R.id.ll_button)
	LinearLayout ll_button;
	@BindView(R.id.tv_refund)
	TextView tv_refund;

	//客户信息
	private LinearLayout nameLayout;
	private TextView nameText;
	private TextView phoneText;
	private ImageView showNumberIcon;
	/**
	 * The parity decides what the next click on the eye icon does: even reveals the full name, odd
	 * masks it again. It starts at 0, so the first click reveals.
	 */
	private int clickCount = 0;

    //费用明细
    private LinearLayout storeNameLayout;
    private LinearLayout getTimeLayout;
    private LinearLayout backTimeLayout;
    private LinearLayout countMoneyTimeLayout;
    private LinearLayout overTimeLayout;
    private LinearLayout overtimeMoneyLayout;
    private LinearLayout breakRuleLayout;
    private LinearLayout rentCouponLayout;
    private LinearLayout totalMoneyLayout;

    private TextView storeNameText;
    private TextView getTimeText;
    private TextView backTimeText;
    private TextView countMoneyTimeText;
    private TextView overTimeText;
    private TextView countMoneyText;
    private TextView overtimeMoneyText;
    private TextView breakRuleMoneyText;
    private TextView breakCouponTipText;
    private TextView totalMoneyText;

    private RecyclerView rentDiscountList;

    //押金返还
    private LinearLayout refundDepositLayout;
    private TextView depositReturnTypeText;
    private TextView depositReturnMoneyText;
    private LinearLayout depositReturnDateLayout;
    private TextView depositReturnDateText;

    //订单信息
    private TextView orderNumberText;
    private TextView copyButton;
    private TextView orderParkText;
    private TextView orderDateText;

    //小票
    private View travellerInfoView;
    private View moneyDetailView;
    private View refundDepositView;
    private View orderInfoView;

    //未完成订单小票
    private View qrInfoView;
    private ImageView qrImage;
    private TextView qrCodeText;
    private TextView qrTipText;
    private RelativeLayout carNumberLayout;
    private TextView carNumberText;
    private TextView qrStoreText;
    private TextView qrCallText;
    //租借未归还
    private ViewStub qrInfoStub;
    private LinearLayout qrTimeLayout;
    private TextView qrGetTimeText;
    private TextView qrBackTimeText;
    private TextView qrOvertimeTipText;

    //已关闭订单
    private View refundView;
    private LinearLayout refundReasonLayout;
    private TextView refundReasonText;
    private TextView refundMoneyText;
    private LinearLayout serviceChargeLayout;
    private TextView serviceChargeText;
    private LinearLayout refundDateLayout;
    private TextView refundDateText;
    private LinearLayout payWayLayout;
    private TextView payWayText;

    //详情打开关闭按钮
    private TextView openRefundDepositDetailView;
    private TextView openMoneyDetailView;
    private TextView openRefundDetailView;

    /**
     * Set through setPresenter and nulled in onDetachView.
     */
    private RentOrderDetailContract.Presenter presenter;
    /**
     * Last order passed to showOrderDetail; null until the first successful load.
     */
    private RentOrderDetailBean detailBean;
    /**
     * Stays null until showRefundTip is called, so the tv_refund handler has a branch that does
     * not need it.
     */
    private RentOrderRefundTipBean refundTipBean;
    private String orderId;
    
    private RentOrderDetailView listener;

    /**
     * Pending delayed reload started by showCountdownEnd; cancelled in onDetachView.
     */
    private Subscription reloadSubscription;

    /**
     * Filled by updateRenterInfo: the bare number for +86, otherwise the number formatted together
     * with its area code.
     */
    private String renterPhoneNumber = null;
    /**
     * Rebuilt on every load with the single rental store, then handed to the map screen from the
     * tv_qr_store click.
     */
    private ArrayList<ServiceFacListBean> serviceFacList;

    /**
     * Stores the order id under "order_id", the key onLogicPresenter reads back. Arguments survive
     * when the system recreates the fragment.
     */
    public static RentOrderDetailFragment newInstance(String orderId) {
        RentOrderDetailFragment fragment = new RentOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host does not implement the callback interface, so later
        // uses of listener need no null check.
        if (!(context instanceof RentOrderDetailView)) {
            throw new RuntimeException(context.toString()
                    + " must implement RentOrderDetailListener");
        }
        listener = (RentOrderDetailView) context;
    }

    /**
     * The null check matters because a ViewStub removes itself from the hierarchy when inflated,
     * and a second inflate call throws. The view inflated on the first load is reused by later
     * loads; the other init methods follow the same pattern.
     */
    private void initTravellerInfoView() {
        if (travellerInfoView == null) {
            ViewStub travellerInfoStub = (ViewStub) rootView.findViewById(R.id.traveller_info_id);
            travellerInfoView = travellerInfoStub.inflate();
            nameLayout = (LinearLayout) travellerInfoView.findViewById(R.id.ll_name);
            nameText = (TextView) travellerInfoView.findViewById(R.id.tv_name);
            phoneText = (TextView) travellerInfoView.findViewById(R.id.tv_phone);

            showNumberIcon = (ImageView) travellerInfoView.findViewById(R.id.iv_show_number);
        }
    }

    /**
     * setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to the
     * icon's minimum size first; without them the arrow would not show.
     */
    private void setRightDrawable(TextView textView, int resId) {
        Drawable detailIcon = getResources().getDrawable(resId);
        detailIcon.setBounds(0, 0, detailIcon.getMinimumWidth(), detailIcon.getMinimumHeight());
        textView.setCompoundDrawables(null, null, detailIcon, null);
    }

    /**
     * Called only from showFinishedOrder. Besides binding the cost rows, it wires the detail
     * toggle button to onClick.
     */
    private void initMoneyDetailView() {
        if (moneyDetailView == null) {
            ViewStub moneyDetailStub = (ViewStub) rootView.findViewById(R.id.moneydetail_id);
            moneyDetailView = moneyDetailStub.inflate();

            openMoneyDetailView = (TextView) moneyDetailView.findViewById(R.id.open_money_detail);
            storeNameLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_store_name);
            storeNameText = (TextView) moneyDetailView.findViewById(R.id.tv_store_name);
            getTimeLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_get_time);
            getTimeText = (TextView) moneyDetailView.findViewById(R.id.tv_get_time);
            backTimeLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_back_time);
            backTimeText = (TextView) moneyDetailView.findViewById(R.id.tv_back_time);
            countMoneyTimeLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_count_money_time);
            countMoneyTimeText = (TextView) moneyDetailView.findViewById(R.id.tv_count_money_time);
            overTimeLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_over_time);
            overTimeText = (TextView) moneyDetailView.findViewById(R.id.tv_over_time);
            countMoneyText = (TextView) moneyDetailView.findViewById(R.id.tv_count_money);
            overtimeMoneyLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_overtime_money);
            overtimeMoneyText = (TextView) moneyDetailView.findViewById(R.id.tv_overtime_money);
            breakRuleLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_break_rule);
            breakRuleMoneyText = (TextView) moneyDetailView.findViewById(R.id.tv_break_rule_money);

            rentCouponLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_rent_coupon);

            rentDiscountList = (RecyclerView) moneyDetailView.findViewById(R.id.rcv_rent_discount);
            breakCouponTipText = (TextView) moneyDetailView.findViewById(R.id.tv_break_coupon_tip);

            totalMoneyLayout = (LinearLayout) moneyDetailView.findViewById(R.id.ll_total_money);
            totalMoneyText = (TextView) moneyDetailView.findViewById(R.id.tv_total_money);
            openMoneyDetailView.setOnClickListener(this);
        }

    }

    /**
     * Used for status 1, status 7 and any unrecognised status. The tv_qr_store listener is
     * attached here, while the tv_qr_call listener is attached in showUsingOrder.
     */
    private void initQrInfoView() {
        if (qrInfoView == null) {
            qrInfoStub = (ViewStub) rootView.findViewById(R.id.rent_qrm_info_id);
            qrInfoView = qrInfoStub.inflate();
            qrImage = (ImageView) qrInfoView.findViewById(R.id.rent_qr_img);
            qrCodeText = (TextView)qrInfoView. findViewById(R.id.rent_qr_code);
            qrTipText = (TextView) qrInfoView.findViewById(R.id.rent_qr_tip);
            carNumberLayout = (RelativeLayout) qrInfoView.findViewById(R.id.rl_car_number);
            carNumberText = (TextView) qrInfoView.findViewById(R.id.tv_car_number);

            qrStoreText = (TextView) qrInfoView.findViewById(R.id.tv_qr_store);
            qrCallText = (TextView) qrInfoView.findViewById(R.id.tv_qr_call);

            qrTimeLayout = (LinearLayout) qrInfoView.findViewById(R.id.ll_qr_time);
            qrGetTimeText = (TextView) qrInfoView.findViewById(R.id.tv_qr_get_time);
            qrBackTimeText = (TextView) qrInfoView.findViewById(R.id.tv_qr_back_time);
            qrOvertimeTipText = (TextView) qrInfoView.findViewById(R.id.tv_qr_tip);

            qrStoreText.setOnClickListener(this);
        }
    }

    private void initOrderInfoView() {
        if (orderInfoView == null) {
            ViewStub orderInfoStub = (ViewStub) rootView.findViewById(R.id.order_info_id);
            orderInfoView = orderInfoStub.inflate();
            orderNumberText = (TextView) orderInfoView.findViewById(R.id.tv_order_number);
            copyButton = (TextView) orderInfoView.findViewById(R.id.bt_copy);
            orderParkText = (TextView) orderInfoView.findViewById(R.id.tv_order_park);
            orderDateText = (TextView) orderInfoView.findViewById(R.id.tv_order_date);
            payWayLayout = (LinearLayout) orderInfoView.findViewById(R.id.ll_payway_layout);
            payWayText = (TextView) orderInfoView.findViewById(R.id.tv_pay_way);
        }
    }

    /**
     * Inflated only for finished orders; the toggle button opens and closes the deposit return
     * rows.
     */
    private void initRefundDepositView() {
        if (refundDepositView == null) {
            ViewStub refundDepositStub = (ViewStub) rootView.findViewById(R.id.refuse_deposit_id);
            refundDepositView = refundDepositStub.inflate();

            refundDepositLayout = (LinearLayout) refundDepositView.findViewById(R.id.ll_refund_deposit_type);
            openRefundDepositDetailView = (TextView) refundDepositView.findViewById(R.id.open_refund_deposit_detail);
            depositReturnTypeText = (TextView) refundDepositView.findViewById(R.id.tv_refund_deposit_type);
            depositReturnMoneyText = (TextView) refundDepositView.findViewById(R.id.tv_refund_deposit_money);
            depositReturnDateLayout = (LinearLayout) refundDepositView.findViewById(R.id.ll_refund_deposit_date);
            depositReturnDateText = (TextView) refundDepositView.findViewById(R.id.tv_refund_deposit_date);

            openRefundDepositDetailView.setOnClickListener(this);
        }
    }

    /**
     * Inflated for closed orders, and for finished orders that carry a refund amount.
     */
    private void initRefundView() {
        if (refundView == null) {
            ViewStub refundStub = (ViewStub) rootView.findViewById(R.id.refuse_id);
            refundView = refundStub.inflate();

            openRefundDetailView = (TextView) refundView.findViewById(R.id.open_refund_detail);
            refundReasonLayout = (LinearLayout) refundView.findViewById(R.id.ll_refund_reason);
            refundReasonText = (TextView) refundView.findViewById(R.id.tv_refund_reason);

            serviceChargeLayout = (LinearLayout) refundView.findViewById(R.id.ll_service_charge);
            serviceChargeText = (TextView) refundView.findViewById(R.id.tv_service_charge);

            refundMoneyText = (TextView) refundView.findViewById(R.id.tv_refund_money);
            refundDateLayout = (LinearLayout) refundView.findViewById(R.id.ll_refund_date);
            refundDateText = (TextView)refundView.findViewById(R.id.tv_refund_date);


            openRefundDetailView.setOnClickListener(this);
        }
    }

    /*
        onClick : 事件分发处理
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Copies the text currently shown in orderNumberText, which every show* method sets
            // from getOrderId.
            case R.id.bt_copy: // 复制订单号
                ClipboardManager cmb = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, orderNumberText.getText()));

                Toast.makeText(getContext(), R.string.app_base_copy_success, Toast.LENGTH_SHORT).show();

                break;
            case R.id.open_money_detail: // 费用明细 打开/收起

                toggleMoneyDetail();

                break;
            case R.id.open_refund_detail: // 退款申请 打开/收起

                toggleRefundDetail();

                break;
            case R.id.open_refund_deposit_detail: // 押金返还 打开/收起

                toggleRefundDepositDetail();

                break;

            // An empty store phone returns without doing anything. ACTION_DIAL only opens the
            // dialer with the number filled in, so no call permission is needed.
            case R.id.tv_qr_call: // 拨打门店电话

                String qrPhoneNumber = detailBean.getRentStoreTel();
                if (TextUtils.isEmpty(qrPhoneNumber)) {
                    return;
                }

                startActivity(new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+qrPhoneNumber)));

                break;
            // Opens the map with the park id turned into a string and the one-store list built by
            // initServiceFacList during the last load.
            case R.id.tv_qr_store: // 取还门店

                ProjectMapActivity.startMapList(getContext(), detailBean.getParkId() + "", getString(R.string.rental_get_back_store), serviceFacList, 0);

                break;
            // Retry sends the same two requests as onLogicPresenter: order detail and refund tip.
            case R.id.net_btn: // 重试

                show(getString(R.string.wait_str));
                presenter.loadOrderDetail(orderId);
                presenter.loadRefundTip(orderId);

                break;
            case R.id.tv_refund: //联系电话退款 : (提示):

                // 如果存在订单退款规则提示，则弹出服务器返回的提示；否则提示拨打门店电话或默认电话
                if (refundTipBean != null) {
                    String refundPhone = "400-000-0000";
                    if (!TextUtils.isEmpty(refundTipBean.getPhoneNumber())) {
                        refundPhone = refundTipBean.getPhoneNumber();
                    } else if (!TextUtils.isEmpty(detailBean.getRentStoreTel())) {
                        refundPhone = detailBean.getRentStoreTel();
                    }

                    // With a tip, the server's tip text is the dialog message; the else branch
                    // builds the message from a string resource containing the chosen number.
                    showCallDialog(refundTipBean.getTip(), refundPhone);
                } else {
                    String refundPhone = "400-000-0000";
                    if (!TextUtils.isEmpty(detailBean.getRentStoreTel())) {
                        refundPhone = detailBean.getRentStoreTel();
                    }

                    showCallDialog(getString(R.string.rent_refund_phone, refundPhone), refundPhone);
                }

                // 埋点
                AnalyticsUtils.trackEvent(getContext(), "leaseOrderRefund");

                break;
            case R.id.tv_pay: //去付款

                ActivityUtils.goPayOrderPage(getActivity(), 10, orderId, false);

                break;
            case R.id.tv_billingRule:
                //计费规则
                NoticeWebActivity.start(getActivity(), getString(R.string.cost_tule_title), detailBean.getAccountingRuleUrl());
                break;
        }

    }

    /**
     * The dialog is shown on the child fragment manager, so it belongs to this fragment. Only the
     * positive button acts: it opens the dialer with callNumber.
     */
    private void showCallDialog(String prompt, final String callNumber) {

        //需要dialog提示是否联系电话退款
        new HintDialogFragment.Builder(getActivity())
                .setMessage(prompt)
                .setCancelButton(R.string.app_base_cancel,null)
                .setConfirmButton(R.string.app_base_call_now, (dialog, displayedView) -> startActivity(new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+callNumber))))
                .build().show(mChildFragmentManager);

    }

    @Override
    public void setPresenter(@NonNull RentOrderDetailContract.Presenter presenter) {
        // Stores the presenter after Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /*
        onLogicPresenter : P类初始化后，进行的逻辑处理
     */
    @Override
    public void onLogicPresenter() {
        // orderId stays null when there are no arguments, and becomes an empty string when the key
        // is absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("order_id", "");
        }
        // Header views are wired here; buttons inside the stub sections get their listeners when
        // those sections inflate.
        tv_pay.setOnClickListener(this);
        tv_billingRule.setOnClickListener(this);
        net_btn.setOnClickListener(this);

        // Both requests go out together and their results may arrive in either order, which is why
        // refundTipBean is only read at click time.
        presenter.loadOrderDetail(orderId);
        presenter.loadRefundTip(orderId);
    }

    /*
        onDetachView : P类分离后，进行的处理
     */
    @Override
    public void onDetachView() {
        // Unbinds and drops the presenter; nothing in this fragment rebinds it.
        if (reloadSubscription != null) {
            reloadSubscription.unsubscribe();
            reloadSubscription = null;
        }
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void showDetailLoading() {
        mLoadingProgressBar.show();
    }

    @Override
    public void hideDetailLoading() {
        // The network error view shows exactly when the last result was a failure: showOrderDetail
        // sets the flag true and onLoadFail sets it false.
        mLoadingProgressBar.hide();
        dismiss();
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {

        isLoadSuccessData = false;

        // Code -1999999 shows the network view, -3 shows the empty view with the server message
        // and the rent icon, and any other code goes to mDataErrDelegate.
        switch (bean.getErrCode()) {
            case -1999999:
                isNetShow(true);
                break;
            case -3:
                onNoData(bean.getErrMessage(),R.mipmap.empty_rent_icon);
                break;
            default:
                mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
                break;
        }

    }

    /**
     * Requires the traveller stub to be inflated; every show* method calls initTravellerInfoView
     * before this. An empty name hides both the name row and the eye icon, and a non-empty name is
     * masked by default. Any area code other than "+86", including null, goes through the
     * my_order_area_code format. The click listener is replaced on every call.
     */
    private void updateRenterInfo() {

        if(TextUtils.isEmpty(detailBean.getRenterName())) {
            showNumberIcon.setVisibility(View.GONE);
        }else{
            showNumberIcon.setVisibility(View.VISIBLE);
        }
        nameLayout.setVisibility(TextUtils.isEmpty(detailBean.getRenterName()) ? View.GONE : View.VISIBLE);
        nameText.setText(DensityUtils.maskName(detailBean.getRenterName()));
        // The name is masked again, so a revealed state (odd count) goes back to the masked icon.
        if (clickCount % 2 == 1) {
            showNumberIcon.setImageResource(R.mipmap.check_customer_id_close);
        }
        clickCount = 0;
        if ("+86".equals(detailBean.getRenterPhoneAreaCode())) {
            renterPhoneNumber = detailBean.getRenterPhoneNumber();
        } else {
            renterPhoneNumber = getString(R.string.my_order_area_code, detailBean.getRenterPhoneAreaCode(), detailBean.getRenterPhoneNumber());
        }
        phoneText.setText(renterPhoneNumber);

        // 每次点击在隐藏与完整显示姓名之间切换
        showNumberIcon.setOnClickListener(view -> {
            if (clickCount % 2 == 1) {
                clickCount++;
                showNumberIcon.setImageResource(R.mipmap.check_customer_id_close);
                nameText.setText(DensityUtils.maskName(detailBean.getRenterName()));
            } else {
                clickCount++;
                showNumberIcon.setImageResource(R.mipmap.check_customer_id);
                nameText.setText(detailBean.getRenterName());
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rent_orderdetail;
    }

    @Override
    public void showOrderDetail(RentOrderDetailBean rentDetail) {
        // Set first, so the following hideDetailLoading hides the network error view.
        isLoadSuccessData = true;

        // The title-right action is cleared first; the status switch below may then ask the host
        // to show cancel or delete.
        listener.hideTitleRight();

        base_view.setVisibility(View.VISIBLE);
        // Must be assigned before the switch, because the show* methods, updateRenterInfo and
        // toggleRefundDetail read detailBean rather than their argument.
        detailBean = rentDetail;

        tv_order_name.setText(rentDetail.getRentItemName());
        tv_status.setText(rentDetail.getOrderStatusStr());
        tv_billingType.setText(rentDetail.getBillingMode());
        // A non-empty amount that parses to nonzero is shown with its unit: "12.5" with unit "h"
        // gives "¥12.5/h". An empty string, "0" or "0.00" shows the free text.
        if (!TextUtils.isEmpty(rentDetail.getRentAmountStr())
                && Double.parseDouble(rentDetail.getRentAmountStr()) != 0) {
            tv_countPrice.setText("¥" + rentDetail.getRentAmountStr() + "/" + rentDetail.getRentAmountUnit());
        } else {
            tv_countPrice.setText(R.string.app_base_free);
        }

        tv_depositAmount.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getDepositAmount())));
        tv_pay_amount.setText(getString(R.string.order_total_money_str, rentDetail.getDepositAmount()));

        // Statuses 1 and 7 and any unlisted code use the barcode layout. Statuses 2 and 4 use the
        // pending layout, with a cancel button for 2 and a delete button for 4. Status 3 uses the
        // finished layout, 6 the refund layout, and 997 a layout with only renter and order info.
        switch (rentDetail.getOrderStatus()) {
            case 1: //使用中
                showUsingOrder(rentDetail);
                break;
            case 2: //待付款
                listener.showCancelButton();
                showPendingOrder(rentDetail);
                break;
            case 3: //已完成
                listener.showDeleteButton();
                showFinishedOrder(rentDetail);
                break;
            case 7: //租借中，未归还
                showUsingOrder(rentDetail);
                break;
            case 6: //已关闭
                listener.showDeleteButton();
                showRefundOrder(rentDetail);
                break;
            case 4: //已取消
                listener.showDeleteButton();
                showPendingOrder(rentDetail);
                break;
            case 997: //订单异常
                showSimpleOrder(rentDetail);
                break;
            default:
                showUsingOrder(rentDetail);
                break;
        }

        // These three calls run after the switch. updateTopDiscount relies on showFinishedOrder
        // having already inflated rentCouponLayout for status 3.
        initServiceFacList(rentDetail);
        updateTopDiscount();
        updateRefundButton();
    }

    /**
     * An empty discount list hides both discount areas. For every status except 3, discounts
     * appear as a top card. For status 3 they go inside the cost detail, which exists only then.
     */
    private void updateTopDiscount() {
        if (detailBean.isDiscountListEmpty()) {
            ll_topCoupon.setVisibility(View.GONE);
            if (rentCouponLayout != null) {
                rentCouponLayout.setVisibility(View.GONE);
            }
            return;
        }

        if (detailBean.getOrderStatus() != 3) {
            ll_topCoupon.setVisibility(View.VISIBLE);
            if (rentCouponLayout != null) {
                rentCouponLayout.setVisibility(View.GONE);
            }

            RentOrderTopDiscountAdapter topDiscountAdapter =
                    new RentOrderTopDiscountAdapter(getContext(), detailBean.getDiscountList(), R.layout.item_rent_top_discount);
            rcv_topDiscount.setLayoutManager(new LinearLayoutManager(getContext()));
            rcv_topDiscount.setNestedScrollingEnabled(false);
            rcv_topDiscount.setAdapter(topDiscountAdapter);
        } else {
            ll_topCoupon.setVisibility(View.GONE);
            if (rentCouponLayout != null) {
                // 有未使用优惠说明时先收起，由费用明细按钮展开
                rentCouponLayout.setVisibility(TextUtils.isEmpty(detailBean.getUnUsedDiscountDesc()) ? View.VISIBLE : View.GONE);
                RentOrderDiscountAdapter discountAdapter =
                        new RentOrderDiscountAdapter(getContext(), detailBean.getDiscountList(), R.layout.item_rent_order_discount);
                rentDiscountList.setLayoutManager(new LinearLayoutManager(getContext()));
                rentDiscountList.setNestedScrollingEnabled(false);
                rentDiscountList.setAdapter(discountAdapter);
            }
        }
    }

    /**
     * Builds one ServiceFacListBean from the store's name, address, coordinates and icon. A new
     * list is made on each call, so reloads do not pile up entries.
     */
    private void initServiceFacList(RentOrderDetailBean rentDetail) {
        serviceFacList = new ArrayList<>();
        ServiceFacListBean bean = new ServiceFacListBean();
        bean.setServiceName(rentDetail.getRentStoreName());
        bean.setAddress(rentDetail.getRentStoreAddress());
        bean.setLatitude(rentDetail.getRentStoreLatitude());
        bean.setLongitude(rentDetail.getRentStoreLongitude());
        bean.setIconId(rentDetail.getRentStoreIconId());
        serviceFacList.add(bean);
    }

    // 未完成订单, 展示按钮 按钮控制 订单取消(退款) : (1) 待付款:"取消" (2) 使用中:"退款" (3) 已完成:"删除" (4) 已取消:"删除"
    private void updateRefundButton() {
        // Only status 1 shows the bottom bar; the listener is attached again on each load.
        ll_button.setVisibility( detailBean.getOrderStatus() == 1  ? View.VISIBLE : View.GONE);

        tv_refund.setOnClickListener(this);

    }

    /*
        自定义处理
     */
    private void showSimpleOrder(RentOrderDetailBean rentDetail) {

        initTravellerInfoView();

        initOrderInfoView();

        updateRenterInfo();

        orderNumberText.setText(rentDetail.getOrderId());
        copyButton.setOnClickListener(this);
        orderParkText.setText(rentDetail.getParkName());
        orderDateText.setText(rentDetail.getCreateTimeStr());

        payWayLayout.setVisibility(View.VISIBLE);
        payWayText.setText(rentDetail.getPaymode());
    }

    /**
     * For unrecognised statuses, neither countdown branch below runs, so ll_hot_time and
     * qrTimeLayout keep whatever visibility they already had.
     */
    private void showUsingOrder(RentOrderDetailBean rentDetail) {

        initQrInfoView();

        initTravellerInfoView();

        initOrderInfoView();

        int remainingVerificationSecond = rentDetail.getRemainingVerificationSecond();
        if (rentDetail.getOrderStatus() == 1) {
            // The pick-up countdown shows only while the remaining seconds are positive; zero or
            // less hides it. After startCountdown, updateCountdown and showCountdownEnd are called
            // back with the status given here.
            if (remainingVerificationSecond > 0) {
                ll_hot_time.setVisibility(View.VISIBLE);
                count_down_title1.setText("取用剩余时间");
                count_down_title2.setText("，逾期订单将自动退款");
                presenter.startCountdown(remainingVerificationSecond, rentDetail.getOrderStatus());
            } else {
                ll_hot_time.setVisibility(View.GONE);
            }

            qrTimeLayout.setVisibility(View.GONE);
        } else if (rentDetail.getOrderStatus() == 7) { //租借中，未归还
            ll_hot_time.setVisibility(View.GONE);
            qrTimeLayout.setVisibility(View.VISIBLE);
            qrGetTimeText.setText(rentDetail.getRentingStartTimeStr());
            qrBackTimeText.setText(rentDetail.getRentingEndTimeStr());
            qrOvertimeTipText.setText("超过约定归还时间须支付超时费用");

        }

        String rentSysBarcode = rentDetail.getRentSysBarcode();
        if (!TextUtils.isEmpty(rentSysBarcode)) {
            qrImage.setVisibility(View.VISIBLE);
            qrCodeText.setVisibility(View.VISIBLE);
            qrTipText.setVisibility(View.VISIBLE);
            // Adds a space after every run of four digits that does not end the string:
            // "123456789012" becomes "1234 5678 9012". A non-digit breaks the grouping.
            qrCodeText.setText(rentSysBarcode.replaceAll("\\d{4}(?!$)", "$0 "));
            // The barcode is 300dp by 80dp converted to pixels. createQrBitmap can return null,
            // and that null is what the ImageView receives.
            qrImage.setImageBitmap(createQrBitmap(rentSysBarcode, DensityUtils.dp2px(getContext(), 300f), DensityUtils.dp2px(getContext(), 80f)));
            qrTipText.setText("向工作人员出示服务码，领取/归还物品");
        } else {
            qrImage.setVisibility(View.GONE);
            qrCodeText.setVisibility(View.GONE);
            qrTipText.setVisibility(View.GONE);
        }

        // The asset number row shows only when the order carries one.
        if (TextUtils.isEmpty(rentDetail.getAssetsNo())) {
            carNumberLayout.setVisibility(View.GONE);
        } else {
            carNumberLayout.setVisibility(View.VISIBLE);
            carNumberText.setText(rentDetail.getAssetsNo());
        }

        qrStoreText.setText(rentDetail.getRentStoreName());
        // The call link hides when the store has no phone; onClick also ignores an empty number.
        qrCallText.setVisibility(TextUtils.isEmpty(rentDetail.getRentStoreTel()) ? View.GONE : View.VISIBLE);
        qrCallText.setOnClickListener(this);

        updateRenterInfo();

        orderNumberText.setText(rentDetail.getOrderId());
        copyButton.setOnClickListener(this);
        orderParkText.setText(rentDetail.getParkName());
        orderDateText.setText(rentDetail.getCreateTimeStr());

        payWayLayout.setVisibility(View.VISIBLE);
        payWayText.setText(rentDetail.getPaymode());

    }

    /**
     * Builds a Code 128 barcode through BarcodeBitmaps. Any exception is printed, and null is
     * returned.
     */
    private Bitmap createQrBitmap(String barImageValue, int width, int height) {
        try {
            return BarcodeBitmaps.createCode128Bitmap(barImageValue, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Used for status 2 and status 4.
     */
    private void showPendingOrder(RentOrderDetailBean rentDetail) {

        initTravellerInfoView();

        initOrderInfoView();

        // 显示支付倒计时
        if (rentDetail.getOrderStatus() == 2) {
            rl_pay.setVisibility(View.VISIBLE);
            int remainingPaySecond = rentDetail.getRemainingPaySecond();
            if (remainingPaySecond > 0) {
                ll_hot_time.setVisibility(View.VISIBLE);
                count_down_title1.setText("付款剩余时间");
                count_down_title2.setText("");
                presenter.startCountdown(remainingPaySecond, rentDetail.getOrderStatus());
            } else {
                ll_hot_time.setVisibility(View.GONE);
            }
        } else if (rentDetail.getOrderStatus() == 4) { //已取消
            rl_pay.setVisibility(View.GONE);
            ll_hot_time.setVisibility(View.GONE);
        } else {
            rl_pay.setVisibility(View.GONE);
            ll_hot_time.setVisibility(View.GONE);
        }


        updateRenterInfo();

        orderNumberText.setText(rentDetail.getOrderId());
        copyButton.setOnClickListener(this);
        orderParkText.setText(rentDetail.getParkName());
        orderDateText.setText(rentDetail.getCreateTimeStr());

        // The pay-way row is hidden for these statuses, although its text is still filled in.
        payWayLayout.setVisibility(View.GONE);
        payWayText.setText(rentDetail.getPaymode());
    }

    /**
     * The deposit rows' visibility is the open or closed state, and the label and arrow follow it.
     * The date row is flipped on its own, so it stays in step only if both rows start the same
     * way.
     */
    private void toggleRefundDepositDetail() {
        if (refundDepositLayout.getVisibility() == View.VISIBLE) {
            setRightDrawable(openRefundDepositDetailView, R.mipmap.rent_order_detail_open_icon);
            openRefundDepositDetailView.setText("明细");

            refundDepositLayout.setVisibility(View.GONE);
        } else {
            setRightDrawable(openRefundDepositDetailView, R.mipmap.rent_order_detail_close_icon);
            openRefundDepositDetailView.setText("收起");
            refundDepositLayout.setVisibility(View.VISIBLE);
        }

        if (depositReturnDateLayout.getVisibility() == View.VISIBLE) {
            depositReturnDateLayout.setVisibility(View.GONE);
        } else {
            depositReturnDateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status 3: inflates cost detail and deposit return, plus the refund section when refundAmount
     * is above zero.
     */
    private void showFinishedOrder(RentOrderDetailBean rentDetail) {
        initMoneyDetailView();
        initRefundDepositView();

        if (qrInfoStub != null) {
            qrInfoStub.setVisibility(View.GONE);
        }

        initTravellerInfoView();

        initOrderInfoView();

        //退款
        if (rentDetail.getRefundAmount() > 0) {
            initRefundView();

            refundReasonText.setText(rentDetail.getRefundReason());
            serviceChargeText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getRefundFee())));
            refundMoneyText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getRefundAmount())));
            refundDateText.setText(rentDetail.getRefundTimeStr());
        }

        storeNameText.setText(rentDetail.getRentStoreName());
        getTimeText.setText(rentDetail.getRentingStartTimeStr());
        backTimeText.setText(rentDetail.getRentingEndTimeStr());
        countMoneyTimeText.setText(rentDetail.getCostTimes());
        overTimeText.setText(rentDetail.getOverTimes());
        countMoneyText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getConsumptionAmount())));
        // The overtime fee, breach and unused-discount rows show only when they hold a positive
        // amount or non-empty text. The cost time row shows only when cost times are present.
        overtimeMoneyLayout.setVisibility(rentDetail.getOvertimeAmount() > 0 ? View.VISIBLE : View.GONE);
        overtimeMoneyText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getOvertimeAmount())));
        breakRuleMoneyText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getBreachAmount())));
        breakCouponTipText.setText(rentDetail.getUnUsedDiscountDesc());

        totalMoneyText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getTotalAmount())));

        countMoneyTimeLayout.setVisibility(TextUtils.isEmpty(rentDetail.getCostTimes()) ? View.GONE : View.VISIBLE);
        breakRuleLayout.setVisibility(rentDetail.getBreachAmount() > 0 ? View.VISIBLE : View.GONE);
        breakCouponTipText.setVisibility(TextUtils.isEmpty(rentDetail.getUnUsedDiscountDesc()) ? View.GONE : View.VISIBLE);
        // The total row shows when any extra charge or discount exists. For example, breach 0,
        // overtime 0 and a non-empty discount list still show it; all zero and empty hides it.
        totalMoneyLayout.setVisibility(
                rentDetail.getBreachAmount() > 0 || rentDetail.getOvertimeAmount() > 0 || !rentDetail.isDiscountListEmpty() ? View.VISIBLE : View.GONE);

        depositReturnTypeText.setText(rentDetail.getDepositReturnType());
        depositReturnMoneyText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getDepositReturnAmount())));
        depositReturnDateText.setText(rentDetail.getDepositReturnTimeStr());

        updateRenterInfo();

        orderNumberText.setText(rentDetail.getOrderId());
        copyButton.setOnClickListener(this);
        orderParkText.setText(rentDetail.getParkName());
        orderDateText.setText(rentDetail.getCreateTimeStr());

        payWayLayout.setVisibility(View.VISIBLE);
        payWayText.setText(rentDetail.getPaymode());
    }

    /**
     * The reason row holds the open state. The service charge row always closes when visible but
     * opens only when refundFee is positive. The date row simply flips.
     */
    private void toggleRefundDetail() {
        if (refundReasonLayout.getVisibility() == View.VISIBLE) {
            setRightDrawable(openRefundDetailView, R.mipmap.rent_order_detail_open_icon);
            openRefundDetailView.setText("明细");

            refundReasonLayout.setVisibility(View.GONE);
        } else {
            setRightDrawable(openRefundDetailView, R.mipmap.rent_order_detail_close_icon);
            openRefundDetailView.setText("收起");
            refundReasonLayout.setVisibility(View.VISIBLE);
        }

        if (serviceChargeLayout.getVisibility() == View.VISIBLE) {
            serviceChargeLayout.setVisibility(View.GONE);
        } else if (detailBean.getRefundFee() > 0){
            serviceChargeLayout.setVisibility(View.VISIBLE);
        }

        if (refundDateLayout.getVisibility() == View.VISIBLE) {
            refundDateLayout.setVisibility(View.GONE);
        } else {
            refundDateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The store row holds the open state, and the time rows flip with it. The over-time row opens
     * only when overTimes is non-empty. The cost time row is not touched here; its visibility
     * comes from showFinishedOrder.
     */
    private void toggleMoneyDetail() {
        if (storeNameLayout.getVisibility() == View.VISIBLE) {
            setRightDrawable(openMoneyDetailView, R.mipmap.rent_order_detail_open_icon);
            openMoneyDetailView.setText("明细");

            storeNameLayout.setVisibility(View.GONE);
        } else {
            setRightDrawable(openMoneyDetailView, R.mipmap.rent_order_detail_close_icon);
            openMoneyDetailView.setText("收起");
            storeNameLayout.setVisibility(View.VISIBLE);
        }

        if (getTimeLayout.getVisibility() == View.VISIBLE) {
            getTimeLayout.setVisibility(View.GONE);
        } else {
            getTimeLayout.setVisibility(View.VISIBLE);
        }

        if (backTimeLayout.getVisibility() == View.VISIBLE) {
            backTimeLayout.setVisibility(View.GONE);
        } else {
            backTimeLayout.setVisibility(View.VISIBLE);
        }

        if (overTimeLayout.getVisibility() == View.VISIBLE) {
            overTimeLayout.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(detailBean.getOverTimes())) {
            overTimeLayout.setVisibility(View.VISIBLE);
        }

        // Coupon rows flip only when both the list and the unused text are non-empty, which is the
        // case where updateTopDiscount left them hidden. Otherwise their earlier visibility stays.
        if (detailBean.isDiscountListEmpty() || TextUtils.isEmpty(detailBean.getUnUsedDiscountDesc())) {
            return;
        }
        if (rentCouponLayout.getVisibility() == View.VISIBLE) {
            rentCouponLayout.setVisibility(View.GONE);
        } else {
            rentCouponLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status 6: refund section plus renter and order info.
     */
    private void showRefundOrder(RentOrderDetailBean rentDetail) {
        //退款
        initRefundView();

        initTravellerInfoView();

        initOrderInfoView();

        // Non-null only if an earlier load in this view was a barcode status. Once inflated, a
        // ViewStub passes setVisibility on to the inflated view, so the old barcode section is
        // hidden.
        if (qrInfoStub != null) {
            qrInfoStub.setVisibility(View.GONE);
        }


        // The toggle button is hidden and the rows are flipped once, so they stay in that state
        // with no way for the user to flip them back.
        openRefundDetailView.setVisibility(View.GONE);
        toggleRefundDetail();

        refundReasonText.setText(rentDetail.getRefundReason());
        serviceChargeText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getRefundFee())));
        refundMoneyText.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(rentDetail.getRefundAmount())));
        refundDateText.setText(rentDetail.getRefundTimeStr());

        updateRenterInfo();

        orderNumberText.setText(rentDetail.getOrderId());
        copyButton.setOnClickListener(this);
        orderParkText.setText(rentDetail.getParkName());
        orderDateText.setText(rentDetail.getCreateTimeStr());

        payWayLayout.setVisibility(View.VISIBLE);
        payWayText.setText(rentDetail.getPaymode());
    }

    @Override
    public void showError(ErrorBean bean) {
        mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
    }

    @Override
    public void showRefundTip(RentOrderRefundTipBean bean) {
        // Only stored; the tv_refund click reads it later.
        refundTipBean = bean;
    }

    /**
     * Status 1 hides the timer and reloads the order detail after three seconds, but not the
     * refund tip. Status 2 marks the order cancelled locally, hides the pay bar and asks for the
     * delete button, without reloading. Other values do nothing.
     */
    @Override
    public void showCountdownEnd(int status) {
        if (status == 1) {
            ll_hot_time.setVisibility(View.GONE);
            // timer emits once after the delay. observeOn puts onData on the main thread, where it
            // touches the UI.
            reloadSubscription = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<Long>() {
                        @Override
                        public void onData(Long aLong) {
                            show(getString(R.string.wait_str));
                            presenter.loadOrderDetail(orderId);
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {

                        }
                    });
        } else if (status == 2){
            rl_pay.setVisibility(View.GONE);
            ll_hot_time.setVisibility(View.GONE);

            tv_status.setText("已取消");
            listener.showDeleteButton();
        }
    }

    @Override
    public void onCancelSuccess() {//取消订单
        // Posts the order id on the default EventBus so subscribers elsewhere can drop the order,
        // then closes the activity.
        showToastCenter(R.string.app_delete_success);
        EventBus.getDefault().post(new OrderDeleteBusBean(orderId));
        getActivity().finish();

    }

    @Override
    public void onFinishSuccess() {
        // Reloads the detail so the new status redraws the screen.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showLoading(String status) {
        show(status);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }


    //================================ 未完成订单, 展示按钮 按钮控制 订单取消(退款) : (1) 待付款:"取消";  (2) 使用中:"退款" ;  (3) 已完成:"删除"(显示详情) ;  (4) 已取消:"删除"(显示详情)  =================================//
     public void checkRefundStatus() {
        // Called by the host; the result comes back through onCancelSuccess.
        presenter.cancelOrder(orderId);
     }

    /**
    *更新倒计时显示
    */
     @Override
     public void updateCountdown(long secondTime) {
          // Trace with 3725 seconds: hour 1, minute 125 / 60 = 2, second 5, shown as "01", "02",
          // "05". Each part gets a leading zero only when it is below 10, so 100 or more hours
          // show three digits.
          long hour = secondTime / 3600;
          long minute = (secondTime % 3600) / 60;
          long second = secondTime % 60;
          tv_hours.setText((hour<10? "0":"")+hour);
          tv_minute.setText((minute<10?"0":"")+minute);
          tv_second.setText((second<10?"0":"")+second);
    }

    public void loadOrderDetail() {
        // Called by the host; the result comes back through onFinishSuccess, which reloads.
        presenter.finishOrder(orderId);
    }

    /**
     * Host callbacks that switch the title-bar actions: showOrderDetail first calls
     * hideTitleRight, then the status decides between cancel and delete.
     */
    interface RentOrderDetailView {
        void showCancelButton();

        void showDeleteButton();

        void hideTitleRight();
    }
}

/*
 * Shows the detail screen of one ticket or year-card order inside a LinearLayout, choosing one of
 * several status-specific widget views and wiring its buttons to a contract presenter. Control
 * runs in a loop: the presenter's load delivers a TicketDetailBean to onTicketLoaded, the screen
 * is rebuilt, and a follow-up delay-info request patches the refund and change flags on that same
 * bean. The shared ticketDetail field is read at click time by every button handler, so later
 * patches to it take effect without rebuilding. Self-service printing is a scan, check, dialog and
 * verify sequence driven by EventBus ScanTicket events, with printReady guarding against double
 * submission. The hosting activity must implement OrderTicketDetailListener, which receives
 * pay-countdown, delete-enable and detail-cleared notices.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelfHelpTicketDialogFragment;
import com.cyrotec.ftthemepark.dialog.ViewpagerTicketDialogFragment;
import com.cyrotec.ftthemepark.order.eventbus.OrderDeleteBusBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.TicketOrderDetailDelayBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.TicketDetailContract;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailBaseView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailExpiredView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailFinishedView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailInvalidView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailPaidView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailRefundedView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailTicketFailView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailTicketingView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailUnpayView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardBaseView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardFinishedView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardIvalidView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardOutFailedView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardOutingView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardPaidView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardRefundedView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardUnpayView;
import com.cyrotec.ftthemepark.refund.RefundApplyActivity;
import com.cyrotec.ftthemepark.refund.mvp.RefundInfoBean;
import com.cyrotec.ftthemepark.ridesrescheduling.RidesSchedulActivity;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.ChangeDetailBean;
import com.cyrotec.ftthemepark.scanner.ScanActivity;
import com.cyrotec.ftthemepark.scanticket.extra.ScanTicket;
import com.cyrotec.ftthemepark.scanticket.mvp.CheckTicketBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.entity.ActivateSuccessEventBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 门票订单详情Fragment
 */

public class MyOrderTicketDetialFragment extends BaseLoadDataHttpFragment
    implements TicketDetailContract.MyOrderTicketDetailContractView,TicketDetailBaseView.QrCodeItemClickListener {

    /**
     * Public tag for callers that look up or add this fragment by tag.
     */
    public static final String TAG = "MyOrderTicketDetialFrag";
    /**
     * Container that receives exactly one status view per render; showTicketDetail empties it
     * before adding the next.
     */
    @BindView(R.id.ll_content)
    LinearLayout vLlContent;

    /**
     * Order key read from the arguments in onLogicPresenter; every presenter request after that
     * uses it.
     */
    private String orderId;
    /**
     * Cached login id; when it is empty the host activity is finished before any request is made.
     */
    private String loginId;

    /**
     * Last created view of each kind, kept so later callbacks can reach it; a rebuild replaces the
     * instance but never nulls these references.
     */
    private TicketDetailBaseView ticketDetailBaseView;
    private TicketDetailPaidView ticketDetailPaidView;
    private YearCardBaseView yearCardBaseView;

    /**
     * Bean currently on screen. updateDelayInfo, showTicketQrCodeDialog and the unpay reload
     * listeners mutate it in place, and the click lambdas read it when a button is tapped.
     */
    TicketDetailBean ticketDetail;

    /**
     * Self-service print dialog created in showPrintTicketDialog; the print result handlers only
     * touch it while isAdded() is true and fall back to toasts otherwise.
     */
    private SelfHelpTicketDialogFragment printDialog;
    /**
     * Injected through setPresenter, which rejects null, so later calls can assume it exists.
     */
    TicketDetailContract.TicketDetailPresenter presenter;
    /**
     * Host activity cast in onAttach; it is null until then, so the render methods must not run
     * before attach.
     */
    protected OrderTicketDetailListener listener;

    /**
     * 是否可以打印标志
     */
    private boolean printReady = true;
    /**
     * 扫描到的二维码
     */
    private String scannedQrCode;

    /**
     * Stores the key under "order_key", the same key onLogicPresenter reads back, so both sides
     * must change together.
     */
    public static MyOrderTicketDetialFragment newInstance(String orderkey) {
        MyOrderTicketDetialFragment fragment = new MyOrderTicketDetialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_key",orderkey);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_myorder_detail;
    }

    /**
     * Clears the loaded flag so that hideLoading keeps the network-retry view visible after a
     * failed load.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        dismiss();
        isLoadSuccessData = false;

        // Code -1999999 shows the retry view wired in onLogicPresenter, -3 shows the empty-order
        // image with the server message, and any other code goes to the shared error delegate.
        switch (errorBean.getErrCode()){

            case -1999999:

                isNetShow(true);

                break;
            case -3:

                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_order);

                break;
            default:

                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

                break;
        }
    }

    /**
     * Entry point for the first load. It checks login, reads the order key, issues the first
     * request and wires the retry button to repeat that same request.
     */
    @Override
    public void onLogicPresenter() {

        // Appending "" turns the cached value into a String before the emptiness check.
        loginId = mApplication.getCacheData("login_id","") + "";
        if(TextUtils.isEmpty(loginId)){
            showToastCenter(getString(R.string.login_tip));
            // Finishing the host and returning stops the load from being requested without a login
            // id.
            getActivity().finish();
            return;
        }

        // Arguments come from newInstance; without them getString would be called on null.
        Bundle bundle = getArguments();
        orderId = bundle.getString("order_key");

        presenter.loadTicketDetail(loginId,orderId);

        // The retry button reuses the current ids, so it reloads the same order after a network
        // failure.
        net_btn.setOnClickListener(view -> presenter.loadTicketDetail(loginId,orderId));
    }

    /**
     * Reloads the order after a year-card activation event. It has no thread mode, so EventBus
     * delivers it on the poster's thread.
     */
    @Subscribe
    public void onYearCardActiveRst(ActivateSuccessEventBean bean) {
        presenter.loadTicketDetail(loginId,orderId);
    }

    /**
     * Preconditions.checkNotNull makes a missing presenter fail here instead of at the first
     * request.
     */
    @Override
    public void setPresenter(@NonNull TicketDetailContract.TicketDetailPresenter presenter) {

        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Opens the refund form with the bean the presenter built after a refund button passed its
     * RefundBtnShowType check.
     */
    @Override
    public void gotoRefundApply(RefundInfoBean bean) {
        // 提交退票
        Intent mIntent = new Intent(getActivity(), RefundApplyActivity.class);
        mIntent.putExtra("refund_data",bean);
        startActivity(mIntent);
    }

    /**
     * The change-detail bean is passed as JSON text under "data", so the receiving activity must
     * parse it back.
     */
    @Override
    public void gotoRidesRescheduling(ChangeDetailBean body) {
        // 跳转改签详情页面
        Intent intent = new Intent(getActivity(), RidesSchedulActivity.class);
        intent.putExtra("data", JsonUtils.toJson2(body));
        startActivity(intent);
    }

    /**
     * Copies the refund and change flags and reasons from the delay response onto the shared bean.
     * Because the button lambdas read ticketDetail at click time, these values decide the next
     * refund or change tap.
     */
    @Override
    public void updateDelayInfo(TicketOrderDetailDelayBean bean) {

        if(ticketDetail != null) {
            ticketDetail.setRefundBtnShowType(bean.getRefundBtnShowType());
            ticketDetail.setChangeBtnShowType(bean.getChangeBtnShowType());
            ticketDetail.setCannotChangeReason(bean.getCannotChangeReason());
            ticketDetail.setCannotRefundReason(bean.getCannotRefundReason());
        }

            // Only paid views (status 1, and status 10 for tickets) have their action buttons redrawn;
            // for every other status the patched fields are used only by the click handlers.
            if(ticketDetail.isIsYearCardOrder()){

                if(ticketDetail.getStatus() == TicketDetailBean.TICKET_STATE_PAID){
                    if(this.yearCardPaidView != null) {

                        this.yearCardPaidView.updateActionButtons(ticketDetail);
                    }
                }
            }else{

                if(ticketDetail.getStatus() == TicketDetailBean.TICKET_STATE_PAID || ticketDetail.getStatus() == TicketDetailBean.TICKET_STATE_FREEZON){
                    if(this.ticketDetailPaidView != null) {
                        this.ticketDetailPaidView.showActionButtons(ticketDetail);
                    }
                }
            }

    }

    /**
     * Reports the error, reloads the order so the screen reflects any partial print, then resets
     * the print dialog and printReady through showPrintFailure.
     */
    @Override
    public void onPrintError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        presenter.loadTicketDetail(loginId,orderId);
        showPrintFailure();
    }

    /**
     * Rebuilds the screen from a new bean. The loaded flag set here lets hideLoading hide the
     * retry view, and onDetailCleared runs before enableDelete so the host resets its menu before
     * deletion may be offered again.
     */
    @Override
    public void showTicketDetail(TicketDetailBean ticketDetailBean) {
        isLoadSuccessData = true;
        ticketDetail = ticketDetailBean;
        // Releases and removes the previous status view.
        releaseCurrentView();
        vLlContent.removeAllViews();
        listener.onDetailCleared();
        // Delete is only ever enabled here, never disabled, which is why onDetailCleared runs
        // first on each render.
        if (ticketDetailBean.isCanDelete()) {
            listener.enableDelete();
        }
        // Year-card orders go through their own status table in showDetailByStatus; ticket orders
        // use the switch below.
        if (ticketDetailBean.isIsYearCardOrder()){

            showDetailByStatus(ticketDetailBean);
        }else {
            // Unlisted statuses fall back to the plain base view. For example, a cancelled order
            // set to 4 by the unpay reload listener lands on the invalid view.
            int ticketstatus = ticketDetailBean.getStatus();
            switch (ticketstatus){

                case TicketDetailBean.TICKET_STATE_UN_PAID:
                    addTicketDetailUnpayView();
                    break;

                case TicketDetailBean.TICKET_STATE_PAID:

                    addTicketDetailPaidView();
                    break;

                case TicketDetailBean.TICKET_STATE_FINISHED:
                    addTicketDetailFinishedView();
                    break;

                case TicketDetailBean.TICKET_STATE_INVALID:
                    addTicketDetailInvalidView();

                    break;
                case TicketDetailBean.TICKET_STATE_REFUNDED:
                    addTicketDetailRefundedView();
                    break;

                case TicketDetailBean.TICKET_STATE_EXPIRED:
                    addTicketDetailExpiredView();
                    break;

                case TicketDetailBean.TICKET_STATE_OUTFAILED:
                    addTicketDetailTicketFailView();
                    break;
                // Status 10 reuses the paid view, so its refund, change and scan buttons behave
                // exactly as for status 1.
                case TicketDetailBean.TICKET_STATE_FREEZON:
                    addTicketDetailPaidView();
                    break;
                case TicketDetailBean.TICKET_STATE_ONOUTTICKET:
                    addTicketDetailTicketingView();
                    break;

                default:
                    addTicketDetailBaseView();
                    break;
            }


        }

    }

    /**
     * Picks the year-card view from two tables, depending on whether the card was activated
     * locally. For example, status 4 falls to the base view in either table, which is what a
     * year-card order shows after its pay countdown cancels it.
     */
    private void showDetailByStatus(TicketDetailBean ticketDetailBean) {
        if (ticketDetailBean.isIsLocalActivateYearCard()){
            int status = ticketDetailBean.getStatus();
            switch (status) {
                case TicketDetailBean.TICKET_STATE_UN_PAID:
                    addYearCardUnpayView();
                    break;
                // Case 3 has no break, so statuses 3 and 8 both show the finished view for locally
                // activated cards.
                case TicketDetailBean.TICKET_STATE_FINISHED:

                case TicketDetailBean.TICKET_STATE_EXPIRED:
                    addYearCardFinishedView();
                    break;
                default:
                    addYearCardBaseView();
                    break;
            }
        }else{
            // For cards not activated locally, status 1 gets the paid view with refund and change
            // buttons, and status 8 falls to the base view.
            int status = ticketDetailBean.getStatus();
            switch (status) {
                case TicketDetailBean.TICKET_STATE_PAID:
                    addYearCardPaidView();
                    break;
                case TicketDetailBean.TICKET_STATE_UN_PAID:
                    addYearCardUnpayView();

                    break;
                case TicketDetailBean.TICKET_STATE_FINISHED:
                    addYearCardFinishedView();
                    break;
                case TicketDetailBean.TICKET_STATE_REFUNDED:
                    addYearCardRefundedView();
                    break;
                default:
                    addYearCardBaseView();
                    break;
            }

        }

    }

    /**
     * Builds the year-card invalid view. Unlike the ticket views, it calls setParams before adding
     * the view to the container.
     */
    private void addYearCardInvalidView() {

        yearCardIvalidView = new YearCardIvalidView(getContext());
        yearCardIvalidView.setParams(ticketDetail);
        vLlContent.addView(yearCardIvalidView);
    }


    /**
     * Ticket views register this fragment as QR-code item listener before setParams, so clicks on
     * the bound items reach showTicketQrCodeDialog.
     */
    private void addTicketDetailRefundedView() {
        ticketDetailRefundedView = new TicketDetailRefundedView(getContext());
        vLlContent.addView(ticketDetailRefundedView);
        ticketDetailRefundedView.setQrCodeItemClickListener(this);
        ticketDetailRefundedView.setParams(ticketDetail);

    }

    private void addYearCardRefundedView() {

        yearCardRefundedView = new YearCardRefundedView(getContext());
        vLlContent.addView(yearCardRefundedView);
        yearCardRefundedView.setParams(ticketDetail);
    }

    private void addTicketDetailExpiredView() {

        ticketDetailExpiredView = new TicketDetailExpiredView(getContext());
        vLlContent.addView(ticketDetailExpiredView);
        ticketDetailExpiredView.setQrCodeItemClickListener(this);
        ticketDetailExpiredView.setParams(ticketDetail);
    }

    /**
     * Activation and card taps both open the activation list. The extra go-to button acts only at
     * status 3, so a status-8 card shown in this view ignores it.
     */
    private void addYearCardFinishedView() {
        yearCardFinishedView = new YearCardFinishedView(getContext());
        yearCardFinishedView.setParams(ticketDetail);
        vLlContent.addView(yearCardFinishedView);
        yearCardFinishedView.setYearCardEventListener(new YearCardBaseView.YearCardEventListener() {
            @Override
            public void onActivate(TicketDetailBean.YearCardInfoListEntity yearCardBean) {
                CardActivateListActivity.launch(getActivity());
            }

            @Override
            public void onCardClick(TicketDetailBean.YearCardInfoListEntity yearCardBean) {
                CardActivateListActivity.launch(getActivity());
            }
        });
        // At status 3, isShowYearCardBtn decides between opening the activation list and showing a
        // snackbar explaining why the card cannot be activated.
        yearCardFinishedView.setGotoYearCardClickListener(v -> {
            if(ticketDetail.getStatus() == TicketDetailBean.TICKET_STATE_FINISHED){
                if(ticketDetail.isShowYearCardBtn()) {
                    CardActivateListActivity.launch(getActivity());
                }else{
                    showSnackbarTip(R.string.cannot_active_card_tips1);
                }
            }
        });
    }

    /**
     * Releases only the first child, which is enough because each render adds a single view. A
     * view can match both instanceof checks, and then release runs once for each.
     */
    private void releaseCurrentView() {
        View view = vLlContent.getChildAt(0);
        if (view != null) {
            if (view instanceof TicketDetailBaseView) {
                ((TicketDetailBaseView)view).release();
            }
            if(view instanceof YearCardBaseView){
                ((YearCardBaseView)view).release();
            }
        }
    }

    /**
     * The base year-card view still carries refund and change buttons, guarded by the same
     * show-type checks as the paid views.
     */
    private void addYearCardBaseView() {
        yearCardBaseView = new YearCardBaseView(getContext());
        vLlContent.addView(yearCardBaseView);
        yearCardBaseView.setParams(ticketDetail);
        // A show type of 2 shows the stored reason instead of requesting change details; any other
        // value asks the presenter, and its result comes back through gotoRidesRescheduling.
        yearCardBaseView.setChangeDateListener(v -> {
            if (ticketDetail.getChangeBtnShowType() == 2) {
                showToastCenter(ticketDetail.getCannotChangeReason());
                return;
            }
            presenter.loadChangeDetail(orderId, loginId);
        });
        yearCardBaseView.setRefundListener(v -> {
            if (ticketDetail.getRefundBtnShowType() == 2) { // 不能退票
                showToastCenter(ticketDetail.getCannotRefundReason());
                return;
            }
            presenter.loadRefundInfo(loginId, orderId);
        });
    }

    private void addYearCardOutingView() {

        yearCardOutingView = new YearCardOutingView(getContext());
        vLlContent.addView(yearCardOutingView);
        yearCardOutingView.setParams(ticketDetail);
    }

    private void addYearCardOutFailedView() {

        yearCardOutFailedView = new YearCardOutFailedView(getContext());
        vLlContent.addView(yearCardOutFailedView);
        yearCardOutFailedView.setParams(ticketDetail);
    }

    /**
     * Fallback ticket view for statuses the switch does not list; it has QR-code items but no
     * action buttons.
     */
    private void addTicketDetailBaseView() {
        ticketDetailBaseView = new TicketDetailBaseView(getContext());
        vLlContent.addView(ticketDetailBaseView);
        ticketDetailBaseView.setQrCodeItemClickListener(this);
        ticketDetailBaseView.setParams(ticketDetail);
    }

    private void addTicketDetailTicketFailView() {
        ticketDetailTicketFailView = new TicketDetailTicketFailView(getContext());
        vLlContent.addView(ticketDetailTicketFailView);
        ticketDetailTicketFailView.setQrCodeItemClickListener(this);
        ticketDetailTicketFailView.setParams(ticketDetail);
    }

    private void addTicketDetailTicketingView() {
        ticketDetailTicketingView = new TicketDetailTicketingView(getContext());
        vLlContent.addView(ticketDetailTicketingView);
        ticketDetailTicketingView.setQrCodeItemClickListener(this);
        ticketDetailTicketingView.setParams(ticketDetail);
    }

    /**
     * Paid ticket view with change, refund and scan-to-print buttons. Each reads ticketDetail on
     * click, so flags patched later by updateDelayInfo are honoured without a rebuild.
     */
    private void addTicketDetailPaidView() {
        ticketDetailPaidView = new TicketDetailPaidView(getContext());
        ticketDetailPaidView.setQrCodeItemClickListener(this);
        vLlContent.addView(ticketDetailPaidView);
        // Uses bindPaidDetail with the child fragment manager instead of setParams, so this view can
        // show fragments of its own.
        ticketDetailPaidView.bindPaidDetail(ticketDetail,mChildFragmentManager);
        // Show type 2 blocks the change request with the server reason; loadChangeDetail takes
        // orderId before loginId, unlike loadRefundInfo.
        ticketDetailPaidView.setChangeDateListener(v -> {
            if (ticketDetail.getChangeBtnShowType() == 2) { // 不能改签
                showToastCenter(ticketDetail.getCannotChangeReason());
                return;
            }
            presenter.loadChangeDetail(orderId, loginId);
        });
        // Show type 2 blocks refund with the server reason; otherwise the presenter fetches refund
        // info, which gotoRefundApply receives.
        ticketDetailPaidView.setRefundListener(v -> {
            if (ticketDetail.getRefundBtnShowType() == 2) { // 不能退票
                showToastCenter(ticketDetail.getCannotRefundReason());
                return;
            }
            presenter.loadRefundInfo(loginId, orderId);
        });
        // Printing starts only when PrintTicketBtnShowType is 1. The scanner is opened with page
        // "ticket_detail", and its result comes back to onEvent as a ScanTicket.
        ticketDetailPaidView.setmScanTicketListener(v -> {
            if(ticketDetail.getPrintTicketBtnShowType() == 1){
                ScanActivity.startWithPage(getContext(), "ticket_detail");
                AnalyticsUtils.trackEvent(getActivity(), "scanBillQrCodePrintTicket");
            }else{
                showToastCenter(getString(R.string.only_print_in_scan_ticket));
            }
        });
    }

    private void addTicketDetailFinishedView() {
        ticketDetailFinishedView = new TicketDetailFinishedView(getContext());
        vLlContent.addView(ticketDetailFinishedView);
        ticketDetailFinishedView.setQrCodeItemClickListener(this);
        ticketDetailFinishedView.setParams(ticketDetail);
    }

    private void addTicketDetailInvalidView(){
        ticketDetailInvalidView = new TicketDetailInvalidView(getContext());
        vLlContent.addView(ticketDetailInvalidView);
        ticketDetailInvalidView.setQrCodeItemClickListener(this);
        ticketDetailInvalidView.setParams(ticketDetail);
    }

    /**
     * Holders for the remaining status views; each add method overwrites its own field on every
     * render.
     */
    private YearCardOutFailedView yearCardOutFailedView;
    private YearCardOutingView yearCardOutingView;
    private TicketDetailExpiredView ticketDetailExpiredView;
    private TicketDetailFinishedView ticketDetailFinishedView;
    private TicketDetailRefundedView ticketDetailRefundedView;
    private YearCardFinishedView yearCardFinishedView;
    private YearCardRefundedView yearCardRefundedView;
    private TicketDetailInvalidView ticketDetailInvalidView;
    private YearCardIvalidView yearCardIvalidView;
    private TicketDetailTicketingView ticketDetailTicketingView;
    private TicketDetailTicketFailView ticketDetailTicketFailView;

    private TicketDetailUnpayView ticketDetailUnpayView;

    /**
     * Unpay view with a pay button and a countdown. The host is told the countdown started so it
     * can show its own state.
     */
    private void addTicketDetailUnpayView() {

        ticketDetailUnpayView = new TicketDetailUnpayView(getContext());
        vLlContent.addView(ticketDetailUnpayView);
        ticketDetailUnpayView.setQrCodeItemClickListener(this);
        ticketDetailUnpayView.setParams(ticketDetail);
        ticketDetailUnpayView.setPayClickListener(view -> gotoPayOrder());

        listener.onPayCountdownStart();

        // When the countdown ends, the order is marked status 4 locally and re-rendered without a
        // server call. The listener may fire off the main thread, hence runOnUiThread.
        ticketDetailUnpayView.setReloadOrderListener(orderId -> {
            ticketDetail.setStatus(4);
            ticketDetail.setStatusStr("已取消");
            getActivity().runOnUiThread(() -> showTicketDetail(ticketDetail));
        });
    }

    private YearCardUnpayView yearCardUnpayView;

    /**
     * Year-card counterpart of the unpay view. Its reload listener marks status 4, which
     * showDetailByStatus renders as the base view.
     */
    private void addYearCardUnpayView() {

        yearCardUnpayView = new YearCardUnpayView(getContext());
        vLlContent.addView(yearCardUnpayView);
        yearCardUnpayView.setParams(ticketDetail);
        yearCardUnpayView.setPayClickListener(v -> gotoPayOrder());

        listener.onPayCountdownStart();

        // The lambda parameter hides the orderId field, but it is not used; the shared bean is
        // updated instead.
        yearCardUnpayView.setReloadOrderListener(orderId -> {
            ticketDetail.setStatus(4);
            ticketDetail.setStatusStr("已取消");
            getActivity().runOnUiThread(() -> showTicketDetail(ticketDetail));
        });


    }

    /**
     * Kept so updateDelayInfo can refresh its refund and change state for year-card orders at
     * status 1.
     */
    private YearCardPaidView yearCardPaidView;

    /**
     * Paid year-card view. Refund and change follow the same show-type rule as tickets, and
     * activation opens the activation list.
     */
    private void addYearCardPaidView() {

        yearCardPaidView= new YearCardPaidView(getContext());
        vLlContent.addView(yearCardPaidView);
        yearCardPaidView.setParams(ticketDetail);
        yearCardPaidView.setChangeDateListener(v -> {
            if (ticketDetail.getChangeBtnShowType() == 2) {
                showToastCenter(ticketDetail.getCannotChangeReason());
                return;
            }
            presenter.loadChangeDetail(orderId, loginId);
        });
        yearCardPaidView.setRefundListener(v -> {
            if (ticketDetail.getRefundBtnShowType() == 2) { // 不能退票
                showToastCenter(ticketDetail.getCannotRefundReason());
                return;
            }
            presenter.loadRefundInfo(loginId, orderId);
        });
        yearCardPaidView.setYearCardEventListener(new YearCardBaseView.YearCardEventListener() {
            @Override
            public void onActivate(TicketDetailBean.YearCardInfoListEntity yearCardBean) {
                CardActivateListActivity.launch(getActivity());
            }

            // Card taps are ignored in the paid state; only onActivate navigates.
            @Override
            public void onCardClick(TicketDetailBean.YearCardInfoListEntity yearCardBean) {

            }
        });

    }

    /**
     * Opens the shared payment page with the order's category and id, then logs the pay tap with
     * extra "1".
     */
    private void gotoPayOrder() {
        ActivityUtils.goPayOrderPage(getContext(),ticketDetail.getOrderCategory(), ticketDetail.getOrderId(), false);
        AnalyticsUtils.trackEventWithExtra(getContext(), "orderDetailPay", String.valueOf(1));
    }

    /**
     * Receives scanner results on the main thread. A non-empty QR code starts a check; an empty
     * code with status 0 means printing succeeded; anything else means printing failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanTicket scanTicket) {

        // The scanned code is kept for verifyQrCode, which the print dialog's button sends later
        // along with the order's own QR code.
        if(!TextUtils.isEmpty(scanTicket.getQr_code())){
            scannedQrCode = scanTicket.getQr_code();
            presenter.scanTicket(ticketDetail.getQrCode(),scannedQrCode);
        }else if(scanTicket.getStatus() == 0){
            // Shows success inside the open print dialog when there is one, otherwise as a toast,
            // then reloads so the printed state appears.
            if(this.printDialog != null && this.printDialog.isAdded()){
                this.printDialog.setConfirmText(getString(R.string.print_success));
                this.printDialog.setRemainTextColor(ContextCompat.getColor(getActivity(), R.color.f2990e));
                this.printDialog.setRemainText(getString(R.string.print_success_not_change));
                this.printDialog.showStatusContent();
            }else{
                showToastCenter(getString(R.string.print_success));
            }
            // 更新数据
            presenter.loadTicketDetail(loginId, orderId);
            AnalyticsUtils.trackEvent(getActivity(), "scanBillQrCodePrintTicketSuccess");
        }else{
            showPrintFailure();
        }
    }

    /**
     * Turns the open dialog into a reprint prompt with actions, or toasts when none is open. It
     * always clears the busy flag so the print button works again.
     */
    private void showPrintFailure() {

        if(this.printDialog != null && this.printDialog.isAdded()) {
            this.printDialog.setConfirmText(getString(R.string.reprint));
            this.printDialog.setRemainTextColor(ContextCompat.getColor(getActivity(), R.color.ec0421));
            this.printDialog.setRemainText(getString(R.string.print_failure_wait_a_moment));
            this.printDialog.hideStatusView();
        }else{
            showToastCenter(getString(R.string.print_failure));
        }
        // Without this reset the print button would stay locked after a failure.
        printReady = true;
    }

    /**
     * Waits the given number of seconds on the io scheduler, then reloads on the main thread.
     * Timer errors are swallowed.
     */
    private void delayReloadOrder(long delayOrderTime) {

        Observable.timer(delayOrderTime,TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onData(Long aLong) {
                        presenter.loadTicketDetail(loginId,orderId);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    /**
     * Routes presenter messages to the base fragment's show.
     */
    @Override
    public void showToast(String message) {
        show(message);
    }

    /**
     * Hides the progress shown for the delete request before reporting the error.
     */
    @Override
    public void onDeleteError(ErrorBean errorBean) {
        dismiss();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void showTicketError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * Reloads after a ticket check so the ticket states on screen match the server.
     */
    @Override
    public void onTicketChecked(CheckTicketBean checkTicketBean) {
        presenter.loadTicketDetail(loginId,orderId);
    }

    @Override
    public void showOrderError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

    }

    /**
     * Shows the message in a progress HUD with a clear mask.
     */
    @Override
    public void showMessage(String message) {

        shoNotBg(SVProgressHUD.MaskType.Clear,message);
    }

    /**
     * 点击浏览二维码item
     * @param ticketCodeList
     * @param currentPosition
     */
    @Override
    public void showTicketQrCodeDialog(List<TicketDetailBean.TicketQRCodeListEntity> ticketCodeList,int currentPosition) {

        // Copies status, status text, ticket code and QR string from the refreshed list into
        // matching entries of the shared bean, matched by barcode. Entries with no match keep
        // their old values, and the whole list, not only the refreshed part, is shown at
        // currentPosition.
        for (int i = 0; i < ticketCodeList.size(); i++) {
            for (int j = 0; j < ticketDetail.getTicketQRCodeList().size(); j++) {
                if(ticketDetail.getTicketQRCodeList().get(j).getBarcode().equals(ticketCodeList.get(i).getBarcode())){
                    ticketDetail.getTicketQRCodeList().get(j).setStatus(ticketCodeList.get(i).getStatus());
                    ticketDetail.getTicketQRCodeList().get(j).setStatusStr(ticketCodeList.get(i).getStatusStr());
                    ticketDetail.getTicketQRCodeList().get(j).setTicketCode(ticketCodeList.get(i).getTicketCode());
                    ticketDetail.getTicketQRCodeList().get(j).setQrCodeStr(ticketCodeList.get(i).getQrCodeStr());
                }
            }
        }

        ViewpagerTicketDialogFragment viewpagerTicketDialogFragment = ViewpagerTicketDialogFragment.newInstance(ticketDetail.getTicketQRCodeList(),currentPosition);
        viewpagerTicketDialogFragment.show(mChildFragmentManager);
    }

    /**
     * An item operation asks the presenter for a fresh QR-code list, whose result is expected to
     * come back through showTicketQrCodeDialog.
     */
    @Override
    public void onItemClick(int qrCode) {

        presenter.loadQRCodeList(orderId,qrCode);
    }

    /**
     * After a scan check, either builds the print dialog or explains why printing is not possible.
     */
    @Override
    public void showPrintTicketDialog(CheckTicketBean checkTicketBean) {

        if(checkTicketBean.isCanPrint()){
            // The ticket count shown is the size of the order's ticket list with "张" appended.
            printDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                    .setTextOne(String.format(getString(R.string.ticket_machine), checkTicketBean.getPrinterName()))
                    .setTextTwo(String.format(getString(R.string.ticket_number), ticketDetail.getTicketList().size() + "张"))
                    .setTextThree(String.format(getString(R.string.park_ticket), checkTicketBean.getParkName()))
                    .setRemainText(checkTicketBean.getErrMsg())
                    .setTextFour(null)
                    .setConfirmListener(getString(R.string.print_right_now), (dialog, view) -> {
                        // printReady stops a second tap from sending another verify request while
                        // one is in flight; showPrintFailure or the next dialog opens it again.
                        if(printReady){
                            printReady = false;
                            printDialog.setConfirmText(getString(R.string.printing));
                            printDialog.showLoadingView();
                            presenter.verifyQrCode(ticketDetail.getQrCode(),scannedQrCode);
                        }
                    })
                    .build()
            ;

            // Shown through the child manager so onDetachView can dismiss it through isAdded.
            printDialog.showDialog(mChildFragmentManager);

            // Each new dialog starts unlocked, even if an earlier print attempt left the flag
            // cleared.
            printReady = true;
        }else{

            // Printer statuses "0", "1", "2", "7" and "5" turn the confirm button into a rescan
            // that reopens the scanner; for any other status the button only closes the hint.
            showHintDialog(checkTicketBean.getErrMsg(),
                    "",
                    "",
                    getString(R.string.tip_pay_code_i_know), (dialog, view) -> {
                        if(checkTicketBean.getPrinterStatus().equals("0") ||
                                checkTicketBean.getPrinterStatus().equals("1") ||
                                checkTicketBean.getPrinterStatus().equals("2") ||
                                checkTicketBean.getPrinterStatus().equals("7") ||
                                checkTicketBean.getPrinterStatus().equals("5")){
                            ScanActivity.startWithPage(getContext(), "ticket_detail");
                        }
                    }, checkTicketBean.getPrinterStatus());
        }

    }
    /**
     * The title is taken from ok, the negative label from ok2 and the positive label from cancel.
     * For the same five printer statuses the labels are replaced with scan and cancel-print text;
     * otherwise they stay as passed in.
     */
    private void showHintDialog(String message, String ok, String ok2, String cancel, final HintDialogFragment.ConfirmListener confirmListener, String printerStatus) {

        if(printerStatus.equals("0") ||
                printerStatus.equals("1") ||
                printerStatus.equals("2") ||
                printerStatus.equals("7") ||
                printerStatus.equals("5")){
            cancel = getString(R.string.scan_ticket);
            ok2 = getString(R.string.cancel_print);
        }

        new HintDialogFragment.Builder(this.getContext())
                .setTitle(ok)
                .setMessage(message)
                .setCancelButton(ok2, null)
                .setConfirmButton(cancel, confirmListener)
                .build().show(mChildFragmentManager);
    }

    /**
     * Fails fast when the host does not implement the listener, because the render methods call it
     * without null checks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OrderTicketDetailListener)) {
            throw new RuntimeException(context.toString() + " must implement OrderTicketDetailListener");
        }
        listener = (OrderTicketDetailListener)context;
        // Registration here is paired with unregister in onDetachView; greenrobot EventBus throws
        // if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    /**
     * Tears down in order: stop events, release the current status view, unbind the presenter,
     * then close any print dialog still attached.
     */
    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        releaseCurrentView();
        presenter.unBindPresent();
        if(this.printDialog != null && this.printDialog.isAdded()) {
            this.printDialog.dismiss();
        }
    }

    /**
     * Releases the old view before reloading.
     */
    @Override
    public void onReload() {
        releaseCurrentView();
        presenter.loadTicketDetail(loginId,orderId);
    }

    @Override
    public void onDismissView() {
        dismiss();
    }

    /**
     * Sends the order id with flag 1 to confirmOrder and logs the cancel with extra "1".
     */
    public void cancelOrder() {
        presenter.confirmOrder(orderId, 1);
        AnalyticsUtils.trackEventWithExtra(getContext(), "orderCancel", String.valueOf(1));
    }

    /**
     * Deletion goes through presenter.cancelOrder; its success arrives at onDeleteSuccess and its
     * failure at onDeleteError.
     */
    public void deleteOrder() {
        presenter.cancelOrder(orderId, 1);
        AnalyticsUtils.trackEventWithExtra(getContext(), "orderDelete", String.valueOf(1));
    }

    /**
     * Posts the deleted id so other subscribers can drop the order, then closes this screen.
     */
    @Override
    public void onDeleteSuccess() {
        showToastCenter(R.string.app_delete_success);
        EventBus.getDefault().post(new OrderDeleteBusBean(orderId));
        getActivity().finish();
    }

    /**
     * Hides the retry view while a request is running.
     */
    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        isNetShow(false);
    }

    /**
     * The retry view reappears only when no load has succeeded yet, using the flag set by
     * showTicketDetail and onLoadFail.
     */
    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        mLoadingProgressBar.setVisibility(View.GONE);
        isNetShow(!isLoadSuccessData);
    }

    /**
     * Renders first, then requests delay info, so updateDelayInfo finds ticketDetail and the paid
     * view already in place.
     */
    @Override
    public void onTicketLoaded(TicketDetailBean ticketDetailBean) {
        showTicketDetail(ticketDetailBean);
        presenter.loadDelayInfo(loginId, ticketDetailBean.getOrderId());
    }

    /**
     * Callbacks the host activity must provide. onDetailCleared runs on every render, enableDelete
     * only when the order can be deleted, and onPayCountdownStart only for unpaid views.
     */
    interface OrderTicketDetailListener {
        void onPayCountdownStart();
        void enableDelete();
        void onDetailCleared();
    }
}

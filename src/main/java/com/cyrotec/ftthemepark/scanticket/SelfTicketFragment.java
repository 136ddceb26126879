/*
 * Shows the tickets a scanned QR code can print and drives printing them through the presenter.
 * onLogicPresenter reads the qrCode argument, registers for EventBus and asks the presenter to
 * analyze the code. showScanResult then builds the list. Tapping an order stores its index in
 * position and calls checkCanPrint, whose answer in showCanPrintResult opens either the print
 * dialog or a printer error dialog. The print button calls printTicket, and the outcome arrives
 * later as a ScanTicket event. The flags skipNextToast, needRetry and canPrint are shared across
 * these callbacks.
 */
package com.cyrotec.ftthemepark.scanticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelfHelpTicketDialogFragment;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.scanner.ScanActivity;
import com.cyrotec.ftthemepark.scanticket.adapter.SelfTicketAdapter;
import com.cyrotec.ftthemepark.scanticket.extra.ScanTicket;
import com.cyrotec.ftthemepark.scanticket.mvp.CheckTicketBean;
import com.cyrotec.ftthemepark.scanticket.mvp.ScanTicketBean;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketContract;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfTicketFragment extends BaseLoadDataHttpFragment implements TicketContract.View{

    public static String TAG = SelfTicketFragment.class.getSimpleName();

    @BindView(R.id.ticket_machine_name)
    TextView ticketMachineName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.machine_name_ll)
    LinearLayout machineNameLl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Set through setPresenter; every request this screen makes goes through it.
     */
    private TicketContract.Presenter presenter;

    /**
     * Read from the arguments in onLogicPresenter and reused for every reload: the retry button,
     * pull-to-refresh, login and print-success events.
     */
    private String qrCode;
    /**
     * Nothing in this class adds to it, so the adapter built from it when the printer is not
     * usable shows only its empty view.
     */
    private List<ScanTicketBean.OrderListEntity> orderList = new ArrayList<>();

    /**
     * Index of the order last tapped. showPrintDialog and the print button read the order at this
     * index from scanTicketBean, so it must be set before the checkCanPrint answer arrives.
     */
    private int position;

    /**
     * Current print dialog; the failure and success handlers update it only while it is added,
     * otherwise they fall back to a toast.
     */
    private SelfHelpTicketDialogFragment ticketDialog;
    private ScanTicketBean scanTicketBean;
    /**
     * Set before a silent reload so that the next showLoading call drops its message once and then
     * resets the flag.
     */
    private boolean skipNextToast = false;
    /**
     * When true, onResume reports code 111234 to mDataErrDelegate and clears it; set after sending
     * the user to login or on load error -2.
     */
    private boolean needRetry = false;
    /**
     * Guards the print button: cleared when a print request is sent, set again when a dialog opens
     * or printing fails.
     */
    private boolean canPrint = true;

    private CoordinatorLayout coordinatorLayout;

    @OnClick({R.id.net_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.net_btn:
                // The retry button reloads the same QR code.
                presenter.analyzeQrcode(qrCode);
                break;
            default:
                break;
        }
    }

    private void showPrinterErrorDialog(CheckTicketBean checkTicketBean){

        String leftBtnText, rightBtnText;
        // For printer statuses 0, 1, 2, 5 or 7 the dialog offers scanning again plus a cancel
        // button; any other status gets one acknowledge button and an empty negative label.
        if(checkTicketBean.getPrinterStatus().equals("0") || checkTicketBean.getPrinterStatus().equals("1") || checkTicketBean.getPrinterStatus().equals("2") || checkTicketBean.getPrinterStatus().equals("7") || checkTicketBean.getPrinterStatus().equals("5")){
            leftBtnText = getString(R.string.scan_ticket);
            rightBtnText = getString(R.string.cancel_print);
        }else{
            leftBtnText = getString(R.string.tip_pay_code_i_know);
            rightBtnText = "";
        }

        new HintDialogFragment.Builder(getContext())
                .setMessage(checkTicketBean.getErrMsg())
                .setCancelButton(rightBtnText, null)
                .setConfirmButton(leftBtnText, (view, dialog)->{
                    // The same status set is checked again on click, so only those statuses open
                    // ScanActivity; for other statuses the click starts nothing.
                    if(checkTicketBean.getPrinterStatus().equals("0") || checkTicketBean.getPrinterStatus().equals("1") || checkTicketBean.getPrinterStatus().equals("2") || checkTicketBean.getPrinterStatus().equals("7") || checkTicketBean.getPrinterStatus().equals("5")){
                        ScanActivity.start(getContext());
                    }
                })
                .build()
                .show(mChildFragmentManager);
    }

    /**
     * 是否可以打印
     * 弹出对话框
     */
    private void showPrintDialog(CheckTicketBean checkTicketBean){
        // The ticket count comes from the order at position, with 张 appended before it is
        // formatted into ticket_number.
        ticketDialog = new SelfHelpTicketDialogFragment.TicketDialogBuilder()
                               .setTextOne(String.format(getString(R.string.ticket_machine), checkTicketBean.getPrinterName()))
                               .setTextTwo(String.format(getString(R.string.ticket_number), scanTicketBean.getOrderList().get(position).getTicketQty()+"张"))
                               .setTextThree(String.format(getString(R.string.park_ticket), checkTicketBean.getParkName()))
                               .setRemainText(checkTicketBean.getErrMsg())
                               .setExtraListener(null)
                               .setConfirmListener(getString(R.string.print_right_now), (view, dialog) -> {
                                   // 防多次重复点击
                                   if(canPrint && !ticketDialog.getConfirmText().equals(getString(R.string.print_success))) {
                                       // 发起某一张门票打印
                                       canPrint = false;
                                       // The click only gets here while canPrint is true and the
                                       // button does not show the success text. Clearing canPrint
                                       // makes a second tap do nothing until a failure or a new
                                       // dialog releases it.
                                       ticketDialog.setConfirmText(getString(R.string.printing));
                                       ticketDialog.showLoadingView();
                                       String printerGuid = scanTicketBean.getPrinterGuid();
                                       // The printer guid comes from the scan result, not the
                                       // check result. showPrintResult is empty, so the result is
                                       // taken from the ScanTicket event, not from this call's
                                       // response.
                                       presenter.printTicket(scanTicketBean.getOrderList().get(position).getQrCode(), printerGuid);
                                   }
                               }).build();

        ticketDialog.showDialog(mChildFragmentManager);
        // Reset whenever a new dialog is shown, so a flag left false by an earlier unfinished
        // print does not lock the new dialog.
        canPrint = true;
    }

    /**
     * onLogicPresenter needs the qrCode argument and throws when the fragment has no arguments.
     */
    public static SelfTicketFragment newInstance(String qrCode) {
        SelfTicketFragment selfTicketFragment = new SelfTicketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qrCode", qrCode);
        selfTicketFragment.setArguments(bundle);
        return selfTicketFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_self_ticket;
    }

    /**
     * 打印失败
     */
    private void onPrintFailed() {
        // With the dialog on screen it switches to a reprint state with a red tip; otherwise a
        // centred toast reports the failure. canPrint is released in both cases so printing can be
        // tried again.
        if (ticketDialog!=null && ticketDialog.isAdded()) {
            ticketDialog.setConfirmText(getString(R.string.reprint));
            ticketDialog.setRemainTextColor(ContextCompat.getColor(getActivity(),R.color.ec0421));
            ticketDialog.setRemainText(getString(R.string.print_failure_wait_a_moment));
            ticketDialog.hideStatusView();
        }else {
            showToastCenter(getString(R.string.print_failure));
        }
        canPrint = true;
    }

    @Override
    public void setPresenter(@NonNull TicketContract.Presenter presenter) {

        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading(String msg) {

        if(skipNextToast){
            skipNextToast = false;
        }else{
            show(msg);
        }

    }

    @Override
    public void hideLoading() {

        dismiss();
    }

    @Override
    public void showError(ErrorBean errorBean) {
        // Every presenter error is first handled as a print failure, which also re-enables
        // printing, then passed to mDataErrDelegate with its code and message.
        onPrintFailed();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void showCanPrintResult(CheckTicketBean result) {

        if (result.isCanPrint()) {
            showPrintDialog(result);
        }else {
            showPrinterErrorDialog(result);
        }
    }

    @Override
    public void showPrintResult(CheckTicketBean result) {
    }

    @Override
    public void showScanResult(ScanTicketBean scanTicketBean) {

        // Stored so that later taps and the print button read orders and the printer guid from the
        // latest scan.
        this.scanTicketBean = scanTicketBean;

        coordinatorLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();

        // Three layouts. If the printer is not usable: an empty list with a button to the order
        // list. If it is usable and has orders: the machine name and the list. If it is usable
        // with no orders: a plain empty view.
        if(!scanTicketBean.isIsPrinterOk()){
            machineNameLl.setVisibility(View.GONE);
            smartRefreshLayout.setEnableRefresh(false);
            BaseQuickAdapter adapter = new SelfTicketAdapter(R.layout.item_scan_ticket_layout, orderList,scanTicketBean.isIsPrinterOk());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);

            //空数据设置
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.tip_view_no_data, null);
            Button button = (Button) emptyView.findViewById(R.id.empty_btn);
            button.setText(getString(R.string.check_order_ticket));
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v->{
                startActivity(new Intent(getActivity(), MyOrderListActivity.class));
            });
            TextView contentTxt = (TextView) emptyView.findViewById(R.id.content_txt);
            // The layout's default text stays unless the scan returned a reminder.
            if(!TextUtils.isEmpty(scanTicketBean.getReminder())){
                contentTxt.setText(scanTicketBean.getReminder());
            }
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.img_nodata);
            imageView.setImageResource(R.mipmap.ft_img_scan_ticket_not_open);
            adapter.setEmptyView(emptyView);

        }else {

            // Both a null and an empty order list go to the empty branch.
            if (scanTicketBean.getOrderList()!=null && scanTicketBean.getOrderList().size() > 0) {

                machineNameLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableRefresh(true);
                ticketMachineName.setText(scanTicketBean.getParkNameAndPrinterName());
                BaseQuickAdapter adapter = new SelfTicketAdapter(R.layout.item_scan_ticket_layout, scanTicketBean.getOrderList(),scanTicketBean.isIsPrinterOk());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
                // A tap records the index and then asks whether that order can print; the answer
                // comes back in showCanPrintResult.
                adapter.setOnItemChildClickListener((adapter1, view, position1) -> {
                    this.position = position1;
                    AnalyticsUtils.trackEvent(getActivity(), "autoGetTicketFromPrint");
                    // 获取打印机信息
                    presenter.checkCanPrint(scanTicketBean.getOrderList().get(position1).getQrCode(), scanTicketBean.getPrinterGuid());
                });

                adapter.setOnItemClickListener((adapter1, view, position1) -> {
                    //进入订单门票详情页面
                    MyOrderTicketDetailActivity.start(getActivity(),scanTicketBean.getOrderList().get(position1).getId());
                });
            }else{
                machineNameLl.setVisibility(View.GONE);
                smartRefreshLayout.setEnableRefresh(false);
                // This adapter gets the scan's own order list, which may be null on this branch.
                BaseQuickAdapter adapter = new SelfTicketAdapter(R.layout.item_scan_ticket_layout, scanTicketBean.getOrderList(),scanTicketBean.isIsPrinterOk());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);

                View emptyView = getActivity().getLayoutInflater().inflate(R.layout.tip_view_no_data, null);
                Button button = (Button) emptyView.findViewById(R.id.empty_btn);
                button.setVisibility(View.GONE);
                TextView contentTxt = (TextView) emptyView.findViewById(R.id.content_txt);
                contentTxt.setText(getString(R.string.not_ticket_print));
                ImageView imageView = (ImageView) emptyView.findViewById(R.id.img_nodata);
                imageView.setImageResource(R.mipmap.ft_img_empty_scan_ticket);
                adapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onDetachView() {

        // Unregisters from EventBus to match the register in onLogicPresenter, releases the
        // presenter and closes an open print dialog.
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        if (ticketDialog!=null && ticketDialog.isAdded()) {
            ticketDialog.dismiss();
        }
    }

    /**
     * 获取打印状态推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object){
        // Of the posted objects, only ScanTicket and LoginBean are handled; others are ignored.
        if(object instanceof ScanTicket){

            // Status 0 counts as success. The list is reloaded silently and the dialog shows
            // success; if no dialog is added, a toast appears only while this activity is on top.
            // Any other status goes to onPrintFailed.
            if(((ScanTicket)object).getStatus() == 0){
                skipNextToast = true;
                presenter.analyzeQrcode(qrCode);
                if(ticketDialog!=null && ticketDialog.isAdded()){
                    // The success text also blocks later taps, since the print button's handler
                    // checks for it.
                    ticketDialog.setConfirmText(getString(R.string.print_success));
                    ticketDialog.setRemainTextColor(ContextCompat.getColor(getActivity(),R.color.f2990e));
                    ticketDialog.setRemainText(getString(R.string.print_success_not_change));
                    ticketDialog.showStatusContent();
                }else if(DensityUtils.isTopActivity(getActivity(),getActivity().getClass().getName())){
                    showToastCenter(getString(R.string.print_success));
                }

            }else{
                onPrintFailed();
            }
            // Sent for every ScanTicket event, whatever its status.
            AnalyticsUtils.trackEvent(getActivity(), "autoGetTicketSuccess");
        }else if(object instanceof LoginBean){
            // After login the pending retry is cancelled, code 222234 goes to mDataErrDelegate and
            // the QR code is analyzed again.
            needRetry = false;
            mDataErrDelegate.onError(222234,"");
            presenter.analyzeQrcode(qrCode);
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        dismiss();
        int errCode = errorBean.getErrCode();
        // Code -1999999 shows the network view, -3 shows the no-data view with the message, and -2
        // flags a retry for the next onResume. The message is shown as a toast in every case.
        if (errCode == -1999999) {
            isNetShow(true);
        } else if (errCode == -3) {
            onNoData(errorBean.getErrMessage());
        } else if (errCode == -2) {
            needRetry = true;
        }
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {

        EventBus.getDefault().register(this);
        mLoadingProgressBar.setVisibility(View.GONE);
        // Looked up in the activity rather than the fragment view; showScanResult makes it visible
        // once a result arrives.
        coordinatorLayout = (CoordinatorLayout) getActivity().findViewById(R.id.self_ticket_include);
        if(getArguments() ==null ){
            throw new NullPointerException("self is null");
        }else{
            qrCode = getArguments().getString("qrCode");
            smartRefreshLayout.setRefreshHeader(new RefreshHeadView(getActivity()));
            smartRefreshLayout.setReboundDuration(500);
            smartRefreshLayout.setEnableLoadMore(true);
            // Pull-to-refresh reloads the same QR code without the loading message.
            smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
                skipNextToast = true;
                presenter.analyzeQrcode(qrCode);
            });

            // A logged-out user is sent to LoginActivity and needRetry is set 500 ms later. The
            // next onResume then reports the retry code, unless a LoginBean event has cleared the
            // flag first.
            if(!isLogin()){
                LoginActivity.launch(getActivity());
                new Handler().postDelayed(()->needRetry=true,500);
            }else{
                presenter.analyzeQrcode(qrCode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needRetry){
            mDataErrDelegate.onError(111234,"");
            // Negating the flag clears it, so each set reports the code once.
            needRetry = !needRetry;
        }

    }
}

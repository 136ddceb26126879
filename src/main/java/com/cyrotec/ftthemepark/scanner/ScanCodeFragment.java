/*
 * Runs a QR scanning screen that reads codes from the camera or from one album photo, turns each
 * decoded code into a single string, and then opens a page, posts an event or shows a tip dialog.
 * onAttach registers a connectivity receiver. onLogicPresenter registers with EventBus, builds the
 * views, loads the cached scan rules and then runs the receiver once by hand. The receiver writes
 * networkAvailable, and the scanner is resumed or stopped from that flag. Camera and album results
 * both reach onScanResult, which waits 100 ms and then matches the string against scanRule and
 * whichPage in handleParsedResult. onDetachView undoes the receiver, EventBus, timer and dialog
 * set up along this path.
 */
package com.cyrotec.ftthemepark.scanner;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.zxing.Result;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ISBNParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ProductParsedResult;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.TextParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.VINParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.ScanTipDialog;
import com.cyrotec.ftthemepark.scanner.codescaner.ScanCallback;
import com.cyrotec.ftthemepark.scanner.codescaner.ScannerView;
import com.cyrotec.ftthemepark.scanner.codescaner.decode.QrImageDecoder;
import com.cyrotec.ftthemepark.scanticket.extra.ScanTicket;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemConfigBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.wallet.scan.eventbus.ScanCloseBusBean;
import com.cyrotec.ftthemepark.wallet.scan.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanCodeFragment extends BaseHttpFragment implements ScanCallback {
    public static final String TAG = "ScanCodeFragment";
    public static final String WHICH_PAGE_KEY = "which_page";
    public static final String TICKET_H5_PAGE = "ticket_h5";
    public static final String TICKET_DETAIL_PAGE = "ticket_detail";

    protected NetworkChangeReceiver networkReceiver;
    protected ScannerView scannerView;
    protected RelativeLayout containerLayout;
    protected Toolbar toolbar;
    protected ToggleButton lightToggle;
    protected TextView scanTipView;
    protected TextView titleView;
    protected TextView noNetView;
    protected ImageView menuButton;
    protected boolean networkAvailable;
    protected Subscription scanSubscription;
    protected Subscription timerSubscription;
    protected ScanTipDialog scanTipDialog;
    protected SystemConfigBean.AppScanRuleEntity scanRule;

    protected String whichPage;

    /**
     * 扫码功能的 额外布局文件
     * @return
     */
    protected int getExtraLayoutResId(){
        // A value of -1 or 0 means no extra layout. A subclass that returns a positive layout id
        // gets that layout inflated into containerLayout by initViews.
        return -1;
    };

    /**
     * Must run after initViews, because the onScanRuleLoaded hook that runs at the end may touch
     * views.
     */
    private void loadScanRule() {
        /** 先获取配置 */
        String scanJsonStr = (String) mApplication.getCacheData("h5TurnToUrls", "");
        scanRule = JsonUtils.fromJson(scanJsonStr, SystemConfigBean.AppScanRuleEntity.class);
        if (scanRule != null) {
            Collections.sort(scanRule.getUrlRule(), (u1, u2) -> Integer.compare(u1.getSort(), u2.getSort()));
            // whichPage is read only when rules parsed. Otherwise it stays null and the ticket
            // branches cannot be taken.
            whichPage = getArguments().getString(WHICH_PAGE_KEY);
        }
        // Called whether or not a rule set was found, so subclasses must cope with a null
        // scanRule.
        onScanRuleLoaded();
    }

    /**
     * Hook for subclasses. The default does nothing.
     */
    protected void  onScanRuleLoaded(){

    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the Application rather than the Activity. onDetachView must unregister it
        // from that same Application object, or the receiver outlives the fragment.
        getActivity().getApplication().registerReceiver(networkReceiver, filter);
    }

    /**
     * 手动检测网络
     */
    private void resumeScanning() {
        // The preview is restarted first. The offline check below may then shut it down again.
        scannerView.resume();
        if (!networkAvailable) {
            // Offline: after about 500 ms this background thread posts the stop to the main
            // thread, which stops it if still offline. It sits in finally, so an interrupt still
            // stops it.
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                } finally {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (!networkAvailable) stopScanner();
                    });
                }
            }).start();
        }
    }

    /**
     * 初始化导航栏
     */
    private void setupToolbar() {
        // Pressing the navigation icon closes the whole host activity, not only this fragment.
        ToolbarUtils.adaptStatusBar(getContext(), toolbar);
        toolbar.setNavigationOnClickListener((view) -> getActivity().finish());
    }
    /**
     * Main-thread receiver that keeps networkAvailable current. It shows the no-network label and
     * stops the camera when offline, and resumes the camera when back online.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent parameter is never read, which is why onLogicPresenter can call this with
            // a null intent to take the first reading.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

            if (activeNetwork == null) {
                networkAvailable = false;
            } else {
                // A failover connection counts as unavailable, so the scanner stops during a
                // network handover.
                networkAvailable = activeNetwork.isAvailable()
                                  && !activeNetwork.isFailover();
            }

            if (networkAvailable) {
                scannerView.resume();
                noNetView.setVisibility(View.GONE);
            } else {
                stopScanner();
                noNetView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run before loadScanRule and the first receiver call, since both use scannerView and
     * noNetView assigned here.
     */
    private void initViews() {
        svProgressHUD = new SVProgressHUD(getActivity());
        scannerView = (ScannerView) rootView.findViewById(R.id.scanner_view);
        containerLayout = (RelativeLayout) rootView.findViewById(com.cyrotec.ftthemepark.R.id.rl_container);
        toolbar = (Toolbar) rootView.findViewById(com.cyrotec.ftthemepark.R.id.toolbar);
        lightToggle = (ToggleButton) rootView.findViewById(R.id.toggle_light);
        scanTipView = (TextView) rootView.findViewById(R.id.tv_scanTip);
        titleView = (TextView) rootView.findViewById(R.id.title_center);
        noNetView = (TextView) rootView.findViewById(R.id.tv_noNet);
        menuButton = (ImageView) rootView.findViewById(R.id.iv_menu);

        menuButton.setOnClickListener(v -> pickPhotoFromAlbum());

        if(getExtraLayoutResId() > 0) {
            // Inflated with attachToRoot false and then added by hand, so the container's layout
            // params apply to the extra view.
            containerLayout.addView(LayoutInflater.from(getActivity()).inflate(getExtraLayoutResId(), containerLayout, false));
        }

        lightToggle.setOnCheckedChangeListener((buttonView, isChecked) -> scannerView.setTorch(isChecked));
        // Routes every camera decode to onScanResult.
        scannerView.setScanResultListener(this);
        scannerView.setText(getString(R.string.scan_text_str));
        setupToolbar();
    }

    /**
     * 重新自动扫描
     */
    private void restartPreview() {
        // Hides the no-network label and restarts the camera. It is used after the no-code dialog
        // or the tip dialog is closed.
        noNetView.setVisibility(View.GONE);
        scannerView.onStart();
    }

    /**
     * 扫图片
     */
    private void pickPhotoFromAlbum() {
        // Both permissions are requested in one call, and the single result is true only when
        // every permission is granted. On success the photo picker opens and allows one image. On
        // denial the user is sent to this app's system settings page.
        RxPermissions mRxPermissions = new RxPermissions(getActivity());
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .subscribe(granted -> {
            if(granted){
                Intent intent = new Intent(getActivity(), SelectPhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("max_select_num", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }else {
                Toast.makeText(getActivity(),"请打开您的相机和存储权限",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    /**
     * 显示提示条
     */
    private void showScanTipDialog(final String content) {
        // The dialog is kept in a field so onDetachView can dismiss it. It is not cancelable, so
        // the user must choose cancel, copy or open. Cancel and copy return to scanning, while
        // open shows the content in the article detail screen and finishes the host activity.
        scanTipDialog = ScanTipDialog.newInstance()
                .setContent(content)
                .setListener(new ScanTipDialog.ScanTipListener() {
                    @Override
                    public void onCancel() {
                        restartPreview();
                        scanTipDialog.dismiss();
                    }

                    @Override
                    public void onCopy() {
                        ClipboardManager clipboardManager = (ClipboardManager) ThemeParkApplication
                                .getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is null; only the scanned text is copied.
                        ClipData clipData = ClipData.newPlainText(null, content);
                        clipboardManager.setPrimaryClip(clipData);

                        showToastCenter(R.string.app_base_copy_success);
                        restartPreview();
                        scanTipDialog.dismiss();
                    }

                    @Override
                    public void onOpenContinue() {
                        ArticleNewDetailActivity.start(getActivity(), content);
                        scanTipDialog.dismiss();
                        getActivity().finish();
                    }
                });
        scanTipDialog.setCancelable(false);
        scanTipDialog.show(mChildFragmentManager, "ScanTipDialog");
    }

    /**
     * Shuts down the camera view and cancels scanSubscription if it is still active. It is called
     * when the network is lost, when no code is found and before the tip dialog opens.
     */
    protected void stopScanner() {
        scannerView.destroy();
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeScanActivity(ScanCloseBusBean scanCloseBean){
        // Any ScanCloseBusBean posted on EventBus closes the host activity, whatever state the
        // scan is in.
        getActivity().finish();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        registerNetworkReceiver();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetachView() {
        // The receiver is unregistered from the Application object it was registered on in
        // registerNetworkReceiver.
        getActivity().getApplication().unregisterReceiver(networkReceiver);
        scannerView.pause();
        EventBus.getDefault().post(123);
        // Unregistering here pairs with the register call in onLogicPresenter. Without it,
        // EventBus would keep a reference to a detached fragment.
        EventBus.getDefault().unregister(this);
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }
        // Cancelling the pending 100 ms timer stops handleParsedResult from running on a detached
        // fragment.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        if (scanTipDialog != null) {
            // Dismissing while allowing state loss avoids an exception if the fragment's state has
            // already been saved.
            scanTipDialog.dismissAllowingStateLoss();
            scanTipDialog = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    public void onLogicPresenter() {
        // Registration comes before the views are built, so album and close events can be received
        // from this point on.
        EventBus.getDefault().register(this);

        initViews();
        loadScanRule();
        // Takes the first network reading at once instead of waiting for a broadcast. This needs
        // initViews to have run, since the receiver touches scannerView and noNetView.
        networkReceiver.onReceive(getActivity(), null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause. onResume brings it back through resumeScanning.
        scannerView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the camera, then shuts it down again after a short delay if the device is
        // offline.
        resumeScanning();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig photo) {
        // Only events of mode 16 are handled; all others are ignored.
        if(photo.mode == 16){
            List<ImageItem> photos = photo.items;
            if(photos != null && !photos.isEmpty()){
                // The progress indicator shown here is hidden by the dismiss call at the start of
                // onScanResult.
                show(getString(R.string.wait_str));
                QrImageDecoder decoderUtils = new QrImageDecoder();
                // Only the first selected image is decoded. The decoder reports back to this
                // fragment through onScanResult, the same path a camera scan takes.
                decoderUtils.decode(photo.items.get(0).getPath(),ScanCodeFragment.this);
            }

        }
    }

    /**
     * Receives results from both the camera and the image decoder. The beep plays even when
     * nothing was found.
     */
    @Override
    public void onScanResult(final Result result, final ParsedResult parsedResult, final Bitmap bitmap) {
        dismiss();
        scannerView.playBeep();
        // A null result means no code was found. The camera is stopped, and confirming the dialog
        // restarts the preview.
        if (result == null) {
            stopScanner();
            new HintDialogFragment.Builder(getActivity())
                    .setMessage("未发现二维码")
                    .setConfirmButton(R.string.app_base_confirm,
                            (dialog,view) -> restartPreview())
                    .build()
                    .show(mChildFragmentManager);
            return;
        }
        /** 延迟100毫秒再处理结果 */
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        // Any timer still pending is cancelled first, so only the latest result is handled. For
        // example, if two results arrive 40 ms apart, the first timer is dropped and only the
        // second result is handled, at about 140 ms. The empty onError means a failing timer
        // silently drops the result.
        timerSubscription = Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onData(Long aLong) {
                        handleParsedResult(parsedResult, result);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    /** 判断parse的结果，并发出处理 */
    private void handleParsedResult(ParsedResult parsedResult, Result result) {
        // Reduces each ZXing result type to one string. WIFI gives the password, CALENDAR the
        // description and EMAIL_ADDRESS the body. Types not listed give the empty string.
        ParsedResultType type = parsedResult.getType();
        String wholeStr;
        switch (type) {
            case URI:
                wholeStr = ((URIParsedResult) parsedResult).getURI();
                break;
            case TEXT:
                wholeStr = ((TextParsedResult) parsedResult).getText();
                break;
            case PRODUCT:
                wholeStr = ((ProductParsedResult) parsedResult).getProductID();
                break;
            case ISBN:
                wholeStr = ((ISBNParsedResult) parsedResult).getISBN();
                break;
            case GEO:
                wholeStr = ((GeoParsedResult) parsedResult).getGeoURI();
                break;
            case SMS:
                wholeStr = ((SMSParsedResult) parsedResult).getSMSURI();
                break;
            case TEL:
                wholeStr = ((TelParsedResult) parsedResult).getTelURI();
                break;
            case VIN:
                wholeStr = ((VINParsedResult) parsedResult).getVIN();
                break;
            case WIFI:
                wholeStr = ((WifiParsedResult) parsedResult).getPassword();
                break;
            case CALENDAR:
                wholeStr = ((CalendarParsedResult) parsedResult).getDescription();
                break;
            case EMAIL_ADDRESS:
                wholeStr = ((EmailAddressParsedResult) parsedResult).getBody();
                break;
            default:
                wholeStr = "";
                break;
        }
        /** 部分类型的字段可能为空 */
        if (wholeStr == null) {
            wholeStr = "";
        }

        if (scanRule != null) {
            /** 带有http的类型 */
            if (wholeStr.contains("http") || wholeStr.contains("https")) {

                // Walks the rules in ascending sort order and acts on the first prefix match only.
                // If no prefix matches, control falls through to the tip dialog.
                for (int i = 0; i < scanRule.getUrlRule().size(); i++) {
                    if (wholeStr.startsWith(scanRule.getUrlRule().get(i).getPrefix())) {



//                        跳转游客详情页面用的---------start------
                        if(!TextUtils.isEmpty(whichPage) && whichPage.equals(TICKET_DETAIL_PAGE)) {
                            // When the caller asked for the ticket detail page, the code is handed
                            // over as a ScanTicket event instead of opening a module.
                            ScanTicket scanTicket = new ScanTicket();
                            scanTicket.setQr_code(wholeStr);
                            EventBus.getDefault().post(scanTicket);
                        }
//                        跳转游客详情页面用的---------end------

                        else {
                            ActivityUtils.turnToActivity(getActivity(),
                                    scanRule.getUrlRule().get(i).getModule(), wholeStr);
                        }
                        // The host activity finishes on both paths once a rule matches.
                        getActivity().finish();
                        return;
                    }
                }
            }
            /** 不带http的类型 */
            else {
                // The non-URL rules are walked in their stored order, without sorting. A rule
                // without verifyAllNumber matches any string, so the loop stops there, and rules
                // after it are never reached. For example, with rules [12-digit check, plain] and
                // the input "abc", the first rule fails and the second opens its module.
                for (int i = 0; i < scanRule.getUnUrlRule().size(); i++) {
                    // A verifyAllNumber rule matches on length and digits only, e.g. a rule with
                    // length 12 accepts any 12-digit string. A non-matching rule moves on to the next.
                    if (scanRule.getUnUrlRule().get(i).isVerifyAllNumber()) {
                        if (wholeStr.length() == scanRule.getUnUrlRule().get(i).getLength()
                                && TextUtils.isDigitsOnly(wholeStr)) {

//                        跳转游客H5页面用的---------start------
                            if(!TextUtils.isEmpty(whichPage) && whichPage.equals(TICKET_H5_PAGE)) {
                                // In the ticket H5 mode, the raw string is posted as a
                                // ScanResultBusBean instead of opening a module.
                                ScanResultBusBean scanResultBusBean = new ScanResultBusBean(wholeStr);
                                EventBus.getDefault().post(scanResultBusBean);
                            }
//                        跳转游客H5页面用的---------end------

                            else {
                                ActivityUtils.turnToActivity(getActivity(),
                                        scanRule.getUnUrlRule().get(i).getModule(), wholeStr);
                            }
                            getActivity().finish();
                            return;
                        }
                    } else {

//                        跳转游客H5页面用的---------start------
                        if(!TextUtils.isEmpty(whichPage) && whichPage.equals(TICKET_H5_PAGE)) {
                            ScanResultBusBean scanResultBusBean = new ScanResultBusBean(wholeStr);
                            EventBus.getDefault().post(scanResultBusBean);
                        }
//                        跳转游客H5页面用的---------end------

                        else {
                            ActivityUtils.turnToActivity(getActivity(),
                                    scanRule.getUnUrlRule().get(i).getModule(), wholeStr);
                        }
                        getActivity().finish();
                        return;
                    }
                }
            }
        }

        // Reached when scanRule is null or no rule matched. The camera is stopped so the tip
        // dialog can decide what happens next.
        stopScanner();
        showScanTipDialog(wholeStr);
    }


}

/*
 * Runs a live code scanner, decodes a picked photo, and routes the decoded text to a screen, an
 * EventBus event or a tip dialog. onLogicPresenter registers for EventBus, binds the views, loads
 * the cached scan rules and starts watching connectivity. Decoded results from both the scanner
 * view and ImageDecoder arrive in onDecoded, which hands them to handleParsedResult after a short
 * timer. The shared networkAvailable flag, written by NetworkChangeReceiver, decides whether the
 * scanner keeps running. onDetachView undoes every registration made in onLogicPresenter and
 * cancels any pending result.
 */
package com.cyrotec.ftthemepark.scanner.codezxing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.scanner.codezxing.decode.ResultCallback;
import com.cyrotec.ftthemepark.scanner.codezxing.decode.ImageDecoder;
import com.cyrotec.ftthemepark.scanner.codezxing.widget.ScannerView;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanCloseBusBean;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.scanticket.extra.ScanTicket;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemConfigBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.bigkoo.svprogresshud.SVProgressHUD;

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

/**
 * description：扫二维码
 */

public class ScanCodeFragment extends BaseHttpFragment implements ResultCallback {
    public static final String TAG = ScanCodeFragment.class.getSimpleName();

    private ScannerView scannerView;
    private Toolbar toolbar;
    private ToggleButton lightToggle;
    private TextView titleView;
    private ImageView menuView;
    private TextView noNetView;

    private Activity activity;
    private ScanTipDialog tipDialog;
    /**
     * Written only by NetworkChangeReceiver and read by restartScannerDelayed; it stays false
     * until the first onReceive call.
     */
    private boolean networkAvailable;//app是否可上网
    private NetworkChangeReceiver networkReceiver;

    /**
     * Read from the "which_page" argument; the values "ticket_detail" and "ticket_h5" send matched
     * results to an EventBus event instead of opening a module.
     */
    private String pageType;
    /**
     * When this is null, no routing is tried and every result goes to the tip dialog.
     */
    private SystemConfigBean.AppScanRuleEntity scanRule;
    /**
     * Holds the pending delayed handoff to handleParsedResult; at most one is live, because
     * onDecoded cancels the old one before it starts a new one and onDetachView cancels it on
     * teardown.
     */
    private Subscription timerSubscription;

    /**
     * Stores pageType under "which_page", the same key onCreate reads back.
     */
    public static ScanCodeFragment newInstance(String pageType) {
        ScanCodeFragment fragment = new ScanCodeFragment();
        Bundle args = new Bundle();
        args.putString("which_page", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zxing_scan_code;
    }

    protected void pauseScanner() {
        scannerView.stop();
    }

    /**
     * Calls onReceive once directly so that networkAvailable, the scanner and the no-network label
     * match the current connection at once. A null intent works because onReceive never reads it.
     * onDetachView unregisters this receiver.
     */
    private void registerNetworkReceiver() {
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(networkReceiver, filter);
        networkReceiver.onReceive(activity, null);
    }

    /**
     * Resumes the scanner first. When the last known state is offline, a background thread stops
     * it again on the UI thread after 500 ms if still offline, and the stop sits in finally so it
     * still runs if the sleep is interrupted.
     */
    private void restartScannerDelayed() {
        scannerView.resume();
        if (!networkAvailable) {
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    activity.runOnUiThread(() -> {
                        if (!networkAvailable) pauseScanner();
                    });
                }
            }).start();
        }
    }

    /**
     * Hides the no-network label and restarts without checking networkAvailable; the dialog
     * buttons use it to go back to scanning.
     */
    private void restartScanner() {
        noNetView.setVisibility(View.GONE);
        scannerView.restart();
    }

    /**
     * The chosen image is decoded in photosMessageEvent, which is the handler for picked images.
     */
    private void openImagePicker() {
        PermissionDialogs.requestStorageFromFragment(this, getString(R.string.allow_storage_permissions_can_select_image), () -> {
            SelectPhotoActivity.start(activity, 1, false);
        });
    }

    private void setupToolbar() {
        ToolbarUtils.initToolbar(getContext(),toolbar);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /**
     * Used when a result matches no rule. Continue restarts the scanner; copy puts the raw text on
     * the clipboard and then restarts; open passes the text to ArticleNewDetailActivity and
     * finishes the activity. The dialog cannot be cancelled, so one of these paths always runs,
     * and the scanner that handleParsedResult stopped is not left stopped.
     */
    private void showScanTip(String content) {
        tipDialog = ScanTipDialog.newInstance().setContent(content).setListener(new ScanTipDialog.ScanTipListener() {
            @Override
            public void onCancel() {
                restartScanner();
                tipDialog.dismiss();
            }

            @Override
            public void onCopy() {
                ClipboardManager cm = (ClipboardManager) ThemeParkApplication.getInstance()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, content);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToastCenter(R.string.app_base_copy_success);
                restartScanner();
                tipDialog.dismiss();
            }

            @Override
            public void onOpenContinue() {
                ArticleNewDetailActivity.start(activity, content);
                tipDialog.dismiss();
                activity.finish();
            }
        });
        tipDialog.setCancelable(false);
        tipDialog.show(mChildFragmentManager, "ScanTipDialog");
    }

    /**
     * The viewBinder runs after the default scan text is set, so it can replace that text and
     * adjust the title and menu. setViewBinder only takes effect if it is called before this
     * method runs.
     */
    private void initViews() {
        svProgressHUD = new SVProgressHUD(activity);
        scannerView = (ScannerView) rootView.findViewById(R.id.scanner_view);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        lightToggle = (ToggleButton) rootView.findViewById(R.id.toggle_light);
        titleView = (TextView) rootView.findViewById(R.id.title_center);
        noNetView = (TextView) rootView.findViewById(R.id.tv_noNet);
        menuView = (ImageView) rootView.findViewById(R.id.iv_menu);
        menuView.setOnClickListener(v -> openImagePicker());
        lightToggle.setOnCheckedChangeListener((buttonView, isChecked)
                -> scannerView.setFlashOn(isChecked));
        scannerView.setResultCallback(this);
        scannerView.setText(getString(R.string.scan_text_str));
        ScanViewBinder viewBinder = this.viewBinder;
        if (viewBinder != null) {
            viewBinder.bindViews(scannerView, titleView, menuView);
        }
        setupToolbar();
    }

    /**
     * Reduces each ZXing result type to one string. For example, WIFI gives the password,
     * EMAIL_ADDRESS the body and CALENDAR the description, and any type not listed gives "". The
     * string is then routed by the cached rules, and the first matching rule finishes the
     * activity. If no rule matches, the scanner stops and the tip dialog opens.
     */
    private void handleParsedResult(ParsedResult parsedResult, Result result) {
        String resultStr;
        ParsedResultType type = parsedResult.getType();
        switch (type) {
            case CALENDAR:
                CalendarParsedResult calendarResult = (CalendarParsedResult) parsedResult;
                resultStr = calendarResult.getDescription();
                break;
            case EMAIL_ADDRESS:
                EmailAddressParsedResult emailAddressResult =
                        (EmailAddressParsedResult) parsedResult;
                resultStr = emailAddressResult.getBody();
                break;
            case GEO:
                GeoParsedResult geoResult = (GeoParsedResult) parsedResult;
                resultStr = geoResult.getGeoURI();
                break;
            case ISBN:
                ISBNParsedResult isbnResult = (ISBNParsedResult) parsedResult;
                resultStr = isbnResult.getISBN();
                break;
            case PRODUCT:
                ProductParsedResult productResult = (ProductParsedResult) parsedResult;
                resultStr = productResult.getProductID();
                break;
            case SMS:
                SMSParsedResult smsResult = (SMSParsedResult) parsedResult;
                resultStr = smsResult.getSMSURI();
                break;
            case TEL:
                TelParsedResult telResult = (TelParsedResult) parsedResult;
                resultStr = telResult.getTelURI();
                break;
            case TEXT:
                TextParsedResult textResult = (TextParsedResult) parsedResult;
                resultStr = textResult.getText();
                break;
            case URI:
                URIParsedResult uriResult = (URIParsedResult) parsedResult;
                resultStr = uriResult.getURI();
                break;
            case VIN:
                VINParsedResult vinResult = (VINParsedResult) parsedResult;
                resultStr = vinResult.getVIN();
                break;
            case WIFI:
                WifiParsedResult wifiResult = (WifiParsedResult) parsedResult;
                resultStr = wifiResult.getPassword();
                break;
            default:
                resultStr = "";
                break;
        }
        if (resultStr == null) resultStr = "";
        if (scanRule != null) {
            // The test looks for "http" anywhere, so "code http x" also takes the URL branch.
            // There a rule matches only when its prefix starts the string, and rules are tried in
            // the ascending sort order set by loadScanRule, so the first match wins.
            if (resultStr.contains("http") || resultStr.contains("https")) {
                for (int i = 0; i < scanRule.getUrlRule().size(); i++) {
                    if (resultStr.startsWith(scanRule.getUrlRule().get(i).getPrefix())) {
                        // On the ticket detail page the code is posted as a ScanTicket event for
                        // the waiting screen, not opened in a module.
                        if (!TextUtils.isEmpty(pageType) && pageType.equals("ticket_detail")) {
                            ScanTicket ticket = new ScanTicket();
                            ticket.setQr_code(resultStr);
                            EventBus.getDefault().post(ticket);
                            activity.finish();
                            return;
                        } else {
                            ActivityUtils.turnToActivity(activity, scanRule.getUrlRule().get(i).getModule(), resultStr);
                            activity.finish();
                            return;
                        }
                    }
                }
            } else {
                // Non-URL rules are tried in stored order, because loadScanRule does not sort
                // them. A rule with isVerifyAllNumber set matches only on length and digits: with
                // getLength 12, a 12-digit string matches.
                for (int i = 0; i < scanRule.getUnUrlRule().size(); i++) {
                    // a rule without the length check matches any non-url content
                    if (!scanRule.getUnUrlRule().get(i).isVerifyAllNumber()
                            || (resultStr.length() == scanRule.getUnUrlRule().get(i).getLength()
                            && TextUtils.isDigitsOnly(resultStr))) {
                        // On the ticket H5 page the raw text is posted as a ScanResultBusBean
                        // event and the activity closes.
                        if (!TextUtils.isEmpty(pageType) && pageType.equals("ticket_h5")) {
                            EventBus.getDefault().post(new ScanResultBusBean(resultStr));
                            activity.finish();
                            return;
                        } else {
                            ActivityUtils.turnToActivity(activity, scanRule.getUnUrlRule().get(i).getModule(), resultStr);
                            activity.finish();
                            return;
                        }
                    }
                }
            }
        }
        // This is reached when there are no rules or none matched.
        pauseScanner();
        showScanTip(resultStr);
    }

    /**
     * Reads the JSON cached under "h5TurnToUrls", which defaults to "". Only the URL rules are
     * sorted, in ascending order of getSort.
     */
    private void loadScanRule() {
        String h5TurnToUrls = (String) mApplication.getCacheData("h5TurnToUrls", "");
        scanRule = JsonUtils.fromJson2(h5TurnToUrls, SystemConfigBean.AppScanRuleEntity.class);
        if (scanRule != null) {
            Collections.sort(scanRule.getUrlRule(), (o1, o2) -> Integer.compare(o1.getSort(), o2.getSort()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for later use by the receiver, the dialogs and every finish call.
        activity = getActivity();
        if (getArguments() != null) {
            pageType = getArguments().getString("which_page");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unregisters the receiver registered in registerNetworkReceiver. The timer is cancelled so
     * that handleParsedResult cannot run after detach, and the dialog is dismissed allowing state
     * loss so teardown does not fail after state is saved.
     */
    @Override
    public void onDetachView() {
        activity.unregisterReceiver(networkReceiver);
        scannerView.pause();
        EventBus.getDefault().post(123);
        EventBus.getDefault().unregister(this);
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) timerSubscription.unsubscribe();
        if (null != tipDialog) {
            tipDialog.dismissAllowingStateLoss();
            tipDialog = null;
        }
    }

    /**
     * initViews must run before registerNetworkReceiver, because its immediate onReceive call uses
     * scannerView and noNetView.
     */
    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        initViews();
        loadScanRule();
        registerNetworkReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The matching restart happens in onResume through restartScannerDelayed, which stops the
        // scanner again when offline.
        scannerView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        restartScannerDelayed();
    }

    /**
     * Acts only on mode 16 events that carry at least one image. Only the first image is decoded,
     * and a progress indicator is shown that onDecoded dismisses. This fragment is passed as the
     * callback, so the outcome arrives in onDecoded like a live scan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig selectConfig) {
        if (selectConfig.mode == 16) {
            List<ImageItem> list = selectConfig.items;
            if (list != null && !list.isEmpty()) {
                show(getString(R.string.wait_str));
                new ImageDecoder().loadBitmap(selectConfig.items.get(0).getPath(), this);
            }
        }

    }

    /**
     * Lets another screen close the scanner through a ScanCloseBusBean event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeScanActivity(ScanCloseBusBean scanCloseBusBean) {
        activity.finish();
    }

    /**
     * Shared callback for the live scanner and the photo decoder. It first hides any progress
     * indicator and re-arms decoding. A null result stops the scanner and shows a hint dialog
     * whose confirm button restarts it. Otherwise handleParsedResult runs 100 ms later on the main
     * thread, and any earlier pending result is cancelled so only the latest one is handled.
     * Errors from the timer are ignored.
     */
    @Override
    public void onDecoded(Result result, ParsedResult parsedResult, Bitmap bitmap) {
        dismiss();
        scannerView.startDecoding();
        if (result == null) {
            pauseScanner();
            new HintDialogFragment.Builder(activity).setMessage(R.string.scan_code_not_found)
                    .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> restartScanner())
                    .build().show(mChildFragmentManager);
        } else {
            if (timerSubscription != null && !timerSubscription.isUnsubscribed()) timerSubscription.unsubscribe();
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
    }

    /**
     * A hook for callers to customise the scanner text, title and menu icon; it is applied once,
     * in initViews.
     */
    public interface ScanViewBinder {
        void bindViews(ScannerView scannerView, TextView titleView, ImageView menuView);
    }

    private ScanViewBinder viewBinder;

    public void setViewBinder(ScanViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    /**
     * Treats the network as usable only when an active network exists, reports itself available
     * and is not a failover. Offline, it stops the scanner and shows the label; online, it resumes
     * the scanner and hides the label.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo == null) {
                networkAvailable = false;
            } else {
                networkAvailable = activeNetInfo.isAvailable() && !activeNetInfo.isFailover();
            }
            if (networkAvailable) {
                scannerView.resume();
                noNetView.setVisibility(View.GONE);
            } else {
                pauseScanner();
                noNetView.setVisibility(View.VISIBLE);
            }
        }
    }
}

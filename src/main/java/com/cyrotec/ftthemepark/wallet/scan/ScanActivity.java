/*
 * Runs a camera scan screen that decodes codes live or from an album photo, then routes the
 * decoded text using rules read from the app cache. onCreate asks for camera permission, binds the
 * views, registers a connectivity receiver that starts or stops the scanner as the network comes
 * and goes, and loads the rules. Results from ScannerView or QrImageDecoder reach onScanResult,
 * which defers them 100 ms to handleResult. handleResult takes one text field from the ZXing
 * parsed result and matches it against URL or non-URL rules. A match either posts an EventBus
 * event back to the calling page or opens a module, then finishes; with no match it stops the
 * scanner and shows a tip dialog.
 */
package com.cyrotec.ftthemepark.wallet.scan;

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
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import com.cyrotec.ftthemepark.base.activity.BaseComActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.PermissionsDialogFragment;
import com.cyrotec.ftthemepark.dialog.ScanTipDialog;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;
import com.cyrotec.ftthemepark.scanner.codescaner.ScanCallback;
import com.cyrotec.ftthemepark.scanner.codescaner.ScannerView;
import com.cyrotec.ftthemepark.scanner.codescaner.decode.QrImageDecoder;
import com.cyrotec.ftthemepark.scanticket.extra.ScanTicket;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemConfigBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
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

/**
 * @Description 扫一扫页面
 */

public class ScanActivity extends BaseComActivity implements ScanCallback {
    /**
     * Intent extra key read in loadScanRule; its value decides whether a match goes back to the
     * calling page by EventBus or opens a module.
     */
    public static final String EXTRA_WHICH_PAGE = "which_page";
    /**
     * When whichPage equals this, a non-URL match is posted as a ScanResultBusBean instead of
     * opening a module.
     */
    public static final String PAGE_TICKET_H5 = "ticket_h5";// 门票H5
    /**
     * When whichPage equals this, a URL match is posted as a ScanTicket instead of opening a
     * module.
     */
    public static final String PAGE_TICKET_DETAIL = "ticket_detail";// 门票详情
    /**
     * Created at most once. dismissPermissionDialog does not clear it, so once it is set, later
     * permanent denials in checkCameraPermission return early without building another dialog.
     */
    private PermissionsDialogFragment permissionDialog;
    protected ScannerView scannerView;
    protected TextView scanTipText;
    protected TextView noNetText;
    protected ImageView menuIcon;
    protected ToggleButton lightToggle;
    /**
     * the container view that also holds the extra layout of subclasses
     */
    protected RelativeLayout rootContainer;
    protected Toolbar toolbar;
    protected TextView titleCenterText;
    /**
     * rule of scan info
     */
    protected SystemConfigBean.AppScanRuleEntity scanRule;
    protected ScanTipDialog scanTipDialog;
    protected Subscription loadSubscription;
    protected ConnectivityReceiver connectivityReceiver;
    /**
     * Written by ConnectivityReceiver on the main thread and read by resumeScanner, both directly
     * and in its delayed offline check.
     */
    protected boolean networkAvailable;
    /**
     * 区分是从那个页面进入的扫一扫 {@link #PAGE_TICKET_DETAIL}
     * {@link #PAGE_TICKET_H5}
     */
    protected String whichPage;
    // delays the handling of a scanned result
    protected Subscription timerSubscription;

    /**
     * May be called before any dialog exists; it only dismisses and leaves the field set.
     */
    private void dismissPermissionDialog() {
        DialogFragment dialogFragment = permissionDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * requestEach emits one Permission for CAMERA, and one of three branches runs. Granted resets
     * the "refused" cache value to 0 and closes the dialog. Denied while a rationale can still be
     * shown resets the value, closes the dialog and leaves the screen. A permanent denial reads
     * the cached value to choose between leaving quietly and showing the settings dialog. It runs
     * from onCreate and again on return from the settings page.
     */
    private void checkCameraPermission() {
        new RxPermissions(this).requestEach(Manifest.permission.CAMERA).subscribe(permission ->{
                if (permission.granted){
                    mApplication.saveCacheData("refused",0);
                    dismissPermissionDialog();
                } else if (permission.shouldShowRequestPermissionRationale){
                    mApplication.saveCacheData("refused",0);
                    dismissPermissionDialog();
                    finish();
                } else {
                    // getCacheData returns an Object that is cast to int here. Example: on the
                    // first permanent denial the value is 0, so the screen closes and 11 is
                    // stored; on the next visit the value is 11, so the settings dialog is shown.
                    if ((int)mApplication.getCacheData("refused",0) == 0){
                        finish();
                        mApplication.saveCacheData("refused",11);
                    }else{
                        if (null != permissionDialog)
                            return;
                        permissionDialog = PermissionsDialogFragment.newInstance(getString(R.string.open_camera_permissions),getString(R.string.allow_camera_permissions_can_scan))
                                .setCancelListener((dialog, view) -> finish())
                                .setOpenListener((dialog, view) ->{
                                    Intent intent = new Intent();
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    // Reuses ScanMutActivity's request code, so onActivityResult
                                    // recognizes the return from the settings page and checks the
                                    // permission again.
                                    startActivityForResult(intent, ScanMutActivity.settingsRequestCode);
                                });
                        permissionDialog.show(mFragmentManager);
                    }
                }
        });
    }

    /**
     * Hook for subclasses, called at the end of loadScanRule on every onCreate, even when scanRule
     * is null. It runs after initViews, so views such as rootContainer are already bound.
     */
    protected void onRuleLoaded() {
    }

    /**
     * load scan rules from cache
     */
    private void loadScanRule() {
        // load from cache
        String h5TurnToUrls = (String) mApplication.getCacheData("h5TurnToUrls", "");

        // scanRule may come back null. In that case handleResult skips every rule and always ends
        // in the tip dialog.
        scanRule = JsonUtils.fromJson(h5TurnToUrls, SystemConfigBean.AppScanRuleEntity.class);

        if (null != scanRule){

            Collections.sort(scanRule.getUrlRule(), (lhs, rhs) ->
                    Integer.compare(lhs.getSort(),rhs.getSort()));

            // whichPage is read only when rules were loaded. Without rules it stays null, which
            // does not matter because handleResult then ignores it.
            whichPage = getIntent().getStringExtra(EXTRA_WHICH_PAGE);
        }
        onRuleLoaded();
    }

    /**
     * onReceive ignores its Intent, so calling it directly with null sets networkAvailable and the
     * scanner state at once, before any broadcast arrives.
     */
    private void registerNetworkReceiver() {
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
        connectivityReceiver.onReceive(this, null);
    }

    /**
     * Subclasses return a layout id greater than 0 to have it inflated into rootContainer; the
     * default -1 adds nothing.
     */
    protected int getExtraLayoutResId() {
        return -1;
    }

    /**
     * Called from onResume before super.onResume, so the camera is restarted each time the screen
     * comes back to the front.
     */
    private void resumeScanner() {
        scannerView.resume();
        if(!networkAvailable) {
            // With no network, the camera is opened, then torn down 500 ms later on the UI thread,
            // if still offline, so it has time to open first. stopScanner is in finally, so it
            // also runs if the sleep is interrupted.
            new Thread(() -> {
                //wait for scannerView open the camera
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(() -> {
                        if (!networkAvailable) stopScanner();
                    });
                }
            }).start();
        }
    }

    /**
     * Pads the toolbar for the transparent status bar set in onCreate; the navigation icon closes
     * the screen.
     */
    private void initToolbar() {
        ToolbarUtils.fitsStatusBar(this, new View[]{toolbar});
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Must run before registerNetworkReceiver, because the receiver's first call touches
     * scannerView and noNetText.
     */
    private void initViews(){
        svProgressHUD = new SVProgressHUD(this);
        //scanner view
        scannerView = (ScannerView) findViewById(R.id.scanner_view);
        rootContainer = (RelativeLayout) findViewById(R.id.rl_container);
        toolbar =  (Toolbar) findViewById(R.id.toolbar);
        lightToggle = (ToggleButton) findViewById(R.id.toggle_light);
        scanTipText = (TextView) findViewById(R.id.tv_scanTip);
        titleCenterText = (TextView) findViewById(R.id.title_center);
        noNetText = (TextView) findViewById(R.id.tv_noNet);
        menuIcon = (ImageView) findViewById(R.id.iv_menu);

        menuIcon.setOnClickListener(view -> pickPhotoFromAlbum());

        // inflate the extra layout of the subClass
        int extraLayoutResId = getExtraLayoutResId();
        if(extraLayoutResId > 0) {
            // Inflated with attachToRoot false and then added, so the extra layout is the last
            // child of rootContainer and draws above the views already there.
            View inflate = LayoutInflater.from(this).inflate(extraLayoutResId, rootContainer, false);
            rootContainer.addView(inflate);
        }
        lightToggle.setOnCheckedChangeListener((buttonView, isChecked) ->
                scannerView.setTorch(isChecked));

        // Makes this activity the ScanCallback, so live camera decodes reach onScanResult.
        scannerView.setScanResultListener(this);
        scannerView.setText(getString(R.string.scan_text_str));
        initToolbar();
    }

    /**
     * Used after a dialog closes. It hides the no-network text and restarts decoding whatever
     * networkAvailable holds.
     */
    private void restartScanning(){
        noNetText.setVisibility(View.GONE);
        scannerView.onStart();
    }

    /**
     * request emits a single boolean that is true only if both permissions are granted. The chosen
     * photo comes back as a SelectConfig event to photosMessageEvent, not through
     * onActivityResult.
     */
    private void pickPhotoFromAlbum(){
        new RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
        .subscribe(granted -> {
            if (granted){
                Intent intent = new Intent(ScanActivity.this, SelectPhotoActivity.class);
                Bundle bundle = new Bundle();
                // Limits the picker to one image, matching photosMessageEvent, which decodes only
                // the first item.
                bundle.putInt("max_select_num",1);
                intent.putExtras(bundle);
                startActivity(intent);
            }else{
                Toast.makeText(ScanActivity.this, "请打开您的相机和存储权限", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of its three actions. Cancel and
     * copy resume scanning; open shows the text and leaves the screen.
     */
    private void showScanTip(String content){

        scanTipDialog = ScanTipDialog.newInstance()
                .setContent(content)
                .setListener(new ScanTipDialog.ScanTipListener() {
                    @Override
                    public void onCancel() {
                        restartScanning();
                        scanTipDialog.dismiss();
                    }

                    @Override
                    public void onCopy() {
                        ClipboardManager clipboard = (ClipboardManager)
                                ThemeParkApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                        // A plain-text clip with a null label that holds the raw scanned text.
                        ClipData clip = ClipData.newPlainText(null, content);
                        clipboard.setPrimaryClip(clip);
                        showToastCenter(R.string.app_base_copy_success);
                        restartScanning();
                        scanTipDialog.dismiss();
                    }

                    @Override
                    public void onOpenContinue() {
                        // Hands the scanned text to ArticleNewDetailActivity and then finishes, so
                        // going back skips this scanner.
                        ArticleNewDetailActivity.start(ScanActivity.this, content);
                        scanTipDialog.dismiss();
                        finish();
                    }
                });
        scanTipDialog.setCancelable(false);
        scanTipDialog.show(mFragmentManager, "ScanTipDialog");
    }

    /**
     * On return from the settings page the permission is checked again. permissionDialog is kept
     * after the first one is built, so the re-check does not build a second dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check camera permission
        if (requestCode == ScanMutActivity.settingsRequestCode){
            checkCameraPermission();
        }
    }

    /**
     * Any ScanCloseBusBean posted on the default bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeScanActivity(ScanCloseBusBean scanCloseBusBean){
        finish();
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan;
    }

    /**
     * EventBus is registered first, so events posted from later steps can reach this activity.
     * initViews must come before registerNetworkReceiver and loadScanRule, because both use the
     * bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        StatusBarUtils.setTransparent(this);
        checkCameraPermission();
        initViews();
        registerNetworkReceiver();
        loadScanRule();
    }

    /**
     * stop scanner
     */
    protected void stopScanner() {
        scannerView.destroy();
        if(null != loadSubscription && !loadSubscription.isUnsubscribed()){
            loadSubscription.unsubscribe();
        }
    }

    /**
     * Unsubscribing timerSubscription keeps a pending handleResult from running after destroy.
     * dismissAllowingStateLoss is used because the state may already be saved at this point.
     */
    @Override
    protected void onDestroy() {
        scannerView.pause();
        unregisterReceiver(connectivityReceiver);
        // Posts the Integer 123 on the default bus before this activity unregisters, so only other
        // subscribers for Integer receive it.
        EventBus.getDefault().post(123);
        EventBus.getDefault().unregister(this);
        if(null != loadSubscription && !loadSubscription.isUnsubscribed()){
            loadSubscription.unsubscribe();
        }
        if(null != timerSubscription && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
        }
        if(null != scanTipDialog){
            scanTipDialog.dismissAllowingStateLoss();
            scanTipDialog = null;
        }
        dismissPermissionDialog();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // destroy releases the camera while the screen is in the background; onResume opens it
        // again through resumeScanner.
        scannerView.destroy();
        super.onPause();
    }

    @Override
    protected void onResume() {
        resumeScanner();
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig photoSelectEvent){
        // Only events with mode 16 are handled; all others are ignored.
        if (photoSelectEvent.mode == 16){
            // Only the first selected image is decoded, and an empty or null list is ignored.
            List<ImageItem> photos = photoSelectEvent.items;
            if (null != photos && !photos.isEmpty()){
                // The progress shown here is dismissed in onScanResult, because the decoder
                // reports back to this activity as the ScanCallback.
                show(getString(R.string.wait_str));
                QrImageDecoder qrImageDecoder = new QrImageDecoder();
                qrImageDecoder.decode(photoSelectEvent.items.get(0).getPath(),this);
            }
        }
    }

    /**
     * Treats a missing active network, or a failover one, as offline. Example:
     * getActiveNetworkInfo returns null, so networkAvailable is false, the scanner is stopped and
     * the no-network text is shown.
     */
    private class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectMgr.getActiveNetworkInfo();
            if (info == null) {
                // 未连上网络
                networkAvailable = false;
            } else {
                networkAvailable = info.isAvailable() && !info.isFailover();
            }
            if(networkAvailable) {
                scannerView.resume();
                noNetText.setVisibility(View.GONE);
            } else {
                // terminate the scanning
                stopScanner();
                noNetText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the screen without EXTRA_WHICH_PAGE, so whichPage stays null and every rule match
     * opens its module.
     */
    public static void start2(Context context){
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    /**
     * Entry point for results from both the live scanner and QrImageDecoder. dismiss closes the
     * progress shown for a photo decode, and the beep plays even when nothing was found. A null
     * rawResult stops the scanner and shows a hint; its confirm button restarts scanning.
     */
    @Override
    public void onScanResult(final Result rawResult, final ParsedResult parsedResult,
                              final Bitmap bitmap) {

        dismiss();

        scannerView.playBeep();

        if(null == rawResult) {
            stopScanner();
            new HintDialogFragment.Builder(this)
                    .setMessage("未发现二维码")
                    .setConfirmButton(R.string.app_base_confirm, (dialog, view) ->
                            restartScanning())
                    .build()
                    .show(mFragmentManager);
            return;
        }

        // Cancels an earlier pending timer, so when two results arrive within 100 ms only the
        // newer one reaches handleResult.
        if(timerSubscription != null && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
        }
        // The 100 ms timer runs on the io scheduler and delivers on the main thread, so
        // handleResult can touch views and start activities. Errors are ignored.
        timerSubscription = Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Long aLong) {
                        handleResult(parsedResult,rawResult);

                    }
                });
    }


    /**
     * Takes one string from the parsed result according to its type. WIFI uses the password,
     * CALENDAR the description and EMAIL_ADDRESS the body. Types without a case, such as
     * ADDRESSBOOK, keep the empty text and end in the tip dialog.
     */
    private void handleResult(final ParsedResult parsedResult,
                              final Result rawResult) {
        // parse the type of result
        String text = "";

        ParsedResultType type = parsedResult.getType();
        switch (type) {
            case URI:
                URIParsedResult uriResult = (URIParsedResult) parsedResult;
                text = uriResult.getURI();
                break;
            case TEXT:
                TextParsedResult textResult = (TextParsedResult) parsedResult;
                text = textResult.getText();
                break;
            case PRODUCT:
                // UPC code
                ProductParsedResult productResult = (ProductParsedResult) parsedResult;
                text = productResult.getProductID();
                break;
            case ISBN:
                ISBNParsedResult isbnResult = (ISBNParsedResult) parsedResult;
                text = isbnResult.getISBN();
                break;
            case GEO:
                GeoParsedResult geoResult = (GeoParsedResult) parsedResult;
                text = geoResult.getGeoURI();
                break;
            case SMS:
                SMSParsedResult smsResult = (SMSParsedResult) parsedResult;
                text = smsResult.getSMSURI();
                break;
            case TEL:
                TelParsedResult teleResult = (TelParsedResult) parsedResult;
                text = teleResult.getTelURI();
                break;
            case VIN:
                VINParsedResult vinParsedResult = (VINParsedResult) parsedResult;
                text = vinParsedResult.getVIN();
                break;
            case WIFI:
                WifiParsedResult wifiParsedResult = (WifiParsedResult) parsedResult;
                text = wifiParsedResult.getPassword();
                break;
            case CALENDAR:
                CalendarParsedResult calendarParsedResult = (CalendarParsedResult) parsedResult;
                text = calendarParsedResult.getDescription();
                break;
            case EMAIL_ADDRESS:
                EmailAddressParsedResult addressParsedResult = (EmailAddressParsedResult) parsedResult;
                text = addressParsedResult.getBody();
                break;

            default:
                break;
        }
        // some result fields are optional and may be missing
        if (text == null) {
            // Maps null to empty, so the contains and startsWith tests below get a non-null
            // string.
            text = "";
        }
        if (null != scanRule){
            // This is a substring test anywhere in the text, and "https" already contains "http".
            // Text that only mentions "http" takes the URL branch and must still start with a
            // prefix to match.
            if (text.contains("http") || text.contains("https")){
                for (int i = 0; i < scanRule.getUrlRule().size(); i++){
                    String prefix = scanRule.getUrlRule().get(i).getPrefix();
                    if (!TextUtils.isEmpty(prefix) && text.startsWith(prefix)){

                        // From the ticket detail page the code is posted as a ScanTicket for that
                        // page to handle; from any other page the rule's module is opened with the
                        // text.
                        if (!TextUtils.isEmpty(whichPage) && whichPage.equals(PAGE_TICKET_DETAIL)){

                            ScanTicket scanTicket = new ScanTicket();
                            scanTicket.setQr_code(text);
                            EventBus.getDefault().post(scanTicket);
                            finish();
                        }else{
                            ActivityUtils.turnToActivity(ScanActivity.this,scanRule.getUrlRule().get(i).getModule(),text);
                            finish();
                        }
                        return;
                    }
                }
            }else {
                // Rules are tried in cached order. If none matches, control falls through to the
                // tip dialog.
                for (int i = 0; i < scanRule.getUnUrlRule().size(); i++){
                    // With isVerifyAllNumber set, the match test is that the text is all digits
                    // and its length equals getLength(). A rule without the flag accepts any text,
                    // so no rule after it is tried.
                    if (scanRule.getUnUrlRule().get(i).isVerifyAllNumber()){
                        // Example with length 8: "12345678" matches; "1234567a" and "123" do not,
                        // so the next rule is tried.
                        if (TextUtils.isDigitsOnly(text) && text.length() == scanRule.getUnUrlRule().get(i).getLength()){
                            // From the ticket H5 page the text is posted as a ScanResultBusBean;
                            // otherwise the rule's module is opened.
                            if (!TextUtils.isEmpty(whichPage) && whichPage.equals(PAGE_TICKET_H5)){
                                EventBus.getDefault().post(new ScanResultBusBean(text));
                                finish();
                            }else{
                                ActivityUtils.turnToActivity(ScanActivity.this,scanRule.getUnUrlRule().get(i).getModule(),text);
                                finish();
                            }
                            return;
                        }
                    }else{
                        if (!TextUtils.isEmpty(whichPage) && whichPage.equals(PAGE_TICKET_H5)){
                            EventBus.getDefault().post(new ScanResultBusBean(text));
                            finish();
                        }else{
                            ActivityUtils.turnToActivity(ScanActivity.this,scanRule.getUnUrlRule().get(i).getModule(),text);
                            finish();
                        }
                        return;
                    }
                }
            }
        }
        // no rule matched, show the tip dialog
        stopScanner();
        showScanTip(text);
    }
}

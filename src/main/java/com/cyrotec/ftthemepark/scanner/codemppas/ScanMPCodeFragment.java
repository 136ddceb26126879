/*
 * Runs a camera code scanner that reads QR, bar, DM and PDF417 codes, either live from the preview
 * or from one picked image, and routes each decoded text using cached scan rules. onLogicPresenter
 * sets up the views, then loads the rules and registers a connectivity receiver, then builds the
 * scanner. The receiver starts the camera when a network is reachable and stops it when none is.
 * Scanner callbacks are posted back to the UI thread. handleScanResult either hands the text to an
 * EventBus subscriber or another screen and finishes the activity, or shows a tip dialog whose
 * buttons restart scanning. The paused, cameraOpen and firstScan flags keep lifecycle restarts in
 * step with those callbacks.
 */
package com.cyrotec.ftthemepark.scanner.codemppas;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.alipay.android.phone.scancode.export.adapter.MPRecognizeType;
import com.alipay.android.phone.scancode.export.adapter.MPScanError;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanner;
import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.ScanTipDialog;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.scanner.codemppas.util.BitmapLoader;
import com.cyrotec.ftthemepark.scanner.codemppas.widget.APTextureView;
import com.cyrotec.ftthemepark.scanner.codemppas.widget.ScanView;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanCloseBusBean;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.scanticket.extra.ScanTicket;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemConfigBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanMPCodeFragment extends BaseNoHttpFragment {
    public static final String TAG = ScanMPCodeFragment.class.getSimpleName();

    /**
     * Host activity captured in onCreate; used for the scanner, receiver registration, UI-thread
     * posting and finishing.
     */
    private Activity activity;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.surface_view)
    APTextureView apTextureView;
    @BindView(R.id.scan_view)
    ScanView scanView;
    @BindView(R.id.toggle_light)
    ToggleButton toggleLight;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_noNet)
    TextView tvNoNet;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initScanner, which onLogicPresenter calls; the light toggle, startScan, stopScan
     * and onDestroy all dereference it, so it must exist before any of them run.
     */
    private MPScanner scanner;

    /**
     * Computed once on the first onStart callback and reused for every later start.
     */
    private Rect scanRect;
    /**
     * True only after openCameraAndStartScan returned without throwing; onPause uses it to skip
     * closing a camera that is not running.
     */
    private boolean cameraOpen;
    /**
     * True between onPause and onResume; scanner error and start callbacks are ignored while it is
     * set.
     */
    private boolean paused;
    /**
     * Cleared by the first stopScan or by an online broadcast while paused; until then onResume
     * does not restart scanning, which leaves the first start to the network receiver.
     */
    private boolean firstScan = true;
    /**
     * True while a tip or not-found dialog holds scanning closed; cleared by startScan.
     */
    private boolean dialogShown;
    /**
     * Read from the "which_page" argument; the values "ticket_detail" and "ticket_h5" make matched
     * results go out as EventBus posts instead of opening a screen.
     */
    private String whichPage;  //页面类型

    /**
     * Current dialog for unrecognized text, kept so its own listeners and onDestroy can dismiss
     * it.
     */
    private ScanTipDialog tipDialog;

    /**
     * Parsed from the cached "h5TurnToUrls" JSON; when it is null, every non-empty result goes to
     * the tip dialog.
     */
    private SystemConfigBean.AppScanRuleEntity scanRule;

    private NetworkReceiver networkReceiver;
    /**
     * Last state reported by NetworkReceiver; false until the first broadcast arrives.
     */
    private boolean networkAvailable;

    /**
     * Optional hook set by the host to adjust the scan view, title and menu icon; applied once in
     * initViews.
     */
    private ViewListener viewListener;

    /**
     * 读取扫码规则
     */
    private void loadScanRules() {
        String urls = (String) mApplication.getCacheData("h5TurnToUrls", "");
        scanRule = JsonUtils.fromJson2(urls, SystemConfigBean.AppScanRuleEntity.class);

        if (scanRule != null) {

            // URL rules are ordered by ascending sort value, so handleScanResult tries them in
            // that order and the first matching prefix wins; for example sorts 3, 1, 2 become 1,
            // 2, 3. Non-URL rules keep their cached order.
            Collections.sort(scanRule.getUrlRule(), new Comparator<SystemConfigBean.UrlEntity>() {
                @Override
                public int compare(SystemConfigBean.UrlEntity o1, SystemConfigBean.UrlEntity o2) {
                    return Integer.compare(o1.getSort(), o2.getSort());
                }
            });

        }

        // The receiver calls startScan and stopScan, which use scanner; onLogicPresenter assigns
        // scanner in initScanner right after this call.
        registerNetworkReceiver();
    }

    /**
     * Passes an empty page type, which handleScanResult treats the same as no page type.
     */
    public static ScanMPCodeFragment newInstance() {
        return newInstance("");
    }

    /**
     * The page type travels in the arguments bundle under "which_page" and is read back in
     * onCreate.
     */
    public static ScanMPCodeFragment newInstance(String whichPage) {
        ScanMPCodeFragment fragment = new ScanMPCodeFragment();
        Bundle args = new Bundle();
        args.putString("which_page", whichPage);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reacts to CONNECTIVITY_ACTION broadcasts. Offline it shows the no-network label and closes
     * the camera; online it hides the label and starts scanning once resumed with no dialog up.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo == null) {
                networkAvailable = false;
            } else {
                // A network counts as available only if one is present, reports itself available
                // and is not a failover connection.
                networkAvailable = networkInfo != null && networkInfo.isAvailable()
                        && !networkInfo.isFailover();
            }

            if (networkAvailable) {
                tvNoNet.setVisibility(View.GONE);
                // Runs on every online broadcast while resumed and no dialog is showing, so a
                // repeated broadcast while the camera is already scanning calls
                // openCameraAndStartScan again. While paused, onResume starts it instead.
                if (paused) {
                    firstScan = false;
                } else if (!dialogShown) {
                    startScan();
                }
            } else {
                tvNoNet.setVisibility(View.VISIBLE);
                stopScan();
            }
        }
    }


    /**
     * Builds the scanner and its listener. The listener methods post all view work with
     * runOnUiThread.
     */
    private void initScanner() {
        scanner = new MPScanner(activity);

        //设置需要识别的类型
        scanner.setRecognizeType(MPRecognizeType.QR_CODE, MPRecognizeType.BAR_CODE, MPRecognizeType.DM_CODE, MPRecognizeType.PDF417_CODE);

        scanner.setMPScanListener(new MPScanListener() {
            @Override
            public void onConfiguration() {
                //设置预览view
                scanner.setDisplayView(apTextureView);
            }

            @Override
            public void onError(MPScanError mpScanError) {
                // Errors that arrive after onPause are swallowed, because pausing has already
                // closed the camera.
                if (!paused) {
                    activity.runOnUiThread(() -> showSnackbarTip(R.string.camera_open_error));
                }
            }

            @Override
            public void onStart() {
                if (!paused) {
                    activity.runOnUiThread(() -> {
                        // Skips view work if the activity started finishing between the callback
                        // and the posted runnable.
                        if (!activity.isFinishing()) {
                            // The region is computed only after the preview starts, because it
                            // needs the camera and the texture view's measured size.
                            initScanRect();
                            scanView.startScan();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(MPScanResult mpScanResult) {
                // handleScanResult posts to the UI thread itself, so this callback may run on any
                // thread.
                handleScanResult(mpScanResult);
            }
        });
    }

    /**
     * An empty or null result closes the camera and shows a not-found dialog whose confirm button
     * restarts scanning. Other text is checked against the cached rules, and text that matches no
     * rule goes to showScanTip.
     */
    private void handleScanResult(MPScanResult scanResult) {
        activity.runOnUiThread(() -> {
            // Closes the waiting indicator that photosMessageEvent opens with show; live results
            // pass through here as well.
            dismiss();

            if (scanResult == null || TextUtils.isEmpty(scanResult.getText())) {
                // 关闭扫码
                stopScan();
                dialogShown = true;
                new HintDialogFragment.Builder(activity).setMessage(R.string.scan_code_not_found).
                        setCancelable(false).
                        setConfirmButton(R.string.app_base_confirm, (dialog, which) -> {
                            startScan();  // 重新开启扫码
                        }).show4(mChildFragmentManager);
            } else {
                String text = scanResult.getText();

                if (scanRule != null) {
                    // Any text containing "http" anywhere counts as a link, so "xhttpx" is checked
                    // against the URL rules.
                    boolean isUrl = text.contains("http") || text.contains("https");

                    List<SystemConfigBean.UrlEntity> scanRules = isUrl ? scanRule.getUrlRule() : scanRule.getUnUrlRule();

                    for (int i = 0; i < scanRules.size(); i++) {
                        SystemConfigBean.UrlEntity rule = scanRules.get(i);

                        // For link text the first rule whose prefix starts the text wins; a rule
                        // that fails the prefix test falls through to the next one, because the
                        // !isUrl branch below never runs for links.
                        if (isUrl && text.startsWith(rule.getPrefix())) {  // 匹配到扫码规则
                            if (!TextUtils.isEmpty(whichPage)) {
                                // From the ticket detail page the raw text is posted as a
                                // ScanTicket event instead of opening a screen.
                                if (whichPage.equals("ticket_detail")) {

                                    ScanTicket scanTicket = new ScanTicket();
                                    scanTicket.setQr_code(text);
                                    EventBus.getDefault().post(scanTicket);
                                    activity.finish();
                                } else {
                                    ActivityUtils.turnToActivity(activity, rule.getModule(), text);
                                    activity.finish();
                                }
                            } else {
                                ActivityUtils.turnToActivity(activity, rule.getModule(), text);
                                activity.finish();
                            }

                            // The return skips the tip dialog, since the activity is already
                            // finishing.
                            return;

                        } else if (!isUrl) {  //非链接
                            // A non-link rule matches when isVerifyAllNumber is false or the
                            // text is all digits of the rule's length; for example a rule with the
                            // flag set and length 12 accepts "123456789012", but an 11-digit or a
                            // 12-letter text moves on to the next rule.
                            if (!rule.isVerifyAllNumber() || (text.length() == rule.getLength()
                                    && TextUtils.isDigitsOnly(text))) {
                                if (!TextUtils.isEmpty(whichPage)) {
                                    // From the ticket H5 page the text is sent back as a
                                    // ScanResultBusBean event.
                                    if (whichPage.equals("ticket_h5")) {
                                        //回到H5
                                        EventBus.getDefault().post(new ScanResultBusBean(text));
                                        activity.finish();
                                    } else {
                                        ActivityUtils.turnToActivity(activity, rule.getModule(), text);
                                        activity.finish();
                                    }
                                } else {
                                    ActivityUtils.turnToActivity(activity, rule.getModule(), text);
                                    activity.finish();
                                }
                                return;
                            }
                        }
                    }
                }

                // 未匹配到规则的url或条形码
                showScanTip(text);
            }
        });
    }

    private void openImagePicker() {
        // The photo picker opens only once storage permission is granted.
        PermissionDialogs.requestStorageFromFragment(this, getString(R.string.allow_storage_permissions_can_select_image), () -> {
            SelectPhotoActivity.start(activity, 1, false);
        });
    }

    /**
     * 注册网络监听
     */
    private void registerNetworkReceiver() {
        networkReceiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(networkReceiver, intentFilter);

    }

    /**
     * Wires the toolbar back button, the image picker and the torch toggle. The torch listener
     * ignores isChecked and calls switchTorch on every change.
     */
    private void initViews() {
        ToolbarUtils.initToolbar(activity, toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            activity.onBackPressed();
        });

        ivMenu.setOnClickListener(v -> openImagePicker());
        toggleLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            scanner.switchTorch();
        });

        scanView.setTipText(getString(R.string.scan_text_str));

        // Applied last so the host can override the tip text and layout set above.
        if (viewListener != null) {
            viewListener.applyLayout(scanView, tvTitle, ivMenu);
        }
    }

    /**
     * 显示未识别的二维码
     *
     * @param text
     */
    private void showScanTip(String text) {
        // The camera stays closed while the dialog is shown; each button either restarts scanning
        // or finishes the activity.
        stopScan();
        dialogShown = true;
        this.tipDialog = ScanTipDialog.newInstance().setContent(text).setListener(new ScanTipDialog.ScanTipListener() {
            @Override
            public void onOpenContinue() {
                // Opens the raw text in the article detail screen.
                ArticleNewDetailActivity.start(activity, text);
                // 跳转关闭当前页面
                tipDialog.dismiss();
                activity.finish();
            }

            @Override
            public void onCopy() {
                ClipboardManager clipboardManager = (ClipboardManager) ThemeParkApplication.getInstance().
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is copied as plain clip data with no label, then scanning resumes.
                ClipData clipData = ClipData.newPlainText(null, text);
                clipboardManager.setPrimaryClip(clipData);
                showToastCenter(R.string.app_base_copy_success);
                tipDialog.dismiss();
                startScan();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
                startScan();
            }
        });
        // Not cancelable, so it closes only through one of the three buttons, and each of them
        // dismisses it.
        tipDialog.setCancelable(false);
        tipDialog.show(mChildFragmentManager, "ScanTipDialog");
    }


    /**
     * Computes the scan region once and pushes it to the scanner on every start.
     */
    private void initScanRect() {
        if (scanRect == null) {
//            取景框
            scanRect = scanView.getScanRect(scanner.getCamera(), apTextureView.getWidth(), apTextureView.getHeight());

            float cropWidth = scanView.getCropWidth();
            LoggerFactory.getTraceLogger().debug(TAG, "cropWidth: " + cropWidth);
            if (cropWidth > 0) {
                float previewScale = 1;
                WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                float windowWidth = wm.getDefaultDisplay().getWidth();
                float windowHeight = wm.getDefaultDisplay().getHeight();
                // The zoom makes the crop width fill the window width and is clamped to the range
                // 1 to 1.5. For example, window 1080 with crop 600 gives 1.8, clamped to 1.5; crop
                // 1200 gives 0.9, raised to 1.
                previewScale = windowWidth / cropWidth;
                //固定预览尺寸
                if (previewScale < 1) {
                    previewScale = 1;
                }
                if (previewScale > 1.5f) {
                    previewScale = 1.5f;
                }
                LoggerFactory.getTraceLogger().debug(TAG, "previewScale: " + previewScale);
                Matrix matrix = new Matrix();
                //根据取景框计算scale和center
                matrix.setScale(previewScale, previewScale, windowWidth / 2f, windowHeight / 2f);
                apTextureView.setTransform(matrix);
            }

        }
        scanner.setScanRegion(scanRect);
    }

    /**
     * A failure is logged and leaves cameraOpen false, so onPause will not try to close the
     * camera.
     */
    private void startScan() {
        dialogShown = false;
        try {
            scanner.openCameraAndStartScan();
            cameraOpen = true;
        } catch (Exception e) {
            cameraOpen = false;
            LoggerFactory.getTraceLogger().error(TAG, "startScan: Exception " + e.getMessage());
        }
    }

    /**
     * Also clears firstScan, so from now on onResume may restart the camera.
     */
    private void stopScan() {
        scanner.closeCameraAndStopScan();
        scanView.stopScan();
        cameraOpen = false;
        if (firstScan) {
            firstScan = false;
        }
    }

    /**
     * Any ScanCloseBusBean event closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeScanActivity(ScanCloseBusBean scanCloseBean) {
        activity.finish();
    }

    public void setOnViewsReadyListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Lets the host customize the scan view, title and menu icon before scanning starts.
     */
    public interface ViewListener {
        void applyLayout(ScanView scanView, TextView tvTitle, ImageView ivMenu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity reference is kept until destroy. The EventBus registration here is paired
        // with unregister in onDestroy.
        activity = getActivity();
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            whichPage = getArguments().getString("which_page");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // scanner must be non-null here, so onLogicPresenter must have run.
        scanner.release();
        activity.unregisterReceiver(networkReceiver);
        EventBus.getDefault().post(123);
        EventBus.getDefault().unregister(this);
        // The state-loss-tolerant dismissal is used because this runs during teardown.
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
            tipDialog = null;
        }

    }

    @Override
    public void onLogicPresenter() {
        initViews();
        loadScanRules();
        initScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before stopping, so scanner callbacks that arrive during shutdown are
        // ignored.
        paused = true;
        if (cameraOpen) {
            stopScan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Later resumes restart scanning only if the last broadcast reported a network and no
        // dialog holds scanning closed.
        if (!firstScan && networkAvailable && !dialogShown) {
            startScan();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mpaas_scan_code;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig selectConfig) {
        // Only events with mode 16 are handled; all others are ignored.
        if (selectConfig.mode == 16) {
            if (selectConfig.items == null || selectConfig.items.isEmpty()) {
                return;
            }
            // 识别所选图片中的码
            show(getString(R.string.wait_str));
            // Only the first picked item is decoded.
            Bitmap bitmap = BitmapLoader.loadBitmap(selectConfig.items.get(0).getPath());
            if (bitmap != null) {
                // Decoding runs on a new thread, and handleScanResult posts back to the UI thread,
                // where it also closes the waiting indicator.
                new Thread(() -> handleScanResult(scanner.scanFromBitmap(bitmap))).start();
            } else {
                handleScanResult(null);
            }
        }
    }
}

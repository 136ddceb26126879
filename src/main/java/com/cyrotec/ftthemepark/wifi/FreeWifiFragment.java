/*
 * Shows the state of the park's free Wi-Fi network, named by AppConstants.FREE_NAME_KEY, and
 * guides the user to turn on Wi-Fi, GPS or the location permission when the connection check
 * cannot run. startWifiScan is the hub: WifiManagerUtils.queryWifiStatus reports a state string,
 * and its callback either picks one of the panels built by the show methods or asks the presenter
 * for traffic data, which comes back through showTraffic. Rescans are started by the
 * NetworkStateMonitor made in onLogicPresenter, by the WifiBroadcastReceiver registered between
 * onStart and onStop, by onActivityResult and by button taps. The two buttons carry state in their
 * labels: onViewClicked compares the current text with string resources to decide what a tap does,
 * so every panel method must set the label that matches its action.
 */
package com.cyrotec.ftthemepark.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.WifiManagerUtils;
import com.cyrotec.ftthemepark.wifi.mvp.WifiBean;
import com.cyrotec.ftthemepark.wifi.mvp.WifiContract;
import com.cyrotec.ftthemepark.wifi.receiver.NetworkStateMonitor;

import rx.Subscription;

/**
 *
 * @描述:	免费WiFi页面
 *
 */

public class FreeWifiFragment extends BaseLoadDataHttpFragment implements WifiContract.WifiView {

    public static String TAG = FreeWifiFragment.class.getSimpleName();

    @BindView(R.id.tv_not_connect)
    TextView tvNotConnect;
    @BindView(R.id.iv_not_connect)
    ImageView ivNotConnect;
    @BindView(R.id.tv_not_traffic)
    TextView tvNotTraffic;
    @BindView(R.id.tv_have_traffic)
    TextView tvHaveTraffic;
    @BindView(R.id.tv_not_net)
    TextView tvNotNet;
    @BindView(R.id.tv_have_net)
    TextView tvHaveNet;
    @BindView(R.id.tv_not_signal)
    TextView tvNotSignal;
    @BindView(R.id.tv_have_signal)
    TextView tvHaveSignal;
    @BindView(R.id.tv_connect_right_now)
    TextView tvConnectRightNow;
    @BindView(R.id.net_btn)
    AppCompatButton netBtn;
    @BindView(R.id.content_remain)
    TextView contentRemain;
    @BindView(R.id.ll_wifi)
    LinearLayout llWifi;
    @BindView(R.id.wifi_connect)
    ImageView wifiConnect;
    @BindView(R.id.wifi_name)
    TextView wifiName;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    /**
     * Set through setPresenter; it must be set before onDetachView or any traffic load, since both
     * dereference it.
     */
    private WifiContract.WifiPresenter presenter;
    private Subscription pollSubscription;
    /**
     * Created in onLogicPresenter; every button action and scan goes through it, so that method
     * has to run first.
     */
    private WifiManagerUtils wifiManagerUtils;
    /**
     * Non-null only between onStart and onStop; onStop relies on the null to avoid unregistering
     * twice.
     */
    private WifiBroadcastReceiver wifiReceiver;
    /**
     * Calls startWifiScan on each change it reports; unregistered in onDetachView.
     */
    private NetworkStateMonitor wifiStateListener;


    public FreeWifiFragment() {
    }


    /**
     * Factory with an empty argument Bundle; this class reads no arguments from it.
     */
    public static FreeWifiFragment newInstance() {

        FreeWifiFragment fragment = new FreeWifiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_free_wifi;
    }

    @Override
    public void setPresenter(@NonNull WifiContract.WifiPresenter presenterArg) {
        // Rejects a null presenter at once, so later calls such as loadTraffic and unBindPresent
        // need no checks.
        presenter = Preconditions.checkNotNull(presenterArg);
    }

    /**
     * Runs once the view is ready: shows the network name, hides the base class's progress bar,
     * then creates the Wi-Fi helper and the network monitor whose callback starts a fresh scan.
     */
    @Override
    public void onLogicPresenter() {
        wifiName.setText(AppConstants.FREE_NAME_KEY);

        mLoadingProgressBar.setVisibility(View.GONE);
        content_txt.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333));
        wifiManagerUtils = new WifiManagerUtils(ThemeParkApplication.getInstance());

        wifiStateListener = new NetworkStateMonitor(getActivity(),
                (changed) -> {
                    startWifiScan();
                });
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackbarTip(errorBean.getErrMessage());
    }

    @Override
    public void showMessage(String message) {
        show(message);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Releases the presenter, closes any waiting dialog and stops the network monitor;
     * wifiStateListener must exist, so onLogicPresenter has to have run before this.
     */
    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        dismiss();

        wifiStateListener.unregisterReceiver();
    }

    /**
     * 控件点击事件
     * @param view
     */
    @OnClick({R.id.net_btn, R.id.tv_connect_right_now})
    public void onViewClicked(View view) {
        // net_btn's action depends on the label the last panel gave it: open GPS settings, turn
        // Wi-Fi on, open this app's settings page for the location permission, or scan again. For
        // example, after showWifiNotOpen the label is open_wifi, so a tap calls enableWifi.
        switch (view.getId()) {
            case R.id.net_btn:
                if (getString(R.string.open_gps).equals(netBtn.getText().toString())) {

                    // If no activity handles the location-settings intent, the exception is caught
                    // and a toast reports the failure instead of crashing.
                    try {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                        AnalyticsUtils
                                .trackEvent(getContext(), "openWifiGps");
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastCenter(R.string.open_fail_gps);
                    }
                } else if (getString(R.string.open_wifi).equals(netBtn.getText().toString())) {
                    // A false result leaves the panel unchanged and shows a permission toast; on
                    // success the WIFI_STATE_CHANGED broadcast reaching WifiBroadcastReceiver
                    // starts the rescan.
                    if(!wifiManagerUtils.enableWifi()) {
                        showToastCenter(getString(R.string.open_fail_not_permission));
                    }
                } else if (getString(R.string.open_location).equals(netBtn.getText().toString())) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    // Started without a result request, so returning from the app settings page
                    // does not reach onActivityResult.
                    startActivity(intent);
                    AnalyticsUtils
                            .trackEvent(getContext(), "openWifiLocation");
                } else if (getString(R.string.re_scan).equals(netBtn.getText().toString())) {
                    startWifiScan();
                }
                break;
            case R.id.tv_connect_right_now:
                // Taps rejected by isClickAllowed do nothing at all.
                if (DensityUtils.isClickAllowed()==false) return;
                // 根据按钮文字判断当前是连接还是断开的状态
                if (tvConnectRightNow.getText().toString().trim().equals(getString(R.string.connect_right_now))) {
                    AnalyticsUtils.trackEvent(getActivity(), "immediatelyConnectWiFi");

                    // Request code 1; onActivityResult rescans when that screen returns a result
                    // Intent.
                    startActivityForResult(new Intent(getActivity(), FreeWifiConnetActivity.class),1);
                } else {
                    // If Wi-Fi cannot be turned off, the user is pointed to the Wi-Fi settings and
                    // the connected panel stays as it was.
                    if(!wifiManagerUtils.disableWifi()) {
                        showToastCenter(getString(R.string.to_wifi_setting));
                        return;
                    }

                    // This also resets tvConnectRightNow's label to connect_right_now, so the next
                    // tap connects again.
                    showNotConnectedState();
                    AnalyticsUtils.trackEvent(getActivity(), "closeFTWiFi");
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every request code lands here; without a result Intent no rescan happens, so only
        // screens that return data refresh the panel.
        if(data == null) {
            return;
        }
        startWifiScan();
    }


    /**
     * 显示未打开的GPS
     */
    private void showGpsNotOpen() {
        // Hides the Wi-Fi panel and shows the shared no-network panel with an open_gps button,
        // which onViewClicked matches to open the location settings.
        netBtn.setText(getString(R.string.open_gps));
        netBtn.setVisibility(View.VISIBLE);
        contentRemain.setText(getString(R.string.open_gps_get_list));
        contentRemain.setVisibility(View.VISIBLE);
        content_txt.setText(getString(R.string.gps_not_open));
        content_txt.setTextSize(18);
        imageView2.setImageResource(R.mipmap.ic_no_open);

        llWifi.setVisibility(View.GONE);
        no_net_id.setVisibility(View.VISIBLE);
    }

    /**
     * 显示未打开的wifi
     */
    private void showWifiNotOpen() {
        // Same layout as showGpsNotOpen but labelled open_wifi, so a tap tries enableWifi; also
        // called by the receiver when Wi-Fi is reported disabled.
        netBtn.setText(getString(R.string.open_wifi));
        netBtn.setVisibility(View.VISIBLE);
        contentRemain.setText(getString(R.string.open_get_list));
        contentRemain.setVisibility(View.VISIBLE);
        content_txt.setText(getString(R.string.wifi_not_open));
        content_txt.setTextSize(18);
        imageView2.setImageResource(R.mipmap.ic_no_open);

        llWifi.setVisibility(View.GONE);
        no_net_id.setVisibility(View.VISIBLE);
    }

    /**
     * 显示位置权限未开启
     */
    private void showLocationPermissionTip() {
        // Labelled open_location, so a tap opens this app's details settings where the permission
        // can be granted; uses a different image from the other two panels.
        netBtn.setText(getString(R.string.open_location));
        netBtn.setVisibility(View.VISIBLE);
        contentRemain.setText(getString(R.string.open_gps_get_list));
        contentRemain.setVisibility(View.VISIBLE);
        content_txt.setText(getString(R.string.open_location_permission));
        content_txt.setTextSize(18);
        imageView2.setImageResource(R.mipmap.ft_img_no_network);

        llWifi.setVisibility(View.GONE);
        no_net_id.setVisibility(View.VISIBLE);
    }

    /**
     * 显示未连接展示状态
     */
    private void showNotConnectedState() {
        // Resets every status row to its "not" variant and sets the connect label; llWifi
        // visibility is left to the caller.
        tvConnectRightNow.setText(getString(R.string.connect_right_now));
        tvNotConnect.setText(getString(R.string.not_connect));
        ivNotConnect.setImageResource(R.mipmap.not_connect_icon);
        wifiConnect.setImageResource(R.mipmap.not_connect_wifi);
        wifiName.setText(AppConstants.FREE_NAME_KEY);

        tvNotSignal.setVisibility(View.VISIBLE);
        tvHaveSignal.setVisibility(View.GONE);

        tvNotNet.setVisibility(View.VISIBLE);
        tvHaveNet.setVisibility(View.GONE);

        tvNotTraffic.setVisibility(View.VISIBLE);
        tvHaveTraffic.setVisibility(View.GONE);
    }

    @Override
    public void showTraffic(WifiBean wifiBean) {
        // Reached after presenter.loadTraffic. The RSSI is read here, not taken from wifiBean, and
        // bucketed: above -70 is strong, -80 through -70 middle, below -80 weak; for example -70
        // gives middle and -81 gives weak.
        int rssi = WifiManagerUtils.getWifiRssi(ThemeParkApplication.getInstance());

        // The disconnect label sends the next tap on tvConnectRightNow to the disable branch of
        // onViewClicked.
        tvConnectRightNow.setText(getString(R.string.disconnect_right_now));
        tvNotConnect.setText(getString(R.string.already_connect));
        ivNotConnect.setImageResource(R.mipmap.connect_icon);
        wifiConnect.setImageResource(R.mipmap.connect_wifi);

        wifiName.setText(AppConstants.FREE_NAME_KEY);

        tvNotSignal.setVisibility(View.GONE);
        tvHaveSignal.setVisibility(View.VISIBLE);
        if (rssi > -70) {
            tvHaveSignal.setText(getString(R.string.strong));
        } else if (rssi >= -80 && rssi <= -70) {
            tvHaveSignal.setText(getString(R.string.middle));
        } else if (rssi < -80) {
            tvHaveSignal.setText(getString(R.string.weak));
        }

        tvNotNet.setVisibility(View.GONE);
        tvHaveNet.setVisibility(View.VISIBLE);
        // Shows the ping delay with an "ms" suffix, so a delay of 35 reads "35ms".
        tvHaveNet.setText((WifiManagerUtils.pingLatency() + "ms"));

        tvNotTraffic.setVisibility(View.GONE);
        tvHaveTraffic.setVisibility(View.VISIBLE);
        tvHaveTraffic.setText(wifiBean.getEconomizeFlow());
    }

    /**
     * 开始扫描WiFi
     */
    private void startWifiScan() {
        // Every branch below dismisses this message itself, except a usable network in state "2"
        // and a location permission that ends up granted.
        showMessage(getString(R.string.wait_str));
        WifiManagerUtils.queryWifiStatus(wifiManagerUtils, AppConstants.FREE_NAME_KEY,
                (connectState) -> {
                    if("1".equals(connectState)) { // 未连接到指定的WiFi
                        hideLoading();

                        // Shows the Wi-Fi panel and hides the no-network panel before filling the
                        // rows in the not-connected style.
                        llWifi.setVisibility(View.VISIBLE);
                        no_net_id.setVisibility(View.GONE);

                        showNotConnectedState();
                    } else if("2".equals(connectState)) { // 已连接上指定的WiFi
                    	// 获取流量数据
                        wifiManagerUtils.checkInternetAccess(
                                (booleanVal) -> {
                                    // Traffic is requested only when the network check passes;
                                    // otherwise just the waiting message is dismissed and the rows
                                    // keep their previous contents.
                                    if(booleanVal) {
                                        presenter.loadTraffic(WifiManagerUtils.getDeviceMacAddress(ThemeParkApplication.getInstance()));
                                    } else {
                                        hideLoading();
                                    }
                                }
                        );

                        llWifi.setVisibility(View.VISIBLE);
                        no_net_id.setVisibility(View.GONE);
                    } else if("3".equals(connectState)) { // 需要打开WiFi、GPS或位置权限
                        // Causes are checked in order: Wi-Fi off, then GPS off, and only then the
                        // location permission, so a device with both Wi-Fi and GPS off first sees
                        // the Wi-Fi panel.
                        if(wifiManagerUtils.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
                            hideLoading();
                            showWifiNotOpen();
                        } else if(!LocationUtils.isGpsOpen(getActivity())) {
                            hideLoading();
                            showGpsNotOpen();
                        } else {
                            // A granted permission runs the whole scan again from the start; a
                            // refused one shows the permission panel.
                            LocationPermissions.requestLocationWithFallback(this,
                                    ()-> startWifiScan(),
                                    ()->
                                    {
                                        hideLoading();
                                        showLocationPermissionTip();
                                    });
                        }
                    } else {
                        // Any other state shows the not-found panel with a re_scan button, which
                        // onViewClicked maps back to startWifiScan.
                        hideLoading();

                        llWifi.setVisibility(View.GONE);
                        no_net_id.setVisibility(View.VISIBLE);

                        netBtn.setVisibility(View.VISIBLE);
                        contentRemain.setText(getString(R.string.advice_wifi));
                        contentRemain.setVisibility(View.VISIBLE);
                        content_txt.setText(getString(R.string.not_find_wifi));
                        content_txt.setTextSize(18);
                        netBtn.setText(getString(R.string.re_scan));
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the subscription only if one exists and is still active.
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
    }

    /**
     * wifi广播监听
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the Wi-Fi on/off broadcast changes the screen: disabled shows the open-Wi-Fi
            // panel and enabled starts a scan, while transitional and unknown states leave it
            // alone.
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing extra defaults to WIFI_STATE_DISABLING, which falls into a case that
                // does nothing.
                int intState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING);
                String state = intState + "";

                switch (intState) {
                    case WifiManager.WIFI_STATE_DISABLING:
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        // 显示未打开wifi状态
                        showWifiNotOpen();
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        startWifiScan();
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        break;
                    default:
                        String intStateStr = intState + "default";
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                String networkInfoText = "--NetworkInfo--" + networkInfo.toString();
                if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {

                } else if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {

                    String connectedText = "wifi连接上了" + wifiManagerUtils.getConnectionInfo().getSSID();
                    String ssid = wifiManagerUtils.getConnectionInfo().getSSID().replace("\"", "").trim();
                    if (ssid.equals(AppConstants.FREE_NAME_KEY)) {

                    }
                } else if (NetworkInfo.State.CONNECTING == networkInfo.getState()) {

                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered on the activity in onStart and unregistered in onStop, so broadcasts update
        // the UI only while the fragment is started.
        wifiReceiver = new WifiBroadcastReceiver();
        // 最后要在onStop中取消注册
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        getActivity().registerReceiver(wifiReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The null check and reset keep a second onStop, or one without a matching onStart, from
        // unregistering twice, which would throw.
        if(wifiReceiver != null) {
            getActivity().unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
    }
}

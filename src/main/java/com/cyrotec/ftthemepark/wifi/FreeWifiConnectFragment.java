/*
 * Runs the free-wifi connection screen. It joins the phone to the network named
 * AppConstants.FREE_NAME_KEY, waits until the internet is reachable, then asks the presenter to
 * connect with the device address and shows success or failure. onLogicPresenter starts the
 * animations, registers a receiver for wifi state changes and calls startConnect, which keeps
 * enabling that network (adding it if it is not saved) every three seconds. When the receiver sees
 * that SSID connected, it stops the enabling loop and starts a one-second poll that calls
 * connectWifi once the network is usable. The presenter answers through showConnectResult or
 * onLoadFail, and onDetachView cancels both timers and unregisters the receiver.
 */
package com.cyrotec.ftthemepark.wifi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.WifiManagerUtils;
import com.cyrotec.ftthemepark.wifi.eventbus.WifiEvent;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectContract;
import com.cyrotec.ftthemepark.wifi.mvp.WifiBean;
import com.cyrotec.ftthemepark.wifi.widget.CircleRippleView;
import com.cyrotec.ftthemepark.wifi.widget.DrawHookView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 免费WiFi连接Fragment
 */
public class FreeWifiConnectFragment extends BaseHttpFragment implements View.OnClickListener,ConnectContract.ConnectView,DrawHookView.FinishListener{
    public static final String TAG = FreeWifiConnectFragment.class.getSimpleName();

    @BindView(R.id.circleRippleView)
    CircleRippleView circleRippleView;
    @BindView(R.id.hookView)
    DrawHookView hookView;
    @BindView(R.id.wifi_icon)
    ImageView wifi_icon;
    @BindView(R.id.connect_status_str)
    TextView connect_status_str;
    @BindView(R.id.wifi_name)
    TextView wifi_name;
    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.retry)
    TextView retry;
    /**
     * Set by setPresenter; connectWifi and onDetachView assume it is non-null.
     */
    private ConnectContract.ConnectPresenter presenter;
    /**
     * True after a failed connect request. While true, the close button finishes at once instead
     * of asking for confirmation; retry resets it.
     */
    private boolean loadFailed =false;
    /**
     * The one-second poll started by waitForConnection. Being non-null also stops a second poll
     * from starting.
     */
    private Subscription pollSubscription;
    /**
     * The three-second timer from startConnect that keeps enabling the free network. It is
     * cancelled once the receiver sees that network connected.
     */
    private Subscription connectSubscription;

    private AnimationDrawable animationDrawable;

    private WifiBroadcastReceiver receiver;
    private WifiManagerUtils wifiManager;
    private List<ScanResult> scanResults = new ArrayList<>();
    private String currentSsid;
    private HintDialogFragment hintDialog;

    public static FreeWifiConnectFragment newInstance(){
        return new FreeWifiConnectFragment();
    }

    @Override
    public void onLogicPresenter() {
        currentSsid =WifiManagerUtils.getDeviceMacAddress(getActivity());
        wifiManager = new WifiManagerUtils(ThemeParkApplication.getInstance());
        close_iv.setOnClickListener(this);
        // The ripple sizes are given in dp and converted to pixels for this screen's density.
        circleRippleView.setImageRadius(DensityUtils.dip2px(getActivity(),65.0F));
        circleRippleView.setWidth(DensityUtils.dip2px(getActivity(),42.0F));
        circleRippleView.setColor(getResources().getColor(R.color._3a98ff));
        circleRippleView.start();
        wifi_icon.setImageResource(R.drawable.wifi_connect_anim);
        // The cast holds because wifi_connect_anim was just set as the image. Retry, success and
        // failure all start or stop this same drawable.
        animationDrawable= (AnimationDrawable) wifi_icon.getDrawable();
        animationDrawable.start();

        receiver = new WifiBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // Registered on the activity. onDetachView unregisters it and clears the field so it is
        // never unregistered twice.
        getActivity().registerReceiver(receiver,filter);
        startConnect();
    }

    /**
     * Sends the address from WifiManagerUtils.getDeviceMacAddress to the presenter; the reply comes back
     * through showConnectResult or onLoadFail.
     */
    private void connectWifi(){
        connect_status_str.setText(getString(R.string.now_connecting));
        presenter.connect(WifiManagerUtils.getDeviceMacAddress(ThemeParkApplication.getInstance()));
    }

    public class WifiBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {

            if(WifiManager.WIFI_STATE_CHANGED_ACTION
                    .equals(intent.getAction())){
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                // When the wifi radio is disabled no connection can follow, so the whole activity
                // ends.
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                    getActivity().finish();
                }

            }else if (WifiManager.NETWORK_STATE_CHANGED_ACTION
                    .equals(intent.getAction())) {

                NetworkInfo networkInfo = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (NetworkInfo.State.DISCONNECTED == networkInfo
                        .getState()) {
                } else if (NetworkInfo.State.CONNECTED == networkInfo
                        .getState()) {
                    // SSIDs are reported wrapped in quotes, so the quotes are stripped before
                    // comparing with the free network name. A connection to any other network is
                    // ignored.
                    if(AppConstants.FREE_NAME_KEY.equals(wifiManager.getConnectionInfo()
                            .getSSID().replace("\"","").trim())){
                        // Stops the enabling loop so it no longer re-enables the joined network,
                        // then hands over to the reachability poll.
                        if(connectSubscription!=null){
                            connectSubscription.unsubscribe();
                        }
                        waitForConnection();
                     }

                } else if (NetworkInfo.State.CONNECTING == networkInfo
                        .getState()) {
                    // 正在连接..
                }

            }  else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION
                    .equals(intent.getAction())) {
            }
        }
    }

    /**
     * Rescans, refreshes the saved networks, then branches on the current SSID. Already on the
     * free network: the request goes out at once. On another network: a three-second loop enables
     * the free network and, after tick 15, also disconnects the current one. No usable SSID: the
     * same loop runs without disconnecting.
     */
    private void startConnect(){
        scanResults.clear();
        wifiManager.mWifiManager.startScan();
        wifiManager.refreshConfiguredNetworks();
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // An empty SSID, the "<unknown ssid>" placeholder, or one containing "0X" is treated as
        // not connected and takes the else branch.
        if(!TextUtils.isEmpty(connectionInfo.getSSID())&&!connectionInfo.getSSID().contains("<unknown ssid>")&&!connectionInfo.getSSID().contains("0X")){
            String ssid = connectionInfo.getSSID().replace("\"","").trim();
            if(ssid.equals(AppConstants.FREE_NAME_KEY)){
                connectWifi();
            }else{
                // Observable.interval emits on RxJava's computation scheduler, so these wifi calls
                // run off the main thread, starting immediately at tick 0.
                connectSubscription = Observable.interval(0,3, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Ticks 0, 1, 2… are three seconds apart. From tick 16, about 48 seconds
                        // in, the current network is dropped on every tick.
                        if(aLong>15){
                            wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
                        }
                        // A network id of -1 means the free network is not saved yet. It is then
                        // added with the arguments "" and 1 and enabled; otherwise the saved id is
                        // enabled.
                        int networkId = wifiManager.getNetworkIdBySsid(AppConstants.FREE_NAME_KEY);
                        if(networkId==-1){
                            int netId = wifiManager.addSecuredNetwork(AppConstants.FREE_NAME_KEY, "", 1);
                            wifiManager.enableNetwork(netId);
                        }else{
                            wifiManager.enableNetwork(networkId);
                        }

                    }
                });
            }
        }else{
            connectSubscription = Observable.interval(0,3, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {

                    int networkId = wifiManager.getNetworkIdBySsid(AppConstants.FREE_NAME_KEY);
                    if(networkId==-1){
                        int netId = wifiManager.addSecuredNetwork(AppConstants.FREE_NAME_KEY, "", 1);
                        wifiManager.enableNetwork(netId);
                    }else{
                        wifiManager.enableNetwork(networkId);
                    }

                }
            });
        }
    }

    /**
     * Polls every second on the main thread until the network is connected and the internet is
     * reachable, then calls connectWifi. At tick 30, about 30 seconds in, it finishes the activity
     * and shows a failure toast.
     */
    private void waitForConnection(){
        if(pollSubscription!=null){
            return;
        }
        pollSubscription = Observable.interval(0,1,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if(aLong==30){
                    getActivity().finish();
                    showToastCenter(getString(R.string.connect_failure));
                    pollSubscription.unsubscribe();
                    return;
                }
                if(wifiManager.isNetworkConnected()&&wifiManager.isInternetReachable()){
                    // 在这调接口
                    connectWifi();
                    // Unsubscribing stops further ticks, so the request is sent once. The field
                    // stays non-null, so later CONNECTED broadcasts never start another poll.
                    pollSubscription.unsubscribe();
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_free_wifi_connect;
    }

    @Override
    public void showConnectResult(WifiBean bean) {
        // Records a "connectSuccessWiFi" analytics event, then swaps the connecting animation for
        // the check-mark animation. This fragment is the hook's finish listener, so onFinish runs
        // once the hook is drawn.
        AnalyticsUtils.trackEvent(getActivity(),"connectSuccessWiFi");
        //  图标消失
        wifi_icon.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);
        animationDrawable.stop();
        circleRippleView.stop();
        hookView.setHookAnimFinishListener(this);
        hookView.start();
        connect_status_str.setText(getString(R.string.connect_success));
        wifi_name.setText(AppConstants.FREE_NAME_KEY);
        wifi_name.setVisibility(View.VISIBLE);
    }


    @Override
    public void setPresenter(@NonNull ConnectContract.ConnectPresenter presenter) {
        // Rejects a null presenter through Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Confirm finishes the activity, while cancel only closes the dialog. The hosting activity
     * also calls this on the back key.
     */
    public void showCancelDialog() {
        hintDialog = new HintDialogFragment.Builder(getActivity())
                .setMessage(getString(R.string.tend_to_connect))
                .setCancelButton(getString(R.string.app_base_cancel), null)
                .setConfirmButton(getString(R.string.app_base_confirm), (dialog, view) -> getActivity().finish())
                .build();
        hintDialog.show(mChildFragmentManager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_iv:
                // After a failure there is nothing left to cancel, so the screen closes without
                // the confirmation dialog.
                if(loadFailed){
                    getActivity().finish();
                }else{
                    showCancelDialog();
                }

                break;
        }
    }

    @OnClick(R.id.retry)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.retry:
                // Retry only repeats the presenter request; it does not rescan or rejoin the
                // network.
                loadFailed = false;
                animationDrawable.start();
                circleRippleView.start();
                retry.setVisibility(View.GONE);
                wifi_name.setVisibility(View.GONE);
                connect_status_str.setText(getString(R.string.connecting));
                connectWifi();
                break;
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        animationDrawable.stop();
        circleRippleView.stop();
        if(pollSubscription!=null&&!pollSubscription.isUnsubscribed()){
            pollSubscription.unsubscribe();
        }
        if(connectSubscription!=null&&!connectSubscription.isUnsubscribed()){
            connectSubscription.unsubscribe();
        }
        if(receiver!=null){
            getActivity().unregisterReceiver(receiver);
            receiver=null;
        }
        if(hintDialog!=null&&hintDialog.isAdded()){
            hintDialog.dismiss();
        }

    }

    @Override
    public void onFinish() {
        // Runs after the hook animation. It posts a WifiEvent with success "1" on the default
        // EventBus, sets RESULT_OK with an empty intent, and closes the activity.
        WifiEvent event = new WifiEvent();
        event.setSuccess("1");
        EventBus.getDefault().post(event);
        getActivity().setResult(Activity.RESULT_OK,new Intent());
        getActivity().finish();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Returns early once the fragment is detached, because getString and the views need an
        // attached fragment.
        if(!isAdded()){
            return;
        }
        loadFailed=true;
        retry.setVisibility(View.VISIBLE);
        animationDrawable.stop();
        circleRippleView.stop();
        connect_status_str.setText(getString(R.string.connect_failure));
        wifi_name.setText(getString(R.string.net_not_stable_retry));
        // The retry state is shown before the error is passed to mDataErrDelegate, so it is in
        // place if the host keeps the screen open.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }
}

/*
 * Wraps Android's WifiManager for a theme-park app: reading and toggling Wi-Fi state, scanning,
 * saving and enabling networks, holding a Wi-Fi lock, and reading the device MAC address and RSSI.
 * Instance methods work through the WifiManager taken in the constructor, while the static helpers
 * fetch their own from a Context. The SSID lookups read mConfiguredNetworks, which is filled only
 * by refreshConfiguredNetworks, so that call must come before isSsidConfigured, getNetworkIdBySsid
 * or addSecuredNetwork. queryWifiStatus and checkInternetAccess run their blocking checks on an
 * RxJava io thread and hand the result to a callback on the Android main thread.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WifiManagerUtils {

    public WifiManager mWifiManager;
    /**
     * Cached saved-network list read by the SSID lookups; it stays null until
     * refreshConfiguredNetworks runs.
     */
    public List<WifiConfiguration> mConfiguredNetworks;
    /**
     * Null until createWifiLock runs, so acquireWifiLock and releaseWifiLock need that call first.
     */
    public WifiManager.WifiLock mWifiLock;

    public ConnectionCallback mConnectionCallback;
    public StatusCallback mStatusCallback;

    public interface ConnectionCallback {
        void onResult(boolean isFinal);
    }
    public interface StatusCallback {
        void onStatus(String status);
    }

    public WifiManagerUtils(Context context) {
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 获取Wifi无线设备的硬件地址
     * @return
     */
    private static String readWlan0AddressFile() {
        String wifiMac;
        BufferedReader input = null;
        try {
            File file = new File("/sys/class/net/wlan0/address");
            // Reads the first line of the kernel's wlan0 address file; any IOException, including
            // a missing file, yields the fixed fallback address instead.
            input = new BufferedReader(new FileReader(file));

            wifiMac = input.readLine();
        } catch (IOException ee) {
            ee.printStackTrace();
            wifiMac = "02:00:00:00:00:00";
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return wifiMac;
    }

    private static String getWlan0HardwareAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Only the interface named wlan0 is converted; if none exists the loop ends and
                // the fixed fallback is returned.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] addrArray = networkInterface.getHardwareAddress();
                // An interface without a hardware address gives an empty string, not the fallback.
                if (addrArray == null) return "";
                StringBuilder stringBuilder = new StringBuilder();
                for (byte mac : addrArray) {
                    // Each byte becomes two uppercase hex digits plus a colon, with a negative
                    // byte such as -1 giving "FF:"; the trailing colon is then removed, so six
                    // bytes give "AA:BB:CC:DD:EE:FF".
                    stringBuilder.append(String.format("%02X:", mac));
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }

                return stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * @return the avg latency of the ping
     */
    public static String pingLatency() {
        String stout = null;
        String result = new String();
        Process p = null;
        try {
            String ip = "www.baidu.com";
            // Sends one echo request with a one-second deadline to a fixed host; the output is
            // parsed line by line below.
            p = Runtime.getRuntime().exec("/system/bin/ping -c 1 -w 1 " + ip);

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(p.getInputStream()));
            // Reads and drops the first output line before the loop, so parsing starts at the
            // second line.
            stout = reader.readLine();
            while ((stout = reader.readLine()) != null) {

                if (stout.contains("received")){//2 received, 0% packet loss
                    // Takes the number between the first comma and "received", e.g. "1 packets
                    // transmitted, 1 received, 0% packet loss" gives 1; a count of 0 returns
                    // "9999" at once.
                    int loss =  Integer.parseInt(stout.substring(stout.indexOf("," ) + 1,stout.indexOf("received", stout.indexOf("," ))).trim());
                    if (loss == 0){
                        return "9999";
                    }
                }

                if (stout.contains("avg")) {//rtt min/avg/max/mdev = 27.630/71.523/126.996/49.683 ms
                    // Searching from index 20 skips the "rtt min/avg/max/mdev" label; in "rtt
                    // min/avg/max/mdev = 27.630/71.523/126.996/49.683 ms" it finds the slash at
                    // 29, and the text up to the next dot gives "71", the integer part of the
                    // average.
                    int i = stout.indexOf("/",20);
                    result =  stout.substring(i+1, stout.indexOf(".",i));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early "9999" return, so the process streams are
            // closed and the process destroyed.
            closeProcess(p);
        }
        // Empty when no average line was read, for example after an IOException.
        return result;
    }

    /**
     * Closes all three streams before destroy so the child process's pipes are released; a failed
     * close is logged and destroy still runs.
     */
    private static void closeProcess(Process process) {
        if (process == null) return;
        try {
            process.getInputStream().close();
            process.getOutputStream().close();
            process.getErrorStream().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        process.destroy();
    }

    public int getWifiState() {
        return mWifiManager.getWifiState();
    }

    public boolean disableWifi() {
        if (mWifiManager != null) {
            // 返回false代表失败
            return mWifiManager.setWifiEnabled(false);
        }
        return false;
    }

    public void createWifiLock() {
        if (mWifiManager != null) {
            mWifiLock = mWifiManager.createWifiLock("Test");
        }
    }

    public List<WifiConfiguration> scanAndGetConfiguredNetworks() {
        List<WifiConfiguration> configuredNetworks = new ArrayList<>();
        if (mWifiManager != null) {
            mWifiManager.startScan();
            // Blocks the calling thread for one second to give the scan time before the saved list
            // is read; unlike refreshConfiguredNetworks, this passes on the list as
            // getConfiguredNetworks returns it.
            SystemClock.sleep(1000);
            configuredNetworks = mWifiManager.getConfiguredNetworks();
        }
        return configuredNetworks;
    }

    public void refreshConfiguredNetworks() {
        if (mWifiManager.getConfiguredNetworks() == null) {
            // Stores an empty list rather than null so the SSID lookups can iterate it.
            mConfiguredNetworks = new ArrayList<>();
        } else {
            mConfiguredNetworks = mWifiManager.getConfiguredNetworks();
        }
    }

    public WifiInfo getConnectionInfo() {
        if (mWifiManager == null) {
            return null;
        }
        return mWifiManager.getConnectionInfo();
    }

    public List<ScanResult> getScanResults() {
        List<ScanResult> scanResults = new ArrayList<>();
        if (mWifiManager != null) {
            // startScan only asks for a scan; getScanResults returns the latest results the
            // platform has.
            mWifiManager.startScan();
            scanResults = mWifiManager.getScanResults();
        }
        return scanResults;
    }

    /**
     * 判断当前网络是否连接
     * @return 网络已连接true，否则false
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) ThemeParkApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public boolean isInternetReachable() {
        Runtime runtime = Runtime.getRuntime();
        Process pingProcess = null;
        try {
            pingProcess = runtime.exec("ping -c 1 " + "www.baidu.com");
            // waitFor blocks until ping exits, so this must stay off the main thread;
            // checkInternetAccess calls it from the io scheduler.
            int exitValue = pingProcess.waitFor();
            String s = "Process:" + exitValue;
            // Exit code 0 means a reply came back; an exception or interruption falls through to
            // false.
            return exitValue == 0;
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            closeProcess(pingProcess);
        }
        return false;
    }

    public void acquireWifiLock() {
        mWifiLock.acquire();
    }

    public boolean enableWifi() {
        if (mWifiManager != null) {
            return mWifiManager.setWifiEnabled(true);
        }
        return false;
    }

    public void releaseWifiLock() {
        // 先判断是否WifiLock是held lock
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    public boolean addAndEnableNetwork(WifiConfiguration configuration) {
        int netId = mWifiManager.addNetwork(configuration);
        // Passing true asks the platform to connect to this network and disables the other saved
        // networks; a failed add gives -1, which enableNetwork receives unchanged.
        return mWifiManager.enableNetwork(netId, true);
    }

    /**
     * 获取wifi rssi，wifi信号强度
     * 信号强度是负值，越接近0，强度越大
     * @param context 上下文
     * @return 信号强度（负值）
     */
    public static int getWifiRssi(Context context) {
        // 0 is the result for every unavailable case: null context, no manager, a thrown exception
        // or a null WifiInfo.
        if (context == null)
            return 0;
        Context appCtx = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appCtx.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null)
            return 0;
        WifiInfo info = null;
        try {
            info = wifiManager.getConnectionInfo();
        } catch (Exception e) {

        }
        if (null == info) {
            return 0;
        }
        return info.getRssi();
    }

    public void disableNetwork(int configNetworkId) {
        if (mWifiManager != null) {
            mWifiManager.disableNetwork(configNetworkId);
            // Disabling the saved network first and then disconnecting drops the current link.
            mWifiManager.disconnect();
        }
    }

    public boolean enableNetwork(int netId) {
        return mWifiManager.enableNetwork(netId, true);
    }

    /**
     * type selects the security setup: 1 is open, 2 is WEP with key slot 0, 3 is WPA-PSK; any
     * other value adds the network with only its SSID set.
     */
    public int addSecuredNetwork(String ssid, String password, int type) {
        WifiConfiguration conf = new WifiConfiguration();
        conf.allowedAuthAlgorithms.clear();
        conf.allowedPairwiseCiphers.clear();
        conf.allowedKeyManagement.clear();
        conf.allowedProtocols.clear();
        conf.allowedGroupCiphers.clear();
        // The framework stores SSIDs wrapped in double quotes, so "Park" becomes "\"Park\"",
        // matching how the lookups compare.
        conf.SSID = "\"" + ssid + "\"";
        // Uses the cached mConfiguredNetworks, so a network saved after the last
        // refreshConfiguredNetworks is not found and not removed.
        if (isSsidConfigured(ssid)) {
            // 删掉之前保存的同名网络
            mWifiManager.removeNetwork(getNetworkIdBySsid(ssid));
        }
        if (type == 1) {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == 2) {
            conf.hiddenSSID = true;
            conf.wepKeys[0] = "\"" + password + "\"";
            conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            conf.wepTxKeyIndex = 0;
        } else if (type == 3) {
            // The passphrase is quoted so the framework treats it as ASCII text.
            conf.preSharedKey = "\"" + password + "\"";
            conf.hiddenSSID = true;
            conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            conf.status = WifiConfiguration.Status.ENABLED;
        }
        // add network
        return mWifiManager.addNetwork(conf);
    }

    /**
     * 获取wifi networkId
     *
     * @param ssid
     * @return
     */
    public int getNetworkIdBySsid(String ssid) {
        // WifiID是一个保存的网络（WifiConfiguration）对应的id，用于增删改查
        try {
            // Adds quotes to match the stored form; a null cache throws inside the try, so the
            // method returns -1 as it does for an unknown SSID.
            ssid = "\"" + ssid + "\"";
            for (int i = 0; i < mConfiguredNetworks.size(); i++) {
                WifiConfiguration conf = mConfiguredNetworks.get(i);
                if (conf.SSID.equals(ssid)) {
                    return conf.networkId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * Unlike isSsidConfigured, this reads the live list and compares ssid exactly without adding
     * quotes, so the caller passes the SSID as stored, e.g. quoted for networks added by
     * addSecuredNetwork.
     */
    public WifiConfiguration getConfiguredNetworkBySsid(String ssid) {
        if (mWifiManager == null) {
            return null;
        }
        List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return null;
        }
        for (WifiConfiguration configuration : configuredNetworks) {
            if (configuration.SSID.equals(ssid)) {
                return configuration;
            }
        }
        return null;
    }

    /**
     * 获取设备MAC地址
     */
    private static String getWifiMacAddress(Context context) {
        if (context == null)
            return "02:00:00:00:00:00";
        Context appCtx = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appCtx.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null)
            return "02:00:00:00:00:00";
        WifiInfo info = null;
        try {
            info = wifiManager.getConnectionInfo();
        } catch (Exception e) {

        }
        // Here a null WifiInfo yields null, while the earlier unavailable cases yield the fixed
        // fallback address.
        if (null == info) {
            return null;
        }
        String mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Locale.ENGLISH keeps the uppercasing independent of the device language.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    public boolean isSsidConfigured(String ssid) {
        ssid = "\"" + ssid + "\"";
        // Throws if refreshConfiguredNetworks has never run, because this loop has no null check
        // or catch.
        for (int i = 0; i < mConfiguredNetworks.size(); i++) {
            WifiConfiguration conf = mConfiguredNetworks.get(i);
            if (ssid.equals(conf.SSID)) {
                return true;
            }
        }
        return false;
    }

    public static String getDeviceMacAddress(Context context) {
        // Below API 23 the address comes from WifiInfo, on API 23 and 24 from the sysfs file, and
        // from API 24 onward from the wlan0 NetworkInterface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return readWlan0AddressFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getWlan0HardwareAddress();
        }

        return "02:00:00:00:00:00";
    }

    /**
     * 检查当前wifi的状态
     * @param wifiUtils
     * @param ssid
     * @param callback
     */
    public static void queryWifiStatus(WifiManagerUtils wifiUtils, String ssid, StatusCallback callback) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Result codes: "3" when the scan list is empty, "2" when connected to ssid, "1"
                // when ssid is in range but not connected, "0" otherwise.
                List<ScanResult> mResults = wifiUtils.getScanResults();
                if (null == mResults || mResults.size() <= 0) {
                    subscriber.onNext("3");
                    subscriber.onCompleted();
                    return;
                }
                WifiInfo wifiInfo = wifiUtils.getConnectionInfo();
                String status = "0";
                // A missing SSID, "<unknown ssid>" or one containing "0X" counts as not connected,
                // so only the scan list decides between "1" and "0".
                if (TextUtils.isEmpty(wifiInfo.getSSID()) || wifiInfo.getSSID().contains("<unknown ssid>")
                        || wifiInfo.getSSID().contains("0X")) {
                    for (ScanResult result : mResults) {
                        // Quotes and surrounding spaces are stripped from scan SSIDs before the
                        // comparison, so the caller passes ssid unquoted.
                        if (result.SSID.replace("\"", "").trim().equals(ssid)) {
                            status = "1";
                        }
                    }
                } else {
                    if (wifiInfo.getSSID().replace("\"", "").trim().equals(ssid)) {
                        status = "2";
                        // Connected to the requested network: emits "2" and completes without
                        // checking the scan list.
                        subscriber.onNext(status);
                        subscriber.onCompleted();
                        return;
                    } else {
                        String connectWifi = wifiInfo.getSSID().replace("\"", "") + "&&" + ssid + "&&" + wifiInfo.getSSID();
                        for (ScanResult result : mResults) {
                            if (result.SSID.replace("\"", "").trim().equals(ssid)) {
                                status = "1";
                                subscriber.onNext(status);
                                subscriber.onCompleted();
                                return;
                            }
                        }
                    }
                }
                subscriber.onNext(status);
                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String status) {
                callback.onStatus(status);
            }
        });
    }

    /**
     * wifi回调保存
     * @param callback wifi扫描后回调
     */
    public void setScanCallback(StatusCallback callback) {
        mStatusCallback = callback;
    }

    /**
     * 检查互联网访问，依次检查网络连接、网络可达
     * @param callback
     */
    public void checkInternetAccess(InternetCheckCallback callback) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The && skips the blocking ping when there is no active connected network.
                if (isNetworkConnected() && isInternetReachable()) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                } else {
                    subscriber.onNext(false);
                    subscriber.onCompleted();
                    return;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean result) {
                callback.onResult(result);
            }
        });
    }

    public interface InternetCheckCallback {
        void onResult(boolean result);
    }

}

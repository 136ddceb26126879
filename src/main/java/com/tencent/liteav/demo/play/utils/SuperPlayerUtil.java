/*
 * Static helpers for the player. They walk a context's wrapper chain to its Activity and use that
 * Activity to set orientation and to toggle the support action bar and fullscreen window flag.
 * They also check for a connected Wi-Fi network and turn transcode streams into TCVideoQulity
 * entries. Each Activity-based helper does nothing when no Activity, or no AppCompatActivity, is
 * found.
 */
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.view.TCVideoQulity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SuperPlayerUtil {

    /**
     * 找到 context 所在的 Activity，找不到为 null
     */
    public static Activity scanForActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. A null context, or a chain that
        // ends without one, such as an application context, yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static AppCompatActivity getAppCompActivity(Context context) {
        Activity activity = scanForActivity(context);
        // An Activity that is not an AppCompatActivity also yields null.
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public static void setRequestedOrientation(Context context, int orientation) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * 全屏时隐藏标题栏和状态栏
     */
    public static void hideSupportActionBar(Context context) {
        AppCompatActivity activity = getAppCompActivity(context);
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        // The activity may have no support action bar, in which case only the window flag changes.
        if (actionBar != null) {
            actionBar.hide();
        }
        // FLAG_FULLSCREEN hides the status bar; showSupportActionBar clears it again.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showSupportActionBar(Context context) {
        AppCompatActivity activity = getAppCompActivity(context);
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The manager is guarded against null, and getActiveNetworkInfo is null when no network is
        // active.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // True only for a connected network of Wi-Fi type; a connected mobile network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 转码流各有自己的地址，所以清晰度的 index 为 -1
     */
    public static TCVideoQulity convertToVideoQuality(TCPlayInfoStream stream) {
        return new TCVideoQulity(-1, stream.getDefinition(), stream.getUrl());
    }

    public static ArrayList<TCVideoQulity> convertToVideoQualityList(LinkedHashMap<String, TCPlayInfoStream> transcodeList) {
        ArrayList<TCVideoQulity> qualities = new ArrayList<>();
        // Follows the map's insertion order and yields one quality per distinct definition.
        for (TCPlayInfoStream stream : transcodeList.values()) {
            qualities.add(convertToVideoQuality(stream));
        }
        return qualities;
    }
}

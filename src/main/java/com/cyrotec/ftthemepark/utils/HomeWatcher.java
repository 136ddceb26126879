/*
 * Turns the system broadcast sent when system dialogs close into a home-key callback: a receiver
 * built in setOnHomePressedListener reads the broadcast's reason extra and calls the listener only
 * when it names the home key. setOnHomePressedListener must run before startWatch, which does
 * nothing while no receiver exists; startWatch and stopWatch register and unregister that receiver
 * on the given context.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听 Home 键
 */
public class HomeWatcher {

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";

    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private final Context context;

    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

    private OnHomePressedListener listener;

    private BroadcastReceiver receiver;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        // Each call builds a fresh receiver; stopWatch unregisters only the one held at that
        // moment.
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // Broadcasts with any other reason, or none, are ignored.
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) && HomeWatcher.this.listener != null) {
                    HomeWatcher.this.listener.onHomePressed();
                }
            }
        };
    }

    public void startWatch() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void stopWatch() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}

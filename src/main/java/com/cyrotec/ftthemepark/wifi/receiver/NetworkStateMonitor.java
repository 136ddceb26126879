/*
 * Watches for location-provider change broadcasts and tells a Listener whether GPS or network
 * location is on. The receiver is registered in the constructor and stays registered until
 * unregisterReceiver is called. On each matching broadcast it calls isLocationEnabled and passes
 * the result to the listener.
 */
package com.cyrotec.ftthemepark.wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

public class NetworkStateMonitor {

    private Context context;
    private ProviderReceiver receiver;
    private String providerAction = LocationManager.PROVIDERS_CHANGED_ACTION;
    private Listener listener;

    public interface Listener {
        void onStateChanged(boolean isEnabled);
    }

    /**
     * Registration happens immediately, so the context given here holds the receiver from
     * construction on.
     */
    public NetworkStateMonitor(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        registerReceiver();
    }

    private void registerReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(providerAction);

        receiver = new ProviderReceiver();
        context.registerReceiver(receiver, filter);
    }

    public boolean isLocationEnabled(Context context) {
        // Gets the system LocationManager through the application context.
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // The result is true if either provider is on. For example, GPS off and network on gives
        // true.
        return isGPSEnabled || isNetWorkEnabled;
    }

    /**
     * Pairs with the registration done in the constructor. After this call the instance holds no
     * context.
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        if (context != null) {
            context = null;
        }
    }

    class ProviderReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only provider-change broadcasts reach the listener, which then receives the current
            // state of both providers.
            if (intent.getAction().matches(providerAction)) {
                if (listener != null) {
                    listener.onStateChanged(isLocationEnabled(context));
                }
            }
        }
    }

}

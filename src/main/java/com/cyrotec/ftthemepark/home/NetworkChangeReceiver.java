/*
 * Reacts to connectivity broadcasts by showing or hiding ContentFragment's noNetContainer, but
 * only after the fragment's firstLoad is false. When an active network is available, the container
 * is hidden and pulled up by its measured height through negative top padding. Otherwise it is
 * shown with zero padding.
 */
package com.cyrotec.ftthemepark.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

class NetworkChangeReceiver extends BroadcastReceiver {
  final ContentFragment fragment;

  NetworkChangeReceiver(ContentFragment contentFragment) {
    this.fragment = contentFragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The literal "connectivity" equals Context.CONNECTIVITY_SERVICE.
    if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
      ConnectivityManager connectivityManager = (ConnectivityManager) this.fragment.getContext().getSystemService("connectivity");
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (!this.fragment.firstLoad)
        if (networkInfo != null && networkInfo.isAvailable()) {
          this.fragment.noNetContainer.setVisibility(View.GONE);
          // headHeight is measured once and reused afterwards. getHeight still returns the last
          // laid-out size right after setVisibility(GONE), because layout has not run again yet.
          if (this.fragment.headHeight == 0)
            this.fragment.headHeight = this.fragment.noNetContainer.getHeight();
          this.fragment.noNetContainer.setPadding(0, -this.fragment.headHeight, 0, 0);
        } else {
          this.fragment.noNetContainer.setVisibility(View.VISIBLE);
          this.fragment.noNetContainer.setPadding(0, 0, 0, 0);
        }
    }
  }
}

/*
 * Opens BusRouteDetailActivity for a tapped bus route. It passes the chosen path under "bus_path"
 * and the full search result under "bus_result"; the detail activity must read these same keys.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Intent;
import android.view.View;

import com.amap.api.services.route.BusPath;
import com.cyrotec.ftthemepark.activity.BusRouteDetailActivity;

class BusPathClickListener implements View.OnClickListener {
    final BusPathAdapter adapter;
    final BusPath path;

    BusPathClickListener(BusPathAdapter adapter, BusPath path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context.getApplicationContext(), BusRouteDetailActivity.class);
        intent.putExtra("bus_path", path);
        intent.putExtra("bus_result", adapter.busRouteResult);
        // The intent is built with the application context. This flag lets the start succeed even
        // when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

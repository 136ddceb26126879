/*
 * Finds the visitor once with the AMap location client, then runs a route search of the chosen
 * type from that point to the coordinates passed in the intent. The search answers through one of
 * three callbacks: a bus result becomes a list in the container, while a drive or walk result
 * starts its detail screen with the first path and closes this one. A failed location or a failed
 * search only shows the no_data tip.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.BusPathAdapter;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;

/**
 * The way from where the visitor is to the park gate (centerLatitude, centerLongitude) by bus (route
 * type 1), car (2) or on foot (3): bus plans are listed here, a drive or a walk opens its steps.
 */
public class TrafficRouteActivity extends BaseToolAppCompatActivity implements AMapLocationListener,
        RouteSearch.OnRouteSearchListener {

    /**
     * Created in initFragment and released in onDestroy.
     */
    private AMapLocationClient locationClient;
    /**
     * 1 is bus, 2 is drive and any other value is walk; it is read once from the intent.
     */
    private int routeType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Without the extra, 3 is used and the walk search runs.
        routeType = getIntent().getIntExtra(FindFangteActivity.ROUTE_TYPE, 3);
        setTitleCenter(R.string.find_fangte);
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        // One fix only, so one search runs per screen.
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A non-zero error code means there is no fix; the screen then stays empty apart from the
        // tip.
        if (location == null || location.getErrorCode() != 0) {
            showSnackbarTip(R.string.no_data);
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(location.getLatitude(), location.getLongitude()),
                new LatLonPoint(getIntent().getDoubleExtra("centerLatitude", 0), getIntent().getDoubleExtra("centerLongitude", 0)));
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        if (routeType == 1) {
            // The bus search needs the city code taken from the fix.
            routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusDefault, location.getCityCode(), 0));
        } else if (routeType == 2) {
            // Drive search with no waypoints and no areas or road to avoid.
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, ""));
        } else {
            routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault));
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
        // 1000 is the search's success code; an empty path list also counts as a failure.
        if (code == 1000 && result != null && !result.getPaths().isEmpty()) {
            ListView list = new ListView(this);
            list.setAdapter(new BusPathAdapter(this, result));
            ((ViewGroup) findViewById(R.id.container)).addView(list);
        } else {
            showSnackbarTip(R.string.no_data);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
        if (code == 1000 && result != null && !result.getPaths().isEmpty()) {
            // Only the first path is passed on, together with the whole result.
            startActivity(new Intent(this, DriveRouteDetailActivity.class)
                    .putExtra("drive_path", result.getPaths().get(0)).putExtra("drive_result", result));
            finish();
        } else {
            showSnackbarTip(R.string.no_data);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {
        if (code == 1000 && result != null && !result.getPaths().isEmpty()) {
            startActivity(new Intent(this, WalkRouteDetailActivity.class).putExtra("walk_path", result.getPaths().get(0)));
            finish();
        } else {
            showSnackbarTip(R.string.no_data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initFragment.
        locationClient.onDestroy();
    }
}

/*
 * Stand-in for the Baidu Map SDK's RoutePlanSearch: there is no route server, so a walking search
 * answers, on the main thread, with one straight-line route from the start to the end, its length
 * the great-circle distance and its time that distance at walking speed.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {
    /** Meters per second. */
    static final double WALKING_SPEED = 1.2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult(SearchResult.ERRORNO.NO_ERROR,
                Collections.singletonList(straightLine(option.from.getLocation(), option.to.getLocation())));
        final OnGetRoutePlanResultListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    static WalkingRouteLine straightLine(LatLng from, LatLng to) {
        int distance = (int) Math.round(DistanceUtil.getDistance(from, to));
        WalkingRouteLine.WalkingStep step = new WalkingRouteLine.WalkingStep(Arrays.asList(from, to), "", distance);
        return new WalkingRouteLine(Collections.singletonList(step), distance, (int) Math.round(distance / WALKING_SPEED));
    }

    public void destroy() {
        listener = null;
    }
}

/*
 * Stand-in for the AMap search SDK's RouteSearch: there is no route server, so a walking, bus or
 * driving search answers, on the main thread, with one straight-line path from the start to the
 * end (code 1000, success), its length the great-circle distance and its time that distance at
 * the speed of its way of travel (a bus path walks no part of it).
 */
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int WalkDefault = 0;
    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    /** Meters per second. */
    private static final double WALKING_SPEED = 1.2;
    private static final double BUS_SPEED = 5.5;
    private static final double DRIVING_SPEED = 11;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        float meters = distance(query.fromAndTo);
        WalkStep step = new WalkStep(Arrays.asList(from, to), "", "", meters);
        WalkPath path = new WalkPath(Collections.singletonList(step), meters, Math.round(meters / WALKING_SPEED));
        final WalkRouteResult result = new WalkRouteResult(Collections.singletonList(path), from, to);
        final OnRouteSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onWalkRouteSearched(result, 1000);
            }
        });
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        float meters = distance(query.fromAndTo);
        BusPath path = new BusPath(meters, Math.round(meters / BUS_SPEED), 0);
        final BusRouteResult result = new BusRouteResult(Collections.singletonList(path));
        final OnRouteSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onBusRouteSearched(result, 1000);
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        float meters = distance(query.fromAndTo);
        DrivePath path = new DrivePath(Collections.singletonList(new DriveStep("", "")), meters, Math.round(meters / DRIVING_SPEED));
        final DriveRouteResult result = new DriveRouteResult(Collections.singletonList(path));
        final OnRouteSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onDriveRouteSearched(result, 1000);
            }
        });
    }

    /** Meters along the earth's surface. */
    private static float distance(FromAndTo fromAndTo) {
        float[] meters = new float[1];
        Location.distanceBetween(fromAndTo.from.getLatitude(), fromAndTo.from.getLongitude(),
                fromAndTo.to.getLatitude(), fromAndTo.to.getLongitude(), meters);
        return meters[0];
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** The city and the night-bus flag are not used: there is no timetable. */
    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** Points to pass, areas and a road to avoid are not used: the path is a straight line. */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);
    }
}

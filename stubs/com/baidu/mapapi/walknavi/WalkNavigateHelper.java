/*
 * Stand-in for the Baidu walking-navigation SDK's WalkNavigateHelper. There is no navigation
 * engine, camera or GPS here: the engine starts at once, a route plan checks the distance between
 * the given points as the SDK does (under 30 m or over 50 km fails) and otherwise succeeds, and
 * the guidance screen is a plain MapView; the walker never moves, so no guidance is reported.
 */
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

public class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapView naviMap;

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IWEngineInitListener listener) {
        handler.post(listener::engineInitSuccess);
    }

    public void unInitNaviEngine() {
    }

    public void routePlanWithRouteNode(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        double distance = DistanceUtil.getDistance(param.getStartNodeInfo().getLocation(), param.getEndNodeInfo().getLocation());
        handler.post(() -> {
            listener.onRoutePlanStart();
            if (distance < 30) {
                listener.onRoutePlanFail(WalkRoutePlanError.DISTANCE_LESS_THAN_30M);
            } else if (distance > 50000) {
                listener.onRoutePlanFail(WalkRoutePlanError.DISTANCE_MORE_THAN_50KM);
            } else {
                listener.onRoutePlanSuccess();
            }
        });
    }

    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {
    }

    public View onCreate(Activity activity) {
        naviMap = new MapView(activity);
        return naviMap;
    }

    public MapView getNaviMap() {
        return naviMap;
    }

    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
    }

    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) {
    }

    public void setTTsPlayer(IWTTSPlayer player) {
    }

    public void startWalkNavi(Activity activity) {
    }

    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {
    }

    public void startCameraAndSetMapView(Activity activity) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void quit() {
        naviMap = null;
    }
}

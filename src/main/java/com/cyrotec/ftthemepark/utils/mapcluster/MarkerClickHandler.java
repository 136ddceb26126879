/*
 * Single marker-click entry point for one map. Components such as ClusterManager register their
 * own OnMarkerClickListener, and onMarkerClick offers each click to them in registration order
 * until one returns true.
 */
package com.cyrotec.ftthemepark.utils.mapcluster;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图唯一的标点点击入口，依次交给登记的监听，直到有一个处理了该点击
 */
public class MarkerClickHandler {

    private final BaiduMap baiduMap;
    /**
     * The order of registration decides which listener gets the first chance at a click.
     */
    private final List<BaiduMap.OnMarkerClickListener> listeners = new ArrayList<>();

    public MarkerClickHandler(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void addListener(BaiduMap.OnMarkerClickListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns true only when some listener handled the click, and false when none did or the
     * marker is gone.
     */
    public boolean onMarkerClick(Marker marker) {
        // 已从地图移除的标点不再响应
        if (!baiduMap.getOverlays().contains(marker)) {
            return false;
        }
        for (BaiduMap.OnMarkerClickListener listener : listeners) {
            if (listener.onMarkerClick(marker)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Public fields carry a list of Baidu map LatLng points plus a sign string, a park name and a park
 * id; all four start null until a sender assigns them.
 */
package com.cyrotec.ftthemepark.home.eventbus;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 *
 * 用于在地图中，区分从哪个activity过来的数据
 *
 */

public class RefreshMapBusBean {
    public ArrayList<LatLng> latLngList;
    public String sign;
    public String parkName;
    public String parkId;
}

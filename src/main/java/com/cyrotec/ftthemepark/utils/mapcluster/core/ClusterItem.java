/*
 * A map point that can be clustered: it gives its position, the icon shown when it stands alone,
 * and an optional drawable used as the background of a cluster icon.
 */
package com.cyrotec.ftthemepark.utils.mapcluster.core;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 可聚合的地图标点
 */
public interface ClusterItem {
    LatLng getPosition();

    /**
     * 聚合点图标的底图，可为null
     */
    Drawable getDrawable2();

    /**
     * 单独显示时的图标
     */
    BitmapDescriptor getBitmapIcon();
}

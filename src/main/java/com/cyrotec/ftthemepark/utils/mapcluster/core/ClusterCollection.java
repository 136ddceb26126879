/*
 * Group of items merged into one cluster marker. getPosition gives the plain average of their
 * latitudes and longitudes; for example, items at latitudes 30 and 32 are placed at 31.
 */
package com.cyrotec.ftthemepark.utils.mapcluster.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合点：屏幕上相互靠近的若干标点，位置取它们的中心
 */
public class ClusterCollection<T extends ClusterItem> {

    private final List<T> items = new ArrayList<>();

    /**
     * Package-private: only ClusterManager fills groups, and it adds an item to every group it
     * creates.
     */
    void add(T item) {
        items.add(item);
    }

    public List<T> getItems() {
        return items;
    }

    public LatLng getPosition() {
        double lat = 0;
        double lng = 0;
        for (T item : items) {
            lat += item.getPosition().latitude;
            lng += item.getPosition().longitude;
        }
        return new LatLng(lat / items.size(), lng / items.size());
    }
}

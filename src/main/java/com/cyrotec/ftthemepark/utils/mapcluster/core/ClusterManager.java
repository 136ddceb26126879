/*
 * Groups items by screen distance at the current zoom and keeps the map's markers in step.
 * cluster() projects every item to pixels and joins it to the first group whose seed point is
 * within CLUSTER_DISTANCE_DP. It then draws one numbered icon per group of several items and one
 * marker per lone item. Lone items' markers are carried over between runs, while cluster markers
 * are rebuilt each time. addItems and clearItems change only the list, and the map changes only
 * when cluster() runs.
 */
package com.cyrotec.ftthemepark.utils.mapcluster.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.cyrotec.ftthemepark.utils.mapcluster.MarkerClickHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标点聚合：按当前缩放级别把屏幕上相距不到 CLUSTER_DISTANCE_DP 的标点合成一个聚合点。
 * 单独的标点用自己的图标，聚合点显示个数；缩放级别变化后重新聚合。
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener {

    /**
     * Threshold in dp, turned into pixels in cluster(); at a density of 3.0 it is 120px.
     */
    private static final int CLUSTER_DISTANCE_DP = 40;
    private static final int CLUSTER_ICON_DP = 36;

    private final Context context;
    private final BaiduMap baiduMap;
    /**
     * Order matters: grouping is greedy, so the first item near a spot becomes that group's seed.
     */
    private final List<T> items = new ArrayList<>();
    private final MarkerCollection<T> markerCollection = new MarkerCollection<>();
    /**
     * Maps each cluster marker to its group, so that clicks can be recognised; it is emptied and
     * refilled on every cluster() run.
     */
    private final Map<Marker, ClusterCollection<T>> clusterMarkers = new HashMap<>();
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private OnClusterClickListener<T> onClusterClickListener;
    /**
     * Zoom of the last cluster() run, -1 before the first one; onMapStatusChangeFinish compares
     * the new zoom with it.
     */
    private float clusteredZoom = -1;

    public ClusterManager(Context context, BaiduMap baiduMap, MarkerClickHandler markerClickHandler) {
        this.context = context;
        this.baiduMap = baiduMap;
        // Clicks reach this manager only through the shared handler, after any listener registered
        // before it has declined them.
        markerClickHandler.addListener(this::onMarkerClick);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public MarkerCollection<T> getMarkerCollection() {
        return markerCollection;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * 关闭标点的信息窗
     */
    public void clearSelection() {
        // Hides the map's info window; the markers and their icons are left as they are.
        baiduMap.hideInfoWindow();
    }

    /**
     * 按当前缩放级别重新聚合并更新地图上的标点；仍单独显示的标点保留原来的Marker（包括被替换的选中图标）
     */
    public void cluster() {
        MapStatus status = baiduMap.getMapStatus();
        clusteredZoom = status.zoom;
        // Web Mercator world size of 256·2^zoom units, so that distances in projected points
        // follow the zoom; at zoom 10 it is 262144.
        double scale = 256 * Math.pow(2, status.zoom);
        double distance = CLUSTER_DISTANCE_DP * context.getResources().getDisplayMetrics().density;

        List<ClusterCollection<T>> clusters = new ArrayList<>();
        List<double[]> centers = new ArrayList<>();
        for (T item : items) {
            double[] point = toPoint(item.getPosition(), scale);
            ClusterCollection<T> target = null;
            // Each item is compared with a group's first point, not its average. With a 40px
            // threshold, points at 0, 30 and 60px give groups {0, 30} and {60}, although 60 is
            // only 30px from its neighbour.
            for (int i = 0; i < clusters.size(); i++) {
                double[] center = centers.get(i);
                if (Math.hypot(center[0] - point[0], center[1] - point[1]) < distance) {
                    target = clusters.get(i);
                    break;
                }
            }
            if (target == null) {
                target = new ClusterCollection<>();
                clusters.add(target);
                centers.add(point);
            }
            target.add(item);
        }

        // Cluster markers from the previous run are always removed, because group contents may
        // have changed.
        for (Marker marker : clusterMarkers.keySet()) {
            marker.remove();
        }
        clusterMarkers.clear();
        Map<T, Marker> singles = new HashMap<>();
        for (ClusterCollection<T> cluster : clusters) {
            if (cluster.getItems().size() == 1) {
                T item = cluster.getItems().get(0);
                // The item's existing marker is taken out of the old map. Whatever is left there
                // afterwards belongs to items that are no longer alone and is removed below.
                Marker marker = markerCollection.markers.remove(item);
                if (marker == null) {
                    marker = (Marker) baiduMap.addOverlay(new MarkerOptions()
                            .position(item.getPosition()).icon(item.getBitmapIcon()));
                } else if (marker.getIcon() == null) {
                    // A reused marker keeps any icon it already has, such as a selected icon, and
                    // gets the item's own icon back only when it has none.
                    marker.setIcon(item.getBitmapIcon());
                }
                singles.put(item, marker);
            } else {
                // Numbered icon placed at the group's average position.
                Marker marker = (Marker) baiduMap.addOverlay(new MarkerOptions()
                        .position(cluster.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(clusterIcon(cluster))));
                clusterMarkers.put(marker, cluster);
            }
        }
        // Removes markers of items that joined a group or left the list.
        for (Marker marker : markerCollection.markers.values()) {
            marker.remove();
        }
        markerCollection.markers.clear();
        // The map's contents are replaced rather than the object, so a MarkerCollection already
        // returned by getMarkerCollection stays current.
        markerCollection.markers.putAll(singles);
    }

    /**
     * Web Mercator projection: longitude maps linearly to x and latitude through a log term to y.
     * For example, latitude 0 and longitude 0 at scale 256 give (128, 128).
     */
    private static double[] toPoint(LatLng latLng, double scale) {
        double x = (latLng.longitude + 180) / 360 * scale;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
        return new double[]{x, y};
    }

    private Bitmap clusterIcon(ClusterCollection<T> cluster) {
        // 36dp in pixels; at a density of 2.0 the icon is 72 by 72px.
        int size = (int) (CLUSTER_ICON_DP * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The first item's drawable becomes the background; when it is null, a filled blue circle
        // is drawn instead.
        Drawable background = cluster.getItems().get(0).getDrawable2();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        } else {
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        }
        paint.setColor(Color.WHITE);
        // Text is 40% of the icon size, which is 28.8px for a 72px icon.
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Drawing at the centre minus half of ascent plus descent centres the number vertically,
        // not just its baseline.
        canvas.drawText(String.valueOf(cluster.getItems().size()), size / 2f,
                size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    /**
     * Cluster markers are checked first, then lone markers by identity. Returning false lets
     * MarkerClickHandler offer the click to its next listener.
     */
    private boolean onMarkerClick(Marker marker) {
        ClusterCollection<T> cluster = clusterMarkers.get(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        for (Map.Entry<T, Marker> entry : markerCollection.markers.entrySet()) {
            if (entry.getValue() == marker) {
                return onClusterItemClickListener != null
                        && onClusterItemClickListener.onClusterItemClick(entry.getKey());
            }
        }
        return false;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Only a zoom change triggers regrouping, because panning alone does not change the
        // projected distances between items.
        if (status.zoom != clusteredZoom) {
            cluster();
        }
    }

    /**
     * 当前单独显示的标点与它们在地图上的Marker
     */
    public static class MarkerCollection<T> {
        /**
         * Keyed by item, so lookups depend on the items' equals and hashCode.
         */
        private final Map<T, Marker> markers = new HashMap<>();

        /**
         * Returns null for an item that is currently part of a group or not on the map.
         */
        public Marker getMarker(T item) {
            return markers.get(item);
        }
    }

    /**
     * Returning true consumes the click, and false lets later MarkerClickHandler listeners see it.
     */
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(ClusterCollection<T> cluster);
    }
}

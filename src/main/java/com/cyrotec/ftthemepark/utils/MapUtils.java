package com.cyrotec.ftthemepark.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Helpers of the older park map screens: the park picture laid over the map between its corners,
 * marker views drawn into bitmaps, and the colour of route lines.
 */
public class MapUtils {

    /**
     * Size the park picture is loaded at before it is laid over the map.
     */
    public static final int defaultWidth = 1024;
    public static final int defaultHeight = 1024;

    public static final int overlayColor = Color.argb(200, 255, 136, 0);

    /**
     * Lays the picture over the map from its southwest to its northeast corner, where the caller
     * has put the camera at zoom.
     */
    public static void addGroundOverlay(AMap map, Bitmap picture, LatLng southwest, LatLng northeast, float zoom) {
        map.addGroundOverlay(new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromBitmap(picture))
                .positionFromBounds(new LatLngBounds(southwest, northeast)));
    }

    public static boolean isInsideBounds(LatLng point, LatLng southwest, LatLng northeast) {
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    /**
     * Draws a view that is not on screen, such as an inflated marker, at its own size.
     */
    public static Bitmap captureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * "10:00|14:00" becomes "10:00  14:00".
     */
    public static String formatTimeSlots(String slots) {
        return slots.replace("|", "  ");
    }
}

/*
 * Lets the user pick an installed map app and hands navigation to it. getInstalledMapApps checks
 * three fixed package names and returns the matching display names. navigateTo takes one of those
 * names back and dispatches to a builder that puts the destination name and coordinates into that
 * app's deep-link URI and starts an activity. openBaiduGeocoder opens a web page by address
 * instead. startActivity throws ActivityNotFoundException when nothing can handle the intent, and
 * none of the methods catch it.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.ArrayList;

/**
 * 提供调用地图导航的方法
 */
public class MapNavigator {

    private static final String baiduMapPackage = "com.baidu.BaiduMap";
    private static final String baiduMapName = "百度地图";

    private static final String amapPackage = "com.autonavi.minimap";
    private static final String amapName = "高德地图";

    private static final String tencentMapPackage = "com.tencent.map";
    private static final String tencentMapName = "腾讯地图";

    /**
     * 检测是否安装了指定的地图APP
     *
     * @param context
     * @param packagename
     * @return
     */
    private static boolean isAppInstalled(Context context, String packagename) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. That
        // exception is caught, so packageInfo stays null and the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 调用其他地图APP导航至指定位置
     */
    public static void navigateTo(Context mContext, String mapName, String tocity, double locationLat, double locationLng){
        // mapName must be one of the display-name constants returned by getInstalledMapApps; any
        // other name does nothing. A null name throws NullPointerException, as any switch on a
        // String does.
        switch (mapName) {
            case baiduMapName:
                navigateBaiduMap(mContext, tocity, locationLat, locationLng);
                break;
            case amapName:
                navigateAmap(mContext, tocity, locationLat, locationLng);
                break;
            case tencentMapName:
                navigateTencentMap(mContext, tocity, locationLat, locationLng);
                break;
        }
    }

    /**
     * 导航至百度地图
     *
     * @param context
     */
    public static void navigateBaiduMap(Context context, String tocity, double locationLat, double locationLng) {
        Intent intent = new Intent();
        // Coordinates are declared as gcj02, and the name and numbers are appended as-is. For
        // example, lat 22.5 and lng 113.9 give "latlng:22.5,113.9".
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "coord_type=gcj02" +
                "&src=com.cyrotec.ftthemepark" +
                "&destination=name:" + tocity + "|latlng:" + locationLat + "," + locationLng));
        context.startActivity(intent);
    }

    /**
     * 导航至高德地图
     *
     * @param context
     */
    public static void navigateAmap(Context context, String tocity, double locationLat, double locationLng) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Setting the package limits resolution to that one app.
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=com.cyrotec.ftthemepark"
                +"&dev=0&t=0&dname=" +
                tocity + "&dlat=" + locationLat + "&dlon=" + locationLng));

        context.startActivity(intent);
    }

    /**
     * 调用百度地图网页
     *
     * @param context
     */
    public static void openBaiduGeocoder(Context context, String address) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // A plain VIEW intent on a web URL, so any browser can handle it.
        intent.setData(Uri.parse("http://api.map.baidu.com/geocoder?coord_type=gcj02&output=html" +
                "&src=com.cyrotec.ftthemepark" +
                "&address=" + address));
        context.startActivity(intent);
    }

    /**
     * 腾讯地图导航
     *
     * @param mContext
     */
    public static void navigateTencentMap(Context mContext, String tocity, double locationLat, double locationLng) {

        Intent intent = new Intent();
        // No package is set, so the qqmap scheme alone decides which app opens. The start point is
        // the app's current location.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive" +
                "&referer=YOUR_TENCENT_MAP_KEY" +
                "&fromcoord=CurrentLocation" +
                "&to=" + tocity + "&tocoord=" + locationLat + "," + locationLng));
        mContext.startActivity(intent);
    }

    /**
     * 获取已安装地图的APP
     * @param mContext
     * @return
     */
    public static ArrayList<String> getInstalledMapApps(Context mContext){
        // Names are added in a fixed order. The list is empty when none of the three apps is
        // installed.
        ArrayList<String> mapApps = new ArrayList<>();
        if(isAppInstalled(mContext,baiduMapPackage)){
            mapApps.add(baiduMapName);
        }
        if(isAppInstalled(mContext,amapPackage)){
            mapApps.add(amapName);
        }
        if(isAppInstalled(mContext,tencentMapPackage)){
            mapApps.add(tencentMapName);
        }
        return mapApps;
    }
}

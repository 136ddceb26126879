package com.cyrotec.ftthemepark.utils;

import com.amap.api.services.route.BusPath;
import com.cyrotec.ftthemepark.R;

/**
 * Text and icons of the older route screens: a step's turn arrow, and a route's time and length
 * as a visitor reads them.
 */
public class ActionIcons {

    public static int getActionIcon(String action) {
        if (action == null) {
            return R.mipmap.dir_straight;
        }
        if (action.contains("左")) {
            return R.mipmap.dir_left;
        }
        if (action.contains("右")) {
            return R.mipmap.dir_right;
        }
        return R.mipmap.dir_straight;
    }

    /**
     * 3900 seconds read "1小时5分钟", 300 read "5分钟".
     */
    public static String getFriendlyTime(int seconds) {
        int minutes = seconds / 60;
        if (minutes >= 60) {
            return minutes / 60 + "小时" + minutes % 60 + "分钟";
        }
        return minutes + "分钟";
    }

    /**
     * 12500 metres read "12.5公里", 800 read "800米".
     */
    public static String getFriendlyLength(int metres) {
        if (metres >= 1000) {
            return metres / 1000 + "." + metres % 1000 / 100 + TransitStrings.KILOMETER;
        }
        return metres + TransitStrings.METER;
    }

    /**
     * A bus plan's headline: how long it takes.
     */
    public static String getBusPathTitle(BusPath path) {
        return getFriendlyTime((int) path.getDuration());
    }

    /**
     * A bus plan's second line: how far it goes and how much of it is on foot.
     */
    public static String getBusPathDes(BusPath path) {
        return getFriendlyLength((int) path.getDistance()) + " | " + TransitStrings.WALK + getFriendlyLength((int) path.getWalkDistance());
    }

    public static String formatDuration(int seconds) {
        return getFriendlyTime(seconds);
    }

    public static String formatDistance(int metres) {
        return getFriendlyLength(metres);
    }
}

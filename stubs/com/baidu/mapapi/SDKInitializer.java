// Stand-in for the Baidu Map SDK's SDKInitializer: there is no map engine to load, so it does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}

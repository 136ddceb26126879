// Stand-in for Tencent Bugly (crash reporting service): there is no report server, so init does nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}

// Stand-in for Umeng analytics' MobclickAgent: there is no analytics server, so page visits are not recorded.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

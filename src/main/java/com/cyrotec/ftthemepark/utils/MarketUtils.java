package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开应用市场的详情页
 */
public class MarketUtils {

    public static void openMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The new-task flag lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking for a handler first avoids the ActivityNotFoundException that startActivity
        // throws when nothing can open the link.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            LogUtils.log("openMarket: no market app");
        }
    }
}

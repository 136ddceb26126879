// Stand-in for Xiaomi push's MiPushClient: there is no push server, so the app never gets a registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static String getRegId(Context context) {
        return null;
    }
}

// Stand-in for the Baidu DuMix AR SDK's Res: where the SDK would find the app's resources (it needs none here).
package com.baidu.ar.util;

import android.content.Context;

public class Res {
    public static void addResource(Context context) {
    }
}

// Stand-in for the Baidu walking-navigation SDK's WalkNaviDisplayOption: the mode-switch button images.
package com.baidu.mapapi.walknavi.model;

import android.graphics.Bitmap;

public class WalkNaviDisplayOption {
    public WalkNaviDisplayOption imageToNormal_2(Bitmap image) {
        return this;
    }

    public WalkNaviDisplayOption imageToAr_2(Bitmap image) {
        return this;
    }
}

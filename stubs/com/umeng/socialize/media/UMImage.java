// Stand-in for Umeng share's UMImage.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Every constructor here drops its image, unlike Umeng's UMImage, which keeps it to send with the
 * share.
 */
public class UMImage extends BaseMediaObject {
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resourceId) {
    }

    public UMImage(Context context, String url) {
    }
}

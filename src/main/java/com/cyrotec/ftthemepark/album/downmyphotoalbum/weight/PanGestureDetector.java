/*
 * A GestureDetector whose gesture callbacks all go to the given PhotoZoomGestureListener.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.weight;

import android.content.Context;
import android.view.GestureDetector;

class PanGestureDetector extends GestureDetector {
    PanGestureDetector(Context context, PhotoZoomGestureListener panController) {
        super(context, panController);
    }
}

package com.cyrotec.ftthemepark.servicetime.widget;

import android.support.annotation.ColorInt;

/**
 * Decides whether the given colors are accepted.
 */
public interface ColorCheckListener {
    /**
     * @param colors the colors to check
     * @return boolean indicating if the check passed or failed.
     */
    boolean acceptColors(@ColorInt int[] colors);
}

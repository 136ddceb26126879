/*
 * Rebuilds a packed ARGB color with a new alpha, keeping its RGB channels.
 */
package com.cyrotec.ftthemepark.utils;

import android.graphics.Color;

/**
 * 颜色工具类
 */
public class ColorUtils {

    /**
     * 透颜色
     * @param color 16进制颜色
     * @param alpha 透明度 0~255
     */
    public static int withAlpha(int color, int alpha) {
        // For example, 0x80336699 with alpha 255 gives 0xFF336699; the original alpha is
        // discarded.
        int r = (color & 0xFF0000) >> 16;
        int g = (color & 0x00FF00) >> 8;
        int b = color & 0xFF;
        return Color.argb(alpha, r, g, b);
    }

}

/*
 * Immutable snapshot of one progress change: the bar, its decimal value at that moment, and
 * whether the user caused it. Only this package can create one.
 */
package com.cyrotec.ftthemepark.servicetime.widget;

/**
 * 拖动中的进度信息
 */
public class IndicatorSeekParams {

    public final IndicatorSeekBar seekBar;
    public final float progressFloat;
    public final boolean fromUser;

    IndicatorSeekParams(IndicatorSeekBar seekBar, float progressFloat, boolean fromUser) {
        this.seekBar = seekBar;
        this.progressFloat = progressFloat;
        this.fromUser = fromUser;
    }
}

/*
 * Callbacks from IndicatorSeekBar: each progress change with its decoded value, and the start and
 * end of a touch drag.
 */
package com.cyrotec.ftthemepark.servicetime.widget;

/**
 * IndicatorSeekBar 的拖动回调
 */
public interface IndicatorSeekListener {

    void onSeeking(IndicatorSeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}

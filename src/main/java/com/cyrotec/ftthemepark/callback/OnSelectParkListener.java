package com.cyrotec.ftthemepark.callback;

/**
 * Implemented by the older home screen's host, which opens the city and park choice.
 */
public interface OnSelectParkListener {
    void onSelectPark();
}

// Stand-in for the Baidu Map SDK's UiSettings: the gesture switches a caller sets (there are no gestures here).
package com.baidu.mapapi.map;

public final class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}

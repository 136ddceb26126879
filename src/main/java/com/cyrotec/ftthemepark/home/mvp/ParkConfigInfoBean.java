/*
 * Holds three park feature switches (online dining, online service and real-time navigation) as
 * plain boolean properties.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class ParkConfigInfoBean {
    /**
     * Unset flags stay false, so each feature reads as off until a setter turns it on.
     */
    private boolean onlineDining;
    private boolean onlineService;
    private boolean realTimeNavigation;

    public boolean isOnlineDining() {
        return onlineDining;
    }

    public boolean isOnlineService() {
        return onlineService;
    }

    public boolean isRealTimeNavigation() {
        return realTimeNavigation;
    }

    public void setOnlineDining(boolean onlineDining) {
        this.onlineDining = onlineDining;
    }

    public void setOnlineService(boolean onlineService) {
        this.onlineService = onlineService;
    }

    public void setRealTimeNavigation(boolean realTimeNavigation) {
        this.realTimeNavigation = realTimeNavigation;
    }
}

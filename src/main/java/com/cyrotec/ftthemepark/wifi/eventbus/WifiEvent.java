package com.cyrotec.ftthemepark.wifi.eventbus;

/**
 * Posted once the park Wi-Fi is connected; success is "1".
 */
public class WifiEvent {

    private String success;

    public void setSuccess(String success) {
        this.success = success;
    }
}

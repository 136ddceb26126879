/*
 * Response payload holding one value, economizeFlow, kept as the server's string.
 */
package com.cyrotec.ftthemepark.wifi.mvp;

public class WifiBean {

    private String economizeFlow;

    public String getEconomizeFlow() {
        return economizeFlow;
    }

    public void setEconomizeFlow(String economizeFlow) {
        this.economizeFlow = economizeFlow;
    }

}

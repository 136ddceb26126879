/*
 * Response of getWifiParkList: a client URL and two lists, one of park ids and one of WiFi names.
 * Lists that are never set stay null, and nothing here relates the two lists to each other.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import java.util.List;

/**
 * wifi返回bean
 */

public class WifiListBean {

    private String clientUrl;

    private List<Integer> parkId;

    private List<String> wiFiName;

    public String getClientUrl() {
        return clientUrl;
    }

    public List<Integer> getParkId() {
        return parkId;
    }

    public List<String> getWiFiName() {
        return wiFiName;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setParkId(List<Integer> parkId) {
        this.parkId = parkId;
    }

    public void setWiFiName(List<String> wiFiName) {
        this.wiFiName = wiFiName;
    }

}

package com.cyrotec.ftthemepark.album.buyallday.activation.mvp;

/**
 * The photo package of an order (GetPackageDetailByOrderId): its picture and its park.
 */
public class PackageDetailBean {

    private String packageUrl;
    private int parkId;

    public String getPackageUrl() {
        return packageUrl;
    }

    public int getParkId() {
        return parkId;
    }
}

/*
 * Holds a park's AR settings: two tip texts, a detail link and an on/off flag. objectFromData uses
 * a default Gson, which matches these private fields to JSON keys by name; keys missing from the
 * JSON leave null or false.
 */
package com.cyrotec.ftthemepark.scanner.mvp;

import com.google.gson.Gson;

public class ParkArSettingBean {

    /**
     * activityDetailUrl : 活动详情链接
     * arScanTip : AR扫码提示语
     * commonScanTip : 普通扫码提示语
     * isOpenAr : 是否开启AR功能
     */

    private String activityDetailUrl;
    private String arScanTip;
    private String commonScanTip;
    private boolean isOpenAr;

    /**
     * Builds a new Gson on each call. Gson returns null for null input and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static ParkArSettingBean objectFromData(String str) {

        return new Gson().fromJson(str, ParkArSettingBean.class);
    }

    public String getActivityDetailUrl() {
        return activityDetailUrl;
    }

    public void setActivityDetailUrl(String activityDetailUrl) {
        this.activityDetailUrl = activityDetailUrl;
    }

    public String getArScanTip() {
        return arScanTip;
    }

    public void setArScanTip(String arScanTip) {
        this.arScanTip = arScanTip;
    }

    public String getCommonScanTip() {
        return commonScanTip;
    }

    public void setCommonScanTip(String commonScanTip) {
        this.commonScanTip = commonScanTip;
    }

    public boolean isIsOpenAr() {
        return isOpenAr;
    }

    public void setIsOpenAr(boolean isOpenAr) {
        this.isOpenAr = isOpenAr;
    }
}

/*
 * Pairs an int display time with a list of ad entries; the list field is named list, but its
 * accessors expose it as adPageList and return null until set.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import java.util.List;

/**
 * @Description: 广告页数据
 */
public class AdResultBean {

    private int adPageTime;
    private List<AdPageListBean> list;

    public List<AdPageListBean> getAdPageList() { return list; }

    public int getAdPageTime() {
        return adPageTime;
    }

    public void setAdPageList( List<AdPageListBean> adPageList) { this.list = adPageList; }

    public void setAdPageTime(int adPageTime) {
        this.adPageTime = adPageTime;
    }

}

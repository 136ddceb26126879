/*
 * Holds the tracking parameters for a dining tag filter event. The constructor stores all four
 * values as given, with no checks, and scenario is meant to take TYPE_MAP or TYPE_LIST.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp.request;

/**
 * 餐饮设备对标签筛选间埋点参数
 */
public class DiningFilterTagRecordBean {

    public static final int TYPE_MAP = 1;
    public static final int TYPE_LIST = 2;


    public int parkId;
    public String filterDiningTags;
    /**
     * 取值格式 1,2,3
     */
    public String filterPriceTagIds;
    /**
     * 筛选场景， 地图为 1， 列表为 2
     */
    public int scenario;

    public DiningFilterTagRecordBean(int parkId, String filterDiningTags, String filterPriceTagIds, int scenario){
        this.parkId = parkId;
        this.filterDiningTags = filterDiningTags;
        this.filterPriceTagIds = filterPriceTagIds;
        this.scenario = scenario;
    }
}

/*
 * Carries the tracking parameters for an item tag filter: park id, comma-separated tag ids, a
 * height and a scenario code from TYPE_MAP, TYPE_LIST or TYPE_TIME. The constructor copies each
 * argument into a public field unchecked.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp.request;

public class ItemFilterTagRecordBean {

    public static final int TYPE_MAP = 1;
    public static final int TYPE_LIST = 2;
    public static final int TYPE_TIME = 3;


    public int parkId;
    /**
     * 适合人群 取值格式 1,2,3
     */
    public String suitablePeopleTag;
    /**
     * 项目特色 取值格式 1,2,3
     */
    public String itemCharacteristicTag;
    /**
     * 身高
     */
    public double height;
    /**
     * 筛选场景， 地图为 1， 列表为 2， 时间为 3
     */
    public int scenario;

    public ItemFilterTagRecordBean(int parkId, String suitablePeopleTag, String itemCharacteristicTag, double height, int scenario){
        this.parkId = parkId;
        this.suitablePeopleTag = suitablePeopleTag;
        this.itemCharacteristicTag = itemCharacteristicTag;
        this.height = height;
        this.scenario = scenario;
    }




}

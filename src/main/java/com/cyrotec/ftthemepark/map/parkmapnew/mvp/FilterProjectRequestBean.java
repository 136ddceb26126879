/*
 * Collects map project filter choices: two tag maps for suitable people and item characteristics,
 * a sort type and a height. The tag maps are read back either as maps or as comma-joined strings.
 * isExistFilter reports whether any filter is set, and sortType is left out of that check.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 地图项目筛选 request bean
 */
public class FilterProjectRequestBean {

    /**
     * 适合人群筛选
     */
    private HashMap<Integer, String> suitablePeopleTagMap;
    /**
     * 项目特点筛选
     */
    private HashMap<Integer, String> itemCharacteristicTagMap;
    /**
     * 排序类型
     */
    private int sortType;
    /**
     * 身高
     */
    private float height;

    public float getHeight() {
        return height;
    }

    /**
     * When the field is null, each call returns a new empty map that the bean does not keep, so
     * changes to it are dropped and only the setter stores a selection.
     */
    public HashMap<Integer, String> getItemCharacteristicTagMap() {
        return itemCharacteristicTagMap == null ? new HashMap<Integer, String>() : itemCharacteristicTagMap;
    }

    /**
     * Joins the values with commas in the HashMap's iteration order. While the result is empty
     * each value replaces it, so values "x" then "y" give "x,y", and a null or empty map gives "".
     */
    public String getItemCharacteristicTags() {

        String itemTusTags = "";

        if (itemCharacteristicTagMap != null && !itemCharacteristicTagMap.isEmpty()){

            Iterator<Map.Entry<Integer, String>> iterator = itemCharacteristicTagMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, String> entry = iterator.next();
                String value = entry.getValue();
                if (TextUtils.isEmpty(itemTusTags)){
                    itemTusTags = value;
                }else {
                    itemTusTags += ("," + value);
                }
            }
        }
        return itemTusTags;
    }

    public int getSortType() {
        return sortType;
    }

    public HashMap<Integer, String> getSuitablePeopleTagMap() {
        return suitablePeopleTagMap == null ? new HashMap<Integer, String>() : suitablePeopleTagMap;
    }

    /**
     * Same joining rule as getItemCharacteristicTags, applied to the suitable-people map.
     */
    public String getSuitablePeopleTags() {

        String peopleTags = "";
        if (suitablePeopleTagMap != null && !suitablePeopleTagMap.isEmpty()){
            Iterator<Map.Entry<Integer, String>> iterator = suitablePeopleTagMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, String> entry = iterator.next();
                String value = entry.getValue();
                if (TextUtils.isEmpty(peopleTags)){
                    peopleTags = value;
                }else {
                    peopleTags += ("," + value);
                }
            }
        }

        return peopleTags;
    }

    /**
     * A height of exactly 0 counts as no height filter, so height 1.2 with both maps empty still
     * returns true. sortType never changes the result.
     */
    public boolean isExistFilter(){
        boolean isAllEmpty = false;
        isAllEmpty = (suitablePeopleTagMap == null || suitablePeopleTagMap.isEmpty())
                && (itemCharacteristicTagMap == null || itemCharacteristicTagMap.isEmpty())
                && height == 0;
        return !isAllEmpty;
    }

    /**
     * Setting 0 makes the height count as unset in isExistFilter.
     */
    public void setHeight(float height) {
        this.height = height;
    }

    public void setItemCharacteristicTagMap(HashMap<Integer, String> itemCharacteristicTagMap) {
        this.itemCharacteristicTagMap = itemCharacteristicTagMap;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSuitablePeopleTagMap(HashMap<Integer, String> suitablePeopleTagMap) {
        this.suitablePeopleTagMap = suitablePeopleTagMap;
    }
}

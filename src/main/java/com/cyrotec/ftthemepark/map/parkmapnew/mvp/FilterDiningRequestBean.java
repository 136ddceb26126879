/*
 * Holds the two dining filter selections, dining tags and price tags, each as a map from an
 * integer key to a tag string. Callers set the maps, read them back as comma-joined strings, and
 * use isExistFilter to see whether any tag is chosen.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 获取地图美食筛选 request bean
 */
public class FilterDiningRequestBean {

    /**
     * 美食筛选
     */
    private HashMap<Integer, String> filterDiningTagMap;
    /**
     * 美食价格
     */
    private HashMap<Integer, String> filterPriceTagMap;

    /**
     * When the field is null, each call returns a new empty map that is never stored in the bean,
     * so entries put into it are lost and only the setter keeps a selection.
     */
    public HashMap<Integer, String> getFilterDiningTagMap() {
        return filterDiningTagMap == null ? new HashMap<Integer, String>() : filterDiningTagMap;
    }

    /**
     * Joins the values with commas in HashMap iteration order, which is not key order. While the
     * result is still empty each value replaces it, so values "a" then "b" give "a,b", "" then "b"
     * gives "b", and a null or empty map gives "".
     */
    public String getFilterDiningTags() {

        String diningTags = "";

        if (filterDiningTagMap != null && !filterDiningTagMap.isEmpty()){
            Iterator<Map.Entry<Integer, String>> iterator = filterDiningTagMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, String> entry = iterator.next();
                String value = entry.getValue();
                if (TextUtils.isEmpty(diningTags)) {
                    diningTags = value;
                } else {
                    diningTags += ("," + value);
                }
            }
        }

        return diningTags;
    }

    public HashMap<Integer, String> getFilterPriceTagMap() {
        return filterPriceTagMap == null ? new HashMap<Integer, String>() : filterPriceTagMap;
    }

    /**
     * Built the same way as getFilterDiningTags, over the price map.
     */
    public String getFilterPriceTags() {

        String priceTags = "";

        if (filterPriceTagMap != null && !filterPriceTagMap.isEmpty()) {
            Iterator<Map.Entry<Integer, String>> iterator = filterPriceTagMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                String value = entry.getValue();
                if (TextUtils.isEmpty(priceTags)) {
                    priceTags = value;
                } else {
                    priceTags += ("," + value);
                }
            }
        }

        return priceTags;
    }

    /**
     * True when either map holds at least one entry, and a null map counts as empty.
     */
    public boolean isExistFilter(){
        boolean isAllEmpty = false;
        isAllEmpty = (filterDiningTagMap == null || filterDiningTagMap.isEmpty())
                && (filterPriceTagMap == null || filterPriceTagMap.isEmpty());
        return !isAllEmpty;
    }

    public void setFilterDiningTagMap(HashMap<Integer, String> filterDiningTagMap) {
        this.filterDiningTagMap = filterDiningTagMap;
    }

    public void setFilterPriceTagMap(HashMap<Integer, String> filterPriceTagMap) {
        this.filterPriceTagMap = filterPriceTagMap;
    }
}

/*
 * Holds a rental item tag's display name and color, which are read through getText and getColor.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

/**
 * 租赁物品标签：{"tagColor":"#FFB62C","tagName":"充电"}
 */

public class RentTagBean {

    private String tagName;
    private String tagColor;

    public String getText() {
        return tagName;
    }

    public String getColor() {
        return tagColor;
    }
}

/*
 * Three public String fields for park id, city code and city name, each null until assigned.
 */
package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @描述： 更多主题公园
 */

public class MoreParkBusBean {
    public String parkId;
    public String cityCode;
    public String cityName;
}

/*
 * Three public strings, city name, park name and park id, each null until set.
 */
package com.cyrotec.ftthemepark.home.eventbus;

/**
 *
 *
 * 刷新HomeTitle
 */

public class UpdateHomeTitleBean {
    public String cityName;
    public String parkName;
    public String parkId;
}

/*
 * Wraps one public CityParkBean reference from the sole constructor; the constructor stores that
 * reference without copying the object.
 */
package com.cyrotec.ftthemepark.home.eventbus;

import com.cyrotec.ftthemepark.park.mvp.CityParkBean;

/**
 * @描述 刷新主Fragment
 */

public class UpdateMainContentBusBean {
    public UpdateMainContentBusBean(CityParkBean entity) {
        this.entity = entity;
    }

    public CityParkBean entity;
}

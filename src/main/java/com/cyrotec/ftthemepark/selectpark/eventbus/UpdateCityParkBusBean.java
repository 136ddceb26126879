/*
 * Carries a chosen park, and its city when known, through EventBus to subscribers; cityParkBean is
 * null for picks from the initial list.
 */
package com.cyrotec.ftthemepark.selectpark.eventbus;

import com.cyrotec.ftthemepark.park.mvp.CityParkBean;

public class UpdateCityParkBusBean {
    public CityParkBean cityParkBean;
    public CityParkBean.ParkListEntity parkListEntity;

    public UpdateCityParkBusBean(CityParkBean cityParkBean, CityParkBean.ParkListEntity parkListEntity){
        this.cityParkBean = cityParkBean;
        this.parkListEntity = parkListEntity;
    }
}

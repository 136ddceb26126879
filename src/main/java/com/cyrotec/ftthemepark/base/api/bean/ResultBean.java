/*
 * Adds a park id, kept as a string, and typed data to the shared reply fields of BaseResultBean.
 */
package com.cyrotec.ftthemepark.base.api.bean;

/**
 * 非分页接口的返回数据：公共字段加业务数据 data
 */
public class ResultBean<T> extends BaseResultBean {
    private String parkId;//所在园区标识
    private T data;//返回的业务数据

    public T getData() {
        return data;
    }

    public String getParkId() {
        return parkId;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }
}

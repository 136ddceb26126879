/*
 * Holds a list of DiningListBean entries behind a plain getter and setter.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import com.cyrotec.ftthemepark.home.extra.DiningListBean;

import java.util.List;

public class DelifoodRefreshBean {
    private List<DiningListBean> list;

    public List<DiningListBean> getList() {
        return list;
    }

    public void setList(List<DiningListBean> list) {
        this.list = list;
    }
}

/*
 * Adds a park id, a typed business payload and optional paging info to the common reply envelope.
 * It also adds a flag that callers set to mark a reply that was served from local cache; nothing
 * in this class sets it.
 */
package com.cyrotec.ftthemepark.base.api.bean;

public class ResultPageBean<T> extends BaseResultBean {
    private String parkId;//所在园区标识
    private T data;//返回的业务数据
    private PageBean page;//若查询接口需要返回分页数据，则在 Page Bean 中展示。否则，Page Bean 为空。
    //这个只是用来标他是不是本地缓存啊。
    private boolean isLocalCacheData;

    public T getData() {
        return data;
    }

    public PageBean getPage() {
        return page;
    }

    public String getParkId() {
        return parkId;
    }


    public boolean isLocalCacheData() {
        return isLocalCacheData;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setLocalCacheData(boolean localCacheData) {
        isLocalCacheData = localCacheData;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }


}

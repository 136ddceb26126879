/*
 * Pairs a park id with a cached data string, both kept as text. toJson passes the whole bean to
 * JsonUtils.toJson2 to get its JSON form.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import com.cyrotec.ftthemepark.utils.JsonUtils;

public class MapCacheBean {
    private String parkId;
    private String cacheData;

    public String getCacheData() {
        return cacheData;
    }

    public String getParkId() {
        return parkId;
    }

    public void setCacheData(String cacheData) {
        this.cacheData = cacheData;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String toJson() {
        return JsonUtils.toJson2(this);
    }
}

/*
 * Pairs an int span count with a list of home function entries, held through plain getters and
 * setters that do no checks.
 */
package com.cyrotec.ftthemepark.home.mvp;

import java.util.List;

public class HomeFunctionCacheBean {
    private int spanCount;
    private List<HomeFunctionBean.HomeFunctionEntity> homeFunctionEntityList;

    public int getSpanCount() {
        return spanCount;
    }

    public List<HomeFunctionBean.HomeFunctionEntity> getHomeFunctionEntityList() {
        return homeFunctionEntityList;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through the getter; null is stored as given.
     */
    public void setHomeFunctionEntityList(List<HomeFunctionBean.HomeFunctionEntity> homeFunctionEntityList) {
        this.homeFunctionEntityList = homeFunctionEntityList;
    }
}

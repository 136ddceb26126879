/*
 * One popular-activity item from getPopularActivityList, holding an id, small picture URL and
 * name.
 */
package com.cyrotec.ftthemepark.home.mvp;

import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;

/**
 * Adds no overrides, so link routing is whatever BaseIntentBean defines.
 */
public class HomeActivityListBean extends BaseIntentBean{

    private int id;
    private String smallPic;
    private String advertiseName;


    public int getId() {
        return id;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

}

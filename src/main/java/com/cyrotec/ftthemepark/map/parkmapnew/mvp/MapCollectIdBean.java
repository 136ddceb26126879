/*
 * Plain holder for one favourite entry, identified by three ints: parkId, projectId and
 * projectType. It has only getters and setters, and each field starts at 0 until set.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

/**
 * 地图右侧 收藏的实体
 */

public class MapCollectIdBean {

    private int parkId;
    private int projectId;
    private int projectType;

    public int getParkId() {
        return parkId;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

}

/*
 * Plain holder for one reminder entry. The entry is identified by id, parkId, projectId and
 * projectType, and also carries a distance string. All fields have getters and setters with no
 * checks.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

/**
 * 地图右侧 提醒的实体
 */

public class MapReminderIdBean {

    /**
     * 地图行走里程
     */
    private String hodometerStr;
    /**
     * id is stored apart from projectId; nothing in the class links the two.
     */
    private int id;
    private int parkId;
    private int projectId;
    private int projectType;

    public String getHodometerStr() {
        return hodometerStr;
    }

    public int getId() {
        return id;
    }

    public int getParkId() {
        return parkId;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setHodometerStr(String hodometerStr) {
        this.hodometerStr = hodometerStr;
    }

    public void setId(int id) {
        this.id = id;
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

/*
 * Plain holder for one map icon: the icon3X string plus an int id and projectType. The fields are
 * read and written only through getters and setters, with no checks.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

/**
 * 地图icon
 */

public class MapIconBean{

    private String icon3X;
    private int id;
    private int projectType;

    public String getIcon3X() {
        return icon3X;
    }

    public int getId() {
        return id;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setIcon3X(String icon3X) {
        this.icon3X = icon3X;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }
}

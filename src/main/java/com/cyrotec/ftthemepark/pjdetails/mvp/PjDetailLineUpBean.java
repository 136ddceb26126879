/*
 * Read-only pair of a project id and an enable flag, which stay 0 and false unless reflection sets
 * them.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

/**
 * 项目的排队（线上取号）信息
 */
public class PjDetailLineUpBean {

    private int projectId;
    /**
     * 是否可以线上排队
     */
    private boolean enable;

    public int getProjectId() {
        return projectId;
    }

    public boolean isEnable() {
        return enable;
    }
}

/*
 * Immutable pair of a numeric problem type and its display name; getType returns the value given
 * to the constructor.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.mvp;

/**
 * 路线反馈的问题类型
 */
public class RouteProblemTypeBean {

    private int value;
    private String name;

    public RouteProblemTypeBean(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getType() {
        return value;
    }

    public String getName() {
        return name;
    }
}

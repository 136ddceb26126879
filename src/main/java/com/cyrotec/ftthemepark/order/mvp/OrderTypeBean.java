package com.cyrotec.ftthemepark.order.mvp;

/**
 * One order category of the category popup: its type value and its name.
 */
public class OrderTypeBean {

    private int type;
    private String name;

    public OrderTypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

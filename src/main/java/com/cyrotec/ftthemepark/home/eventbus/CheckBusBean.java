/*
 * Holds one package-private int, type, which stays 0 until setType runs.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class CheckBusBean {
    //    0-1-2-3-4-5
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

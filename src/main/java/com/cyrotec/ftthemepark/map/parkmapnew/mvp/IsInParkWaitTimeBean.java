/*
 * Holds a flag named isInArea and a tips string; isIsInArea reads the flag, and the setters write
 * both fields.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

public class IsInParkWaitTimeBean {

    private boolean isInArea;
    private String tips;

    public String getTips() {
        return tips;
    }

    public boolean isIsInArea() {
        return isInArea;
    }

    public void setIsInArea(boolean isInArea) {
        this.isInArea = isInArea;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}

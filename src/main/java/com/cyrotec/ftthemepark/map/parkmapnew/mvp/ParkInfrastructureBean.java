/*
 * Mutable holder of a facility's name and small picture URL, both plain strings set and read
 * through accessors without any checks.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

/**
 * 园区设施
 */
public class ParkInfrastructureBean {

    private String name;
    private String smallPic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }
}

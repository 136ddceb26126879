/*
 * Event carrying an id, with ACTIVATE_SECCUSS as one predefined id value.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.entity;

public class ActivateSuccessEventBean {
    public static final int ACTIVATE_SECCUSS = 16;
    public int id;

    public ActivateSuccessEventBean(int id) {
        this.id = id;
    }
}

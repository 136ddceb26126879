/*
 * Plain public-field event carrying the id and updated details of an edited peer.
 */
package com.cyrotec.ftthemepark.peer.eventbus;

/**
 * 修改同行人
 */

public class PeerEditEventBean {
    public int contactsId;
    public String name;
    public String phoneAreaCode;
    public String phone;
    public int idCardType;
    public String idCard;
}

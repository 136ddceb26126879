/*
 * Plain public-field event carrying a newly added peer's id and details.
 */
package com.cyrotec.ftthemepark.peer.eventbus;

public class PeerAddEventBean {
    public int contactsId;
    public String name;
    public String phoneAreaCode;
    public String phone;
    public int idCardType;
    public String idCard;
}

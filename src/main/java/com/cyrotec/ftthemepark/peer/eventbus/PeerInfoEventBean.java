/*
 * Plain event carrying a peer's id, name, phone and card number.
 */
package com.cyrotec.ftthemepark.peer.eventbus;

public class PeerInfoEventBean {
    public String name;
    public String phone;
    public int contactsId;
    public String idCard;
}

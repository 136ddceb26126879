/*
 * Event object carrying only the contactsId of a removed peer.
 */
package com.cyrotec.ftthemepark.peer.eventbus;

/**
 * 删除同行人
 */

public class PeerDeleteEventBean {
    public int contactsId;
}

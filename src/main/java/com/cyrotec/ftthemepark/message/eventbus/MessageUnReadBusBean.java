/*
 * Carries an unread count; isNew holds only for counts above zero, so zero or a negative count
 * reads as not new.
 */
package com.cyrotec.ftthemepark.message.eventbus;

public class MessageUnReadBusBean {

    public int unReadCount;

    public MessageUnReadBusBean(int unReadCount){
        this.unReadCount = unReadCount;
    }

    public boolean isNew(){
        return unReadCount>0;
    }
}

/*
 * Event that pairs a list position with the card holder info at that position, so a receiver can
 * replace that entry.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.entity;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;

public class EditCardEventBean {
    public int index;
    public CardActivateInfoBean cardActivateInfo;

    public EditCardEventBean(int index, CardActivateInfoBean cardActivateInfo) {
        this.index = index;
        this.cardActivateInfo = cardActivateInfo;
    }
}

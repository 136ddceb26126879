/*
 * Holds one page of tickets split into two lists, those that meet a condition and those that do
 * not; the presenter casts the response to this type and passes it to the view.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp;

import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListBean;

import java.util.List;

public class TicketConditionListBean {

    /**
     * 满足条件
     */
    private List<MyTicketListBean> conditionList;
    /**
     * 不满足条件
     */
    private List<MyTicketListBean> notConditionList;

    /**
     * Returns the list last set, or null if no setter has run; no getter here turns null into an
     * empty list.
     */
    public List<MyTicketListBean> getConditionList() {
        return conditionList;
    }

    public List<MyTicketListBean> getNotConditionList() {
        return notConditionList;
    }

    public void setConditionList(List<MyTicketListBean> conditionList) {
        this.conditionList = conditionList;
    }

    public void setNotConditionList(List<MyTicketListBean> notConditionList) {
        this.notConditionList = notConditionList;
    }
}

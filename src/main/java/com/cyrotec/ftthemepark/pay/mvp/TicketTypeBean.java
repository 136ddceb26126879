/*
 * Groups ticket-type entries with their counts under one usage-scenario code.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import java.util.List;

public class TicketTypeBean {
    /**
     * enumUsageScenarios : 使用场景
     * ticketTypeList : 票种列表
     */

    private int enumUsageScenarios;
    /**
     * Null until set, so callers iterating it must handle null as well as an empty list.
     */
    private List<TicketTypeListBean> ticketTypeList;

    public int getEnumUsageScenarios() {
        return enumUsageScenarios;
    }

    public void setEnumUsageScenarios(int enumUsageScenarios) {
        this.enumUsageScenarios = enumUsageScenarios;
    }

    public List<TicketTypeListBean> getTicketTypeList() {
        return ticketTypeList;
    }

    public void setTicketTypeList(List<TicketTypeListBean> ticketTypeList) {
        this.ticketTypeList = ticketTypeList;
    }

}

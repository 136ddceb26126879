/*
 * Mutable holder for five strings about a year-card order: an order ID, an order detail code ID,
 * pid, a selected date string and a ticket type ID. Each has a getter and a setter.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

public class YearCardBean {

    /**
     * Every field stays null until its setter runs, and no setter checks its value.
     */
    private String outOrderId;
    private String outOrderDetailCodeId;
    private String pid;
    private String selectDateStr;
    /**
     * Unlike the other fields, this one starts with a capital letter; its accessors are still
     * getTicketTypeId and setTicketTypeId.
     */
    private String TicketTypeId;

    public String getOutOrderId() {
        return outOrderId;
    }

    public String getOutOrderDetailCodeId() {
        return outOrderDetailCodeId;
    }

    public String getPid() {
        return pid;
    }

    public String getSelectDateStr() {
        return selectDateStr;
    }

    public String getTicketTypeId() {
        return TicketTypeId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setOutOrderDetailCodeId(String outOrderDetailCodeId) {
        this.outOrderDetailCodeId = outOrderDetailCodeId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSelectDateStr(String selectDateStr) {
        this.selectDateStr = selectDateStr;
    }

    public void setTicketTypeId(String TicketTypeId) {
        this.TicketTypeId = TicketTypeId;
    }
}

/*
 * Ticket order request data: customer and park ids, a phone number, the planned park entry date as
 * a String, a Quantity, a Pid, and one CustInfoBean per ticket type giving its person count. It
 * only stores values through getters and setters and checks nothing.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

//提交订单需要的信息 Ticket 门票
public class TicketOrderBean {

    private String CustId;
    private String ParkId;
    private String Phone;
    private String PlanInParkDate;
    /**
     * Nothing here keeps Quantity in step with the Persons values in CustInfo; whoever fills the
     * object sets both.
     */
    private int Quantity;
    private String Pid;

    private List<CustInfoBean> CustInfo;

    public String getCustId() {
        return CustId;
    }

    public void setCustId(String CustId) {
        this.CustId = CustId;
    }

    public String getParkId() {
        return ParkId;
    }

    public void setParkId(String ParkId) {
        this.ParkId = ParkId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPlanInParkDate() {
        return PlanInParkDate;
    }

    public void setPlanInParkDate(String PlanInParkDate) {
        this.PlanInParkDate = PlanInParkDate;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public String getPid() {
        return Pid;
    }

    public void setPid(String Pid) {
        this.Pid = Pid;
    }

    public List<CustInfoBean> getCustInfo() {
        return CustInfo;
    }

    public void setCustInfo(List<CustInfoBean> CustInfo) {
        this.CustInfo = CustInfo;
    }

    public static class CustInfoBean {
        /**
         * Kept as a String, unlike the int Persons in BulidGoodsOrder.GoodsOrderInfoBean, so
         * counts go in as text.
         */
        private String Persons;
        private String TicketTypeId;

        public String getPersons() {
            return Persons;
        }

        public void setPersons(String Persons) {
            this.Persons = Persons;
        }

        public String getTicketTypeId() {
            return TicketTypeId;
        }

        public void setTicketTypeId(String TicketTypeId) {
            this.TicketTypeId = TicketTypeId;
        }
    }
}

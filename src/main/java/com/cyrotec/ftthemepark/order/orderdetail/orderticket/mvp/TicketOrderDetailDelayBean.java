/*
 * Carries whether an order's refund and change actions are offered and why not, as two reason
 * strings and two int display codes. The presenter's loadDelayInfo casts the delay response into
 * this type and passes it to the view's updateDelayInfo.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp;

public class TicketOrderDetailDelayBean {

    private String cannotRefundReason;
    /**
     * Both int display codes default to 0 until their setters run, and this class gives their
     * values no meaning of its own.
     */
    private int refundBtnShowType;
    private String cannotChangeReason;
    private int changeBtnShowType;

    public String getCannotRefundReason() {
        return cannotRefundReason;
    }

    public int getRefundBtnShowType() {
        return refundBtnShowType;
    }

    public String getCannotChangeReason() {
        return cannotChangeReason;
    }

    public int getChangeBtnShowType() {
        return changeBtnShowType;
    }

    public void setCannotRefundReason(String cannotRefundReason) {
        this.cannotRefundReason = cannotRefundReason;
    }

    public void setRefundBtnShowType(int refundBtnShowType) {
        this.refundBtnShowType = refundBtnShowType;
    }

    public void setCannotChangeReason(String cannotChangeReason) {
        this.cannotChangeReason = cannotChangeReason;
    }

    public void setChangeBtnShowType(int changeBtnShowType) {
        this.changeBtnShowType = changeBtnShowType;
    }
}

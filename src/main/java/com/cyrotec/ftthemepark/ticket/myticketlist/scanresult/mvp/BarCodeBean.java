/*
 * A plain data holder for the reply to a barcode bind or check request. The presenter casts the
 * response data to it and passes it to the view unchanged. The outer object holds the outcome as a
 * message and an integer status, plus a nested ticket record. The nested record only stores the
 * ticket's fields through getters and setters and does no checking of its own.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp;

/**
 * 绑定的Result
 */
public class BarCodeBean {

    /**
     * The ticket that matched the barcode. Nothing here sets it, so it is null until a setter or a
     * deserializer fills it.
     */
    private TicketEntity ticket;
    private String bindMessage;
    /**
     * Left as 0 unless it is set. This class gives the values no meaning, so callers must
     * interpret them.
     */
    private int bindStatus;

    public String getBindMessage() {
        return bindMessage;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public TicketEntity getTicket() {
        return ticket;
    }

    public void setBindMessage(String bindMessage) {
        this.bindMessage = bindMessage;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setTicket(TicketEntity ticket) {
        this.ticket = ticket;
    }

    /**
     * Static nested, so it can be created and deserialized without an outer instance.
     */
    public static class TicketEntity {

        private String pid;
        private String ticketName;
        private String ticketCategory;
        private String validDate;
        private String parkName;
        private String idCardTypeStr;
        /**
         * Defaults to false when absent. Its accessor uses the "is" prefix instead of "get".
         */
        private boolean customerInfoRegistered;

        /**
         * Declared above its backing field, which Java allows because member order does not affect
         * field access.
         */
        public String getCustomerName() {
            return customerName;
        }

        private String customerName;

        public String getIdCardTypeStr() {
            return idCardTypeStr;
        }

        public String getParkName() {
            return parkName;
        }

        public String getPid() {
            return pid;
        }

        public String getTicketCategory() {
            return ticketCategory;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getValidDate() {
            return validDate;
        }

        public boolean isCustomerInfoRegistered() {
            return customerInfoRegistered;
        }

        public void setCustomerInfoRegistered(boolean customerInfoRegistered) {
            this.customerInfoRegistered = customerInfoRegistered;
        }

        public void setIdCardTypeStr(String idCardTypeStr) {
            this.idCardTypeStr = idCardTypeStr;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setTicketCategory(String ticketCategory) {
            this.ticketCategory = ticketCategory;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }
    }
}

/*
 * Holds one supplementary-card record as returned by AttachInfoApi: the card's dates, state,
 * category, picture and park, plus a nested CustomerInfoBean for the card holder. It has no logic
 * of its own; AttachInfoAdapter reads the getters to fill a row and gives meaning to some of the
 * integer codes.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp;

public class AttachInfoBean {

    /**
     * Must be non-null for display, because AttachInfoAdapter calls getters on it without
     * checking.
     */
    private CustomerInfoBean customerInfo;
    /**
     * Kept as text; the adapter inserts beginDate and endDate into a format string without parsing
     * them.
     */
    private String beginDate;
    private String endDate;
    /**
     * The card state code; the adapter shows an expired overlay for 40, a reported-lost overlay
     * for 15 and no overlay for any other value.
     */
    private int eCardState;
    /**
     * In the list, 1 is labelled as a main card and 2 as a supplementary card; any other value
     * shows no label.
     */
    private int supplementCategory;
    /**
     * The adapter passes this value through DensityUtils.formatImageUrl before loading it as the
     * row banner with rounded top corners.
     */
    private String mainPic;

    private String parkName;

    private String ticketClassName;

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getECardState() {
        return eCardState;
    }

    public void setECardState(int eCardState) {
        this.eCardState = eCardState;
    }

    public int getSupplementCategory() {
        return supplementCategory;
    }

    public void setSupplementCategory(int supplementCategory) {
        this.supplementCategory = supplementCategory;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getTicketClassName() {
        return ticketClassName;
    }

    public void setTicketClassName(String ticketClassName) {
        this.ticketClassName = ticketClassName;
    }

    public static class CustomerInfoBean {

        private String customerHeadImgUrl;
        /**
         * The numeric ID document type; the adapter displays customerIdCardTypeStr rather than
         * this value.
         */
        private int customerIdCardType;
        private String customerIdCardTypeStr;
        private String customerName;
        private String customerPhoneAreaCode;
        private String customerPhoneNo;
        /**
         * Shown in the row as the holder's ID number, through the person_id_str format string.
         */
        private String customerPid;

        public String getCustomerHeadImgUrl() {
            return customerHeadImgUrl;
        }

        public void setCustomerHeadImgUrl(String customerHeadImgUrl) {
            this.customerHeadImgUrl = customerHeadImgUrl;
        }

        public int getCustomerIdCardType() {
            return customerIdCardType;
        }

        public void setCustomerIdCardType(int customerIdCardType) {
            this.customerIdCardType = customerIdCardType;
        }

        public String getCustomerIdCardTypeStr() {
            return customerIdCardTypeStr;
        }

        public void setCustomerIdCardTypeStr(String customerIdCardTypeStr) {
            this.customerIdCardTypeStr = customerIdCardTypeStr;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhoneAreaCode() {
            return customerPhoneAreaCode;
        }

        public void setCustomerPhoneAreaCode(String customerPhoneAreaCode) {
            this.customerPhoneAreaCode = customerPhoneAreaCode;
        }

        public String getCustomerPhoneNo() {
            return customerPhoneNo;
        }

        public void setCustomerPhoneNo(String customerPhoneNo) {
            this.customerPhoneNo = customerPhoneNo;
        }

        public String getCustomerPid() {
            return customerPid;
        }

        public void setCustomerPid(String customerPid) {
            this.customerPid = customerPid;
        }
    }
}

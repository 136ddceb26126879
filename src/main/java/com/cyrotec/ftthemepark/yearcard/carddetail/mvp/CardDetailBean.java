/*
 * Holds the main detail of one year card as returned by queryCardDetail: card number and type,
 * remaining and total counts, validity dates, park, rules text and the people on the card. The
 * presenter passes the object unchanged to View.showCardDetail. bannerList uses
 * CardDetailDelayBean's BannerBean type, so banners from the separate delay request can be stored
 * here through setBannerList. No getter derives or validates anything: each returns exactly what
 * was stored, so an unset int reads 0 and an unset object reads null.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import java.util.List;

/**
 * 卡详情(新)
 */
public class CardDetailBean {

    /**
     * Card type codes compared against cardType. A cardType that was never set reads 0, so it
     * counts as CARD_TYPE_NORMAL.
     */
    public static final int CARD_TYPE_NORMAL = 0;
    public static final int CARD_TYPE_HOST = 1;
    public static final int CARD_TYPE_ATTACH = 2;

    private String cardNo;
    /**
     * Expected to hold one of the CARD_TYPE_ codes; any other number is stored as is and matches
     * none of them.
     */
    private int cardType;
    /**
     * Remaining count that sits next to totalTimes. Nothing here keeps it between 0 and
     * totalTimes; for example, 3 of 10 is simply stored as 3 and 10.
     */
    private int residueTimes;
    private int totalTimes;
    private String shareLabel;      //分享文案
    private String ticketClassName;
    private String ticketTypeName;
    /**
     * Validity dates are kept as text, with no parsing and no check that beginDate comes before
     * endDate.
     */
    private String beginDate;
    private String endDate;
    /**
     * Stored as an int, while CardDetailPresenter.unFreezeByPhoto takes parkId as a String, so
     * callers convert it, e.g. 12 becomes "12".
     */
    private int parkId;
    private String serviceRegulation;
    /**
     * Also present in CardDetailDelayBean; the two values are not synchronised by this class.
     */
    private int supplementCategory;
    /**
     * Null until set, so check it before iterating; an empty list means the card has no people
     * attached.
     */
    private List<PersonInfosEntity> personInfos;
    /**
     * Read and written through geteCardState and seteCardState, which keep the lowercase e right
     * after get and set.
     */
    private int eCardState;
    /**
     * Null unless a caller attaches banners through setBannerList.
     */
    private List<CardDetailDelayBean.BannerBean> bannerList;

    public String getCardNo() {
        return cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public int getResidueTimes() {
        return residueTimes;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public String getShareLabel() {
        return shareLabel;
    }

    public String getTicketClassName() {
        return ticketClassName;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getParkId() {
        return parkId;
    }

    public String getServiceRegulation() {
        return serviceRegulation;
    }

    public int getSupplementCategory() {
        return supplementCategory;
    }

    public List<PersonInfosEntity> getPersonInfos() {
        return personInfos;
    }

    public int geteCardState() {
        return eCardState;
    }

    public List<CardDetailDelayBean.BannerBean> getBannerList() {
        return bannerList;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list show up here.
     */
    public void setBannerList(List<CardDetailDelayBean.BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setResidueTimes(int residueTimes) {
        this.residueTimes = residueTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setShareLabel(String shareLabel) {
        this.shareLabel = shareLabel;
    }

    public void setTicketClassName(String ticketClassName) {
        this.ticketClassName = ticketClassName;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setServiceRegulation(String serviceRegulation) {
        this.serviceRegulation = serviceRegulation;
    }

    public void setSupplementCategory(int supplementCategory) {
        this.supplementCategory = supplementCategory;
    }

    public void setPersonInfos(List<PersonInfosEntity> personInfos) {
        this.personInfos = personInfos;
    }

    public void seteCardState(int eCardState) {
        this.eCardState = eCardState;
    }

    /**
     * True only when cardType is CARD_TYPE_HOST (1); NORMAL (0), ATTACH (2) or any other code
     * gives false.
     */
    public boolean isTimesCard() {
        return cardType == CARD_TYPE_HOST;
    }

    /**
     * One person attached to the card, holding name, ID document, phone, head photo and freeze
     * details.
     */
    public static class PersonInfosEntity {

        /**
         * Kept as a long, while getShareUrl takes the member id as a String, so callers convert
         * it, e.g. 1024L becomes "1024".
         */
        private long pwsCustomerId;
        private String customerName;
        private String customerFullName;
        /**
         * Display text for the ID type, kept apart from the numeric code in customerIdCardType;
         * the two are never cross-checked.
         */
        private String customerIdCardTypeStr;
        private int customerIdCardType;
        private String idCardNumber;
        /**
         * The area code and the local number are stored separately and never joined here.
         */
        private String customerPhoneAreaCode;
        private String customerPhoneNo;
        private String customerPid;
        /**
         * Null when no head photo is set.
         */
        private String customerHeadImgUrl;
        /**
         * These boolean fields keep the is prefix; their getters reuse the field name, while their
         * setters drop it, e.g. setHeadPhotoAuditing.
         */
        private boolean isHeadPhotoAuditing;
        private boolean isShowCardNo;
        /**
         * Free text about the freeze state, stored as received, paired with the isCanUnFreeze flag
         * below.
         */
        private String freezeRemark;
        /**
         * Reads false when never set.
         */
        private boolean isCanUnFreeze;

        public long getPwsCustomerId() {
            return pwsCustomerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerFullName() {
            return customerFullName;
        }

        public String getCustomerIdCardTypeStr() {
            return customerIdCardTypeStr;
        }

        public int getCustomerIdCardType() {
            return customerIdCardType;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public String getCustomerPhoneAreaCode() {
            return customerPhoneAreaCode;
        }

        public String getCustomerPhoneNo() {
            return customerPhoneNo;
        }

        public String getCustomerPid() {
            return customerPid;
        }

        public String getCustomerHeadImgUrl() {
            return customerHeadImgUrl;
        }

        public boolean isHeadPhotoAuditing() {
            return isHeadPhotoAuditing;
        }

        public boolean isShowCardNo() {
            return isShowCardNo;
        }

        public String getFreezeRemark() {
            return freezeRemark;
        }

        public boolean isCanUnFreeze() {
            return isCanUnFreeze;
        }

        public void setPwsCustomerId(long pwsCustomerId) {
            this.pwsCustomerId = pwsCustomerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerFullName(String customerFullName) {
            this.customerFullName = customerFullName;
        }

        public void setCustomerIdCardTypeStr(String customerIdCardTypeStr) {
            this.customerIdCardTypeStr = customerIdCardTypeStr;
        }

        public void setCustomerIdCardType(int customerIdCardType) {
            this.customerIdCardType = customerIdCardType;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public void setCustomerPhoneAreaCode(String customerPhoneAreaCode) {
            this.customerPhoneAreaCode = customerPhoneAreaCode;
        }

        public void setCustomerPhoneNo(String customerPhoneNo) {
            this.customerPhoneNo = customerPhoneNo;
        }

        public void setCustomerPid(String customerPid) {
            this.customerPid = customerPid;
        }

        public void setCustomerHeadImgUrl(String customerHeadImgUrl) {
            this.customerHeadImgUrl = customerHeadImgUrl;
        }

        public void setHeadPhotoAuditing(boolean headPhotoAuditing) {
            isHeadPhotoAuditing = headPhotoAuditing;
        }

        public void setShowCardNo(boolean showCardNo) {
            isShowCardNo = showCardNo;
        }

        public void setFreezeRemark(String freezeRemark) {
            this.freezeRemark = freezeRemark;
        }

        public void setCanUnFreeze(boolean canUnFreeze) {
            isCanUnFreeze = canUnFreeze;
        }
    }
}

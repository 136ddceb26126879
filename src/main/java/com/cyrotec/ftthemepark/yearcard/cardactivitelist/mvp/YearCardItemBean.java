/*
 * Describes one year card in the activation list. It holds the card's identity (barcode, park,
 * product name, dates, persons), its state code and label, and the holder's details. It also holds
 * the flags that decide what the list may do with the card: renew, buy an attach card, delete,
 * share or unfreeze. Most values come from the page-list response, but the renewal, attach-card
 * and corner-marker fields are overwritten by the presenter's merge with the delay response for
 * the same barcode. There is no logic beyond get and set, so unset values read as null strings, 0
 * ints and false flags.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

/**
 * 年卡项目数据javabean
 */

public class YearCardItemBean {

    /*
     * 序列号
     */
    private String barcode;
    /*
     * 年卡标签
     */
    private String cornerMarker;
    /*
     * 年卡状态
     */
    private int eCardState;
    /*
     * 年卡状态名字
     */
    private String eCardStateName;
/*
 * 是否可续期
 */
    private boolean isCanRenew;
    /*
     * 年卡主图片
     */
    private String mainPic;
    /*
     * 手机号
     */
    private String orderCustomterPhone;
    /*
     * 园区id
     */
    private int parkId;
    /*
     * 年卡名字
     */
    private String ticketClassName;
    /*
     * 年卡附卡图标
     */
    private String attachCardIconUrl;
    /*
     * 能否订购附卡
     */
    private boolean canBuyAttachCard;
    /*
     * 附卡产品类型
     */
    private int supplementCategory;
    /*
     * 续期按钮
     */
    private String renewBtName;
    /*
     * 产品开始时间
     */
    private String beginDate;
    /*
     * 产品结束时间
     */
    private String endDate;
    /*
     * 一张票可玩几个人
     */
    private int persons;
    /**
     * 是否可删除
     */
    private boolean isCanDelete;
    /*
     * 是否可分享
     */
    private boolean isCanShare;
    /*
     * 实体卡证件持有人名字
     */
    private String orderCustomterName;
    //实体卡证件持有人 证件类型
    private int orderCustomterIdCardType;
    /*
     * 实体卡证件持有人 证件号码
     */
    private String orderCustomterPid;
    //购卡人手机号 区号
    private String orderCustomterPhoneAreaCode;
    /*
     * 分享接收人名字
     */
    private String shareReceiver;
    // 录入持有人须知持有人姓名
    private String customerNames;

    /**
     * False unless set, and no other code in this class reads or changes it.
     */
    private boolean isCanUnFreeze;

    /**
     * Read through isMustUseOrderIDNumberActiveVipcard and written through
     * setIsMustUseOrderIDNumberActiveVipcard.
     */
    private boolean isMustUseOrderIDNumberActiveVipcard;


    public boolean isCanUnFreeze() {
        return isCanUnFreeze;
    }

    public void setCanUnFreeze(boolean canUnFreeze) {
        isCanUnFreeze = canUnFreeze;
    }

    /**
     * The barcode is the card's key: the merge matches delay entries on it with equals, and
     * deleteCard sends it to the server.
     */
    public String getBarcode() {
        return barcode;
    }

    public String getCornerMarker() {
        return cornerMarker;
    }

    public String getECardStateName() {
        return eCardStateName;
    }

    /**
     * Numeric state whose meaning this class does not map; the readable label is held separately
     * in eCardStateName.
     */
    public int getECardState() {
        return eCardState;
    }

    /**
     * Starts with the list response's value and is replaced by RenewInfoBean.isCanRenew when a
     * delay entry with an equal barcode exists. Cards with no such entry keep the list value.
     */
    public boolean isCanRenew() {
        return isCanRenew;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getOrderCustomterPhone() {
        return orderCustomterPhone;
    }

    public int getParkId() {
        return parkId;
    }

    public String getTicketClassName() {
        return ticketClassName;
    }

    /**
     * Set by the merge from SupplementBean.picUrl in the same pass as canBuyAttachCard and
     * supplementCategory, so all three come from one delay entry.
     */
    public String getAttachCardIconUrl() {
        return attachCardIconUrl;
    }

    public void setAttachCardIconUrl(String attachCardIconUrl) {
        this.attachCardIconUrl = attachCardIconUrl;
    }

    public boolean isCanBuyAttachCard() {
        return canBuyAttachCard;
    }

    public void setCanBuyAttachCard(boolean canBuyAttachCard) {
        this.canBuyAttachCard = canBuyAttachCard;
    }

    /**
     * Renewal button text copied by the merge from RenewInfoBean.btnName. It stays null when no
     * delay entry matched and the list response sent none.
     */
    public String getRenewBtName() {
        return renewBtName;
    }

    public void setRenewBtName(String renewBtName) {
        this.renewBtName = renewBtName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Number of people one card admits, which reads 0 when it was never set.
     */
    public int getPersons() {
        return persons;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public boolean isCanShare() {
        return isCanShare;
    }

    public String getOrderCustomterName() {
        return orderCustomterName;
    }

    /**
     * Type code of the holder's ID document as an int; this class defines none of its values.
     */
    public int getOrderCustomterIdCardType() {
        return orderCustomterIdCardType;
    }

    public String getOrderCustomterPid() {
        return orderCustomterPid;
    }

    public String getOrderCustomterPhoneAreaCode() {
        return orderCustomterPhoneAreaCode;
    }

    public String getShareReceiver() {
        return shareReceiver;
    }

    public int getSupplementCategory() {
        return supplementCategory;
    }

    public String getCustomerNames() {
        return customerNames;
    }

    /**
     * The merge reads the barcode but does not write it, so it keeps whatever the list response or
     * the caller set.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * The merge overwrites this field with the delay entry's corner marker even when that value is
     * null.
     */
    public void setCornerMarker(String cornerMarker) {
        this.cornerMarker = cornerMarker;
    }

    public void setECardState(int eCardState) {
        this.eCardState = eCardState;
    }

    public void setECardStateName(String eCardStateName) {
        this.eCardStateName = eCardStateName;
    }

    /**
     * For a matched card the merge always writes this flag, so a true value from the list response
     * does not survive a false from the delay entry.
     */
    public void setCanRenew(boolean canRenew) {
        isCanRenew = canRenew;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setOrderCustomterPhone(String orderCustomterPhone) {
        this.orderCustomterPhone = orderCustomterPhone;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setTicketClassName(String ticketClassName) {
        this.ticketClassName = ticketClassName;
    }

    /**
     * The merge copies the int as it is, and since 0 is also the unset value, 0 alone does not
     * show whether a delay entry matched.
     */
    public void setSupplementCategory(int supplementCategory) {
        this.supplementCategory = supplementCategory;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    /**
     * The presenter's deleteCard sends its request without reading this flag.
     */
    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public void setCanShare(boolean canShare) {
        isCanShare = canShare;
    }

    public void setOrderCustomterName(String orderCustomterName) {
        this.orderCustomterName = orderCustomterName;
    }

    public void setOrderCustomterIdCardType(int orderCustomterIdCardType) {
        this.orderCustomterIdCardType = orderCustomterIdCardType;
    }

    /**
     * The ID number is kept as a String, so leading zeros and letters are preserved.
     */
    public void setOrderCustomterPid(String orderCustomterPid) {
        this.orderCustomterPid = orderCustomterPid;
    }

    /**
     * The area code is kept apart from orderCustomterPhone, and nothing in this class combines the
     * two.
     */
    public void setOrderCustomterPhoneAreaCode(String orderCustomterPhoneAreaCode) {
        this.orderCustomterPhoneAreaCode = orderCustomterPhoneAreaCode;
    }

    public void setShareReceiver(String shareReceiver) {
        this.shareReceiver = shareReceiver;
    }

    /**
     * A single String despite the plural name, and nothing here splits it.
     */
    public void setCustomerNames(String customerNames) {
        this.customerNames = customerNames;
    }

    public boolean isMustUseOrderIDNumberActiveVipcard() {
        return isMustUseOrderIDNumberActiveVipcard;
    }

    /**
     * Unlike the other flag setters, this one keeps the Is prefix, so code that derives setter
     * names from the property must use this exact name.
     */
    public void setIsMustUseOrderIDNumberActiveVipcard(boolean mustUseOrderIDNumberActiveVipcard) {
        isMustUseOrderIDNumberActiveVipcard = mustUseOrderIDNumberActiveVipcard;
    }
}

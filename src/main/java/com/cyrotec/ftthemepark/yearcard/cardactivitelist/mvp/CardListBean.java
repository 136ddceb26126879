/*
 * Carries one year-card list response: agreement titles and content used around activation, the
 * staff flag, the card limits for own and relatives' VIP cards, a description, and the cards as
 * CardDetailBean items. It is a plain holder with paired getters and setters and no logic, so any
 * check on the limits or the staff flag happens in the code that reads it.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailBean;

import java.util.List;

/**
 * 年卡列表数据javabean
 */

public class CardListBean {

    private String relativesVipCardAgreementTitle;
    /**
     * Plain int limit, which reads 0 when it was never set, so 0 alone does not tell an unset
     * value from a real zero.
     */
    private int relativesVipCardLimit;
    /**
     * The field keeps the "is" prefix while the accessors are isStaff and setStaff, so mapping by
     * field name and mapping by bean property name produce different keys.
     */
    private boolean isStaff;
    private String staffVipCardAgreementTitle;
    private int vipCardLimit;
    private String yearCardActiveAgreementContent;
    private String yearCardActiveAgreementTitle;
    private String yearCardDescription;
    /**
     * Stays null until set, so readers must check it before iterating.
     */
    private List<CardDetailBean> list;

    public String getRelativesVipCardAgreementTitle() {
        return relativesVipCardAgreementTitle;
    }

    public void setRelativesVipCardAgreementTitle(String relativesVipCardAgreementTitle) {
        this.relativesVipCardAgreementTitle = relativesVipCardAgreementTitle;
    }

    public int getRelativesVipCardLimit() {
        return relativesVipCardLimit;
    }

    public void setRelativesVipCardLimit(int relativesVipCardLimit) {
        this.relativesVipCardLimit = relativesVipCardLimit;
    }

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean staff) {
        isStaff = staff;
    }

    public String getStaffVipCardAgreementTitle() {
        return staffVipCardAgreementTitle;
    }

    public void setStaffVipCardAgreementTitle(String staffVipCardAgreementTitle) {
        this.staffVipCardAgreementTitle = staffVipCardAgreementTitle;
    }

    public int getVipCardLimit() {
        return vipCardLimit;
    }

    public void setVipCardLimit(int vipCardLimit) {
        this.vipCardLimit = vipCardLimit;
    }

    public String getYearCardActiveAgreementContent() {
        return yearCardActiveAgreementContent;
    }

    public void setYearCardActiveAgreementContent(String yearCardActiveAgreementContent) {
        this.yearCardActiveAgreementContent = yearCardActiveAgreementContent;
    }

    public String getYearCardActiveAgreementTitle() {
        return yearCardActiveAgreementTitle;
    }

    public void setYearCardActiveAgreementTitle(String yearCardActiveAgreementTitle) {
        this.yearCardActiveAgreementTitle = yearCardActiveAgreementTitle;
    }

    public String getYearCardDescription() {
        return yearCardDescription;
    }

    public void setYearCardDescription(String yearCardDescription) {
        this.yearCardDescription = yearCardDescription;
    }

    public List<CardDetailBean> getList() {
        return list;
    }

    public void setList(List<CardDetailBean> list) {
        this.list = list;
    }
}

/*
 * Carries the details of the person linked to a ticket, as returned by
 * getRelativeTicketPeopleDetail and handed to the view. It is a plain holder: each field has a
 * getter and setter, and nothing is validated or derived.
 */
package com.cyrotec.ftthemepark.order.mvp;

/**
 * @Description 门票关联的人员信息
 */
public class RelativeTicketPeopleBean {

    /**
     * 1: "customerName", // 客户姓名
     * 2: "idCardType", //证件类型
     * 3: "idCardTypeStr", //证件类型描述
     * 4: "parkName", //关联园区名称
     * 5: "phone", //关联手机号码
     * 6: "tip", //备注
     * 7: "phoneAreaCode" //手机号码区域码
     * 8: "pid"
     * 9: "showPhoneAreaCode" //是否显示 手机号区域码
     */

    private String customerName;
    /**
     * Numeric card type, 0 when absent; idCardTypeStr holds its text separately, and nothing here
     * keeps the two in step.
     */
    private int idCardType;
    private String idCardTypeStr;
    private String parkName;
    private String phone;
    private String tip;
    /**
     * Kept apart from phone; showPhoneAreaCode, false by default, is the separate flag for whether
     * the area code is shown.
     */
    private String phoneAreaCode;
    /**
     * showRelativeTicketPeople also receives the pid that was passed to the request, separately
     * from this field.
     */
    private String pid;
    private boolean showPhoneAreaCode;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdCardTypeStr() {
        return idCardTypeStr;
    }

    public void setIdCardTypeStr(String idCardTypeStr) {
        this.idCardTypeStr = idCardTypeStr;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isShowPhoneAreaCode() {
        return showPhoneAreaCode;
    }

    public void setShowPhoneAreaCode(boolean showPhoneAreaCode) {
        this.showPhoneAreaCode = showPhoneAreaCode;
    }
}

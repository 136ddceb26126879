/*
 * Holds the full customer record returned by PersonApi.getCustomerInfo.
 * PersonPresenter.loadCustomerInfo copies most fields into the application cache under its own
 * keys and saves thirdBindInfo as a list. custName, id, idCardTypeStr, mainPic and phone are not
 * cached there. ThirdBindEntity describes one linked third-party account. Fields that are never
 * set keep Java defaults: null for strings and the list, 0 for ints, false for booleans.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import java.util.List;

public class CustomerInfoBean {


    /**
     * carNumber : 12
     * currentLevel : 2
     * currentLevelName : string
     * custIcon : string
     * custName : string
     * eMail : string
     * id : 5
     * idCardCheckStatus : true
     * idCardType : 4
     * idCardTypeStr : 港澳台身份证
     * mainPic : string
     * phoneAreaCode : +86
     * smallPic : string
     * thirdBindInfo : [{"accountType":0,"headPortrait":"string","nickName":"string","openid":"string"}]
     * userId : string
     */

    private String carNumber;
    /**
     * Cached under currentLevel, with currentLevelName stored beside it under its own key.
     */
    private int currentLevel;
    private String currentLevelName;
    /**
     * Cached under login_img.
     */
    private String custIcon;
    private String custName;
    /**
     * Read through getEMail and cached under email.
     */
    private String eMail;
    private int id;
    /**
     * Read through isIdCardCheckStatus and cached under IdCardCheckStatus.
     */
    private boolean idCardCheckStatus;
    private int idCardType;
    private String idCardTypeStr;
    private String mainPic;
    /**
     * phone and trueName are missing from the sample above; trueName is cached as personName, and
     * phone is not cached at all.
     */
    private String phone;
    private String phoneAreaCode;
    /**
     * Cached under currentLevelSmallPic.
     */
    private String smallPic;
    private String trueName;
    /**
     * Cached under user_id.
     */
    private String userId;
    /**
     * Stays null if never set; the presenter caches it under third_bind_info without reading
     * single entries.
     */
    private List<ThirdBindEntity> thirdBindInfo;
    /**
     * The accessors are isNew and setNew rather than isIsNew; the value is cached under usertype.
     */
    private boolean isNew;
    /**
     * Read through getPId and cached under personId.
     */
    private String pId;

    public String getCarNumber() {
        return carNumber;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public String getCustIcon() {
        return custIcon;
    }

    public String getCustName() {
        return custName;
    }

    public String getEMail() {
        return eMail;
    }

    public int getId() {
        return id;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getIdCardTypeStr() {
        return idCardTypeStr;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUserId() {
        return userId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public void setCustIcon(String custIcon) {
        this.custIcon = custIcon;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public void setIdCardTypeStr(String idCardTypeStr) {
        this.idCardTypeStr = idCardTypeStr;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isIdCardCheckStatus() {
        return idCardCheckStatus;
    }

    public void setIdCardCheckStatus(boolean idCardCheckStatus) {
        this.idCardCheckStatus = idCardCheckStatus;
    }

    public List<ThirdBindEntity> getThirdBindInfo() {
        return thirdBindInfo;
    }

    public void setThirdBindInfo(List<ThirdBindEntity> thirdBindInfo) {
        this.thirdBindInfo = thirdBindInfo;
    }

    /**
     * One linked account with a numeric account type, a picture, a nickname and an openid, all
     * plain values with no checks.
     */
    public static class ThirdBindEntity {
        /**
         * accountType : 0
         * headPortrait : string
         * nickName : string
         * openid : string
         */

        private int accountType;
        private String headPortrait;
        private String nickName;
        private String openid;

        public int getAccountType() {
            return accountType;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpenid() {
            return openid;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }


    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }
}

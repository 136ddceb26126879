/*
 * Holds the settings returned by getSystemSet: scan rules, a base info version, several location
 * settings, many web link strings and a list of search entries. Each field has a plain getter and
 * setter, and nested static classes describe the scan rules and search entries. Nothing is
 * validated or defaulted, so missing ints read as 0, booleans as false, and strings and lists as
 * null; callers must check before use.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import java.util.List;

public class SystemConfigBean {

    /**
     * Wraps two lists of UrlEntity, urlRule and unUrlRule.
     */
    private AppScanRuleEntity appScanRule;
    private int baseInfoVersion;
    private int uploadPoints;
    /**
     * The getter is isOpenTrajectory and the setter setOpenTrajectory, so JavaBean tools see a
     * property named openTrajectory while the field keeps the is prefix.
     */
    private boolean isOpenTrajectory;
    /**
     * No unit is stated for this value or for positioningTime; both are raw ints as sent.
     */
    private int timeInterval;
    private int positioningTime;
    /**
     * The strings from here to onlineServiceUrl are kept exactly as sent, never trimmed or
     * checked, so an absent one is null.
     */
    private String qrcodeUrlPrefix;
    private String qualificationUrl;
    private String mutoneAuthorizationUrl;
    /**
     * A raw int with no unit given here.
     */
    private int mapDistance;
    private String myCardTicketUrl;
    private String freeProjectBookingUrl;
    private String buyYearCardUrl;
    private String yearCardRenewLink;
    private String queueUrl;
    private String staffLink;
    private String onlineServiceUrl;
    /**
     * Keeps the order it was set in; the sort value on each entry is not applied anywhere in this
     * class.
     */
    private List<SearchListEntity> searchList;

    public AppScanRuleEntity getAppScanRule() {
        return appScanRule;
    }

    public int getBaseInfoVersion() {
        return baseInfoVersion;
    }

    public String getBuyYearCardUrl() {
        return buyYearCardUrl;
    }

    public String getFreeProjectBookingUrl() {
        return freeProjectBookingUrl;
    }

    public int getMapDistance() {
        return mapDistance;
    }

    public String getMutoneAuthorizationUrl() {
        return mutoneAuthorizationUrl;
    }

    public String getMyCardTicketUrl() {
        return myCardTicketUrl;
    }

    public String getOnlineServiceUrl() {
        return onlineServiceUrl;
    }

    public int getPositioningTime() {
        return positioningTime;
    }

    public String getQrcodeUrlPrefix() {
        return qrcodeUrlPrefix;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public String getQueueUrl() {
        return queueUrl;
    }

    public List<SearchListEntity> getSearchList() {
        // Returns the stored list itself, so a caller that sorts or edits it changes this bean.
        return searchList;
    }


    public String getStaffLink() {
        return staffLink;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public int getUploadPoints() {
        return uploadPoints;
    }

    public String getYearCardRenewLink() {
        return yearCardRenewLink;
    }

    public boolean isOpenTrajectory() {
        return isOpenTrajectory;
    }

    public void setAppScanRule(AppScanRuleEntity appScanRule) {
        this.appScanRule = appScanRule;
    }

    public void setBaseInfoVersion(int baseInfoVersion) {
        this.baseInfoVersion = baseInfoVersion;
    }

    public void setBuyYearCardUrl(String buyYearCardUrl) {
        this.buyYearCardUrl = buyYearCardUrl;
    }

    public void setFreeProjectBookingUrl(String freeProjectBookingUrl) {
        this.freeProjectBookingUrl = freeProjectBookingUrl;
    }

    public void setMapDistance(int mapDistance) {
        this.mapDistance = mapDistance;
    }

    public void setMutoneAuthorizationUrl(String mutoneAuthorizationUrl) {
        this.mutoneAuthorizationUrl = mutoneAuthorizationUrl;
    }

    public void setMyCardTicketUrl(String myCardTicketUrl) {
        this.myCardTicketUrl = myCardTicketUrl;
    }

    public void setOnlineServiceUrl(String onlineServiceUrl) {
        this.onlineServiceUrl = onlineServiceUrl;
    }

    public void setOpenTrajectory(boolean openTrajectory) {
        isOpenTrajectory = openTrajectory;
    }

    public void setPositioningTime(int positioningTime) {
        this.positioningTime = positioningTime;
    }

    public void setQrcodeUrlPrefix(String qrcodeUrlPrefix) {
        this.qrcodeUrlPrefix = qrcodeUrlPrefix;
    }

    public void setQualificationUrl(String qualificationUrl) {
        this.qualificationUrl = qualificationUrl;
    }

    public void setQueueUrl(String queueUrl) {
        this.queueUrl = queueUrl;
    }

    public void setSearchList(List<SearchListEntity> searchList) {
        this.searchList = searchList;
    }


    public void setStaffLink(String staffLink) {
        this.staffLink = staffLink;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setUploadPoints(int uploadPoints) {
        this.uploadPoints = uploadPoints;
    }

    public void setYearCardRenewLink(String yearCardRenewLink) {
        this.yearCardRenewLink = yearCardRenewLink;
    }


    /**
     * Its fields are package-private, unlike the rest of the class, so code in this package can
     * read them without the getters.
     */
    public static class AppScanRuleEntity {
        List<UrlEntity> urlRule;
        List<UrlEntity> unUrlRule;

        public List<UrlEntity> getUnUrlRule() {
            return unUrlRule;
        }

        public List<UrlEntity> getUrlRule() {
            return urlRule;
        }

        public void setUnUrlRule(List<UrlEntity> unUrlRule) {
            this.unUrlRule = unUrlRule;
        }

        public void setUrlRule(List<UrlEntity> urlRule) {
            this.urlRule = urlRule;
        }
    }

    /**
     * One rule made of a module, a prefix, a length, a digits flag and a sort value. This class
     * only stores them and applies none of them.
     */
    public static class UrlEntity {

        private String module;
        private String prefix;
        /**
         * Reads 0 when never set, which is indistinguishable from an explicit 0.
         */
        private int length;
        private boolean verifyAllNumber;
        /**
         * Not used to order anything inside this class.
         */
        private int sort;

        public int getLength() {
            return length;
        }

        public String getModule() {
            return module;
        }

        public String getPrefix() {
            return prefix;
        }

        public int getSort() {
            return sort;
        }

        public boolean isVerifyAllNumber() {
            return verifyAllNumber;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setVerifyAllNumber(boolean verifyAllNumber) {
            this.verifyAllNumber = verifyAllNumber;
        }
    }

    /**
     * One searchList entry: category and keyword text, an icon URL, and int sort and tag values.
     */
    public static class SearchListEntity {

        private String category;
        private String iconUrl;
        private String keyword;
        private int sort;
        /**
         * Read and written as a bare int; no meaning is attached here.
         */
        private int tag;

        public String getCategory() {
            return category;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getSort() {
            return sort;
        }

        public int getTag() {
            return tag;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}

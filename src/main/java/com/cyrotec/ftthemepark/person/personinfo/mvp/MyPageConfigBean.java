/*
 * Configuration for the personal page from getMyPageConfig: two picture URLs and a list of module
 * entries. PersonPresenter passes the whole bean unchanged to View.showPageConfig, so any null
 * here reaches the view.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import java.util.List;

/**
 * 我的页面背景图和热门活动
 */
public class MyPageConfigBean {

    private String memberPicUrl;
    private String topPicUrl;
    /**
     * Stays null when it is never set; no empty list is put in its place.
     */
    private List<StaffModuleListBean> staffModuleList;

    public String getMemberPicUrl() {
        return memberPicUrl;
    }

    public List<StaffModuleListBean> getStaffModuleList() {
        return staffModuleList;
    }

    public String getTopPicUrl() {
        return topPicUrl;
    }

    public void setMemberPicUrl(String memberPicUrl) {
        this.memberPicUrl = memberPicUrl;
    }

    public void setStaffModuleList(List<StaffModuleListBean> staffModuleList) {
        this.staffModuleList = staffModuleList;
    }

    public void setTopPicUrl(String topPicUrl) {
        this.topPicUrl = topPicUrl;
    }

    /**
     * One module entry: a headline, a subheading, a picture URL and a link. All are plain strings,
     * and nothing here checks their form.
     */
    public static class StaffModuleListBean {

        private String headTitle;
        private String link;
        private String picUrl;
        private String subHead;

        public String getHeadTitle() {
            return headTitle;
        }

        public String getLink() {
            return link;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSubHead() {
            return subHead;
        }

        public void setHeadTitle(String headTitle) {
            this.headTitle = headTitle;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSubHead(String subHead) {
            this.subHead = subHead;
        }
    }
}

/*
 * Plain data holder for a suggestion message nested in FeedBackDetailBean: a title, an author,
 * modification and input times, the original description and a list of picture entries. Accessors
 * only read and write fields, with no checks or conversion. Every field stays null until it is
 * set, and the times remain raw strings. Each nested PicListEntity holds a small and a main
 * picture string.
 */
package com.cyrotec.ftthemepark.feedbackdetail.mvp;

import java.util.List;

public class AppMessagePushSuggestModelNewBean {

    private String detailTitle;
    private String inputBy;
    private String modifyTime;
    private String originalDescription;
    private String originalInputTime;
    /**
     * Null until setPicList is called; the setter stores the reference it is given.
     */
    private List<PicListEntity> picList;

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getInputBy() {
        return inputBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOriginalDescription() {
        return originalDescription;
    }

    public String getOriginalInputTime() {
        return originalInputTime;
    }

    public List<PicListEntity> getPicList() {
        return picList;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setInputBy(String inputBy) {
        this.inputBy = inputBy;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOriginalDescription(String originalDescription) {
        this.originalDescription = originalDescription;
    }

    public void setOriginalInputTime(String originalInputTime) {
        this.originalInputTime = originalInputTime;
    }

    public void setPicList(List<PicListEntity> picList) {
        this.picList = picList;
    }

    public static class PicListEntity {

        private String smallPic;
        private String mainPic;

    }
}

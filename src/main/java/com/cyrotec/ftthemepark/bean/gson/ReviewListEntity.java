/*
 * Holds one comment as received: who wrote it (showName, showPic), its text and time, and the
 * park's reply text and time. The first four fields have setters, so a caller can change them
 * after filling; sysContent and sysInputTime have getters only and stay null when the reply leaves
 * them out.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * One visitor comment on a project, with the park's reply if any.
 */
public class ReviewListEntity {
    private String showName;
    private String showPic;
    private String strContent;
    private String inputTime;
    private String sysContent;
    private String sysInputTime;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowPic() {
        return showPic;
    }

    public void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public String getStrContent() {
        return strContent;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getSysContent() {
        return sysContent;
    }

    public String getSysInputTime() {
        return sysInputTime;
    }
}

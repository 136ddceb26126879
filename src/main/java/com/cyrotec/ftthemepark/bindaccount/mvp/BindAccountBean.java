/*
 * Payload returned by the three bind endpoints, holding the bound account's gradeCode and
 * nickName; both are null until set.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

public class BindAccountBean {

    private String gradeCode;

    private String nickName;

    public String getGradeCode() {
        return gradeCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

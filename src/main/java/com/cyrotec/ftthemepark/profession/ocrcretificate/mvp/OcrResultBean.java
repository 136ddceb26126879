/*
 * Holds the identity-document fields produced by recognition. It builds them from a JSON string
 * with Gson and formats them as a multi-line summary whose field set depends on the document type.
 * Fields are filled either by Gson reflection from matching JSON keys or by the setters, and none
 * are validated.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.mvp;

import com.google.gson.Gson;

public class OcrResultBean {
    private String sex;
    private String trueName;
    private int idCardType;
    private String idCardNo;
    private String address;
    private String nation;
    private String birth;
    private String url;
    /**
     * A new Gson is created per call. Keys absent from the JSON leave String fields null and
     * idCardType at 0, and malformed JSON makes Gson throw a JsonSyntaxException.
     */
    public static OcrResultBean objectFromData(String str) {

        return new Gson().fromJson(str, OcrResultBean.class);
    }

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        String result="";

        // Only type 1 gets the nation and address lines. Any other value, including 0 when the key
        // was missing, uses the shorter layout. Null fields print as the text "null" through
        // string concatenation.
        if (idCardType == 1) {// 居民身份证
             result =  "姓名：" + trueName + "\n"
                    + " 性别：" + sex + "\n"
                    + " 名族：" + nation + "\n"
                    + " 生日：" + birth + "\n"
                    + " 住址：" + address + "\n"
                    + "身份证号码：" + idCardNo;
        } else {// 其他证件
            result =  "姓名：" + trueName + "\n"
                    + " 性别：" + sex + "\n"
                    + " 生日：" + birth + "\n"
                    + " 卡号：" + idCardNo;
        }
        return result;
    }
}

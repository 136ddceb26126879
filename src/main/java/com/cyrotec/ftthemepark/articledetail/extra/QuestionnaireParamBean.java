/*
 * A mutable holder for six string values: mobile, park id, city name, true name, source and token.
 * The constructor sets all six at once, and each can then be read or replaced on its own. Nothing
 * is validated, so any field may be null or empty.
 */
package com.cyrotec.ftthemepark.articledetail.extra;

public class QuestionnaireParamBean {
    private String  mobile;
    /**
     * Kept as a String, unlike the int park id that Params stores.
     */
    private String  parkId;
    private String  cityName;
    private String  trueName;

    private  String  source;
    private  String  token;

    /**
     * The arguments are all Strings in the order mobile, parkId, cityName, trueName, source,
     * token, so the compiler cannot catch two swapped arguments.
     */
    public QuestionnaireParamBean(String mobile, String parkId, String cityName, String trueName, String source, String token) {
        this.mobile = mobile;
        this.parkId = parkId;
        this.cityName = cityName;
        this.trueName = trueName;
        this.source = source;
        this.token = token;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getParkId() {
        return parkId;
    }

    public String getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}

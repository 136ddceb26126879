/*
 * Holds a payment answer parsed by Gson, whose fields sit under a top-level xml object. Callers
 * reach them through getXml and then the XmlBean getters; there are no setters, so the values can
 * only be set by reflection.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay's prepay answer, read from its xml form: the fields of a PayReq.
 */
public class ResultWeiXinBean {

    private XmlBean xml;

    public XmlBean getXml() {
        return xml;
    }

    public static class XmlBean {
        private String appid;
        private String noncestr;
        /**
         * Gson maps the JSON key package to this field, because package is a Java keyword and
         * cannot be a field name.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}

/*
 * Holds a login reply in two levels: success at the top, then result with a numeric code, a
 * message, the token and the customer record. success and the inner code are separate fields, so a
 * reply can carry one without the other, and token and custInfo are null whenever the reply leaves
 * them out. RegisterBean extends this class, so any change to these fields also changes how
 * registration replies are read.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older server reply to a login: the token and the customer.
 */
public class LoginBean {
    private boolean success;
    private ResultEntity result;

    public boolean isSuccess() {
        return success;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int result;
        private String message;
        private String token;
        private CustInfoEntity custInfo;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public String getToken() {
            return token;
        }

        public CustInfoEntity getCustInfo() {
            return custInfo;
        }

        public static class CustInfoEntity {
            private int id;
            private String custName;
            private String phone;
            private String custIcon;
            private String password;

            public int getId() {
                return id;
            }

            public String getCustName() {
                return custName;
            }

            public String getPhone() {
                return phone;
            }

            public String getCustIcon() {
                return custIcon;
            }

            public String getPassword() {
                return password;
            }
        }
    }
}

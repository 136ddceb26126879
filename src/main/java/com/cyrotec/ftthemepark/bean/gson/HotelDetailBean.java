/*
 * Holds one hotel read from a reply: getResult() gives its name, picture, address, phone and
 * introduction as plain strings, each null when the reply leaves it out. The fields have getters
 * only, so nothing here changes after filling.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older reply with one hotel.
 */
public class HotelDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String hotelName;
        private String hotelPic;
        private String address;
        private String phone;
        private String hotelIntro;

        public String getHotelName() {
            return hotelName;
        }

        public String getHotelPic() {
            return hotelPic;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getHotelIntro() {
            return hotelIntro;
        }
    }
}

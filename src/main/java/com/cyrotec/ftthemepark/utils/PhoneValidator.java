package com.cyrotec.ftthemepark.utils;

/**
 * Checks of what the older screens take from a visitor: a mainland mobile number and an identity
 * card number.
 */
public class PhoneValidator {

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isValid(String phone) {
        return isValidPhone(phone);
    }

    /**
     * Eighteen characters, the last a digit or X, or the older fifteen digits.
     */
    public static boolean isValidIdNum(String idNum) {
        return idNum != null && idNum.matches("\\d{17}[\\dXx]|\\d{15}");
    }
}

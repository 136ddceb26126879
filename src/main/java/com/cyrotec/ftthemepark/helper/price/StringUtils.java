/*
 * Classifies rental price strings: which pricing modes exist, based on which prices are present;
 * which mode is selected by default; and whether a price counts as free.
 */
package com.cyrotec.ftthemepark.helper.price;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 租赁价格文字的判断：计价方式（1 按小时 2 按天 3 按小时和天）与免费
 */

public class StringUtils {

    private static final Pattern AMOUNT = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * 计价方式：给出（不为 null）的价格决定，都没有为 0
     */
    public static int getPriceType(String hourPrice, String dayPrice) {
        // Only null counts as absent here, so an empty string counts as a given price.
        // getDefaultRentType treats empty as absent, so ("", "5") gives 3 here but 2 there.
        if (hourPrice != null && dayPrice != null) {
            return 3;
        }
        return hourPrice != null ? 1 : dayPrice != null ? 2 : 0;
    }

    /**
     * 默认选中的计价方式：有时租价格选 1，否则有日租价格选 2，都没有为 0
     */
    public static int getDefaultRentType(String hourPrice, String dayPrice) {
        if (!TextUtils.isEmpty(hourPrice)) {
            return 1;
        }
        return TextUtils.isEmpty(dayPrice) ? 0 : 2;
    }

    /**
     * 价格为空或其中的金额为 0 时免费，例如 "￥0（小时）"
     */
    public static boolean isFree(String price) {
        if (TextUtils.isEmpty(price)) {
            return true;
        }
        Matcher matcher = AMOUNT.matcher(price);
        // Only the first number is checked, so "￥0.00" is free and "￥5" is not. A non-empty price
        // with no digits at all is not free.
        return matcher.find() && Double.parseDouble(matcher.group()) == 0;
    }
}

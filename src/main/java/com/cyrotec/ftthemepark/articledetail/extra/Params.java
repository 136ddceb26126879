/*
 * Holds the Bundle keys for the values passed to the article H5 page, plus three builders. Each
 * builder puts one group of values into a fresh Bundle: park id and name, card customer id and bar
 * code, or source type. Receivers must read the values back with these same constants.
 */
package com.cyrotec.ftthemepark.articledetail.extra;

import android.os.Bundle;

/**
 * describe:资讯H5传递参数
 */
public class Params {

    /**
     * generateCardInfo stores this key with putLong, so readers must use getLong.
     */
    public static final String PWS_CUSTOMER_ID = "pws_customer_id";
    public static final String PARK_NAME = "park_name";//公园名称
    public static final String CARD_BAR_CODE = "card_bar_code";//用户当前选择的卡的标识
    public static final String PARK_ID = "park_id";         // 公园id
    public static final String FROM_TYPE = "from_type";     // 来源类型


    /**
     * 生成当前公园的id和name
     * @param parkId 公园id
     * @param parkName 公园名称
     */
    public static Bundle generateParkInfo(int parkId, String parkName) {

        // Each builder returns its own Bundle, so a caller that needs several groups must combine
        // them itself.
        Bundle bundle = new Bundle();
        bundle.putInt(PARK_ID, parkId);
        bundle.putString(PARK_NAME, parkName);
        return bundle;
    }

    //生成当前切换的卡的信息
    public static Bundle generateCardInfo(long pwsCustomerId, String cardBarCode) {
        Bundle bundle = new Bundle();
        bundle.putLong(PWS_CUSTOMER_ID, pwsCustomerId);
        bundle.putString(CARD_BAR_CODE,cardBarCode);
        return bundle;
    }

    // 生成来源类型
    public static Bundle generateFromType(int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_TYPE, fromType);
        return bundle;
    }

}

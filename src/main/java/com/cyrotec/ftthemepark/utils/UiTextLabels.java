/*
 * Holds twenty fixed Chinese words for route text, such as 公里 (kilometre), 米 (metre), 步行 (walk),
 * 上车 and 下车 (board and alight), and 上一步 and 下一步 (previous and next step).
 */
package com.cyrotec.ftthemepark.utils;

public class UiTextLabels {

    /**
     * The values carry no spaces or punctuation, so callers must add any separators when joining
     * them with numbers, as in 大约 + distance + 公里.
     */
    public static final String routeText01 = "公里";
    public static final String routeText02 = "米";
    public static final String routeText03 = "步行";
    public static final String routeText04 = "去往";
    public static final String routeText05 = "车站";
    public static final String routeText06 = "目的地";
    public static final String routeText07 = "出发地";
    
    public static final String routeText08 = "大约";
    public static final String routeText09 = "方向";
    public static final String routeText10 = "上车";
    public static final String routeText11 = "下车";
    public static final String routeText12 = "站";
    public static final String routeText13 = "交叉路口";
    
    public static final String routeText14 = "类别";
    public static final String routeText15 = "地址";

    public static final String routeText16 = "上一步";
    public static final String routeText17 = "下一步";

    //"公交"
    public static final String routeText18 = "公交";
    //"乘车"
    public static final String routeText19 = "乘车";

    public static final  String  routeText20 = "到达";


}

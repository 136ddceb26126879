/*
 * Holds fixed Chinese text fragments used to build navigation and transit instructions. It has no
 * methods, only public constants that callers concatenate with distances, stop names and
 * directions.
 */
package com.cyrotec.ftthemepark.utils;

/**
 * 导航提示字符串
 */
public class TransitStrings {

    /**
     * These are unit labels for distances. The remaining constants cover walking, stops,
     * directions, boarding and alighting, and step navigation.
     */
    public static final String KILOMETER    = "公里";
    public static final String METER        = "米";
    public static final String WALK         = "步行";
    public static final String GO_TO        = "去往";
    public static final String BUS_STOP     = "车站";
    public static final String DESTINATION  = "目的地";
    public static final String ORIGIN       = "出发地";
    public static final String APPROXIMATELY = "大约";
    public static final String DIRECTION    = "方向";
    public static final String BOARD        = "上车";
    public static final String ALIGHT       = "下车";
    public static final String STATION      = "站";
    public static final String INTERSECTION = "交叉路口";
    public static final String CATEGORY     = "类别";
    public static final String ADDRESS      = "地址";
    public static final String PREVIOUS_STEP= "上一步";
    public static final String NEXT_STEP    = "下一步";
    public static final String BUS          = "公交";
    public static final String RIDE         = "乘车";
    public static final String ARRIVE       = "到达";
}

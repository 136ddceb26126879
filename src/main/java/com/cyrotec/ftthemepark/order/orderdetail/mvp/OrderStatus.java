/*
 * Maps an order's int status code to a display label and colour by using the code as an index into
 * the parallel values and colors arrays. fromCode and fromLabel search the constants in
 * declaration order and fall back to NULL. fromLabel also overwrites NULL's label, which is shared
 * by every caller.
 */
package com.cyrotec.ftthemepark.order.orderdetail.mvp;

import android.graphics.Color;

public enum OrderStatus {

    WAIT_FOR_PAY(0),//待支付
    WATI_FOR_USE(1),//待使用
    HAVE_BEEN_USED(2),//已使用
    CANCELED(3),//已取消
    REFUND(4),//已退款

    OUT_OF_DATE(5),//已过期

    WAIT_FOR_ACTIVE(6),//待激活
    HAVE_BEEN_ACTIVED(7),//已激活

    NULL(8);//其他

    /**
     * Indexed by code: values[2] is the label for HAVE_BEEN_USED, and colors uses the same
     * indexing.
     */
    static final String values[] = {"待支付", "待使用", "已使用",
            "已取消", "已退款", "已过期",
            "待激活","已激活",""};
    static final int colors[] = {
            Color.parseColor("#F5A623"), Color.parseColor("#3398FF"), Color.parseColor("#999999"),
            Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"),
            Color.parseColor("#F2990E"),Color.parseColor("#999999"),Color.parseColor("#3398FF")
    };
    private int code;
    private String label;

    OrderStatus(int code) {
        this.code = code;
    }

    /**
     * 返回label对应的枚举值；如果没有匹配，给NULL设置该label并返回NULL
     */
    public static OrderStatus fromLabel(String label) {
        for (OrderStatus category : OrderStatus.values()) {
            if (category.getLabel().equals(label)) {
                return category;
            }
        }
        // The unmatched text stays on the single NULL constant until the next unmatched fromLabel
        // call replaces it.
        NULL.setLabel(label);
        return NULL;
    }

    public static OrderStatus fromCode(int code) {
        // Returns the first constant in declaration order with a matching code: fromCode(7) finds
        // HAVE_BEEN_ACTIVED, fromCode(8) NULL, and fromCode(9) falls through to NULL.
        for (OrderStatus category : OrderStatus.values()) {
            if (category.getCode() == code) {
                return category;
            }
        }
        return NULL;
    }

    public int getColor() {
        // The bound is values.length, which equals colors.length, so codes outside 0..8 get the
        // grey fallback.
        if (code >= 0 && code < values.length) {
            return colors[code];
        }
        return Color.parseColor("#999999");
    }

    public String getLabel() {
        if (label != null) {
            return label;
        }
        if (code >= 0 && code < values.length) {
            return values[code];
        }
        return "";
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCode() {
        return code;
    }

}

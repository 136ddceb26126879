/*
 * Does money arithmetic through BigDecimal.valueOf, which uses each double's shortest decimal
 * form, so add(0.1, 0.2) gives 0.3 where plain doubles give 0.30000000000000004.
 */
package com.cyrotec.ftthemepark.utils;

import java.math.BigDecimal;

/**
 * 金额计算（避免浮点误差）
 */
public class PriceUtils {

    public static double multiply(double price, int count) {
        // The exact product is turned back into a double, so the caller still gets the nearest
        // double to it.
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(count)).doubleValue();
    }

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double calcTotal(double price, int count) {
        return multiply(price, count);
    }
}

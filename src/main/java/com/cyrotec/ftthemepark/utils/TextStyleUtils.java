/*
 * Builds price text whose leading ¥ sign is set to a fixed 12sp, while the digits keep the
 * TextView's own size. formatPrice and buildPriceSpan put the sign in front of
 * DensityUtils.formatPrice output and style the result through styleAmount.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * 金额文字样式：人民币符号小一号
 */
public class TextStyleUtils {

    /**
     * Absolute size of the sign, converted to pixels on each call so that it follows the user's
     * font scale.
     */
    private static final int SYMBOL_SIZE_SP = 12;

    /**
     * 金额文字（以 ¥ 开头时 ¥ 小一号）
     */
    public static CharSequence styleAmount(Context context, String amount) {
        SpannableString span = new SpannableString(amount);
        // Only character 0 is resized, and only when the text starts with the sign; any other text
        // comes back with no span.
        if (amount.startsWith("¥")) {
            span.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, SYMBOL_SIZE_SP)), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static CharSequence formatPrice(Context context, double price) {
        return styleAmount(context, "¥" + DensityUtils.formatPrice(price));
    }

    public static CharSequence buildPriceSpan(Context context, double price) {
        return formatPrice(context, price);
    }
}

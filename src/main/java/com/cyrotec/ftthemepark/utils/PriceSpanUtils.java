package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * PriceSpanUtils
 * 价格单位添加工具类
 */

public class PriceSpanUtils {

    public static CharSequence formatPrice(Context context, double price) {
        return formatPriceWithSize(context, price, 12);
    }

    public static CharSequence formatPriceWithSize(Context context, double price, int textSize) {
        String formattedPrice = DensityUtils.formatDecimal(price);
        double parsedPrice = Double.parseDouble(formattedPrice);
        long intPrice = Math.round(parsedPrice);
        String finalPrice;
        if(intPrice - parsedPrice == 0) {
            finalPrice = intPrice+"";
        } else {
            finalPrice = formattedPrice;
        }

        finalPrice = "\u00A5" + finalPrice;
        SpannableString spPrice = new SpannableString(finalPrice);
        // The span covers index 0 to 1, only the prepended sign; INCLUSIVE_EXCLUSIVE lets text
        // later inserted before it take the same size.
        spPrice.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(context, textSize)), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spPrice;
    }

    public static CharSequence formatPriceSymbol(Context context, String str) {
        return spanSymbolWithSize(context, str, "\u00A5", 12);
    }

    public static CharSequence spanSymbolWithSize(Context context, String str, String symbol, int textSize) {
        // Only the first occurrence is sized; a string without the symbol comes back unchanged as
        // plain text with no span.
        int location = str.indexOf(symbol);
        if(location < 0) return str;

        SpannableString spPrice = new SpannableString(str);
        spPrice.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(context, textSize)), location, location+symbol.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spPrice;
    }

    public static CharSequence spanTwoSymbolsWithSize(Context context, String str,
                                                   String leftSymbol, String rightSymbol,
                                                   int textSize) {
        SpannableString spPrice = new SpannableString(str);

        int leftLocation = str.indexOf(leftSymbol);
        if(leftLocation != -1) {
            spPrice.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(context, textSize)),
                    leftLocation, leftLocation+leftSymbol.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // lastIndexOf picks the final occurrence, so when both symbols are equal and appear once,
        // both spans land on the same range.
        int rightLocation = str.lastIndexOf(rightSymbol);
        if(rightLocation != -1) {
            spPrice.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(context, textSize)),
                    rightLocation, rightLocation+rightSymbol.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spPrice;
    }

}

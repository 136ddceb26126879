/*
 * Returns text as a SpannableString in which every non-overlapping occurrence of keyword is
 * coloured with color. Null text gives an empty string, and an empty keyword gives the text
 * unstyled.
 */
package com.cyrotec.ftthemepark.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 关键字高亮
 */
public class TextHighlighter {

    public static CharSequence highlight(int color, String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        int index = text.indexOf(keyword);
        while (index >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts after the whole match, so matches never overlap: keyword "aa"
            // in "aaaa" colours 0–2 and 2–4, but not 1–3.
            index = text.indexOf(keyword, index + keyword.length());
        }
        return span;
    }
}

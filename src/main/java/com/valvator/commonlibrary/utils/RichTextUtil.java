package com.valvator.commonlibrary.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Styles one part of a text: the first place where part stands gets the colour, and the size in
 * dp when one is given. Text without that part comes back plain.
 */
public class RichTextUtil {

    public static SpannableString dealText(String text, String part, int color) {
        return dealText(text, part, color, 0);
    }

    public static SpannableString dealText(String text, String part, int color, int sizeDp) {
        SpannableString spannable = new SpannableString(text);
        if (part == null || part.isEmpty()) {
            return spannable;
        }
        int start = text.indexOf(part);
        if (start < 0) {
            return spannable;
        }
        int end = start + part.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (sizeDp > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}

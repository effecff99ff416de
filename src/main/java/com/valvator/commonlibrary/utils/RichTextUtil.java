package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * Styles one part of a text: the first place where part stands gets the colour, and the size in
 * dp (and bold) when given, or becomes a tappable user name. Text without that part comes back
 * plain.
 */
public class RichTextUtil {

    /**
     * A user's name in the colour, without underline; tapping it opens that user's shop.
     */
    public static SpannableString dealText(Context context, String text, String part, final int color,
                                           final String userId) {
        SpannableString spannable = new SpannableString(text);
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start < 0) {
            return spannable;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouterUtil.showMineMiaoShopActivity(userId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString dealText(String text, String part, int color) {
        return dealText(text, part, color, 0);
    }

    public static SpannableString dealText(String text, String part, int color, int sizeDp) {
        return dealText(text, part, color, sizeDp, false);
    }

    /**
     * With bold true the part is also set in bold.
     */
    public static SpannableString dealText(String text, String part, int color, int sizeDp, boolean bold) {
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
        if (bold) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}

package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.valvator.commonlibrary.model.Emoparser;

import java.util.Map;

/**
 * Shows the smiley phrases of Emoparser's list, such as "[微笑]", as their images in a text.
 */
public class EaseSmileUtil {

    /**
     * A spannable copy of text with every known phrase drawn as its image.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        addSmiles(context, spannable);
        return spannable;
    }

    /**
     * Lays an image over each known phrase that has none yet. True when at least one was added.
     */
    public static boolean addSmiles(Context context, Spannable spannable) {
        boolean hasChanges = false;
        String text = spannable.toString();
        for (Map.Entry<Integer, String> entry : Emoparser.getInstance(context).getIdPhraseMap().entrySet()) {
            String phrase = entry.getValue();
            int start = text.indexOf(phrase);
            while (start >= 0) {
                int end = start + phrase.length();
                if (spannable.getSpans(start, end, ImageSpan.class).length == 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, entry.getKey());
                    int size = CommonUtil.dpTopx(context, 20);
                    drawable.setBounds(0, 0, size, size);
                    spannable.setSpan(new ImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hasChanges = true;
                }
                start = text.indexOf(phrase, end);
            }
        }
        return hasChanges;
    }
}

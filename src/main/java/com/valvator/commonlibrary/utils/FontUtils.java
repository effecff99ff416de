/*
 * Sets a bundled font on TextViews when the device's brand or manufacturer matches one of the two
 * names checked in isMiDevice, and a plain sans-serif or default typeface otherwise. Each bundled
 * weight is loaded on first use into a static field and reused. A loading failure caches
 * Typeface.DEFAULT instead, so the load is not retried. Other helpers measure text with a view's
 * typeface and size, and reach Typeface's private static fields by reflection to swap the default
 * fonts or log the system font map.
 */
package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.valvator.commonlibrary.R;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

public class FontUtils {
    /**
     * Null until applyFont first runs on a matching device; after that it is reused for every
     * call.
     */
    private static Typeface miSansMedium;
    /**
     * Holds the font loaded from R.font.misans_semibold, cached by applyBoldFont the same way.
     */
    private static Typeface miSansHeavy;

    public static void applyFont(Context context, TextView textView) {
        if (isMiDevice()) {
            // 加载小米字体
            if (miSansMedium == null) {
                try {
                    // A font that cannot be loaded is replaced by Typeface.DEFAULT and stored, so
                    // the resource is not loaded again on later calls.
                    miSansMedium = ResourcesCompat.getFont(context, R.font.misans_medium);
                } catch (Exception e) {
                    Log.e("FontUtils", "Error loading MiSans font", e);
                    miSansMedium = Typeface.DEFAULT;
                }
            }
            textView.setTypeface(miSansMedium);
        } else {
            // 对于非小米设备，可以选择设置为系统默认字体或其他自定义字体
            // 设置为系统默认字体
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL)); // 或者其他字体

            } else {
                // 对于较旧的API版本，可能需要直接设置
                textView.setTypeface(Typeface.DEFAULT); // 或者其他字体
            }
        }
    }

    public static void applyBoldFont(Context context, TextView textView) {
        // Non-matching devices get the same NORMAL style as applyFont, so a heavier weight only
        // appears through the bundled semibold font.
        if (isMiDevice()) {
            // 加载小米字体
            if (miSansHeavy == null) {
                try {
                    miSansHeavy = ResourcesCompat.getFont(context, R.font.misans_semibold);
                } catch (Exception e) {
                    Log.e("FontUtils", "Error loading MiSans font", e);
                    miSansHeavy = Typeface.DEFAULT;
                }
            }
            textView.setTypeface(miSansHeavy);
        } else {
            // 对于非小米设备，可以选择设置为系统默认字体或其他自定义字体
            // 设置为系统默认字体
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL)); // 或者其他字体
            } else {
                // 对于较旧的API版本，可能需要直接设置
                textView.setTypeface(Typeface.DEFAULT); // 或者其他字体
            }
        }
    }

    /**
     * Only the typeface and text size are copied into a fresh Paint, so the result matches the
     * view's drawing only when its other paint settings, such as letter spacing, are at their
     * defaults.
     */
    public static float getTextWidth(TextView textView, String text) {
        Paint paint = new Paint();
        // 如果 TextView 有自定义字体，需要应用到 Paint
        paint.setTypeface(textView.getTypeface());
        paint.setTextSize(textView.getTextSize());
        return paint.measureText(text);
    }

    private static boolean isXiaomiDevice() {
        String manufacturer = Build.MANUFACTURER;
        return "Xiaomi".equalsIgnoreCase(manufacturer) ||
                "Redmi".equalsIgnoreCase(manufacturer);
    }

    /**
     * Loads the medium font and writes it into Typeface's static DEFAULT and MONOSPACE fields.
     * Code that reads those constants afterwards gets the new font; typefaces already set on views
     * are not changed. Failures are only printed.
     */
    public static void replaceFontForMi(Context context) {
        if (isMiDevice()) {
            try {
                // 加载字体
                Typeface typeface = ResourcesCompat.getFont(context, R.font.misans_medium);

                // 替换系统默认字体
                replaceSystemDefaultFont(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Does a case-insensitive substring match on Build.BRAND and Build.MANUFACTURER, treating null
     * as empty, so any value containing either name matches.
     */
    public static boolean isMiDevice() {
        // 判断是否为 MIUI 或小米设备
        String brand = android.os.Build.BRAND != null ? android.os.Build.BRAND.toLowerCase() : "";
        String manufacturer = android.os.Build.MANUFACTURER != null ? android.os.Build.MANUFACTURER.toLowerCase() : "";
        return brand.contains("xiaomi") || brand.contains("redmi")
                || manufacturer.contains("xiaomi") || manufacturer.contains("redmi");
    }

    /**
     * Sets the static fields with a null instance. If MONOSPACE fails, DEFAULT is not attempted,
     * because both sit in one try block whose exception is only printed.
     */
    private static void replaceSystemDefaultFont(Typeface newTypeface) {
        try {
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, newTypeface);

            field = Typeface.class.getDeclaredField("DEFAULT");
            field.setAccessible(true);
            field.set(null, newTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void replaceAllSystemFontsInMap(Typeface newTypeface) {
        try {
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            Object typefaceMap = field.get(null);
            if (typefaceMap instanceof Map) {
                Map<String, Typeface> map = (Map<String, Typeface>) typefaceMap;
                for (String key : map.keySet()) {
                    // 替换所有字体，例如 sans-serif, serif, monospace, casual, cursive 等
                    map.put(key, newTypeface);
                    Log.d("FontReplaceUtil", "Replaced font key: " + key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs every entry of Typeface's private sSystemFontMap under the FontReplaceUtil tag. It logs
     * a notice if the field holds no Map, and only prints errors from the field lookup.
     */
    public static void printSystemFontMap() {
        try {
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            Object map = field.get(null);
            if (map instanceof Map) {
                Map<String, ?> fontMap = (Map<String, ?>) map;
                Log.d("FontReplaceUtil", "=== System Font Map Begin ===");
                for (Map.Entry<String, ?> entry : fontMap.entrySet()) {
                    Log.d("FontReplaceUtil", "FontKey: " + entry.getKey() + " = " + entry.getValue());
                }
                Log.d("FontReplaceUtil", "=== System Font Map End ===");
            } else {
                Log.d("FontReplaceUtil", "sSystemFontMap is not a Map instance");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

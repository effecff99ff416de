package com.valvator.commonlibrary.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number text for prices, scores and counts. Halves round up, as money does elsewhere in the app.
 */
public class DecimalUtil {

    /**
     * At most two decimals and no trailing zeros: 15.0 gives "15", 12.50 gives "12.5".
     */
    public static String formatNoDot(double value) {
        return format("0.##", value);
    }

    /**
     * A numeric string is formatted as its value; any other text comes back as it is.
     */
    public static String formatNoDot(String value) {
        try {
            return formatNoDot(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * Always two decimals: 12.5 gives "12.50".
     */
    public static String formatTowDot(double value) {
        return format("0.00", value);
    }

    public static String formatTowDot(String value) {
        try {
            return formatTowDot(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * Always one decimal: 4 gives "4.0".
     */
    public static String formatOneDot(double value) {
        return format("0.0", value);
    }

    /**
     * At most one decimal and no trailing zero, for counts in units of 万: 1.2345 gives "1.2".
     */
    public static String formatNoWot(double value) {
        return format("0.#", value);
    }

    private static String format(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}

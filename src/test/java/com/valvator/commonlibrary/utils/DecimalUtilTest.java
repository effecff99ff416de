package com.valvator.commonlibrary.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecimalUtilTest {

    @Test
    public void pricesDropNeedlessZerosAndRoundHalfUp() {
        assertEquals("15", DecimalUtil.formatNoDot(100 - 85.0));
        assertEquals("12.5", DecimalUtil.formatNoDot(12.50));
        assertEquals("2.13", DecimalUtil.formatNoDot(2.125));
        assertEquals("12.5", DecimalUtil.formatNoDot("12.50"));
        assertEquals("电议", DecimalUtil.formatNoDot("电议"));
    }

    @Test
    public void amountsKeepTheirDecimals() {
        assertEquals("12.50", DecimalUtil.formatTowDot(12.5));
        assertEquals("70.00", DecimalUtil.formatTowDot(Double.parseDouble("100") - Double.parseDouble("30")));
        assertEquals("0.13", DecimalUtil.formatTowDot(0.125));
        assertEquals("4.0", DecimalUtil.formatOneDot(4));
        assertEquals("1.2", DecimalUtil.formatNoWot(12345 / 10000.0));
        assertEquals("3", DecimalUtil.formatNoWot(30000 / 10000.0));
    }
}

package com.valvator.commonlibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void mobileNumbersAreElevenDigitsFrom13To19() {
        assertTrue(CommonUtil.verifyMobile("13812345678"));
        assertTrue(CommonUtil.verifyMobile("19912345678"));
        assertFalse(CommonUtil.verifyMobile("12812345678"));
        assertFalse(CommonUtil.verifyMobile("1381234567"));
        assertFalse(CommonUtil.verifyMobile("138123456789"));
        assertFalse(CommonUtil.verifyMobile("1381234567a"));
        assertFalse(CommonUtil.verifyMobile(""));
        assertFalse(CommonUtil.verifyMobile(null));
    }
}

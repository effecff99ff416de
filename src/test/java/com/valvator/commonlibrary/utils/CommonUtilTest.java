package com.valvator.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valvator.commonlibrary.data.FileTypeData;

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

    @Test
    public void aStoredPictureWithNothingAfterItsHashIsKeptWhole() {
        // a video whose thumbnail part is empty, as "video#thumbnail" is stored
        String stored = "video/a.mp4#";
        FileTypeData data = new Gson().fromJson("{\"files\":\"video/a.mp4#\"}", FileTypeData.class);

        assertEquals(stored + "?x-oss-process=style/360-360c", FileUtil.getPicStr(data));
        assertEquals(stored + "?x-oss-process=style/360-360c", FileUtil.getPicStr(stored));
        assertEquals(stored + "?x-oss-process=style/singlePicture", FileUtil.getPicStrSingle(stored));
        assertEquals(stored, FileUtil.getNoPicStrSingle(stored));
        assertEquals(stored, FileUtil.getPicStrNoSuffix(data));
    }
}

package com.valvator.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesUtilTest {

    @Test
    public void passwordComesBackWithTheAppKey() {
        String sent = AesUtil.encrypt("pass-word 密码1");

        assertNotEquals("pass-word 密码1", sent);
        assertEquals("pass-word 密码1", AesUtil.decrypt(sent, AesUtil.PASSWORD_KEY));
    }

    @Test
    public void buyRequestFieldsOpenOnlyWithTheirSecret() {
        String buySecret = "0123456789abcdef";
        String stored = AesUtil.encrypt("红叶石楠 80cm", buySecret);

        assertEquals("红叶石楠 80cm", AesUtil.decrypt(stored, buySecret));
        // a wrong secret leaves the text as it came
        assertEquals(stored, AesUtil.decrypt(stored, "fedcba9876543210"));
    }
}

package com.valvator.commonlibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.valvator.commonlibrary.TransparentActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MmtUtilTest {

    private static String user(String vip, String supplyLimit, String buyLimit, String realName) {
        return "{\"vip\":\"" + vip + "\",\"isSupplyPlus\":\"0\",\"supplyToplimit\":\"" + supplyLimit
                + "\",\"buyToplimit\":\"" + buyLimit + "\",\"isRealName\":\"" + realName + "\"}";
    }

    @Test
    public void loggedInMeansAStoredUserIdOtherThanZero() {
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.setUserId("");
        assertFalse(MmtUtil.isLogin());
        prefs.setUserId("0");
        assertFalse(MmtUtil.isLogin());

        prefs.setUserId("1024");
        assertTrue(MmtUtil.isLogin());
        assertTrue(MmtUtil.isLogin(ContextUtils.getAppContext()));
    }

    @Test
    public void membersAndUsersUnderTheLimitMayPublish() {
        Activity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.setBanPhone("13812345678");

        prefs.setUserData(user("1", "1", "1", "1"));
        assertTrue(MmtUtil.toJudgePublish(activity, true, "test"));
        assertTrue(MmtUtil.toJudgePublish(activity, false, "test"));

        // Supply and buy limits are separate flags.
        prefs.setUserData(user("0", "0", "1", "1"));
        assertTrue(MmtUtil.toJudgePublish(activity, true, "test"));
        assertFalse(MmtUtil.toJudgePublish(activity, false, "test"));
    }

    @Test
    public void aUserAtTheLimitWithoutRealNameIsAskedToVerify() {
        Activity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.setBanPhone("13812345678");
        prefs.setUserData(user("0", "1", "0", "0"));

        assertFalse(MmtUtil.toJudgePublish(activity, true, "test"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonHintDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void withoutABoundPhoneNobodyPublishes() {
        Activity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.setBanPhone("");
        prefs.setUserData(user("1", "0", "0", "1"));

        assertFalse(MmtUtil.isBindPhone());
        assertFalse(MmtUtil.toJudgePublish(activity, true, "test"));
    }

    @Test
    public void onlyAWholeForbiddenWordIsRefused() {
        assertTrue(MmtUtil.checkForbiddenWords("罂粟"));
        assertFalse(MmtUtil.checkForbiddenWords("罂粟花苗"));
    }
}

package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.utils.MmtUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonReportActivityTest {

    @Test
    public void onlyAVerifiedUserReportsAndOnlyWithEvidence() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonReportActivity.show(caller, "12", "苗友", "红枫", "34", "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(caller).getNextStartedActivity());
        assertEquals("您还未实名，无法进行举报，请先完成实名认证", ShadowToast.getTextOfLatestToast());

        UserData user = MmtUtil.getUserData();
        user.setIsRealName("2");
        MmtUtil.setUserData(user);
        CommonReportActivity.show(caller, "12", "苗友", "红枫", "34", "1");
        CommonReportActivity report = Robolectric.buildActivity(CommonReportActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        report.findViewById(R.id.tv_queding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast());
    }
}

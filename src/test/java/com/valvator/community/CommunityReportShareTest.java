package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.lastToast;
import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.community.activity.CommunityVideoReportActivity;
import com.valvator.community.dialog.CommunityVideoShareDialog;
import com.valvator.community.model.CommunityDynamicItemData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The share sheet of a video and the report screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class CommunityReportShareTest {

    @After
    public void tearDown() {
        CommunityTestSupport.logout();
    }

    private static CommunityDynamicItemData video(String authorId) {
        CommunityDynamicItemData video = new CommunityDynamicItemData();
        video.setAutoId("v-9");
        video.setUserId(authorId);
        return video;
    }

    @Test
    public void reportingNeedsARealNameAndSomeoneElsesVideo() {
        CommunityTestSupport.login();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        CommunityVideoShareDialog own = new CommunityVideoShareDialog(caller, video("42"), 0);
        own.show();
        tap(own.findViewById(R.id.ll_jubao));
        assertEquals("不能操作自己的视频", lastToast());
        assertTrue(own.isShowing());

        CommunityVideoShareDialog other = new CommunityVideoShareDialog(caller, video("7"), 0);
        other.show();
        tap(other.findViewById(R.id.ll_jubao));
        assertEquals("您还未实名，无法进行举报，请先完成实名认证", lastToast());
        assertNull(CommunityTestSupport.nextStarted());

        PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"isRealName\":\"2\"}");
        CommunityVideoShareDialog again = new CommunityVideoShareDialog(caller, video("7"), 0);
        again.show();
        tap(again.findViewById(R.id.ll_jubao));
        Intent report = CommunityTestSupport.nextStarted();
        assertEquals(CommunityVideoReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("v-9", report.getStringExtra("shortVideoId"));
        assertFalse(again.isShowing());
        assertFalse(CommunityTestSupport.open(report, CommunityVideoReportActivity.class).isFinishing());
    }

    @Test
    public void notInterestedOnlyInTheFeedAndCancelCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityVideoShareDialog feed = new CommunityVideoShareDialog(caller, video("7"), 0);
        feed.show();
        assertEquals(View.VISIBLE, feed.findViewById(R.id.ll_xinqu).getVisibility());

        CommunityVideoShareDialog shop = new CommunityVideoShareDialog(caller, video("7"), 2);
        shop.show();
        assertEquals(View.GONE, shop.findViewById(R.id.ll_xinqu).getVisibility());
        tap(shop.findViewById(R.id.tv_share));
        assertFalse(shop.isShowing());
    }
}

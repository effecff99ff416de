package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.lastToast;
import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.community.activity.CommunityVideoReportActivity;
import com.valvator.community.dialog.CommunityVideoShareDialog;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.nurserystock.AppLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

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

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void savingAVideoFromTheTabDownloadsItsVideoUrlIntoDcim() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("aliyun/sTsKey", "{}");
        answers.put("shortVideoId/list", "{\"videoIdList\":[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\"]}");
        answers.put("shortVideo/playPercentage", "\"\"");
        answers.put("clip.mp4", "\"mp4\"");
        MockWebServer server = CommunityTestSupport.serve(answers);
        answers.put("shortVideo/list", "{\"communityDynamicList\":[{\"autoId\":\"s-1\",\"videoUrl\":\"" + server.url("/clip.mp4")
                + "\",\"mapPicMove\":[{\"files\":\"vod-s-1#c.png\"}]}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment tab = (Fragment) CommunityTestSupport.routes().get(RouterPath.COMMUNITY_FRAGMENT_MAIN)
                    .getDestination().getDeclaredConstructor().newInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            CommunityTestSupport.idle();
            RecyclerView stream = tab.getView().findViewById(R.id.list_player_recyclerview);
            AppLauncher.await(() -> stream.getChildCount() > 0);
            Thread.sleep(650);
            AppLauncher.touch(stream.getChildAt(0).findViewById(R.id.iv_fenxian));
            AppLauncher.touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_xiazai));
            AppLauncher.await(() -> "下载视频成功保存至DCIM/mmt下".equals(ShadowToast.getTextOfLatestToast()));

            // The body the server serves at clip.mp4 (its data in the envelope) is what is saved.
            File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/mmt/clip.mp4");
            assertEquals("{\"status\":200,\"message\":\"ok\",\"data\":\"mp4\"}", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }
}

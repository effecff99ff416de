package com.valvator.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.PlayVideoData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.nurserystock.AppLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** A shop's videos and the latest live shots, each opened through its /Community/ route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CommunityShopVideoTest {

    @After
    public void tearDown() {
        CommunityTestSupport.logout();
    }

    private static Activity openRoute(String path, Intent extras) throws Exception {
        Class<? extends Activity> screen = CommunityTestSupport.routes().get(path).getDestination().asSubclass(Activity.class);
        Activity activity = CommunityTestSupport.open(extras, screen);
        assertFalse(path, activity.isFinishing());
        return activity;
    }

    @Test
    public void onlyTheOwnerMayDeleteFromTheirShopVideos() throws Exception {
        CommunityTestSupport.login();
        Activity own = openRoute(RouterPath.COMMUNITY_ACTIVITY_VIDEOSHOP,
                new Intent().putExtra("targetUserId", "42").putExtra("svideoAutoId", "v-1"));
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_delete).getVisibility());

        Activity other = openRoute(RouterPath.COMMUNITY_ACTIVITY_VIDEOSHOP,
                new Intent().putExtra("targetUserId", "7").putExtra("svideoAutoId", "v-1"));
        assertEquals(View.GONE, other.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void swipingToTheNextVideoAfterPlayingRecordsHowMuchWasSeen() throws Exception {
        PreferencesManager.getInstance().setLivePlayTime("");
        Map<String, String> answers = new HashMap<>();
        answers.put("aliyun/sTsKey", "{}");
        answers.put("svideo/by/userid", "{\"communityDynamicList\":[{\"autoId\":\"p-1\",\"mapPicMove\":[{\"files\":\"vod-p-1#c.png\"}]},"
                + "{\"autoId\":\"p-2\",\"mapPicMove\":[{\"files\":\"vod-p-2#c.png\"}]}]}");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            Activity shop = openRoute(RouterPath.COMMUNITY_ACTIVITY_VIDEOSHOP,
                    new Intent().putExtra("targetUserId", "7").putExtra("svideoAutoId", "p-1"));
            RecyclerView videos = shop.findViewById(R.id.recycler);
            CommunityTestSupport.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AppLauncher.drag(videos, -videos.getHeight() / 2);
            PlayVideoData seen = MmtUtil.getPlayVideoListData().getPlayVideoDataList().get(0);
            assertEquals("p-1", seen.getVideoId());
            assertTrue(String.valueOf(seen.getPercent()), seen.getPercent() > 0);
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void liveShotsListInTwoColumns() throws Exception {
        Activity activity = openRoute(RouterPath.COMMUNITY_ACTIVITY_SUPPLYLIVE, new Intent().putExtra("topicId", "12"));
        RecyclerView list = activity.findViewById(R.id.rv_info);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }
}

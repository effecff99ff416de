package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.idle;
import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.community.activity.CommunityLiveCommentActivity;
import com.valvator.community.dialog.CommunityVideoShareDialog;
import com.valvator.community.fragment.CommunityAttentionFragment;
import com.valvator.mine.activity.MineTaskCenterActivity;
import com.valvator.nurserystock.AppLauncher;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The community tab as the main screen gets it: the Fragment behind /Community/CommunityMainFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CommunityTabTest {

    private FragmentActivity host;

    private Fragment show(Fragment fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
        CommunityTestSupport.logout();
    }

    /** The recommended stream as the server gives it: two videos, s-1 and s-2. */
    private static Map<String, String> twoVideos() {
        Map<String, String> answers = new HashMap<>();
        answers.put("aliyun/sTsKey", "{}");
        answers.put("shortVideoId/list", "{\"videoIdList\":[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\"]}");
        answers.put("shortVideo/list", "{\"communityDynamicList\":[{\"autoId\":\"s-1\",\"mapPicMove\":[{\"files\":\"vod-s-1#c.png\"}]},"
                + "{\"autoId\":\"s-2\",\"mapPicMove\":[{\"files\":\"vod-s-2#c.png\"}]}]}");
        answers.put("shortVideo/playPercentage", "\"\"");
        return answers;
    }

    @Test
    public void tabOpensOnTheVideoStreamAndSwitchesPages() throws Exception {
        Fragment tab = (Fragment) CommunityTestSupport.routes().get(RouterPath.COMMUNITY_FRAGMENT_MAIN)
                .getDestination().getDeclaredConstructor().newInstance();
        View root = show(tab).getView();
        ViewPager pager = root.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());

        tap(root.findViewById(R.id.tv_zx));
        assertEquals(0, pager.getCurrentItem());
        tap(root.findViewById(R.id.tv_gz));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void swipingTheStreamAfterAVideoHasPlayedReportsHowMuchWasSeen() throws Exception {
        PreferencesManager.getInstance().setLivePlayTime("");
        MockWebServer server = CommunityTestSupport.serve(twoVideos());
        try {
            Fragment tab = (Fragment) CommunityTestSupport.routes().get(RouterPath.COMMUNITY_FRAGMENT_MAIN)
                    .getDestination().getDeclaredConstructor().newInstance();
            RecyclerView stream = show(tab).getView().findViewById(R.id.list_player_recyclerview);
            // The first page's layout asks for the next one; the swipe's page load sends the played share only
            // once that page has come and more than six ids are cached again, so both are awaited.
            CommunityTestSupport.await(() -> stream.getAdapter() != null && stream.getAdapter().getItemCount() == 4
                    && MmtUtil.getVideoIdData().getVideoIdList() != null && MmtUtil.getVideoIdData().getVideoIdList().size() > 6);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AppLauncher.drag(stream, -stream.getHeight() / 2);
            String sent = "";
            for (RecordedRequest request; !sent.contains("s-1#") && (request = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
                if (request.getPath().endsWith("playPercentage")) {
                    sent = new String(Base64.decode(new JSONObject(request.getBody().readUtf8()).getString("object"), Base64.NO_WRAP), StandardCharsets.UTF_8);
                }
            }
            assertTrue(sent, sent.contains("s-1#"));
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void streamShowsItsVideosWhenTheServerListsOnlyAFewIds() throws Exception {
        Map<String, String> answers = twoVideos();
        answers.put("shortVideoId/list", "{\"videoIdList\":[\"1\",\"2\"]}");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            Fragment tab = (Fragment) CommunityTestSupport.routes().get(RouterPath.COMMUNITY_FRAGMENT_MAIN)
                    .getDestination().getDeclaredConstructor().newInstance();
            RecyclerView stream = show(tab).getView().findViewById(R.id.list_player_recyclerview);
            CommunityTestSupport.await(() -> stream.getAdapter() != null && stream.getAdapter().getItemCount() >= 2);
            assertTrue(stream.getAdapter().getItemCount() >= 2);
            // the short id list is asked for once more by the first page's load-more, not over and over
            int idLists = 0;
            for (RecordedRequest request; (request = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
                if (request.getPath().endsWith("shortVideoId/list")) {
                    idLists++;
                }
            }
            assertTrue("id list asked " + idLists + " times", idLists <= 3);
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void firstVideosCommentAndShareAreTouchedBesideTheFloatingEntry() throws Exception {
        CommunityTestSupport.login();
        Map<String, String> answers = twoVideos();
        answers.put("appctrl/suspensionCommunity", "{\"autoId\":\"1\",\"picture\":\"f.png\",\"targetType\":\"任务中心\"}");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            Fragment tab = (Fragment) CommunityTestSupport.routes().get(RouterPath.COMMUNITY_FRAGMENT_MAIN)
                    .getDestination().getDeclaredConstructor().newInstance();
            View root = show(tab).getView();
            RecyclerView stream = root.findViewById(R.id.list_player_recyclerview);
            CommunityTestSupport.await(() -> stream.getChildCount() > 0 && root.findViewById(R.id.ll_ysg).isShown());
            View first = stream.getChildAt(0);
            Thread.sleep(650);
            AppLauncher.touch(first.findViewById(R.id.iv_pinlun));
            assertEquals(CommunityLiveCommentActivity.class.getName(), CommunityTestSupport.nextStarted().getComponent().getClassName());
            Thread.sleep(650);
            AppLauncher.touch(first.findViewById(R.id.iv_fenxian));
            assertTrue(ShadowDialog.getLatestDialog() instanceof CommunityVideoShareDialog);
            ShadowDialog.getLatestDialog().dismiss();
            AppLauncher.touch(root.findViewById(R.id.iv_ysg));
            assertEquals(MineTaskCenterActivity.class.getName(), CommunityTestSupport.nextStarted().getComponent().getClassName());
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void followingPageAsksALoggedOutUserToLogIn() {
        CommunityTestSupport.logout();
        CommunityAttentionFragment following = (CommunityAttentionFragment) show(new CommunityAttentionFragment());
        View root = following.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_nologin).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_nodata).getVisibility());
        assertFalse(following.getHasCommunity());
    }
}

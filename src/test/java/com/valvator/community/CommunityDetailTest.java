package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.await;
import static com.valvator.community.CommunityTestSupport.lastToast;
import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** A post's detail as ARouterUtil.showCommunityDetailActivity opens it, against a local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailTest {

    private static final String POST = "{\"communityDynamicId\":\"55\",\"communityTypeId\":\"3\",\"userId\":\"7\","
            + "\"realName\":\"老李\",\"content\":\"新到一批香樟\",\"likeNum\":\"2\",\"likeStatus\":\"0\","
            + "\"attentionStatus\":\"1\",\"evaluateNum\":\"0\",\"status\":\"1\",\"evaluateList\":[]}";

    private final Map<String, String> answers = new HashMap<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        CommunityTestSupport.login();
        server = CommunityTestSupport.serve(answers);
    }

    @After
    public void tearDown() throws Exception {
        CommunityTestSupport.stopServer(server);
        CommunityTestSupport.logout();
    }

    private Activity open() throws Exception {
        Class<? extends Activity> screen = CommunityTestSupport.routes().get(RouterPath.COMMUNITY_ACTIVITY_DETAIL)
                .getDestination().asSubclass(Activity.class);
        return CommunityTestSupport.open(new Intent().putExtra("communityDynamicId", "55").putExtra("showComment", true), screen);
    }

    @Test
    public void postShowsAndABlankCommentIsRefused() throws Exception {
        answers.put(SuffixUtil.communityDetails, "{\"communityDynamic\":" + POST + "}");
        final Activity activity = open();
        await(() -> "老李".contentEquals(text(activity, R.id.tv_nick)));

        assertEquals("新到一批香樟", text(activity, R.id.tv_content));
        // someone else's post, not yet followed: follow offered, no delete
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_guanzhu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_guanzhu1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_delete_community).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());

        tap(activity.findViewById(R.id.tv_send));
        assertEquals("请输入评论内容", lastToast());
    }

    @Test
    public void likingTellsTheOpenerToReload() throws Exception {
        answers.put(SuffixUtil.communityDetails, "{\"communityDynamic\":" + POST + "}");
        answers.put(SuffixUtil.communityLike, "{}");
        final Activity activity = open();
        await(() -> "老李".contentEquals(text(activity, R.id.tv_nick)));

        tap(activity.findViewById(R.id.iv_good));
        await(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertEquals("点赞成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void removedPostShowsTheFailurePanel() throws Exception {
        answers.put(SuffixUtil.communityDetails, "{\"communityDynamic\":" + POST.replace("\"status\":\"1\"", "\"status\":\"2\"") + "}");
        final Activity activity = open();
        await(() -> activity.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_input).getVisibility());
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}

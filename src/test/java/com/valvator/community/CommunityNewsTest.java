package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.activity.CommunityExpoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/** The news ("苗木快报") list and an expo's page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityNewsTest {

    @Test
    public void newsListOpensThroughItsRoute() throws Exception {
        Class<? extends Activity> screen = CommunityTestSupport.routes().get(RouterPath.COMMUNITY_ACTIVITY_INFORMATION)
                .getDestination().asSubclass(Activity.class);
        Activity activity = CommunityTestSupport.open(new Intent(), screen);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_info).getVisibility());
    }

    @Test
    public void expoPageShowsWhatTheServerGivesAndHidesEmptyRows() throws Exception {
        MockWebServer server = CommunityTestSupport.serve(Collections.singletonMap(SuffixUtil.expoDetails,
                "{\"expoName\":\"苗木博览会\",\"publishTime\":\"2026-05-01 00:00:00\",\"dateRange\":\"5月1日-3日\",\"city\":\"\"}"));
        try {
            final Activity activity = CommunityTestSupport.open(new Intent().putExtra("autoId", "8"), CommunityExpoDetailActivity.class);
            await(() -> "苗木博览会".contentEquals(text(activity, R.id.tv_tit)));

            assertEquals("苗木博览会", text(activity, R.id.tv_tit));
            // a midnight time shows as the date alone
            assertEquals("2026-05-01 ", text(activity, R.id.tv_time));
            assertEquals("5月1日-3日", text(activity, R.id.tv_daterange));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_daterange).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.rl_city).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.rl_sponsor).getVisibility());
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}

package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.dialog.CommonPublishShareDialog;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.activity.CommunityExpoDetailActivity;
import com.valvator.community.activity.CommunityInformationDetailActivity;
import com.valvator.nurserystock.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/** The news ("苗木快报") list, a news item's page and an expo's page. */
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

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void newsDetailTopBarSharesAndGoesBack() throws Exception {
        CommunityTestSupport.login();
        try {
            CommunityInformationDetailActivity.Companion.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "1", "行业资讯");
            Activity news = AppLauncher.start(CommunityTestSupport.nextStarted());
            Thread.sleep(650);
            AppLauncher.touch(news.findViewById(R.id.iv_share));
            assertTrue(ShadowDialog.getLatestDialog() instanceof CommonPublishShareDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            Thread.sleep(650);
            AppLauncher.touch(news.findViewById(R.id.iv_back));
            assertTrue(news.isFinishing());
        } finally {
            CommunityTestSupport.logout();
        }
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}

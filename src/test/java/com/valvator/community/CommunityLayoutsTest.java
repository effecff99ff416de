package com.valvator.community;

import static com.valvator.nurserystock.AppLauncher.touch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.activity.CommunitySearchActivity;
import com.valvator.community.activity.CommunityVideoReportActivity;
import com.valvator.nurserystock.AppLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/** Community screens laid out so that a finger on what the user sees reaches the code behind it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityLayoutsTest {

    @After
    public void tearDown() {
        CommunityTestSupport.logout();
    }

    @Test
    public void tabPageLabelsAndSearchIconTakeATouch() throws Exception {
        CommunityTestSupport.login();
        Fragment tab = (Fragment) CommunityTestSupport.routes().get(RouterPath.COMMUNITY_FRAGMENT_MAIN)
                .getDestination().getDeclaredConstructor().newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        CommunityTestSupport.idle();
        View root = tab.getView();
        ViewPager pager = root.findViewById(R.id.viewPager);

        touch(root.findViewById(R.id.tv_gz));
        assertEquals(1, pager.getCurrentItem());
        touch(root.findViewById(R.id.tv_zx));
        assertEquals(0, pager.getCurrentItem());
        touch(root.findViewById(R.id.tv_tj));
        assertEquals(2, pager.getCurrentItem());

        touch(root.findViewById(R.id.iv_search));
        assertEquals(CommunitySearchActivity.class.getName(), CommunityTestSupport.nextStarted().getComponent().getClassName());
        host.finish();
    }

    @Test
    public void reportListChecksTheFirstReasonAndTheOneTouched() throws Exception {
        MockWebServer server = CommunityTestSupport.serve(Collections.singletonMap(SuffixUtil.reportList,
                "{\"reportOptionList\":[{\"id\":\"1\",\"reportOptionContent\":\"色情低俗\"},{\"id\":\"2\",\"reportOptionContent\":\"虚假广告\"}]}"));
        try {
            PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"isRealName\":\"2\"}");
            CommunityVideoReportActivity.show(Robolectric.buildActivity(Activity.class).setup().get(), "v-9");
            Intent report = CommunityTestSupport.nextStarted();
            Activity screen = CommunityTestSupport.open(report, CommunityVideoReportActivity.class);
            ListView reasons = screen.findViewById(R.id.listview);
            AppLauncher.await(() -> reasons.getChildCount() == 2);
            assertEquals(0, reasons.getCheckedItemPosition());

            Thread.sleep(650);
            touch(reasons.getChildAt(1));
            assertEquals(1, reasons.getCheckedItemPosition());
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }
}

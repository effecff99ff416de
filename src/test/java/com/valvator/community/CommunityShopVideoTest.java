package com.valvator.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.utils.RouterPath;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop's videos and the latest live shots, each opened through its /Community/ route. */
@RunWith(RobolectricTestRunner.class)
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
    public void liveShotsListInTwoColumns() throws Exception {
        Activity activity = openRoute(RouterPath.COMMUNITY_ACTIVITY_SUPPLYLIVE, new Intent().putExtra("topicId", "12"));
        RecyclerView list = activity.findViewById(R.id.rv_info);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }
}

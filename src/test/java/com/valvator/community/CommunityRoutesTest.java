package com.valvator.community;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.community.activity.CommunityDetailActivity;
import com.valvator.community.activity.CommunityInformationActivity;
import com.valvator.community.activity.CommunitySupplyLiveShootActivity;
import com.valvator.community.activity.CommunityTopicLiveListActivity;
import com.valvator.community.activity.CommunityVideoListActivity;
import com.valvator.community.activity.CommunityVideoShopActivity;
import com.valvator.community.fragment.CommunityMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** Every /Community/ path that the tree builds reaches its class through the generated route group. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRoutesTest {

    @Test
    public void everyCommunityPathReachesItsClass() throws Exception {
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        expected.put(RouterPath.COMMUNITY_FRAGMENT_MAIN, CommunityMainFragment.class);
        expected.put(RouterPath.COMMUNITY_ACTIVITY_DETAIL, CommunityDetailActivity.class);
        expected.put(RouterPath.COMMUNITY_ACTIVITY_INFORMATION, CommunityInformationActivity.class);
        expected.put(RouterPath.COMMUNITY_ACTIVITY_VIDEOLIST, CommunityVideoListActivity.class);
        expected.put(RouterPath.COMMUNITY_ACTIVITY_VIDEOSHOP, CommunityVideoShopActivity.class);
        expected.put(RouterPath.COMMUNITY_ACTIVITY_SUPPLYLIVE, CommunitySupplyLiveShootActivity.class);
        expected.put(RouterPath.COMMUNITY_ACTIVITY_TOPICLIVE, CommunityTopicLiveListActivity.class);

        Map<String, RouteMeta> routes = CommunityTestSupport.routes();
        for (Map.Entry<String, Class<?>> entry : expected.entrySet()) {
            RouteMeta meta = routes.get(entry.getKey());
            assertEquals(entry.getKey(), entry.getValue(), meta == null ? null : meta.getDestination());
        }
    }
}

package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvator.community.activity.CommunityAttentionMeActivity;
import com.valvator.community.activity.CommunityLiveGuideActivity;
import com.valvator.community.model.CommunityDynamicItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who follows me, and the swipe guide laid over the video feed. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFollowersGuideTest {

    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void followersOpenAndShowTheTipsWithoutTheServer() {
        CommunityAttentionMeActivity.show(caller());
        Activity activity = CommunityTestSupport.open(CommunityTestSupport.nextStarted(), CommunityAttentionMeActivity.class);
        assertFalse(activity.isFinishing());
        // without the server the list gives way to the tips panel
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ell_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void generalGuideStaysUntilTapped() {
        CommunityLiveGuideActivity.show(caller());
        CommunityLiveGuideActivity guide = CommunityTestSupport.open(CommunityTestSupport.nextStarted(), CommunityLiveGuideActivity.class);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_we).getVisibility());

        guide.onBackPressed();
        assertFalse(guide.isFinishing());
        tap(guide.findViewById(R.id.root_view));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void itemGuideShowsTheVideosTopicAndText() {
        CommunityDynamicItemData video = new CommunityDynamicItemData();
        video.setTitle("春季");
        video.setContent("新苗\n上市");
        video.setUserProductId("5");
        CommunityLiveGuideActivity.show(caller(), video);
        CommunityLiveGuideActivity guide = CommunityTestSupport.open(CommunityTestSupport.nextStarted(), CommunityLiveGuideActivity.class);

        assertEquals(View.GONE, guide.findViewById(R.id.ll_we).getVisibility());
        assertEquals("#春季# 新苗上市", ((TextView) guide.findViewById(R.id.tv_info)).getText().toString());
        // a video with a product keeps the card's place free
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.vw_su).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.tv_address).getVisibility());
    }
}

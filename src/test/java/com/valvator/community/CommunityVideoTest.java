package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.community.activity.CommunityJoinTopicActivity;
import com.valvator.community.activity.CommunityTopicLiveListActivity;
import com.valvator.community.adapter.CommunityLittleVideoListAdapter;
import com.valvator.community.model.CommunityDynamicItemData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** A product's short videos, opened through /Community/CommunityVideoListActivity, and how one video's card reads. */
@RunWith(RobolectricTestRunner.class)
public class CommunityVideoTest {

    @After
    public void tearDown() {
        CommunityTestSupport.logout();
    }

    @Test
    public void productVideosOpenAndClose() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("userProductId", "501");
        extras.putString("videoId", "v-9");
        Class<? extends Activity> screen = CommunityTestSupport.routes().get(RouterPath.COMMUNITY_ACTIVITY_VIDEOLIST)
                .getDestination().asSubclass(Activity.class);
        Activity activity = CommunityTestSupport.open(new Intent().putExtras(extras), screen);
        assertFalse(activity.isFinishing());

        tap(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topicPageOpensOnlyForARealTopic() {
        CommunityTestSupport.login();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityJoinTopicActivity.Companion.show(caller, "0");
        assertNull(CommunityTestSupport.nextStarted());

        CommunityJoinTopicActivity.Companion.show(caller, "12");
        Intent topic = CommunityTestSupport.nextStarted();
        assertEquals("12", topic.getStringExtra("topicId"));
        assertFalse(CommunityTestSupport.open(topic, CommunityJoinTopicActivity.class).isFinishing());
    }

    @Test
    public void topicVideosPlayFromTheChosenOne() {
        CommunityDynamicItemData video = new CommunityDynamicItemData();
        video.setAutoId("v-9");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityTopicLiveListActivity.show(caller, new ArrayList<>(Collections.singletonList(video)), 0, 1, 1);
        Activity activity = CommunityTestSupport.open(CommunityTestSupport.nextStarted(), CommunityTopicLiveListActivity.class);
        assertFalse(activity.isFinishing());
        tap(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoCardShowsCountsPriceAndTopic() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityDynamicItemData video = new CommunityDynamicItemData();
        video.setAutoId("v-9");
        video.setLikeNum("0");
        video.setEvaluateNum("12");
        video.setUserProductId("5");
        video.setProductPrice("0.00");
        video.setProductPicture("p.jpg");
        video.setProductBrowseNum("12000");
        video.setTitle("香樟");
        video.setContent("好苗\n便宜");
        CommunityLittleVideoListAdapter adapter = new CommunityLittleVideoListAdapter(activity);
        adapter.refreshData(Collections.singletonList(video));

        CommunityLittleVideoListAdapter.MyHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        View card = holder.itemView;

        assertEquals("点赞", text(card, R.id.tv_dianzan));
        assertEquals("12", text(card, R.id.tv_pinlun));
        assertEquals("电议", text(card, R.id.tv_pro_dian));
        assertEquals(View.GONE, card.findViewById(R.id.tv_pro_qian).getVisibility());
        assertEquals("9999+人查看", text(card, R.id.tv_liulan));
        assertEquals("#香樟# ", text(card, R.id.tv_topic));
        // no attention status reads as "not followed": the follow button shows
        assertEquals("1", video.getAttentionStatus());
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_guanzhu).getVisibility());
        assertEquals("v-9", holder.getPlayVideoId());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

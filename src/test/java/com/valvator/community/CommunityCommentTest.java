package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.await;
import static com.valvator.community.CommunityTestSupport.lastToast;
import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvator.community.activity.CommunityLiveCommentActivity;
import com.valvator.community.model.CommunityDynamicItemData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A video's comments, opened from the video card with show(), without the server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCommentTest {

    @After
    public void tearDown() {
        CommunityTestSupport.logout();
    }

    private static CommunityLiveCommentActivity openFor(CommunityDynamicItemData video) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityLiveCommentActivity.show(caller, video, true);
        Intent started = CommunityTestSupport.nextStarted();
        return CommunityTestSupport.open(started, CommunityLiveCommentActivity.class);
    }

    @Test
    public void commentsShowTheVideosCountAndRefuseABlankComment() throws Exception {
        CommunityTestSupport.login();
        CommunityDynamicItemData video = new CommunityDynamicItemData();
        video.setAutoId("v-9");
        video.setUserId("7");
        video.setCommunityTypeId("3");
        video.setEvaluateNum("3");
        CommunityLiveCommentActivity activity = openFor(video);
        // the screen asks for its comments on create; with nothing answering, its failure is
        // handled before the tap, so its toast can't come after the tap's
        await(() -> ShadowToast.showedToast("响应连接超时，请稍后再试"));
        assertEquals("3条评论", ((TextView) activity.findViewById(R.id.tv_comment_num)).getText().toString());

        tap(activity.findViewById(R.id.tv_comment));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("   ");
        tap(input.findViewById(R.id.iv_comment_fasong));
        assertEquals("评论不能为空", lastToast());
        assertTrue(input.isShowing());
    }

    @Test
    public void commentsOfAVideoWithoutACountClose() throws Exception {
        CommunityDynamicItemData video = new CommunityDynamicItemData();
        video.setAutoId("v-9");
        video.setUserId("7");
        video.setCommunityTypeId("3");
        CommunityLiveCommentActivity activity = openFor(video);
        await(() -> ShadowToast.showedToast("响应连接超时，请稍后再试"));

        tap(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingVideoClosesWithAMessage() {
        CommunityLiveCommentActivity activity = openFor(null);
        assertEquals("数据错误，请稍后重试", lastToast());
        assertTrue(activity.isFinishing());
    }
}

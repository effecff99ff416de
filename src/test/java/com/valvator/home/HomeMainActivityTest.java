package com.valvator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.dialog.CommonAgreementDisagreeDialog;
import com.valvator.commonlibrary.dialog.CommonAgreementProposedDialog;
import com.valvator.commonlibrary.dialog.CommonPublishMainDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.community.CommunityTestSupport;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.home.fragment.HomeMainFragment;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.publish.activity.PublishBuySuccessfulActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** The start: launcher → splash → main screen, its publish button, the privacy agreement, the chat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    @Before
    public void firstStart() {
        // kept by PreferencesManager from test to test
        PreferencesManager.getInstance().setAgreementAgree(false);
    }

    private static HomeMainActivity startMain() throws Exception {
        return (HomeMainActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class));
    }

    /** The simple name of the one tab fragment shown in the container. */
    static String shownTab(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        String shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.container && !fragment.isHidden()) {
                assertEquals("one tab shown at a time", null, shown);
                shown = fragment.getClass().getSimpleName();
            }
        }
        return shown;
    }

    @Test
    public void launcherReachesMainScreenOnHomeTab() throws Exception {
        Activity screen = AppLauncher.launch(Duration.ofSeconds(6));
        assertTrue(String.valueOf(screen), screen instanceof HomeMainActivity);
        assertEquals(HomeMainFragment.class.getSimpleName(), shownTab((HomeMainActivity) screen));
        assertTrue(AppLauncher.visibleTexts(screen).containsAll(java.util.Arrays.asList("首页", "苗博", "发布", "交流", "我的")));
    }

    @Test
    public void publishButtonOpensPublishChooser() throws Exception {
        HomeMainActivity main = startMain();
        main.findViewById(R.id.ll_fabu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonPublishMainDialog);
    }

    @Test
    public void agreementAskedUntilAccepted() throws Exception {
        startMain();
        Dialog proposed = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(proposed), proposed instanceof CommonAgreementProposedDialog);
        proposed.findViewById(R.id.tv_comfit).performClick();
        assertTrue(PreferencesManager.getInstance().getAgreementAgree());

        ShadowDialog.reset();
        startMain();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonAgreementProposedDialog);
    }

    @Test
    public void decliningTheAgreementTwiceLeaves() throws Exception {
        HomeMainActivity main = startMain();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog disagree = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(disagree), disagree instanceof CommonAgreementDisagreeDialog);
        disagree.findViewById(R.id.tv_cancel).performClick();
        assertTrue(main.isFinishing());
        assertFalse(PreferencesManager.getInstance().getAgreementAgree());
    }

    /**
     * Started with a stored sign-in, the main screen signs the chat service in: a posted buy
     * request's 快捷问价 → 邀请报价 reaches the seller without the 交流 tab ever opened. The result's
     * head shows no 分享 of its own: the screen shares from its top bar.
     */
    @Test
    public void buyInvitationReachesTheSellerWithoutOpeningChat() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("corebiz/buyInfoDetails", "{\"productNames\":\"紫薇\",\"scientificName\":\"紫薇\",\"num\":\"10\",\"unitName\":\"株\"}");
        answers.put("corebiz/invitationQuote", "[{\"userId\":\"inv-seller\"}]");
        MockWebServer server = CommunityTestSupport.serve(answers);
        V2TIMManager.getInstance().logout(null);
        PreferencesManager.getInstance().setUserId("inv-buyer");
        PreferencesManager.getInstance().setSign("sig");
        PreferencesManager.getInstance().setBanPhone("13800000000");
        try {
            PublishBuySuccessfulActivity.show(startMain(), "7", false);
            Activity result = AppLauncher.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertFalse(result.findViewById(R.id.tv_share).isShown());
            Thread.sleep(650);
            AppLauncher.touch(result.findViewById(R.id.tv_buy_fast));
            RecyclerView sellers = result.findViewById(R.id.recyclerView);
            AppLauncher.await(() -> sellers.getAdapter().getItemCount() == 1);
            AppLauncher.touch(result.findViewById(R.id.tv_go_buy));
            AppLauncher.await(result::isFinishing);

            List<String> received = new ArrayList<>();
            V2TIMManager.getInstance().login("inv-seller", "sig", null);
            V2TIMManager.getMessageManager().getC2CHistoryMessageList("inv-buyer", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> messages) {
                    for (V2TIMMessage message : messages) {
                        received.add(message.getTextElem() == null ? null : message.getTextElem().getText());
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(received), received.contains("老板，我正在采购紫薇，你这现在是什么价格？"));
        } finally {
            V2TIMManager.getInstance().logout(null);
            PreferencesManager.getInstance().clearUserData();
            CommunityTestSupport.stopServer(server);
        }
    }
}

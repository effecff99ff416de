package com.valvator.mine;

import static com.valvator.mine.MineScreens.app;
import static com.valvator.mine.MineScreens.assertToast;
import static com.valvator.mine.MineScreens.nextStarted;
import static com.valvator.mine.MineScreens.opened;
import static com.valvator.mine.MineScreens.startNext;
import static com.valvator.mine.MineScreens.tap;
import static com.valvator.mine.MineScreens.text;
import static com.valvator.mine.MineScreens.touch;
import static com.valvator.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.activity.MineAboutWeActivity;
import com.valvator.mine.activity.MineAccountSwitchActivity;
import com.valvator.mine.activity.MineGeneralSettingActivity;
import com.valvator.mine.activity.MineInvitationCodeActivity;
import com.valvator.mine.activity.MineMainActivity;
import com.valvator.mine.activity.MineMainGuideActivity;
import com.valvator.mine.activity.MinePhoneLoginActivity;
import com.valvator.mine.activity.MineSettingActivity;
import com.valvator.mine.activity.MineSettingManagementActivity;
import com.valvator.mine.activity.MineSettingNoticeActivity;
import com.valvator.mine.activity.MineSettingResidentActivity;
import com.valvator.mine.activity.MineSettingWxActivity;
import com.valvator.mine.activity.MineUpdateAppActivity;
import com.valvator.mine.activity.MineWelcomeToCategoryActivity;
import com.valvator.mine.activity.MineWelcomeToMmtActivity;
import com.valvator.mine.view.MineMainSellerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The mine jobs of the Mine tab, first run, settings, notices and app update. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsJobsTest {

    /** PreferencesManager keeps one instance for the whole run: every test starts logged out. */
    @Before
    public void loggedOut() {
        PreferencesManager.getInstance().clearUserData();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void mineTabGuidesOnFirstOpenOffersLoginAndChecksForUpdates() {
        PreferencesManager.getInstance().setEdition(0);
        PreferencesManager.getInstance().setEditionStyle(0);
        Fragment tab = (Fragment) ARouter.getInstance().build("/Mine/MineMainFragment").navigation();
        AppCompatActivity host = (AppCompatActivity) MineScreens.start(new Intent(app(), MineMainActivity.class)).get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        assertEquals("点击登录", ((TextView) root.findViewById(R.id.tv_txtName)).getText().toString());
        assertEquals("去买货", ((TextView) root.findViewById(R.id.tv_qie)).getText().toString());
        assertTrue(((LinearLayout) root.findViewById(R.id.ll_info)).getChildAt(2) instanceof MineMainSellerView);

        // the seller's guide, once: its next step, then its close
        Intent guideIntent = opened(MineMainGuideActivity.class);
        assertEquals(1, guideIntent.getIntExtra("type", -1));
        assertEquals(2, PreferencesManager.getInstance().getEditionStyle());
        Activity guide = MineScreens.start(guideIntent).get();
        touch(guide.findViewById(R.id.iv_next));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.iv_comfit).getVisibility());
        touch(guide.findViewById(R.id.iv_comfit));
        assertTrue(guide.isFinishing());

        tap(root.findViewById(R.id.tv_qie));
        opened(MinePhoneLoginActivity.class);

        tap(root.findViewById(R.id.ll_gx));
        Activity update = startNext(MineUpdateAppActivity.class).get();
        assertTrue(text(update, R.id.tv_version_code).endsWith(" V" + SystemUtil.getVersionName(update)));
        // without an answer from the server there is nothing newer
        tap(update, R.id.tv_update);
        assertToast("已是最新版本");
    }

    @Test
    public void firstRunCategoryChoiceNeedsOneCategory() {
        MineScreens.route("/Mine/MineWelcomeToMmtActivity");
        Activity welcome = startNext(MineWelcomeToMmtActivity.class).get();
        tap(welcome, R.id.tv_tg);
        assertTrue(welcome.isFinishing());

        MineWelcomeToCategoryActivity.Companion.show(app(), "[{\"productId\":\"3\",\"productname\":\"紫薇\"},"
                + "{\"productId\":\"7\",\"productname\":\"银杏\"},{\"productId\":\"9\",\"productname\":\"\"}]");
        Activity category = startNext(MineWelcomeToCategoryActivity.class).get();
        ViewGroup tags = category.findViewById(R.id.flow_layout);
        // a category without a name is left out
        assertEquals(2, tags.getChildCount());
        tap(category, R.id.tv_mh);
        assertToast("请选择主营品类");

        TextView first = (TextView) ((ViewGroup) tags.getChildAt(0)).getChildAt(0);
        assertEquals("紫薇", first.getText().toString());
        tap(first);
        assertEquals(1f, category.findViewById(R.id.tv_mh).getAlpha(), 0.001f);
        tap(first);
        assertEquals(0.6f, category.findViewById(R.id.tv_mh).getAlpha(), 0.001f);
    }

    @Test
    public void settingsOpenAboutAndAccountSwitchAndAskLoginForNotices() {
        MineScreens.route("/Mine/MineSettingActivity");
        Activity settings = startNext(MineSettingActivity.class).get();
        tap(settings, R.id.tv_mine);
        opened(MineAboutWeActivity.class);
        tap(settings, R.id.btn_switch);
        opened(MineAccountSwitchActivity.class);
        tap(settings, R.id.rl_notice);
        opened(MinePhoneLoginActivity.class);

        MineInvitationCodeActivity.show(app());
        Activity invitation = startNext(MineInvitationCodeActivity.class).get();
        tap(invitation, R.id.tv_confirm);
        assertToast("请输入邀请码");
        type(invitation, R.id.et_input, " ab1 ");
        tap(invitation, R.id.tv_confirm);
        assertToast("请输入正确的邀请码");
        assertNull(nextStarted());
    }

    @Test
    public void leavingAboutAfterCancellingTheEnvironmentSwitchKeepsTheAppRunning() {
        MineAboutWeActivity.show(app());
        ActivityController<? extends Activity> about = startNext(MineAboutWeActivity.class);
        // three quick taps on the logo offer the switch; the user cancels it and taps once more
        tap(about.get(), R.id.iv_gaoxin);
        tap(about.get(), R.id.iv_gaoxin);
        tap(about.get(), R.id.iv_gaoxin);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer != null && offer.isShowing());
        tap(offer.findViewById(R.id.tv_cancel));
        tap(about.get(), R.id.iv_gaoxin);
        about.pause().stop().destroy();
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void generalSettingsOpenBeforeTheMineTabHasLoadedItsData() {
        PreferencesManager.getInstance().setMineNecessaryData("");
        MineScreens.route("/Mine/MineSettingActivity");
        Activity settings = startNext(MineSettingActivity.class).get();
        tap(settings, R.id.rl_general);
        Activity general = startNext(MineGeneralSettingActivity.class).get();
        assertEquals(View.GONE, general.findViewById(R.id.ll_invitation).getVisibility());
    }

    @Test
    public void noticeSettingsLeadToResidentAndWechatPagesWhichClearTheirDots() {
        PreferencesManager.getInstance().setUserId("1001");
        PreferencesManager.getInstance().setOpenNoticeResident(false);
        PreferencesManager.getInstance().setWechatHintNotice(false);
        MineScreens.route("/Mine/MineSettingNoticeActivity");
        ActivityController<? extends Activity> controller = startNext(MineSettingNoticeActivity.class);
        Activity notice = controller.get();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.iv_red_cz).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.iv_red_weixin).getVisibility());

        tap(notice, R.id.rl_auto);
        assertEquals(0, opened(MineSettingManagementActivity.class).getIntExtra("status", -1));

        tap(notice, R.id.rl_notice_resident);
        Activity resident = startNext(MineSettingResidentActivity.class).get();
        tap(resident, R.id.rl_notice);
        assertTrue(PreferencesManager.getInstance().getOpenNoticeResident());
        tap(notice, R.id.ll_weixin);
        startNext(MineSettingWxActivity.class);
        controller.pause().resume();
        assertEquals(View.GONE, notice.findViewById(R.id.iv_red_cz).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.iv_red_weixin).getVisibility());

        // the sound switch is kept on this device only
        boolean sound = PreferencesManager.getInstance().getOpenNoticeSound();
        tap(notice, R.id.rl_notice_sound);
        assertEquals(!sound, PreferencesManager.getInstance().getOpenNoticeSound());
    }
}

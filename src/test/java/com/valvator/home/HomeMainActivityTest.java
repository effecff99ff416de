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

import com.valvator.commonlibrary.dialog.CommonAgreementDisagreeDialog;
import com.valvator.commonlibrary.dialog.CommonAgreementProposedDialog;
import com.valvator.commonlibrary.dialog.CommonPublishMainDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.home.fragment.HomeMainFragment;
import com.valvator.nurserystock.AppLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: launcher → splash → main screen, its publish button, the privacy agreement. */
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
}

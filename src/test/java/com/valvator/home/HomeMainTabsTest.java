package com.valvator.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.nurserystock.AppLauncher;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's four tabs: the community, chat and mine tabs come from their modules' routes,
 * so this runs once those modules build.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainTabsTest {

    private static String shownTab(FragmentActivity activity) {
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
    public void tabsSwitchOnButtonsAndOnTabEvents() throws Exception {
        HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class));
        main.findViewById(R.id.cb_my).performClick();
        assertEquals("MineMainFragment", shownTab(main));
        main.findViewById(R.id.cb_commu).performClick();
        assertEquals("CommunityMainFragment", shownTab(main));

        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.TO_HOME_LYL));
        assertEquals("ChatMainFragment", shownTab(main));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.GOTO_HOME));
        assertEquals("HomeMainFragment", shownTab(main));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE));
        assertEquals("CommunityMainFragment", shownTab(main));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.TO_HOME_MY));
        assertEquals("MineMainFragment", shownTab(main));
        // a fragment is made once and then only shown again
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }
}

package com.valvator.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

    @Test
    public void tabsSwitchOnButtonsAndOnTabEvents() throws Exception {
        HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class));
        main.findViewById(R.id.cb_my).performClick();
        assertEquals("MineMainFragment", HomeMainActivityTest.shownTab(main));
        main.findViewById(R.id.cb_commu).performClick();
        assertEquals("CommunityMainFragment", HomeMainActivityTest.shownTab(main));

        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.TO_HOME_LYL));
        assertEquals("ChatMainFragment", HomeMainActivityTest.shownTab(main));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.GOTO_HOME));
        assertEquals("HomeMainFragment", HomeMainActivityTest.shownTab(main));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE));
        assertEquals("CommunityMainFragment", HomeMainActivityTest.shownTab(main));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.TO_HOME_MY));
        assertEquals("MineMainFragment", HomeMainActivityTest.shownTab(main));
        // a fragment is made once and then only shown again
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }
}

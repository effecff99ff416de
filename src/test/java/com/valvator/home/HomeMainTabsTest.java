package com.valvator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.community.activity.CommunityLiveGuideActivity;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.nurserystock.AppLauncher;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's four tabs: the community, chat and mine tabs come from their modules' routes,
 * so this runs once those modules build.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainTabsTest {

    @Test
    public void tabsSwitchOnButtonsAndOnTabEvents() throws Exception {
        // the community tab's video guide has not been seen yet
        PreferencesManager.getInstance().setLiveGuideData(0);
        HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class));
        main.findViewById(R.id.cb_my).performClick();
        assertEquals("MineMainFragment", HomeMainActivityTest.shownTab(main));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the mine tab opened for itself
        }
        main.findViewById(R.id.cb_commu).performClick();
        assertEquals("CommunityMainFragment", HomeMainActivityTest.shownTab(main));
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the first visit shows no guide", guide);
        assertEquals(CommunityLiveGuideActivity.class.getName(), guide.getComponent().getClassName());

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

    @Test
    public void recreatedScreenShowsOneTabAtATime() throws Exception {
        ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class)).setup();
        controller.get().findViewById(R.id.cb_my).performClick();
        assertEquals("MineMainFragment", HomeMainActivityTest.shownTab(controller.get()));

        // turned, the screen comes back with the tabs it had, on the home tab
        HomeMainActivity main = controller.recreate().get();
        assertEquals("HomeMainFragment", HomeMainActivityTest.shownTab(main));
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }
}

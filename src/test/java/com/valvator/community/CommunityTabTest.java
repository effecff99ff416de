package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.idle;
import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.community.fragment.CommunityAttentionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community tab as the main screen gets it: the Fragment behind /Community/CommunityMainFragment. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    private FragmentActivity host;

    private Fragment show(Fragment fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
        CommunityTestSupport.logout();
    }

    @Test
    public void tabOpensOnTheVideoStreamAndSwitchesPages() throws Exception {
        Fragment tab = (Fragment) CommunityTestSupport.routes().get(RouterPath.COMMUNITY_FRAGMENT_MAIN)
                .getDestination().getDeclaredConstructor().newInstance();
        View root = show(tab).getView();
        ViewPager pager = root.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());

        tap(root.findViewById(R.id.tv_zx));
        assertEquals(0, pager.getCurrentItem());
        tap(root.findViewById(R.id.tv_gz));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void followingPageAsksALoggedOutUserToLogIn() {
        CommunityTestSupport.logout();
        CommunityAttentionFragment following = (CommunityAttentionFragment) show(new CommunityAttentionFragment());
        View root = following.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_nologin).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_nodata).getVisibility());
        assertFalse(following.getHasCommunity());
    }
}

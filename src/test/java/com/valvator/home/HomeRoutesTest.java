package com.valvator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every /Home/ path that the tree builds opens its screen once the app has started. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutesTest {
    private static final String[] PATHS = {"HomeMainActivity", "HomeBuyHallActivity", "HomeSupplyHallActivity",
            "HomeCloudSupplyHallActivity", "HomeSupplyVarietiesActivity", "HomeFootPrintActivity", "HomeMapFindActivity",
            "HomeMapLocationActivity", "HomeShopMapLocationActivity", "HomeMemberElegantActivity",
            "HomeServiceStationActivity", "HomeServiceIntroduceActivity"};

    @Test
    public void homePathsOpenTheirScreens() {
        for (String name : PATHS) {
            ARouter.getInstance().build("/Home/" + name).withString("from", "route").navigation(RuntimeEnvironment.getApplication());
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("/Home/" + name + " opened nothing", started);
            assertEquals("com.valvator.home.activity." + name, started.getComponent().getClassName());
            assertEquals("route", started.getStringExtra("from"));
        }
    }
}

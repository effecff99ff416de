package com.valvator.mmtconfigure.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.Button;

import com.valvator.mmtconfigure.db.GreenDaoFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MmtConfigureTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MmtConfigure.init(app, 60);
        // drop what other tests of this JVM recorded before this start
        GreenDaoFactory.getInstance().query();
        MmtConfigure.init(app, 60);
    }

    @Test
    public void recordsAppStartPageAndClickEventsUntilSent() throws Exception {
        MmtConfigure.onPageStart(app, "SupplyHall", "Supply hall");
        MmtConfigure.onAppClick(new Button(app), "Call seller");

        JSONArray events = new JSONArray(GreenDaoFactory.getInstance().query());

        assertEquals(3, events.length());
        assertEquals("AppStart", events.getJSONObject(0).getString("event"));
        JSONObject page = events.getJSONObject(1);
        assertEquals("AppViewScreen", page.getString("event"));
        assertEquals("SupplyHall", page.getJSONObject("properties").getString("pn"));
        JSONObject click = events.getJSONObject(2);
        assertEquals("AppClick", click.getString("event"));
        assertEquals("Call seller", click.getJSONObject("properties").getString("con"));
        assertEquals("Button", click.getJSONObject("properties").getString("tp"));
        // what was handed to the sender is not sent again
        assertNull(GreenDaoFactory.getInstance().query());
    }

    @Test
    public void recordsNothingOnceCollectionIsClosed() {
        MmtConfigure.closeCollect(app);

        MmtConfigure.onPageStart(app, "SupplyHall", "Supply hall");
        MmtConfigure.onEvent("Custom", null);

        assertNull(GreenDaoFactory.getInstance().query());
    }
}

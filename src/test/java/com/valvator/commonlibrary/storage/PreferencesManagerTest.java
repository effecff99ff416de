package com.valvator.commonlibrary.storage;

import static org.junit.Assert.assertEquals;

import com.valvator.commonlibrary.utils.Constants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesManagerTest {

    @Test
    public void keepsWhatItStores() {
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.setBuySecret("s3cret");
        prefs.setConfigLastUpdateTime(1700000000000L);

        assertEquals("s3cret", prefs.getBuySecret());
        assertEquals(1700000000000L, prefs.getConfigLastUpdateTime());
        // null never clears a stored value
        prefs.setBuySecret(null);
        assertEquals("s3cret", prefs.getBuySecret());
    }

    @Test
    public void withoutLoginRequestsUseTheVisitorKey() throws Exception {
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.setLoginAndRandomkey("");

        JSONObject key = new JSONObject(prefs.getLoginAndRandomkey());

        assertEquals(Constants.DEFAULT_NOLOGIN_TOKEN, key.getString("token"));
        assertEquals(Constants.DEFAULT_RANDOMKEY, key.getString("randomKey"));
    }
}

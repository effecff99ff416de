package com.valvator.community;

import static com.valvator.community.CommunityTestSupport.lastToast;
import static com.valvator.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.community.activity.CommunitySearchActivity;
import com.valvator.community.activity.CommunitySearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Video search as the community tab opens it (show(context, false, 11)). */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchTest {

    private static CommunitySearchActivity open() {
        return CommunityTestSupport.open(new Intent().putExtra("isResult", false), CommunitySearchActivity.class);
    }

    @Test
    public void blankSearchIsRefused() {
        CommunitySearchActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_alert_dialog)).setText("  ");
        tap(activity.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", lastToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void searchOpensTheResultsAndKeepsTheTerm() {
        CommunitySearchActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_alert_dialog)).setText(" 红叶石楠 ");
        tap(activity.findViewById(R.id.tv_search));

        Intent next = CommunityTestSupport.nextStarted();
        assertEquals(CommunitySearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("红叶石楠", next.getStringExtra("search"));
        assertTrue(Arrays.asList(PreferencesManager.getInstance().getCommunitySeachList()).contains("红叶石楠"));
        assertTrue(activity.isFinishing());

        // the results screen opens on the term it was given
        CommunityTestSupport.open(next, CommunitySearchResultActivity.class);
    }
}

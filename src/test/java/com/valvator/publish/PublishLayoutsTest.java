package com.valvator.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.publish.activity.PublishSupplyClassifySelectActivity;
import com.valvator.trading.TradingTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Publish forms keep what their code does to their views: the unit picker's list checks a unit,
 * the category picker's tiles and search rows show the names its adapters write.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishLayoutsTest {

    @Test
    public void supplyFormUnitPickerChecksTheUnitTouched() throws Exception {
        ARouterUtil.showPublishSupplyActivity(false, null, null);
        Activity form = AppLauncher.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SystemClock.sleep(650);
        form.findViewById(R.id.tv_category).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the category opens the category picker", pick);
        assertEquals(PublishSupplyClassifySelectActivity.class.getName(), pick.getComponent().getClassName());
        // the category picker answers with a product that is sold by three units
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("categoryname", "紫薇").putExtra("productId", "3").putExtra("categoryId", "2").putExtra("unitName", "株,棵,丛"));
        TextView unit = form.findViewById(R.id.tv_unit);
        assertEquals("元/株", unit.getText().toString());

        form.findViewById(R.id.ll_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView units = picker.findViewById(R.id.listview);
        AppLauncher.await(() -> units.getChildCount() == 3);
        AppLauncher.touch(units.getChildAt(1));
        assertEquals(1, units.getCheckedItemPosition());
        AppLauncher.touch(picker.findViewById(R.id.tv_sure));
        assertEquals("元/棵", unit.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void supplyCategoryPickerShowsNamesAndHandsTheTouchedOneToTheForm() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("corebiz/queryHot", "[{\"productId\":\"3\",\"productName\":\"紫薇\",\"unitName\":\"株\"},"
                + "{\"productId\":\"4\",\"productName\":\"桂花\",\"unitName\":\"棵\"}]");
        answers.put("user/productParam", "{\"status\":\"1\",\"params\":[{\"productId\":\"4\",\"prdName\":\"桂花\",\"productname\":\"桂花\",\"unitName\":\"棵\"}]}");
        MockWebServer server = TradingTestSupport.serve(answers, new ArrayList<>());
        try {
            ARouterUtil.showPublishSupplyActivity(false, null, null);
            Activity form = AppLauncher.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Thread.sleep(650);
            AppLauncher.touch(form.findViewById(R.id.tv_category));
            Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity picker = AppLauncher.start(pick);

            GridView tiles = picker.findViewById(R.id.gv_changy);
            AppLauncher.await(() -> tiles.getChildCount() == 2);
            assertEquals("紫薇", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
            assertEquals("桂花", ((TextView) tiles.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());

            ((EditText) picker.findViewById(R.id.et_alert)).setText("桂");
            ListView rows = picker.findViewById(R.id.lv_sous);
            AppLauncher.await(() -> rows.getChildCount() == 1);
            TextView row = rows.getChildAt(0).findViewById(R.id.tv_text);
            assertEquals("桂花", row.getText().toString());
            Thread.sleep(650);
            AppLauncher.touch(row);
            assertTrue(picker.isFinishing());
            shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertEquals("桂花", ((TextView) form.findViewById(R.id.tv_category)).getText().toString());
        } finally {
            TradingTestSupport.stop(server);
        }
    }
}

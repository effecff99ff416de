package com.valvator.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.publish.activity.PublishSupplyClassifySelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Publish forms keep what their code does to their views: the unit picker's list checks a unit. */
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
}

package com.valvator.commonlibrary.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonSpecificationDialogFragmentTest {

    /** Shows the list with a listener, then turns the screen: the system brings the dialog back without it. */
    private Activity turnedWithListShown() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CommonSpecificationDialogFragment dialog = new CommonSpecificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", new ArrayList<>(Arrays.asList("1.5cm", "2cm")));
        dialog.setArguments(bundle);
        dialog.setOndismissListener(str -> { });
        dialog.show(controller.get().getFragmentManager(), "spec");
        shadowOf(Looper.getMainLooper()).idle();
        Activity turned = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        return turned;
    }

    private static CommonSpecificationDialogFragment shown(Activity activity) {
        return (CommonSpecificationDialogFragment) activity.getFragmentManager().findFragmentByTag("spec");
    }

    @Test
    public void cancelAndItemTapsStillCloseTheDialogAfterTheScreenTurns() {
        Activity cancelled = turnedWithListShown();
        shown(cancelled).getDialog().findViewById(R.id.tv_cancel).performClick();
        cancelled.getFragmentManager().executePendingTransactions();
        assertNull(shown(cancelled));

        Activity picked = turnedWithListShown();
        ListView list = shown(picked).getDialog().findViewById(R.id.listview);
        list.performItemClick(null, 1, 1);
        picked.getFragmentManager().executePendingTransactions();
        assertNull(shown(picked));
    }
}

package com.valvator.commonlibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonHintDialogTest {
    private int confirmed;

    private CommonHintDialog show(boolean closeOnClick) {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonHintDialog dialog = new CommonHintDialog(caller);
        dialog.setMessages("系统维护中");
        dialog.setCloseType(closeOnClick);
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmed++;
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void confirmReportsAndClosesUnlessTheCallerKeepsItOpen() {
        CommonHintDialog closing = show(true);
        assertEquals("系统维护中", ((TextView) closing.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(View.GONE, closing.findViewById(R.id.tv_cancel).getVisibility());
        closing.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, confirmed);
        assertFalse(closing.isShowing());

        CommonHintDialog kept = show(false);
        kept.findViewById(R.id.tv_confirm).performClick();
        assertEquals(2, confirmed);
        assertTrue(kept.isShowing());
    }
}

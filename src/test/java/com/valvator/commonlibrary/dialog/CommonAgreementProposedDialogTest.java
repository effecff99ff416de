package com.valvator.commonlibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonAgreementDetailActivity;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonAgreementProposedDialogTest {

    @Test
    public void agreeingClosesTheDialogAndTellsTheCaller() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        CommonAgreementProposedDialog dialog = new CommonAgreementProposedDialog(caller,
                new CommonAgreementProposedDialog.OnClickItemListener() {
                    @Override
                    public void onCancel() {
                        answers.add("cancel");
                    }

                    @Override
                    public void onComfit() {
                        answers.add("agree");
                    }
                });
        dialog.show();

        dialog.findViewById(R.id.tv_comfit).performClick();

        assertEquals(List.of("agree"), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAgreementPageLoadsThePolicyItIsGiven() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        CommonAgreementDetailActivity.show(caller, InterfaceUrl.YSZC, "privacy");

        CommonAgreementDetailActivity page = Robolectric.buildActivity(CommonAgreementDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.wv_agreement);
        assertEquals(InterfaceUrl.YSZC, shadowOf(web).getLastLoadedUrl());
    }
}

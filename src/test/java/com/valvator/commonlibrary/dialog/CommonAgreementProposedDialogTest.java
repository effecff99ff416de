package com.valvator.commonlibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonAgreementDetailActivity;
import com.valvator.commonlibrary.utils.InterfaceUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonAgreementProposedDialogTest {

    @Test
    public void thePrivacyPolicyLinkOpensThePolicyPage() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonAgreementProposedDialog dialog = new CommonAgreementProposedDialog(caller,
                new CommonAgreementProposedDialog.OnClickItemListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onComfit() {
                    }
                });
        dialog.show();
        TextView hint = dialog.findViewById(R.id.tv_hint);
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[1].onClick(hint);
        CommonAgreementDetailActivity page = Robolectric.buildActivity(CommonAgreementDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.wv_agreement);
        assertEquals(InterfaceUrl.YSZC, shadowOf(web).getLastLoadedUrl());
    }
}

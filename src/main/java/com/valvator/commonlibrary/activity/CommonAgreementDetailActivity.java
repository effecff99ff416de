package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonActivityAgreementDetailBinding;
import com.valvator.commonlibrary.utils.MmtUtil;

/**
 * Shows the user agreement or privacy policy while the user has not yet agreed to them, so it
 * uses the system WebView and no JavaScript bridge rather than the X5 page of
 * CommonLinkDetailActivity. The title bar takes the page's own title.
 */
public class CommonAgreementDetailActivity extends BaseActivity {
    private static final String KEY_URL = "url";

    private CommonActivityAgreementDetailBinding binding;

    public static void show(Context context, String url, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        MmtUtil.startActivity(context, CommonAgreementDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_agreement_detail);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.wvAgreement.getSettings().setJavaScriptEnabled(true);
        binding.wvAgreement.setWebViewClient(new WebViewClient());
        binding.wvAgreement.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.tvTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            binding.wvAgreement.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.wvAgreement.canGoBack()) {
            binding.wvAgreement.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

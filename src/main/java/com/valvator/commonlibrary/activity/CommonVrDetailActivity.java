package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonActivityVrDetailBinding;
import com.valvator.commonlibrary.utils.MmtUtil;

/**
 * Shows a nursery's VR panorama page full screen, with a progress bar while it loads and a close
 * button.
 */
public class CommonVrDetailActivity extends BaseActivity {
    private static final String KEY_URL = "url";

    private CommonActivityVrDetailBinding binding;

    public static void show(Context context, String url) {
        show(context, url, "");
    }

    public static void show(Context context, String url, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        MmtUtil.startActivity(context, CommonVrDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_vr_detail);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.wvLinkDetail.getSettings().setJavaScriptEnabled(true);
        binding.wvLinkDetail.getSettings().setDomStorageEnabled(true);
        binding.wvLinkDetail.setWebViewClient(new WebViewClient());
        binding.wvLinkDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            binding.wvLinkDetail.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        binding.wvLinkDetail.destroy();
        super.onDestroy();
    }
}

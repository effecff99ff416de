package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonActivityLinkDetailBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.JavaScriptinterfaceUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The app's web page screen. The page gets JavaScriptinterfaceUtil as its bridge under the name
 * {@link #JS_BRIDGE_NAME}; the bridge may hide the title bar, offer a share button, or hand back
 * the id of an order paid outside the app, which is looked up again when the screen returns.
 * The url comes in the extra JavaScriptinterfaceUtil.URL_KEY, so ARouter can open it too.
 */
@Route(path = RouterPath.COMMON_ACTIVITY_LINKDETAIL)
public class CommonLinkDetailActivity extends BaseActivity implements JavaScriptinterfaceUtil.ToOperationViewListener {
    public static final String JS_BRIDGE_NAME = "android";
    private static final String KEY_TITLE = "title";
    private static final String KEY_PAGE_NAME = "pageName";
    /** Request codes that PublishVideoEditorActivity and CommonUploadImageVideoView answer. */
    private static final int REQUEST_SELECT_MUSIC = 219;
    private static final int REQUEST_SELECT_SHOUTU = 220;
    /** Paths of the H5 app (InterfaceUrl.getZHWebUrl) for the two picker pages. */
    private static final String MUSIC_PAGE = "music";
    private static final String SHOUTU_PAGE = "shoutu";

    private CommonActivityLinkDetailBinding binding;
    private JavaScriptinterfaceUtil javaScriptinterfaceUtil;
    private String shareParam;
    private String orderId;
    /** Back steps through the page's history until the page says (goToHomePage) it is home. */
    private boolean webBack = true;

    public static void show(Context context, String url) {
        show(context, url, "");
    }

    public static void show(Context context, String url, String pageName) {
        showPage(context, url, "", pageName);
    }

    /**
     * title, when not empty, stays in the title bar; otherwise the page's own title shows.
     */
    public static void showPage(Context context, String url, String title, String pageName) {
        MmtUtil.startActivity(context, CommonLinkDetailActivity.class, extras(url, title, pageName));
    }

    public static void showBaoJiaTong(Context context, String buyProductId, String pageName) {
        show(context, addParam(InterfaceUrl.BAOJIATONG, "buyProductId", buyProductId), pageName);
    }

    /**
     * The page picks a supply's first picture; it answers through the bridge's saveShoutu.
     */
    public static void showSelectShouTu(Context context, String picUrl, String productName, String userProductId,
                                        String productFlag, String pageName) {
        String url = InterfaceUrl.getZHWebUrl(SHOUTU_PAGE);
        url = addParam(url, "picUrl", picUrl);
        url = addParam(url, "productName", productName);
        url = addParam(url, "userProductId", userProductId);
        url = addParam(url, "type", productFlag);
        url = addParam(url, "upPage", pageName);
        MmtUtil.startActivity(context, CommonLinkDetailActivity.class, extras(url, "", pageName), REQUEST_SELECT_SHOUTU);
    }

    /**
     * The page lists music; the bridge's musicAction downloads the pick and returns its name.
     */
    public static void showSelectMusic(Context context) {
        MmtUtil.startActivity(context, CommonLinkDetailActivity.class,
                extras(InterfaceUrl.getZHWebUrl(MUSIC_PAGE), "选择音乐", "选择音乐"), REQUEST_SELECT_MUSIC);
    }

    private static Bundle extras(String url, String title, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(JavaScriptinterfaceUtil.URL_KEY, url);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_PAGE_NAME, pageName);
        return bundle;
    }

    static String addParam(String url, String key, String value) {
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + key + "=" + Uri.encode(value == null ? "" : value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_link_detail);
        String url = getIntent().getStringExtra(JavaScriptinterfaceUtil.URL_KEY);
        final String title = getIntent().getStringExtra(KEY_TITLE);
        String pageName = getIntent().getStringExtra(KEY_PAGE_NAME);
        binding.tvTitle.setText(title);

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        WebSettings settings = binding.wvLinkDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.wvLinkDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") && isStartSite(Uri.parse(url))) {
                    view.loadUrl(url);
                } else {
                    // tel:, weixin://, pages of other sites and the like belong to other apps
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        binding.wvLinkDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText(pageTitle);
                }
            }
        });
        javaScriptinterfaceUtil = new JavaScriptinterfaceUtil(this, binding.wvLinkDetail, pageName);
        javaScriptinterfaceUtil.setOperationViewListener(this);
        javaScriptinterfaceUtil.setOnWebviewNoBackClickListener(new JavaScriptinterfaceUtil.OnWebviewNoBackClickListener() {
            @Override
            public void onWebviewNoBack(boolean noBack) {
                webBack = noBack;
            }
        });
        binding.wvLinkDetail.addJavascriptInterface(javaScriptinterfaceUtil, JS_BRIDGE_NAME);
        if (!TextUtils.isEmpty(url)) {
            binding.wvLinkDetail.loadUrl(url);
        }
    }

    /** True when target is on the site the screen was opened with, over https or that site's scheme. */
    private boolean isStartSite(Uri target) {
        String start = getIntent().getStringExtra(JavaScriptinterfaceUtil.URL_KEY);
        if (TextUtils.isEmpty(start) || target.getHost() == null || target.getScheme() == null) {
            return false;
        }
        Uri startUri = Uri.parse(start);
        return target.getHost().equalsIgnoreCase(startUri.getHost())
                && ("https".equalsIgnoreCase(target.getScheme()) || target.getScheme().equalsIgnoreCase(startUri.getScheme()));
    }

    private void share() {
        String shareTitle = binding.tvTitle.getText().toString();
        String desc = "";
        String link = binding.wvLinkDetail.getUrl();
        String img = null;
        if (!TextUtils.isEmpty(shareParam)) {
            try {
                JSONObject object = new JSONObject(shareParam);
                shareTitle = object.optString("title", shareTitle);
                desc = object.optString("desc", desc);
                link = object.optString("link", link);
                img = object.optString("img", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MmtShareManager.getInstance().showShareDialog(this, shareTitle, desc, link, img);
    }

    @Override
    public void showShareView(boolean show) {
        binding.tvShare.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showShareView(String param) {
        shareParam = param;
        binding.tvShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNavView(boolean hide) {
        binding.rlTitle.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void returnOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        javaScriptinterfaceUtil.onResumeAddress();
        if (!TextUtils.isEmpty(orderId)) {
            selectAnOrder(orderId);
            orderId = null;
        }
    }

    /**
     * After paying outside the app, a paid order ("1") leads to the pay-success screen.
     */
    private void selectAnOrder(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.paySelectAnOrder, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onErrorMessage(String code, String message) {
            }

            @Override
            public void onResponse(String response, String message) {
                if ("1".equals(response)) {
                    CommonPaySuccessActivity.show(CommonLinkDetailActivity.this);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        javaScriptinterfaceUtil.onActivityResultAddress(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (webBack && binding.wvLinkDetail.canGoBack()) {
            binding.wvLinkDetail.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.wvLinkDetail.destroy();
        super.onDestroy();
    }
}

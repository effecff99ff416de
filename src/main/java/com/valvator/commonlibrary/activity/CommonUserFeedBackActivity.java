/*
 * Shows a feedback web page in an embedded WebView, posting the current user's nickname, avatar
 * and id as a URL-encoded form body. A custom chrome client answers the page's file inputs by
 * opening a system content chooser and storing the page's callback. onActivityResult turns the
 * picked content URI into a file URI and hands it back through that callback. It also handles
 * request 119, closing the screen when write-storage permission is still missing.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.databinding.CommonActivityUserFeedbackBinding;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtils;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

public class CommonUserFeedBackActivity extends BaseActivity {
    private CommonActivityUserFeedbackBinding binding;

    public static void show(Context context) {
        MmtUtil.startActivity(context, CommonUserFeedBackActivity.class, null);
    }

    public class XHSWebChromeClient extends WebChromeClient {
        // For Android  >= 5.0
        @Override
        public boolean onShowFileChooser (WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Only one pending callback is kept; an older one is first answered with null so the
            // page is not left waiting, then replaced.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Uses only the first accepted MIME type the page declares, falling back to any type.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            // Returning true tells the WebView that this activity will deliver the result through
            // the stored callback.
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_user_feedback);
        initTitle();
        initData();
        // 检查权限
        MmtUtil.checkPermissions(this, Constants.PERMISSION_STORAGE_CODE);
    }

    private boolean isCanGoBack = true;

    public void initTitle() {
        binding.includeView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭这个页面
                finish();
            }
        });
        binding.includeView.llClose.setVisibility(View.GONE);
    }


    public void initData() {
        binding.wvLinkDetail.getSettings().setJavaScriptEnabled(true);
        binding.wvLinkDetail.getSettings().setDomStorageEnabled(true);
        WebViewClient wc = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView rather than handing it to another
                // app.
                super.shouldOverrideUrlLoading(view, url);
                view.loadUrl(url);

                return true;
            }
        };

        binding.wvLinkDetail.setWebViewClient(wc);
        binding.wvLinkDetail.setWebChromeClient(new XHSWebChromeClient());
        UserData data = MmtUtil.getUserData();
        String openId = data.getUserId();
        // 表单参数需编码，避免昵称等字段中的特殊字符破坏参数
        String postData = "nickname=" + Uri.encode(data.getNickName()) + "&avatar=" + Uri.encode(data.getAvatar()) + "&openid=" + Uri.encode(openId);
        // postUrl sends the bytes as the request body; after Uri.encode the values are ASCII, so
        // the default charset in getBytes does not change them.
        binding.wvLinkDetail.postUrl("https://support.qq.com/product/PRODUCT_ID", postData.getBytes());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 119) {
            // Without write-storage permission after the permission screen returns, this page
            // closes.
            if (!CommonCheckPermissionActivity.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                finish();
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a missing intent answers the page with null and clears the
            // callback, so the next file input can open a chooser.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result == null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
                return;
            }
            // The content URI is resolved to a filesystem path; when none can be found the page
            // gets null.
            String filePath = FileUtils.getPath(this,result);
            if (TextUtils.isEmpty(filePath)){
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
                return;
            }
            Uri uri = Uri.fromFile(new File(filePath));
            // Lollipop and later use the array callback form; the single-URI branch covers the
            // older shape, which the raw callback type allows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUploadMessage.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessage.onReceiveValue(uri);
            }
            mUploadMessage = null;
        }
    }

    private ValueCallback mUploadMessage;
    /**
     * Request code that tells chooser results apart from the permission result in
     * onActivityResult.
     */
    private int FILECHOOSER_RESULTCODE = 1111;

}

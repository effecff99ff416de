/*
 * WebView built on the com.tencent.smtt.sdk WebView; each of its constructors passes the context
 * through getFixedContext before calling the superclass.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class CommonWebView extends WebView {

    public CommonWebView(Context context) {
        super(getFixedContext(context));
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    public static Context getFixedContext(Context context) {
        // The context is replaced only on API 21 and 22, by one created from an empty
        // Configuration; on every other level the given context is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}

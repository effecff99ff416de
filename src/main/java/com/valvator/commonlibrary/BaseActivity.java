/*
 * Base screen for the app's activities. It applies the common theme and an immersive status bar,
 * reports lifecycle steps to launch tracing and analytics, and tracks whether the soft keyboard is
 * open. The keyboard listener set in onCreate keeps keyShow current, and onResume, onPause and
 * finish read it to hide a keyboard left open. Subclasses customise it through initImmersionBar,
 * onKeyBoardShow and onKeyBoardHide.
 */
package com.valvator.commonlibrary;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.applog.AppLog;
import com.efs.sdk.launch.LaunchManager;
import com.gyf.immersionbar.ImmersionBar;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity {
    private ImmersionBar mImmersionBar;
    /**
     * Set only by the keyboard listener registered in onCreate, so it stays false until the first
     * show event.
     */
    private boolean keyShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the window is built with it.
        setTheme(R.style.CommonActivity_AppTheme);
        super.onCreate(savedInstanceState);
        LaunchManager.onTracePage(this, "page_onCreate", true);
        mImmersionBar = ImmersionBar.with(this);
        // The subclass hook runs before init(), so any bar settings it adds take effect together
        // with the navigation colour and keyboard handling set on the next line.
        initImmersionBar(mImmersionBar);
        mImmersionBar.navigationBarColor(R.color.common_white_color).keyboardEnable(true).init();

        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyShow = true;
                onKeyBoardShow(height);
            }

            @Override
            public void keyBoardHide(int height) {
                keyShow = false;
                onKeyBoardHide(height);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LaunchManager.onTracePage(this, "page_onReStart", true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        LaunchManager.onTracePage(this, "page_onStart", true);

    }

    protected void initImmersionBar(ImmersionBar mImmersionBar) {
        mImmersionBar.statusBarDarkFont(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mImmersionBar is null only if onCreate never reached its assignment; an error while
        // destroying the bar is printed instead of aborting teardown.
        if (mImmersionBar != null) {
            try {
                ImmersionBar.with(this);
                ImmersionBar.destroy(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        LaunchManager.onTracePage(this, "page_onResume", false);
        AppLog.onResume(this);
        if (keyShow) {
            CommonUtil.hideSoftKeyBoard(this);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        LaunchManager.onTracePage(this, "page_onStop", true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        AppLog.onPause(this);
        if (keyShow) {
            CommonUtil.hideSoftKeyBoard(this);
        }

    }

    @Override
    public void finish() {
        if (keyShow) {
            KeyBoardUtil.hideSoftInputFromWindow(this);
        }
        super.finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * Empty hooks for subclasses, called with the keyboard height after keyShow has already been
     * updated.
     */
    public void onKeyBoardShow(int height) {

    }

    public void onKeyBoardHide(int height) {

    }

    public boolean getkeyShow() {
        return keyShow;
    }


    public void setNavigationBarColor(int navigationBarColor) {
        // Reconfigures the existing bar and calls init() again; mImmersionBar is assigned in
        // onCreate, so calling this before then throws a NullPointerException.
        mImmersionBar.navigationBarColor(navigationBarColor).keyboardEnable(true).init();
    }

}

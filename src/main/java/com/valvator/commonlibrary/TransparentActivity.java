/*
 * Shows a translucent screen with immersive system bars and reports lifecycle steps to
 * LaunchManager page tracing and MobclickAgent. onCreate sets the theme and bar styling, onStart,
 * onRestart, onResume and onStop each record a trace event, and onResume and onPause bracket the
 * MobclickAgent session. onDestroy releases the bar setup made in onCreate.
 */
package com.valvator.commonlibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.efs.sdk.launch.LaunchManager;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 透明Activity
 */
public class TransparentActivity extends AppCompatActivity {
    /**
     * Set only in onCreate; onDestroy uses it as the sign that bar setup ran.
     */
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so the translucent style is in place when
        // the window is built.
        setTheme(R.style.CommonActivity_translucent);
        super.onCreate(savedInstanceState);
        LaunchManager.onTracePage(this, "page_onCreate", true);
            mImmersionBar=ImmersionBar.with(this);
            mImmersionBar.transparentNavigationBar()
                    .statusBarDarkFont(true);
        // keyboardEnable lets the bar layout adjust when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true).init();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips teardown when onCreate never reached the bar setup; any exception from the bar
        // library is only printed.
        if (mImmersionBar!=null){
            try {
                ImmersionBar.with(this);
                ImmersionBar.destroy(this,null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        LaunchManager.onTracePage(this, "page_onResume", false);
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
    }
}

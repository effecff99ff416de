/*
 * Shows a WeChat sign-in screen that starts WeChat authorization only after the user has ticked
 * the agreement toggle. onCreate resets the shared activity list so this screen is its single
 * entry, registers on EventBus, and reads an optional jumpType extra. jumpType is copied into the
 * static Constants.jumpType just before the auth request is sent, and it is also passed to the
 * phone-login screen. When a LOGIN_SUCCESS event arrives, the tracked activity list is finished
 * half a second later. onDestroy releases both the EventBus registration and the WeChat API
 * handle.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Mine/MineLoginActivity")
public class MineLoginActivity extends BaseActivity {
    private MineActivityLoginBinding binding;
    /**
     * Stays 0 unless the launching intent carries a nonzero jumpType extra.
     */
    private int jumpType = 0;
    /**
     * Starts false, so login is blocked until the user taps the agreement icon or text once.
     */
    private boolean agree = false;
    private IWXAPI api;

    /**
     * Stores jumpType under the key "jumpType", which onCreate reads back with a default of 0.
     */
    public static void show(Context context, int jumpType) {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        MmtUtil.startActivity(context, MineLoginActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_login);
        // Clearing the list before adding leaves this activity as its only entry, which is the
        // list that finishActivityList later closes in onBaseEvent.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        api = CommonWXUtil.getWXApi(this);
        // Any registration exception is ignored so the screen still opens, for example when
        // EventBus rejects a second registration of the same subscriber.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        // A missing extra and an explicit 0 both leave jumpType at its default of 0.
        int type = getIntent().getIntExtra("jumpType", 0);
        if (type != 0) {
            this.jumpType = type;
        }
        // Each tap flips agree and swaps the icon. The hint is shown only while agree is false.
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agree) {
                    binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                    binding.llHint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_select));
                    agree = true;
                    binding.llHint.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same toggle as the icon, so tapping either the icon or the text changes the agreement
        // state.
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agree) {
                    binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                    binding.llHint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_select));
                    agree = true;
                    binding.llHint.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.llLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without agreement, only the hint appears; no analytics event, no state reset and
                // no WeChat call happens.
                if (!agree) {
                    binding.llHint.setVisibility(View.VISIBLE);
                    return;
                }
                MobclickAgent.onEventObject(MineLoginActivity.this, "login_wechat", null);
                LoginBindPhoneUtil.getInstance().initisLogin();
                // If WeChat is missing, a dialog is shown and the method returns, so
                // Constants.jumpType is left unchanged.
                boolean wxisInstalled = api.isWXAppInstalled();
                if (!wxisInstalled) {
                    MessageUtil.showNoWechatDialog(MineLoginActivity.this);
                    return;
                }
                // Published to the shared static only when the request is about to be sent.
                Constants.jumpType = jumpType;
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks WeChat to authorize access to the user's profile, not just
                // a silent login.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_xb_live_state"; //用于保持请求和回调的状态，授权请求后原样带回
                api.sendReq(req);
            }
        });
        binding.tvAgreement.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(MineLoginActivity.this, "http://app.nursery-portal.example/nurserystock/html/standard.html", "微信登录");
            }
        });
        binding.tvPrivate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(MineLoginActivity.this, InterfaceUrl.YSZC, "微信登录");
            }
        });
        binding.ivLoginPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The phone-login path receives the same jumpType as the WeChat path.
                MinePhoneLoginActivity.show(MineLoginActivity.this, jumpType);
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing itself first keeps the shared list from holding a finished activity.
                ContextUtils.getAppContext().removeActivity(MineLoginActivity.this);
                finish();
            }
        });
    }

    /**
     * EventBus通讯
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Only LOGIN_SUCCESS is handled. After a 500 ms delay on the main thread,
        // finishActivityList runs on the list that onCreate reduced to this activity.
        if (event.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ContextUtils.getAppContext().finishActivityList();
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregisterApp releases the WeChat API handle
        // obtained there.
        EventBus.getDefault().unregister(this);
        api.unregisterApp();
    }
}

/*
 * Runs the login screen, which signs a user in three ways: a phone number with an SMS code, an
 * account with a password, or a WeChat authorization request. Text watchers on the four inputs
 * recompute the confirm button's alpha (1 when the fields are filled and the agreement is ticked,
 * 0.7 otherwise), and they start code login on their own once an 11-character phone and a
 * 4-character code are present. Each login path checks the `agree` flag and shows a
 * CommonLoginAgreeDialog while it is false. A successful phone or password login stores the user,
 * reports to push and analytics, jumps by jumpType and closes the tracked activity list. A
 * 60-second CountDownTimer posts messages to a weakly held Handler that drives the code button;
 * the same handler closes the screen after a WeChat LOGIN_SUCCESS event.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mobads.action.BaiduAction;
import com.bytedance.applog.game.GameReportHelper;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonLoginAgreeDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.LoginEvent;
import com.valvator.commonlibrary.event.RushMyRedDotEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityPhonePasswordBinding;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.qq.gdt.action.ActionUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this router path, so other modules can open the screen by path as well as
 * through the two show overloads below.
 */
@Route(path = "/Mine/MinePhoneLoginActivity")
public class MinePhoneLoginActivity extends BaseActivity {
    private MineActivityPhonePasswordBinding binding;
    /**
     * Created in initView as a 60-second countdown with 1-second ticks. It is started only after
     * the server accepts a code request, and onDestroy cancels it and clears it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Selects the destination after login; it goes to MmtUtil.showJumpView, the password setup
     * screen and the WeChat flow. It stays 0 unless the intent carries a nonzero jumpType extra.
     */
    private int jumpType=0;
    /**
     * One shared waiting dialog; both login requests show it and dismiss it in their callbacks.
     */
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Holds the last parsed login response. LoginSuccess and UserThread read it, so a response
     * must assign it before either of them runs.
     */
    private UserData userData;
    /**
     * Starts this screen with only a jumpType extra; initView copies it unless it is 0.
     */
    public static void show(Context mContext, int jumpType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("jumpType", jumpType);
        MmtUtil.startActivity(mContext, MinePhoneLoginActivity.class, mBundle);
    }
    /*手机号登录*/

    public static void show(Context mContext, String mPhone) {
        // Starts this screen with a phone number. addListeners sets it into the phone field as its
        // last step, after the watchers are attached, so the clear icon and the code button color
        // update for the prefilled number.
        Bundle mBundle = new Bundle();
        mBundle.putString("inputPhone", mPhone);
        MmtUtil.startActivity(mContext, MinePhoneLoginActivity.class, mBundle);
    }

    /**
     * Obtained in initView and unregistered in onDestroy. loginWx uses it to check that the client
     * app is installed and to send the auth request.
     */
    private IWXAPI api;

    //验证码0，密码1
    private int loginStyle = 0;

    //密码是否隐藏
    private boolean isHidden = true;
    //是否同意授权协议
    private boolean agree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.mine_activity_phone_password);
        // Resets the app-wide activity list and adds this screen to it; LoginSuccess and handler
        // message 3 later call finishActivityList on that list.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);

        // initView must run first: it creates the api, the timer and the waiting dialog that the
        // listeners registered next rely on.
        initView();
        addListeners();
    }

    /**
     * Keeps only a weak reference to the activity, so queued or delayed messages do not keep a
     * destroyed screen alive. Once the activity has been collected, messages are dropped. Codes: 1
     * carries the remaining milliseconds, 2 resets the code button, 3 closes the activity list.
     */
    private static class MyHandler extends Handler {
        private WeakReference<MinePhoneLoginActivity> mWeakReference;

        public MyHandler(MinePhoneLoginActivity mActivity) {
            mWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MinePhoneLoginActivity mMinePhoneLoginActivity = mWeakReference.get();
            if (mMinePhoneLoginActivity != null) {
                if (msg.what == 1) {
                    // msg.obj is the boxed long set in MyCountDownTimer.onTick.
                    mMinePhoneLoginActivity.dealTime((Long) msg.obj);
                } else if (msg.what == 2) {
                    mMinePhoneLoginActivity.dealButton();
                }else if (msg.what == 3){
                    // Sent with a 500 ms delay from onBaseEvent, only after a WeChat login.
                    ContextUtils.getAppContext().finishActivityList();
                }

            }
        }
    }

    //处理倒计时
    private void dealTime(long time) {
        // Integer division turns the remaining milliseconds into whole seconds; for example 59400
        // ms shows 59. Making the button unclickable blocks a second request while the count runs.
        binding.btnYzm.setClickable(false);
        binding.btnYzm.setText("倒计时(" + time / 1000 + ")秒");
    }

    //处理让按钮可以响应点击事件
    private void dealButton() {
        // Runs from the timer's onFinish; it makes the button clickable again and relabels it so a
        // new code can be requested.
        binding.btnYzm.setText("重新获取");
        binding.btnYzm.setClickable(true);
    }
    /**
     * Created as an instance field, so it exists before onCreate and before the timer first posts
     * to it. The no-argument Handler binds to the creating thread's looper, which here is the main
     * thread, so view updates in handleMessage run on the UI thread.
     */
    private MyHandler changeHandler = new MyHandler(this);

    public void initView() {
        api = CommonWXUtil.getWXApi(this);
        try {
            // Pairs with the unregister in onDestroy; onBaseEvent receives the events. Any
            // exception from registering is swallowed.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        // A missing extra reads as 0, which leaves jumpType at its default.
        int intExtra = getIntent().getIntExtra("jumpType", 0);
        if (intExtra != 0) {
            jumpType = intExtra;
        }
        mWaitingDialog = new CommonWaitingDialog(this);
        // 60000 ms in 1000 ms steps is the resend wait shown on the code button.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        // The two link ranges below are found by searching this exact sentence. If its wording
        // changes, it must still contain both searched substrings, or the matching link is
        // silently left out.
        SpannableString spanableInfo = new SpannableString("未注册手机号登录后将自动生成账号，且代表您已阅读并同意《用户协议/隐私政策》");
        // Pattern.quote makes the slash and the brackets match literally. This first range ends at
        // the slash, so the second range starts right after it and the two links do not overlap.
        Pattern mPtNoGard = Pattern.compile(Pattern.quote("《用户协议/"));
        Matcher matcher1 = mPtNoGard.matcher(spanableInfo.toString());
        if (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Tapping the first half of the bracketed title opens the user agreement page
                    // in the shared link screen.
                    CommonLinkDetailActivity.show(MinePhoneLoginActivity.this, "http://app.seedling.example/nurserystock/html/standard.html", "用户协议");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Link color and no underline; without this override the span draws in the
                    // default link style.
                    ds.setColor(Color.parseColor("#22A231"));
                    ds.setUnderlineText(false);//去掉下划线

                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the
            // link.
            spanableInfo.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The second range covers the rest of the bracketed title, so each half opens its own
        // page.
        Matcher matcherp1 = Pattern.compile(Pattern.quote("隐私政策》")).matcher(spanableInfo.toString()
        );
        if (matcherp1.find()) {
            int start = matcherp1.start();
            int end = matcherp1.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Opens the privacy policy page from InterfaceUrl.YSZC.
                    CommonLinkDetailActivity.show(MinePhoneLoginActivity.this, InterfaceUrl.YSZC, "隐私政策");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#22A231"));
                    ds.setUnderlineText(false);//去掉下划线
                }
            };
            spanableInfo.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // Without LinkMovementMethod the TextView does not pass taps on to its ClickableSpans, and
        // neither link would open.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgree.setText(spanableInfo);
    }

    public void addListeners() {
        //清空手机号
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the phone watcher, which hides the icon again and
                // dims the buttons.
                binding.edPhone.getText().clear();
                binding.ivClear.setVisibility(View.GONE);
            }
        });
        //清空账号
        binding.ivAccountClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same for the account field; the account watcher then hides this icon as well.
                binding.edAccount.getText().clear();
                binding.ivAccountClear.setVisibility(View.GONE);
            }
        });

        //手机号输入框监听
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both fields instead of s, so the same rules apply whichever field changed.
                // The code button turns green at 11 or more phone characters. The confirm button
                // reaches full alpha only with a non-empty code, at least 11 phone characters and
                // agreement.
                String code = binding.edPhoneCode.getText().toString().trim();
                String phone = binding.edPhone.getText().toString();

                if (TextUtils.isEmpty(code)) {
                    binding.tvComfirm.setAlpha(0.7f);
                    // With no code, the confirm button stays dimmed and only the code button color
                    // follows the phone length; for example, 10 digits leave it grey.
                    if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                        binding.btnYzm.setTextColor(Color.parseColor("#999999"));
                    } else {
                        binding.btnYzm.setTextColor(Color.parseColor("#43B851"));
                    }
                } else {
                    if (phone.length() < 11) {
                        binding.tvComfirm.setAlpha(0.7f);

                        binding.btnYzm.setTextColor(Color.parseColor("#999999"));
                    } else {
                        if (agree) {
                            binding.tvComfirm.setAlpha(1f);
                        } else {
                            binding.tvComfirm.setAlpha(0.7f);
                        }
                        binding.btnYzm.setTextColor(Color.parseColor("#43B851"));
                    }
                }
                // The clear icon is visible whenever the phone field has any text.
                if (phone.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // Submits without a tap: exactly 11 phone characters and a 4-character code start
                // code login at once, for example when the fourth code digit is typed after a full
                // number. Without agreement, the consent dialog appears instead.
                if (phone.length() == 11 && code.length() == 4) {
                    if (agree) {
                        phoneCodeLogin();
                    } else {
                        CommonLoginAgreeDialog commonLoginAgreeDialog = new CommonLoginAgreeDialog(MinePhoneLoginActivity.this, new CommonLoginAgreeDialog.OnClickItemListener() {
                            @Override
                            public void onComfit() {
                                // Accepting ticks the checkbox, sets agree and then logs in, so
                                // the next edit does not ask again.
                                binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_select));
                                agree = true;
                                phoneCodeLogin();
                            }

                            @Override
                            public void onBack() {
                            }

                        });
                        commonLoginAgreeDialog.setLogin(false);
                        commonLoginAgreeDialog.show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //验证码输入框添加输入监听
        binding.edPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same alpha rule as the phone watcher but leaves the code button color
                // and the clear icon alone.
                String code = binding.edPhoneCode.getText().toString().trim();
                String phone = binding.edPhone.getText().toString();

                if (TextUtils.isEmpty(code)) {
                    binding.tvComfirm.setAlpha(0.7f);
                } else {
                    if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                        binding.tvComfirm.setAlpha(0.7f);
                    } else {
                        if (agree) {
                            binding.tvComfirm.setAlpha(1f);
                        } else {
                            binding.tvComfirm.setAlpha(0.7f);
                        }
                    }

                }

                // The same submit check as in the phone watcher, so it fires whichever field is
                // completed last.
                if (phone.length() == 11 && code.length() == 4) {
                    if (agree) {
                        phoneCodeLogin();
                    } else {
                        CommonLoginAgreeDialog commonLoginAgreeDialog = new CommonLoginAgreeDialog(MinePhoneLoginActivity.this, new CommonLoginAgreeDialog.OnClickItemListener() {
                            @Override
                            public void onComfit() {
                                // Accepting ticks the checkbox and logs in right away.
                                binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_select));
                                agree = true;
                                phoneCodeLogin();
                            }

                            @Override
                            public void onBack() {
                            }

                        });
                        commonLoginAgreeDialog.setLogin(false);
                        commonLoginAgreeDialog.show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //账号输入的输入框监听
        binding.edAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Full alpha needs a trimmed account of at least 6 characters, any non-empty
                // password and agreement; for example, "abc12" keeps the button at 0.7.
                String userId = binding.edAccount.getText().toString().trim();
                String userPassWord = binding.edPhonePressword.getText().toString();
                if (userId.length() < 6) {
                    binding.tvComfirm.setAlpha(0.7f);
                } else {
                    //判断密码框的内容
                    if (userPassWord.length() > 0) {
                        if (agree) {
                            binding.tvComfirm.setAlpha(1f);
                        } else {
                            binding.tvComfirm.setAlpha(0.7f);
                        }
                    } else {
                        binding.tvComfirm.setAlpha(0.7f);
                    }
                }

                // The clear icon is visible whenever the account field has any text.
                if (userId.length() > 0) {
                    binding.ivAccountClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAccountClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //密码输入框添加文本改变监听
        binding.edPhonePressword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same readiness rule as the account watcher; this watcher changes no clear
                // icon.
                String userId = binding.edAccount.getText().toString().trim();
                String userPassWord = binding.edPhonePressword.getText().toString();
                if (userId.length() < 6) {
                    binding.tvComfirm.setAlpha(0.7f);
                } else {
                    //判断密码框的内容
                    if (userPassWord.length() > 0) {
                        if (agree) {
                            binding.tvComfirm.setAlpha(1f);
                        } else {
                            binding.tvComfirm.setAlpha(0.7f);
                        }
                    } else {
                        binding.tvComfirm.setAlpha(0.7f);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        // Starts masked, which matches isHidden being true.
        binding.edPhonePressword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.ivPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps between plain and masked text and updates the eye icon and isHidden
                // together, so the next tap reverses it.
                if (isHidden) {
                    binding.ivPassword.setImageResource(R.mipmap.icon_login_pass_dakai);
                    binding.edPhonePressword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHidden = false;
                } else {
                    binding.ivPassword.setImageResource(R.mipmap.icon_login_pass_guanbi);
                    binding.edPhonePressword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHidden = true;
                }
            }
        });

        //选择框
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking always dims the confirm button. Ticking runs the readiness check for
                // the current loginStyle again, using the same limits as the watchers.
                if (agree) {
                    binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                    binding.tvComfirm.setAlpha(0.7f);
                } else {
                    binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_select));
                    agree = true;
                    //根据loginStyle判断是验证码还是密码
                    if (loginStyle == 0) {
                        //判断验证码的内容
                        String code = binding.edPhoneCode.getText().toString().trim();
                        String phone = binding.edPhone.getText().toString();
                        // Code mode needs a non-empty code and at least 11 phone characters.
                        if (!TextUtils.isEmpty(code) && phone.length() >= 11) {
                            binding.tvComfirm.setAlpha(1f);
                        } else {
                            binding.tvComfirm.setAlpha(0.7f);
                        }
                    } else {
                        String userId = binding.edAccount.getText().toString().trim();
                        String userPassWord = binding.edPhonePressword.getText().toString();
                        // Password mode needs an account of 6 or more characters and a non-empty
                        // password.
                        if (userId.length() < 6) {
                            binding.tvComfirm.setAlpha(0.7f);
                        } else {
                            //判断密码框的内容
                            if (userPassWord.length() != 0) {
                                binding.tvComfirm.setAlpha(1f);
                            } else {
                                binding.tvComfirm.setAlpha(0.7f);
                            }
                        }
                    }
                }
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; the tracked activity list is left as it is.
                finish();
            }
        });

        //登录相关事件
        //左右选择按钮
        binding.tvLeftSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button toggles loginStyle between 0 (code) and 1 (password) and swaps
                // which input rows are shown.
                if (loginStyle == 0) {
                    binding.tvSelect.setText("密码登录");
                    binding.tvLeftSelect.setText("验证码登录");
                    String phone = binding.edPhone.getText().toString();
                    String account = binding.edAccount.getText().toString().trim();
                    // When moving to password mode, the phone number is copied into an empty
                    // account field; account text that is already there is kept.
                    if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(account)) {
                        binding.edAccount.setText(phone);
                    }
                    binding.rlPhone.setVisibility(View.GONE);
                    binding.rlPhoneCode.setVisibility(View.GONE);
                    binding.rlAccount.setVisibility(View.VISIBLE);
                    binding.rlPhonePressword.setVisibility(View.VISIBLE);
                    binding.tvSetting.setVisibility(View.VISIBLE);
                    binding.tvHint.setVisibility(View.GONE);
                    loginStyle = 1;
                    // Recomputes alpha for the newly shown fields, because the watchers only run
                    // when text changes.
                    if (agree) {
                        String userPassWord = binding.edPhonePressword.getText().toString();
                        if (account.length() < 6) {
                            binding.tvComfirm.setAlpha(0.7f);
                        } else {
                            //判断密码框的内容
                            if (userPassWord.length() != 0) {
                                binding.tvComfirm.setAlpha(1f);
                            } else {
                                binding.tvComfirm.setAlpha(0.7f);
                            }
                        }
                    } else {
                        binding.tvComfirm.setAlpha(0.7f);
                    }
                } else {
                    // Back to code mode. The account and password text stay in their now hidden
                    // fields.
                    binding.tvSelect.setText("验证码登录");
                    binding.tvLeftSelect.setText("密码登录");
                    binding.rlPhone.setVisibility(View.VISIBLE);
                    binding.rlPhoneCode.setVisibility(View.VISIBLE);
                    binding.rlAccount.setVisibility(View.GONE);
                    binding.rlPhonePressword.setVisibility(View.GONE);
                    binding.tvSetting.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.GONE);
                    loginStyle = 0;
                    if (agree) {
                        //判断验证码的内容
                        String code = binding.edPhoneCode.getText().toString().trim();
                        String phone = binding.edPhone.getText().toString();
                        // The same code-mode rule as the checkbox handler: a non-empty code and at
                        // least 11 phone characters.
                        if (!TextUtils.isEmpty(code) && phone.length() >= 11) {
                            binding.tvComfirm.setAlpha(1f);
                        } else {
                            binding.tvComfirm.setAlpha(0.7f);
                        }
                    } else {
                        binding.tvComfirm.setAlpha(0.7f);
                    }
                }
            }
        });

        //设置密码
        binding.tvSetting.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens password setup, passing jumpType along.
                MinePhoneUpdataPasswordActivity.show(MinePhoneLoginActivity.this,jumpType);
            }
        });
        binding.tvComfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Validates the active mode's fields before any consent dialog, so errors appear
                // first. phoneCodeLogin and passWordLogin repeat these checks because the text
                // watchers call them directly.
                if (loginStyle == 0) {
                    // Disables the button while it validates; every early return enables it again.
                    binding.tvComfirm.setEnabled(false);
                    String phone = binding.edPhone.getText().toString().trim();
                    if (phone.equals("")) {
                        MessageUtil.showToast("请输入手机号码");
                        binding.tvComfirm.setEnabled(true);
                        return;
                    }

                    String code = binding.edPhoneCode.getText().toString().trim();
                    if (code.equals("")) {
                        MessageUtil.showToast("请输入验证码");
                        binding.tvComfirm.setEnabled(true);
                        return;
                    }
                    // The length is checked after the empty checks, so an empty phone gets the
                    // more specific message.
                    if (phone.length() != 11) {
                        MessageUtil.showToast("请输入正确的手机号码");
                        binding.tvComfirm.setEnabled(true);
                        return;
                    }
                } else {
                    binding.tvComfirm.setEnabled(false);
                    String account = binding.edAccount.getText().toString().trim();
                    if (TextUtils.isEmpty(account)) {
                        MessageUtil.showToast("请输入手机号/账号");
                        binding.tvComfirm.setEnabled(true);
                        return;
                    }
                    // Accounts shorter than 6 characters are rejected, the same limit the watchers
                    // use for alpha.
                    if (account.length() < 6) {
                        MessageUtil.showToast("请输入正确的手机号/账号");
                        binding.tvComfirm.setEnabled(true);
                        return;
                    }
                    String passWord = binding.edPhonePressword.getText().toString();
                    // Only the lower bound of 6 is checked here.
                    if (TextUtils.isEmpty(passWord) || passWord.length() < 6) {
                        MessageUtil.showToast("请输入6-16位的登录密码");
                        binding.tvComfirm.setEnabled(true);
                        return;
                    }
                    // This result only checks that encryption produces output; passWordLogin
                    // encrypts the plain password again for the request.
                    passWord = AesUtil.encrypt(passWord);
                    if (TextUtils.isEmpty(passWord)) {
                        MessageUtil.showToast("请输入正确的登录密码");
                        binding.tvComfirm.setEnabled(true);
                        return;
                    }
                }
                MobclickAgent.onEventObject(MinePhoneLoginActivity.this, "login_phone", null);
                // Marks this as a non-WeChat login, so the LOGIN_SUCCESS event that follows does
                // not schedule the delayed close in onBaseEvent.
                isWx = false;
                if (!agree) {
                    // Accepting the dialog logs in with the current style; unlike the watchers'
                    // dialogs, it leaves agree and the checkbox icon as they are.
                    CommonLoginAgreeDialog commonLoginAgreeDialog = new CommonLoginAgreeDialog(MinePhoneLoginActivity.this, new CommonLoginAgreeDialog.OnClickItemListener() {
                        @Override
                        public void onComfit() {
                            if (loginStyle == 0) {
                                phoneCodeLogin();
                            } else {
                                passWordLogin();
                            }
                        }

                        @Override
                        public void onBack() {
                            // Going back enables the button again, since it was disabled above.
                            binding.tvComfirm.setEnabled(true);
                        }
                    });
                    commonLoginAgreeDialog.show();
                } else {
                    if (loginStyle == 0) {
                        phoneCodeLogin();
                    } else {
                        passWordLogin();
                    }
                }
            }
        });

        //获取验证码操作
        binding.btnYzm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 获取验证码
                if (binding.edPhone.getText().toString().trim().equals("")) {
                    // Only an empty phone is rejected here; the length is left to the server.
                    MessageUtil.showToast("请输入手机号码");
                    return;
                }

                // Without agreement, accepting the dialog only ticks the box, and the user must
                // tap again to request the code.
                if (!agree) {
                    CommonLoginAgreeDialog commonLoginAgreeDialog = new CommonLoginAgreeDialog(MinePhoneLoginActivity.this, new CommonLoginAgreeDialog.OnClickItemListener() {
                        @Override
                        public void onComfit() {
                            binding.ivAgree.setImageDrawable(getResources().getDrawable(R.mipmap.img_login_xieyi_select));
                            agree = true;
                        }

                        @Override
                        public void onBack() {
                        }

                    });
                    commonLoginAgreeDialog.setLogin(false);
                    commonLoginAgreeDialog.show();
                } else {
                    getphoneCode();
                }

            }
        });

        //微信登录
        binding.tvWx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!agree) {

                    // Accepting the dialog starts WeChat login without setting agree.
                    CommonLoginAgreeDialog commonLoginAgreeDialog = new CommonLoginAgreeDialog(MinePhoneLoginActivity.this, new CommonLoginAgreeDialog.OnClickItemListener() {
                        @Override
                        public void onComfit() {
                            loginWx();
                        }

                        @Override
                        public void onBack() {
                        }

                    });
                    commonLoginAgreeDialog.show();
                } else {
                    loginWx();
                }
            }
        });

        //客服电话
        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The support number comes from stored preferences and goes to
                // MmtUtil.MakingCalls.
                String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MinePhoneLoginActivity.this, officialPhone);
            }
        });

        //无法找回账户
        binding.tvFindAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineRetrievalAccountActivity.show(MinePhoneLoginActivity.this);
            }
        });

        // Done last, after every watcher is attached, so the prefilled number updates the clear
        // icon and the code button color.
        String inputPhone = getIntent().getStringExtra("inputPhone");
        if (!TextUtils.isEmpty(inputPhone)) {
            binding.edPhone.setText(inputPhone);
        }

    }

    /*是否是微信登录*/
    private boolean isWx = false;

    /**
     * 微信登录
     */
    private void loginWx() {
        // Records the analytics event before checking for the client, so attempts without it
        // installed are counted too.
        MobclickAgent.onEventObject(this, "login_wechat", null);
        // Without the client installed, a dialog is shown and no request is sent.
        if (!api.isWXAppInstalled()) { //安装微信
            MessageUtil.showNoWechatDialog(MinePhoneLoginActivity.this);
        } else {//登录微信
            // These static fields are set before sendReq, so they are already in place when the
            // authorization result comes back through the shared WeChat handling.
            CommonWXUtil.isLoginWx = true;
            Constants.jumpType = jumpType;
            SendAuth.Req req = new SendAuth.Req();
            // The userinfo scope asks for profile access; state is sent with the request.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_xb_live_state";
            api.sendReq(req);
            // Marks the WeChat path, so onBaseEvent closes the login screens when LOGIN_SUCCESS
            // arrives.
            isWx = true;
        }
    }


    /**
     * 获取验证码操作
     */
    private void getphoneCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", binding.edPhone.getText().toString().trim());
        // Sends only the trimmed phone number. The callbacks show feedback but leave the code
        // button alone unless the request succeeds.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneVerifyCode, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // The server's error text is shown in a single-button hint dialog.
                showHintDialog(message, false);
            }

            @Override
            public void onResponse(String data, String message) {
                // The countdown starts only after the server accepts, so a failed request leaves
                // the button usable.
                if (myCountDownTimer != null) {
                    myCountDownTimer.start();

                }
                MessageUtil.showToast("短信发送中,请耐心等待");
            }
        });
    }

    /**
     * 手机验证码登录
     */

    private void phoneCodeLogin() {
        // Disabled until a result arrives; every early return and the response callbacks enable it
        // again.
        binding.tvComfirm.setEnabled(false);
        String phone = binding.edPhone.getText().toString().trim();
        String code = binding.edPhoneCode.getText().toString().trim();
        if (phone.equals("")) {
            MessageUtil.showToast("请输入手机号码");
            binding.tvComfirm.setEnabled(true);
            return;
        }
        if (code.equals("")) {
            MessageUtil.showToast("请输入验证码");
            binding.tvComfirm.setEnabled(true);
            return;
        }
        // Only exactly 11 characters pass; for example, 12 digits show the "enter correct number"
        // toast.
        if (phone.length() != 11) {
            MessageUtil.showToast("请输入正确的手机号码");
            binding.tvComfirm.setEnabled(true);
            return;
        }
        // Showing a dialog on a finishing activity can fail, so the waiting dialog is shown only
        // while the screen is still alive.
        if (!isFinishing()) {
            mWaitingDialog.setMessage("登录中...");
            mWaitingDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        //添加邀请用户信息
        String recommendCode = CommonUtil.getRecommendCodeClipboardContent(this);
        if (!TextUtils.isEmpty(recommendCode)) {
            params.put("recommendCode", recommendCode);
        }
        params.put("deviceId", PreferencesManager.getInstance().getDeviceId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneLogin, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // The dismissal is guarded the same way as the show, because the screen may be
                // finishing when the callback arrives.
                if (!isFinishing() && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvComfirm.setEnabled(true);

            }

            @Override
            public void onErrorMessage(String code, String message) {
                // While finishing, nothing is dismissed or re-enabled, because the screen is going
                // away.
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    showHintDialog(message, false);
                    binding.tvComfirm.setEnabled(true);
                }

            }

            @Override
            public void onResponse(String data, String message) {
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                // Success means parsed data with a non-empty userId. The raw JSON is stored before
                // LoginSuccess, which reads the userData field.
                userData = GsonUtil.parseObject(data, UserData.class);
                binding.tvComfirm.setEnabled(true);
                if (userData != null && !TextUtils.isEmpty(userData.getUserId())) {
                    PreferencesManager.getInstance().setUserData(data);
                    LoginSuccess();

                    // Runs after LoginSuccess, so the stored video id is cleared even though
                    // navigation has already started.
                    PreferencesManager.getInstance().setVideoIdData("");
                    MessageUtil.showToast("登录成功");
                } else {
                    // A reply with no userId counts as a failure, but the button stays enabled so
                    // the user can retry.
                    MessageUtil.showToast("登录失败");
                }
            }
        });
    }

    /**
     * 账号密码登录
     */
    private void passWordLogin() {
        // Disabled until a result arrives; every early return and the response callbacks enable it
        // again.
        binding.tvComfirm.setEnabled(false);
        String account = binding.edAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            MessageUtil.showToast("请输入手机号/账号");
            binding.tvComfirm.setEnabled(true);
            return;
        }
        // Uses the same 6-character minimum as the confirm handler and the watchers.
        if (account.length() < 6) {
            MessageUtil.showToast("请输入正确的手机号/账号");
            binding.tvComfirm.setEnabled(true);
            return;
        }

        String passWord = binding.edPhonePressword.getText().toString();
        if (TextUtils.isEmpty(passWord) || passWord.length() < 6) {
            MessageUtil.showToast("请输入6-16位的登录密码");
            binding.tvComfirm.setEnabled(true);
            return;
        }
        // Only the encrypted form is sent as passWord; empty output stops the login with a
        // message.
        passWord = AesUtil.encrypt(passWord);
        if (TextUtils.isEmpty(passWord)) {
            MessageUtil.showToast("请输入正确的登录密码");
            binding.tvComfirm.setEnabled(true);
            return;
        }
        if (!isFinishing()) {
            mWaitingDialog.setMessage("登录中...");
            mWaitingDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("passWord", passWord);
        params.put("deviceId", PreferencesManager.getInstance().getDeviceId());
        // Posts account, encrypted password and deviceId, with no referral code. The callbacks
        // handle success and errors the same way as code login.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.accountPassWordLogin, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!isFinishing() && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvComfirm.setEnabled(true);

            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (!isFinishing()) {
                    if (mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    showHintDialog(message, false);
                    binding.tvComfirm.setEnabled(true);
                }
            }

            @Override
            public void onResponse(String data, String message) {
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                // The same success rule as code login: a non-empty userId.
                userData = GsonUtil.parseObject(data, UserData.class);
                binding.tvComfirm.setEnabled(true);
                if (userData != null && !TextUtils.isEmpty(userData.getUserId())) {
                    PreferencesManager.getInstance().setUserData(data);
                    LoginSuccess();

                    PreferencesManager.getInstance().setVideoIdData("");
                    MessageUtil.showToast("登录成功");
                } else {
                    MessageUtil.showToast("登录失败");
                }
            }
        });
    }

    /*登录成功*/
    private void LoginSuccess() {
        //如果操作了快捷登录或者一键登录，网页登录的时候，需要关闭授权页面
        try {
            // Closes any one-tap login page left open by the number-auth helper. Exceptions are
            // logged and ignored, so login continues.
            PhoneNumberAuthHelper mPnhelper = LoginBindPhoneUtil.getInstance().getPhoneNumberAuthHelper();
            if (mPnhelper != null) {
                mPnhelper.quitLoginPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing flag is stored as "0", meaning not a first login; only "1" sends the
        // first-login reports below.
        String frist = userData.getFristLoginApp();
        if (TextUtils.isEmpty(frist)) {
            userData.setFristLoginApp("0");
            frist = "0";
        }
        // Saves the parsed object after setUserData has already stored the raw JSON.
        PreferencesManager.getInstance().saveUserData(userData);
        // Push alias binding and analytics sign-in run on a background thread that reads userData.
        new UserThread().start();
        // With no bound phone, the user is sent to bind one and the first-login reports are
        // skipped. The jump and the close below still run.
        if (TextUtils.isEmpty(userData.getPhone())) {
            MessageUtil.showToast("您未绑定手机号");
            MinePhoneModifyActivity.show(this, false);
        } else {
            if (frist.equals("1")) {
                /**
                 *  启动意图，广播
                 */
                Intent intent = new Intent();
                // A local broadcast reaches only receivers inside this app that are registered for
                // this action.
                intent.setAction("LOGIN_RECEIVE_INTEGRAL");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                //激活上报
                GameReportHelper.onEventRegister("phoneCode", true);// 激活上报，注册方式是"phoneCode"
                ActionUtils.onRegister("phoneCode", true);//激活上报，注册方式 reg_way 为 "phoneCode"
                JSONObject magic = new JSONObject();
                try {
                    magic.put("value", 6800); // 价值
                    magic.put("name", "login"); // 事件名称
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //自定义事件
                JSONObject property = new JSONObject();
                try {
                    property.put("style", "phoneCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logs a registration action whose property names the method "phoneCode".
                BaiduAction.logAction("REGISTER", property);

                //购买事件
                JSONObject prop = new JSONObject();
                try {
                    prop.put("purchase_money", 10000); // 价值
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logs a purchase action carrying the purchase_money property set above.
                BaiduAction.logAction("PURCHASE", prop);
            }
        }

        if (ContextUtils.getAppContext().getOnBecameBack()) {
            ContextUtils.getAppContext().clientIsBackRun(0);
        }
        // Navigates by jumpType, then posts LOGIN_SUCCESS. Because isWx is false on this path,
        // this activity's own onBaseEvent ignores it.
        MmtUtil.showJumpView(MinePhoneLoginActivity.this, jumpType);

        BaseEvent eventBase = new BaseEvent();
        eventBase.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
        EventBus.getDefault().post(eventBase);
        // Closes every activity in the tracked list, this screen included.
        ContextUtils.getAppContext().finishActivityList();
    }

    /**
     * 显示提示框
     *
     * @param message isprassword 是否为密码
     */
    private void showHintDialog(String message, boolean isprassword) {
        // Nothing is shown once the screen is finishing. Every caller in this class passes false
        // for isprassword, which hides the left button and leaves one confirm button that only
        // closes the dialog.
        if (!isFinishing()) {
            CommonHintDialog commonHintDialog = new CommonHintDialog(MinePhoneLoginActivity.this);
            commonHintDialog.setTitles("提示");
            commonHintDialog.setMessages(message);
            if (isprassword) {
                // With true, the confirm button is relabeled and opens password setup with
                // jumpType.
                commonHintDialog.setConfirmButtonText("设置密码");
            } else {
                commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
            }
            commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    if (isprassword) {
                        MinePhoneUpdataPasswordActivity.show(MinePhoneLoginActivity.this,jumpType);
                    }
                }

                @Override
                public void doCancel() {
                }
            });
            commonHintDialog.show();
        }
    }

    /*利于云通道，登录的时候绑定*/
    class UserThread extends Thread {
        @Override
        public void run() {
            // Read on the worker thread; LoginSuccess assigns userData before it starts this
            // thread.
            String userId = userData.getUserId();

            // Posted from this thread; each subscriber gets the event on the thread its own thread
            // mode names.
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new RushMyRedDotEvent());
            // Binds the push alias to the user id; success and failure are both ignored.
            PushServiceFactory.getCloudPushService().addAlias(userId, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s, String s1) {
                }
            });
            // Signs the analytics profile in under the provider tag "PH" with the user id.
            MobclickAgent.onProfileSignIn("PH", userId);
        }
    }

    /**
     * Delivered on the main thread. It reacts only to LOGIN_SUCCESS, and only when the last login
     * started here was WeChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (isWx && event.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            // Waits 500 ms, then handler message 3 closes the tracked activity list.
            changeHandler.sendEmptyMessageDelayed(3,500);
        }
    }


    /**
     * 验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick is forwarded through changeHandler as what 1 with the remaining
            // milliseconds; dealTime turns it into seconds.
            Message msg = changeHandler.obtainMessage();
            msg.what = 1;
            msg.obj = millisUntilFinished;
            msg.sendToTarget();
        }

        @Override
        public void onFinish() {
            // At the end, what 2 makes the code button usable again.
            Message msg = changeHandler.obtainMessage();
            msg.what = 2;
            msg.sendToTarget();
        }
    }


    @Override
    protected void onDestroy() {

        // Cancelling stops pending ticks, so no messages are posted for a destroyed screen.
        // Setting it to null makes a second call skip this block.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        // Matches the register in initView; onBaseEvent stops receiving events after this.
        EventBus.getDefault().unregister(this);
        // Releases the API obtained in initView before the base class tears down.
        api.unregisterApp();
        super.onDestroy();

    }

}

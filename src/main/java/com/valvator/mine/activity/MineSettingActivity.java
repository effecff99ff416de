/*
 * Settings screen that shows the logged-in user's shop summary and identity label, and opens the
 * account, address, notice, general, update and policy pages. On creation it resets the app's
 * tracked activity list to this screen alone and registers with EventBus. It then rebuilds a
 * LoginUserInfo record from the stored user JSON, writes it to the local database and fetches shop
 * details. onResume repeats that refresh on every resume after the first, using isCreate to skip
 * the first. getLabelPopup loads the identity options into dataList for the identity dialog and
 * puts the user's current label on screen. Main-thread events close the screen on logout, reveal
 * login-only controls on login, or reload labels.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonAddressSelectActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.IdentityLabelData;
import com.valvator.commonlibrary.data.LabelPopupData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonIdentitySelectDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivitySettingBinding;
import com.valvator.mmtconfigure.bean.LoginUserInfo;
import com.valvator.mmtconfigure.db.GreenDaoFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
@Route(path = "/Mine/MineSettingActivity")
public class MineSettingActivity extends BaseActivity {

    private MineActivitySettingBinding binding;
    /**
     * Identity choices parsed from the comma-separated attLabelArray. The list is cleared and
     * refilled on each parsed response that has a non-empty attLabelArray, then passed to
     * CommonIdentitySelectDialog.
     */
    private List<IdentityLabelData> dataList = new ArrayList<>();
    /**
     * Last parsed label response. It stays null until a response parses, and while it is null the
     * identity row ignores taps.
     */
    private LabelPopupData labelPopupData;
    /**
     * True only until the first onResume finishes, so the user refresh initView already did is not
     * repeated right after onCreate.
     */
    private boolean isCreate = true;

    /**
     * 显示界面
     *
     * @param context
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineSettingActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the app's activity list and then adds this screen, leaving it as the only tracked
        // entry.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(MineSettingActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_setting);
        // Registered before any request is sent, and paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        addListeners();
        // Runs after initView and addListeners, because its response writes into views and into
        // dataList, which the identity row reads.
        getLabelPopup();
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("设置");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llMine.addView(headView, 0);

        // The shop row, switch-account button and logout button appear only when logged in. The
        // LOGIN_SUCCESS event shows them later without rebuilding the screen.
        if (MmtUtil.isLogin()) {
            binding.rlShop.setVisibility(View.VISIBLE);
            binding.btnSwitch.setVisibility(View.VISIBLE);
            binding.btnLogout.setVisibility(View.VISIBLE);
        } else {
            binding.rlShop.setVisibility(View.GONE);
            binding.btnSwitch.setVisibility(View.GONE);
            binding.btnLogout.setVisibility(View.GONE);
        }

        // If the stored JSON does not parse to a UserData, both the database write and the shop
        // fetch are skipped.
        String data = PreferencesManager.getInstance().getUserData();
        UserData userData = GsonUtil.parseObject(data, UserData.class);
        if (userData != null) {
            LoginUserInfo info = new LoginUserInfo();
            info.setUserId(userData.getUserId());
            info.setAvatar(userData.getAvatar());
            // An empty or null phone is stored as "", so the record holds a string here, not null.
            if (TextUtils.isEmpty(userData.getPhone())) {
                info.setPhone("");
            } else {
                info.setPhone(userData.getPhone());
            }
            // Name fallback order is realName, then nickName, then truthName. For example,
            // realName "" and nickName "Li" gives "Li". When both are empty, truthName is used as
            // it is, even if it is also empty.
            if (TextUtils.isEmpty(userData.getRealName())) {
                if (TextUtils.isEmpty(userData.getNickName())) {
                    info.setRealName(userData.getTruthName());
                } else {
                    info.setRealName(userData.getNickName());
                }
            } else {
                info.setRealName(userData.getRealName());
            }
            info.setToken(userData.getToken());
            info.setRandomKey(userData.getRandomKey());
            // Saves the rebuilt record locally, then requests shop details to fill the header
            // area.
            GreenDaoFactory.getInstance().insertUserData(info);
            getShopData();
        }
    }

    private void addListeners() {
        //账号与安全
        binding.llAccount.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Uses the context-taking isLogin, unlike the plain check in initView, before
                // opening account settings.
                if (MmtUtil.isLogin(MineSettingActivity.this)) {
                    MineAccountSafetyActivity.Companion.show(MineSettingActivity.this);
                }
            }
        });
        //地址选择
        binding.llAddress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonAddressSelectActivity.show(MineSettingActivity.this, false, 1698);
            }
        });
        //规则中心
        binding.rlRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonLinkDetailActivity.show(MineSettingActivity.this, "https://app.nursery-portal.example/nurserystock/app/rule-center/index.html");
            }
        });

        //关于我们
        binding.tvMine.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineAboutWeActivity.show(MineSettingActivity.this);
            }
        });
        binding.tvPrivacy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(MineSettingActivity.this, InterfaceUrl.YSZC, "设置");
            }
        });
        binding.tvYong.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(MineSettingActivity.this, "http://app.nursery-portal.example/nurserystock/html/standard.html", "设置");
            }
        });
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonLinkDetailActivity.show(MineSettingActivity.this, "http://app.nursery-portal.example/nurserystock/html/perso_info_coll_list.html", "设置");
            }
        });
        binding.tvThirdShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonLinkDetailActivity.show(MineSettingActivity.this, "http://app.nursery-portal.example/nurserystock/html/third_party_info_list.html", "设置");
            }
        });
        //退出登录
        binding.btnLogout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Confirmation dialog: only confirm logs out, and cancel just dismisses it.
                CommonHintDialog hintDialog = new CommonHintDialog(MineSettingActivity.this);
                hintDialog.setTitles("提示");
                hintDialog.setMessages("确定退出苗木通吗?");
                hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        loginOut();
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                hintDialog.show();
            }
        });
        //选择身份
        binding.rlIdentity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (labelPopupData != null) {
                    // dataList may still be empty here, if the response had no attLabelArray.
                    CommonIdentitySelectDialog dialog = new CommonIdentitySelectDialog(MineSettingActivity.this, dataList);
                    dialog.show();
                }
            }
        });
        // Shows the stored official phone. A tap opens the dialer with that number prefilled
        // through ACTION_DIAL, which does not place the call itself.
        binding.tvCall.setText(PreferencesManager.getInstance().getOfficialPhone());
        binding.tvCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + PreferencesManager.getInstance().getOfficialPhone()));
                startActivity(intent);
            }
        });
        //苗店
        binding.rlShop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(MineSettingActivity.this)) {
                    MineMiaoShopEditorActivity.show(MineSettingActivity.this, false, 520);
                }

            }
        });

        //通知
        binding.rlNotice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(MineSettingActivity.this)) {
                    MineSettingNoticeActivity.Companion.show(MineSettingActivity.this);
                }

            }
        });
        //通用
        binding.rlGeneral.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineGeneralSettingActivity.Companion.show(MineSettingActivity.this);
            }
        });

        //切换账户
        binding.btnSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineAccountSwitchActivity.Companion.show(MineSettingActivity.this);
            }
        });
        binding.rlDownload.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the update page and records a "download_update" analytics event with type
                // "我的".
                MineUpdateAppActivity.show(MineSettingActivity.this);
                Map<String, Object> map = new HashMap<>();
                map.put("type", "我的");
                MobclickAgent.onEventObject(MineSettingActivity.this, "download_update", map);
            }
        });
    }

    /**
     * Posts targetUserId, the stored user id, to storeDetails. When the response parses, it fills
     * the avatar, name and address. Error and failure callbacks do nothing, so the previous header
     * values stay.
     */
    private void getShopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.storeDetails, map, new ResultBack() {
            @Override
            public void onErrorMessage(String result, String errorMessage) {

            }

            @Override
            public void onResponse(String result, String errorMessage) {
                UserStoreData userStoreData = GsonUtil.parseObject(result, UserStoreData.class);
                if (userStoreData != null) {
                    ImageUtil.intoImageView(MineSettingActivity.this, userStoreData.getAvatar(), binding.cvHead);
                    binding.tvTitle.setText(userStoreData.getRealName());
                    binding.tvAddress.setText(userStoreData.getAddress());
                }

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * 获取标签和用户身份
     */
    private void getLabelPopup() {
        // Sent with no parameters. A server error message is shown as a toast, and a transport
        // failure is ignored.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.labelPopup, null, new ResultBack() {
            @Override
            public void onErrorMessage(String result, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String result, String errorMessage) {
                if (!TextUtils.isEmpty(result)) {
                    labelPopupData = GsonUtil.parseObject(result, LabelPopupData.class);
                    if (labelPopupData != null) {
                        String userLabelArray = labelPopupData.getUserLabelArray();
                        String attLabelArray = labelPopupData.getAttLabelArray();
                        if (!TextUtils.isEmpty(attLabelArray)) {
                            try {
                                // Splits on commas and skips blank pieces. For example, "A,,B"
                                // splits to ["A","","B"] and yields labels A and B.
                                String[] array = attLabelArray.split(",");
                                int len = array.length;
                                dataList.clear();
                                for (int i = 0; i < len; i++) {
                                    String data = array[i];
                                    if (!TextUtils.isEmpty(data)) {
                                        IdentityLabelData labelData = new IdentityLabelData();
                                        labelData.setLabel(data);
                                        dataList.add(labelData);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // An empty userLabelArray leaves the previously shown identity text
                        // unchanged.
                        if (!TextUtils.isEmpty(userLabelArray)) {
                            binding.tvIdentityValue.setText(userLabelArray);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // Clears the login state through MmtUtil, confirms with a toast, and closes the screen.
        MmtUtil.loginOut();
        MessageUtil.showToast("退出成功");
        MineSettingActivity.this.finish();
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.LOGINOUT_SUCCESS) {
            MineSettingActivity.this.finish();
        } else if (event.getEventType() == BaseEvent.Type.RUSH_IDENTITY) {
            getLabelPopup();
        } else if (event.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            binding.rlShop.setVisibility(View.VISIBLE);
            binding.btnSwitch.setVisibility(View.VISIBLE);
            binding.btnLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initView just did this refresh. On later returns,
        // stored user data is re-read, so changes made elsewhere reach the database record and the
        // shop header.
        if (!isCreate) {
            String data = PreferencesManager.getInstance().getUserData();
            UserData userData = GsonUtil.parseObject(data, UserData.class);
            if (userData != null) {
                LoginUserInfo info = new LoginUserInfo();
                info.setUserId(userData.getUserId());
                info.setAvatar(userData.getAvatar());
                if (TextUtils.isEmpty(userData.getPhone())) {
                    info.setPhone("");
                } else {
                    info.setPhone(userData.getPhone());
                }
                if (TextUtils.isEmpty(userData.getRealName())) {
                    if (TextUtils.isEmpty(userData.getNickName())) {
                        info.setRealName(userData.getTruthName());
                    } else {
                        info.setRealName(userData.getNickName());
                    }
                } else {
                    info.setRealName(userData.getRealName());
                }
                info.setToken(userData.getToken());
                info.setRandomKey(userData.getRandomKey());
                GreenDaoFactory.getInstance().insertUserData(info);
                getShopData();
            }
        }
        isCreate = false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering to this finished
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen is left.
        CommonUtil.hideSoftKeyBoard(this);
    }
}

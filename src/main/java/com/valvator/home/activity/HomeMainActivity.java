package com.valvator.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonAgreementDisagreeDialog;
import com.valvator.commonlibrary.dialog.CommonAgreementProposedDialog;
import com.valvator.commonlibrary.dialog.CommonPublishMainDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonSmartMallBtn;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeActivityMainBinding;
import com.valvator.home.fragment.HomeMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、苗博、交流、我的四个 tab 和中间的发布按钮。
 * The other modules' tab fragments come from their ARouter paths, so this screen needs none of
 * their classes. Each fragment is created on its first selection and then only hidden and shown.
 */
@Route(path = "/Home/HomeMainActivity")
public class HomeMainActivity extends BaseActivity {
    private static final int TAB_HOME = 0;
    private static final int TAB_COMMUNITY = 1;
    private static final int TAB_CHAT = 2;
    private static final int TAB_MINE = 3;

    private static final String[] TAB_PATHS = {null, "/Community/CommunityMainFragment",
            "/Chat/ChatMainFragment", "/Mine/MineMainFragment"};

    private HomeActivityMainBinding binding;
    private CommonSmartMallBtn[] tabs;
    private final Fragment[] fragments = new Fragment[TAB_PATHS.length];
    private int currentTab = -1;

    public static void show(Context context) {
        show(context, null);
    }

    /**
     * The deep link that opened the app (may be null) stays on the intent as its data.
     */
    public static void show(Context context, Uri data) {
        Intent intent = new Intent(context, HomeMainActivity.class);
        intent.setData(data);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_main);
        ContextUtils.getAppContext().setIsCreatMain(true);
        tabs = new CommonSmartMallBtn[]{binding.cbHome, binding.cbCommu, binding.cbChat, binding.cbMy};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        binding.llFabu.setOnClickListener(v -> new CommonPublishMainDialog(this, new CommonPublishMainDialog.OnClickItemListener() {
            @Override
            public void onComfit() {
            }

            @Override
            public void onCancel() {
            }
        }).show());
        if (savedInstanceState != null) {
            // the fragment manager brings back the tab fragments it had; reuse them, hidden until selected
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        selectTab(TAB_HOME);
        EventBus.getDefault().register(this);
        // every screen that sends a message finds the chat service signed in, not only the 交流 tab
        TIMUtil.loginTIM();
        // WelcomeActivity comes straight here until the agreement is accepted; the SDKs that
        // BaseApplication held back start once it is.
        if (!PreferencesManager.getInstance().getAgreementAgree()) {
            showAgreementDialog();
        }
    }

    /**
     * A tab whose fragment can't be had (its route is not registered) stays unselected.
     */
    private void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = index == TAB_HOME ? new HomeMainFragment()
                    : (Fragment) ARouter.getInstance().build(TAB_PATHS[index]).navigation(this);
            if (fragment == null) {
                return;
            }
            fragments[index] = fragment;
            transaction.add(R.id.container, fragment, String.valueOf(index));
        } else {
            transaction.show(fragment);
        }
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].flushView(i == index);
        }
        if (fragment instanceof NoPrestrainFragment) {
            // once laid out, so that the tab's own pages are attached
            binding.container.post(((NoPrestrainFragment) fragment)::onClickShow);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        BaseEvent.Type type = event.getEventType();
        if (type == BaseEvent.Type.GOTO_HOME) {
            selectTab(TAB_HOME);
        } else if (type == BaseEvent.Type.GOTO_COMMUNITY || type == BaseEvent.Type.GOTO_COMMUNITY_HEADLINE
                || type == BaseEvent.Type.GOTO_COMMUNITY_ATTENTION) {
            selectTab(TAB_COMMUNITY);
        } else if (type == BaseEvent.Type.TO_HOME_LYL) {
            selectTab(TAB_CHAT);
        } else if (type == BaseEvent.Type.TO_HOME_MY) {
            selectTab(TAB_MINE);
        } else if (type == BaseEvent.Type.LOGIN_SUCCESS) {
            TIMUtil.loginTIM();
        }
    }

    private void showAgreementDialog() {
        new CommonAgreementProposedDialog(this, new CommonAgreementProposedDialog.OnClickItemListener() {
            @Override
            public void onCancel() {
                new CommonAgreementDisagreeDialog(HomeMainActivity.this, new CommonAgreementDisagreeDialog.OnClickItemListener() {
                    @Override
                    public void onComfit() {
                        agree();
                    }

                    @Override
                    public void onBack() {
                        showAgreementDialog();
                    }
                }).show();
            }

            @Override
            public void onComfit() {
                agree();
            }
        }).show();
    }

    private void agree() {
        PreferencesManager.getInstance().setAgreementAgree(true);
        ContextUtils.getAppContext().initSDK();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ContextUtils.getAppContext().setIsCreatMain(false);
    }
}

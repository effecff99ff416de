package com.valvator.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.chat.R;
import com.valvator.chat.activity.ChatBookActivity;
import com.valvator.chat.activity.ChatInteractionMessageActivity;
import com.valvator.chat.activity.ChatMessageCenterActivity;
import com.valvator.chat.adapter.ChatConversationAdapter;
import com.valvator.chat.databinding.ChatFragmentMainBinding;
import com.valvator.chat.databinding.ChatHomeHeadItemBinding;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交流 tab: the entries to system notices, interaction messages, the address book and visitors,
 * then the IM conversations, newest first, with their unread counts. The list is reloaded each
 * time the tab shows, on pull-to-refresh, when a message arrives and on RUSH_CHAT_CONVERSATION.
 */
@Route(path = "/Chat/ChatMainFragment")
public class ChatMainFragment extends NoPrestrainFragment {
    /** One page holds every conversation the tab shows. */
    private static final int CONVERSATION_COUNT = 100;

    private ChatFragmentMainBinding binding;
    private ChatHomeHeadItemBinding headBinding;
    private ChatConversationAdapter adapter;
    /** Held by the adapter, so it is changed in place. */
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    /** The other users' custom profiles (vip, vipLv, cname), by user ID. */
    private final LinkedHashMap<String, Map<String, byte[]>> sessionInfoParam = new LinkedHashMap<>();
    private V2TIMAdvancedMsgListener msgListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_fragment_main, container, false);
        initView();
        addListeners();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void initView() {
        // A status bar taller than 25dp (after 7dp overlap) widens the top spacer.
        int topHeight = CommonUtil.getStatusBarHeight(getContext()) - CommonUtil.dpTopx(getContext(), 7);
        if (topHeight > CommonUtil.dpTopx(getContext(), 25)) {
            ViewGroup.LayoutParams layoutParams = binding.view.getLayoutParams();
            layoutParams.height = topHeight;
            binding.view.setLayoutParams(layoutParams);
        }
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.chat_home_head_item, binding.lvChat, false);
        binding.lvChat.addHeaderView(headBinding.getRoot(), null, false);
        binding.lvChat.setDivider(null);
        adapter = new ChatConversationAdapter(getContext(), conversations, sessionInfoParam);
        binding.lvChat.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void addListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadConversations();
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                loadConversations();
            }
        });
        // A deleted row is gone from the list already; the IM service drops it too.
        adapter.setOnChatConversationListener(new ChatConversationAdapter.OnChatConversationListener() {
            @Override
            public void onRemove(String conversationID) {
                V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        showUnreadTotal();
                        showNoConversation();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
        });
        binding.tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(getContext())) ARouterUtil.showChatCallActivty();
            }
        });
        binding.rlSetting.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(getContext())) ARouterUtil.showMineSettingNoticeActivity();
            }
        });
        headBinding.rlSystem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(getContext())) ChatMessageCenterActivity.show(getContext());
            }
        });
        headBinding.rlInteract.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(getContext())) ChatInteractionMessageActivity.show(getContext());
            }
        });
        headBinding.rlContact.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(getContext())) ChatBookActivity.show(getContext(), 0);
            }
        });
        headBinding.rlVistor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(getContext())) ARouterUtil.showMineVisitorRecordActivity();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadConversations();
        }
    }

    @Override
    protected void onInitFragment() {
        loadConversations();
    }

    @Override
    protected void onNoHidden() {
        loadConversations();
    }

    /**
     * Logged out, the list is empty. Otherwise the IM login follows the app's user first (as the
     * chat screen does), then the conversations are fetched.
     */
    private void loadConversations() {
        if (binding == null) {
            return;
        }
        if (!MmtUtil.isLogin()) {
            conversations.clear();
            sessionInfoParam.clear();
            adapter.notifyDataSetChanged();
            binding.tvRedDot.setVisibility(View.GONE);
            showNoConversation();
            finishRefresh();
            return;
        }
        String userId = PreferencesManager.getInstance().getUserId();
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(loginUser) || !loginUser.equals(userId)) {
            V2TIMManager.getInstance().login(userId, PreferencesManager.getInstance().getSign(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    getConversationList();
                }

                @Override
                public void onError(int code, String desc) {
                    showLoadError();
                }
            });
        } else {
            getConversationList();
        }
    }

    private void getConversationList() {
        V2TIMManager.getConversationManager().getConversationList(0, CONVERSATION_COUNT, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (binding == null) {
                    return;
                }
                finishRefresh();
                binding.ellNoData.doTipsHide(binding.refreshLayout);
                conversations.clear();
                conversations.addAll(result.getConversationList());
                adapter.notifyDataSetChanged();
                showNoConversation();
                showUnreadTotal();
                getUsersInfo();
                listenForMessages();
            }

            @Override
            public void onError(int code, String desc) {
                showLoadError();
            }
        });
    }

    /** The other users' custom profiles fill in the rows' badges and company names. */
    private void getUsersInfo() {
        List<String> userIds = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            userIds.add(conversation.getUserID());
        }
        if (userIds.isEmpty()) {
            return;
        }
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> list) {
                for (V2TIMUserFullInfo info : list) {
                    if (info.getCustomInfo() != null) {
                        sessionInfoParam.put(info.getUserID(), info.getCustomInfo());
                    }
                }
                if (binding != null) adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Added once: any message that arrives reloads the list. */
    private void listenForMessages() {
        if (msgListener != null) {
            return;
        }
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                loadConversations();
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    /** The total unread count beside the title: hidden at 0, "99+" above 99. */
    private void showUnreadTotal() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long total) {
                if (binding == null) {
                    return;
                }
                if (total == null || total <= 0) {
                    binding.tvRedDot.setVisibility(View.GONE);
                } else {
                    binding.tvRedDot.setText(total > 99 ? "99+" : String.valueOf(total));
                    binding.tvRedDot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void showNoConversation() {
        int visibility = conversations.isEmpty() ? View.VISIBLE : View.GONE;
        headBinding.ivNodata.setVisibility(visibility);
        headBinding.tvNodata.setVisibility(visibility);
    }

    private void showLoadError() {
        if (binding == null) {
            return;
        }
        finishRefresh();
        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
    }

    private void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.Type.RUSH_CHAT_CONVERSATION
                || event.getEventType() == BaseEvent.Type.LOGIN_SUCCESS
                || event.getEventType() == BaseEvent.Type.LOGINOUT_SUCCESS) {
            loadConversations();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            msgListener = null;
        }
        binding = null;
    }
}

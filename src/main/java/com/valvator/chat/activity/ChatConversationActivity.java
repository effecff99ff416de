/*
 * Runs a one-to-one chat screen on top of the IM SDK. Startup is a chain of callbacks: log in if
 * needed, start any opening messages passed in by the caller while checking the daily chat limit,
 * build the adapter, import both accounts, mark the conversation read, fetch the peer's account
 * status and then page in history. Pages of 20 are put in front of the shared messages list, with
 * lastMsg as the paging cursor; sends, receipts and incoming messages change that same list and
 * hand it to ChatMessageAdapter. One-shot flags (isInitChainStarted, isClickWelcome, isResh,
 * isQuickMessageSending) decide which callback moves the chain on or may start a reload. Local tip
 * messages (real-name, risk, guarantee) are inserted based on counts over loaded messages, and a
 * weakly held handler drives the voice-recording countdown and delayed history loads.
 */
package com.valvator.chat.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.czt.mp3recorder.MP3Recorder;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.chat.R;
import com.valvator.chat.adapter.ChatMessageAdapter;
import com.valvator.chat.data.ImageCollectionData;
import com.valvator.chat.data.ImageMessageData;
import com.valvator.chat.data.MediaCollectionData;
import com.valvator.chat.data.MediaMessageData;
import com.valvator.chat.databinding.ChatActivityConversationBinding;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonReportActivity;
import com.valvator.commonlibrary.activity.CommonShootingActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.AutoReplyData;
import com.valvator.commonlibrary.data.ChatInfoData;
import com.valvator.commonlibrary.data.ChatUnReadMsgNumData;
import com.valvator.commonlibrary.data.ChatUserInfoData;
import com.valvator.commonlibrary.data.LimitData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonChatNoUserDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.CommonChatListener;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonMediaUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonChatInputView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

/**
 * Registers this screen under the router path so other modules can open it by path through ARouter
 * as well as through show().
 */
@Route(path = "/Chat/ChatConversationActivity")
public class ChatConversationActivity extends BaseActivity {
    // 聊天会话页面
    private ChatActivityConversationBinding binding;					//DataBinding 生成
    /**
     * Peer's IM user ID, taken from the intent extra in initData; it is the C2C conversation key
     * for every send, history query and server request on this screen.
     */
    private String conversationId = "";									//对聊对象id
    /**
     * Own user ID and login signature from preferences; initView passes both to the IM SDK login
     * when the SDK's current login user is empty or differs from userId.
     */
    private String userId, sign;
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * Numeric string code for where the chat was opened from; getSourceData maps it to a label,
     * sendChatData and sendInitCustomMessage branch on it, and sendwelcome maps 1 to 4 into a
     * number.
     */
    private String source = "";											//聊天来源，提交数据
    /**
     * Opening payload from the caller; sendChatData sends it only when source is also non-empty,
     * otherwise the welcome path runs instead.
     */
    private String sendJson = "";										//发送消息，Json 格式
    private String sendText = "";										//发送消息，text	source == 10
    private String picture = "";										//发送消息，pic		source == 9
    private String deliveryFeesSupplyAddress = "";						//发送消息，text	source == 9
    /**
     * ID of the auto-reply item last tapped; once its question sends successfully,
     * sendAutoReplyData posts this ID back.
     */
    private String welcomeId;
    /**
     * Status from the last limit response; it is kept in a field because the dialog's confirm
     * handler reads it later to choose the follow-up screen.
     */
    private String status = "0";
    /**
     * Whether the peer can view video messages; getUserInfo sets it, turning empty or the literal
     * text "null" into "0", and "0" makes sendVideo ask for confirmation first.
     */
    private String isSupportSmallVideo = "0";
    /**
     * Because getUserInfo already loads the peer's info during startup, onResume calls
     * getReshUserInfo only from the second resume on.
     */
    private boolean isfrist = true;									//onResume 第一次执行不刷新对方信息
    /**
     * Set from the user info's isAttention field: true only when it equals "1", in both
     * getUserInfo and getReshUserInfo.
     */
    private boolean isAttation = false;
    /**
     * Title to restore after a typing indicator ends; it is filled from the IM nickname, the
     * friend remark or a remark-change event, whichever arrives last.
     */
    private String currentTitle = "";
    
    /**
     * Kept oldest first: history pages are inserted at index 0, while sent, received and local tip
     * messages are appended at the end, and the adapter gets this same list after each change.
     */
    private List<V2TIMMessage> messages = new ArrayList<>();// 消息数据源
    /**
     * Stays null until getUserInfo builds it, so taps on the more icon are ignored before user
     * info arrives.
     */
    private PopupWindow menuPopupWindow;
    private View mPopupWindowView;
    private AudioManager audioManager;
    
    private RefreshLayout refreshLayout;
    /**
     * Paging cursor for getC2CHistoryMessageList; null means the next load fetches the newest page
     * and clears the list first, and refreshHistoryMessage resets it to null.
     */
    private V2TIMMessage lastMsg;
    /**
     * Last limit or error dialog shown by getLimitRemind; closeActivity dismisses it if it is
     * still showing.
     */
    private CommonHintDialog dialog;
    /**
     * Replaced by a new recorder each time a recording starts while the countdown is idle (time ==
     * 60).
     */
    private MP3Recorder mRecorder;
    /**
     * True only when audio focus was requested because music was playing, so focus is abandoned on
     * end or cancel only in that case.
     */
    private boolean isPauseMusic = false;
    /**
     * Set when a recording really starts; endSendVoice sends only while it is true and clears it,
     * so a cancel or an automatic end beforehand keeps a second send from happening.
     */
    private boolean isStartRecordVoice = false;
    /**
     * Set when a page came back with fewer than 20 messages; pull-to-refresh then only stops the
     * spinner and shows a toast instead of querying.
     */
    private boolean isNoMore = false;
    /**
     * True while a history request is in flight; refreshHistoryMessage returns at once while it is
     * set, so receipts and recalls cannot start a second overlapping reload.
     */
    private boolean isResh = false;
    /**
     * Tells sendCustomMessage's success callback that the message is a welcome question, so it is
     * appended and acknowledged instead of moving the startup chain on.
     */
    private boolean isClickWelcome = false;
    /**
     * Set by the first opening send to report back, success or error, so getUserInfo or
     * sendwelcome runs once even when two or three opening messages are sent.
     */
    private boolean isInitChainStarted = false;
    /**
     * Example: last quick send stored at T; a tap at T + 100000 ms is refused because 100000 <
     * 180000, and a tap at T + 200000 ms goes through.
     */
    private static final long QUICK_MESSAGE_INTERVAL = 180000; // 3分钟，单位：毫秒
    /**
     * Cleared when the quick send succeeds or fails, or at once when the send call returns false,
     * so the button does not stay locked.
     */
    private boolean isQuickMessageSending = false; // 防止快速点击的标志
    
    /**
     * "0" or empty means the peer has not been evaluated this week; set from user info and
     * reloaded on a RUSH_EVALUATELIST event.
     */
    private String isEva = "0";
    /**
     * Treated as active only when "1" or "5"; shop, phone, remark, block, report and evaluate
     * actions check this. It starts as "1" until getUserStatus answers.
     */
    private String userStatus = "1";
    /**
     * Queue of compressed image paths waiting to be sent; compressFile sends the first one and
     * each send result sends the next one.
     */
    private List<String> sendImages = new ArrayList<>();
    /**
     * isOfficial starts at "0" in initData and getIsOfficial normalises it to "0" or "1";
     * isCustomerService comes from getUserInfo and gates phone-number masking, the shop icon and
     * the tips.
     */
    private String isOfficial, isCustomerService;    // 是否为官方账号, 是否为客服
    
    // 对方与自己
    private ChatUserInfoData ownerUser, advreseUser;
	/**
	 * Own avatar and ID set in initData; getUserStatus passes it to the adapter together with
	 * targetChatUserBean.
	 */
	private ChatUserBean ownChatUserBean  = new ChatUserBean();
	/**
	 * Filled in two steps: avatar, ID and vip fields from the IM profile in importUser, and the
	 * account status in getUserStatus when the account is inactive.
	 */
	private ChatUserBean targetChatUserBean = new ChatUserBean();
    
    // 图片压缩
    private List<String> paths;
    /**
     * Only read here: any value other than "1" switches the adapter to no-line mode and makes
     * closeActivity store the time of the last own message.
     */
    private String advreseisLine = "1";
    /**
     * One handler instance serves both the voice countdown ticks (1001, 1002) and the delayed
     * history loads (1, 2).
     */
    private final MyHandler handler = new MyHandler(this);
    /**
     * Seconds left in the voice recording; 60 means no countdown is running, each tick takes one
     * off, and a value below zero ends the recording.
     */
    private int time = 60;
    private boolean isSendShortVideoWelcome = false;
    /**
     * Last full user-info response; sendRealNameTipData returns early while it is null, so no
     * real-name tips are inserted before getUserInfo answers.
     */
    private ChatInfoData chatInfoData;
    /**
     * Raw string from the report-count endpoint, "0" until it answers; the risk rule parses it
     * with Integer.parseInt.
     */
    private String reportNum = "0";
    
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Set to true by getBlackStatus when the peer is in the block list and flipped by the menu
     * actions; it picks both the menu label and whether the item adds or removes.
     */
    private Boolean isBlack = false;
    /**
     * Registered after the first successful history load; closeActivity removes it and sets it
     * back to null, and onDestroy removes it if it is still set.
     */
    private V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener;	//聊天接收监听
    /**
     * 添加聊天数据接口
     */
    private ChatMessageListener chatMessageListener = new ChatMessageListener() {
        // Shared send callback passed to every TIMUtil send, to local inserts and to the adapter;
        // the methods that touch sendImages are synchronized on this listener object.
        @Override
        public synchronized void onSending(V2TIMMessage message) {
            // The pending message is appended at once so it shows before the send finishes; the
            // media caches are cleared because their positions refer to the old list.
            messages.add(message);
            clearImageCache();
            if (chatMessageAdapter != null) {
                chatMessageAdapter.setData(messages);
            }
        }

        
        @Override
        public synchronized void onSendingFail(V2TIMMessage message) {
            // A failed send reloads history 100 ms later through handler message 1. It then sends
            // the next queued image, so the rest of the queue still goes out.
            handler.sendEmptyMessageDelayed(1, 100);
            // 如果有图片任务，移除当前处理的任务
            if (sendImages.size() > 0) {
                // The path at index 0 is read before it is removed, so the path handed to the
                // sender is exactly the one dropped from the queue.
                TIMUtil.sendC2CPictureMessage(conversationId, sendImages.get(0), chatMessageListener);
                sendImages.remove(0);
            }
        }

        @Override
        public synchronized void onSendSuccess(V2TIMMessage message) {
            // sendDataResult replaces the pending copy with the sent message, matched by local
            // custom data.
            sendDataResult(message);
            if (sendImages.size() > 0) {
                String imagePath = sendImages.get(0);
                // Example with three picked images a, b and c: compressFile sends a once all are
                // compressed, a's success sends b, b's success sends c, and c's success finds the
                // queue empty.
                TIMUtil.sendC2CPictureMessage(conversationId, imagePath, chatMessageListener);
                sendImages.remove(0);
            }
        }

        @Override
        public void onRevokeSuccess(V2TIMMessage message) {
        	// A recall changes an existing row, so the whole history is reloaded from the newest
        	// page.
        	refreshHistoryMessage();// 刷新历史数据
        }
    };

    /**
     * Does nothing when not logged in. Before starting, it posts COLSE_LAST_CHAT, which makes any
     * open instance of this screen finish itself in onBaseEvent, so one conversation is on screen
     * at a time.
     */
    public static void show(Context context, String conversationId) {
        if (!MmtUtil.isLogin(context)) {
            return;
        }
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.COLSE_LAST_CHAT);
        EventBus.getDefault().post(baseEvent);

        Bundle bundle = new Bundle();
        bundle.putString("conversationId", conversationId);
        MmtUtil.startActivity(context, ChatConversationActivity.class, bundle);
    }

    /**
     * The binding is set before initData because initData already calls binding.inputPanel;
     * EventBus is registered before any async chain starts so no event posted meanwhile is missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_conversation);
        EventBus.getDefault().register(this);
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        // Every later request and send is keyed on this value, so it must be read before the
        // network calls below.
        conversationId = getIntent().getStringExtra("conversationId");	// 对方id
        userId = PreferencesManager.getInstance().getUserId();			// 自己ID
        sign = PreferencesManager.getInstance().getSign();
        source = getIntent().getStringExtra("source");					// 消息来源
        sendJson = getIntent().getStringExtra("sendJson");				// 消息来源自定义SendChatMessageBean
        sendText = getIntent().getStringExtra("text");					// 消息来源 (source : 10)
        picture = getIntent().getStringExtra("picture");				// 消息来源 (source : 9)
        deliveryFeesSupplyAddress = getIntent().getStringExtra("supplyAddress"); //(source : 9)
        
        // 自己
        UserData userData = MmtUtil.getUserData();
        ownChatUserBean.setUserAvatar(userData.getAvatar());
        ownChatUserBean.setUserId(userId);
        ownChatUserBean.setConversationId(conversationId);
        // Phone-number masking applies while this is "0", so until getIsOfficial answers, outgoing
        // text is masked.
        isOfficial = "0";
        
        // These five calls each start their own async request; none waits for another, and their
        // results only fill fields read later.
        getIsOfficial();			// 判断是否为官方账号
        getReportNum(); 			// 获取举报数
        // An empty ID means the request is posted without the id parameter; a welcome click later
        // posts again with the item's ID.
        sendAutoReplyData("");		// 提交自动回复数据
        getBlackStatus();    	
        getSourceData();
                		
        // The more button of the input panel is hidden only for this one fixed conversation ID and
        // shown for every other peer.
        if(conversationId.equals("21372934")) {
        	binding.inputPanel.hideMoreBtn(true);
        }else {
        	binding.inputPanel.hideMoreBtn(false);
        }
    }

    
    
    /*
     * 是否为官方账号
     */
    private void getIsOfficial() {

		// Any error, failure or unparsable response leaves isOfficial at "0"; a parsed value that
		// is empty or "0" stays "0", and any other value becomes "1", so for example "2" is stored
		// as "1".
		OkHttpManager.getInstance().postAsyn(SuffixUtil.userMsgToal, null, new ResultBack() {
			@Override
			public void onErrorMessage(String code, String message) {
				isOfficial = "0";
			}

			@Override
			public void onFailure(Exception e) {
				isOfficial = "0";
			}

			@Override
			public void onResponse(String data, String message) {
				ChatUnReadMsgNumData itemData = GsonUtil.parseObject(data, ChatUnReadMsgNumData.class);
				Bundle bundle = new Bundle();
				if (itemData == null) {
					isOfficial = "0";
				}else {
					isOfficial = itemData.getIsOfficial();
					if (TextUtils.isEmpty(isOfficial) || isOfficial.equals("0")) {
						isOfficial = "0";
					} else {
						isOfficial = "1";
					}
				}
			}
		});
	}
    
    
    
    /**
     * Posts the user's answer from the human-agent dialog: "1" from confirm, "0" from cancel.
     * Results and errors are ignored.
     */
    private void saveHumanAgent(String type) {

		Map<String, Object> params = new HashMap<>();
		params.put("type", type);
		OkHttpManager.getInstance().postAsyn(SuffixUtil.saveHumanAgentState, params, new ResultBack() {
			@Override
			public void onErrorMessage(String code, String message) {
			}

			@Override
			public void onFailure(Exception e) {
			}

			@Override
			public void onResponse(String data, String message) {

			}
		});
	}

    
    
	/**
	 * Called from getUserInfo when isShowRenGong is "1". A non-empty response is used as the
	 * question text of a yes/no dialog, and empty data shows nothing.
	 */
	private void getHumanAgent() {

		OkHttpManager.getInstance().postAsyn(SuffixUtil.getHumanAgentState, null, new ResultBack() {
			@Override
			public void onErrorMessage(String code, String message) {
			}

			@Override
			public void onFailure(Exception e) {
			}

			@Override
			public void onResponse(String data, String message) {
				if (!TextUtils.isEmpty(data)) {

					CommonHintDialog dialog = new CommonHintDialog(ChatConversationActivity.this);
					dialog.setMessages(data);
					dialog.setConfirmButtonText("是");
					dialog.setCacelButtonText("否");
					dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

						@Override
						public void doConfirm() {
							saveHumanAgent("1");
						}

						@Override
						public void doCancel() {
							saveHumanAgent("0");
						}
					});
					// Turning off cancel means back and outside taps do not close the dialog, so
					// the user has to answer with one of the two buttons.
					dialog.setCancelable(false);
					dialog.show();
				}
			}
		});
	}

	
	
    /*
     * 获取聊天来源
     */
    private void getSourceData() {
    	
		// Returns before posting when source is empty. Codes 1, 2, 4, 7, 8 and 11 to 18 get a
		// label, and any other code (for example "3", "6", "9" or "10") is still posted with only
		// answerUserId.
		Map<String, Object> params = new HashMap<>();
		params.put("answerUserId", conversationId);
		if ( TextUtils.isEmpty(source) ) {
			return;
		}
		if (source.equals("1")) {
			params.put("source", "供应详情");
		} else if (source.equals("2")) {
			params.put("source", "求购详情");
		} else if (source.equals("4")) {
			params.put("source", "苗店");
		
		} else if (source.equals("7")) {
			params.put("source", "报价成功后");

		} else if(source.equals("11") ) {
			params.put("source", "聊生意");
		
		} else if(source.equals("12") ) {
			params.put("source", "访客列表");
		
		} else if(source.equals("14") ) {
			params.put("source", "访客详情");
		
		} else if(source.equals("13") ) {
			params.put("source", "重要访客列表");
		
		} else if(source.equals("15") ) {
			params.put("source", "重要访客详情");
		
		} else if(source.equals("16") ) {
			params.put("source", "最近联系-通话详情");
		}
		
		
    	// The codes here differ from those in the first chain, so at most one of the two chains
    	// puts a source label.
    	if(source.equals("8") ) {
			params.put("source", "短视频");
			
		} else if(source.equals("17") ) {
			params.put("source", "服务站");
			
		} else if(source.equals("18") ) {
			params.put("source", "正在找苗");
		}
    	
    	
		OkHttpManager.getInstance().postAsyn(SuffixUtil.imSource, params, new ResultBack() {
			
			@Override
			public void onResponse(String data, String message) {

			}
			
			@Override
			public void onFailure(Exception e) {
			}
			
			@Override
			public void onErrorMessage(String code, String errorMsg) {
				
			}
		});
    	
    }
    
    
    
	private void getReportNum() {
		
    	// Stores the response string as it is in reportNum; errors and failures leave the default
    	// "0" in place.
    	Map<String, Object> params = new HashMap<>();
		params.put("tartgetUserId", conversationId);
		
		OkHttpManager.getInstance().postAsyn(SuffixUtil.reportNum, params, new ResultBack() {
			@Override
			public void onErrorMessage(String code, String errorMsg) {
			}
			
			@Override
			public void onFailure(Exception e) {
				
			}
			
			@Override
			public void onResponse(String data, String message) {
				reportNum = data;
			}
		});

	}

    

    private void initView() {
        // 按状态栏高度调整顶部占位
        int statusHeight = CommonUtil.getStatusBarHeight(this);
        // Example at density 3: a 96 px status bar gives 96 - 15 = 81 px, which is above 75 px, so
        // the placeholder becomes 81 px; a 72 px bar gives 57 px and the layout height is left
        // unchanged.
        int headHeight = statusHeight - CommonUtil.dpTopx(this, 5);
        if (headHeight > CommonUtil.dpTopx(this, 25)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.vwHead.getLayoutParams();
            params.height = headHeight;
            binding.vwHead.setLayoutParams(params);
        }
        
        refreshLayout = binding.refreshLayout;
        // Load-more is off: older messages are paged in by pulling down, which runs the refresh
        // listener.
        refreshLayout.setEnableLoadMore(false);
        binding.lvInfo.setCacheColorHint(Color.TRANSPARENT);
        binding.lvInfo.setDivider(null);
        // In normal transcript mode the list scrolls to a new last item only when the last row was
        // already visible, so reading older messages is not interrupted.
        binding.lvInfo.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        binding.ellNoData.setNoDataView(R.mipmap.icon_no_data, "", "");
        
        mWaitingDialog = new CommonWaitingDialog(this);
        
        // 未登录或登录账号不一致时先登录
        String loginUserid = V2TIMManager.getInstance().getLoginUser();
        // The SDK may hold no user or another account; in either case this account logs in first,
        // and the startup chain starts only from the login success callback.
        if(TextUtils.isEmpty(loginUserid) || !loginUserid.equals(userId)) {
        	mWaitingDialog.setMessage("获取数据中...");
        	mWaitingDialog.show();
        	// On login error only the waiting dialog is closed; getLimitRemind is not called, so
        	// the rest of the startup chain does not run.
        	V2TIMManager.getInstance().login(userId, sign, new V2TIMCallback() {
    			@Override
    			public void onSuccess() {
    				// The result of the push setting is ignored, and getLimitRemind runs without
    				// waiting for it.
    				V2TIMManager.getOfflinePushManager().setOfflinePushConfig(null, new V2TIMCallback() {
    			        @Override
    			        public void onError(int i, String s) {
    			        	
    			        }

    			        @Override
    			        public void onSuccess() {

    			        }
    				});
    				
    				getLimitRemind();
    			}

    			@Override
    			public void onError(int i, String s) {
    				mWaitingDialog.dismiss(); 
    			}
    		});
        }else {
        	mWaitingDialog.setMessage("获取数据中...");
        	mWaitingDialog.show();
        	getLimitRemind();
        }
        
        // The online status request does not depend on the login result and runs at once.
        getUserOnLineStatus();
    }
    
    
    
	/*
	 * 查询对方是否在黑名单中
	 */
	private void getBlackStatus() {

		// Scans the block list for the peer's ID and sets isBlack on the first match; a null list,
		// no match or an error leaves the initial false.
		V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
			@Override
			public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfoList) {

				if (v2TIMFriendInfoList == null) {
					return;
				}

				for (int i = 0; i < v2TIMFriendInfoList.size(); i++) {
					if (v2TIMFriendInfoList.get(i).getUserID().equals(conversationId)) {
						isBlack = true;
						return;
					}
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
			}
		});
	}

    
    
    private void addListeners() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {       //返回按钮
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        binding.ivShop.setOnClickListener(new OnMultiClickListener() {       //跳转到店铺
            @Override
            public void onMultiClick(View view) {
                // An empty conversation ID has no shop to open, so the tap is ignored.
                if (TextUtils.isEmpty(conversationId)) {
                    return;
                }
                if (userStatus.equals("1") || userStatus.equals("5")) {
                    ARouterUtil.showMineMiaoShopActivity(conversationId);   
                } else {
                    MessageUtil.showToast("账号已注销");
                }
            }
        });
        
        binding.ivPhone.setOnClickListener(new View.OnClickListener() {    //拨打电话
            @Override
            public void onClick(View v) {
                if (userStatus.equals("1") || userStatus.equals("5")) {
                	
                	// When the peer is the user's own customer-service ID or the fixed ID checked
                	// here, the stored official phone is called; every other active peer goes
                	// through CallPhoneConfig.
                	UserData userData = MmtUtil.getUserData();                //对方为客服时拨打官方电话
                	if (userData != null && userData.getCustomerServiceId()!=null && 
                			( userData.getCustomerServiceId().equals(conversationId) 
                					|| "485952".equals(conversationId) ) ) {
                		
                		String phone = PreferencesManager.getInstance().getOfficialPhone();
                		MmtUtil.MakingCalls(ChatConversationActivity.this, phone);
                	}
                	else {
                		
                		CallPhoneConfig config = new CallPhoneConfig.Builder()
                				.setActivity(ChatConversationActivity.this)
                				.setView(binding.ivPhone)
                				.setAnswerUserId(conversationId)
                				.setPageType("聊一聊")
                				.setReason("聊一聊")
                				.setType(0)
                				.build();
                		config.callPhone();
                	}
                	
                } 
                else {
                    MessageUtil.showToast("账号已注销");
                }
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {		  //更多界面
            @Override
            public void onClick(View v) {
                // The menu exists only after getUserInfo answers, so earlier taps do nothing.
                if (menuPopupWindow == null) {
                    return;
                }
                if (!menuPopupWindow.isShowing()) {
                    // Right-aligns the menu under the icon: for an icon 120 px wide and a menu
                    // measured at 300 px, xOffset is -180 px, so both right edges line up. The
                    // measured width comes from the measure call in initPopupWindow.
                    int xOffset = binding.ivMore.getWidth() - menuPopupWindow.getContentView().getMeasuredWidth();
                    menuPopupWindow.showAsDropDown(binding.ivMore, xOffset, 0);
                } else {
                    menuPopupWindow.dismiss();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a short page there is nothing older to load, so the spinner is stopped
                // here instead of waiting for a request.
                if (isNoMore) {
                    if (refreshlayout.isRefreshing()) refreshlayout.finishRefresh();
                    MessageUtil.showToast("没有更多数据");
                } else {
                    getHistoryMessage();
                }
            }
        });

        // 聊天界面 listView 的点击事件
        binding.lvInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // A touch-down on the list closes the input panel's extra views; returning false
                // lets the list still scroll and deliver item clicks.
                if (action == MotionEvent.ACTION_DOWN) {
                    binding.inputPanel.closeView();
                }
                return false;
            }
        });

        // 输入框的监听
        binding.inputPanel.setChatListener(new CommonChatListener() {
            @Override
            public void sendPhoto() {
                // Request code 111 is handled in onActivityResult, where a path containing .mp4 is
                // sent as a video and anything else is scanned and sent as an image.
                CommonShootingActivity.show(ChatConversationActivity.this, 0, 111);
            }

            @Override
            public void sendImage() {
                // Request code 112 comes back with result 203 for picked images and 201 for a
                // picked video; without storage permission a permission request is made and the
                // picker does not open.
                if (CommonCheckPermissionActivity.checkPermission(ChatConversationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CommonPickerActivity.show(ChatConversationActivity.this, 112, 5, 0, 101, true);
                } else {
                    MmtUtil.checkPermissions(ChatConversationActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
            }

        	@Override
            public void sendText() {
                // The text is read before clearView empties the input, and any masking below
                // changes only this local copy.
                String text = binding.inputPanel.getText().toString();
                // 发送文字，非客服且非官方账号时过滤手机号
                if(TextUtils.isEmpty(isCustomerService) || !isCustomerService.equals("1")) {
                	if(!TextUtils.isEmpty(isOfficial) && isOfficial.equals("0")) {
                		if (!TextUtils.isEmpty(text)) {
                			// 手机号正则表达式
                			String regex = "1[3456789]\\d{9}";
                			// Masking applies only when the user is not customer service and
                			// isOfficial is exactly "0". Example: "call 13812345678" becomes "call
                			// ***********", since the pattern is a 1, a digit from 3 to 9 and nine
                			// more digits, eleven digits in all.
                			Pattern p = Pattern.compile(regex);
                			// 过滤掉手机号
                			text = p.matcher(text).replaceAll("***********");
                		}
                	}
                }
                
                // The text is sent after masking, so the peer only ever receives the masked form.
                TIMUtil.sendC2CTextMessage(ChatConversationActivity.this, conversationId, text, chatMessageListener);
                binding.inputPanel.clearView();
                
                // 文本命中客服提示关键词时发送官方提示消息
                String finalStr = text;
                // The tip check runs 500 ms later, so the official tip is sent after the text
                // message, and it matches keywords against the masked text.
                new Handler().postDelayed(new Runnable() {
                	@Override
        	        public void run() {
                		sendCustomerTip(finalStr);
                	}
                }, 500);
            }
        	
        	// 文本命中客服提示关键词时发送官方提示消息
        	private void sendCustomerTip(String text) {

                String customerTip = PreferencesManager.getInstance().getCustomerTip();
                // The stored keywords look like a JSON array; quotes and brackets are stripped and
                // the rest split on commas, so ["A","B"] becomes A and B.
                customerTip = customerTip.replaceAll("\"", "").replace("[", "").replace("]", "");
                String[] tips = customerTip.split(",");
                
                if (tips == null || tips.length <= 0) {return;}
                // Tips are sent only when isOfficial is "0".
                if ( !isOfficial.equals("0") )  		 {return;}
                
        		for (String value : tips) {
        			// Matching ignores case and empty keywords, and one tip message is sent for
        			// each keyword found, so two matching keywords send two tips.
        			if (!TextUtils.isEmpty(value) && text.toUpperCase().contains(value.toUpperCase()) ) {
        				SendChatMessageBean messageBean = new SendChatMessageBean();
        				messageBean.setMessageType("" + Constants.messageTypeInputOfficalTip);
        				String customJson = GsonUtil.toJSON(messageBean);
        				TIMUtil.sendC2CCustomMessage(conversationId, customJson.getBytes(), chatMessageListener);
        			}
        		}
            }

            @Override
            public void sendQuick(String text) {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                
                // The last quick-send time is stored in preferences for each conversation, so the
                // three-minute limit also holds after the screen is closed and reopened.
                long lastSendTime = PreferencesManager.getInstance().getChatQuickLastSendTime(conversationId);
                if (isQuickMessageSending || (System.currentTimeMillis() - lastSendTime < QUICK_MESSAGE_INTERVAL)) {
                    MessageUtil.showToast("快捷语3分钟内只能发送一条");
                    return;
                }

                // The flag is set before sending, so a second tap before the first send reports
                // back is refused even though no time has been stored yet.
                isQuickMessageSending = true;
                
                boolean sent = TIMUtil.sendC2CTextMessage(ChatConversationActivity.this, conversationId, text, new ChatMessageListener() {
                    @Override
                    public void onRevokeSuccess(V2TIMMessage message) {
                        chatMessageListener.onRevokeSuccess(message);
                    }

                    @Override
                    public void onSending(V2TIMMessage message) {
                        chatMessageListener.onSending(message);
                    }

                    @Override
                    public void onSendSuccess(V2TIMMessage message) {
                        isQuickMessageSending = false;
                        // The time is stored only on success; a failure stores 0, so the user can
                        // retry at once instead of waiting three minutes.
                        PreferencesManager.getInstance().setChatQuickLastSendTime(conversationId, System.currentTimeMillis());
                        chatMessageListener.onSendSuccess(message);
                    }

                    @Override
                    public void onSendingFail(V2TIMMessage message) {
                        isQuickMessageSending = false;
                        PreferencesManager.getInstance().setChatQuickLastSendTime(conversationId, 0);
                        chatMessageListener.onSendingFail(message);
                    }
                });

                // When the send call itself returns false, the flag is cleared here so the
                // quick-send button is not left locked.
                if (!sent) {
                    isQuickMessageSending = false;
                }
            }

            @Override
            public void sendFile() {

            }

            @Override
            public void startSendVoice() {
            	
                // Without both storage and recording permission, recording does not start and
                // nothing below runs.
                if ( !CommonCheckPermissionActivity.checkPermissions(ChatConversationActivity.this,
                		new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
						new String[]{"读写手机存储", "录音"}, "存储空间/录音权限申请说明\n" + "便于您使用该功能发送语音，需要手机存储、录音权限")) return;

                // 录音时暂停正在播放的音乐
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Transient focus pauses playing music for the length of the recording;
                // isPauseMusic records that focus must be given back on end or cancel.
                if (audioManager.isMusicActive()) {
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    isPauseMusic = true;
                }

                binding.voiceSending.setTipsText("手指上滑，取消发送");
                // A new file and recorder are made only when no countdown is running (time == 60);
                // otherwise only the tick is posted again.
                if (time == 60) {
                    binding.voiceSending.setVisibility(View.VISIBLE);
                    isStartRecordVoice = true;
                    Random random = new Random(System.currentTimeMillis());
                    // The file name uses a random number seeded with the clock; on Android 11 and
                    // later the file goes in the app's own music folder instead of the root of
                    // external storage.
                    File mainFilePath = new File(Environment.getExternalStorageDirectory(), "voice" + Math.abs(random.nextLong()) + ".mp3");

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        mainFilePath = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "voice" + Math.abs(random.nextLong()) + ".mp3");
                    }

                    mRecorder = new MP3Recorder(mainFilePath);
                    binding.voiceSending.showRecording();
                    binding.voiceSending.setVoiceViewStatus(true);
                    try {
                        if (mRecorder != null) mRecorder.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Starts the one-second tick: about 61 ticks bring time from 60 to -1, and the
                // next tick ends the recording through handler message 1002.
                handler.post(run);
                
            }

            @Override
            public void endSendVoice() {
                if (mRecorder != null) {
                    // The recorder is stopped and the overlay closed before any check below, so
                    // the screen is cleaned up even when nothing is sent.
                    mRecorder.stop();
                }

                binding.voiceSending.release();
                binding.voiceSending.setVisibility(View.GONE);
                handler.removeCallbacks(run);
                // Putting time back to 60 lets the next startSendVoice create a new recorder and
                // file.
                time = 60;
                if (isPauseMusic) {
                    audioManager.abandonAudioFocus(null);
                    isPauseMusic = false;
                }

                // If the recording never started, or a cancel or automatic end has already cleared
                // the flag, nothing is sent.
                if (!isStartRecordVoice) {
                    return;
                }
                // A recorder interval below 1 is refused with the "too short" toast instead of
                // being sent.
                if (mRecorder == null || mRecorder.getTimeInterval() < 1) {
                    MessageUtil.showToast("录音过短，请重试");
                } else {
                    if (isStartRecordVoice) {
                        TIMUtil.sendC2CVoiceMessage(conversationId, mRecorder.getFilePath(), (int) mRecorder.getTimeInterval(), chatMessageListener);
                    }
                }
                isStartRecordVoice = false;
            }

            @Override
            public void sending(int time) {
            	// 发送中
            }

            // Does the same cleanup as endSendVoice but never sends; clearing isStartRecordVoice
            // stops a later end event from sending this recording.
            @Override
            public void cancelSendVoice() {
                if (mRecorder != null) {
                    mRecorder.stop();
                }

                binding.voiceSending.release();
                binding.voiceSending.setVisibility(View.GONE);
                handler.removeCallbacks(run);
                time = 60;
                if (isPauseMusic) {
                    audioManager.abandonAudioFocus(null);
                    isPauseMusic = false;
                }
                isStartRecordVoice = false;
            }

            @Override
            public void pauseVoiceViewChange() {
                // Switches the overlay to its paused look and back; recording itself goes on.
                binding.voiceSending.setVoiceViewStatus(false);
            }

            @Override
            public void againVoiceViewChange() {
                binding.voiceSending.setVoiceViewStatus(true);
            }

            @Override
            public void sendVideo(String path) {

            }

            @Override
            public void clearAllMessage() {
            }

            @Override
            public void sendEvaluation() {
                // Evaluation is refused when the own ID is the user's customer-service ID or the
                // fixed ID checked below, when the peer has already been evaluated this week, when
                // there are too few messages, or when the account is inactive.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                UserData userData = MmtUtil.getUserData();
                if (!TextUtils.isEmpty(userData.getCustomerServiceId()) && userId.equals(userData.getCustomerServiceId())) {
                    MessageUtil.showToast("客服不能评价对方");
                    return;
                }
                if (userId.equals("485952")) {
                    MessageUtil.showToast("客服不能评价对方");
                    return;
                }
                // Only loaded messages count. Example: 5 own and 2 peer messages gives the "not
                // enough exchanges" toast; 3 of each is enough.
                if (TextUtils.isEmpty(isEva) || isEva.equals("0")) {
                    int size = messages.size();
                    int selfSize = 0;
                    int otherSize = 0;
                    for (int i = 0; i < size; i++) {
                        V2TIMMessage messageBean = messages.get(i);
                        if (messageBean.isSelf()) {
                            selfSize++;
                        } else {
                            otherSize++;
                        }
                        // The loop stops as soon as both counts reach 3, since further counting
                        // cannot change the outcome.
                        if (selfSize >= 3 && otherSize >= 3) {
                            break;
                        }
                    }
                    if (selfSize >= 3 && otherSize >= 3) {
                        if (userStatus.equals("1") || userStatus.equals("5")) {
                            ARouterUtil.showChatEvaluateActivity(conversationId);
                        } else {
                            MessageUtil.showToast("账号已注销");
                        }
                    } else {
                        MessageUtil.showToast("沟通次数不足，暂不能评价");
                    }
                } else {
                    MessageUtil.showToast("您本周已评价过对方");
                }
            }

            @Override
            public void closeKeyBoard() {
                // The keyboard is hidden only when it is showing.
                if (getkeyShow()) {
                    KeyBoardUtil.hideSoftInputFromWindow(ChatConversationActivity.this);
                }
            }

            @Override
            public void showMessage(V2TIMManager message) {

            }

            @Override
            public void showMessage(List<V2TIMManager> list) {
            	
            }
                        

            @Override
            public void onSendMessageFail(int code, String desc, V2TIMManager message) {

            }

            @Override
            public void onSendMessageSuccess(V2TIMManager message) {

            }
        });

        binding.lvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getkeyShow()) {
                    KeyBoardUtil.hideSoftInputFromWindow(ChatConversationActivity.this);
                }
            }
        });

        binding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getkeyShow()) {
                    KeyBoardUtil.hideSoftInputFromWindow(ChatConversationActivity.this);
                }
            }
        });

        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The keyboard height is passed on so the input panel can place itself above the
                // keyboard.
                binding.inputPanel.setKeyShow(true, height);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.inputPanel.setKeyShow(false, 0);
            }
        });
    }

            
    /*
     * 对方未实名时插入实名提示
     */
	private void sendRealNameTipData() {

		// Inserts at most two kinds of local tip, the real-name tip and the official guide, and
		// only while the peer is not real-name verified ("2").
		if (chatInfoData == null ) {
			return;
		}
		// 对方已实名则不提示
		String isAdvreseRealName = chatInfoData.getAdvreseUser().getIsRealName();
		if (!TextUtils.isEmpty(isAdvreseRealName) && isAdvreseRealName.equals("2")) {
			return;
		}

		// status here is the number of loaded messages.
		int status = messages.size();
		int textCount = 0;
		boolean isOneUnreal = false, isOfficial = false;	// 实名提示,引导官方
		
		// Counts the peer's plain text messages; own messages and other types do not count.
		for (int i = 0; i < status; i++) {					// 计算对方发言条数
			V2TIMMessage message = messages.get(i);
			if (!message.isSelf() && message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
				textCount++;
			}
		}
		
		 // Looks for tips inserted earlier; finding the official guide ends the scan, because the
		 // guide suppresses the real-name tip.
		 for (int i = 0; i < status; i++) {
	            V2TIMMessage message = messages.get(i);
	            if ( message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
	            	V2TIMCustomElem elem = message.getCustomElem();
	                String content = null;
	                try {
						content = new String(elem.getData(), "UTF-8");
                	} catch (UnsupportedEncodingException e) {
                		e.printStackTrace();
                	}
		            // Custom payloads are parsed as SendChatMessageBean, and only messageType is
		            // compared.
		            SendChatMessageBean finalMessage = GsonUtil.parseObject(content, SendChatMessageBean.class);
	                if (!TextUtils.isEmpty(finalMessage.getMessageType()) && finalMessage.getMessageType().equals("" + Constants.messageTypeUnRealNameTip)) {
	                	isOneUnreal = true;
	                }
	                if (!TextUtils.isEmpty(finalMessage.getMessageType()) && finalMessage.getMessageType().equals("" + Constants.messageTypeUnRealNameOffical)) {
	                	isOfficial = true;
	                	break;
	                }
	            }
	        }
		 
		 // 对方发言3条以上, 且未插入官方引导
		 if (textCount >= 3 && !isOfficial) {
			 // With three or more peer texts and no guide yet, the guide is inserted locally and
			 // isOfficial is set so the tip check below sees it.
			 SendChatMessageBean bean = new SendChatMessageBean();
			 bean.setMessageType("" + Constants.messageTypeUnRealNameOffical);
			 String litigationJson = GsonUtil.toJSON(bean);
			 V2TIMMessage litigationMessage = V2TIMManager.getMessageManager().createCustomMessage(litigationJson.getBytes());
			 TIMUtil.insertMessageToLocalStorage(litigationMessage, conversationId, chatMessageListener);
			 isOfficial = true;
		 } 
		 // 对方已发言, 未插入实名提示
		 if ((textCount >= 1 && !isOneUnreal && !isOfficial) || (textCount == 1 && !isOneUnreal)) {
			 // Example: 1 peer text and no tip inserts the tip; 2 texts and no tip or guide
			 // inserts it; 3 texts with no guide inserts only the guide, because isOfficial is now
			 // true and the count is not 1.
			 SendChatMessageBean bean = new SendChatMessageBean();
			 bean.setMessageType("" + Constants.messageTypeUnRealNameTip);
			 String riskJson = GsonUtil.toJSON(bean);
			 V2TIMMessage setMessageRisk = V2TIMManager.getMessageManager().createCustomMessage(riskJson.getBytes());
			 TIMUtil.insertMessageToLocalStorage(setMessageRisk, conversationId, chatMessageListener);
		 }
	}

    
    
    /**
     * The opening messages are sent only when both source and sendJson are present; otherwise
     * sendwelcome runs, which also calls getUserInfo.
     */
    private void sendChatData() {
        if (TextUtils.isEmpty(source)) {
            sendwelcome();
        } else {
            if (TextUtils.isEmpty(sendJson)) {
                sendwelcome();
            } else {
                sendInitCustomMessage();
            }
        }
    }

    
    
    /**
     * 自动回复数据
     */
    private void sendAutoReplyData(String idsValue) {

        // The peer's ID is always sent; the auto-reply ID is added only when non-empty, which
        // happens after a welcome item is used.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceUserId", conversationId);
        if (!TextUtils.isEmpty(idsValue)) {
            map.put("id", idsValue);
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.autoReplyChatMsg, map, new ResultBack() {
            
        	@Override
            public void onResponse(String data, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {

            }
        });
    }

    
    
    /**
     * Source "6" sends sendJson as plain text without a limit check, and "9" sends the custom
     * payload without one. Sources "8", "10" and the rest first ask limitCustomMessage.
     */
    private void sendInitCustomMessage() {
        if (source.equals("6")) {
            V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(sendJson);
            sendCustomMessage(message);
            
        } else if (source.equals("8")) {
        	
        	SendChatMessageBean bean = GsonUtil.parseObject(sendJson, SendChatMessageBean.class);  
            // A true result lets the opening messages go out; false skips them and goes straight
            // to getUserInfo so the screen still loads.
            TIMUtil.limitCustomMessage(conversationId, bean, new TIMUtil.LimitChatCallback() {

					@Override
					public void onResult(boolean isLimit) {
						if (isLimit) {
							
				            V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(sendJson.getBytes());
				            sendCustomMessage(customMessage);
				            
				            // 200 ms after the payload, a fixed text asking about the video
				            // follows, so the card comes before the question.
				            new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									V2TIMMessage textMessage = V2TIMManager.getMessageManager().createTextMessage("我对您的视频感兴趣，可以聊聊吗？");
						            sendCustomMessage(textMessage);
								}
				            }, 200);
							
						} else {
							getUserInfo();
						}
					}
				});
        	
        } else if (source.equals("9")) {
        
        	// Source 9 sends the payload, then, 200 ms later, an optional picture card and an
        	// optional address question, each only when its intent extra is non-empty.
        	V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(sendJson.getBytes());	
        	sendCustomMessage(customMessage);
        	 
	        if (!TextUtils.isEmpty(picture)) {
	            new Handler().postDelayed(new Runnable() {
	                @Override
	                public void run() {
	                    SendChatMessageBean messageData = new SendChatMessageBean();
	                    messageData.setMessageType("" + Constants.messageTypeDeliveryFeesPicture);
	                    messageData.setPicture(picture);
	                    String custom_customJson = GsonUtil.toJSON(messageData);
	                    V2TIMMessage customMessage2 = V2TIMManager.getMessageManager().createCustomMessage(custom_customJson.getBytes());
	                    sendCustomMessage(customMessage2);
	                }
	            }, 200);
	        }
        	
	        if (!TextUtils.isEmpty(deliveryFeesSupplyAddress)) {
	            new Handler().postDelayed(new Runnable() {
	                @Override
	                public void run() {
	                	// The supply address from the intent is placed inside a fixed question
	                	// about delivery costs.
	                	V2TIMMessage textMessage2 = V2TIMManager.getMessageManager().createTextMessage("您的苗圃是在" + deliveryFeesSupplyAddress + "吗？我想了解具体运费信息，可以聊聊吗？");
	                    sendCustomMessage(textMessage2);
	                }
	            }, 200);
	        }
	        
        } else if (source.equals("10")) {
        	
        	SendChatMessageBean bean = GsonUtil.parseObject(sendJson, SendChatMessageBean.class);  
            TIMUtil.limitCustomMessage(conversationId, bean, new TIMUtil.LimitChatCallback() {

					@Override
					public void onResult(boolean isLimit) {
						if (isLimit) {
							
				            V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(sendJson.getBytes());
				            sendCustomMessage(customMessage);
							
				            new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									// The text to send comes from the "text" intent extra and goes
									// out 200 ms after the card.
									V2TIMMessage textMessage = V2TIMManager.getMessageManager().createTextMessage(sendText);
									sendCustomMessage(textMessage);
								}
					        }, 200);
							
						} else {
							getUserInfo();
						}
					}
				});
        	
        } else {
        	
        	SendChatMessageBean bean = GsonUtil.parseObject(sendJson, SendChatMessageBean.class);  
            TIMUtil.limitCustomMessage(conversationId, bean, new TIMUtil.LimitChatCallback() {

					@Override
					public void onResult(boolean isLimit) {
						if (isLimit) {
							
				            // For the remaining sources only the custom payload is sent when
				            // allowed, with no follow-up text.
				            V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(sendJson.getBytes());
				            sendCustomMessage(customMessage);
							
						} else {
							getUserInfo();
						}
					}
				});
        	
        }
    }

    
    
    /**
     * The first send to finish here moves the startup chain on. On error, user info is loaded anyway. On
     * success, the next step depends on whether the message was a welcome question.
     */
    private void sendCustomMessage(V2TIMMessage message) {

        // Sent one-to-one to conversationId with default priority, not online-only, and without an
        // offline push payload; these sends do not go through chatMessageListener.
        V2TIMManager.getMessageManager().sendMessage(message, conversationId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
        	
        	@Override
            public void onError(int code, String desc) {
        		 // Error code 80001 shows the sensitive-word toast; every error still moves the
        		 // startup chain on once.
        		 if (code == 80001) {
                     MessageUtil.showToast("发送的消息中有敏感词");
                 }
        		 if (!isInitChainStarted) {
        			 isInitChainStarted = true;
        			 getUserInfo();
        		 }
        	}
        	
        	@Override
        	public void onProgress(int progress) {}

			@Override
			public void onSuccess(V2TIMMessage v2TIMMessage) {

				// A welcome question is appended here itself because this send path does not pass
				// through chatMessageListener; the auto-reply ID is then posted back.
				if ( isClickWelcome ) {
					isClickWelcome = false;
					messages.add(v2TIMMessage);
					if (chatMessageAdapter != null) chatMessageAdapter.setData(messages);
					if (!TextUtils.isEmpty(welcomeId)) {
						sendAutoReplyData(welcomeId);
					}
				} else if (!isInitChainStarted) {
					isInitChainStarted = true;
					// Otherwise, source 6 goes straight to user info and every other source runs
					// sendwelcome. Only the first of the opening sends does this, so the startup
					// chain runs once.
					if (source.equals("6")) {
						 getUserInfo();
					} else {
						sendwelcome();
					}
				}
        		
			}	
        	
        });
    }

   
    
    /**
     * 发送保证金提示
     */
    private void sendGuaranteeRemind() {
        // The current time is stored in params, and the tip is inserted into local storage only,
        // with the own ID as sender. Once the insert succeeds, a per-conversation record is saved,
        // which sendRiskRemindAndGuaranteeData checks before inserting again.
        SendChatMessageBean messageData = new SendChatMessageBean();
        long time = System.currentTimeMillis();
        messageData.setMessageType("" + Constants.messageTypeGuarantee);
        messageData.setParams("" + time);
        messageData.setType("1");
        String customJson = GsonUtil.toJSON(messageData);
        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(customJson.getBytes());
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, conversationId, userId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {}
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                PreferencesManager.getInstance().setChatGuaranteeTime(conversationId);
            }
            @Override
            public void onError(int i, String s) {}
        });
    }

    
    
    /**
     * 发送风险提示 send risk message
     */
    private void sendRiskRemindMessage() {
        // Same local-only insert as the guarantee tip; on success both the time and an ID made
        // from the same time are saved for this conversation.
        SendChatMessageBean messageData = new SendChatMessageBean();
        long time = System.currentTimeMillis();
        messageData.setMessageType("" + Constants.messageTypeRisk);
        messageData.setParams("" + time);
        messageData.setType("1");
        String customJson = GsonUtil.toJSON(messageData);
        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(customJson.getBytes());
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, conversationId, userId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {}
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                PreferencesManager.getInstance().setChatRiskRemindTime(conversationId, time);
                PreferencesManager.getInstance().setChatRiskRemindId(conversationId, "" + time);
            }
            @Override
            public void onError(int i, String s) {}
        });
    }

    /**
     * getUserInfo runs first, so the screen loads even though the request below can fail. Sources
     * "1" to "4" are sent as a number; any other code sends no source, for example "7".
     */
    private void sendwelcome() {
        getUserInfo();

        int sourceInt = 0;
        if (!TextUtils.isEmpty(source)) {
            if (source.equals("4")) {
                sourceInt = 4;
            }
             else if (source.equals("1")) {
                sourceInt = 1;
            } else if (source.equals("2")) {
                sourceInt = 2;
            } else if (source.equals("3")) {
                sourceInt = 3;
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("attentionUserId", conversationId);
        if ( sourceInt != 0 ) {
            params.put("source", sourceInt);
        }
        // isValidVersion is always "1" here; setRedService posts to the same endpoint without it
        // and without a source.
        params.put("isValidVersion", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userCheckAttention, params, new ResultBack() {
            @Override
            public void onResponse(String data, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {

            }
        });
    }
    
    

    /**
     * 调用关注校验接口
     */
    private void setRedService() {
    	// Posts the same attention check as sendwelcome, with only the peer's ID; closeActivity
    	// calls it on the way out, and results are ignored.
    	Map<String, Object> params = new HashMap<>();
        params.put("attentionUserId", conversationId);
        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userCheckAttention, params, new ResultBack() {
            @Override
            public void onResponse(String data, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {}
        });
    }

    
    
    /**
     * 初始化聊天界面
     */
    private void initChatData() {
        // A new adapter is built over the shared messages list and listener; two chains start
        // after it: friendshipManager, which sets the allow type and adds a friend, and
        // importUser, which leads to read marking, account status and history.
        chatMessageAdapter = new ChatMessageAdapter(this, conversationId, messages, chatMessageListener);
        if (!advreseisLine.equals("1")) {
            chatMessageAdapter.setNoLine(true);
        }

        binding.lvInfo.setAdapter(chatMessageAdapter);

        chatMessageAdapter.setOnClickListener(new ChatMessageAdapter.ClickListenerInterface() {
            @Override
            public void clickMedia(int position, V2TIMMessage v2TIMMessage) {

            	// The starting type comes from the clicked message, so the viewer opens on the
            	// matching image or video entry.
            	MediaMessageData.MediaType initialType = MediaMessageData.MediaType.IMAGE;
            	if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            	    initialType = MediaMessageData.MediaType.VIDEO;
            	}
            	
            	// The collection holds every image and video message of the list in order, plus
            	// the index of the clicked one.
            	MediaCollectionData collectionData = getMediaCollectionForPosition(position, initialType);
            	ArrayList<MapPicMoveData> mediaList = new ArrayList<>();
            	for (MediaMessageData media : collectionData.getMediaMessages()) {
            	    MapPicMoveData mapPicMoveData = new MapPicMoveData();
            	    if (media.getMediaType() == MediaMessageData.MediaType.IMAGE) {
            	        // The viewer gets type 0 for images and 1 for videos, with the local file
            	        // path from the collection.
            	        mapPicMoveData.setType(0); // 图片
            	        mapPicMoveData.setFiles(media.getMediaPath());
            	    } else if (media.getMediaType() == MediaMessageData.MediaType.VIDEO) {
            	        mapPicMoveData.setType(1); // 视频
            	        mapPicMoveData.setFiles(media.getMediaPath());
            	    }
            	    mediaList.add(mapPicMoveData);
            	}

            	// 下载本地缺失的媒体文件
            	downloadMissingMedia(collectionData.getMediaMessages());

            	// Downloads run on a background thread while the viewer opens, so local paths may
            	// still be filling when the viewer shows them.
            	CommonVideoAndImgActivity.show(ChatConversationActivity.this, mediaList, collectionData.getCurrentIndex(), true);
            }

            @Override
            public void clickImage(int position, V2TIMMessage v2TIMMessage) {
                // Images use the same viewer flow as videos.
                clickMedia(position, v2TIMMessage);
            }
            
            @Override
            public void clickWelcomeItem(AutoReplyData data) {
                // Both fields are set before sending, so the success callback in sendCustomMessage
                // takes the welcome branch and knows which ID to post back; an empty question
                // sends nothing.
                isClickWelcome = true;
                welcomeId = data.getId();
                if ( !TextUtils.isEmpty(data.getQuestion()) ) {
                	V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(data.getQuestion());
                    sendCustomMessage(message);
                }
            }
        });

        friendshipManager();
        importUser();
    }

    
    
    /**
     * 初始化自己和对方的聊天状态
     */
    private void importUser() {	
        // Both IDs, peer first and then self, are sent as one JSON array string in targetUserId.
        List<String> list = new ArrayList<>();
        list.add(conversationId);    	//对方id
        list.add(userId);				//自己id
        
        // 导入双方账号
        Map<String, Object> params = new HashMap<>();
        params.put("targetUserId", GsonUtil.toJSON(list));
        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.importAccount, params, new ResultBack() {
            @Override
            public void onResponse(String data, String message) {
                mWaitingDialog.dismiss();
                
                // Only after the server accepts the import is the peer's IM profile fetched, so
                // the profile lookup follows the account import.
                List<String> conversationIds = new ArrayList<>();
                conversationIds.add(conversationId);
                
                // 将 conversationId 的个人信息赋给 targetChatUserBean
                V2TIMManager.getInstance().getUsersInfo(conversationIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMUserFullInfo> list) {
                            // An empty profile list means the peer cannot be chatted with: a toast
                            // is shown and the screen finishes.
                            if (list.size() < 1) {
                                mWaitingDialog.dismiss();
                                MessageUtil.showToast("暂时不能和该用户聊天，请联系客服");
                                finish();
                                return;
                            }
                            for (V2TIMUserFullInfo userFullInfo : list) {
                                // Only the profile whose ID matches the peer is used to fill
                                // targetChatUserBean and the header.
                                if (conversationId.equals(userFullInfo.getUserID())) {
                                    targetChatUserBean.setUserAvatar(userFullInfo.getFaceUrl());	// 对方
                                    targetChatUserBean.setUserId(conversationId);
                                    try {
                                        Map<String, byte[]> customInfo = userFullInfo.getCustomInfo();
                                        if (customInfo != null) {
                                            try {
                                                // Missing custom keys fall back to defaults: vip
                                                // "0", vipLv "1", isTrump "0", isLine "0", seeGoods
                                                // "0" and an empty company name; present values are
                                                // decoded from UTF-8 bytes.
                                                String vip = "0";
                                                if(customInfo.containsKey("vip")) {
                                                	vip = new String(customInfo.get("vip"), "UTF-8");
                                                }
                                                String vipLv = "1";
                                                if(customInfo.containsKey("vipLv")) {
                                                	vipLv = new String(customInfo.get("vipLv"), "UTF-8");
                                                }
                                                MmtUtil.showHeadImage(ChatConversationActivity.this, binding.ivVip, vip, vipLv);
                                                
                                                String trump = "0";
                                                if(customInfo.containsKey("isTrump")) {
                                                	trump = new String(customInfo.get("isTrump"), "UTF-8");
                                                }
                                                if (trump.equals("1")) {
                                                    binding.ivTrump.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.ivTrump.setVisibility(View.GONE);
                                                }
                                                
                                                String isLine = "0";
                                                if (customInfo.containsKey("isLine")) {
                                                    isLine = new String(customInfo.get("isLine"), "UTF-8");
                                                }
                                                if (isLine.equals("1")) {
                                                	binding.tvLine.setVisibility(View.VISIBLE);
                                                } else {
                                                	binding.tvLine.setVisibility(View.GONE);
                                                }
                                                
                                                
                                                String isSeeGoods = "0";
                                                if (customInfo.containsKey("seeGoods")) {
                                                	isSeeGoods = new String(customInfo.get("seeGoods"), "UTF-8");
                                                }
                                                if (isSeeGoods.equals("1")) {
                                                	binding.tvSeeGoods.setVisibility(View.VISIBLE);
                                                } else {
                                                	binding.tvSeeGoods.setVisibility(View.GONE);
                                                }
                                                
                                                
                                                String cname = "";
                                                if (customInfo.containsKey("cname")) {
                                                	cname = new String(customInfo.get("cname"), "UTF-8");
                                                }
                                                if (!TextUtils.isEmpty(cname)) {
                                                	binding.tvCompany.setVisibility(View.VISIBLE);
                                                	binding.tvCompany.setText(cname);
                                                } else {
                                                	binding.tvCompany.setVisibility(View.GONE);
                                                }
                                                
                                                
                                                targetChatUserBean.setVip(vip);
                                                targetChatUserBean.setVipLv(vipLv);
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The nickname fills the title only while it is empty, so a
                                    // friend remark set earlier by addFriend is not replaced.
                                    if (userFullInfo != null && userFullInfo.getNickName() != null && TextUtils.isEmpty(binding.tvTopTitle.getText().toString())) {
                                        binding.tvTopTitle.setText(userFullInfo.getNickName());
                                        currentTitle = userFullInfo.getNickName();
                                    }
                                }
                            }
                            // Marking read with isinit true leads on to getUserStatus and then to
                            // the history load.
                            setConversationMessageRead(true);
                        }

                        @Override
                        public void onError(int code, String s) {
                            // Error 40002 shows a dialog whose confirm closes the screen; any
                            // other error still marks the conversation read and goes on with the
                            // chain.
                            if (code == 40002) {
                                new CommonChatNoUserDialog(ChatConversationActivity.this, "该用户不支持聊一聊，可尝试电话沟通。", new CommonChatNoUserDialog.OnClickItemListener() {
                                    @Override
                                    public void onComfit() {
                                        closeActivity();
                                    }

                                    @Override
                                    public void onBack() {

                                    }
                                }).show();
                            } else {
                                setConversationMessageRead(true);
                            }
                        }
                    });
            }

            @Override
            public void onFailure(Exception e) {
                mWaitingDialog.dismiss();
                // A failed import is reported as a server error while connected, and as no network
                // otherwise.
                if (SystemUtil.isConnected(ChatConversationActivity.this)) {
                    MessageUtil.showToast("服务器错误，暂时不能聊天");
                } else {
                    MessageUtil.showToast("网络未连接，暂时不能聊天");
                }
            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {
                mWaitingDialog.dismiss();
            }
        });
    }

    
    
    /**
     * With isinit true, the account status is fetched whether marking read succeeds or fails;
     * closing and incoming messages pass false and only mark read.
     */
    private void setConversationMessageRead(boolean isinit) {
        // 设置会话已读
        V2TIMManager.getMessageManager().markC2CMessageAsRead(conversationId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (isinit) getUserStatus();
            }
            @Override
            public void onError(int i, String s) {
                if (isinit) getUserStatus();
            }
        });
    }

    /**
     * 获取聊天记录
     */
    private void getHistoryMessage() {

        // Set before the request so refreshHistoryMessage does not start a second load meanwhile;
        // every callback path below clears it again.
        isResh = true;
        // Asks for 20 messages before lastMsg; a null cursor fetches the newest page.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(conversationId, 20, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                isNoMore = false;
                mWaitingDialog.dismiss();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                isResh = false;
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                isNoMore = false;
                int num = v2TIMMessages.size();
                
                // The first page clears the list and then checks whether both sides have spoken in
                // it. Example: a page with only own messages hides the phone and shop icons.
                if (lastMsg == null) {
                    messages.clear();
                    boolean isSelfContent = false, isOtherContent = false;

                    for (int i = 0; i < num; i++) {
                        boolean isSelf = v2TIMMessages.get(i).isSelf();
                        if (isSelf) {
                            isSelfContent = true;
                        } else {
                            isOtherContent = true;
                        }
                        if (isSelfContent && isOtherContent) {
                            break;
                        }
                    }
                    
                    if (isSelfContent && isOtherContent) {
                    	// 双方都有发言时显示电话和店铺入口
                        binding.ivPhone.setVisibility(View.VISIBLE);
                        // The shop icon is shown only for peers that are not customer service,
                        // even when both sides have spoken.
                        if(TextUtils.isEmpty(isCustomerService) || !isCustomerService.equals("1") ) {
                            binding.ivShop.setVisibility(View.VISIBLE);
                        }else {
                            binding.ivShop.setVisibility(View.GONE);
                        }
                    } else {
                        binding.ivPhone.setVisibility(View.GONE);
                        binding.ivShop.setVisibility(View.GONE);
                    }
                }

                // Runs on every page, and counts only the messages of that page.
                sendRiskRemindAndGuaranteeData(v2TIMMessages);
                
                if (num == 20) {
                	mWaitingDialog.dismiss();
                    // The cursor is taken from the page as the SDK returned it, before sorting, so
                    // the next query goes on from the same element the SDK gave last.
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);	// 获取最后  message ,用于分页查询

                    // Sorting by timestamp, oldest first, before putting the page in front keeps
                    // the whole list oldest first.
                    Collections.sort(v2TIMMessages, new Comparator<V2TIMMessage>() {
                        @Override
                        public int compare(V2TIMMessage o1, V2TIMMessage o2) {
                            if (o1.getTimestamp() < o2.getTimestamp()) {
                                return -1;
                            }
                            return 1;
                        }
                    });
                    
                    messages.addAll(0, v2TIMMessages);
                    
                    if (chatMessageAdapter != null) {
                    	// 刷新界面数据
                    	chatMessageAdapter.setData(messages);					
                    }
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                        if (chatMessageAdapter != null) {
                            // After a pull-down, 20 rows were put in front, so selecting row 19
                            // keeps the view just above what the user was reading.
                            binding.lvInfo.setSelection(num - 1);
                        }
                    } else {
                        if (chatMessageAdapter != null) {
                            // On a normal load the list jumps to the last row, the newest message.
                            binding.lvInfo.setSelection(chatMessageAdapter.getCount() - 1);
                        }
                    }
                } else {
                    if (num > 0) {
                        lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    }
                    // A short page goes on to getLocalMessage, which puts this page in front and
                    // runs a second query from the updated cursor.
                    getLocalMessage(v2TIMMessages);	
                }

                // getLocalMessage sets isNoMore again from its own result after this.
                if (num < 20) {
                    isNoMore = true;
                } else {
                    isNoMore = false;
                }
                // The incoming-message listener is added once, after the first successful load,
                // and not while the screen is finishing.
                if (!isFinishing() && v2TIMAdvancedMsgListener == null) {
                	v2TIMAdvancedMsgListener = getV2TIMAdvancedMsgListener();
                    V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
                }
                isResh = false;
                sendRealNameTipData();
            }
        });
    }
    
    

    private void getLocalMessage(List<V2TIMMessage> v2TIMMessages) {
        // Second query from the current cursor with get type 3 and a count of 20; both its
        // callbacks also put in front the page passed from getHistoryMessage.
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setLastMsg(lastMsg);
        option.setUserID(conversationId);
        option.setGetType(3);
        option.setCount(20);
        
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                // On error the first page is still shown: it is sorted, put in front and scrolled
                // to, just as on success.
                mWaitingDialog.dismiss();
                int num = v2TIMMessages.size();
                if (num > 0) {
                    Collections.sort(v2TIMMessages, new Comparator<V2TIMMessage>() {
                        @Override
                        public int compare(V2TIMMessage o1, V2TIMMessage o2) {
                            if (o1.getTimestamp() < o2.getTimestamp()) {
                                return -1;
                            }
                            return 1;
                        }
                    });
                    messages.addAll(0, v2TIMMessages);
                    if (chatMessageAdapter != null) chatMessageAdapter.setData(messages);
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                        if (chatMessageAdapter != null) {
                            binding.lvInfo.setSelection(num - 1);
                        }
                    } else {
                        if (chatMessageAdapter != null) {
                            binding.lvInfo.setSelection(chatMessageAdapter.getCount() - 1);
                        }
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages1) {
            	mWaitingDialog.dismiss();
                // Example: the first query gave 12 and this one 20; the 20 end up in front of the
                // 12, ahead of the existing rows, and a pull-down selects row 12 + 20 - 1 = 31.
                int num = v2TIMMessages.size();
                if (num > 0) {
                    Collections.sort(v2TIMMessages, new Comparator<V2TIMMessage>() {
                        @Override
                        public int compare(V2TIMMessage o1, V2TIMMessage o2) {
                            if (o1.getTimestamp() < o2.getTimestamp()) {
                                return -1;
                            }
                            return 1;
                        }
                    });
                    messages.addAll(0, v2TIMMessages);
                }

                int num1 = v2TIMMessages1.size();
                // The second result is used, and the cursor moved, only when it holds more than
                // one message; otherwise only the first page is shown.
                if (num1 > 1) {
                    lastMsg = v2TIMMessages1.get(v2TIMMessages1.size() - 1);
                    Collections.sort(v2TIMMessages1, new Comparator<V2TIMMessage>() {
                        @Override
                        public int compare(V2TIMMessage o1, V2TIMMessage o2) {
                            if (o1.getTimestamp() < o2.getTimestamp()) {
                                return -1;
                            }
                            return 1;
                        }
                    });
                    messages.addAll(0, v2TIMMessages1);

                    if (chatMessageAdapter != null) chatMessageAdapter.setData(messages);
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                        if (chatMessageAdapter != null) {
                            binding.lvInfo.setSelection(num + num1 - 1);
                        }
                    } else {
                        if (chatMessageAdapter != null) {
                            binding.lvInfo.setSelection(chatMessageAdapter.getCount() - 1);
                        }
                    }
                    
                } else if (num > 0) {
                    if (chatMessageAdapter != null) chatMessageAdapter.setData(messages);
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                        if (chatMessageAdapter != null) {
                            binding.lvInfo.setSelection(num - 1);
                        }
                    } else {
                        if (chatMessageAdapter != null) {
                            binding.lvInfo.setSelection(chatMessageAdapter.getCount() - 1);
                        }
                    }
                }

                // isNoMore here follows the second query's size, replacing the value set by
                // getHistoryMessage.
                if (num1 < 20) {
                    isNoMore = true;
                } else {
                    isNoMore = false;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                
                // The real-name tip check also runs after this load path.
                sendRealNameTipData();
            }
        });
    }

    
    
    /**
     * 获取用户在线
     */
    private void getUserOnLineStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", conversationId);
        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userOnLineStatus, map, new ResultBack() {
            @Override
            public void onResponse(String data, String message) {
            	
                // The response is parsed as a JSON array; a JSON error is only printed.
                try {
                    JSONArray array = new JSONArray(data);
                    int len = array.length();
                    
                    for (int i = 0; i < len; i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        jsonObject.optString("To_Account");
                        jsonObject.optString("State").equals("Online");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {

            }
        });
    }

    
    
    /**
     * 限制提示
     */
    private void getLimitRemind() {
    	
        // The opening messages start before the limit response comes back, and the limit dialog
        // may appear after they have been sent.
        sendChatData();
        
        Map<String, Object> params = new HashMap<>();
        params.put("targetUserId", conversationId);
        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.imlimit, params, new ResultBack() {

            @Override
            public void onResponse(String data, String message) {
                LimitData limitData = GsonUtil.parseObject(data, LimitData.class);
                String limit = limitData.getIsLimit();
                // A missing isLimit counts as "false", so the chat goes on.
                if (TextUtils.isEmpty(limit)) {
                    limit = "false";
                }
                // "true" shows a non-cancelable dialog with only the confirm button, and either
                // button closes the screen.
                if (limit.equals("true")) {
                    mWaitingDialog.dismiss();
                    dialog = new CommonHintDialog(ChatConversationActivity.this);
                    dialog.setTitles("提示");
                    dialog.setMessages("您今日聊天已达到上限");
                    dialog.setConfirmButtonText("确认");
                    dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                    dialog.setCancelable(false);
                    dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            dialog.dismiss();
                            closeActivity();

                        }
                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                            closeActivity();
                        }
                    });
                    dialog.show();
                } else {
                    status = limitData.getStatus();
                    // Any status other than empty or "0" shows a dialog; "1" leads to phone
                    // binding, "2" to real-name verification, "3" to guarantee certification, and
                    // other values to a plain confirm. Every button closes the screen afterwards.
                    if (!TextUtils.isEmpty(status) && !status.equals("0")) {
                        dialog = new CommonHintDialog(ChatConversationActivity.this);
                        dialog.setTitles("提示");
                        dialog.setMessages(limitData.getPopupContent());
                        if (status.equals("1")) {
                            dialog.setConfirmButtonText("去绑定");
                        } else if (status.equals("2")) {
                            dialog.setConfirmButtonText("去认证");
                        } else if (status.equals("3")) {
                            dialog.setConfirmButtonText("去担保");
                        } else {
                            dialog.setConfirmButtonText("确认");
                        }
                        dialog.setCancelable(false);
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                if (status.equals("1")) {
                                    LoginBindPhoneUtil.getInstance().requestBind(ChatConversationActivity.this);
                                } else if (status.equals("2")) {
                                    MmtUtil.setUmAgent(ChatConversationActivity.this, "realName_authing", "聊生意");
                                    ARouterUtil.showMineRelnameIntroduceActivity();
                                } else if (status.equals("3")) {
                                    ARouterUtil.showMineAssureCertificationActivity();
                                }
                                dialog.dismiss();
                                closeActivity();
                            }
                            @Override
                            public void doCancel() {
                                dialog.dismiss();
                                closeActivity();
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                
            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {
                // A server error shows its message in a non-cancelable dialog, and either button
                // closes the screen.
                mWaitingDialog.dismiss();
                dialog = new CommonHintDialog(ChatConversationActivity.this);
                dialog.setTitles("提示");
                dialog.setMessages(errorMsg);
                dialog.setConfirmButtonText("确认");
                dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                dialog.setCancelable(false);
                dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        dialog.dismiss();
                        closeActivity();

                    }
                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                        closeActivity();
                    }
                });
                dialog.show();
            }
        });
    }

    
    
    /*
     * 获取对方信息
     */
    private void getUserInfo() {
    	// The adapter is built before the request, so the history chain from importUser does not
    	// depend on this response.
    	initChatData();
    	
    	Map<String, Object> params = new HashMap<>();
        params.put("advreseUserId", conversationId);
        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userBothInfo, params, new ResultBack() {
            @Override
            public void onResponse(String data, String message) {

                if (TextUtils.isEmpty(data) || isFinishing()) {
                    return;
                }
                
                chatInfoData = GsonUtil.parseObject(data, ChatInfoData.class);
                if (chatInfoData != null) {
                    ownerUser = chatInfoData.getUser();
                    if (ownerUser != null) {
                        isEva = ownerUser.getIsEva();
                    }
                    isCustomerService = chatInfoData.getIsCustomerService();
                    advreseUser = chatInfoData.getAdvreseUser();
                    
                    // The adapter gets the customer-service and official flags as soon as they are
                    // known.
                    chatMessageAdapter.setIsCustomerService(isCustomerService);
                    chatMessageAdapter.setIsOfficial(isOfficial);
                    
                    // isShowRenGong "1" starts the human-agent question.
                    if ( chatInfoData.getIsShowRenGong().equals("1") ) {
                    	getHumanAgent();
                    }
                    
                    ChatUserInfoData userFullInfo = chatInfoData.getUser();
                    isSupportSmallVideo = chatInfoData.getIsSupportSmallVideo();
                    if (TextUtils.isEmpty(isSupportSmallVideo) || isSupportSmallVideo.equals("null")) {
                        isSupportSmallVideo = "0";
                    }
                    
                    // For a customer-service peer, the official tag is shown, the shop icon
                    // hidden, and no real-name banners are checked.
                    if(!TextUtils.isEmpty(isCustomerService) && isCustomerService.equals("1")) {
                    	binding.tvOfficial.setVisibility(View.VISIBLE);
                        binding.ivShop.setVisibility(View.GONE);
                        // The popup is built on both branches, which is what makes the more icon
                        // work.
                        initPopupWindow();
                        
                    }else {
                    	if (userFullInfo != null) {
                            String isAttention = userFullInfo.getIsAttention();
                            if (TextUtils.isEmpty(isAttention) || !isAttention.equals("1")) {
                                isAttation = false;
                            } else {
                                isAttation = true;
                            }
                            
                            initPopupWindow();
                            
                            String isRealName = userFullInfo.getIsRealName();
                            // The user's own missing verification takes priority: its clickable
                            // banner is shown and the method returns before the peer is checked.
                            // Example: own "1" and peer "1" shows only the own banner.
                            if (TextUtils.isEmpty(isRealName) || !isRealName.equals("2")) {
                            	binding.ivChatHint.setVisibility(View.VISIBLE); 

                                binding.tvChatAttention.setVisibility(View.GONE);
                                binding.tvChatHint3.setTextColor(Color.parseColor("#EF3416"));
                                binding.tvChatHint3.setText("供应方更信赖实名用户，前往实名认证");
                                binding.rlGoFollow.setVisibility(View.VISIBLE);
                                binding.rlGoFollow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    	MmtUtil.setUmAgent(ChatConversationActivity.this, "realName_authing", "聊生意");
                                        ARouterUtil.showMineRelnameIntroduceActivity();
                                    }
                                }); 
                                return;
                                
                            } else {
                                binding.ivChatHint.setVisibility(View.GONE);
                            }
                            
                            
                        }
                        
                        if (advreseUser != null) {
                            String isRealName = advreseUser.getIsRealName();
                            // The warning about an unverified peer replaces the banner and clears
                            // its click handler, so tapping it does nothing.
                            if (TextUtils.isEmpty(isRealName) || !isRealName.equals("2")) {
                                binding.ivChatHint.setVisibility(View.VISIBLE);

                                binding.tvChatAttention.setVisibility(View.GONE);
                                binding.tvChatHint3.setTextColor(Color.parseColor("#EF3416"));
                                binding.tvChatHint3.setText("当前用户未实名，请提高警惕，勿随意扫码、转账");
                                binding.rlGoFollow.setVisibility(View.VISIBLE);
                                binding.rlGoFollow.setOnClickListener(null);
                                
                            } else {
                                binding.ivChatHint.setVisibility(View.GONE);
                            }
                        }
                        
                        
                        
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {

            }
        });
    }


    
    
    
    /**
     * 判断是否发送风险提示和保证金提示
     */
    private void sendRiskRemindAndGuaranteeData(List<V2TIMMessage> list) {
        // Customer-service chats get no risk or guarantee tips, and nothing is done until
        // getUserInfo has set advreseUser.
        if (!TextUtils.isEmpty(isCustomerService) && isCustomerService.equals("1")) {
            return;
        }
        if (advreseUser != null) {
            int num = list.size();
            String isLine = advreseUser.getIsLine();
            if (TextUtils.isEmpty(isLine)) {
                isLine = "0";
            }
            String vip = advreseUser.getVip();

            boolean hasGuaranteeRemind = false;
            boolean hasRiskRemind = false;
            // The scan stops at the first risk or guarantee tip, so at most one of the two flags
            // is set.
            for (int i = 0; i < num; i++) {
            	V2TIMMessage message = list.get(i);
                if ( message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM ) {
                	continue;
                }
                V2TIMCustomElem elem = message.getCustomElem();
                String chatRecord = "";
                try {
                	if (elem.getData() != null) {
                		chatRecord = new String(elem.getData(), "UTF-8");
                	}
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                SendChatMessageBean finalMessage = GsonUtil.parseObject(chatRecord, SendChatMessageBean.class);
                if (finalMessage == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(finalMessage.getMessageType()) ) {
                	if (finalMessage.getMessageType().equals("" + Constants.messageTypeGuarantee)) {
                        hasGuaranteeRemind = true;
                        break;
                    }
                	if (finalMessage.getMessageType().equals("" + Constants.messageTypeRisk)) {
                    	hasRiskRemind = true;
                    	break;
                    }
                }
            }
            
            // A risk tip is inserted when the page has more than 3 messages and the peer has
            // isLine "0", vip "0" and no tip was found, or when the peer's vip is 0 or less, more
            // than 3 reports are counted and no risk tip was found. Example: vip "0", reportNum
            // "5" and a guarantee tip found still inserts it.
            if (((num > 3 && isLine.equals("0") && vip.equals("0") && !hasRiskRemind && !hasGuaranteeRemind)|| (Integer.parseInt(advreseUser.getVip()) <= 0 && Integer.parseInt(reportNum) > 3 && !hasRiskRemind))) {
                sendRiskRemindMessage();
            }
            
            // A guarantee tip needs the peer's isLine "1", the user's own isLine "0" or empty, no
            // saved record, no tip in this page, and more than 3 messages in the page.
            if (isLine.equals("1")) {
                if (ownerUser != null) {
                    String ownerLine = ownerUser.getIsLine();
                    ownerLine = TextUtils.isEmpty(ownerLine) ? "0" : ownerLine;
                    if (ownerLine.equals("0")) {
                        if (!PreferencesManager.getInstance().getChatGuaranteeTime(conversationId) && !hasGuaranteeRemind && num > 3) {
                            sendGuaranteeRemind();
                        }
                    }
                }
            }
        }
    }

    
    
    /**
     * 获取会话信息
     */
    private void getReshUserInfo() {
    	// Runs on each resume after the first, to refresh the attention flag and the real-name
    	// banners; a customer-service peer returns at once.
    	Map<String, Object> params = new HashMap<>();
    	params.put("advreseUserId", conversationId);
        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userBothInfo, params, new ResultBack() {
                
        	@Override
            public void onResponse(String data, String message) {
                if (TextUtils.isEmpty(data) || isFinishing()) {
                    return;
                }
                ChatInfoData chatInfoData = GsonUtil.parseObject(data, ChatInfoData.class);
                if (chatInfoData != null) {
                    String isCustomerService = chatInfoData.getIsCustomerService();
                    if(!TextUtils.isEmpty(isCustomerService) && isCustomerService.equals("1")) {
                        return;
                    }
                    
                    ChatUserInfoData userFullInfo = chatInfoData.getUser();
                    if (userFullInfo != null) {
                        String isAttention = userFullInfo.getIsAttention();
                        if (TextUtils.isEmpty(isAttention) || !isAttention.equals("1")) {
                            isAttation = false;
                        } else {
                            isAttation = true;
                        }
                        
                        // As in getUserInfo, the user's own missing verification takes priority
                        // and returns before the peer is checked.
                        String isRealName = userFullInfo.getIsRealName();
                        if (TextUtils.isEmpty(isRealName) || !isRealName.equals("2")) {
                        	binding.ivChatHint.setVisibility(View.VISIBLE);

                            binding.tvChatAttention.setVisibility(View.GONE);
                            binding.tvChatHint3.setTextColor(Color.parseColor("#EF3416"));
                            binding.tvChatHint3.setText("供应方更信赖实名用户，前往实名认证");
                            binding.rlGoFollow.setVisibility(View.VISIBLE);
                            binding.rlGoFollow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                	MmtUtil.setUmAgent(ChatConversationActivity.this, "realName_authing", "聊生意");
                                    ARouterUtil.showMineRelnameIntroduceActivity();
                                }
                            });
                            
                            return;
                            
                        } else {
                            binding.ivChatHint.setVisibility(View.GONE);
                        }
                    } 
                    
                    ChatUserInfoData advreseUser = chatInfoData.getAdvreseUser();
                    if (advreseUser != null) {
                        String isRealName = advreseUser.getIsRealName();
                        if (TextUtils.isEmpty(isRealName) || !isRealName.equals("2")) {
                        	binding.ivChatHint.setVisibility(View.VISIBLE);

                            binding.tvChatAttention.setVisibility(View.GONE);
                            binding.tvChatHint3.setTextColor(Color.parseColor("#EF3416"));
                            binding.tvChatHint3.setText("当前用户未实名，请提高警惕，勿随意扫码、转账");
                            binding.rlGoFollow.setVisibility(View.VISIBLE);
                            binding.rlGoFollow.setOnClickListener(null);
                        } else {
                            binding.ivChatHint.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {

            }
        });
    }

    
    
    /**
     * 显示聊天界面弹出框
     */
    private void initPopupWindow() {

        // Each call inflates a new menu view and window and replaces the previous ones.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.chat_popupwindow_conversation_menu, null);

        // 设置菜单按钮
        TextView tvReport = mPopupWindowView.findViewById(R.id.tv_black);
        initMenuBlack(tvReport);

        menuPopupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content is measured once up front, WRAP_CONTENT becoming UNSPECIFIED, so ivMore can
        // read the measured width to right-align the menu before it is shown.
        menuPopupWindow.getContentView().measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()), makeDropDownMeasureSpec(menuPopupWindow.getHeight()));
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOutsideTouchable(true);
        // A background is set together with outside-touchable and focusable, so a touch outside or
        // a back press closes the menu.
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        mPopupWindowView.findViewById(R.id.tv_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(conversationId)) {
                    return;
                }

                menuPopupWindow.dismiss();
                // The remark screen gets the current title as its starting text.
                if (userStatus.equals("1") || userStatus.equals("5")) {
                    ChatUpdateRemarkActivity.show(ChatConversationActivity.this, conversationId, binding.tvTopTitle.getText().toString());
                } else {
                    MessageUtil.showToast("账号已注销");
                }
            }
        });

        mPopupWindowView.findViewById(R.id.tv_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userStatus.equals("1") || userStatus.equals("5")) {
                    // A peer already in the block list is removed at once; on success the flag
                    // flips, the label is refreshed and the server is told with type "1".
                    if (isBlack) {

                        List<String> ids = new ArrayList<>();
                        ids.add(conversationId);
                        V2TIMManager.getFriendshipManager().deleteFromBlackList(ids, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                MessageUtil.showToast("取消黑名单失败");
                            }

                            @Override
                            public void onSuccess(List<V2TIMFriendOperationResult> data) {
                                MessageUtil.showToast("取消黑名单成功");
                                menuPopupWindow.dismiss();
                                isBlack = false;
                                initMenuBlack(mPopupWindowView.findViewById(R.id.tv_black));
                                dealBlackFriend("1");
                            }
                        });
                    } else {

                        // Adding needs confirmation; on success the flag flips, the label changes
                        // and the server is told with type "2".
                        CommonHintDialog dialog = new CommonHintDialog(ChatConversationActivity.this);
                        dialog.setMessages("加入黑名单之后将收不到对方发送的消息");
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {

                                List<String> ids = new ArrayList<>();
                                ids.add(conversationId);
                                V2TIMManager.getFriendshipManager().addToBlackList(ids, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMFriendOperationResult> data) {
                                        MessageUtil.showToast("加入黑名单成功");
                                        menuPopupWindow.dismiss();
                                        isBlack = true;
                                        initMenuBlack(mPopupWindowView.findViewById(R.id.tv_black));
                                        dealBlackFriend("2");
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {}
                                });
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    }
                } else {
                    MessageUtil.showToast("账号已注销");
                }
            }
        });

        mPopupWindowView.findViewById(R.id.tv_report).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (TextUtils.isEmpty(conversationId)) {
                    return;
                }
                menuPopupWindow.dismiss();
                
                if (userStatus.equals("1") || userStatus.equals("5")) {
                    // The report screen gets the current title and the peer's ID.
                    CommonReportActivity.show(ChatConversationActivity.this, "0", currentTitle, "", conversationId, "4");
                } else {
                    MessageUtil.showToast("账号已注销");
                }
            }
        });
    }

    
    
    
    
    /**
     * Tells the server about a block change for this peer: "1" after removal and "2" after adding;
     * an error message from the server is shown as a toast.
     */
    private void dealBlackFriend(String type) {

        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", conversationId);
        map.put("type", type);
        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteFriend, map, new ResultBack() {
            @Override
            public void onResponse(String data, String message) {}

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("");
            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {
                MessageUtil.showToast(errorMsg);
            }
        });
    }

    
    
    /**
     * The label follows isBlack, and a null view is skipped.
     */
    private void initMenuBlack(TextView textView) {
        if (isBlack) {
            if (textView != null) {
                textView.setText("移除黑名单");
            }
        } else {
            if (textView != null) {
                textView.setText("加入黑名单");
            }
        }
    }

    
    
    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec so the content can take its natural size; any other
     * value becomes an EXACTLY spec of that size.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    
    
    private void closeActivity() {

        // Marks read without continuing the startup chain, since false is passed.
        setConversationMessageRead(false);
        if (!advreseisLine.equals("1")) {
            // Scans from the newest message back to the newest own message; its timestamp in
            // seconds times 1000 is stored as milliseconds if later than the saved value. Example:
            // 1000 s becomes 1,000,000 ms.
            for (int i = messages.size() - 1; i >= 0; i--) {
                V2TIMMessage messageBean = messages.get(i);
                if (messageBean.isSelf()) {
                    long riskTime = PreferencesManager.getInstance().getChatRiskRemindTime(conversationId);
                    if (messageBean.getTimestamp() * 1000L > riskTime) {
                        PreferencesManager.getInstance().setChatRiskRemindTime(conversationId, messageBean.getTimestamp() * 1000L);
                    }
                    break;
                }
            }
        }
        // Dialogs are dismissed only while the screen is not already finishing.
        if (!isFinishing()) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
        if (!isFinishing()) {
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) mWaitingDialog.dismiss();
        }

        setRedService();
        // The listener is removed and set to null here, so onDestroy does not remove it a second
        // time.
        if (v2TIMAdvancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
            v2TIMAdvancedMsgListener = null;
        }
        finish();
    }

    
    
    /**
     * 设置加好友验证方式后添加对方为好友
     */
    private void friendshipManager() {
        // Sets the own profile's allow type to 0, and only on success sends the friend request to
        // the peer.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setAllowType(0);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                addFriend();
            }

            @Override
            public void onError(int i, String s) {}
        });
    }

    
    
    /**
     * 添加好友
     */
    private void addFriend() {
        // The request is tagged with source "android" and add type 2.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(conversationId);
        application.setAddSource("android");
        application.setAddType(2);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                List<String> list = new ArrayList<>();
                list.add(conversationId);
                V2TIMManager.getFriendshipManager().getFriendsInfo(list, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                        // Reads the first result; the friend remark replaces the title only for
                        // the relation checked below and only when it is non-empty.
                        V2TIMFriendInfoResult result = v2TIMFriendInfoResults.get(0);
                        // 双向好友时显示备注
                        if (result.getRelation() == 3) {
                            V2TIMFriendInfo v2TIMFriendInfo = result.getFriendInfo();
                            String nickName = v2TIMFriendInfo.getFriendRemark();
                            if (!TextUtils.isEmpty(nickName)) {
                                binding.tvTopTitle.setText(nickName);
                                currentTitle = nickName;
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    
    
    /**
     * EventBus 接收通知事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {	
        // A remark change affects only the conversation whose ID matches the event, and it also
        // updates currentTitle so a typing indicator puts back the new name.
        if (event.getEventType() == BaseEvent.Type.RUSH_CHAT_REMARK) {			// 刷新聊天备注
            if ( conversationId.equals(event.getUserId()) ) {
                binding.tvTopTitle.setText(event.getChatRemark());
                currentTitle = event.getChatRemark();
            }
            
        } else if (event.getEventType() == BaseEvent.Type.RUSH_CHAT_CONVERSATION) {
            // Skipped while a history load is already running.
            refreshHistoryMessage();											// 刷新历史数据
            
        } else if (event.getEventType() == BaseEvent.Type.RUSH_EVALUATELIST) {
        	
        	// Only isEva is reloaded, so a new evaluation takes effect without reloading the whole
        	// screen.
        	Map<String, Object> map = new HashMap<>();
            map.put("advreseUserId", conversationId);
			OkHttpManager.getInstance().postAsyn(SuffixUtil.userBothInfo, map, new ResultBack() {
				@Override
				public void onResponse(String data, String message) {
					if (TextUtils.isEmpty(data) || isFinishing()) {
						return;
					}

					ChatInfoData chatInfoData = GsonUtil.parseObject(data, ChatInfoData.class);
					if (chatInfoData != null) {
						ChatUserInfoData userFullInfo = chatInfoData.getUser();
						if (userFullInfo != null) {
							isEva = userFullInfo.getIsEva();
						}
					}
				}

				@Override
				public void onFailure(Exception e) {

				}

				@Override
				public void onErrorMessage(String code, String errorMsg) {

				}
			});
            
        } else if (event.getEventType() == BaseEvent.Type.COLSE_LAST_CHAT) {
            // Finishes directly without closeActivity; onDestroy still unregisters EventBus and
            // removes the message listener.
            finish();
        }
    }

    
    /**
     * 接收消息监听
     * @return
     */
    private V2TIMAdvancedMsgListener getV2TIMAdvancedMsgListener() {
        // Only messages whose sender ID equals the peer are handled; everything else is ignored.
        return new V2TIMAdvancedMsgListener() {
            
        	@Override
            public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                String conversationIds = v2TIMMessage.getUserID();
                if (!TextUtils.isEmpty(conversationIds) && conversationIds.equals(conversationId)) {	//收到消息都是 消息体的 getUserID 判断
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
                        String linkDatas;
                        try {
                            linkDatas = new String(elem.getData(), "UTF-8");
                            JSONObject jsonObject = new JSONObject(linkDatas);
                            // A custom payload with no messageType is a typing signal: status true
                            // shows the typing text and false puts back currentTitle, and the text
                            // is set only when it differs.
                            int messageType = jsonObject.optInt("messageType", -1);
                            if (messageType == -1) {
                                boolean status = jsonObject.getBoolean("status");
                                if (status) {
                                    if ( !binding.tvTopTitle.getText().toString().equals("对方正在输入...") ) {
                                        binding.tvTopTitle.setText("对方正在输入...");
                                    }
                                } else {
                                    if ( !binding.tvTopTitle.getText().toString().equals(currentTitle) ) {
                                        binding.tvTopTitle.setText(currentTitle);
                                    }
                                }
                            } else {
                            	// Real messages are marked read at once, appended at the end and
                            	// pushed to the adapter.
                            	setConversationMessageRead(false);
                            	messages.add(v2TIMMessage);
            			        if (chatMessageAdapter != null) {
            			            chatMessageAdapter.setData(messages);
            			        }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                    	setConversationMessageRead(false);
                    	messages.add(v2TIMMessage);
    			        if (chatMessageAdapter != null) {
    			            chatMessageAdapter.setData(messages);
    			        }
                    }
                    
                    // The real-name check runs after every matching message, typing signals
                    // included.
                    sendRealNameTipData();
                }
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> list) {
                String id = null;
                // Only the user ID of the last receipt in the batch is compared with the peer.
                for (V2TIMMessageReceipt messageReceipt : list) {
                    id = messageReceipt.getUserID();
                }
                if (!TextUtils.isEmpty(id) && id.equals(conversationId)) {					// 刷新历史数据
                    refreshHistoryMessage();
                }
            }
            
            @Override
            public void onRecvMessageRevoked(String messageId) {
                boolean isReshMessage = false;
                // A recall reloads history only when the recalled ID is among the loaded messages.
                for (V2TIMMessage messageBean : messages) {
                    if (messageBean.getMsgID().equals(messageId)) {
                        isReshMessage = true;
                    }
                }
                if (isReshMessage) refreshHistoryMessage();
            }
        };
    }
    
    
    /**
     * Returns while a load is running; otherwise it clears the cursor so getHistoryMessage starts
     * over from the newest page and clears the list.
     */
    private void refreshHistoryMessage() {
    	if (isResh) {
            return;
        }
    	lastMsg = null;
        getHistoryMessage();
    }
    

    
    
    /**
     * Results with no data intent are ignored, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 111 && resultCode == 20200817) {		// 拍摄返回, 扫描图片
            String imagePath = data.getStringExtra("select_path");
            // A shot path containing .mp4 is sent as a video; anything else is scanned before
            // being sent as an image.
            if (imagePath.contains(".mp4")) {					// 拍摄视频
                sendVideo(imagePath);
                
            } else {											// 拍摄图片
                // A non-empty scan result blocks the send, and the result is shown in the hint.
                String sensitiveWorld = TIMUtil.sendSaoMiaoImg(ChatConversationActivity.this, imagePath);
                if (TextUtils.isEmpty(sensitiveWorld)) {
                    TIMUtil.sendC2CPictureMessage(conversationId, imagePath, chatMessageListener);
                } else {
                    TIMUtil.bannedWordHint(ChatConversationActivity.this, "图片中包含链接，无法发送", sensitiveWorld);
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {		// 发送返回的自定义数据
            String json = data.getStringExtra("sendMessage");
            if (!TextUtils.isEmpty(json)) {
                // Custom JSON returned from another screen is sent as its UTF-8 bytes by the
                // default charset path of getBytes, unless empty.
                TIMUtil.sendC2CCustomMessage(conversationId, json.getBytes(), chatMessageListener);
            }
        } else if (requestCode == 112) {									// 来自视频相册
            if (resultCode == 203) {										// 相册图片
                // Each picked image is scanned; clean ones queue for compression and blocked ones
                // have their results joined by commas. Example: 3 picked with 1 blocked sends 2
                // images and shows one hint.
                ArrayList<Parcelable> mSelected = data.getParcelableArrayListExtra("select_result");
                if (mSelected != null && mSelected.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    paths = new ArrayList<>();

                    for (int i = 0; i < mSelected.size(); i++) {
                        String imagePath = ((Media) mSelected.get(i)).path;
                        String sensitiveWorld = TIMUtil.sendSaoMiaoImg(ChatConversationActivity.this, imagePath);

                        if (TextUtils.isEmpty(sensitiveWorld)) {
                        	paths.add(((Media) mSelected.get(i)).path);
                        } else {
                            if (builder.length() > 0) builder.append(",");
                            builder.append(sensitiveWorld);
                        }
                    }
                    
                    if (paths.size() > 0) {
                    	// Compression starts only when at least one image passed the scan.
                    	compressFile();
                    }

                    if (builder.length() > 0) {
                        TIMUtil.bannedWordHint(ChatConversationActivity.this, "图片中包含链接，无法发送", builder.toString());
                    }
                }
            } else if (resultCode == 201) {									// 相册视频
                String videoPath = data.getStringExtra("select_path");
                // A picked video is sent only when its path contains .mp4.
                if (!TextUtils.isEmpty(videoPath) && videoPath.contains(".mp4")) {
                    sendVideo(videoPath);
                }
            }
            
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {		// 发送返回的自定义数据
            String json = data.getStringExtra("select_result");
            if (!TextUtils.isEmpty(json)) {
                TIMUtil.sendC2CCustomMessage(conversationId, json.getBytes(), chatMessageListener);
            }
        }
    }
    
    
    
    /*
     * 压缩图片
     */
    private void compressFile() {
    	// Compresses one path per call and calls itself from both callbacks. When paths is empty
    	// it sends the first queued image and returns, and each send result sends the next.
    	if (paths.size() == 0) {
    		if (sendImages.size() > 0) {
    			TIMUtil.sendC2CPictureMessage(conversationId, sendImages.get(0), chatMessageListener);
    			sendImages.remove(0);
    		}
    		return;
    	}

    	String path = paths.get(0);
    	File imgFile = new File(path);
    	FileUtil.compress(imgFile, ChatConversationActivity.this, new OnCompressListener() {
    		
    		@Override
    		public void onStart() {
    			
    		}

    		@Override
    		public synchronized void onSuccess(File file) {
    			
    			paths.remove(0);
    			
    			String path = file.getPath();
    			if (file.exists()) {
    				// 文件大小
    				long length = file.length();
    				// Zero-length or missing output is skipped silently; anything over 10 * 1024 *
    				// 1024 = 10,485,760 bytes is dropped with a toast.
    				if (length > 0) {
    					if (length > 10 * 1024 * 1024) {
    						MessageUtil.showToast("文件过大，发送失败");
    						
     					} else {
     						sendImages.add(path);
     					}
    				}
    			}
    			// The next path is compressed only after this one reports back, so images queue in
    			// the order they were picked.
    			compressFile();
     		}
    		
    		@Override
    		public synchronized void onError(Throwable e) {
    			
    			// A failed compression drops that path and goes on with the rest.
    			paths.remove(0);
    			MessageUtil.showToast("发送失败,请重新选择");
    			compressFile();
    		}
    	});
    }


    
    private void sendVideo(String path) {
    	
        // When the peer cannot view videos, the user chooses to cancel or send anyway; otherwise
        // the thumbnail and duration are computed and the video sent at once.
        if (isSupportSmallVideo.equals("0")) {
        	
        	CommonHintDialog dialog = new CommonHintDialog(ChatConversationActivity.this);
            dialog.setTitles("提示");
            dialog.setMessages("对方版本过低，暂不支持查看视频消息");
            dialog.setCacelButtonText("取消发送");
            dialog.setConfirmButtonText("继续发送");
            dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {

                    String thumbPath = FileUtil.getVideoThumbnailPath(path);
                    int videoTime = CommonUtil.getLocalVideoDuration(path);
                    TIMUtil.sendC2CVideoMessage(conversationId, path, videoTime, thumbPath, chatMessageListener);
                }
                @Override
                public void doCancel() {
                }
            });
            dialog.show();
        } else {
            String thumbPath = FileUtil.getVideoThumbnailPath(path);
            int videoTime = CommonUtil.getLocalVideoDuration(path);
            TIMUtil.sendC2CVideoMessage(conversationId, path, videoTime, thumbPath, chatMessageListener);
        }
    }

    
    
    /**
     * Each tick posts 1001 while time is 0 or more, or 1002 once it is below zero, then schedules
     * itself one second later until removeCallbacks stops it.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            if (time < 0) {
                handler.sendEmptyMessage(1002);
            } else {
                handler.sendEmptyMessage(1001);
            }
            handler.postDelayed(run, 1000);
        }
    };

    
    
    /**
     * Same steps as the input panel's endSendVoice; the handler calls this one when the countdown
     * runs out, so a full-length recording is sent.
     */
    public void endSendVoice() {
        if (mRecorder != null) {
            mRecorder.stop();
        }

        binding.voiceSending.release();
        binding.voiceSending.setVisibility(View.GONE);
        handler.removeCallbacks(run);
        time = 60;
        if (isPauseMusic) {
            audioManager.abandonAudioFocus(null);
            isPauseMusic = false;
        }

        if (!isStartRecordVoice) {
            return;
        }
        if (mRecorder == null || mRecorder.getTimeInterval() < 1) {
            MessageUtil.showToast("录音过短，请重试");
        } else {
            if (isStartRecordVoice) {
                TIMUtil.sendC2CVoiceMessage(conversationId, mRecorder.getFilePath(), (int) mRecorder.getTimeInterval(), chatMessageListener);
            }
        }
        isStartRecordVoice = false;
    }

    
    
	/**
	 * Holds the screen weakly, so pending messages do not keep a finished screen in memory;
	 * messages arriving after it is gone are dropped.
	 */
	private static class MyHandler extends Handler {

		private WeakReference<ChatConversationActivity> mWeakReference;

		public MyHandler(ChatConversationActivity activity) {
			mWeakReference = new WeakReference<ChatConversationActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ChatConversationActivity activity = mWeakReference.get();
			if (activity != null) {
				switch (msg.what) {
				case 1:
					// Message 1 resets the cursor and reloads, skipping when a load is running;
					// message 2 loads with the current cursor.
					activity.refreshHistoryMessage();// 刷新历史数据
					break;
				case 2:
					activity.getHistoryMessage();
					break;
				case 1001:
					// The countdown text appears from 10 seconds left, and each tick then takes
					// one off.
					if (activity.time <= 10) {
						activity.binding.voiceSending.setTipsText("还可以说" + activity.time + "秒");
					}
					activity.time = activity.time - 1;
					break;
				case 1002:
					// The tick is stopped before the recording ends, so no further 1002 message
					// can call endSendVoice again.
					activity.handler.removeCallbacks(activity.run);
					activity.time = 60;
					activity.endSendVoice();
					break;
				default:
					break;
				}
			}
		}
	}


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen in voice mode stops the recorder and hides the overlay without
        // sending.
        if (binding.inputPanel != null && binding.inputPanel.getInputMode() == CommonChatInputView.InputMode.VOICE.ordinal()) {
            binding.inputPanel.refreshVoiceView();
            if (mRecorder != null) mRecorder.stop();
            binding.voiceSending.release();
            binding.voiceSending.setVisibility(View.GONE);
        }
        // The keyboard is hidden only when it is showing.
        if (getkeyShow()) {
            CommonUtil.hideSoftKeyBoard(ChatConversationActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed here too, in case closeActivity did not run.
        super.onDestroy();
        CommonMediaUtil.getInstance().stop();
        EventBus.getDefault().unregister(this);
        
    	if (v2TIMAdvancedMsgListener != null) {
    		V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
    	}
    	
    }

    
    
    @Override
    public void onBackPressed() {
        // closeActivity runs after the default back handling, so read marking and cleanup still
        // happen.
        super.onBackPressed();
        closeActivity();
    }

    
    
    /**
     * A missing userStatus key reads as "0". The status is put on the target bean only when
     * inactive, and on every outcome the adapter gets both user beans and history is loaded 100 ms
     * later through message 2.
     */
    private void getUserStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUserId", conversationId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userStatus, params, new ResultBack() {
            @Override
            public void onResponse(String data, String message) {

                if (isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        userStatus = jsonObject.optString("userStatus", "0");
                        if (!userStatus.equals("1") && !userStatus.equals("5")) {

                            targetChatUserBean.setUserStatus(userStatus);
                            MessageUtil.showToast("账号已注销，用户可以查看与该账号的往期聊天记录");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                chatMessageAdapter.setChatUserData(ownChatUserBean, targetChatUserBean);
                handler.sendEmptyMessageDelayed(2, 100);
            }

            @Override
            public void onFailure(Exception e) {
                chatMessageAdapter.setChatUserData(ownChatUserBean, targetChatUserBean);
                handler.sendEmptyMessageDelayed(2, 100);
            }

            @Override
            public void onErrorMessage(String code, String errorMsg) {
                chatMessageAdapter.setChatUserData(ownChatUserBean, targetChatUserBean);
                handler.sendEmptyMessageDelayed(2, 100);
            }
        });
    }

    
    
    public interface CompletionCallback {
        void onComplete();
    }

    
    
    /*
     * 处理发送回调数据，刷新
     */
    public void sendDataResult(V2TIMMessage message) {
    	// When the list is empty the sent message is added. lastMsg takes this message only when
    	// no paging cursor is set yet.
    	if (messages != null) {
            // Searches from the end for the pending copy with the same local custom data and
            // replaces it in place. Example: a pending message at index 7 is swapped for the sent
            // one at index 7.
            int num = messages.size();
            if (num>0) {
            	for(int index=num-1; index>=0; index--) {
            		if (message.getLocalCustomData().equals(messages.get(index).getLocalCustomData())) {
            			messages.set(index, message);
            			break;
            		}
            	}
            } else {
                messages.add(message);
            }

            // The sent message becomes the paging cursor only while no cursor is set yet.
            if (lastMsg == null) {
                lastMsg = message;
            }
            clearImageCache();
            if(chatMessageAdapter!=null) {
                chatMessageAdapter.setData(messages);
            }
        }
    }

    
    
   
    @Override
    public void onKeyBoardShow(int keyboardHeight) {
        // Any popup TIMUtil has open is closed before the base keyboard handling runs.
        if (TIMUtil.currentPopupWindow != null && TIMUtil.currentPopupWindow.isShowing()) {
            TIMUtil.currentPopupWindow.dismiss();
        }
        super.onKeyBoardShow(keyboardHeight);
    }

    @Override
    public void onKeyBoardHide(int keyboardHeight) {
        if (TIMUtil.currentPopupWindow != null && TIMUtil.currentPopupWindow.isShowing()) {
            TIMUtil.currentPopupWindow.dismiss();
        }
        super.onKeyBoardHide(keyboardHeight);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, whose startup chain already loads user info.
        if (!isfrist) {
            getReshUserInfo();      // 获取会话信息
        }
        isfrist = false;
    }
    
    // 媒体消息缓存
    private List<ImageMessageData> cachedImageMessages;
    /**
     * Media list built from messages, reused until the message count changes or clearImageCache
     * runs.
     */
    private List<MediaMessageData> cachedMediaMessages;
    /**
     * Count of messages when a cache was last built; both caches compare against it, and
     * clearImageCache puts it back to 0.
     */
    private long lastMessagesSize = 0; // 用于检测消息列表是否变化
    
    private List<ImageMessageData> getAllImageMessages() {
        // 如果消息列表没有变化，直接返回缓存结果
        if (cachedImageMessages != null && lastMessagesSize == messages.size()) {
            // Reused only when the count matches, so a message replaced at the same count keeps
            // the old cache unless clearImageCache ran.
            return cachedImageMessages;
        }
        
        List<ImageMessageData> imageMessages = new ArrayList<>();
        lastMessagesSize = messages.size();
        
        for (int i = 0; i < messages.size(); i++) {
            V2TIMMessage message = messages.get(i);
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                ImageMessageData imageData = new ImageMessageData();
                imageData.setPosition(i);
                imageData.setMessage(message);
                imageData.setImagePath(getImagePathFromMessage(message)); // 预计算路径
                imageData.setFromSelf(message.isSelf());
                imageMessages.add(imageData);
            }
        }
        
        // 更新缓存
        cachedImageMessages = imageMessages;
        return imageMessages;
    }
    
    /**
     * Builds the local file path from the first image's UUID. Example: UUID "abc" gives
     * OUTPUTBASEPATH + "/myUserIDabc". Any error gives an empty path.
     */
    private String getImagePathFromMessage(V2TIMMessage message) {
        try {
            V2TIMImageElem elem = message.getImageElem();
            List<V2TIMImageElem.V2TIMImage> imageList = elem.getImageList();
            if (imageList != null && imageList.size() > 0) {
                // 按 UUID 计算本地路径
                String uuid = imageList.get(0).getUUID();
                return Constants.OUTPUTBASEPATH + "/myUserID" + uuid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    /**
     * 下载缺失的媒体文件
     */
    private void downloadMissingMedia(List<MediaMessageData> mediaMessages) {
        // 确保目录存在
        File dir = new File(Constants.OUTPUTBASEPATH);
        // The folder is made on the calling thread, before the background downloads start.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Downloads run on a new thread, one message after another; an exception on one item is
        // swallowed so the rest still run.
        new Thread(() -> {
            for (MediaMessageData media : mediaMessages) {
                try {
                    if (media.getMediaType() == MediaMessageData.MediaType.IMAGE) {
                        downloadImageIfNeeded(media);
                    } else if (media.getMediaType() == MediaMessageData.MediaType.VIDEO) {
                        downloadVideoIfNeeded(media);
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }
    
    /**
     * 如果需要，下载图片
     */
    private void downloadImageIfNeeded(MediaMessageData media) {
        // An image is downloaded only when its local file is missing, and only the first entry of
        // the image list is fetched.
        String imagePath = media.getMediaPath();
        File localFile = new File(imagePath);
        
        if (!localFile.exists()) {
            V2TIMImageElem elem = media.getMessage().getImageElem();
            if (elem != null) {
                List<V2TIMImageElem.V2TIMImage> imageList = elem.getImageList();
                if (imageList != null && !imageList.isEmpty()) {
                    imageList.get(0).downloadImage(imagePath, new V2TIMDownloadCallback() {
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                        }

                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 如果需要，下载视频
     */
    private void downloadVideoIfNeeded(MediaMessageData media) {
        // The video and its thumbnail are checked and downloaded separately, so a present video
        // with a missing thumbnail fetches only the thumbnail.
        V2TIMVideoElem videoElem = media.getMessage().getVideoElem();
        String videoPath = media.getMediaPath();
        
        // 下载视频
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            videoElem.downloadVideo(videoPath, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                }

                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        
        // 检查缩略图
        String thumbPath = media.getThumbnailPath();
        File thumbFile = new File(thumbPath);
        if (!thumbFile.exists()) {
            videoElem.downloadSnapshot(thumbPath, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                }

                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }
    
    /**
     * 下载缺失的图片文件
     */
    private void downloadMissingImages(List<ImageMessageData> imageMessages) {
        // 转换为MediaMessageData格式并使用统一方法
        List<MediaMessageData> mediaMessages = new ArrayList<>();
        // Turns image entries into media entries with an empty thumbnail path and passes them to
        // the shared download method.
        for (ImageMessageData imageData : imageMessages) {
            MediaMessageData mediaData = new MediaMessageData();
            mediaData.setPosition(imageData.getPosition());
            mediaData.setMessage(imageData.getMessage());
            mediaData.setMediaPath(imageData.getImagePath());
            mediaData.setMediaType(MediaMessageData.MediaType.IMAGE);
            mediaData.setFromSelf(imageData.isFromSelf());
            mediaData.setThumbnailPath(""); // 图片没有缩略图
            mediaMessages.add(mediaData);
        }
        
        downloadMissingMedia(mediaMessages);
    }
    
    /**
     * 获取所有媒体消息（图片+视频）
     */
    private List<MediaMessageData> getAllMediaMessages() {
        // 如果消息列表没有变化，直接返回缓存结果
        if (cachedMediaMessages != null && lastMessagesSize == messages.size()) {
            // Built lazily on the first viewer open and reused while the message count is
            // unchanged.
            return cachedMediaMessages;
        }
        
        List<MediaMessageData> mediaMessages = new ArrayList<>();
        
        for (int i = 0; i < messages.size(); i++) {
            V2TIMMessage message = messages.get(i);
            // A data object is made for every message, but only image and video messages are
            // filled and added.
            MediaMessageData mediaData = new MediaMessageData();
            
            // 处理图片消息
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                mediaData.setPosition(i);
                mediaData.setMessage(message);
                mediaData.setMediaPath(getImagePathFromMessage(message));
                mediaData.setMediaType(MediaMessageData.MediaType.IMAGE);
                mediaData.setFromSelf(message.isSelf());
                mediaData.setThumbnailPath(""); // 图片没有缩略图
                mediaMessages.add(mediaData);
            }
            // 处理视频消息
            else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                mediaData.setPosition(i);
                mediaData.setMessage(message);
                mediaData.setMediaPath(getVideoPathFromMessage(message));
                mediaData.setThumbnailPath(getVideoThumbnailPath(message));
                mediaData.setMediaType(MediaMessageData.MediaType.VIDEO);
                mediaData.setFromSelf(message.isSelf());
                mediaMessages.add(mediaData);
            }
        }
        
        // 更新缓存
        cachedMediaMessages = mediaMessages;
        return mediaMessages;
    }
    
    /**
     * 从视频消息获取视频路径
     */
    private String getVideoPathFromMessage(V2TIMMessage message) {
        // Video file path is OUTPUTBASEPATH + "/myUserID" + video UUID + ".mp4"; an error gives an
        // empty path.
        try {
            V2TIMVideoElem videoElem = message.getVideoElem();
            if (videoElem != null) {
                String videoUUID = videoElem.getVideoUUID();
                return Constants.OUTPUTBASEPATH + "/myUserID" + videoUUID + ".mp4";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    /**
     * 获取视频缩略图路径
     */
    private String getVideoThumbnailPath(V2TIMMessage message) {
        // Thumbnail path is OUTPUTBASEPATH + "/myUserID" + snapshot UUID + "_thumb.jpg"; an error
        // gives an empty path.
        try {
            V2TIMVideoElem videoElem = message.getVideoElem();
            if (videoElem != null) {
                String snapshotUUID = videoElem.getSnapshotUUID();
                return Constants.OUTPUTBASEPATH + "/myUserID" + snapshotUUID + "_thumb.jpg";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    /**
     * 获取点击位置所在的媒体集合
     */
    private MediaCollectionData getMediaCollectionForPosition(int clickedPosition, MediaMessageData.MediaType initialMediaType) {
        // The clicked adapter row and the media type must both match; when no entry matches, the
        // viewer starts at index 0.
        List<MediaMessageData> allMedia = getAllMediaMessages();
        int currentIndex = 0;
        
        // 找到点击的媒体在列表中的索引
        for (int i = 0; i < allMedia.size(); i++) {
            if (allMedia.get(i).getPosition() == clickedPosition && 
                allMedia.get(i).getMediaType() == initialMediaType) {
                currentIndex = i;
                break;
            }
        }
        
        MediaCollectionData collectionData = new MediaCollectionData();
        collectionData.setMediaMessages(allMedia);
        collectionData.setCurrentIndex(currentIndex);
        collectionData.setInitialType(initialMediaType);
        return collectionData;
    }
    
    /**
     * 清理缓存方法 - 在消息发生变化时调用
     */
    private void clearImageCache() {
        // Called after each send and each sent-message update, so the next viewer open rebuilds
        // the lists from the current messages.
        cachedMediaMessages = null;
        cachedImageMessages = null;
        lastMessagesSize = 0;
    }

    /**
     * 获取点击位置所在的图片集合
     */
    private ImageCollectionData getImageCollectionForPosition(int clickedPosition) {
        // Same lookup as the media version but over images only, matched on row alone, and falling
        // back to index 0.
        List<ImageMessageData> allImages = getAllImageMessages();
        int currentIndex = 0;
        
        // 找到点击的图片在列表中的索引
        for (int i = 0; i < allImages.size(); i++) {
            if (allImages.get(i).getPosition() == clickedPosition) {
                currentIndex = i;
                break;
            }
        }
        
        ImageCollectionData collectionData = new ImageCollectionData();
        collectionData.setImageMessages(allImages);
        collectionData.setCurrentIndex(currentIndex);
        return collectionData;
    }

}

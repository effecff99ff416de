/*
 * Renders one outgoing chat bubble for an agree-to-see-goods order message and handles taps on it.
 * Both constructors inflate the bound layout and attach listeners. Those listeners read
 * chatUserBean, sendMessageBean, v2TIMMessage and chatMessageListener, which only setData assigns,
 * so setData must run before the user can touch the view. setData fills text, images, the read
 * mark and the send-status indicators from the message. The error icon resends through TIMUtil,
 * and a long press on the bubble offers recall while the message is under two minutes old.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageSentAgreeSeegoodsItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessageSentAgreeSeegoodsItemView extends LinearLayout{

	/**
	 * Kept from the constructor and reused for inflation, image loading, colour lookup and the
	 * recall popup.
	 */
	private Context context;
	private ChatUserBean chatUserBean;
	private V2TIMMessage v2TIMMessage;
	private SendChatMessageBean sendMessageBean;
	private ChatMessageListener chatMessageListener;
	private ChatMessageSentAgreeSeegoodsItemBinding binding;
	
	public ChatMessageSentAgreeSeegoodsItemView(Context context) {
		super(context);
		this.context = context;
		initView();
		addListeners();
	}

	public ChatMessageSentAgreeSeegoodsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
		addListeners();
	}
	
	/**
	 * Inflates with attachToRoot true, so the layout becomes a child of this LinearLayout and
	 * binding gives typed access to its views.
	 */
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_agree_seegoods_item, this, true);
	}
	
	private void addListeners(){
		binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				if(!chatUserBean.getService()) {
					ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
				}
			}
		});
		binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				String selfId = PreferencesManager.getInstance().getUserId();
				String buyId = sendMessageBean.getBuyerId();
				String orderId = sendMessageBean.getOrderId();
				// The detail page depends on role: if the logged-in user id equals the order's
				// buyer id, the buyer variant gets the order id; any other id, the supplier
				// variant does.
				if (selfId.equals(buyId)) {
					ARouterUtil.showTradingBuyGoodsLookInfoActivity(orderId);
				}else {
					ARouterUtil.showTradingSupplyGoodsLookInfoActivity(orderId);
				}
			}
		});
		binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				// Without a connection only a toast appears and the icons stay as they are.
				// Otherwise the error icon is swapped for the spinner before the resend starts, so
				// the bubble shows progress at once.
				if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
					MessageUtil.showToast("网络未连接，请连接网络");
					return;
				}
				binding.ivSendError.setVisibility(View.GONE);
				binding.progressBar.setVisibility(View.VISIBLE);
				TIMUtil.againSendMessage(chatUserBean.getConversationId(),v2TIMMessage,chatMessageListener);
			}
		});
		
		binding.rlBubble.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// 消息撤回
				long time = v2TIMMessage.getTimestamp()*1000;
				// getTimestamp is multiplied by 1000 so it can be compared with currentTimeMillis.
				// Recall is offered only below 120000 ms: sent 90 s ago gives 90000 < 120000 and
				// shows the popup, while 150 s ago shows nothing.
				if (System.currentTimeMillis()- time < 2*60*1000) {
					TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
				}
				// The long press is consumed whether or not the popup appeared.
				return true;
			}
		});
		
	}

	public void setData(ChatUserBean chatUserBean,V2TIMMessage v2TIMMessage,SendChatMessageBean sendMessageBean,String timestamp, ChatMessageListener chatMessageListener) {
		this.chatUserBean = chatUserBean;
		this.v2TIMMessage = v2TIMMessage;
		this.sendMessageBean = sendMessageBean;
		this.chatMessageListener = chatMessageListener;
		// A null or empty timestamp hides the time header rather than leaving a blank row.
		if(TextUtils.isEmpty(timestamp)) {
			binding.tvTimestamp.setVisibility(View.GONE);
		}else {
			binding.tvTimestamp.setText(timestamp);
			binding.tvTimestamp.setVisibility(View.VISIBLE);
		}
		if (this.chatUserBean != null) {
			ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
		}
		binding.tvParamName.setText(this.sendMessageBean.getProductName());
		binding.tvParamNum.setText("数量："+this.sendMessageBean.getProductNum()+this.sendMessageBean.getUnitName());
		ImageUtil.intoImageView(context, this.sendMessageBean.getPicture(), binding.ivImg);
		// Only the read case writes the label and colour; an unread message keeps whatever the
		// layout or an earlier binding left there.
		if(this.v2TIMMessage.isPeerRead()) {
			binding.tvReadstatus.setText("已读");
			binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
		}
		// Sending shows the spinner, success hides both indicators and failure shows the retry
		// icon. Any other status leaves both indicators unchanged.
		if(this.v2TIMMessage.getStatus()==V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
			binding.progressBar.setVisibility(VISIBLE);
			binding.ivSendError.setVisibility(GONE);
		}else if(this.v2TIMMessage.getStatus()==V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC){
			binding.progressBar.setVisibility(GONE);
			binding.ivSendError.setVisibility(GONE);
		}else if(this.v2TIMMessage.getStatus()==V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){
			binding.progressBar.setVisibility(GONE);
			binding.ivSendError.setVisibility(VISIBLE);
		}
	}

	
}

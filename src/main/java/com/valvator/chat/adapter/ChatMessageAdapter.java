/*
 * Supplies the rows of a chat message list from a list of IM SDK messages. getView picks each
 * row's view in a fixed order: revoked status first, then the message's element type, then, for
 * custom elements, the messageType field of a JSON payload, and finally the sender side through
 * isSelf. The setters change state that getView reads only when a row is drawn: the message copy,
 * both users' profile beans and the customer-service and official flags. Changes therefore appear
 * only after the list is refreshed. Click callbacks registered through setOnClickListener are
 * passed into image, video and welcome rows.
 */
package com.valvator.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.valvator.chat.view.ChatMessageGuaranteeItem;
import com.valvator.chat.view.ChatMessageHasRevokedItemView;
import com.valvator.chat.view.ChatMessageRealNameItem;
import com.valvator.chat.view.ChatMessageRealNameOfficialItem;
import com.valvator.chat.view.ChatMessageReceivedAgreeSeegoodsItemView;
import com.valvator.chat.view.ChatMessageReceivedBuyItemView;
import com.valvator.chat.view.ChatMessageReceivedCommunityVoiceItemView;
import com.valvator.chat.view.ChatMessageReceivedDeliveryFeesItemView;
import com.valvator.chat.view.ChatMessageReceivedLocationItemView;
import com.valvator.chat.view.ChatMessageReceivedOfferItemView;
import com.valvator.chat.view.ChatMessageReceivedOrderItemView;
import com.valvator.chat.view.ChatMessageReceivedPictureItemView;
import com.valvator.chat.view.ChatMessageReceivedRealnameItemView;
import com.valvator.chat.view.ChatMessageReceivedSeedgoodsItemView;
import com.valvator.chat.view.ChatMessageReceivedSupplyItemView;
import com.valvator.chat.view.ChatMessageReceivedTextItemView;
import com.valvator.chat.view.ChatMessageReceivedUnableItemView;
import com.valvator.chat.view.ChatMessageReceivedVideoItemView;
import com.valvator.chat.view.ChatMessageReceivedVoiceItemView;
import com.valvator.chat.view.ChatMessageReceivedWelcomeItemView;
import com.valvator.chat.view.ChatMessageRiskRemindItem;
import com.valvator.chat.view.ChatMessageSentAgreeSeegoodsItemView;
import com.valvator.chat.view.ChatMessageSentBuyItemView;
import com.valvator.chat.view.ChatMessageSentCommunityVoiceItemView;
import com.valvator.chat.view.ChatMessageSentContrabandItemView;
import com.valvator.chat.view.ChatMessageSentDeliveryFeesItemView;
import com.valvator.chat.view.ChatMessageSentLocationItemView;
import com.valvator.chat.view.ChatMessageSentOfferItemView;
import com.valvator.chat.view.ChatMessageSentOrderItemView;
import com.valvator.chat.view.ChatMessageSentPictureItemView;
import com.valvator.chat.view.ChatMessageSentRealnameItemView;
import com.valvator.chat.view.ChatMessageSentSeegoodsItemView;
import com.valvator.chat.view.ChatMessageSentSupplyItemView;
import com.valvator.chat.view.ChatMessageSentTextItemView;
import com.valvator.chat.view.ChatMessageSentVideoItemView;
import com.valvator.chat.view.ChatMessageSentVoiceItemView;
import com.valvator.chat.view.ChatMessageSentWelcomeItemView;
import com.valvator.commonlibrary.data.AutoReplyData;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 消息列表适配器
public class ChatMessageAdapter extends BaseAdapter {
    /**
     * Used to construct every row view in getView.
     */
    private Context context;
    /**
     * The adapter's own list: the constructor and setData copy elements into it. Later edits to
     * the caller's list are not seen until setData is called again.
     */
    private List<V2TIMMessage> v2TIMMessages = new ArrayList<>();
    /**
     * Profile of the local user, used for rows where isSelf() is true and for the contraband
     * notice. It stays an empty bean until setChatUserData replaces it.
     */
    private ChatUserBean ownChatUserBean = new ChatUserBean();
    /**
     * Profile of the other party, used for received rows and for every fallback "unable" row,
     * whichever side sent the message.
     */
    private ChatUserBean targetChatUserBean = new ChatUserBean();
    /**
     * May remain null. Picture and video rows get the value held at bind time, while the welcome
     * row's wrapper checks the field for null when clicked.
     */
    private ClickListenerInterface clickListenerInterface;
    private ChatMessageListener chatMessageListener;
    private boolean isNoLine = false;
    private boolean isAssure = false;
    /**
     * Kept as strings that default to "0"; of all the row views, only the text rows receive these
     * two flags.
     */
    private String isCustomerService = "0";
    private String isOfficial = "0";

    private String conversationId;

    /**
     * A null data list leaves the adapter empty instead of failing; any other list is copied
     * rather than kept by reference.
     */
    public ChatMessageAdapter(Context context, String conversationId, List<V2TIMMessage> data, ChatMessageListener chatMessageListener) {
        this.context = context;
        this.conversationId = conversationId;
        if (data != null) {
            v2TIMMessages.addAll(data);
        }
        this.chatMessageListener = chatMessageListener;
    }

    @Override
    public int getCount() {
        return v2TIMMessages.size();
    }

    @Override
    public Object getItem(int i) {
        return v2TIMMessages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift when messages are inserted before a row.
        return i;
    }

    /**
     * Builds and binds a new row view on every call and does not read the view argument. Most
     * branches pass the sender's bean, the message or its parsed payload, and the time label into
     * the chosen view's setData. In every sent/received pair, only the sent view also receives
     * chatMessageListener.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        V2TIMMessage v2TIMMessage = v2TIMMessages.get(i);
        // An empty string means the row shows no time label.
        String chatTime = "";
        // The timestamp is in seconds, hence the multiplication by 1000 before building a Date.
        long seconds = v2TIMMessage.getTimestamp();
        // The first row always shows its time, since it has no earlier message to compare with.
        if (i == 0) {
            chatTime = TimeUtil.getChatTimeFormatText(new Date(seconds * 1000));

        } else {
            long lastSeconds = v2TIMMessages.get(i - 1).getTimestamp();
            // Example: a previous message at 1000 s and this one at 1299 s differ by 299, so no
            // label appears. At 1300 s the gap is 300 and the label is shown.
            if (seconds - lastSeconds >= 300) {   // 大于等于300秒需要显示具体时间
                chatTime = TimeUtil.getChatTimeFormatText(new Date(seconds * 1000));
            }
        }
        // Every branch below assigns this, so the method never returns null.
        LinearLayout linearLayout = null;
        //首先判断消息是否被撤回
        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            linearLayout = new ChatMessageHasRevokedItemView(context);
            String hasRevokedText = "对方撤回了一条消息";
            if (v2TIMMessage.isSelf()) {
                hasRevokedText = "你撤回了一条消息";
            }
            ((ChatMessageHasRevokedItemView) linearLayout).setData(hasRevokedText, chatTime);
        } else {
            // The element type decides the row family; any type not listed falls to the default
            // "unable" row.
            int elemType = v2TIMMessage.getElemType();
            switch (elemType) {
                // Plain text and face elements share the same text row views.
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                    if (v2TIMMessage.isSelf()) {
                        linearLayout = new ChatMessageSentTextItemView(context);
                        ((ChatMessageSentTextItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, chatTime, isCustomerService, isOfficial, chatMessageListener);
                    } else {
                        linearLayout = new ChatMessageReceivedTextItemView(context);
                        ((ChatMessageReceivedTextItemView) linearLayout).setData(targetChatUserBean, v2TIMMessage, chatTime, isCustomerService, isOfficial);
                    }
                    break;
                // Picture and video rows also get the position i and the click interface, so their
                // callbacks can report which row was tapped.
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    if (v2TIMMessage.isSelf()) {
                        linearLayout = new ChatMessageSentPictureItemView(context);
                        ((ChatMessageSentPictureItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, chatTime, i, chatMessageListener, clickListenerInterface);
                    } else {
                        linearLayout = new ChatMessageReceivedPictureItemView(context);
                        ((ChatMessageReceivedPictureItemView) linearLayout).setData(targetChatUserBean, v2TIMMessage, chatTime, i, clickListenerInterface);
                    }
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    if (v2TIMMessage.isSelf()) {
                        linearLayout = new ChatMessageSentVideoItemView(context);
                        ((ChatMessageSentVideoItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, chatTime, i, chatMessageListener, clickListenerInterface);
                    } else {
                        linearLayout = new ChatMessageReceivedVideoItemView(context);
                        ((ChatMessageReceivedVideoItemView) linearLayout).setData(targetChatUserBean, v2TIMMessage, chatTime, i, clickListenerInterface);
                    }
                    break;
                // Voice rows get no position or click interface, only the time label and, on the
                // sent side, chatMessageListener.
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    if (v2TIMMessage.isSelf()) {
                        linearLayout = new ChatMessageSentVoiceItemView(context);
                        ((ChatMessageSentVoiceItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, chatTime, chatMessageListener);
                    } else {
                        linearLayout = new ChatMessageReceivedVoiceItemView(context);
                        ((ChatMessageReceivedVoiceItemView) linearLayout).setData(targetChatUserBean, v2TIMMessage, chatTime);
                    }
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    // The custom element's bytes are decoded as UTF-8. If decoding throws,
                    // extension becomes null and the stack trace is printed.
                    V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                    String extension;
                    try {
                        extension = new String(customElem.getData(), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        extension = null;
                    }
                    //解析json数据
                    SendChatMessageBean sendChatMessageBean = GsonUtil.parseObject(extension, SendChatMessageBean.class);
                    // A payload that does not parse into a bean shows the generic "unable" row
                    // with the other party's profile.
                    if (sendChatMessageBean == null) {
                        linearLayout = new ChatMessageReceivedUnableItemView(context);
                        ((ChatMessageReceivedUnableItemView) linearLayout).setData(targetChatUserBean, chatTime);
                    } else {
                        // Each branch below compares this text with "" + a constant, so a constant
                        // of any type is matched by its string form. For example, a constant
                        // holding 3 matches "3".
                        String messageType = sendChatMessageBean.getMessageType();
                        // A payload with no messageType is shown as a welcome message if it has
                        // content, and as an "unable" row otherwise.
                        if (TextUtils.isEmpty(messageType)) {
                            if (!TextUtils.isEmpty(sendChatMessageBean.getContent())) {
                                if (v2TIMMessage.isSelf()) {
                                    linearLayout = new ChatMessageSentWelcomeItemView(context);
                                    ((ChatMessageSentWelcomeItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, chatMessageListener);
                                } else {
                                    linearLayout = new ChatMessageReceivedWelcomeItemView(context);
                                    ((ChatMessageReceivedWelcomeItemView) linearLayout).setOnClickListener(new ChatMessageReceivedWelcomeItemView.ClickListenerInterface() {
                                        @Override
                                        public void clickQuestion(AutoReplyData autoReplyData) {
                                            if (clickListenerInterface != null) {
                                                clickListenerInterface.clickWelcomeItem(autoReplyData);
                                            }
                                        }
                                    });
                                    ((ChatMessageReceivedWelcomeItemView) linearLayout).setData(targetChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime);
                                }
                            } else {
                                linearLayout = new ChatMessageReceivedUnableItemView(context);
                                ((ChatMessageReceivedUnableItemView) linearLayout).setData(targetChatUserBean, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeOrder)) {
                            //如果是订单消息
                            if (v2TIMMessage.isSelf()) {
                                // The sent order row gets a fixed theme line and
                                // chatMessageListener; the received one gets the matching line
                                // worded from the other side.
                                linearLayout = new ChatMessageSentOrderItemView(context);

                                ((ChatMessageSentOrderItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, "通过订单，发起聊天", chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedOrderItemView(context);
                                ((ChatMessageReceivedOrderItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime, "对方通过订单，发起聊天");
                            }
                        } else if (messageType.equals("" + Constants.messageTypeSupply)) {
                            // The theme line is set only when the payload type is "1". Otherwise
                            // the supply views receive null.
                            String themeText = null;
                            if (v2TIMMessage.isSelf()) {
                                if (sendChatMessageBean.getType().equals("1")) {
                                    themeText = "通过对方供应的品种，发起聊天";
                                }
                                linearLayout = new ChatMessageSentSupplyItemView(context);
                                ((ChatMessageSentSupplyItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, themeText, chatMessageListener);
                            } else {
                                if (sendChatMessageBean.getType().equals("1")) {
                                    themeText = "对方通过供应的品种，发起聊天";
                                }
                                linearLayout = new ChatMessageReceivedSupplyItemView(context);
                                ((ChatMessageReceivedSupplyItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime, themeText);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeBuy)) {
                            // Same rule as supply: a theme line only for type "1", worded by which
                            // side started the chat from the wanted listing.
                            String themeText = null;
                            if (v2TIMMessage.isSelf()) {
                                if (sendChatMessageBean.getType().equals("1")) {
                                    themeText = "通过对方求购的品种，发起聊天";
                                }
                                linearLayout = new ChatMessageSentBuyItemView(context);
                                ((ChatMessageSentBuyItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, themeText, chatMessageListener);
                            } else {
                                if (sendChatMessageBean.getType().equals("1")) {
                                    themeText = "对方通过求购的品种，发起聊天";
                                }
                                linearLayout = new ChatMessageReceivedBuyItemView(context);
                                ((ChatMessageReceivedBuyItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime, themeText);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeLook) || messageType.equals("" + Constants.messageTypeBuyerNoAgreeLook) || messageType.equals("" + Constants.messageTypeSellerNoAgreeLook)) {
                            // Three look-related message types share one view pair. The type
                            // itself is passed on so the view can tell them apart.
                            if (v2TIMMessage.isSelf()) {
                                linearLayout = new ChatMessageSentSeegoodsItemView(context);
                                ((ChatMessageSentSeegoodsItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, messageType, chatTime, chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedSeedgoodsItemView(context);
                                ((ChatMessageReceivedSeedgoodsItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, messageType, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeAgreeLook)) {
                            if (v2TIMMessage.isSelf()) {
                                linearLayout = new ChatMessageSentAgreeSeegoodsItemView(context);
                                ((ChatMessageSentAgreeSeegoodsItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedAgreeSeegoodsItemView(context);
                                ((ChatMessageReceivedAgreeSeegoodsItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeRealName) || messageType.equals("" + Constants.messageTypeLine)) {
                            // Real-name and line types share one view pair, again receiving the
                            // type to distinguish them.
                            if (v2TIMMessage.isSelf()) {
                                linearLayout = new ChatMessageSentRealnameItemView(context);
                                ((ChatMessageSentRealnameItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, messageType, chatTime, chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedRealnameItemView(context);
                                ((ChatMessageReceivedRealnameItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, messageType, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeLocation)) {
                            // Location rows follow the usual pattern: own bean and listener when
                            // sent, the other party's bean when received.
                            if (v2TIMMessage.isSelf()) {
                                linearLayout = new ChatMessageSentLocationItemView(context);
                                ((ChatMessageSentLocationItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedLocationItemView(context);
                                ((ChatMessageReceivedLocationItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeOffer)) {
                            // Offer rows use the same sent/received split as location rows.
                            if (v2TIMMessage.isSelf()) {
                                linearLayout = new ChatMessageSentOfferItemView(context);
                                ((ChatMessageSentOfferItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedOfferItemView(context);
                                ((ChatMessageReceivedOfferItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeRisk)) {
                            // The risk notice is built the same way for either sender, with no
                            // time label and no setData call.
                            linearLayout = new ChatMessageRiskRemindItem(context, null, true);
                        } else if (messageType.equals("" + Constants.messageTypeGuarantee)) {
                            // Unlike the risk notice, the guarantee notice receives the time
                            // label.
                            linearLayout = new ChatMessageGuaranteeItem(context, null, chatTime, true);
                        } else if (messageType.equals("" + Constants.messageTypeCommunity)) {
                            // Community voice payloads use their own view pair, separate from the
                            // plain sound element.
                            if (v2TIMMessage.isSelf()) {
                                linearLayout = new ChatMessageSentCommunityVoiceItemView(context);
                                ((ChatMessageSentCommunityVoiceItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedCommunityVoiceItemView(context);
                                ((ChatMessageReceivedCommunityVoiceItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeContraband)) {
                            // Always uses the sent-side contraband view with the local user's
                            // profile, whatever isSelf reports.
                            linearLayout = new ChatMessageSentContrabandItemView(context);
                            ((ChatMessageSentContrabandItemView) linearLayout).setData(ownChatUserBean, sendChatMessageBean, chatTime);
                        } else if (messageType.equals("" + Constants.messageTypeDeliveryFeesPicture)) {
                            if (v2TIMMessage.isSelf()) {
                                linearLayout = new ChatMessageSentDeliveryFeesItemView(context);
                                ((ChatMessageSentDeliveryFeesItemView) linearLayout).setData(ownChatUserBean, v2TIMMessage, sendChatMessageBean, chatTime, chatMessageListener);
                            } else {
                                linearLayout = new ChatMessageReceivedDeliveryFeesItemView(context);
                                ((ChatMessageReceivedDeliveryFeesItemView) linearLayout).setData(targetChatUserBean, sendChatMessageBean, chatTime);
                            }
                        } else if (messageType.equals("" + Constants.messageTypeUnRealNameTip)) {
                            // These tip rows are built from the constructor alone, with no user
                            // data or time label.
                            linearLayout = new ChatMessageRealNameItem(context, null);
                        } else if (messageType.equals("" + Constants.messageTypeUnRealNameOffical)) {
                            linearLayout = new ChatMessageRealNameOfficialItem(context, null);
                        } else if (messageType.equals("" + Constants.messageTypeInputOfficalTip)) {
                            // The official item is built with true here, unlike the null used for
                            // the official real-name type above.
                            linearLayout = new ChatMessageRealNameOfficialItem(context, true);
                        } else {
                            // An unrecognised messageType shows the generic "unable" row rather
                            // than leaving the view null.
                            linearLayout = new ChatMessageReceivedUnableItemView(context);
                            ((ChatMessageReceivedUnableItemView) linearLayout).setData(targetChatUserBean, chatTime);
                        }
                    }
                    break;
                default:
                    // 不支持的消息类型
                    linearLayout = new ChatMessageReceivedUnableItemView(context);
                    ((ChatMessageReceivedUnableItemView) linearLayout).setData(targetChatUserBean, chatTime);
                    break;
            }
        }
        return linearLayout;
    }

    /**
     * Stores the flag and redraws only when there are messages to redraw.
     */
    public void setNoLine(boolean noLine) {
        isNoLine = noLine;
        if (v2TIMMessages.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the flag and triggers no redraw.
     */
    public void setAssure(boolean assure) {
        isAssure = assure;
    }

    /**
     * Redraws only when there are rows, so existing text rows pick up the new value on the next
     * getView.
     */
    public void setIsCustomerService(String isCustomerService) {
        this.isCustomerService = isCustomerService;
        if (v2TIMMessages.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * Works like setIsCustomerService: the value reaches text rows only, and only on redraw.
     */
    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
        if (v2TIMMessages.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * A null list is ignored and keeps the current messages. An empty list clears them and still
     * notifies.
     */
    public void setData(List<V2TIMMessage> newData) {
        if (newData != null) {
            v2TIMMessages.clear();
            v2TIMMessages.addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not redraw, so rows already drawn keep the old beans until the next refresh. Call this
     * before setData, or refresh afterwards.
     */
    public void setChatUserData(ChatUserBean ownChatUserBean, ChatUserBean targetChatUserBean) {
        this.ownChatUserBean = ownChatUserBean;
        this.targetChatUserBean = targetChatUserBean;
    }

    /**
     * 设置点击接口回调
     *
     * @param clickListenerInterface The listener.
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        // Replaces the listener. Picture and video rows already bound keep the previous object
        // until redrawn, while the welcome wrapper reads the new one on its next click.
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 点击事件
     */
    public interface ClickListenerInterface {
        /**
         * The position passed here is the row index that getView handed to the picture or video
         * view.
         */
        void clickImage(int position, V2TIMMessage v2TIMMessage);

        void clickMedia(int position, V2TIMMessage v2TIMMessage);

        void clickWelcomeItem(AutoReplyData autoReplyData);
    }
}

package com.valvator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.valvator.chat.activity.ChatConversationActivity;
import com.valvator.chat.view.ChatMessageReceivedTextItemView;
import com.valvator.chat.view.ChatMessageSentLocationItemView;
import com.valvator.chat.view.ChatMessageSentTextItemView;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonChatInputView;
import com.valvator.mine.activity.MineMiaoShopActivity;
import com.valvator.mine.activity.MineSendGoodsActivity;
import com.valvator.nurserystock.AppLauncher;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The IM chat, opened as ARouterUtil.showChatConversationActivity opens "/Chat/ChatConversationActivity":
 * a sent text reaches the other user through the IM service and shows in the list, phone numbers
 * masked between ordinary users; the other user's messages show as they arrive, a touch on their
 * avatar opening their shop; a supply chosen to send goes out as a goods card.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationActivityTest {
    private MockWebServer server;
    private final List<String> requested = java.util.Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> answers = new HashMap<>();
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        answers.put("user/bothInfo", "{\"isCustomerService\":\"0\",\"isShowRenGong\":\"0\",\"isSupportSmallVideo\":\"0\","
                + "\"user\":{\"isRealName\":\"2\",\"isAttention\":\"0\"},\"advreseUser\":{\"isRealName\":\"2\",\"isLine\":\"0\",\"vip\":\"0\"}}");
        answers.put("user/msgToalTwo", "{\"isOfficial\":\"0\"}");
        answers.put("im/limit", "{\"isLimit\":\"false\",\"status\":\"0\"}");
        answers.put("user/status", "{\"userStatus\":\"1\"}");
        answers.put("user/reportNum", "0");
        answers.put("corebiz/userProductList", "{\"validCount\":\"1\",\"products\":[{\"userProductId\":\"51\",\"productName\":\"紫薇\","
                + "\"price\":\"10\",\"unitName\":\"株\",\"picture\":\"ziwei.jpg\"}]}");
        server = ChatTestSupport.backend(answers, requested);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ChatTestSupport.signOut();
        ChatTestSupport.stop(server);
    }

    private ChatConversationActivity open(String me, String peer) throws Exception {
        ChatTestSupport.signIn(me);
        Class<?> screen = ChatTestSupport.routed("/Chat/ChatConversationActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("conversationId", peer);
        controller = Robolectric.buildActivity(ChatConversationActivity.class, intent).setup();
        return (ChatConversationActivity) controller.get();
    }

    private static List<String> shownTexts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(ChatTestSupport.texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    @Test
    public void sentTextReachesThePeerMaskedAndShowsInTheList() throws Exception {
        ChatConversationActivity chat = open("conv-me", "conv-peer");
        ListView list = chat.findViewById(R.id.lv_info);
        // the reply rules come from the server (both users ordinary, neither official)
        awaitLoaded(list);

        CommonChatInputView input = chat.findViewById(R.id.input_panel);
        input.setText("电话13812345678");
        Thread.sleep(650); // taps closer than 600 ms apart count once
        input.getBtnSend().performClick();
        // the text shows at once while it is sending, and as the user's own once it has gone out
        ChatTestSupport.await(() -> shownTexts(list).contains("电话***********")
                && list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list) instanceof ChatMessageSentTextItemView);
        assertEquals("", input.getText().toString());

        // the other user sees the conversation, unread, with the masked text
        V2TIMConversation theirs = conversationOf("conv-peer", "conv-me");
        assertEquals(1, theirs.getUnreadCount());
        assertEquals("电话***********", theirs.getLastMessage().getTextElem().getText());
    }

    @Test
    public void emoticonDeleteKeyRemovesTheCharacterBeforeTheCursor() throws Exception {
        ChatConversationActivity chat = open("emo-me", "emo-peer");
        awaitLoaded(chat.findViewById(R.id.lv_info));

        // typed text ending in a bracket that opens no smiley
        EditText field = chat.findViewById(R.id.input);
        field.setText("好]");
        field.setSelection(2);
        AppLauncher.touch(chat.findViewById(R.id.btnEmoticon));
        ViewPager emoticons = chat.findViewById(R.id.emo_gridview);
        GridView page = (GridView) emoticons.getChildAt(0);
        AppLauncher.touch(page.getChildAt(page.getCount() - 1));
        assertEquals("好", field.getText().toString());
    }

    @Test
    public void messagesFromThePeerShowAsTheyArrive() throws Exception {
        ChatConversationActivity chat = open("recv-me", "recv-peer");
        ListView list = chat.findViewById(R.id.lv_info);
        awaitLoaded(list);

        V2TIMManager.deliverMessage("recv-peer", "recv-me", V2TIMManager.getMessageManager().createTextMessage("有货吗"));
        ChatTestSupport.await(() -> shownTexts(list).contains("有货吗"));
    }

    @Test
    public void peersAvatarOpensTheirShopUnlessTheirAccountIsClosed() throws Exception {
        V2TIMManager.deliverMessage("head-peer", "head-me", V2TIMManager.getMessageManager().createTextMessage("看看我的苗"));
        touchPeersAvatar(open("head-me", "head-peer"));
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineMiaoShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("head-peer", shop.getStringExtra("shopUserId"));

        // a closed account (user/status answers 0) keeps its history, and its avatar opens nothing
        controller.pause().stop().destroy();
        requested.clear();
        answers.put("user/status", "{\"userStatus\":\"0\"}");
        V2TIMManager.deliverMessage("gone-peer", "head-me", V2TIMManager.getMessageManager().createTextMessage("再见"));
        touchPeersAvatar(open("head-me", "gone-peer"));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void goodsChosenToSendShowAsACard() throws Exception {
        ChatConversationActivity chat = open("goods-me", "goods-peer");
        ListView list = chat.findViewById(R.id.lv_info);
        awaitLoaded(list);

        // 发送商品 opens the user's own supplies; the one chosen comes back as the card to send
        chat.findViewById(R.id.tv_goods).performClick();
        Intent request = shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity goods = Robolectric.buildActivity(MineSendGoodsActivity.class, request).setup().get();
        ListView supplies = goods.findViewById(R.id.lv_home);
        ChatTestSupport.await(() -> supplies.getAdapter().getCount() == 2);
        supplies.performItemClick(supplies.getAdapter().getView(1, null, supplies), 1, 0);
        goods.findViewById(R.id.tv_send).performClick();
        shadowOf(chat).receiveResult(request, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        ChatTestSupport.await(() -> shownTexts(list).contains("紫薇"));
    }

    @Test
    public void quoteCardSentWithNoPriceReadsDianYi() throws Exception {
        // a quote this user sent with no price: the card reads 电议 (price by phone)
        String card = "{\"messageType\":\"" + Constants.messageTypeOffer + "\",\"productName\":\"香樟\",\"price\":\"\"}";
        V2TIMManager.deliverMessage("offer-me", "offer-peer", V2TIMManager.getMessageManager().createCustomMessage(card.getBytes()));
        ChatConversationActivity chat = open("offer-me", "offer-peer");
        ListView list = chat.findViewById(R.id.lv_info);
        awaitLoaded(list);
        ChatTestSupport.await(() -> shownTexts(list).contains("香樟"));
        assertTrue(shownTexts(list).toString(), shownTexts(list).contains("电议"));
    }

    @Test
    public void pullingTheListDownAtItsTopLoadsOlderHistory() throws Exception {
        for (int i = 1; i <= 25; i++) {
            V2TIMManager.deliverMessage("old-peer", "old-me", V2TIMManager.getMessageManager().createTextMessage("第" + i + "条"));
        }
        ChatConversationActivity chat = open("old-me", "old-peer");
        ListView list = chat.findViewById(R.id.lv_info);
        awaitLoaded(list);
        // the newest page of 20 comes first
        AppLauncher.await(() -> shownTexts(list).contains("第6条"));
        assertFalse(shownTexts(list).contains("第5条"));

        list.setSelection(0);
        AppLauncher.drag(list, 400);
        AppLauncher.await(() -> shownTexts(list).contains("第1条"));
    }

    @Test
    public void olderHistoryPulledAfterSendingComesOnce() throws Exception {
        for (int i = 1; i <= 25; i++) {
            V2TIMManager.deliverMessage("again-peer", "again-me", V2TIMManager.getMessageManager().createTextMessage("第" + i + "条"));
        }
        ChatConversationActivity chat = open("again-me", "again-peer");
        ListView list = chat.findViewById(R.id.lv_info);
        awaitLoaded(list);
        AppLauncher.await(() -> shownTexts(list).contains("第6条"));

        CommonChatInputView input = chat.findViewById(R.id.input_panel);
        input.setText("还有货吗");
        Thread.sleep(650); // taps closer than 600 ms apart count once
        input.getBtnSend().performClick();
        ChatTestSupport.await(() -> list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list) instanceof ChatMessageSentTextItemView);

        list.setSelection(0);
        AppLauncher.drag(list, 400);
        AppLauncher.await(() -> shownTexts(list).contains("第1条"));
        assertEquals(1, java.util.Collections.frequency(shownTexts(list), "第6条"));
    }

    @Test
    public void longPressingAJustSentLocationOffersRevokeWithoutOpeningTheMap() throws Exception {
        String card = "{\"messageType\":\"" + Constants.messageTypeLocation + "\",\"address\":\"苗木基地\","
                + "\"longitude\":\"116.4\",\"latitude\":\"39.9\"}";
        V2TIMManager.deliverMessage("place-me", "place-peer", V2TIMManager.getMessageManager().createCustomMessage(card.getBytes()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ChatConversationActivity chat = open("place-me", "place-peer");
        ListView list = chat.findViewById(R.id.lv_info);
        awaitLoaded(list);
        ChatTestSupport.await(() -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1) instanceof ChatMessageSentLocationItemView);
        View bubble = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_bubble);
        Thread.sleep(650); // taps closer than 600 ms apart count once

        // press, hold past the long-press time, release
        long down = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ChatTestSupport.idle(ViewConfiguration.getLongPressTimeout() + 200);
        bubble.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        ChatTestSupport.idle(0);

        assertTrue(TIMUtil.currentPopupWindow.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Touches the avatar beside the peer's message shown in the list. */
    private void touchPeersAvatar(ChatConversationActivity chat) throws InterruptedException {
        ListView list = chat.findViewById(R.id.lv_info);
        awaitLoaded(list);
        ChatTestSupport.await(() -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1) instanceof ChatMessageReceivedTextItemView);
        View head = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_userhead);
        assertTrue(head.isShown());
        Thread.sleep(650); // taps closer than 600 ms apart count once
        head.performClick();
        ChatTestSupport.idle(0);
    }

    /** Both users' info and the peer's account state are in, and the history load has run. */
    private void awaitLoaded(ListView list) throws InterruptedException {
        ChatTestSupport.await(() -> requested.contains("user/bothInfo") && requested.contains("user/status")
                && list.getAdapter() != null);
        // the answers are handled on the main looper, then the history loads 100 ms later
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ChatTestSupport.idle(200);
        }
    }

    /** Signs the IM service in as user and returns their conversation with other. */
    private static V2TIMConversation conversationOf(String user, String other) throws Exception {
        V2TIMManager.getInstance().login(user, "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        List<V2TIMConversation> found = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getUserID().equals(other)) found.add(c);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        ChatTestSupport.idle(0);
        assertEquals(1, found.size());
        return found.get(0);
    }
}

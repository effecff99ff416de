package com.valvator.mine;

import static com.valvator.mine.MineScreens.app;
import static com.valvator.mine.MineScreens.opened;
import static com.valvator.mine.MineScreens.route;
import static com.valvator.mine.MineScreens.startNext;
import static com.valvator.mine.MineScreens.touch;
import static com.valvator.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.home.activity.HomeMainActivity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;

import com.valvator.chat.activity.ChatConversationActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.mine.activity.MineAdvancedSettingActivity;
import com.valvator.mine.activity.MineBankCardAddConfirmActivity;
import com.valvator.mine.activity.MineBusinessSeeActivity;
import com.valvator.mine.activity.MineBusinessStaffActivity;
import com.valvator.mine.activity.MineBusinessWelcomeReplyActivity;
import com.valvator.mine.activity.MineBuyActivity;
import com.valvator.mine.activity.MineCertificationActivity;
import com.valvator.mine.activity.MineCollectNoticeActivity;
import com.valvator.mine.activity.MineEarningsDetailActivity;
import com.valvator.mine.activity.MineEvaluateInitiativeActivity;
import com.valvator.mine.activity.MineHotPromotionPayActivity;
import com.valvator.mine.activity.MineInvitationRecordActivity;
import com.valvator.mine.activity.MineMiaoShopActivity;
import com.valvator.mine.activity.MineMiaoShopEditorActivity;
import com.valvator.mine.activity.MinePrivilegeActivity;
import com.valvator.mine.activity.MineSupplyActivity;
import com.valvator.mine.activity.MineSupplyHotPromotionActivity;
import com.valvator.mine.activity.MineUserSupplySearchActivity;
import com.valvator.mine.fragment.MineEvaluateCompleteFragment;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.trading.activity.TradingSupplyActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine screens as the layouts lay them out, with items in their lists: what the code fills
 * has room, and a finger's tap on what the user sees reaches the view that takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineLayoutJobsTest {

    private static final String TOOLS = "我的供应,我的求购,我的评价,报价商机,我的钱包,洞察商机,我的特权,生意参谋,任务中心,苗店管理,我的足迹";

    private MineBackend backend;

    @Before
    public void loggedIn() throws Exception {
        backend = new MineBackend();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    private static String products() {
        return "[{\"productId\":\"1\",\"productName\":\"紫薇\",\"price\":\"10\",\"unit\":\"株\",\"picture\":\"a.jpg\",\"prefix\":\"\",\"recommendStatus\":\"0\",\"refreshTime\":\"2026-12-01 10:00:00\"},"
                + "{\"productId\":\"2\",\"productName\":\"樱花\",\"price\":\"20\",\"unit\":\"株\",\"picture\":\"b.jpg\",\"prefix\":\"\",\"recommendStatus\":\"0\",\"refreshTime\":\"2026-12-01 10:00:00\"}]";
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void mineTabWithElevenToolsLaysOutAndItsToolsTaskAndCertificationRowTakeTouches() throws Exception {
        // a seller with no certification badge yet, one shop task, and a refresh counting down
        PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"vip\":\"0\",\"verifyCorp\":\"0\",\"serviceCertificat\":\"0\"}");
        PreferencesManager.getInstance().setEdition(0);
        PreferencesManager.getInstance().setEditionStyle(2);
        StringBuilder tools = new StringBuilder();
        for (String name : TOOLS.split(",")) {
            tools.append(tools.length() == 0 ? "[" : ",").append("{\"name\":\"").append(name).append("\",\"targetType\":\"1\",\"redType\":\"1\",\"num\":\"6\"}");
        }
        backend.answer(SuffixUtil.necessary, "{\"necessary\":" + tools + "]}")
                .answer(SuffixUtil.taskLog, "{\"storeTask\":[{\"creditTitle\":\"分享店铺\",\"buttomValue\":\"去分享\",\"creditCode\":\"dayShareShop\"}]}")
                .answer(SuffixUtil.proRefreshAllSwitch, "{\"refreshSwitch\":\"true\",\"productNum\":\"2\",\"isRefresh\":\"false\",\"refreshCountDown\":\"600\"}");
        HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(app(), HomeMainActivity.class));
        main.findViewById(com.valvator.home.R.id.cb_my).performClick();
        backend.await(SuffixUtil.necessary);
        backend.await(SuffixUtil.proRefreshAllSwitch);

        RecyclerView grid = main.findViewById(R.id.rv_need_tool);
        assertEquals(11, grid.getAdapter().getItemCount());
        ViewGroup first = (ViewGroup) grid.getLayoutManager().findViewByPosition(0);
        assertTrue(onScreen(first.findViewById(R.id.tv_red)));
        assertTrue(onScreen(main.findViewById(R.id.tv_rush_one_key)));
        touch(first.findViewById(R.id.iv_item));
        backend.await(SuffixUtil.realNamePop);
        opened(MineSupplyActivity.class);
        touch(main.findViewById(R.id.rl_auth));
        opened(MineCertificationActivity.class);
        touch(main.findViewById(R.id.tv_receive));
        opened(MineMiaoShopActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void shopPageLaysOutItsHeaderAndSupplies() throws Exception {
        backend.answer(SuffixUtil.storeDetails, "{\"userId\":\"42\",\"realName\":\"张三苗圃\",\"truthName\":\"张三\",\"isRealName\":\"2\","
                + "\"sdrzInfo\":[\"成立#5年\"],\"sdrzLabel\":\"乔木\",\"businessLngAndLat\":\"120.1,30.2\",\"productCount\":\"2\",\"day\":\"31\",\"mainProduct\":\"香樟,银杏\"}");
        backend.answer(SuffixUtil.shopCategory, "{\"viewUserProducts\":" + products() + "}");
        ARouter.getInstance().build("/Mine/MineMiaoShopActivity").withString("shopUserId", "42").navigation(app());
        Activity shop = startNext(MineMiaoShopActivity.class).get();
        backend.await(SuffixUtil.shopCategory);

        ListView list = shop.findViewById(R.id.lv_info);
        assertTrue(list.isShown());
        // the shop's header and its two supplies; the header is laid out on the screen
        assertEquals(3, list.getCount());
        assertTrue(list.getChildAt(0).getHeight() > 0);
        assertTrue(MineScreens.texts(shop).contains("张三苗圃"));
        assertTrue(MineScreens.texts(shop).contains("主营：香樟,银杏"));
        assertTrue(MineScreens.texts(shop).contains("31天"));
        // one's own shop offers neither follow button; another's the one that matches
        assertFalse(AppLauncher.visibleTexts(shop).contains("关注"));
        assertFalse(AppLauncher.visibleTexts(shop).contains("已关注"));
        backend.answer(SuffixUtil.storeDetails, "{\"userId\":\"9\",\"realName\":\"青山苗圃\",\"isFollow\":\"1\",\"sdrzInfo\":[]}");
        ARouter.getInstance().build("/Mine/MineMiaoShopActivity").withString("shopUserId", "9").navigation(app());
        Activity other = startNext(MineMiaoShopActivity.class).get();
        AppLauncher.await(() -> AppLauncher.visibleTexts(other).contains("青山苗圃"));
        assertTrue(AppLauncher.visibleTexts(other).contains("已关注"));
        assertFalse(AppLauncher.visibleTexts(other).contains("关注"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aShopsTagsPastTwoLinesAreReachedByTheirArrow() throws Exception {
        String tags = "红叶石楠,香樟,桂花,紫薇,樱花,银杏,广玉兰,女贞,榉树,朴树,栾树,无患子,乌桕,红枫,鸡爪槭,"
                + "海棠,紫荆,玉兰,白蜡,国槐,垂柳,水杉,池杉,雪松,黑松,罗汉松,石榴,木槿,红梅,蜡梅";
        backend.answer(SuffixUtil.storeDetails, "{\"userId\":\"42\",\"realName\":\"张三苗圃\",\"sdrzInfo\":[]}");
        backend.answer(SuffixUtil.shopCategory, "{\"userProductsLable\":\"" + tags + "\",\"viewUserProducts\":" + products() + "}");
        ARouter.getInstance().build("/Mine/MineMiaoShopActivity").withString("shopUserId", "42").navigation(app());
        Activity shop = startNext(MineMiaoShopActivity.class).get();
        backend.await(SuffixUtil.shopCategory);

        View more = shop.findViewById(R.id.iv_more);
        assertTrue(more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
        // the shop's own edit button floats over the screen's foot, so the arrow is dragged above it
        AppLauncher.drag(shop.findViewById(R.id.lv_info), -300);
        touch(more);
        ViewGroup flow = shop.findViewById(R.id.flow_layout);
        assertEquals(31, flow.getChildCount());
        for (int i = 0; i < flow.getChildCount(); i++) {
            assertTrue(flow.getChildAt(i).getWidth() > 0 && flow.getChildAt(i).getHeight() > 0);
        }
    }

    @Test
    public void mySuppliesListSitsInItsRefreshLayout() throws Exception {
        backend.answer(SuffixUtil.corebizProductList, "{\"products\":" + products() + "}");
        route("/Mine/MineSupplyActivity");
        Activity supplies = startNext(MineSupplyActivity.class).get();
        backend.await(SuffixUtil.corebizProductList);

        for (String text : MineScreens.texts(supplies)) {
            assertFalse(text, text.startsWith("The content view in SmartRefreshLayout is empty"));
        }
        RecyclerView list = supplies.findViewById(R.id.rv_info);
        // the list's first page of two, one above the other
        assertTrue(list.getChildCount() >= 2);
        assertTrue(list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom());
    }

    @Test
    public void mySuppliesLabelOnlyAClearanceSupply() throws Exception {
        // 发布中 (corebiz/userProductList) answers 紫薇 as a clearance supply, 已下架 (corebiz/product) as none
        backend.answer(SuffixUtil.corebizProductList, "{\"products\":" + products().replace("\"productId\":\"1\"", "\"productId\":\"1\",\"isClearing\":\"1\"") + "}")
                .answer(SuffixUtil.corebizProduct, "{\"products\":" + products() + "}");
        route("/Mine/MineSupplyActivity");
        Activity supplies = startNext(MineSupplyActivity.class).get();
        backend.await(SuffixUtil.corebizProductList);
        backend.await(SuffixUtil.corebizProduct);

        // each tab's first row: 发布中's, then 已下架's
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) supplies.findViewById(R.id.viewpagerView)).getAdapter();
        assertTrue(tabs.getItem(0).getView().findViewById(R.id.tv_clearing).isShown());
        assertFalse(tabs.getItem(1).getView().findViewById(R.id.tv_clearing).isShown());
    }

    @Test
    public void myBuyRequestRowsShowTheirNameAndNoQuoteYetOrTheLatestQuote() throws Exception {
        backend.answer(SuffixUtil.buyInfo, "{\"buyInfo\":[{\"buyProductId\":\"1\",\"productName\":\"香樟\",\"scientificName\":\"香樟\",\"status\":\"2\",\"total\":\"0\"},"
                + "{\"buyProductId\":\"2\",\"productName\":\"紫薇\",\"scientificName\":\"紫薇\",\"status\":\"2\",\"total\":\"1\",\"lastQuoteInfo\":\"95\",\"realName\":\"青山苗圃\"}]}");
        route("/Mine/MineBuyActivity");
        Activity buys = startNext(MineBuyActivity.class).get();
        backend.await(SuffixUtil.buyInfo);

        ListView list = buys.findViewById(R.id.lv_home);
        View none = list.getAdapter().getView(0, null, list);
        assertTrue(visibleIn(none, R.id.tv_baojiawu));
        // a row is named by the buy's scientificName
        assertEquals("香樟", ((TextView) none.findViewById(R.id.tv_name)).getText().toString());
        View quoted = list.getAdapter().getView(1, null, list);
        assertTrue(visibleIn(quoted, R.id.tv_baojiao));
        assertTrue(visibleIn(quoted, R.id.tv_company));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theRatedTabsBadgeCountsTheRatingsItLists() throws Exception {
        backend.answer(SuffixUtil.getIEvaluate, "{\"toBeEvaluated\":\"1\",\"sum\":\"1\",\"orderInfo\":[{\"autoId\":\"7312\",\"releaseUserName\":\"李绿源\","
                + "\"userType\":\"1\",\"evaluateBranch\":\"4\",\"note\":\"银杏规格与描述一致\",\"evaluateTime\":\"2025-04-16 10:00:00\"}]}");
        route("/Mine/MineEvaluateInitiativeActivity");
        Activity ratings = startNext(MineEvaluateInitiativeActivity.class).get();
        backend.await(SuffixUtil.getIEvaluate);
        touch(ratings.findViewById(R.id.ll_tab2));
        // 已评价 (the list of type 0) shows its answer's toBeEvaluated as its badge: its one rating
        ViewPager pager = ratings.findViewById(R.id.vp_view);
        Fragment rated = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(rated instanceof MineEvaluateCompleteFragment);
        RecyclerView rows = rated.getView().findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(onScreen(ratings.findViewById(R.id.tv_num2)));
        assertEquals("1", MineScreens.text(ratings, R.id.tv_num2));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aShopSearchListsItsRowsAndARowTakesATouch() throws Exception {
        backend.answer(SuffixUtil.shopCategory, "{\"viewUserProducts\":[{\"userProductId\":\"1\",\"productName\":\"紫薇\",\"price\":\"10\",\"picture\":\"a.jpg\",\"prefix\":\"\",\"mapPicMove\":[]},"
                + "{\"userProductId\":\"2\",\"productName\":\"紫薇小苗\",\"price\":\"2\",\"picture\":\"b.jpg\",\"prefix\":\"\",\"mapPicMove\":[]}]}");
        MineUserSupplySearchActivity.Companion.show(app(), "42");
        Activity search = startNext(MineUserSupplySearchActivity.class).get();
        type(search, R.id.ccet_search, "紫薇");
        touch(search.findViewById(R.id.tv_search));
        backend.await(SuffixUtil.shopCategory);
        RecyclerView rows = search.findViewById(R.id.rv_supply);
        touch(rows.getChildAt(0));
        assertEquals("1", opened(TradingSupplyActivity.class).getStringExtra("buyProductId"));
    }

    /** A search row that showed no view count shows the next search's count. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aShopSearchRowShowsTheViewCountOfTheNextSearch() throws Exception {
        TextView count = searchTwice("\"examine\":\"0\"", "\"examine\":\"35\"").findViewById(R.id.tv_display);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("35人查看", count.getText().toString());
    }

    /** A search row that showed a video badge drops it for a supply of the next search without media. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aShopSearchRowDropsTheVideoBadgeForASupplyWithoutMedia() throws Exception {
        View row = searchTwice("\"mapPicMove\":[{\"files\":\"v.jpg#v.mp4\",\"type\":1}]", "\"mapPicMove\":[]");
        assertEquals(View.GONE, row.findViewById(R.id.tv_video).getVisibility());
    }

    /** A shop search's next page shows beside the first page's row. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aShopSearchShowsItsNextPage() throws Exception {
        String page = "{\"viewUserProducts\":[{\"userProductId\":\"%s\",\"productName\":\"%s\",\"price\":\"10\",\"picture\":\"a.jpg\",\"prefix\":\"\",\"mapPicMove\":[]}]}";
        Activity search = searched(String.format(page, "1", "紫薇"));
        backend.answer(SuffixUtil.shopCategory, String.format(page, "2", "紫薇小苗"));
        RecyclerView rows = search.findViewById(R.id.rv_supply);
        List<String> inserted = new ArrayList<>();
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        SmartRefreshLayout layout = search.findViewById(R.id.refreshLayout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        backend.await(SuffixUtil.shopCategory);
        // the list is told of the page's row as an insert, which its count now includes
        assertEquals(Collections.singletonList("1+1"), inserted);
        assertEquals("紫薇小苗", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The first row of a search, searched once with the first row's fields and again with the second's. */
    private View searchTwice(String first, String second) throws Exception {
        String row = "{\"viewUserProducts\":[{\"userProductId\":\"1\",\"productName\":\"紫薇\",\"price\":\"10\",\"picture\":\"a.jpg\",\"prefix\":\"\",";
        Activity search = searched(row + first + "}]}");
        backend.answer(SuffixUtil.shopCategory, row + second + "}]}");
        touch(search.findViewById(R.id.tv_search));
        backend.await(SuffixUtil.shopCategory);
        return ((RecyclerView) search.findViewById(R.id.rv_supply)).getChildAt(0);
    }

    /** The shop search screen, searched once for 紫薇 and answered with this page. */
    private Activity searched(String answer) throws Exception {
        backend.answer(SuffixUtil.shopCategory, answer);
        MineUserSupplySearchActivity.Companion.show(app(), "42");
        Activity search = startNext(MineUserSupplySearchActivity.class).get();
        type(search, R.id.ccet_search, "紫薇");
        touch(search.findViewById(R.id.tv_search));
        backend.await(SuffixUtil.shopCategory);
        backend.asked.clear();
        return search;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void myShopEditorScrollsAboveItsSaveButton() throws Exception {
        backend.answer(SuffixUtil.personage, "{\"userId\":\"42\",\"realName\":\"张三苗圃\",\"address\":\"浙江省杭州市\"}")
                .answer(SuffixUtil.updateMyInfo, "\"\"");
        route("/Mine/MineMiaoShopEditorActivity");
        Activity editor = startNext(MineMiaoShopEditorActivity.class).get();
        backend.await(SuffixUtil.personage);
        assertTrue(MineScreens.texts(editor).contains("张三苗圃"));
        type(editor, R.id.et_strenth, "自有苗圃三百亩，常年供应工程苗");
        savesAndCloses(editor, SuffixUtil.updateMyInfo);
    }

    /** A touch on the screen's save button sends the form and, answered, closes the screen. */
    private void savesAndCloses(Activity screen, String endpoint) throws InterruptedException {
        touch(screen.findViewById(R.id.tv_save));
        backend.await(endpoint);
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void anAutoReplyTakesATemplateAndIsSaved() throws Exception {
        backend.answer(SuffixUtil.saveAutoReply, "\"\"");
        MineBusinessWelcomeReplyActivity.show(app());
        Activity reply = startNext(MineBusinessWelcomeReplyActivity.class).get();
        ViewGroup templates = reply.findViewById(R.id.ll_question);
        touch(templates.getChildAt(0).findViewById(R.id.tv_use));
        assertEquals("什么时候发货？", MineScreens.text(reply, R.id.et_question));
        type(reply, R.id.et_reply, "明天发货");
        savesAndCloses(reply, SuffixUtil.saveAutoReply);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void businessAnalyticsScrollToTheirLastBlock() throws Exception {
        StringBuilder list = new StringBuilder();
        for (String name : "紫薇,樱花,香樟,桂花".split(",")) {
            list.append(list.length() == 0 ? "[" : ",").append("{\"productName\":\"").append(name).append("\",\"num\":\"3\"}");
        }
        backend.answer(SuffixUtil.businessStaff, "{\"browseNum\":\"12\",\"productsList\":" + list + "]}")
                .answer(SuffixUtil.businessStaffLower, "{\"cateList\":[\"乔木\",\"灌木\"],\"productsList\":" + list + "]}");
        PreferencesManager.getInstance().setBusinessStaffTime(0);
        route("/Mine/MineBusinessStaffActivity");
        Activity staff = startNext(MineBusinessStaffActivity.class).get();
        backend.await(SuffixUtil.businessStaffLower);
        // the category's "more" at the bottom: a member sees the rest, others the membership offer
        touchSends(staff.findViewById(R.id.tv_industry_more), SuffixUtil.vipPrivilege);
    }

    /** A touch on a view sends the request to this endpoint. */
    private void touchSends(View view, String endpoint) throws InterruptedException {
        touch(view);
        backend.await(endpoint);
        assertTrue(backend.asked.contains(endpoint));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aPromotionsPayButtonIsReachedBelowItsPrices() throws Exception {
        backend.answer(SuffixUtil.selectProductBusiness, "{\"priceList\":[{\"autoId\":3,\"userPrice\":\"69\",\"isSelect\":1,\"isRecommend\":\"1\"},{\"autoId\":4,\"userPrice\":\"129\",\"isRecommend\":\"0\"}],"
                + "\"moreList\":[{\"note\":\"黄金会员推广折扣\",\"discount\":\"8\",\"businessType\":\"13\"}],"
                + "\"userProducts\":{\"productName\":\"桂花\",\"price\":\"450\",\"unitName\":\"棵\",\"mapPicMove\":[]}}")
                .answer(SuffixUtil.randomOrderNumber, "{\"orderNumber\":\"9\",\"price\":\"69\",\"couponList\":[]}");
        MineSupplyHotPromotionActivity.show(app(), "7", 0);
        Activity promotion = startNext(MineSupplyHotPromotionActivity.class).get();
        backend.await(SuffixUtil.selectProductBusiness);
        touch(promotion.findViewById(R.id.tv_pay));
        backend.await(SuffixUtil.randomOrderNumber);
        opened(MineHotPromotionPayActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aBuyRequestsPrivacyIsChosenByItsLabelledSwitch() throws Exception {
        PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"vip\":\"0\",\"isTrump\":\"1\"}");
        backend.answer(SuffixUtil.buyPrivacy, "\"\"");
        MineAdvancedSettingActivity.show(app(), "5", 0, 0);
        Activity advanced = startNext(MineAdvancedSettingActivity.class).get();
        assertTrue(MineScreens.texts(advanced).contains("仅对报价人显示手机号"));
        touch(advanced.findViewById(R.id.iv_buy_phone_off));
        touch(advanced.findViewById(R.id.tv_sumit));
        backend.await(SuffixUtil.buyPrivacy);
        // said only when the choice changed
        MineScreens.assertToast("设置成功");
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aBusinessLeadsMessageAsksInWordsThenOpensTheChat() throws Exception {
        backend.answer(SuffixUtil.insightOpportunity, "{\"list\":[{\"userId\":\"7\",\"productId\":\"11\",\"realName\":\"王\",\"productName\":\"紫薇\",\"paramsNum\":\"1\"}]}")
                .answer(SuffixUtil.isInsight, "{\"status\":\"0\"}")
                .answer(SuffixUtil.insightContact, "\"\"");
        route("/Mine/MineBusinessSeeActivity");
        Activity leads = startNext(MineBusinessSeeActivity.class).get();
        backend.await(SuffixUtil.insightOpportunity);
        RecyclerView rows = leads.findViewById(R.id.rv_info);
        touch(rows.getChildAt(0).findViewById(R.id.ll_lyl));
        backend.await(SuffixUtil.isInsight);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppLauncher.dialogTexts().size() >= 3);
        touch(ask.findViewById(R.id.tv_comfirm));
        backend.await(SuffixUtil.insightContact);
        assertEquals("7", opened(ChatConversationActivity.class).getStringExtra("conversationId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aBankCardsBindRequestIsSentOnceTheAgreementIsTicked() throws Exception {
        backend.answer(SuffixUtil.bankCard4c, "\"\"");
        MineBankCardAddConfirmActivity.show(app(), "6228480012345678901", "中国农业银行");
        Activity confirm = startNext(MineBankCardAddConfirmActivity.class).get();
        backend.await(SuffixUtil.wechatSignStatus);
        type(confirm, R.id.et_branch_name, "杭州萧山支行");
        type(confirm, R.id.et_card_phone, "13800000001");
        touch(confirm.findViewById(R.id.iv_card_agree));
        assertEquals(null, MineScreens.nextStarted());
        touchSends(confirm.findViewById(R.id.tv_next), SuffixUtil.bankCard4c);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void earningsAndCollectionNoticesShowTheirRows() throws Exception {
        backend.answer(SuffixUtil.profitDetails, "[{\"realName\":\"李四\",\"price\":\"18.5\",\"goodsName\":\"黄金会员\"}]")
                .answer(SuffixUtil.invitationRecord, "[{\"realName\":\"王五\",\"isUnbound\":\"1\"},{\"realName\":\"李四\",\"isUnbound\":\"0\"}]")
                .answer(SuffixUtil.collectionNotice, "[{\"title\":\"五月价格上报提醒\",\"content\":\"请及时上报\",\"picture\":\"\",\"url\":\"h5/notice.html\"}]");
        MineEarningsDetailActivity.Companion.show(app());
        Activity earnings = startNext(MineEarningsDetailActivity.class).get();
        backend.await(SuffixUtil.profitDetails);
        assertTrue(onScreen(((ViewGroup) earnings.findViewById(R.id.recyclerView)).getChildAt(0)));

        // 邀请记录: the unbound invitee's row is labelled 已解绑, a bound one carries no label
        touch(earnings.findViewById(R.id.tv_invitation));
        Activity invitations = startNext(MineInvitationRecordActivity.class).get();
        // it opens on 全部, shown chosen: green and underlined, the other two grey
        assertEquals(Color.parseColor("#43B851"), ((TextView) invitations.findViewById(R.id.tv_all)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) invitations.findViewById(R.id.tv_binding)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) invitations.findViewById(R.id.tv_unbind)).getCurrentTextColor());
        assertTrue(invitations.findViewById(R.id.iv_all).isShown());
        assertFalse(invitations.findViewById(R.id.iv_binding).isShown());
        assertFalse(invitations.findViewById(R.id.iv_unbind).isShown());
        backend.await(SuffixUtil.invitationRecord);
        RecyclerView invitees = invitations.findViewById(R.id.recyclerView);
        TextView unbound = invitees.getChildAt(0).findViewById(R.id.tv_bind);
        assertTrue(onScreen(unbound));
        assertEquals("已解绑", unbound.getText().toString());
        assertFalse(invitees.getChildAt(1).findViewById(R.id.tv_bind).isShown());

        MineCollectNoticeActivity.Companion.show(app());
        Activity notices = startNext(MineCollectNoticeActivity.class).get();
        backend.await(SuffixUtil.collectionNotice);
        RecyclerView rows = notices.findViewById(R.id.rv_info);
        touch(rows.getChildAt(0).findViewById(R.id.rl_info));
        opened(CommonLinkDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void privilegesShowTheGiftEntryOnlyForAGiftWithAStatus() throws Exception {
        backend.answer(SuffixUtil.vipPrivilege, "{\"goods\":[],\"users\":{\"vip\":\"0\"}}");
        route("/Mine/MinePrivilegeActivity");
        Activity privileges = startNext(MinePrivilegeActivity.class).get();
        backend.await(SuffixUtil.vipPrivilege);
        assertFalse(privileges.findViewById(R.id.tv_vip_gift).isShown());

        // a member with a gift to take: the entry shows and opens WeChat (not installed here)
        backend.answer(SuffixUtil.vipPrivilege, "{\"goods\":[],\"users\":{\"vip\":\"1\"}}")
                .answer(SuffixUtil.vipPopUp, "{\"status\":\"1\"}");
        route("/Mine/MinePrivilegeActivity");
        Activity member = startNext(MinePrivilegeActivity.class).get();
        backend.await(SuffixUtil.vipPopUp);
        touch(member.findViewById(R.id.tv_vip_gift));
        assertTrue(AppLauncher.dialogTexts().contains("您还没有安装微信，请安装后再试"));
    }

    private static boolean onScreen(View view) {
        return view != null && view.getGlobalVisibleRect(new Rect());
    }

    /** That the row's view and all its parents inside the row are visible. */
    private static boolean visibleIn(View row, int id) {
        for (View view = row.findViewById(id); view != row; view = (View) view.getParent()) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}

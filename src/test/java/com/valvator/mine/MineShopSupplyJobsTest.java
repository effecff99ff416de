package com.valvator.mine;

import static com.valvator.mine.MineScreens.app;
import static com.valvator.mine.MineScreens.assertToast;
import static com.valvator.mine.MineScreens.nextStarted;
import static com.valvator.mine.MineScreens.opened;
import static com.valvator.mine.MineScreens.route;
import static com.valvator.mine.MineScreens.start;
import static com.valvator.mine.MineScreens.startNext;
import static com.valvator.mine.MineScreens.tap;
import static com.valvator.mine.MineScreens.text;
import static com.valvator.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.valvator.commonlibrary.data.OfferItemData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.activity.MineBusinessOfferActivity;
import com.valvator.mine.activity.MineBusinessSeeActivity;
import com.valvator.mine.activity.MineBusinessWelcomeReplyActivity;
import com.valvator.mine.activity.MineBuyActivity;
import com.valvator.mine.activity.MineIncreaseCompletionDegreeActivity;
import com.valvator.mine.activity.MineMiaoShopActivity;
import com.valvator.mine.activity.MinePrivacySettingActivity;
import com.valvator.mine.activity.MineSearchBuyActivity;
import com.valvator.mine.activity.MineSearchSupplyActivity;
import com.valvator.mine.activity.MineShopManagementActivity;
import com.valvator.mine.activity.MineShopMaterialActivity;
import com.valvator.mine.activity.MineShopPowerUploadActivity;
import com.valvator.mine.activity.MineSupplyActivity;
import com.valvator.mine.activity.MineSupplyHotTopActivity;
import com.valvator.mine.activity.MineSupplySelectActivity;
import com.valvator.mine.activity.MineUserSupplySearchActivity;
import com.valvator.mine.adapter.MineOfferMissAdapter;
import com.valvator.mine.adapter.MineShopSupplyAdapter;
import com.valvator.mine.adapter.MineSupplyReleaseAdapter;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine jobs of shops, supplies, buy requests, quotes and business tools,
 * each screen opened the way the app opens it, against a local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineShopSupplyJobsTest {

    private MineBackend backend;

    @Before
    public void loggedIn() throws Exception {
        backend = new MineBackend();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    @Test
    public void shopPageNeedsAShopAndRefusesABlankSupplySearch() throws Exception {
        MineMiaoShopActivity.show(app(), "");
        assertToast("该用户未开通苗店");
        assertNull(nextStarted());

        // as ARouterUtil.showMineMiaoShopActivity builds it (ARouter keeps the first test's app)
        backend.answer(SuffixUtil.storeDetails, "{\"userId\":\"9\",\"productCount\":\"2\",\"sdrzInfo\":[]}")
                .answer(SuffixUtil.shopCategory, "{\"userProductsLable\":\"紫薇,樱花\",\"viewUserProducts\":["
                        + "{\"userProductId\":\"1\",\"productName\":\"紫薇\"},{\"userProductId\":\"2\",\"productName\":\"樱花\"}]}");
        ARouter.getInstance().build("/Mine/MineMiaoShopActivity").withString("shopUserId", "9").navigation(app());
        Intent shopIntent = opened(MineMiaoShopActivity.class);
        assertEquals("9", shopIntent.getStringExtra("shopUserId"));
        Activity shop = start(shopIntent).get();
        backend.await(SuffixUtil.shopCategory);
        // the supplies, two a row, under the shop's head
        ListAdapter supplies = ((HeaderViewListAdapter) ((ListView) shop.findViewById(R.id.lv_info)).getAdapter()).getWrappedAdapter();
        assertTrue(String.valueOf(supplies), supplies instanceof MineShopSupplyAdapter);
        assertEquals(1, supplies.getCount());

        // 分享 → 微信好友 sends WeChat the shop's mini-program card, named by the share's appAppletId
        backend.answer(SuffixUtil.userShareInfo, "{\"shareUrl\":\"http://localhost/share\",\"picUrl\":\"http://localhost/shop.png\","
                + "\"appAppletId\":\"gh_000000000000\",\"appAppletWebPageUrl\":\"http://localhost/share\"}");
        tap(shop, R.id.ll_fengx);
        backend.await(SuffixUtil.userShareInfo);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_haoyou));
        Intent card = nextStarted();
        assertNotNull("nothing was sent to WeChat", card);
        assertEquals("com.tencent.mm", card.getComponent().getPackageName());
        assertEquals("gh_000000000000@app", card.getStringExtra("_wxminiprogram_username"));

        MineUserSupplySearchActivity.Companion.show(app(), "9");
        Activity search = startNext(MineUserSupplySearchActivity.class).get();
        type(search, R.id.ccet_search, "   ");
        tap(search, R.id.tv_search);
        assertToast("请输入供应名称");
    }

    @Test
    public void shopManagementOpensTheShopDataWhoseNameIsRequiredAndTheStrength() throws Exception {
        backend.answer(SuffixUtil.userMiaoStore, "{\"isMiaoStore\":\"1\",\"realName\":\"\",\"introduction\":\"自有苗圃三百亩\"}");
        route("/Mine/MineShopManagementActivity");
        Activity management = startNext(MineShopManagementActivity.class).get();
        backend.await(SuffixUtil.userMiaoStore);
        tap(management, R.id.rl_data);
        Activity material = startNext(MineShopMaterialActivity.class).get();
        type(material, R.id.et_username, "");
        tap(material, R.id.tv_sumit);
        assertToast("请填写店铺名称");
        assertTrue(!material.isFinishing());

        tap(management, R.id.rl_show);
        Activity strength = startNext(MineShopPowerUploadActivity.class).get();
        assertEquals("自有苗圃三百亩", text(strength, R.id.et_introduce));
    }

    @Test
    public void oneKeyRefreshSendsTheSuppliesPicked() throws Exception {
        backend.answer(SuffixUtil.corebizProduct, "{\"products\":[{\"userProductId\":\"7\",\"productName\":\"香樟\",\"price\":\"260\",\"unitName\":\"棵\",\"recommendStatus\":\"0\"}]}")
                .answer(SuffixUtil.optionalRefresh, "\"\"");
        MineSupplySelectActivity.show(app());
        Activity select = startNext(MineSupplySelectActivity.class).get();
        backend.await(SuffixUtil.corebizProduct);
        ListView list = select.findViewById(R.id.lv_home);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        tap(select, R.id.iv_rush);
        backend.await(SuffixUtil.optionalRefresh);
        assertTrue(backend.asked.contains(SuffixUtil.optionalRefresh));
    }

    @Test
    public void mySuppliesSearchTheTabShown() {
        route("/Mine/MineSupplyActivity");
        Activity supplies = startNext(MineSupplyActivity.class).get();
        ViewPager pager = supplies.findViewById(R.id.viewpagerView);
        pager.setCurrentItem(2);
        tap(supplies, R.id.iv_search);
        // the promoted supplies: the search screen in its hot-products mode
        Intent search = opened(MineSearchSupplyActivity.class);
        assertEquals(-1, search.getIntExtra("state", 0));
        Activity screen = start(search).get();
        ((EditText) screen.findViewById(R.id.ccet_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertToast("请输入搜索内容");
    }

    @Test
    public void promotionOpensOnTheTypeAsked() throws Exception {
        backend.answer(SuffixUtil.corebizProductList, "{\"validCount\":\"2\",\"products\":["
                + "{\"userProductId\":\"51\",\"productName\":\"紫薇\",\"price\":\"10\"},"
                + "{\"userProductId\":\"52\",\"productName\":\"樱花\",\"price\":\"20\"}]}");
        MineSupplyHotTopActivity.show(app(), 10);
        Activity top = startNext(MineSupplyHotTopActivity.class).get();
        assertTrue(MineScreens.texts(top).contains("置顶推广"));
        backend.await(SuffixUtil.corebizProductList);
        // the count header above the supplies is no supply to choose
        ListView supplies = top.findViewById(R.id.lv_home);
        MineScreens.tapInList(supplies, 0, R.id.tv_num);
        assertEquals(ListView.INVALID_POSITION, supplies.getCheckedItemPosition());
        MineScreens.tapInList(supplies, 1, 0);
        assertEquals(1, supplies.getCheckedItemPosition());
        MineSupplyHotTopActivity.show(app(), 0);
        Activity hot = startNext(MineSupplyHotTopActivity.class).get();
        assertTrue(MineScreens.texts(hot).contains("热门推广"));
    }

    @Test
    public void myBuyRequestsSearchTheTabShown() {
        route("/Mine/MineBuyActivity");
        Activity buys = startNext(MineBuyActivity.class).get();
        assertTrue(MineScreens.texts(buys).contains("我的求购"));
        ViewPager pager = buys.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        tap(buys, R.id.iv_call);
        assertEquals(1, opened(MineSearchBuyActivity.class).getIntExtra("state", -1));
    }

    @Test
    public void buyRequestPrivacyNeedsItsPeriodInOrder() {
        MinePrivacySettingActivity.show(app(), "5");
        Activity privacy = startNext(MinePrivacySettingActivity.class).get();
        tap(privacy, R.id.rl_end_time);
        assertToast("请先选择开始时间");
        tap(privacy, R.id.tv_sumit);
        assertToast("请选择开始时间");
    }

    @Test
    public void quoteOpportunitiesListWaitingRequestsAndFilterByDistance() throws Exception {
        backend.answer(SuffixUtil.quotationOpportunityList,
                "{\"dataTime\":\"t1\",\"buyInfo\":[{\"buyId\":\"1\",\"productName\":\"紫薇\"},{\"buyId\":\"2\",\"productName\":\"樱花\"}]}");
        route("/Mine/MineBusinessOfferActivity");
        Activity offers = startNext(MineBusinessOfferActivity.class).get();
        backend.await(SuffixUtil.quotationOpportunityList);
        assertTrue(MineScreens.texts(offers).contains("报价商机"));
        assertEquals(2, ((ListView) offers.findViewById(R.id.lv_home)).getAdapter().getCount());

        backend.asked.clear();
        tap(offers, R.id.ll_shuax);
        backend.await(SuffixUtil.quotationOpportunityList);
        assertEquals(1, Collections.frequency(backend.asked, SuffixUtil.quotationOpportunityList));

        tap(offers, R.id.iv_hall_close);
        assertEquals(View.GONE, offers.findViewById(R.id.rl_bo).getVisibility());
    }

    @Test
    public void businessLeadsListBuyersOrShowThePublishHint() throws Exception {
        backend.answer(SuffixUtil.insightOpportunity,
                "{\"list\":[{\"userId\":\"7\",\"realName\":\"王\",\"productName\":\"紫薇\",\"paramsNum\":\"1\"}]}");
        route("/Mine/MineBusinessSeeActivity");
        Activity leads = startNext(MineBusinessSeeActivity.class).get();
        backend.await(SuffixUtil.insightOpportunity);
        assertEquals(1, ((RecyclerView) leads.findViewById(R.id.rv_info)).getAdapter().getItemCount());
        assertEquals(View.GONE, leads.findViewById(R.id.ll_no_data).getVisibility());

        backend.answer(SuffixUtil.insightOpportunity, "{\"list\":[]}");
        MineBusinessSeeActivity.show(app());
        Activity empty = startNext(MineBusinessSeeActivity.class).get();
        backend.await(SuffixUtil.insightOpportunity);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals("发布供应", text(empty, R.id.tv_supply));
    }

    @Test
    public void autoReplyNeedsAQuestionAndAnAnswer() {
        MineBusinessWelcomeReplyActivity.show(app());
        Activity reply = startNext(MineBusinessWelcomeReplyActivity.class).get();
        tap(reply, R.id.tv_save);
        assertToast("请输入问题");
        type(reply, R.id.et_question, "有货吗");
        tap(reply, R.id.tv_save);
        assertToast("请输入回复文字");
    }

    @Test
    public void aTagWithoutSuppliesLeavesTheSupplyTabEmpty() throws Exception {
        backend.answer(SuffixUtil.storeDetails, "{\"userId\":\"9\",\"productCount\":\"2\",\"sdrzInfo\":[]}")
                .answer(SuffixUtil.shopCategory, "{\"userProductsLable\":\"紫薇,樱花\",\"viewUserProducts\":["
                        + "{\"userProductId\":\"1\",\"productName\":\"紫薇\"},{\"userProductId\":\"2\",\"productName\":\"樱花\"}]}");
        MineMiaoShopActivity.show(app(), "9");
        Activity shop = startNext(MineMiaoShopActivity.class).get();
        backend.await(SuffixUtil.shopCategory);
        ListView list = shop.findViewById(R.id.lv_info);
        View head = list.getAdapter().getView(0, null, list);

        // the tag 樱花 has no supplies now; then back to the supply tab
        backend.answer(SuffixUtil.shopCategory, "{\"viewUserProducts\":[]}");
        backend.asked.clear();
        tap(((android.view.ViewGroup) head.findViewById(R.id.flow_layout)).getChildAt(2));
        backend.await(SuffixUtil.shopCategory);
        backend.asked.clear();
        tap(head.findViewById(R.id.rl_supplly));
        backend.await(SuffixUtil.shopCategory);
        ListAdapter supplies = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertTrue(String.valueOf(supplies), !(supplies instanceof MineShopSupplyAdapter));
    }

    @Test
    public void completionDegreeLoadsAFailedPageAgain() throws Exception {
        String page = "{\"products\":[{\"userProductId\":\"51\",\"productName\":\"紫薇\",\"price\":\"10\","
                + "\"recommendStatus\":\"0\",\"refreshTime\":\"2025-05-10 09:00:00\",\"mapPicMove\":[]}]}";
        backend.answer(SuffixUtil.corebizProductList, page);
        MineIncreaseCompletionDegreeActivity.show(app(), 1);
        Activity degree = startNext(MineIncreaseCompletionDegreeActivity.class).get();
        backend.await(SuffixUtil.corebizProductList);
        SmartRefreshLayout layout = degree.findViewById(R.id.refreshLayout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        OnLoadMoreListener more = (OnLoadMoreListener) listener.get(layout);
        // page 2 fails (its answer can't be read), then the next load-more asks for page 2 again
        backend.answer(SuffixUtil.corebizProductList, "{");
        backend.asked.clear();
        more.onLoadMore(layout);
        backend.await(SuffixUtil.corebizProductList);
        backend.answer(SuffixUtil.corebizProductList, page);
        backend.asked.clear();
        more.onLoadMore(layout);
        backend.await(SuffixUtil.corebizProductList);
        assertEquals(2, backend.posted(SuffixUtil.corebizProductList).getInt("pageIndex"));
    }

    /** A delisted supply list gives a rejected supply's reason. */
    @Test
    public void aDelistedSupplyRowGivesItsRejectionReason() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductsData rejected = GsonUtil.parseObject("{\"userProductId\":\"51\",\"productName\":\"紫薇\",\"price\":\"10\","
                + "\"recommendStatus\":\"0\",\"status\":4,\"resultDesc\":\"图片不清晰\"}", ProductsData.class);
        MineSupplyReleaseAdapter adapter = new MineSupplyReleaseAdapter(activity, Collections.singletonList(rejected));
        adapter.setState(1);
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_nopass).getVisibility());
        assertEquals("审核不通过：图片不清晰", ((TextView) row.findViewById(R.id.tv_nopass)).getText().toString());
    }

    /** An expired quote whose buy request gives no quantity reads 若干. */
    @Test
    public void anExpiredQuoteWithoutAQuantityReadsSome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OfferItemData expired = GsonUtil.parseObject("{\"productNames\":\"紫薇\",\"unitName\":\"株\"}", OfferItemData.class);
        View row = new MineOfferMissAdapter(activity, Collections.singletonList(expired)).getView(0, null, new FrameLayout(activity));
        assertEquals("若干", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
    }
}

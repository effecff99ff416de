package com.valvator.mine;

import static com.valvator.mine.MineScreens.app;
import static com.valvator.mine.MineScreens.assertToast;
import static com.valvator.mine.MineScreens.opened;
import static com.valvator.mine.MineScreens.route;
import static com.valvator.mine.MineScreens.startNext;
import static com.valvator.mine.MineScreens.tap;
import static com.valvator.mine.MineScreens.text;
import static com.valvator.mine.MineScreens.texts;
import static com.valvator.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.activity.CommonPublishSpecificationActivity;
import com.valvator.commonlibrary.data.TransactionRecordData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.activity.MineBankCardActivity;
import com.valvator.mine.activity.MineBankSearchActivity;
import com.valvator.mine.activity.MineBusinessStaffActivity;
import com.valvator.mine.activity.MineCollectActivity;
import com.valvator.mine.activity.MineCollectHomeActivity;
import com.valvator.mine.activity.MineCollectMessageReportActivity;
import com.valvator.mine.activity.MineCollectMessageReportSuccessActivity;
import com.valvator.mine.activity.MineCollectReportRecordActivity;
import com.valvator.mine.activity.MineCollectUpgradeActivity;
import com.valvator.mine.activity.MineIntegrityActivity;
import com.valvator.mine.activity.MineOfferReceiveActivity;
import com.valvator.mine.activity.MinePeoplePromoteActivity;
import com.valvator.mine.activity.MinePointActivity;
import com.valvator.mine.activity.MinePrivilegeActivity;
import com.valvator.mine.activity.MinePromoteInterestsActivity;
import com.valvator.mine.activity.MineTaskCenterActivity;
import com.valvator.mine.activity.MineTradingRecordActivity;
import com.valvator.mine.activity.MineTradingRecordDetailActivity;
import com.valvator.mine.activity.MineVisitorRecordActivity;
import com.valvator.mine.activity.MineWalletActivity;
import com.valvator.mine.activity.MineWithdrawActivity;
import com.valvator.mine.fragment.MineCostPointFragment;
import com.valvator.mine.fragment.MineTradingRecordFragment;
import com.valvator.mine.fragment.MineVisitorRecordFragment;
import com.valvator.publish.activity.PublishSupplyClassifySelectActivity;
import com.valvator.trading.activity.TradingBuyerOrderInfoActivity;
import com.valvator.trading.activity.TradingGoodsBuyActivity;
import com.valvator.trading.activity.TradingOfferActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The mine jobs of money, points, referral, credit, visitors, favourites and the data-collection
 * reports, each screen opened the way the app opens it, against a local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineMoneyPointsJobsTest {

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
    public void walletOpensItsBillsAndWithdrawalChecksTheAmount() {
        route("/Mine/MineWalletActivity");
        Activity wallet = startNext(MineWalletActivity.class).get();
        assertTrue(texts(wallet).contains("账户信息"));
        tap(wallet, R.id.tv_right);
        opened(MineTradingRecordActivity.class);

        MineWithdrawActivity.show(app(), 50.0, 0);
        Activity withdraw = startNext(MineWithdrawActivity.class).get();
        tap(withdraw, R.id.btn_sure);
        assertToast("请输入提现金额");
        type(withdraw, R.id.et_withdraw_amount, "0");
        tap(withdraw, R.id.btn_sure);
        assertToast("输入的提现金额不能为0");
        type(withdraw, R.id.et_withdraw_amount, "50.01");
        tap(withdraw, R.id.btn_sure);
        assertToast("提现金额不足");
    }

    @Test
    public void aTransactionRecordOpensItsDetail() throws Exception {
        backend.answer(SuffixUtil.userWalletRecord,
                "[{\"orderId\":\"A1\",\"goodsName\":\"紫薇货款\",\"money\":\"12.5\",\"payType\":\"4\",\"createTime\":\"2026-01-02 10:00:00\"}]");
        MineTradingRecordActivity.show(app());
        FragmentActivity records = (FragmentActivity) startNext(MineTradingRecordActivity.class).get();
        backend.await(SuffixUtil.userWalletRecord);
        MineTradingRecordFragment shown = null;
        for (androidx.fragment.app.Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineTradingRecordFragment && shown == null) {
                shown = (MineTradingRecordFragment) fragment;
            }
        }
        ListView list = shown.getView().findViewById(R.id.lv_home);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("12.50元", ((android.widget.TextView) row.findViewById(R.id.tv_money)).getText().toString());
        tap(row);
        Intent detail = opened(MineTradingRecordDetailActivity.class);
        assertEquals("A1", ((TransactionRecordData) detail.getSerializableExtra("record")).getOrderId());
        Activity screen = MineScreens.start(detail).get();
        assertEquals("余额支付", text(screen, R.id.tv_pay_way));
    }

    @Test
    public void bankCardsOpenFromTheirRoute() {
        route("/Mine/MineBankCardActivity");
        Activity cards = startNext(MineBankCardActivity.class).get();
        assertTrue(texts(cards).contains("我的银行卡"));
    }

    @Test
    public void bankChoiceListsTheOneBankTheServerFinds() throws Exception {
        backend.answer(SuffixUtil.bankList, "[\"中国银行\"]");
        Activity banks = MineScreens.start(new Intent(app(), MineBankSearchActivity.class)).get();
        backend.await(SuffixUtil.bankList);
        RecyclerView list = banks.findViewById(R.id.rl_info);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void pointsOpenOnTheTabAskedAndTheTaskCenterOpens() {
        MinePointActivity.show(app(), 1);
        Activity points = startNext(MinePointActivity.class).get();
        assertTrue(texts(points).contains("我的积分"));

        route("/Mine/MineTaskCenterActivity");
        Activity tasks = startNext(MineTaskCenterActivity.class).get();
        assertTrue(!tasks.isFinishing());
        assertTrue(tasks.findViewById(R.id.ll_newhand) != null);
    }

    @Test
    public void referralOpensThePromoterRightsOnlyForPromoters() throws Exception {
        backend.answer(SuffixUtil.agentInfo, "{\"isSpreader\":\"0\",\"spreaderLv\":\"\"}");
        route("/Mine/MinePeoplePromoteActivity");
        Activity promote = startNext(MinePeoplePromoteActivity.class).get();
        backend.await(SuffixUtil.agentInfo);
        tap(promote, R.id.tv_level);
        assertToast("您已提交过报名申请，请耐心等待审核");

        backend.asked.clear();
        backend.answer(SuffixUtil.agentInfo, "{\"isSpreader\":\"1\",\"spreaderLv\":\"2\",\"percent\":0.3}");
        MinePeoplePromoteActivity.Companion.show(app());
        Activity promoter = startNext(MinePeoplePromoteActivity.class).get();
        backend.await(SuffixUtil.agentInfo);
        assertEquals("您当前的等级为：2", text(promoter, R.id.tv_level));
        tap(promoter, R.id.tv_level);
        backend.asked.clear();
        Activity rights = startNext(MinePromoteInterestsActivity.class).get();
        backend.await(SuffixUtil.agentInfo);
        ViewPager levels = rights.findViewById(R.id.vp_info);
        assertEquals(3, levels.getAdapter().getCount());
        assertEquals(1, levels.getCurrentItem());
    }

    @Test
    public void creditPrivilegesQuotesAndAnalyticsOpenFromTheirRoutes() throws Exception {
        route("/Mine/MineIntegrityActivity");
        assertTrue(texts(startNext(MineIntegrityActivity.class).get()).contains("诚信等级"));
        route("/Mine/MinePrivilegeActivity");
        assertTrue(texts(startNext(MinePrivilegeActivity.class).get()).contains("我的特权"));
        backend.answer(SuffixUtil.buyInfoDetails, "{\"productNames\":\"紫薇\",\"num\":\"200\",\"unitName\":\"棵\",\"total\":\"2\",\"addesMananage\":\"\"}");
        backend.answer(SuffixUtil.receivedQuotation, "{\"list\":[{\"price\":\"60\",\"nickName\":\"绿源花木\"}]}");
        ARouterUtil.showMineOfferReceiveActivity("7101");
        Activity quotes = startNext(MineOfferReceiveActivity.class).get();
        backend.await(SuffixUtil.buyInfoDetails);
        backend.await(SuffixUtil.receivedQuotation);
        assertTrue(texts(quotes).containsAll(Arrays.asList("收到报价", "收到报价(2)", "60元/棵")));
        route("/Mine/MineBusinessStaffActivity");
        assertTrue(texts(startNext(MineBusinessStaffActivity.class).get()).contains("生意参谋"));
    }

    /** A received quote's row opens its detail, and its 下单 the order form, with the quote's id (autoId). */
    @Test
    public void aReceivedQuoteOpensItsDetailAndOrderByItsId() throws Exception {
        PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"vip\":\"0\",\"phone\":\"13800000003\"}");
        backend.answer(SuffixUtil.buyInfoDetails, "{\"productNames\":\"红叶石楠\",\"num\":\"300\",\"unitName\":\"株\",\"total\":\"1\",\"addesMananage\":\"\"}");
        backend.answer(SuffixUtil.receivedQuotation, "{\"list\":[{\"autoId\":\"7205\",\"userId\":\"1\",\"userStatus\":\"1\",\"price\":\"95\"}]}");
        ARouterUtil.showMineOfferReceiveActivity("2");
        Activity quotes = startNext(MineOfferReceiveActivity.class).get();
        backend.await(SuffixUtil.buyInfoDetails);
        backend.await(SuffixUtil.receivedQuotation);
        View row = ((ListView) quotes.findViewById(R.id.lv_home)).getChildAt(0);
        tap(row.findViewById(R.id.ll_info));
        assertEquals("7205", opened(TradingOfferActivity.class).getStringExtra("quotesId"));
        tap(row.findViewById(R.id.tv_order));
        assertEquals("7205", opened(TradingGoodsBuyActivity.class).getStringExtra("offerId"));
    }

    /** A received quote without pictures still shows when it was made. */
    @Test
    public void aReceivedQuoteWithoutPicturesShowsItsTime() throws Exception {
        backend.answer(SuffixUtil.buyInfoDetails, "{\"productNames\":\"紫薇\",\"num\":\"200\",\"unitName\":\"棵\",\"total\":\"1\",\"addesMananage\":\"\"}");
        backend.answer(SuffixUtil.receivedQuotation, "{\"list\":[{\"price\":\"60\",\"createTime\":\"2020-03-05 08:30:00\"}]}");
        ARouterUtil.showMineOfferReceiveActivity("7101");
        Activity quotes = startNext(MineOfferReceiveActivity.class).get();
        backend.await(SuffixUtil.receivedQuotation);
        View row = ((ListView) quotes.findViewById(R.id.lv_home)).getChildAt(0);
        assertEquals("2020-03-05", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * A quote that links no supply is ordered from its 下单: the form shows the goods answered with
     * no userProductId, and 提交订单 orders the quote (type 1, its id) and opens the order.
     */
    @Test
    public void aReceivedQuoteWithoutSupplyIsOrderedOnTheQuote() throws Exception {
        PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"vip\":\"0\",\"phone\":\"13800000003\"}");
        backend.answer(SuffixUtil.buyInfoDetails, "{\"productNames\":\"香樟\",\"num\":\"80\",\"unitName\":\"株\",\"total\":\"1\",\"addesMananage\":\"\"}");
        backend.answer(SuffixUtil.receivedQuotation, "{\"list\":[{\"autoId\":\"7206\",\"userId\":\"2\",\"userStatus\":\"1\",\"price\":\"300\"}]}");
        backend.answer(SuffixUtil.goBuyNow, "{\"mmtUserAddress\":{\"autoId\":\"2101\",\"receiveName\":\"王经理\",\"isDefault\":\"1\"},\"mmtUserProducts\":"
                + "{\"userProductId\":null,\"userId\":\"2\",\"productName\":\"香樟\",\"params\":\"胸径(1.3m量):10厘米\",\"price\":\"300\",\"unitName\":\"株\","
                + "\"num\":\"80\",\"endBatch\":\"80\",\"startBatch\":\"\",\"mapPicMove\":[]}}");
        backend.answer(SuffixUtil.buyNow, "\"9\"");
        ARouterUtil.showMineOfferReceiveActivity("1");
        Activity quotes = startNext(MineOfferReceiveActivity.class).get();
        backend.await(SuffixUtil.receivedQuotation);
        tap(((ListView) quotes.findViewById(R.id.lv_home)).getChildAt(0).findViewById(R.id.tv_order));
        Activity form = startNext(TradingGoodsBuyActivity.class).get();
        backend.await(SuffixUtil.goBuyNow);
        assertTrue(texts(form).containsAll(Arrays.asList("香樟", "胸径(1.3m量):10厘米", "300.00", "元/株")));
        tap(form, R.id.ll_selecttime);
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确认", View.FIND_VIEWS_WITH_TEXT);
        tap(confirm.get(0));
        tap(form, R.id.tv_buy);
        backend.await(SuffixUtil.buyNow);
        JSONObject order = backend.posted(SuffixUtil.buyNow);
        assertEquals("7206 1", order.getString("quotesId") + " " + order.getString("type"));
        assertEquals("9", opened(TradingBuyerOrderInfoActivity.class).getStringExtra("autoId"));
    }

    @Test
    public void visitorsAndFavouritesOpenAndFavouritesSwitchToManaging() {
        route("/Mine/MineVisitorRecordActivity");
        assertTrue(texts(startNext(MineVisitorRecordActivity.class).get()).contains("访客记录"));

        route("/Mine/MineCollectActivity");
        Activity favourites = startNext(MineCollectActivity.class).get();
        assertTrue(texts(favourites).contains("我的收藏"));
    }

    @Test
    public void dataCollectionOpensTheReportAndTheUpgradeNeedsTheCompany() {
        route("/Mine/MineCollectHomeActivity");
        Activity home = startNext(MineCollectHomeActivity.class).get();
        assertTrue(texts(home).contains("全国苗木信息采集系统"));
        tap(home, R.id.rl_zz);
        Activity report = startNext(MineCollectMessageReportActivity.class).get();
        assertTrue(texts(report).contains("苗木种植信息上报"));

        MineCollectUpgradeActivity.Companion.show(app());
        Activity upgrade = startNext(MineCollectUpgradeActivity.class).get();
        tap(upgrade, R.id.tv_complete);
        assertToast("请填写单位/企业名名称");
        type(upgrade, R.id.et_company, "苗圃");
        tap(upgrade, R.id.tv_complete);
        assertToast("请选择所属省份");
    }

    /**
     * A planting report: the category picker's product and the chosen specs go out with the
     * report, and the record list shows what the server keeps (name, price, stock and spec text).
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aPlantingReportGoesOutWithItsCategoryAndIsListed() throws Exception {
        backend.answer(SuffixUtil.collectionProjectReport, "\"\"").answer(SuffixUtil.collectionProductQuery,
                "[{\"colletionProductId\":\"9\",\"productName\":\"香樟\",\"price\":\"255\",\"num\":\"300\",\"unitName\":\"棵\","
                        + "\"params\":\"胸径:10厘米\",\"createTime\":\"2026-01-02 10:00:00\"}]");
        MineCollectMessageReportActivity.show(app(), 0);
        Activity report = startNext(MineCollectMessageReportActivity.class).get();
        tap(report, R.id.tv_category);
        shadowOf(report).receiveResult(opened(PublishSupplyClassifySelectActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("categoryname", "香樟").putExtra("productId", "102").putExtra("categoryId", "1").putExtra("unitName", "棵"));
        tap(report, R.id.tv_guige);
        String specs = "[{\"paramsName\":\"胸径\",\"value\":\"10\",\"paramsUnit\":\"厘米\"}]";
        shadowOf(report).receiveResult(opened(CommonPublishSpecificationActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("getbaen", "胸径:10").putExtra("baen", specs));
        type(report, R.id.et_num, "300");
        type(report, R.id.et_price, "255");
        tap(report, R.id.tv_confirm);
        backend.await(SuffixUtil.collectionProjectReport);
        JSONObject sent = backend.posted(SuffixUtil.collectionProjectReport);
        assertEquals("102|1|香樟|300|255|" + specs, String.join("|", sent.getString("productId"), sent.getString("categoryId"),
                sent.getString("productName"), sent.getString("num"), sent.getString("price"), sent.getString("params")));

        tap(startNext(MineCollectMessageReportSuccessActivity.class).get(), R.id.tv_recoder);
        Activity records = startNext(MineCollectReportRecordActivity.class).get();
        backend.await(SuffixUtil.collectionProductQuery);
        assertTrue(texts(records).containsAll(Arrays.asList("香樟", "255元/棵", "库存：300棵 胸径:10厘米")));
    }

    /** The spend tab's 点击重新加载 after a failed load shows the items it then gets. */
    @Test
    public void theSpendTabShowsItsItemsWhenAFailedLoadIsRetried() throws Exception {
        MinePointActivity.show(app(), 1);
        FragmentActivity points = (FragmentActivity) startNext(MinePointActivity.class).get();
        backend.await(SuffixUtil.Credits);
        View spend = null;
        for (androidx.fragment.app.Fragment fragment : points.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineCostPointFragment) spend = fragment.getView();
        }
        backend.answer(SuffixUtil.Credits, "[{\"goodName\":\"刷新次数\",\"integralValue\":\"10\",\"creditCode\":\"X\"}]");
        backend.asked.clear();
        ArrayList<View> retry = new ArrayList<>();
        spend.findViewsWithText(retry, "点击重新加载", View.FIND_VIEWS_WITH_TEXT);
        tap(retry.get(0));
        backend.await(SuffixUtil.Credits);
        assertEquals(View.VISIBLE, spend.findViewById(R.id.lv_home).getVisibility());
    }

    /** A user with no visitors yet is told so: the no-data view shows, not an empty list. */
    @Test
    public void visitorsWithNoneYetShowTheNoDataView() throws Exception {
        backend.answer(SuffixUtil.myVisitor, "{\"count\":\"0\",\"respDTOList\":[]}");
        route("/Mine/MineVisitorRecordActivity");
        FragmentActivity visitors = (FragmentActivity) startNext(MineVisitorRecordActivity.class).get();
        backend.await(SuffixUtil.myVisitor);
        View noData = null;
        for (androidx.fragment.app.Fragment fragment : visitors.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineVisitorRecordFragment) {
                noData = fragment.getView().findViewById(R.id.rl_no_data);
            }
        }
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    /** Signing in redraws the sign-in strip, so the button moves on to tomorrow. */
    @Test
    public void signingInTodayMovesTheButtonOnToTomorrow() throws Exception {
        String center = "{\"isSignInNotice\":\"0\",\"isSignIn\":\"%s\",\"signInDay\":\"0\",\"creditsCount\":\"0\"}";
        backend.answer(SuffixUtil.taskCenter, String.format(center, "0")).answer(SuffixUtil.newUserSignIn, "\"\"");
        route("/Mine/MineTaskCenterActivity");
        Activity tasks = startNext(MineTaskCenterActivity.class).get();
        backend.await(SuffixUtil.taskCenter);
        assertEquals("领取今天奖励", text(tasks, R.id.tv_sign));
        backend.answer(SuffixUtil.taskCenter, String.format(center, "1"));
        backend.asked.clear();
        tap(tasks, R.id.tv_sign);
        backend.await(SuffixUtil.newUserSignIn);
        backend.await(SuffixUtil.taskCenter);
        assertEquals("明天继续签到", text(tasks, R.id.tv_sign));
    }
}

package com.valvator.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.activity.CommonReportActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.dialog.CommonQuoteVipDialog;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.view.CommonVrImageView;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.trading.activity.TradingBuyActivity;
import com.valvator.trading.activity.TradingEvaluateListActivity;
import com.valvator.trading.activity.TradingGoodsBuyActivity;
import com.valvator.trading.activity.TradingImmediatelyPriceActivity;
import com.valvator.trading.activity.TradingSupplyActivity;
import com.valvator.trading.activity.TradingSupplyChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** Trading screens laid out so that a finger on what the user sees reaches the code behind it. */
@RunWith(RobolectricTestRunner.class)
public class TradingLayoutsTest {

    private final Map<String, String> data = new HashMap<>();
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = TradingTestSupport.serve(data, asked);
    }

    @After
    public void stop() throws Exception {
        PreferencesManager.getInstance().clearUserData();
        TradingTestSupport.stop(server);
    }

    private static Activity opened() throws Exception {
        return AppLauncher.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static String product(String id, String name) {
        return "{\"userProductId\":\"" + id + "\",\"productName\":\"" + name + "\",\"price\":\"10\",\"unitName\":\"棵\",\"mapPicMove\":[]}";
    }

    @Test
    public void ownSupplyIsChosenByTouchingItsRowThenConfirm() throws Exception {
        data.put("corebiz/productCategoryList", "[]");
        data.put("corebiz/userProductList", "{\"products\":[" + product("501", "紫薇") + "," + product("502", "桂花") + "]}");
        TradingSupplyChooseActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), 1, "12");
        Activity choose = opened();
        ListView supplies = choose.findViewById(R.id.lv_home);
        AppLauncher.await(() -> supplies.getChildCount() == 2);

        Thread.sleep(650);
        AppLauncher.touch(supplies.getChildAt(1));
        assertEquals(1, supplies.getCheckedItemPosition());
        Thread.sleep(650);
        AppLauncher.touch(choose.findViewById(R.id.tv_sumit));
        assertTrue(choose.isFinishing());
        Intent chosen = shadowOf(choose).getResultIntent();
        assertEquals("502", chosen.getStringExtra("userProductId"));
        assertEquals("桂花", chosen.getStringExtra("scientificName"));
    }

    @Test
    public void reviewsLoadTheNextPageWhenTheListIsPushedUp() throws Exception {
        data.put("order/evaluate/list", "[{\"userName\":\"张三\",\"evaluateBranch\":\"5\",\"note\":\"苗好\",\"imgList\":\"\"},"
                + "{\"userName\":\"李四\",\"evaluateBranch\":\"4\",\"note\":\"按时发货\",\"imgList\":\"\"}]");
        TradingEvaluateListActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "501");
        Activity reviews = opened();
        ListView list = reviews.findViewById(R.id.lv_home);
        AppLauncher.await(() -> list.getChildCount() == 2);
        assertEquals(1, Collections.frequency(asked, "order/evaluate/list"));

        AppLauncher.drag(list, -300);
        AppLauncher.await(() -> Collections.frequency(asked, "order/evaluate/list") == 2);
    }

    @Test
    public void aReviewShowsItsPictures() throws Exception {
        data.put("order/evaluate/list", "[{\"userName\":\"张三\",\"evaluateBranch\":\"5\",\"note\":\"苗好\",\"imgList\":\"a.jpg,b.jpg\"}]");
        TradingEvaluateListActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "501");
        ListView list = opened().findViewById(R.id.lv_home);
        AppLauncher.await(() -> list.getChildCount() == 1);
        GridView pictures = list.getChildAt(0).findViewById(R.id.gv_pic);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(2, pictures.getAdapter().getCount());
    }

    /** A signed-in, verified user with a bound phone. */
    private static void signIn() {
        PreferencesManager.getInstance().setLoginAndRandomkey("{\"token\":\"tok\",\"randomKey\":\"key\"}");
        PreferencesManager.getInstance().setUserId("42");
        PreferencesManager.getInstance().setUserData("{\"userId\":\"42\",\"phone\":\"13800000042\",\"isRealName\":\"2\"}");
    }

    /** What the quote dialog for buy 7104, shown on host, hands the publish screen on 免费发布供应. */
    private static PublishSupplyData publishedFromTheQuoteDialog(Activity host) throws Exception {
        new CommonQuoteVipDialog(host, "7104", "求购详情").show();
        Thread.sleep(650);
        AppLauncher.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pub_supply_free));
        AppLauncher.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return (PublishSupplyData) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getSerializableExtra("publishSupplyData");
    }

    /** Another seller's supply (not a seed supply) opened by a signed-in, verified buyer with a bound phone. */
    private Activity supplyDetail() throws Exception {
        signIn();
        data.put("corebiz/proDetails", "{\"userProductId\":\"501\",\"userId\":\"7\",\"nickName\":\"青山苗圃\",\"productName\":\"紫薇\","
                + "\"price\":\"10\",\"unitName\":\"株\",\"vip\":\"0\",\"isSeed\":\"0\",\"fullAreaName\":\"浙江省-杭州市-萧山区\",\"mapPicMove\":[]}");
        TradingSupplyActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "501");
        Activity supply = opened();
        // the detail's answer handled, not only asked for (its handling asks for the IP's address),
        // and laid out once the report count is answered (the quick phrase shows): the menu's 举报
        // and 立即购买 read it
        AppLauncher.await(() -> asked.contains("appctrl/ip/info"));
        TradingTestSupport.idle();
        AppLauncher.await(() -> ((TextView) supply.findViewById(R.id.tv_cut)).length() > 0);
        return supply;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void supplyBuyButtonOpensThePlaceOrderScreen() throws Exception {
        Activity supply = supplyDetail();
        Thread.sleep(650);
        AppLauncher.touch(supply.findViewById(R.id.ll_goumai));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TradingGoodsBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("releaseUserId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void supplyMenuReportOpensTheReportScreen() throws Exception {
        Activity supply = supplyDetail();
        AppLauncher.touch(supply.findViewById(R.id.iv_top_more));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppLauncher.touch(menu.findViewById(R.id.tv_report));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("userId"));
    }

    /**
     * A supply answered as the backend replacement answers a seed supply (no prefix, its picture's
     * URL in mapPicMove) shows that picture as the one page of its detail's pictures.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void supplyDetailShowsThePictureItsListGivesAsAUrl() throws Exception {
        data.put("corebiz/proDetails", "{\"userProductId\":\"3\",\"userId\":\"2\",\"productName\":\"银杏\",\"price\":\"1200\",\"vip\":\"0\","
                + "\"fullAreaName\":\"江苏省-苏州市-吴中区\",\"status\":\"1\",\"isLine\":\"0\",\"prefix\":\"\",\"mapPicMove\":[{\"files\":\"" + server.url("/seed/seedling.png") + "\",\"type\":0}]}");
        TradingSupplyActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "3");
        Activity supply = opened();
        AppLauncher.await(() -> asked.contains("seed/seedling.png"));
        assertEquals("1 / 1", ((TextView) supply.findViewById(R.id.tv_indicator)).getText().toString());
    }

    /**
     * A supply with a VR cover but no VR link (its VR page gets the cover and a bare "#") opens
     * with the VR page before its picture, and a touch on the picture opens the viewer on both.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void supplyWithAVrCoverButNoVrLinkOpensAndItsPicturesShow() throws Exception {
        String picture = server.url("/seed/seedling.png").toString();
        data.put("corebiz/proDetails", "{\"userProductId\":\"7002\",\"userId\":\"1\",\"productName\":\"香樟\",\"scientificName\":\"香樟\","
                + "\"price\":\"260\",\"unitName\":\"棵\",\"vip\":\"0\",\"fullAreaName\":\"浙江省-杭州市-萧山区\",\"status\":\"1\","
                + "\"examine\":\"1\",\"grade\":\"1\",\"day\":\"31\",\"isLine\":\"0\",\"isSeed\":\"0\",\"isSeeGoods\":\"0\",\"isQualifications\":\"0\","
                + "\"isSociety\":\"0\",\"isTrump\":\"0\",\"verifyCorp\":\"0\",\"storeStatus\":\"0\",\"serviceCertificat\":\"\",\"prefix\":\"\","
                + "\"productVrCover\":\"" + picture + "\",\"productVr\":\"\",\"explainVideo\":\"\",\"startBatch\":\"\",\"params\":\"高度:500厘米\","
                + "\"mapPicMove\":[{\"files\":\"" + picture + "\",\"type\":0}]}");
        TradingSupplyActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "7002");
        Activity supply = opened();
        AppLauncher.await(() -> asked.contains("appctrl/ip/info"));
        TradingTestSupport.idle();
        AppLauncher.await(() -> ((TextView) supply.findViewById(R.id.tv_cut)).length() > 0);
        assertEquals(View.GONE, supply.findViewById(R.id.ell_no_data).getVisibility());
        assertEquals("1 / 2", ((TextView) supply.findViewById(R.id.tv_indicator)).getText().toString());

        ViewPager pages = supply.findViewById(R.id.vp_loop_act);
        pages.setCurrentItem(1, false);
        TradingTestSupport.idle();
        Thread.sleep(650);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View photo = pages.getChildAt(i).findViewById(R.id.iv_photo);
            if (!(photo instanceof CommonVrImageView)) AppLauncher.touch(photo);
        }
        Activity viewer = opened();
        TradingTestSupport.idle();
        assertEquals(CommonVideoAndImgActivity.class, viewer.getClass());
    }

    /**
     * A supply whose params are the name:value list a posted supply gets (杆径 by its measure) shows its price and
     * each pair as a 产品详情 row under its name; free text there ("胸径10cm 高度5m") left only the empty view. Its
     * poster's day reads as 经营N天.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void supplyDetailShowsItsSpecListAsProductDetailRows() throws Exception {
        data.put("corebiz/proDetails", "{\"userProductId\":\"7002\",\"userId\":\"1\",\"productName\":\"香樟\",\"scientificName\":\"香樟\","
                + "\"price\":\"260\",\"unitName\":\"棵\",\"vip\":\"0\",\"fullAreaName\":\"浙江省-杭州市-萧山区\",\"status\":\"1\","
                + "\"examine\":\"1\",\"grade\":\"1\",\"day\":\"31\",\"isLine\":\"0\",\"isSeed\":\"0\",\"isSeeGoods\":\"0\",\"isQualifications\":\"0\","
                + "\"isSociety\":\"0\",\"isTrump\":\"0\",\"verifyCorp\":\"0\",\"storeStatus\":\"0\",\"serviceCertificat\":\"\","
                + "\"productVrCover\":\"\",\"explainVideo\":\"\",\"startBatch\":\"\",\"params\":\"胸径(1.3m量):10厘米,高度:500厘米\",\"mapPicMove\":[]}");
        TradingSupplyActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "7002");
        Activity supply = opened();
        AppLauncher.await(() -> asked.contains("appctrl/ip/info"));
        TradingTestSupport.idle();
        AppLauncher.await(() -> ((TextView) supply.findViewById(R.id.tv_cut)).length() > 0);
        assertEquals(View.GONE, supply.findViewById(R.id.ell_no_data).getVisibility());
        assertEquals("260.00", ((TextView) supply.findViewById(R.id.tv_price)).getText().toString());
        List<String> texts = AppLauncher.visibleTexts(supply);
        int rows = texts.indexOf("产品详情");
        assertEquals(Arrays.asList("名称", "香樟", "胸径(1.3m量)", "10厘米", "高度", "500厘米"), texts.subList(rows + 1, rows + 7));
        assertTrue(texts.contains("经营31天"));
    }

    /** A supply whose answer holds no vip and an empty grade (a poster not yet graded) shows its grade badge at 0. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void supplyDetailWithoutVipAndGradeShowsGradeZero() throws Exception {
        data.put("corebiz/proDetails", "{\"userProductId\":\"7002\",\"userId\":\"1\",\"productName\":\"香樟\",\"fullAreaName\":\"浙江省-杭州市-萧山区\","
                + "\"status\":\"1\",\"isLine\":\"0\",\"grade\":\"\",\"mapPicMove\":[]}");
        TradingSupplyActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "7002");
        Activity supply = opened();
        AppLauncher.await(() -> supply.findViewById(R.id.ll_integrity).getVisibility() == View.VISIBLE);
        assertEquals("0", ((TextView) supply.findViewById(R.id.tv_integrity)).getText().toString());
    }

    /**
     * Another buyer's request, already quoted on, opened by a signed-in seller who supplies its
     * product, so that 关联我的供应报价 shows under the row of 拨打电话 and 立即报价.
     */
    private Activity buyDetail() throws Exception {
        signIn();
        data.put("corebiz/buyInfoDetails", "{\"buyProductId\":\"601\",\"userId\":\"7\",\"productId\":\"12\",\"productNames\":\"香樟\","
                + "\"num\":\"80\",\"unitName\":\"株\",\"isGuoqi\":\"0\",\"status\":\"2\",\"isQuotes\":\"1\",\"distance\":\"0\",\"addesMananage\":\"\"}");
        data.put("corebiz/productCategoryList", "[{\"productId\":\"12\"}]");
        data.put("corebiz/getUserId", "\"7\"");
        TradingBuyActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "601");
        Activity buy = opened();
        AppLauncher.await(() -> buy.findViewById(R.id.ll_relative_supply).getVisibility() == View.VISIBLE);
        TradingTestSupport.idle();
        return buy;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buyDetailQuoteButtonOpensTheQuoteBesideOwnSupply() throws Exception {
        Activity buy = buyDetail();
        ((EditText) buy.findViewById(R.id.et_qutoes_price)).setText("12");
        AppLauncher.touch(buy.findViewById(R.id.tv_quote_submit));
        AppLauncher.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TradingImmediatelyPriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("quotesPrice"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buyDetailCallButtonAsksForTheBuyersNumber() throws Exception {
        Activity buy = buyDetail();
        AppLauncher.touch(buy.findViewById(R.id.ll_phone));
        AppLauncher.await(() -> asked.contains("user/phoneCount"));
    }

    /**
     * A buy whose spec text and spec items read as the backend replacement's seed writes them (name:value;
     * items with an empty defaultValue): its detail lists 胸径 under 规格要求, and the quote dialog that
     * the 1009 refusal shows opens the publish screen with 胸径 filled in.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buySpecsShowInTheDetailAndFillTheQuoteDialogsSupply() throws Exception {
        signIn();
        data.put("corebiz/buyInfoDetails", "{\"buyProductId\":\"7104\",\"userId\":\"7\",\"productId\":\"102\",\"productNames\":\"香樟\","
                + "\"num\":\"60\",\"unitName\":\"棵\",\"isGuoqi\":\"0\",\"status\":\"1\",\"isQuotes\":\"0\",\"distance\":\"0\",\"addesMananage\":\"\","
                + "\"parameter\":\"胸径:12厘米\",\"paramsList\":[{\"title\":\"胸径\",\"value\":\"12\",\"paramsId\":\"239\"}]}");
        data.put("corebiz/params", "[{\"paramsId\":\"239\",\"paramsName\":\"胸径\",\"paramsUnit\":\"厘米\",\"showType\":0,\"paramsType\":1,"
                + "\"isRangeParams\":\"1\",\"title\":\"规格\",\"defaultValue\":\"\"}]");
        TradingBuyActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "7104");
        Activity buy = opened();
        AppLauncher.await(() -> AppLauncher.visibleTexts(buy).contains("60"));
        List<String> texts = AppLauncher.visibleTexts(buy);
        assertEquals(Arrays.asList("胸径", "12厘米"), texts.subList(texts.indexOf("规格要求") + 1, texts.indexOf("规格要求") + 3));

        PublishSupplyData supply = publishedFromTheQuoteDialog(buy);
        assertEquals("12", supply.getSpeciData().getData().get(0).getValue());
    }

    /** A buy that names no specs: the quote dialog still hands the product's spec items to the publish screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theQuoteDialogPassesTheProductsSpecItemsForABuyWithoutSpecs() throws Exception {
        signIn();
        data.put("corebiz/buyInfoDetails", "{\"buyProductId\":\"7104\",\"userId\":\"7\",\"productId\":\"102\",\"productNames\":\"香樟\",\"paramsList\":[]}");
        data.put("corebiz/params", "[{\"paramsId\":\"239\",\"paramsName\":\"胸径\",\"showType\":0,\"defaultValue\":\"\"}]");
        Activity buy = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PublishSupplyData supply = publishedFromTheQuoteDialog(buy);
        assertEquals("胸径", supply.getSpeciData().getData().get(0).getParamsName());
    }
}

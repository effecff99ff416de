package com.valvator.trading;

import static com.valvator.trading.TradingTestSupport.lastToast;
import static com.valvator.trading.TradingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.dialog.CommonOnlineQuotesDialog;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.publish.activity.PublishSupplyShortActivity;
import com.valvator.trading.activity.TradingBuyActivity;
import com.valvator.trading.activity.TradingEvaluateActivity;
import com.valvator.trading.activity.TradingGoodsBuyActivity;
import com.valvator.trading.activity.TradingImmediatelyPriceActivity;
import com.valvator.trading.activity.TradingOfferActivity;
import com.valvator.trading.activity.TradingOfferSuccessActivity;
import com.valvator.trading.activity.TradingOrderDetailActivity;
import com.valvator.trading.activity.TradingOrderSearchActivity;
import com.valvator.trading.activity.TradingPurchaseOrderActivity;
import com.valvator.trading.activity.TradingShopCartActivity;
import com.valvator.trading.activity.TradingSupplyActivity;
import com.valvator.trading.activity.TradingSupplyChooseActivity;
import com.valvator.trading.dialog.TraddingPubSupplyGuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The other trading jobs, each opened with the extras its route or show() gives it, without the
 * server (choosing one's own supply gets its list from a local one, and a quote refused for want
 * of a supply its answers).
 */
@RunWith(RobolectricTestRunner.class)
public class TradingScreensTest {

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertFalse(screen.getSimpleName(), activity.isFinishing());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void supplyDetailOpens() {
        Activity activity = open(TradingSupplyActivity.class, "buyProductId", "501");
        assertNotNull(activity.findViewById(R.id.shop_goods_rec));
    }

    @Test
    public void buyRequestDetailOpens() {
        open(TradingBuyActivity.class, "buyProductId", "601", "autoId", "9");
    }

    /** The caller's quote links a supply that has no picture: the detail still shows, with that supply. */
    @Test
    public void buyRequestDetailShowsAQuotedSupplyWithoutAPicture() throws Exception {
        MockWebServer server = TradingTestSupport.serve(Collections.singletonMap("corebiz/buyInfoDetails",
                "{\"buyProductId\":\"601\",\"userId\":\"2\",\"productId\":\"102\",\"productNames\":\"香樟\",\"num\":\"80\","
                        + "\"unitName\":\"株\",\"distance\":\"0\",\"addesMananage\":\"浙江省\",\"privacyType\":\"0\",\"isQuotes\":\"1\","
                        + "\"status\":\"1\",\"mmtUserBuyQuotes\":[{\"isRelation\":\"1\",\"productName\":\"紫薇\",\"status\":\"1\",\"price\":\"60\",\"creditsGuarantee\":\"0\"}]}"),
                new ArrayList<>());
        try {
            Activity detail = open(TradingBuyActivity.class, "buyProductId", "601");
            View supply = detail.findViewById(R.id.rl_supply);
            AppLauncher.await(() -> supply.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, detail.findViewById(R.id.sv_info).getVisibility());
            assertEquals("紫薇", text(detail, R.id.tv_supply_name));
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void quoteShowsTheBuyRequestItAnswers() {
        Activity activity = open(TradingImmediatelyPriceActivity.class, "buyProductID", "601",
                "productNames", "香樟", "buyAddress", "江苏宿迁");
        assertEquals("香樟", text(activity, R.id.tv_buyName));
        assertEquals("江苏宿迁", text(activity, R.id.tv_buy_address));
    }

    @Test
    public void quoteRefusedForWantOfSupplyOpensPublishingWithTheBuysSpecs() throws Exception {
        // answered as the backend replacement answers a buy: its specs as paramsList (the stem
        // diameter by its measure's id, 239 胸径(1.3m量)), its product's spec items (杆径: the measure
        // chooser, default 米径, then the range); the quote is refused with 5001
        Map<String, String> data = new HashMap<>();
        data.put("corebiz/buyInfoDetails", "{\"buyProductId\":\"3\",\"userId\":\"2\",\"productId\":\"202\",\"productNames\":\"金叶女贞\","
                + "\"parameter\":\"高度:300厘米\",\"unitName\":\"株\",\"isGuoqi\":\"0\",\"requirePicture\":\"\",\"requireAddress\":\"\","
                + "\"paramsList\":[{\"paramsId\":\"239\",\"title\":\"胸径(1.3m量)\",\"value\":\"12\",\"valueMax\":\"\"},{\"paramsId\":\"246\",\"title\":\"高度\",\"value\":\"300\",\"valueMax\":\"\"}]}");
        data.put("corebiz/defaultAddress", "\"江苏省-苏州市-吴中区\"");
        data.put("user/isLine", "\"0\"");
        data.put("user/standard/product", "{\"status\":\"1\",\"params\":[{\"productId\":\"202\",\"productname\":\"金叶女贞\",\"categoryId\":\"2\"}]}");
        data.put("corebiz/params", "[{\"paramsId\":\"238\",\"paramsName\":\"杆径\",\"paramsUnit\":\"厘米\",\"showType\":9,\"paramsType\":1,"
                + "\"defaultValue\":\"米径\",\"optionList\":\"米径,胸径(1.3m量),胸径(1.2m量)\"},{\"paramsId\":\"238\",\"paramsName\":\"\",\"paramsUnit\":\"厘米\","
                + "\"showType\":0,\"paramsType\":1,\"isRangeParams\":\"1\",\"defaultValue\":\"\"},{\"paramsId\":\"246\",\"paramsName\":\"高度\",\"paramsUnit\":\"厘米\",\"showType\":0,"
                + "\"paramsType\":1,\"isRangeParams\":\"1\",\"defaultValue\":\"\"}]");
        List<String> asked = new ArrayList<>();
        MockWebServer server = TradingTestSupport.serve(data, Collections.singletonMap("corebiz/saleQuotation", 5001), asked);
        try {
            Activity quote = open(TradingImmediatelyPriceActivity.class, "buyProductID", "3", "quotesPrice", "12");
            AppLauncher.await(() -> "江苏省-苏州市-吴中区".equals(text(quote, R.id.tv_address)));
            tap(quote.findViewById(R.id.tv_confirm));
            AppLauncher.await(() -> ShadowDialog.getLatestDialog() instanceof CommonOnlineQuotesDialog);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_normal));
            AppLauncher.await(() -> ShadowDialog.getLatestDialog() instanceof TraddingPubSupplyGuideDialog && asked.contains("corebiz/params"));
            Dialog guide = ShadowDialog.getLatestDialog();
            // the button is inert until the spec answer is handled, which may come after it was asked
            AppLauncher.await(() -> {
                tap(guide.findViewById(R.id.tv_pub_supply_free));
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            });
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("免费发布供应 opened nothing", next);
            Activity publish = AppLauncher.start(next);
            ViewGroup specs = publish.findViewById(R.id.ll_guige);
            assertEquals("胸径(1.3m量)", text(specs.getChildAt(0), com.valvator.publish.R.id.tv_value2));
            assertEquals("12", text(specs.getChildAt(0), R.id.ed_value_1));
            assertEquals("高度", text(specs.getChildAt(1), R.id.tv_1));
            assertEquals("300", text(specs.getChildAt(1), R.id.ed_value_1));
            assertFalse(guide.isShowing());
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void publishGuideForAProductOutsideTheCatalogueStillOpensPublishing() throws Exception {
        // the backend replacement answers a name with no standard product with an empty params list
        Map<String, String> data = new HashMap<>();
        data.put("corebiz/buyInfoDetails", "{\"buyProductId\":\"3\",\"productId\":\"202\",\"productNames\":\"金叶女贞\","
                + "\"paramsList\":[{\"paramsId\":\"246\",\"title\":\"高度\",\"value\":\"300\",\"valueMax\":\"\"}]}");
        data.put("user/standard/product", "{\"status\":\"0\",\"params\":[]}");
        data.put("corebiz/params", "[{\"paramsId\":\"246\",\"paramsName\":\"高度\",\"paramsUnit\":\"厘米\",\"showType\":0,"
                + "\"paramsType\":1,\"isRangeParams\":\"1\",\"defaultValue\":\"\"}]");
        List<String> asked = new ArrayList<>();
        MockWebServer server = TradingTestSupport.serve(data, asked);
        try {
            TraddingPubSupplyGuideDialog guide = new TraddingPubSupplyGuideDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "3");
            guide.show();
            AppLauncher.await(() -> asked.contains("corebiz/params"));
            AppLauncher.await(() -> {
                tap(guide.findViewById(R.id.tv_pub_supply_free));
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            });
            assertEquals(PublishSupplyShortActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    /** A buy that names no specs: the guide still opens publishing, with the product's spec items. */
    @Test
    public void publishGuideForABuyWithoutSpecsPassesTheProductsSpecItems() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("corebiz/buyInfoDetails", "{\"buyProductId\":\"3\",\"productId\":\"202\",\"productNames\":\"金叶女贞\",\"paramsList\":[]}");
        data.put("corebiz/params", "[{\"paramsId\":\"246\",\"paramsName\":\"高度\",\"showType\":0,\"defaultValue\":\"\"}]");
        MockWebServer server = TradingTestSupport.serve(data, new ArrayList<>());
        try {
            Dialog guide = new TraddingPubSupplyGuideDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "3");
            guide.show();
            AppLauncher.await(() -> {
                tap(guide.findViewById(R.id.tv_pub_supply_free));
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            });
            PublishSupplyData supply = (PublishSupplyData) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getSerializableExtra("publishSupplyData");
            assertEquals("高度", supply.getSpeciData().getData().get(0).getParamsName());
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    /** The quote sent for a buy that names no specs: publishing from the success page gets the product's spec items. */
    @Test
    public void quoteSuccessPublishesWithTheProductsSpecItemsForABuyWithoutSpecs() throws Exception {
        MockWebServer server = TradingTestSupport.serve(Collections.singletonMap("corebiz/params",
                "[{\"paramsId\":\"246\",\"paramsName\":\"高度\",\"showType\":0,\"defaultValue\":\"\"}]"), new ArrayList<>());
        try {
            Activity success = open(TradingOfferSuccessActivity.class, "productId", "202", "json", "{}",
                    "buyXQData", "{\"productNames\":\"金叶女贞\",\"paramsList\":[]}");
            AppLauncher.await(() -> {
                tap(success.findViewById(R.id.btn_look));
                PublishSupplyData supply = (PublishSupplyData) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                        .getSerializableExtra("publishSupplyData");
                return supply.getSpeciData() != null;
            });
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void quoteDetailOpens() {
        open(TradingOfferActivity.class, "buyProductId", "601", "quotesId", "77");
    }

    /** A quote that links no supply is answered without productInfo: its detail shows the price and no supply strip. */
    @Test
    public void quoteDetailWithoutALinkedSupplyShowsNoSupplyStrip() throws Exception {
        MockWebServer server = TradingTestSupport.serve(Collections.singletonMap("corebiz/quotesDetails",
                "{\"quotesInfo\":{\"price\":\"60\"},\"buyInfo\":{\"productNames\":\"紫薇\"}}"), new ArrayList<>());
        try {
            Activity detail = open(TradingOfferActivity.class, "buyProductId", "7101", "quotesId", "7202");
            TextView price = detail.findViewById(R.id.tv_offer_price);
            AppLauncher.await(() -> "60".contentEquals(price.getText()));
            assertEquals(View.GONE, detail.findViewById(R.id.rl_supply_info).getVisibility());
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void purchaseOrderDetailOpens() {
        open(TradingPurchaseOrderActivity.class, "buyId", "601", "fullAreaName", "江苏宿迁", "productNames", "香樟");
    }

    @Test
    public void purchaseOrderRefreshedToNoLinesListsNone() throws Exception {
        Map<String, String> data = new ConcurrentHashMap<>();
        data.put("corebiz/purchaseVariety", "[{\"buyProductId\":\"601\",\"userId\":\"7\",\"productNames\":\"香樟\",\"productNum\":\"1\"}]");
        MockWebServer server = TradingTestSupport.serve(data, new ArrayList<>());
        try {
            Activity order = open(TradingPurchaseOrderActivity.class, "buyId", "601", "fullAreaName", "江苏宿迁", "productNames", "香樟");
            ListView lines = order.findViewById(R.id.lv_info);
            AppLauncher.await(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1);
            // the line was taken down meanwhile
            data.put("corebiz/purchaseVariety", "[]");
            AppLauncher.drag(lines, 400);
            AppLauncher.await(() -> lines.getAdapter().getCount() == 0);
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void placingAnOrderOpens() {
        open(TradingGoodsBuyActivity.class, "userProductId", "501", "releaseUserId", "u-2");
    }

    @Test
    public void rateTradePartnerOpens() {
        open(TradingEvaluateActivity.class, "userType", "3", "answerUserId", "u-2");
    }

    @Test
    public void choosingOwnSupplyRefusesWithoutAChoice() throws Exception {
        // the screen asks for its list on create; answered and shown before the tap, no failure
        // of it can toast after the tap's
        MockWebServer server = TradingTestSupport.serve(Collections.singletonMap("corebiz/userProductList",
                "{\"products\":[{\"userProductId\":\"501\",\"productName\":\"紫薇\",\"price\":\"10\",\"unitName\":\"株\",\"mapPicMove\":[]}]}"),
                new ArrayList<>());
        try {
            Activity activity = open(TradingSupplyChooseActivity.class, "productId", "12");
            ListView list = activity.findViewById(R.id.lv_home);
            AppLauncher.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
            tap(activity.findViewById(R.id.tv_sumit));
            assertEquals("请选择供应", lastToast());
            assertFalse(activity.isFinishing());
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void shoppingCartListsItsItems() {
        Activity activity = open(TradingShopCartActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_info);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void orderSearchClosesItsWaitingDialogOnceAnswered() throws Exception {
        MockWebServer server = TradingTestSupport.serve(Collections.singletonMap("order/orderList", "{\"total\":0,\"orderList\":[]}"),
                new ArrayList<>());
        try {
            Activity search = open(TradingOrderSearchActivity.class);
            EditText input = search.findViewById(R.id.et_search);
            input.setText("紫薇");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Dialog waiting = ShadowDialog.getLatestDialog();
            assertTrue(waiting.isShowing());
            AppLauncher.await(() -> !waiting.isShowing());
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void orderDetailSuiteOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingOrderDetailActivity.class);
        intent.putExtra("userType", 1);
        assertFalse(Robolectric.buildActivity(TradingOrderDetailActivity.class, intent).setup().get().isFinishing());
    }
}

package com.valvator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.FirstPageMoudleData;
import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.RecognitionData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.dialog.CommonBuyQuoteRequestDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.community.CommunityTestSupport;
import com.valvator.home.activity.HomeBuyHallActivity;
import com.valvator.home.activity.HomeCloudSupplyHallActivity;
import com.valvator.home.activity.HomeFootPrintActivity;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.home.activity.HomeMapFindActivity;
import com.valvator.home.activity.HomeMapFindSearchActivity;
import com.valvator.home.activity.HomeMapLocationActivity;
import com.valvator.home.activity.HomeMemberElegantActivity;
import com.valvator.home.activity.HomePlantDetailActivity;
import com.valvator.home.activity.HomeSearchActivity;
import com.valvator.home.activity.HomeServiceStationActivity;
import com.valvator.home.activity.HomeShopActivity;
import com.valvator.home.activity.HomeSupplyHallActivity;
import com.valvator.home.activity.HomeSupplyVarietiesActivity;
import com.valvator.home.fragment.HomeCollectFragment;
import com.valvator.home.view.HomeMainHeadSelectItem;
import com.valvator.nurserystock.AppLauncher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * One test a home job (a thing a user does), each screen started as the app starts it; a job whose
 * lists need the server's answers starts its own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Supplies as the server lists them. */
    private static final String SUPPLY_1 = "{\"userProductId\":\"1\",\"productName\":\"紫薇\",\"fullAreaName\":\"浙江\"}";
    private static final String SUPPLY_2 = "{\"userProductId\":\"2\",\"productName\":\"樱花\",\"fullAreaName\":\"浙江\"}";

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity startNext() throws Exception {
        Intent intent = nextStarted();
        assertNotNull("no screen was opened", intent);
        return AppLauncher.start(intent);
    }

    /** MessageUtil posts its toast to the main looper. */
    private static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeFeedSearchBarOpensSupplySearch() throws Exception {
        HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class));
        main.findViewById(R.id.rl_search).performClick();
        Intent search = nextStarted();
        assertEquals(HomeSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("supply_list", search.getStringExtra("search"));
        assertEquals(1, search.getIntExtra("isHomeSearchStatus", 0));
    }

    @Test
    public void homeFeedSwitchesToAnotherSupplyColumn() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        answers.put("appctrl/newAdvBanner", "{\"banner\":[],\"firstPageMoudleList\":[{\"columnType\":\"2\",\"columnName\":\"附近\"}]}");
        answers.put("corebiz/newHome", "[" + SUPPLY_1 + "," + SUPPLY_2 + "," + SUPPLY_1 + "," + SUPPLY_2 + "]");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class));
            RecyclerView feed = main.findViewById(R.id.rv_supply_info);
            // the head, the banner row and four supplies
            AppLauncher.await(() -> feed.getAdapter().getItemCount() == 6);
            feed.scrollToPosition(4);
            shadowOf(Looper.getMainLooper()).idle();

            answers.put("corebiz/newHome", "[" + SUPPLY_2 + "]");
            assertTrue(clickText(main.getWindow().getDecorView(), "附近"));
            AppLauncher.await(() -> feed.getAdapter().getItemCount() == 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void aSupplyColumnTabGivenNoDataKeepsItsColumnForATap() throws Exception {
        FirstPageMoudleData column = new FirstPageMoudleData();
        column.setColumnName("附近");
        HomeMainHeadSelectItem tab = new HomeMainHeadSelectItem(RuntimeEnvironment.getApplication(), column, 1);
        tab.setData(null);
        tab.findViewById(R.id.ll_item).performClick();
        assertTrue(column.isSelect());
    }

    /** Taps the shown text's nearest view that takes taps. */
    private static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View tappable = view;
            while (!tappable.hasOnClickListeners()) {
                tappable = (View) tappable.getParent();
            }
            return tappable.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void searchRefusesEmptyTextAndOpensTheShopList() throws Exception {
        HomeSearchActivity.show(RuntimeEnvironment.getApplication(), "shop_list", 1);
        Activity search = startNext();
        EditText input = search.findViewById(R.id.ccet_search);
        assertEquals("搜索店铺", input.getHint().toString());
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", latestToast());
        assertNull(nextStarted());

        input.setText("紫 薇");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent shops = nextStarted();
        assertEquals(HomeShopActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("紫薇", shops.getStringExtra("name"));
    }

    @Test
    public void searchFromTheSupplyHallTurnedToShopsOpensTheShopListForAHotName() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        answers.put("corebiz/queryHot", "[{\"scientificName\":\"紫薇\",\"productId\":\"5\",\"categoryId\":\"2\"}]");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            HomeSearchActivity.show(RuntimeEnvironment.getApplication(), "supply_list", "0");
            Activity search = startNext();
            GridView hot = search.findViewById(R.id.gv_lishi1);
            AppLauncher.await(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 1);
            search.findViewById(R.id.ll_drow).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_shop).performClick();
            assertEquals("搜索店铺", ((EditText) search.findViewById(R.id.ccet_search)).getHint().toString());

            hot.performItemClick(hot.getAdapter().getView(0, null, hot), 0, 0);
            Intent shops = nextStarted();
            assertNotNull("no screen was opened", shops);
            assertEquals(HomeShopActivity.class.getName(), shops.getComponent().getClassName());
            assertEquals("紫薇", shops.getStringExtra("name"));
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void supplyHallOpensOnTheSearchedProduct() throws Exception {
        HomeSupplyHallActivity.show(RuntimeEnvironment.getApplication(), "紫薇", "", "", "0");
        Activity hall = startNext();
        assertEquals("紫薇", text(hall, R.id.tv_search));
        assertEquals(View.VISIBLE, hall.findViewById(R.id.ll_search_value).getVisibility());
        // no product id and no category id: nothing to ask the server about this product
        assertEquals("没找到想要的货？", text(hall, R.id.tv_hall_title));
    }

    @Test
    public void supplyHallRowsShowTheirSpecLine() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        answers.put("corebiz/supply", "{\"userProducts\":[{\"userProductId\":\"7002\",\"productName\":\"香樟\",\"fullAreaName\":\"浙江\","
                + "\"mainParams\":\"胸径(1.3m量):10厘米,高度:500厘米\"}]}");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            HomeSupplyHallActivity.show(RuntimeEnvironment.getApplication(), "0");
            Activity hall = startNext();
            ListView rows = hall.findViewById(R.id.lv_home);
            AppLauncher.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
            TextView spec = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_param);
            assertEquals(View.VISIBLE, spec.getVisibility());
            assertEquals("胸径(1.3m量):10厘米,高度:500厘米", spec.getText().toString());
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void buyHallStartsWithTheCategoryChosen() throws Exception {
        HomeBuyHallActivity.show(RuntimeEnvironment.getApplication(), "紫薇", "12", "3");
        Activity hall = startNext();
        assertEquals("紫薇", text(hall, R.id.tv_pinlei));
        assertEquals("筛选", text(hall, R.id.tv_shaixuan));
    }

    /** A buy row as the hall lists it: its spec text as params, the caller's quote on it (its id) as isQuote, "" where none. */
    private static String buyRow(String id, String params, String isQuote) {
        return "{\"buyProductId\":\"" + id + "\",\"userId\":\"3\",\"productNames\":\"香樟\",\"isGuoqi\":\"0\",\"params\":\"" + params
                + "\",\"isQuote\":\"" + isQuote + "\"}";
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buyHallRowsShowTheirSpecsAndQuoteOrOpenTheCallersQuote() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        answers.put("corebiz/supply", "{\"userBuyInfos\":[" + buyRow("3", "高度:300厘米", "") + "," + buyRow("1", "胸径:10厘米", "2131")
                + "," + buyRow("5", "冠幅:100厘米", "") + "]}");
        answers.put("corebiz/quotesDetails", "{\"quotesInfo\":{\"price\":\"650\",\"fullAreaName\":\"浙江省-杭州市\"},\"buyInfo\":{\"userId\":\"3\",\"productNames\":\"香樟\"}}");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            HomeBuyHallActivity.show(RuntimeEnvironment.getApplication(), "", "", "");
            Activity hall = startNext();
            ListView rows = hall.findViewById(R.id.lv_home);
            AppLauncher.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
            View open = rows.getAdapter().getView(0, null, rows);
            assertEquals("高度:300厘米", ((TextView) open.findViewById(R.id.tv_specification)).getText().toString());
            assertEquals(View.VISIBLE, open.findViewById(R.id.tv_baojia).getVisibility());
            assertEquals(View.GONE, open.findViewById(R.id.tv_contact).getVisibility());

            // scrolled to its end, the last row's 去报价 lies above the publish bar, which still shows
            rows.setSelection(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View baojia = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_baojia);
            View bar = hall.findViewById(R.id.rl_buy);
            int[] at = new int[2];
            baojia.getLocationInWindow(at);
            int bottom = at[1] + baojia.getHeight();
            bar.getLocationInWindow(at);
            assertEquals(2, rows.getLastVisiblePosition());
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertTrue(bottom + " > " + at[1], bottom <= at[1]);

            // 联系买家 opens the quote: a chat with the buyer about quote 2131, its price and place
            View quoted = rows.getAdapter().getView(1, null, rows);
            assertEquals(View.GONE, quoted.findViewById(R.id.tv_baojia).getVisibility());
            quoted.findViewById(R.id.tv_contact).performClick();
            AppLauncher.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            String sent = nextStarted().getStringExtra("sendJson");
            assertTrue(sent, sent.contains("\"quotesId\":\"2131\"") && sent.contains("\"price\":\"650\"")
                    && sent.contains("\"address\":\"浙江省-杭州市\""));
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buyHallPurchaseOrderQuoteSendsAUserWithoutGuaranteeToCertification() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        // a purchase order with bidding (buyerPromises 1) and no amount given
        answers.put("corebiz/supply", "{\"userBuyInfos\":[{\"buyProductId\":\"3\",\"buyId\":\"30\",\"userId\":\"3\",\"isGuoqi\":\"0\","
                + "\"isOrder\":\"1\",\"buyerPromises\":\"1\",\"fullAreaName\":\"浙江\"}]}");
        answers.put("corebiz/purchaseVariety", "[{\"fullAreaName\":\"浙江\"}]");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            HomeBuyHallActivity.show(RuntimeEnvironment.getApplication(), "", "", "");
            Activity hall = startNext();
            ListView rows = hall.findViewById(R.id.lv_home);
            AppLauncher.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
            CommunityTestSupport.login();
            openClickWindow();
            CommunityTestSupport.tap(rows.getAdapter().getView(0, null, rows));
            AppLauncher.await(() -> ShadowDialog.getLatestDialog() instanceof CommonBuyQuoteRequestDialog);
            // the caller's stored data has no isLine: the quote asks for the guarantee first
            openClickWindow();
            CommunityTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_read));
            Intent opened = nextStarted();
            assertNotNull("no screen was opened", opened);
            assertTrue(opened.getComponent().getClassName(), opened.getComponent().getClassName().endsWith("MineAssureCertificationActivity"));
        } finally {
            openClickWindow();
            CommunityTestSupport.logout();
            CommunityTestSupport.stopServer(server);
        }
    }

    /** OnMultiClickListener drops taps within 600 ms of the last one on any view, so that window is reset. */
    private static void openClickWindow() throws Exception {
        Field last = OnMultiClickListener.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void cloudSupplyHallSwitchesBetweenSupplyAndSellers() throws Exception {
        HomeCloudSupplyHallActivity.show(RuntimeEnvironment.getApplication());
        Activity hall = startNext();
        ViewPager pager = hall.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        hall.findViewById(R.id.ll_tab2).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void cloudSupplyHallLetsGoOfItsWaitDialogWhenTheServerRefusesTheList() throws Exception {
        MockWebServer server = CommunityTestSupport.serve(new ConcurrentHashMap<>());
        try {
            HomeCloudSupplyHallActivity.show(RuntimeEnvironment.getApplication());
            startNext();
            AppLauncher.await(() -> ShadowDialog.getShownDialogs().stream()
                    .noneMatch(dialog -> dialog instanceof CommonWaitingDialog && dialog.isShowing()));
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void shopDirectoryOpensOnTheSearchedName() throws Exception {
        HomeShopActivity.show(RuntimeEnvironment.getApplication(), "苗圃");
        Activity shops = startNext();
        assertEquals("苗圃", text(shops, R.id.tv_search));
        assertEquals(View.GONE, shops.findViewById(R.id.ll_search_bg).getVisibility());
    }

    @Test
    public void mapOfNearbySellersOpensWithItsMap() throws Exception {
        Activity map = route("/Home/HomeMapFindActivity");
        assertTrue(map instanceof HomeMapFindActivity);
        assertNotNull(map.findViewById(R.id.mapView));
        assertTrue(!map.isFinishing());
    }

    @Test
    public void mapDropsTheMarkersOfTheUsersItFoundBeforeBeingRelocated() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        MockWebServer server = CommunityTestSupport.serve(answers);
        // a gold member's avatar arrives only after the map is cleared, so its marker is made late
        CountDownLatch cleared = new CountDownLatch(1);
        MockWebServer avatars = new MockWebServer();
        avatars.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                cleared.await();
                return new MockResponse();
            }
        });
        System.setProperty(LocationClient.LOCATION_PROPERTY, "30.27,120.15,浙江省,杭州市,西湖区,文三路");
        try {
            answers.put("baidu/mapLookingForSesdings", "{\"mmtUser\":[{\"userId\":\"1\",\"vip\":\"1\",\"avatar\":\""
                    + avatars.url("/a.png") + "\",\"latitude\":30.28,\"longitude\":120.16}]}");
            Activity map = route("/Home/HomeMapFindActivity");
            AppLauncher.await(() -> avatars.getRequestCount() > 0);

            answers.put("baidu/mapLookingForSesdings", "{\"mmtUser\":[{\"userId\":\"2\",\"latitude\":30.26,\"longitude\":120.14}]}");
            map.findViewById(R.id.iv_tomylocation).performClick();
            BaiduMap baiduMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
            AppLauncher.await(() -> userMarkers(baiduMap).contains("2"));
            cleared.countDown();
            Thread.sleep(1000);
            assertEquals(Arrays.asList("2"), userMarkers(baiduMap));
        } finally {
            cleared.countDown();
            System.clearProperty(LocationClient.LOCATION_PROPERTY);
            avatars.shutdown();
            CommunityTestSupport.stopServer(server);
        }
    }

    /** The ids of the users whose markers the map shows, after the main looper has run. */
    private static List<String> userMarkers(BaiduMap map) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ids = new ArrayList<>();
        for (Marker marker : new ArrayList<>(map.getMarkers())) {
            if (marker.getExtraInfo() != null) {
                ids.add(((MmtUserData) marker.getExtraInfo().get("mapInfo")).getUserId());
            }
        }
        return ids;
    }

    /**
     * A backend whose map search answers one user a page and notes the page each search asks for;
     * while failing is set, it drops the connection instead.
     */
    private static MockWebServer mapUsers(List<Integer> pages, AtomicBoolean failing) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("mapLookingForSesdings")) {
                    return new MockResponse().setBody("{\"status\":400,\"message\":\"not here\"}");
                }
                String object = new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class).get("object").getAsString();
                pages.add(new Gson().fromJson(new String(Base64.getMimeDecoder().decode(object), StandardCharsets.UTF_8), JsonObject.class)
                        .get("pageIndex").getAsInt());
                if (failing.get()) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":{\"mmtUser\":[{\"userId\":\""
                        + pages.size() + "\",\"latitude\":30.28,\"longitude\":120.16}]}}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        System.setProperty(LocationClient.LOCATION_PROPERTY, "30.27,120.15,浙江省,杭州市,西湖区,文三路");
        return server;
    }

    /**
     * Asks the map's user list for its next page as its pull-up does (the list has no footer, and
     * SmartRefreshLayout without one leaves its loading state on, so only one pull would load).
     */
    private static void loadMore(Activity map) throws Exception {
        SmartRefreshLayout list = map.findViewById(R.id.refreshLayout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(list)).onLoadMore(list);
    }

    private static int users(Activity map) {
        return ((RecyclerView) map.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void mapUserListAsksAgainForAPageThatFailedToLoad() throws Exception {
        List<Integer> pages = new CopyOnWriteArrayList<>();
        AtomicBoolean failing = new AtomicBoolean();
        MockWebServer server = mapUsers(pages, failing);
        try {
            Activity map = route("/Home/HomeMapFindActivity");
            AppLauncher.await(() -> users(map) == 1);
            failing.set(true);
            loadMore(map);
            AppLauncher.await(() -> pages.size() > 1);
            // the dropped connection's failure reaches the screen a moment later
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            failing.set(false);
            loadMore(map);
            AppLauncher.await(() -> users(map) == 2);
            assertEquals(Integer.valueOf(2), pages.get(pages.size() - 1));
        } finally {
            System.clearProperty(LocationClient.LOCATION_PROPERTY);
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void mapUserListLocatedAgainLoadsMoreFromItsSecondPage() throws Exception {
        List<Integer> pages = new CopyOnWriteArrayList<>();
        MockWebServer server = mapUsers(pages, new AtomicBoolean());
        try {
            Activity map = route("/Home/HomeMapFindActivity");
            AppLauncher.await(() -> users(map) == 1);
            loadMore(map);
            AppLauncher.await(() -> users(map) == 2);
            loadMore(map);
            AppLauncher.await(() -> users(map) == 3);
            map.findViewById(R.id.iv_tomylocation).performClick();
            AppLauncher.await(() -> users(map) == 1);
            loadMore(map);
            AppLauncher.await(() -> users(map) == 2);
            assertEquals(Arrays.asList(1, 2, 3, 1, 2), pages);
        } finally {
            System.clearProperty(LocationClient.LOCATION_PROPERTY);
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void mapSearchAdNeedingLoginOpensForALoggedInUser() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        answers.put("appctrl/advertisements", "[{\"advPic\":\"\",\"isNeedLogin\":\"1\",\"advUrl\":\"http://localhost/ad.html\"}]");
        MockWebServer server = CommunityTestSupport.serve(answers);
        CommunityTestSupport.login();
        try {
            Activity map = route("/Home/HomeMapFindActivity");
            map.findViewById(R.id.tv_search_user).performClick();
            Activity search = startNext();
            assertTrue(search instanceof HomeMapFindSearchActivity);
            ViewPager ads = search.findViewById(R.id.vp_item);
            AppLauncher.await(() -> ads.getChildCount() == 1);
            openClickWindow();
            ads.getChildAt(0).performClick();
            Intent opened = nextStarted();
            assertNotNull("the ad opened nothing", opened);
            assertEquals(CommonLinkDetailActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            openClickWindow();
            CommunityTestSupport.logout();
            CommunityTestSupport.stopServer(server);
        }
    }

    @Test
    public void locationPickerForChangingALocationConfirms() throws Exception {
        Activity picker = AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMapLocationActivity.class).putExtra("type", 1));
        assertEquals("确认", text(picker, R.id.tv_send));
    }

    @Test
    public void footprintsOpenOnHistoryAndSwitchTabs() throws Exception {
        Map<String, String> answers = new ConcurrentHashMap<>();
        answers.put("user/footSelect", "{\"userProducts\":[" + SUPPLY_1 + "," + SUPPLY_2 + "]}");
        answers.put("user/footInsert", "\"\"");
        MockWebServer server = CommunityTestSupport.serve(answers);
        try {
            HomeFootPrintActivity.show(RuntimeEnvironment.getApplication());
            FragmentActivity footprints = (FragmentActivity) startNext();
            ViewPager pager = footprints.findViewById(R.id.vp_info);
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            footprints.findViewById(R.id.ll_tab1).performClick();
            assertEquals(0, pager.getCurrentItem());

            // a favourite cancelled by a long press: the favourites load again
            footprints.findViewById(R.id.ll_tab3).performClick();
            Fragment favourites = footprints.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof HomeCollectFragment).findFirst().get();
            ListView list = favourites.getView().findViewById(R.id.lv_home);
            AppLauncher.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
            list.getAdapter().getView(0, null, list).performLongClick();
            answers.put("user/footSelect", "{\"userProducts\":[" + SUPPLY_2 + "]}");
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            AppLauncher.await(() -> list.getAdapter().getCount() == 1);
        } finally {
            CommunityTestSupport.stopServer(server);
        }
    }

    private static Activity route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    private static void assertSearchFilters(Activity screen, String blankToast) {
        EditText input = screen.findViewById(R.id.et_search);
        View search = screen.findViewById(R.id.btn_search);
        View clear = screen.findViewById(R.id.iv_search);
        input.setText("  ");
        // the screen's first load may fail with nothing listening and toast after the tap
        ShadowToast.reset();
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(blankToast));
        assertEquals(View.VISIBLE, search.getVisibility());

        input.setText("月季");
        search.performClick();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, search.getVisibility());
    }

    @Test
    public void serviceStationListFiltersByATypedProduct() throws Exception {
        Activity station = route("/Home/HomeServiceStationActivity");
        assertTrue(station instanceof HomeServiceStationActivity);
        assertSearchFilters(station, "请输入搜索产品名称/地址");
        station.findViewById(R.id.iv_back).performClick();
        assertTrue(station.isFinishing());
    }

    @Test
    public void memberShowcaseFiltersByATypedProduct() throws Exception {
        Activity showcase = route("/Home/HomeMemberElegantActivity");
        assertTrue(showcase instanceof HomeMemberElegantActivity);
        assertSearchFilters(showcase, "请输入搜索产品名称");
    }

    @Test
    public void varietyAndPlantDetailShowWhatTheyAreGiven() throws Exception {
        SuppProductsData variety = new SuppProductsData();
        variety.setScientificName("紫薇");
        variety.setNickNames("百日红");
        HomeSupplyVarietiesActivity.show(RuntimeEnvironment.getApplication(), variety);
        Activity varieties = startNext();
        assertEquals("紫薇", text(varieties, R.id.tv_title));
        assertEquals("百日红", text(varieties, R.id.tv_right));
        // opened without a variety it has nothing to show
        assertTrue(AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeSupplyVarietiesActivity.class)).isFinishing());

        RecognitionData plant = GsonUtil.parseObject("{\"name\":\"月季\",\"baike_info\":{\"description\":\"蔷薇科\"}}", RecognitionData.class);
        Activity detail = AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomePlantDetailActivity.class)
                .putExtra("RecognitionData", plant));
        assertEquals("月季", text(detail, R.id.tv_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_queren).getVisibility());
    }
}

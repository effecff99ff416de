package com.valvator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.community.CommunityTestSupport;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.home.activity.HomeMapLocationActivity;
import com.valvator.home.activity.HomeSearchActivity;
import com.valvator.home.adapter.HomeSelectLocationAdapter;
import com.valvator.home.view.HomeMainSupplyBannerItemView;
import com.valvator.home.view.HomeMainSupplyItemView;
import com.valvator.nurserystock.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Home screens filled from a server (the community tests' local one) lay out what their code fills
 * (lists with room, rows bound), and a touch at what the user sees reaches its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutsTest {

    private final Map<String, String> data = new HashMap<>();
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        PreferencesManager.getInstance().setAgreementAgree(true);
        server = CommunityTestSupport.serve(data);
    }

    @After
    public void stop() throws Exception {
        CommunityTestSupport.stopServer(server);
    }

    @Test
    public void homeTabLaysOutBannerAndSupplyCardsAndItsSearchBarTakesATouch() throws Exception {
        data.put("appctrl/newAdvBanner", "{\"banner\":[" + banner("1") + "," + banner("2") + "],"
                + "\"firstPageMoudleList\":[{\"columnType\":\"1\",\"columnName\":\"推荐\"}]}");
        data.put("corebiz/newHome", "[" + supply("紫薇") + "," + supply("桂花") + "," + supply("红枫") + "]");
        HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class));
        RecyclerView list = main.findViewById(R.id.rv_supply_info);
        // the head and the banner row come first (its pager adds its pages once laid out); the
        // cards beside and below them are laid out as far as the screen reaches
        AppLauncher.await(() -> !find(list, HomeMainSupplyBannerItemView.class).isEmpty()
                && find(list, HomeMainSupplyBannerItemView.class).get(0).findViewById(R.id.cv_img) != null
                && !find(list, HomeMainSupplyItemView.class).isEmpty());

        assertTrue(list.getHeight() > 0);
        View banner = find(list, HomeMainSupplyBannerItemView.class).get(0);
        assertNotNull("the banner page shows its picture", banner.findViewById(R.id.cv_img));
        for (View card : find(list, HomeMainSupplyItemView.class)) {
            assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        }
        assertFalse(texts(main.getWindow().getDecorView()).contains("The content view in SmartRefreshLayout is empty. Do you forget to add it in xml layout file?"));

        // what the screen opened by itself while starting is not what the touch opens
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drain
        }
        SystemClock.sleep(650);
        AppLauncher.touch(main.findViewById(R.id.rl_search));
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a touch on the search bar opens the search", search);
        assertEquals(HomeSearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void searchScreenGivesItsHistoryHotAndSuggestionListsRoom() throws Exception {
        data.put("corebiz/historySearch", "[{\"productName\":\"紫薇\"},{\"productName\":\"桂花\"}]");
        data.put("corebiz/queryHot", "[{\"scientificName\":\"樱花\"},{\"scientificName\":\"红枫\"}]");
        data.put("user/standard/product", "{\"status\":\"1\",\"params\":[{\"productname\":\"紫薇\"},{\"productname\":\"紫叶李\"}]}");
        HomeSearchActivity.show(RuntimeEnvironment.getApplication(), "supply_list", 1);
        Activity search = AppLauncher.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AbsListView history = search.findViewById(R.id.gv_lishi);
        AbsListView hot = search.findViewById(R.id.gv_lishi1);
        AppLauncher.await(() -> history.getChildCount() == 2 && hot.getChildCount() == 2);
        assertTrue(history.getHeight() > 0 && hot.getHeight() > 0);

        ((EditText) search.findViewById(R.id.ccet_search)).setText("紫");
        ListView suggestions = search.findViewById(R.id.lv_sous);
        AppLauncher.await(() -> suggestions.getChildCount() == 2);
        assertTrue(suggestions.isShown() && suggestions.getHeight() > 0);
    }

    @Test
    public void starMemberShowcaseLaysOutItsCards() throws Exception {
        data.put("member/userVipArticle", "{\"banner\":[" + banner("1") + "," + banner("2") + "],\"list\":["
                + "{\"vName\":\"张三\",\"mPro\":\"紫薇\",\"mName\":\"杭州\",\"mPic\":\"\"},{\"vName\":\"李四\",\"mPro\":\"桂花\",\"mName\":\"嘉兴\",\"mPic\":\"\"}]}");
        ARouter.getInstance().build("/Home/HomeMemberElegantActivity").navigation(RuntimeEnvironment.getApplication());
        Activity showcase = AppLauncher.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = showcase.findViewById(R.id.rv_supply_info);
        AppLauncher.await(() -> texts(list).containsAll(Arrays.asList("张三", "李四")));
        for (String name : new String[]{"张三", "李四"}) {
            View card = withText(list, name);
            assertTrue(name, card.isShown() && card.getWidth() > 0 && card.getHeight() > 0);
        }
    }

    @Test
    public void mapLocationListChecksThePlaceTouched() throws Exception {
        Activity picker = AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), HomeMapLocationActivity.class).putExtra("type", 1));
        ListView places = picker.findViewById(R.id.listview);
        // what a reverse geocode answers, bound as the screen binds it (the map stand-in finds no places)
        places.setAdapter(new HomeSelectLocationAdapter(picker, new ArrayList<>(Arrays.asList(place("文三路"), place("西溪湿地")))));
        places.setItemChecked(0, true);
        AppLauncher.await(() -> places.getChildCount() == 2);

        AppLauncher.touch(places.getChildAt(1));
        assertEquals(1, places.getCheckedItemPosition());
        assertEquals("西溪湿地", ((TextView) picker.findViewById(R.id.tv_address)).getText().toString());
    }

    // ---- support ----

    private static String banner(String id) {
        return "{\"autoId\":\"" + id + "\",\"advType\":\"0\",\"advPic\":\"\",\"advUrl\":\"\",\"isNeedLogin\":\"0\"}";
    }

    private static String supply(String name) {
        return "{\"productTitle\":\"" + name + "\",\"price\":\"120\",\"unitName\":\"棵\",\"userProductId\":\"7\",\"fullAreaName\":\"浙江杭州\"}";
    }

    private static PoiInfo place(String name) {
        PoiInfo poi = new PoiInfo();
        poi.name = name;
        poi.address = "杭州市西湖区";
        poi.location = new LatLng(30.27, 120.15);
        return poi;
    }

    private static List<View> find(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : find(root, TextView.class)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static View withText(View root, String text) {
        for (View view : find(root, TextView.class)) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }
}

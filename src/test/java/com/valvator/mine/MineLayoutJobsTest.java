package com.valvator.mine;

import static com.valvator.mine.MineScreens.app;
import static com.valvator.mine.MineScreens.opened;
import static com.valvator.mine.MineScreens.route;
import static com.valvator.mine.MineScreens.startNext;
import static com.valvator.mine.MineScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.mine.activity.MineBuyActivity;
import com.valvator.mine.activity.MineMiaoShopActivity;
import com.valvator.mine.activity.MineSupplyActivity;
import com.valvator.nurserystock.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void mineTabWithElevenToolsLaysOutAndATapOnAToolIconOpensIt() throws Exception {
        StringBuilder tools = new StringBuilder();
        for (String name : TOOLS.split(",")) {
            tools.append(tools.length() == 0 ? "[" : ",").append("{\"name\":\"").append(name).append("\",\"targetType\":\"1\"}");
        }
        backend.answer(SuffixUtil.necessary, "{\"necessary\":" + tools + "]}");
        HomeMainActivity main = (HomeMainActivity) AppLauncher.start(new Intent(app(), HomeMainActivity.class));
        main.findViewById(com.valvator.home.R.id.cb_my).performClick();
        backend.await(SuffixUtil.necessary);

        RecyclerView grid = main.findViewById(R.id.rv_need_tool);
        assertEquals(11, grid.getAdapter().getItemCount());
        ViewGroup first = (ViewGroup) grid.getLayoutManager().findViewByPosition(0);
        touch(first.findViewById(R.id.iv_item));
        backend.await(SuffixUtil.realNamePop);
        opened(MineSupplyActivity.class);
    }

    @Test
    public void shopPageLaysOutItsHeaderAndSupplies() throws Exception {
        backend.answer(SuffixUtil.storeDetails, "{\"userId\":\"42\",\"realName\":\"张三苗圃\",\"truthName\":\"张三\",\"isRealName\":\"2\","
                + "\"sdrzInfo\":[\"成立#5年\"],\"sdrzLabel\":\"乔木\",\"businessLngAndLat\":\"120.1,30.2\",\"productCount\":\"2\"}");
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
    public void myBuyRequestRowsShowNoQuoteYetOrTheLatestQuote() throws Exception {
        backend.answer(SuffixUtil.buyInfo, "{\"buyInfo\":[{\"buyProductId\":\"1\",\"productName\":\"香樟\",\"status\":\"2\",\"total\":\"0\"},"
                + "{\"buyProductId\":\"2\",\"productName\":\"紫薇\",\"status\":\"2\",\"total\":\"1\",\"lastQuoteInfo\":\"95\",\"realName\":\"青山苗圃\"}]}");
        route("/Mine/MineBuyActivity");
        Activity buys = startNext(MineBuyActivity.class).get();
        backend.await(SuffixUtil.buyInfo);

        ListView list = buys.findViewById(R.id.lv_home);
        View none = list.getAdapter().getView(0, null, list);
        assertTrue(visibleIn(none, R.id.tv_baojiawu));
        View quoted = list.getAdapter().getView(1, null, list);
        assertTrue(visibleIn(quoted, R.id.tv_baojiao));
        assertTrue(visibleIn(quoted, R.id.tv_company));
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

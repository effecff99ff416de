package com.valvator.trading;

import static com.valvator.trading.TradingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.nurserystock.AppLauncher;
import com.valvator.trading.activity.TradingSupplyOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/** 我的订单, opened with the extras ARouterUtil.showTradingSupplyOrderListActivity puts in its route. */
@RunWith(RobolectricTestRunner.class)
public class TradingOrderListTest {

    private static final String ORDER = "{\"autoId\":\"%1$s\",\"orderId\":\"NO%1$s\",\"userId\":\"42\",\"releaseUserId\":\"7\","
            + "\"productName\":\"紫薇\",\"orderPrice\":10.0,\"sellerUpdatePrice\":0.0,\"extrasPrice\":0.0,\"state\":\"1\","
            + "\"refundState\":\"0\",\"buyerIsEvaluate\":\"0\",\"sellerIsEvaluate\":\"0\",\"isNeedQualifications\":\"0\"}";

    private MockWebServer server;

    /** The backend answers every order list with the same two orders. */
    @Before
    public void twoOrders() throws Exception {
        server = TradingTestSupport.serve(Collections.singletonMap("order/orderList",
                "{\"total\":2,\"orderList\":[" + String.format(ORDER, "1") + "," + String.format(ORDER, "2") + "]}"), new ArrayList<>());
    }

    @After
    public void stop() throws Exception {
        TradingTestSupport.stop(server);
    }

    private TradingSupplyOrderListActivity open(int userType, int orderState) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingSupplyOrderListActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("orderState", orderState);
        TradingSupplyOrderListActivity activity = Robolectric.buildActivity(TradingSupplyOrderListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_info);
        AppLauncher.await(() -> list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String text(TradingSupplyOrderListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean underlined(TradingSupplyOrderListActivity activity, int lineId) {
        return activity.findViewById(lineId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void buyerListOpensOnTheTabOfTheGivenStateAndSwitchesTabsAndSides() throws Exception {
        TradingSupplyOrderListActivity activity = open(1, 4);

        assertFalse(activity.isFinishing());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_info)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ell_no_data).getVisibility());
        assertEquals("全部", text(activity, R.id.tv_tab1));
        assertEquals("待付款", text(activity, R.id.tv_tab2));
        assertEquals("待收货", text(activity, R.id.tv_tab3));
        assertEquals("待评价", text(activity, R.id.tv_tab4));
        assertTrue(underlined(activity, R.id.iv_order_indicator_line3));
        assertFalse(underlined(activity, R.id.iv_order_indicator_line1));

        tap(activity.findViewById(R.id.rl_order_indicator_tab4));
        assertTrue(underlined(activity, R.id.iv_order_indicator_line4));
        assertFalse(underlined(activity, R.id.iv_order_indicator_line3));

        // the head's 卖家 side relabels the tabs for the seller and starts again on 全部
        tap(activity.findViewById(R.id.tv_supply));
        assertEquals("待确认", text(activity, R.id.tv_tab2));
        assertEquals("待发货", text(activity, R.id.tv_tab3));
        assertTrue(underlined(activity, R.id.iv_order_indicator_line1));
    }

    @Test
    public void sellerListOpensOnItsOwnTabsAndFallsBackToAllForABuyerState() throws Exception {
        TradingSupplyOrderListActivity activity = open(2, 3);
        assertEquals("待确认", text(activity, R.id.tv_tab2));
        assertTrue(underlined(activity, R.id.iv_order_indicator_line3));

        // 待付款 (2) is a buyer tab, so the seller's list shows 全部
        activity = open(2, 2);
        assertTrue(underlined(activity, R.id.iv_order_indicator_line1));
        assertFalse(underlined(activity, R.id.iv_order_indicator_line2));
    }
}

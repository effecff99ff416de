package com.valvator.trading;

import static com.valvator.trading.TradingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvator.trading.activity.TradingSupplyOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我的订单, opened with the extras ARouterUtil.showTradingSupplyOrderListActivity puts in its route. */
@RunWith(RobolectricTestRunner.class)
public class TradingOrderListTest {

    private TradingSupplyOrderListActivity open(int userType, int orderState) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingSupplyOrderListActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("orderState", orderState);
        return Robolectric.buildActivity(TradingSupplyOrderListActivity.class, intent).setup().get();
    }

    private static String text(TradingSupplyOrderListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean underlined(TradingSupplyOrderListActivity activity, int lineId) {
        return activity.findViewById(lineId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void buyerListOpensOnTheTabOfTheGivenStateAndSwitchesTabsAndSides() {
        TradingSupplyOrderListActivity activity = open(1, 4);

        assertFalse(activity.isFinishing());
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
    public void sellerListOpensOnItsOwnTabsAndFallsBackToAllForABuyerState() {
        TradingSupplyOrderListActivity activity = open(2, 3);
        assertEquals("待确认", text(activity, R.id.tv_tab2));
        assertTrue(underlined(activity, R.id.iv_order_indicator_line3));

        // 待付款 (2) is a buyer tab, so the seller's list shows 全部
        activity = open(2, 2);
        assertTrue(underlined(activity, R.id.iv_order_indicator_line1));
        assertFalse(underlined(activity, R.id.iv_order_indicator_line2));
    }
}

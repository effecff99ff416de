package com.valvator.trading;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.trading.activity.TradingBuyActivity;
import com.valvator.trading.activity.TradingBuyGoodsLookActivity;
import com.valvator.trading.activity.TradingBuyGoodsLookInfoActivity;
import com.valvator.trading.activity.TradingBuyerOrderInfoActivity;
import com.valvator.trading.activity.TradingEvaluateActivity;
import com.valvator.trading.activity.TradingGoodsBuyActivity;
import com.valvator.trading.activity.TradingImmediatelyPriceActivity;
import com.valvator.trading.activity.TradingOfferActivity;
import com.valvator.trading.activity.TradingPurchaseOrderActivity;
import com.valvator.trading.activity.TradingReceivedGoodsLookActivity;
import com.valvator.trading.activity.TradingShopCartActivity;
import com.valvator.trading.activity.TradingSupplyActivity;
import com.valvator.trading.activity.TradingSupplyChooseActivity;
import com.valvator.trading.activity.TradingSupplyGoodsLookActivity;
import com.valvator.trading.activity.TradingSupplyGoodsLookInfoActivity;
import com.valvator.trading.activity.TradingSupplyOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Every /Trading/ path that ARouterUtil builds reaches its screen through the generated route group. */
@RunWith(RobolectricTestRunner.class)
public class TradingRoutesTest {

    @Test
    public void everyTradingPathOpensItsScreen() throws Exception {
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        expected.put(RouterPath.TRADING_ACTIVITY_SUPPLY, TradingSupplyActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_BUY, TradingBuyActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_PRICE, TradingImmediatelyPriceActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_OFFER, TradingOfferActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_GOODS_BUY, TradingGoodsBuyActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_PURCHASEORDER, TradingPurchaseOrderActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_SUPPLYCHOOSE, TradingSupplyChooseActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_BUYGOODSLOOK, TradingBuyGoodsLookActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_SUPPLYGOODSLOOK, TradingSupplyGoodsLookActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_BUYGOODSLOOKINFO, TradingBuyGoodsLookInfoActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_SUPPLYGOODSLOOKINFO, TradingSupplyGoodsLookInfoActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_RECEIVEDGOODSLOOk, TradingReceivedGoodsLookActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_SUPPLYORDERLIST, TradingSupplyOrderListActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_ORDERINFOACTIVITY, TradingBuyerOrderInfoActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_EVALUATE, TradingEvaluateActivity.class);
        expected.put(RouterPath.TRADING_ACTIVITY_SHOPCART, TradingShopCartActivity.class);

        IRouteGroup group = (IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$Trading")
                .getDeclaredConstructor().newInstance();
        Map<String, RouteMeta> routes = new HashMap<>();
        group.loadInto(routes);

        for (Map.Entry<String, Class<?>> entry : expected.entrySet()) {
            RouteMeta meta = routes.get(entry.getKey());
            assertEquals(entry.getKey(), entry.getValue(), meta == null ? null : meta.getDestination());
        }
    }
}

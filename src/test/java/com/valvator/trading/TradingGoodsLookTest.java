package com.valvator.trading;

import static com.valvator.trading.TradingTestSupport.lastToast;
import static com.valvator.trading.TradingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.trading.activity.TradingBuyGoodsLookActivity;
import com.valvator.trading.activity.TradingGoodsLookCompensateActivity;
import com.valvator.trading.activity.TradingGoodsPreLookActivity;
import com.valvator.trading.activity.TradingReceivedGoodsLookActivity;
import com.valvator.trading.activity.TradingSupplyGoodsLookActivity;
import com.valvator.trading.activity.TradingSupplyGoodsLookInfoActivity;
import com.valvator.trading.dialog.TradingGoodsLookCancelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockWebServer;

/** Goods viewings: the lists, a received booking, cancelling one and claiming compensation. */
@RunWith(RobolectricTestRunner.class)
public class TradingGoodsLookTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void receivedBookingOpensOnTheDepositHintAndLeadsToItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingReceivedGoodsLookActivity.class);
        intent.putExtra("orderId", "SG-7");
        TradingReceivedGoodsLookActivity activity = Robolectric.buildActivity(TradingReceivedGoodsLookActivity.class, intent).setup().get();
        assertEquals("等待买家支付诚意金中……", text(activity, R.id.tv_hint));

        tap(activity.findViewById(R.id.tv_detail));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradingSupplyGoodsLookInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SG-7", next.getStringExtra("orderId"));

        Intent none = new Intent(RuntimeEnvironment.getApplication(), TradingReceivedGoodsLookActivity.class);
        assertTrue(Robolectric.buildActivity(TradingReceivedGoodsLookActivity.class, none).setup().get().isFinishing());
    }

    @Test
    public void supplierViewingListShowsTheCountsItWasOpenedWith() {
        ReadingData reading = new ReadingData();
        reading.setProductCompletedNum(3);
        reading.setProductCompletingNum(120);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingSupplyGoodsLookActivity.class);
        intent.putExtra("readingData", reading);
        TradingSupplyGoodsLookActivity activity = Robolectric.buildActivity(TradingSupplyGoodsLookActivity.class, intent).setup().get();

        assertEquals("3", text(activity, R.id.tv_order_indicator_num2));
        assertEquals("99+", text(activity, R.id.tv_order_indicator_num3));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_order_indicator_num4).getVisibility());
    }

    private static String viewings(int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"orderId\":\"SG-").append(i).append("\",\"buyerName\":\"李四\",\"isLine\":\"0\","
                    + "\"verifyCorp\":\"0\",\"isRealName\":\"0\",\"serviceCertificat\":\"0\",\"mapPicMove\":[],\"productName\":\"红叶石楠\","
                    + "\"buyNum\":\"10\",\"unitName\":\"株\",\"appointmentSeeGoodsTime\":\"2024-10-01 00:00:00\",\"distance\":\"0\",\"status\":\"2\"}");
        }
        return "{\"seeGoodsList\":[" + rows + "]}";
    }

    @Test
    public void supplierViewingListLoadsMoreOnAFullTabOpenedAfterAShortOne() throws Exception {
        Map<String, String> data = new ConcurrentHashMap<>();
        data.put(SuffixUtil.seeGoodsList, viewings(3));
        MockWebServer server = TradingTestSupport.serve(data, new ArrayList<>());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingSupplyGoodsLookActivity.class);
            TradingSupplyGoodsLookActivity activity = Robolectric.buildActivity(TradingSupplyGoodsLookActivity.class, intent).setup().get();
            ListView rows = activity.findViewById(R.id.lv_info);
            AppLauncher.await(() -> rows.getAdapter().getCount() == 3);

            // 全部 ends at 3 rows; 已完成's first page is a full 10, so pulling up at its end fetches the next
            data.put(SuffixUtil.seeGoodsList, viewings(10));
            tap(activity.findViewById(R.id.ll_order_indicator_tab2));
            AppLauncher.await(() -> rows.getAdapter().getCount() == 10);
            View root = activity.getWindow().getDecorView();
            for (int i = 0; i < 20 && (i == 0 || rows.canScrollVertically(1)); i++) {
                rows.scrollListBy(500);
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 720, 1280);
            }
            View pull = activity.findViewById(R.id.refreshLayout);
            long t = SystemClock.uptimeMillis();
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
            for (int y = 290; y >= 0; y -= 10) {
                pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 0, 0));
            TradingTestSupport.idle();
            AppLauncher.await(() -> rows.getAdapter().getCount() == 20);
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void buyerViewingTabLeavesTheSupplierCountsItHandsOn() {
        ReadingData reading = new ReadingData();
        reading.setProductCompletedNum(3);
        reading.setSeeGoodsCompletedNum(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingBuyGoodsLookActivity.class);
        intent.putExtra("readingData", reading);
        TradingBuyGoodsLookActivity activity = Robolectric.buildActivity(TradingBuyGoodsLookActivity.class, intent).setup().get();

        tap(activity.findViewById(R.id.ll_order_indicator_tab2));
        tap(activity.findViewById(R.id.tv_right));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradingSupplyGoodsLookActivity.class.getName(), next.getComponent().getClassName());
        TradingSupplyGoodsLookActivity supply = Robolectric.buildActivity(TradingSupplyGoodsLookActivity.class, next).setup().get();
        assertEquals("3", text(supply, R.id.tv_order_indicator_num2));
    }

    @Test
    public void viewingDetailThatCannotBeFetchedSaysSo() throws Exception {
        MockWebServer server = TradingTestSupport.serve(new ConcurrentHashMap<>(), new ArrayList<>());
        server.shutdown();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingSupplyGoodsLookInfoActivity.class);
            intent.putExtra("orderId", "SG-7");
            Robolectric.buildActivity(TradingSupplyGoodsLookInfoActivity.class, intent).setup();
            AppLauncher.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void cancellingABookingNeedsAReason() {
        Activity host = Robolectric.setupActivity(Activity.class);
        TradingGoodsLookCancelDialog dialog = new TradingGoodsLookCancelDialog();
        Bundle args = new Bundle();
        args.putString("orderId", "SG-7");
        args.putString("orderType", "0");
        dialog.setArguments(args);
        dialog.show(host.getFragmentManager(), "");
        host.getFragmentManager().executePendingTransactions();
        View root = dialog.getView();

        assertEquals("为什么取消", ((TextView) root.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(5, ((ListView) root.findViewById(R.id.listview)).getAdapter().getCount());
        tap(root.findViewById(R.id.tv_sure));
        assertEquals("请选择取消原因", lastToast());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void bookingAViewingChecksTheQuantityAgainstTheSupplyBeforeTheDate() {
        SupplyData supply = new SupplyData();
        supply.setProductName("红叶石楠");
        supply.setStartBatch("10");
        supply.setNum("50");
        supply.setMapPicMove(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingGoodsPreLookActivity.class);
        intent.putExtra("supplyData", supply);
        TradingGoodsPreLookActivity activity = Robolectric.buildActivity(TradingGoodsPreLookActivity.class, intent).setup().get();
        EditText quantity = activity.findViewById(R.id.et_goods_num);
        View confirm = activity.findViewById(R.id.tv_confirm);

        String[][] cases = {
                {"", "请输入购买数量", ""},
                {"0", "购买数量必须大于0", "0"},
                {"5", "购买数量不能小于起批量", "10"},
                {"80", "购买数量不能大于供货量", "50"},
                {"20", "请选择看货时间", "20"},
        };
        for (String[] c : cases) {
            quantity.setText(c[0]);
            tap(confirm);
            assertEquals(c[0], c[1], lastToast());
            assertEquals(c[0], c[2], quantity.getText().toString());
        }
    }

    @Test
    public void compensationAmountTypedInFrontOfAnAmountIsCutBackToTheLimit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingGoodsLookCompensateActivity.class);
        intent.putExtra("orderId", "SG-7");
        TradingGoodsLookCompensateActivity activity = Robolectric.buildActivity(TradingGoodsLookCompensateActivity.class, intent).setup().get();
        EditText amount = activity.findViewById(R.id.et_pay_num);
        amount.setText("1500");
        amount.getText().insert(0, "9");
        assertEquals("最多赔付2000元", lastToast());
        assertEquals(amount.length(), amount.getSelectionEnd());
    }

    @Test
    public void compensationClaimNeedsAReasonPickedFromTheListThenAnExplanation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingGoodsLookCompensateActivity.class);
        intent.putExtra("orderId", "SG-7");
        TradingGoodsLookCompensateActivity activity = Robolectric.buildActivity(TradingGoodsLookCompensateActivity.class, intent).setup().get();

        tap(activity.findViewById(R.id.tv_confirm));
        assertEquals("请选择申请原因", lastToast());

        tap(activity.findViewById(R.id.tv_yuan));
        activity.getFragmentManager().executePendingTransactions();
        TradingTestSupport.idle();
        ListView reasons = ((android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.listview);
        assertEquals(4, reasons.getAdapter().getCount());
        shadowOf(reasons).performItemClick(1);
        TradingTestSupport.idle();
        assertEquals("商品信息不符", text(activity, R.id.tv_yuan));

        ((EditText) activity.findViewById(R.id.et_explain)).setText("");
        tap(activity.findViewById(R.id.tv_confirm));
        assertEquals("请填写补充说明", lastToast());
        assertFalse(activity.isFinishing());
    }
}

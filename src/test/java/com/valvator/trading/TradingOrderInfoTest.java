package com.valvator.trading;

import static com.valvator.trading.TradingTestSupport.lastToast;
import static com.valvator.trading.TradingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.valvator.trading.activity.TradingBuyerOrderInfoActivity;
import com.valvator.trading.dialog.TradingOrderApplyPaymentAdvanceDialog;
import com.valvator.trading.dialog.TradingOrderCancelDialog;
import com.valvator.trading.dialog.TradingOrderUpdatePriceDialog;
import com.valvator.trading.model.ItemBean;
import com.valvator.trading.model.OrderConstants;
import com.valvator.trading.model.OrderInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Order info and fulfilment: the order screen, its progress steps and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class TradingOrderInfoTest {

    @Test
    public void orderScreenOpensHiddenUntilTheOrderLoadsAndClosesWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingBuyerOrderInfoActivity.class);
        intent.putExtra("userType", OrderConstants.ORDER_TYPE_SELLER);
        intent.putExtra("autoId", "88");
        TradingBuyerOrderInfoActivity activity = Robolectric.buildActivity(TradingBuyerOrderInfoActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.ll_parent).getVisibility());

        intent.removeExtra("autoId");
        activity = Robolectric.buildActivity(TradingBuyerOrderInfoActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("获取数据异常", lastToast());
    }

    private static List<String> titles(List<ItemBean> steps) {
        List<String> titles = new ArrayList<>();
        for (ItemBean step : steps) {
            titles.add(step.getTitle());
        }
        return titles;
    }

    @Test
    public void progressStepsFollowOrderAndRefundState() {
        OrderInfoBean order = new OrderInfoBean();
        order.setRefundState(OrderConstants.REFUND_STATE_NO);
        List<ItemBean> steps = OrderConstants.getItemList(OrderConstants.ORDER_STATUS_3, order);
        assertEquals("[已下单, 已确认, 已付款, 发货, 收货, 收款]", titles(steps).toString());
        assertTrue(steps.get(3).isIndicate());
        assertEquals(1, steps.get(2).getStatu());
        assertEquals(0, steps.get(4).getStatu());

        order.setRefundState(OrderConstants.REFUND_STATE_REFUSE);
        assertEquals("[已下单, 已确认, 已付款, 已发货, 纠纷中, 收款]",
                titles(OrderConstants.getItemList(OrderConstants.ORDER_STATUS_4, order)).toString());
        assertEquals("[已下单, 已确认, 已付款, 纠纷中, 收货, 收款]",
                titles(OrderConstants.getItemList(OrderConstants.ORDER_STATUS_3, order)).toString());

        order.setRefundState(OrderConstants.REFUND_STATE_REFUNDING);
        assertEquals("[已下单, 已确认, 已付款, 退款中, 收货, 收款]",
                titles(OrderConstants.getItemList(OrderConstants.ORDER_STATUS_3, order)).toString());
        order.setRefundState(OrderConstants.REFUND_STATE_AGAIN_REFUNDING);
        assertEquals("[已下单, 已确认, 已付款, 已发货, 退款中, 收款]",
                titles(OrderConstants.getItemList(OrderConstants.ORDER_STATUS_4, order)).toString());
    }

    @Test
    public void newUnitPriceMustBeAPositiveAmountWithAtMostTwoDecimals() {
        Activity host = Robolectric.setupActivity(Activity.class);
        TradingOrderUpdatePriceDialog dialog = new TradingOrderUpdatePriceDialog(host);
        final Double[] accepted = {null};
        dialog.setCurrentPrice(10.0);
        dialog.setUpdatePriceListener(price -> accepted[0] = price);
        dialog.show();
        EditText input = dialog.findViewById(R.id.et_price);

        String[][] refused = {{"", "请输入单价"}, {"0", "单价必须大于0"}, {"12.345", "最多输入两位小数"}, {".", "请输入正确的单价"}};
        for (String[] c : refused) {
            input.setText(c[0]);
            tap(dialog.findViewById(R.id.tv_confirm));
            assertEquals(c[0], c[1], lastToast());
            assertNull(accepted[0]);
            assertTrue(dialog.isShowing());
        }

        input.setText("12.5");
        tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals(Double.valueOf(12.5), accepted[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void advancePaymentDialogReportsTheAnswer() {
        Activity host = Robolectric.setupActivity(Activity.class);
        final List<String> answers = new ArrayList<>();
        TradingOrderApplyPaymentAdvanceDialog dialog = new TradingOrderApplyPaymentAdvanceDialog(host);
        dialog.setOnItemClickListener(new TradingOrderApplyPaymentAdvanceDialog.OnItemClickListener() {
            @Override
            public void onCancel() {
                answers.add("refuse");
            }

            @Override
            public void onConfirm() {
                answers.add("agree");
            }
        });
        dialog.show();
        tap(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        dialog.show();
        tap(dialog.findViewById(R.id.iv_close));
        dialog.show();
        tap(dialog.findViewById(R.id.tv_cancel));
        assertEquals("[agree, refuse]", answers.toString());
    }

    @Test
    public void cancellingAnOrderNeedsAReasonChosenForTheSide() {
        Activity host = Robolectric.setupActivity(Activity.class);
        TradingOrderCancelDialog dialog = new TradingOrderCancelDialog();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("autoId", "88");
        args.putString("releaseUserId", "u-1");
        args.putString("orderType", String.valueOf(OrderConstants.ORDER_TYPE_SELLER));
        dialog.setArguments(args);
        dialog.show(host.getFragmentManager(), "");
        host.getFragmentManager().executePendingTransactions();
        View root = dialog.getView();

        ListView reasons = root.findViewById(R.id.listview);
        assertEquals("货品已售完", reasons.getAdapter().getItem(0));
        tap(root.findViewById(R.id.tv_sure));
        assertEquals("请选择取消原因", lastToast());
        assertTrue(dialog.isAdded());

        tap(root.findViewById(R.id.tv_cancel));
        host.getFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
    }
}

package com.valvator.trading;

import static com.valvator.trading.TradingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.trading.activity.TradingApplyRefundActivity;
import com.valvator.trading.activity.TradingOrderRefusedRefundActivity;
import com.valvator.trading.activity.TradingRefundDetailActivity;
import com.valvator.trading.activity.TradingRefundNoticeActivity;
import com.valvator.trading.model.OrderConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Refunds: the notice before applying, the refund detail for each side, and the seller's refusal. */
@RunWith(RobolectricTestRunner.class)
public class TradingRefundTest {

    private static Intent detail(int userType, String refundState) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingRefundDetailActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("autoId", "88");
        intent.putExtra("refundState", refundState);
        intent.putExtra("resundShow", "1");
        intent.putExtra("userProductId", "501");
        intent.putExtra("userId", "u-2");
        intent.putExtra("orderId", "MMT2026");
        intent.putExtra("productName", "红叶石楠");
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The detail's own buttons; the title bar added above them holds a tv_right of its own. */
    private static TextView button(Activity activity, int id) {
        return activity.findViewById(R.id.ll_bottom_btn).findViewById(id);
    }

    @Test
    public void noticeShowsTheOrderAndMovesOnToTheApplication() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingRefundNoticeActivity.class);
        intent.putExtra("autoId", "88");
        intent.putExtra("resundShow", "2");
        intent.putExtra("originalAmount", "1200.00");
        intent.putExtra("sellerUserId", "u-2");
        intent.putExtra("againRefund", "5");
        intent.putExtra("productName", "红叶石楠");
        TradingRefundNoticeActivity activity = Robolectric.buildActivity(TradingRefundNoticeActivity.class, intent).setup().get();

        assertEquals("红叶石楠", text(activity, R.id.tv_product_name));
        assertEquals("订单金额：1200.00元", text(activity, R.id.tv_amount));
        tap(activity.findViewById(R.id.tv_apply));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradingApplyRefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("autoId"));
        assertEquals("2", next.getStringExtra("resundShow"));
        assertEquals("1200.00", next.getStringExtra("originalAmount"));
        assertEquals("5", next.getStringExtra("againRefund"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeWithoutAnOrderCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradingRefundNoticeActivity.class);
        TradingRefundNoticeActivity activity = Robolectric.buildActivity(TradingRefundNoticeActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailHintFollowsSideAndRefundState() {
        String[][] cases = {
                {"1", "1", OrderConstants.ORDER_REFUNDING_TITLE},
                {"1", "5", OrderConstants.ORDER_REFUNDING_TITLE},
                {"2", "1", OrderConstants.ORDER_SELLER_REFUNDING_TITLE},
                {"1", "2", "卖家已同意退款"},
                {"2", "2", "您已同意退款"},
                {"1", "3", OrderConstants.ORDER_WREFUSE_REFUND_TITLE},
                {"2", "3", OrderConstants.ORDER_SELLER_WREFUSE_REFUND_TITLE},
                {"2", "4", "退款已关闭"},
        };
        for (String[] c : cases) {
            TradingRefundDetailActivity activity = Robolectric
                    .buildActivity(TradingRefundDetailActivity.class, detail(Integer.parseInt(c[0]), c[1])).setup().get();
            assertEquals(c[0] + "/" + c[1], c[2], text(activity, R.id.tv_hint));
        }
    }

    @Test
    public void sellerDecidesAWaitingRefund() {
        TradingRefundDetailActivity activity = Robolectric
                .buildActivity(TradingRefundDetailActivity.class, detail(OrderConstants.ORDER_TYPE_SELLER, "1")).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_btn).getVisibility());
        assertEquals("同意退款", button(activity, R.id.tv_right).getText().toString());

        // agreeing asks first
        tap(button(activity, R.id.tv_right));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // refusing asks for a reason on its own screen
        tap(button(activity, R.id.tv_left));
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TradingOrderRefusedRefundActivity.class.getName(), next.intent.getComponent().getClassName());
    }

    @Test
    public void buyerAppliesAgainAfterARefusal() {
        TradingRefundDetailActivity activity = Robolectric
                .buildActivity(TradingRefundDetailActivity.class, detail(OrderConstants.ORDER_TYPE_BUYER, "3")).setup().get();
        assertEquals("再次申请", button(activity, R.id.tv_right).getText().toString());
        tap(button(activity, R.id.tv_right));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradingRefundNoticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("autoId"));
        assertEquals(String.valueOf(OrderConstants.REFUND_STATE_AGAIN_REFUNDING), next.getStringExtra("againRefund"));
    }

    @Test
    public void buyerWaitingForTheSellerHasNoButtons() {
        TradingRefundDetailActivity activity = Robolectric
                .buildActivity(TradingRefundDetailActivity.class, detail(OrderConstants.ORDER_TYPE_BUYER, "1")).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_btn).getVisibility());
    }

    @Test
    public void refusalScreenHandsBackTheChosenReason() {
        TradingOrderRefusedRefundActivity activity = Robolectric.buildActivity(TradingOrderRefusedRefundActivity.class).setup().get();
        tap(activity.findViewById(R.id.rl_reason));
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        shadowOf(reasons).performItemClick(1);
        TradingTestSupport.idle();
        String chosen = text(activity, R.id.tv_reason);
        assertEquals("货品与描述相符", chosen);

        tap(activity.findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(chosen, shadowOf(activity).getResultIntent().getStringExtra("reason"));
    }
}

package com.valvator.trading;

import static com.valvator.trading.TradingTestSupport.lastToast;
import static com.valvator.trading.TradingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.trading.activity.TradingBuyerOrderInfoActivity;
import com.valvator.trading.activity.TradingRefundNoticeActivity;
import com.valvator.trading.dialog.TradingOrderApplyPaymentAdvanceDialog;
import com.valvator.trading.dialog.TradingOrderCancelDialog;
import com.valvator.trading.dialog.TradingOrderUpdatePriceDialog;
import com.valvator.trading.model.ItemBean;
import com.valvator.trading.model.OrderConstants;
import com.valvator.trading.model.OrderInfoBean;
import com.valvator.trading.view.TradingOrderHeadStatusView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockWebServer;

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

    /** Order 88 in the given state, not refunded, as order/orderDetails answers it. */
    private static final String ORDER = "{\"orderInfo\":{\"autoId\":\"88\",\"orderId\":\"NO88\",\"userId\":\"3\",\"releaseUserId\":\"2\","
            + "\"productName\":\"紫薇\",\"sum\":\"5\",\"unitName\":\"株\",\"orderPrice\":500.0,\"sellerUpdatePrice\":100.0,\"extrasPrice\":0.0,"
            + "\"state\":\"%s\",\"refundState\":\"0\",\"buyerIsEvaluate\":\"0\",\"sellerIsEvaluate\":\"0\",\"payType\":\"1\","
            + "\"paymentTime\":\"2026-05-02 09:00:00\",\"huikuanState\":\"\"},\"user\":{\"userId\":\"3\",\"nickName\":\"王经理\"},"
            + "\"userProducts\":{\"productName\":\"紫薇\",\"mapPicMove\":[]},\"mmtUserAddress\":{},\"isNeedQualifications\":\"0\"}";

    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        PreferencesManager.getInstance().clearUserData();
        if (server != null) {
            TradingTestSupport.stop(server);
        }
    }

    /** The order screen as the order list opens it, once its bottom bar holds the state's buttons. */
    private Activity orderScreen(int userType, String state) throws Exception {
        answers.putIfAbsent("order/orderDetails", String.format(ORDER, state));
        if (server == null) {
            server = TradingTestSupport.serve(answers, asked);
        }
        TradingBuyerOrderInfoActivity.show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), userType, "88");
        Activity screen = opened();
        ViewGroup bar = screen.findViewById(R.id.ll_bottom_btn);
        AppLauncher.await(() -> bar.getChildCount() > 0);
        return screen;
    }

    /** The screen the last touch opened, started. */
    private static Activity opened() throws Exception {
        TradingTestSupport.idle();
        return AppLauncher.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A finger on the view, past the double-tap guard. */
    private static void touch(View view) throws Exception {
        TradingTestSupport.idle();
        Thread.sleep(650);
        AppLauncher.touch(view);
    }

    /** A finger on the shown view with this label under root. */
    private static void touchText(View root, String label) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        touch(found.get(0));
    }

    /** A finger on the bottom bar's button with this label. */
    private static void touchButton(Activity screen, String label) throws Exception {
        touchText(screen.findViewById(R.id.ll_bottom_btn), label);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void sellerAcceptsAWaitingOrderFromTheBottomBar() throws Exception {
        // a seller whose guarantee money is paid (isLine 1)
        PreferencesManager.getInstance().setUserData("{\"userId\":\"2\",\"isLine\":\"1\"}");
        Activity screen = orderScreen(OrderConstants.ORDER_TYPE_SELLER, "1");
        AppLauncher.await(() -> asked.contains("wechatsign/status"));
        touchButton(screen, "接受订单");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("订单确认", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        Thread.sleep(650);
        AppLauncher.touch(confirm.findViewById(R.id.tv_confirm));
        AppLauncher.await(() -> asked.contains("order/confirmOrder"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buyerAsksARefundOfAShippedOrderFromTheBottomBar() throws Exception {
        Activity screen = orderScreen(OrderConstants.ORDER_TYPE_BUYER, "4");
        touchButton(screen, "申请退款");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TradingRefundNoticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("autoId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buyerWhoseDepositCoversTheOrderIsChargedNothingMore() throws Exception {
        answers.put("order/orderDetails", String.format(ORDER, "2").replace("\"payType\":\"1\"", "\"payType\":\"1\",\"sincerityMoney\":\"500\""));
        Activity screen = orderScreen(OrderConstants.ORDER_TYPE_BUYER, "2");
        assertTrue(AppLauncher.visibleTexts(screen).contains("0元"));
        touchButton(screen, "去付款");
        assertEquals("0", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("orderPrice"));
    }

    /** Order 88 at 待付款 over ¥10,000, paid by remittance, as the backend replacement answers it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void buyerRemitsForAnOrderAndChangesTheVoucherFromTheOrder() throws Exception {
        String order = String.format(ORDER, "2").replace("500.0", "12000.0");
        String bank = "{\"orderId\":\"NO88\",\"orderPrice\":12000.0,\"productName\":\"紫薇\",\"goodsId\":\"0\",\"bankName\":\"工商银行\",\"bankAccount\":\"1202\"";
        answers.put("order/orderDetails", order);
        answers.put("order/payTypeList", "{\"payTypeList\":\"1,2,5\"}");
        answers.put("order/bankInfo", bank + "}");
        answers.put("pay/remittance", "{\"amount\":\"12000.0\",\"orderId\":\"NO88\",\"goodsName\":\"紫薇\"}");
        answers.put("aliyun/ossSTSKey", "{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"exTime\":\"2099-01-01T00:00:00Z\"}");
        touchButton(orderScreen(OrderConstants.ORDER_TYPE_BUYER, "2"), "去付款");
        Activity pay = opened();
        AppLauncher.await(() -> pay.findViewById(R.id.rb_huipay).isShown());
        touch(pay.findViewById(R.id.rb_huipay));
        touch(pay.findViewById(R.id.btn_confirm));
        Activity submit = opened();
        AppLauncher.await(() -> AppLauncher.visibleTexts(submit).contains("12000.00") && !PreferencesManager.getInstance().getOssExTime().isEmpty());
        ((EditText) submit.findViewById(R.id.et_name)).setText("张三");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(submit.findViewById(R.id.iv_img));
        touchText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择图片");
        File voucher = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(voucher)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Media> picked = new ArrayList<>(Collections.singletonList(new Media(voucher.getPath(), 1, voucher.length(), 1)));
        shadowOf(submit).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_result", picked));
        touch(submit.findViewById(R.id.btn_sure));
        AppLauncher.await(submit::isFinishing);
        assertTrue(AppLauncher.visibleTexts(opened()).containsAll(Arrays.asList("¥12000.0", "NO88", "紫薇")));

        answers.put("order/orderDetails", order.replace("\"huikuanState\":\"\"", "\"huikuanState\":\"0\""));
        answers.put("order/bankInfo", bank + ",\"transferAccountPerson\":\"张三\",\"transferAccountCredential\":\"order/receipt/v.png\"}");
        touchButton(orderScreen(OrderConstants.ORDER_TYPE_BUYER, "2"), "去付款");
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        Activity again = opened();
        AppLauncher.await(() -> AppLauncher.visibleTexts(again).contains("张三"));
        // sent again with the voucher it shows, no picture picked
        touch(again.findViewById(R.id.btn_sure));
        AppLauncher.await(again::isFinishing);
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

    /** The step at this position of the progress bar, after a layout. */
    private static View step(View bar, int position) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 720, bar.getMeasuredHeight());
        return ((RecyclerView) bar.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void stepsRedrawnAsPendingLoseTheReachedLookOfTheirRecycledRows() {
        List<ItemBean> steps = new ArrayList<>();
        for (String title : new String[]{"已下单", "已确认", "已付款"}) {
            ItemBean step = new ItemBean();
            step.setTitle(title);
            step.setStatu(1);
            steps.add(step);
        }
        Activity host = Robolectric.setupActivity(Activity.class);
        TradingOrderHeadStatusView bar = new TradingOrderHeadStatusView(host, steps);
        host.setContentView(bar);
        step(bar, 2);
        steps.get(1).setStatu(0);
        steps.get(2).setStatu(0);
        ((RecyclerView) bar.findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();

        int pending = RuntimeEnvironment.getApplication().getColor(R.color.common_main_line_color);
        View second = step(bar, 1);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.common_hint_text_color),
                ((TextView) second.findViewById(R.id.tv_status)).getCurrentTextColor());
        assertEquals(R.mipmap.img_status_unsure, shadowOf(((ImageView) second.findViewById(R.id.iv_center_point)).getDrawable()).getCreatedFromResId());
        assertEquals(pending, ((ColorDrawable) second.findViewById(R.id.view_left_half).getBackground()).getColor());
        assertEquals(pending, ((ColorDrawable) step(bar, 0).findViewById(R.id.view_right_half).getBackground()).getColor());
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

/*
 * Bottom action bar of the order detail screen, wiring six buttons to dialogs, activities or
 * handlers. Both constructors run initViews before addlisteners, because every listener is
 * attached to a view held by the binding. The view keeps no order data; each handler passes only
 * the stored context, plus a fixed int in two cases, to the screen it opens.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.activity.TradingOrderRefundDetailActivity;
import com.valvator.trading.activity.TradingOrderRefusedRefundActivity;
import com.valvator.trading.activity.TradingOrderUpdataPriceActivity;
import com.valvator.trading.databinding.TradingOrderDetailBottomViewBinding;
import com.valvator.trading.dialog.TradingOrderApplyPaymentAdvanceDialog;

public class TradingOrderDetailBottomView extends LinearLayout {
    private TradingOrderDetailBottomViewBinding binding;
    private Context context;

    public TradingOrderDetailBottomView(Context context){
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingOrderDetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        addlisteners();
    }

    /**
     * 初始化视图
     */
    private void initViews(){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true places the inflated bar inside this LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_order_detail_bottom_view,this,true);
    }

    /**
     * 添加点击事件监听器
     */
    private void addlisteners(){
        binding.tvDelayGoods.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //申请垫款
                TradingOrderApplyPaymentAdvanceDialog tradingOrderApplyPaymentAdvanceDialog = new TradingOrderApplyPaymentAdvanceDialog(context);
                tradingOrderApplyPaymentAdvanceDialog.setOnItemClickListener(new TradingOrderApplyPaymentAdvanceDialog.OnItemClickListener() {
                    @Override
                    public void onCancel() {
                        //拒绝
                        MessageUtil.showToast("拒绝");
                    }

                    @Override
                    public void onConfirm() {
                        //同意
                        MessageUtil.showToast("同意");
                    }
                });
                tradingOrderApplyPaymentAdvanceDialog.show();
            }
        });
        //查看物流
        binding.tvSeeLogistics.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradingOrderRefundDetailActivity.show(context);
            }
        });
        //确认收货
        binding.tvConfirmGoods.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //拒绝退款
                TradingOrderRefusedRefundActivity.show(context,222);
            }
        });
        //修改价格
        binding.tvModifyPrice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //修改价格
                TradingOrderUpdataPriceActivity.show(context,1111);
            }
        });
        //拒绝订单
        binding.tvCancelOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //拒绝订单

            }
        });
        //接受订单
        binding.tvAcceptOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //接受订单
            }
        });
    }

}

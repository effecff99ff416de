package com.valvator.trading.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingDialogOrderUpdatePriceBinding;

/**
 * The seller's new unit price for an order. Confirm refuses an empty, unreadable or non-positive
 * price and more than two decimals; an accepted price goes to the listener and closes the dialog.
 */
public class TradingOrderUpdatePriceDialog extends BaseDialog {
    private TradingDialogOrderUpdatePriceBinding binding;
    private Double currentPrice;
    private UpdatePriceListener updatePriceListener;

    public TradingOrderUpdatePriceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.trading_dialog_order_update_price, null, false);
        setContentView(binding.getRoot());
        if (currentPrice != null) {
            binding.tvCurrentPrice.setText("当前单价：" + DecimalUtil.formatTowDot(currentPrice) + "元");
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Double price = parsePrice(binding.etPrice.getText().toString().trim());
                if (price == null) {
                    return;
                }
                if (updatePriceListener != null) {
                    updatePriceListener.updatePrice(price);
                }
                dismiss();
            }
        });
    }

    /**
     * The price typed, or null (after a toast) when it can't be used.
     */
    static Double parsePrice(String text) {
        if (TextUtils.isEmpty(text)) {
            MessageUtil.showToast("请输入单价");
            return null;
        }
        double price;
        try {
            price = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            MessageUtil.showToast("请输入正确的单价");
            return null;
        }
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            MessageUtil.showToast("最多输入两位小数");
            return null;
        }
        if (price <= 0) {
            MessageUtil.showToast("单价必须大于0");
            return null;
        }
        return price;
    }

    public void setCurrentPrice(Double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setUpdatePriceListener(UpdatePriceListener updatePriceListener) {
        this.updatePriceListener = updatePriceListener;
    }

    public interface UpdatePriceListener {
        void updatePrice(Double price);
    }
}

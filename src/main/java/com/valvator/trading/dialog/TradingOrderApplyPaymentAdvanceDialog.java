package com.valvator.trading.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingDialogApplyPaymentAdvanceBinding;

/**
 * Asks the other side to agree to an advance payment on the order. Cancel refuses and confirm
 * agrees, each through the listener; the close icon only closes.
 */
public class TradingOrderApplyPaymentAdvanceDialog extends BaseDialog {
    private TradingDialogApplyPaymentAdvanceBinding binding;
    private OnItemClickListener onItemClickListener;

    public TradingOrderApplyPaymentAdvanceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.trading_dialog_apply_payment_advance, null, false);
        setContentView(binding.getRoot());
        binding.tvHint.setText("对方申请垫付货款，是否同意？");
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onCancel();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onConfirm();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCancel();

        void onConfirm();
    }
}

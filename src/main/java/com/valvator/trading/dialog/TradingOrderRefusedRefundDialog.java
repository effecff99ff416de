package com.valvator.trading.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingDialogRefusedRefundBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom list of the reasons a seller can give for refusing a refund. A tap hands the position
 * and text to the listener and closes the dialog.
 */
public class TradingOrderRefusedRefundDialog extends BaseDialog {
    static final List<String> REASONS = Arrays.asList("买家未与我协商", "货品与描述相符", "已按约定发货", "退款金额不合理", "其他");

    private TradingDialogRefusedRefundBinding binding;
    private OnItemClickListener onItemClickListener;

    public TradingOrderRefusedRefundDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.trading_dialog_refused_refund, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        binding.listview.setAdapter(new ArrayAdapter<>(getContext(), R.layout.trading_lv_single_choice_item, R.id.tv_single_choice, REASONS));
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItem(position, REASONS.get(position));
                }
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItem(int position, String string);
    }
}

package com.valvator.publish.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishSupplySaveDataDialogBinding;

/**
 * The supply draft dialog. With a product name it offers the unfinished draft of that product
 * back (继续编辑 commits, 不用了 cancels); without one it asks, on leaving, whether to keep the
 * draft (继续编辑 commits and stays, 保存并退出 cancels).
 */
public class PublishSupplySaveDataDialog extends BaseDialog {
    private final String productName;
    private OnClickListener onClickListener;

    public PublishSupplySaveDataDialog(Context context, String productName) {
        super(context);
        this.productName = productName;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishSupplySaveDataDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.publish_supply_save_data_dialog, null, false);
        setContentView(binding.getRoot());
        TextView tvTitle = binding.getRoot().findViewById(R.id.tv_title);
        TextView tvCancel = binding.getRoot().findViewById(R.id.tv_cancel);
        TextView tvConfirm = binding.getRoot().findViewById(R.id.tv_confirm);
        if (TextUtils.isEmpty(productName)) {
            tvTitle.setText("是否保存已填写的供应信息？");
            tvCancel.setText("保存并退出");
        } else {
            tvTitle.setText("您有未发布完的" + productName + "供应信息，是否继续编辑？");
            tvCancel.setText("不用了");
        }
        tvConfirm.setText("继续编辑");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCommit();
                }
            }
        });
    }

    public interface OnClickListener {
        void onCommit();

        void onCancel();
    }
}

/*
 * Shows a loading dialog whose text is bound into the inflated layout. The text defaults to a
 * loading message and can be changed before or after the view exists.
 */
package com.valvator.commonlibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogLoadBinding;

/*
 * 等待Dialog
 */
public class CommonWaitingDialog extends BaseDialog {

    private CommonDialogLoadBinding binding;
    private String message = "正在加载中...";

    public CommonWaitingDialog(Context context) {
        super(context, R.style.Common_Dialog_loadwaiting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_load, null, false);
        setContentView(binding.getRoot());
        binding.setMessage(message);
    }

    /**
     * Only stores the text, so it shows up only if called before onCreate first builds the view.
     */
    public void setMessage(String msg) {
        message = msg;
    }

    /**
     * Also pushes the text into the binding once it exists, so it updates a dialog that is already
     * built.
     */
    public void setCurrentMessage(String msg) {
        message = msg;
        if (binding != null) {
            binding.setMessage(msg);
        }
    }

}

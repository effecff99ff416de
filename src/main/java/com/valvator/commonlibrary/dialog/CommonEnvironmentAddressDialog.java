/*
 * Lets the user view and edit a test environment address that is kept in PreferencesManager. The
 * edit field is filled from the stored address when the dialog is created. Confirm saves a
 * non-empty entry, notifies the listener and closes the dialog; cancel only notifies the listener
 * and closes it.
 */
package com.valvator.commonlibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogEnvironmentAddressBinding;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.MessageUtil;

public class CommonEnvironmentAddressDialog extends BaseDialog {
    private ClickListenerInterface clickListenerInterface;
    private CommonDialogEnvironmentAddressBinding binding;

    public CommonEnvironmentAddressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_environment_address, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the display width, truncated by the int cast; for example, 1080 px
        // gives 972 px. The height is left as the window's default.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(attributes);
        // Prefilling means that pressing confirm without editing writes the same stored value
        // back.
        binding.rtAddress.setText(PreferencesManager.getInstance().getEnvironmentAddress());

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and leaves the dialog open, so neither doConfirm nor
                // dismiss runs.
                if (TextUtils.isEmpty(binding.rtAddress.getText().toString())) {
                    MessageUtil.showToast("请输入测试环境地址！");
                } else {
                    // The address is saved before doConfirm runs, so the listener can read the new
                    // value straight from PreferencesManager.
                    PreferencesManager.getInstance().setEnvironmentAddress(binding.rtAddress.getText().toString());
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doConfirm();
                    }
                    dismiss();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
                dismiss();

            }
        });
    }

    public void setOnClickListener(ClickListenerInterface ackRequestlistener) {
        this.clickListenerInterface = ackRequestlistener;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}

/*
 * Shows a full-screen dialog with a close icon and a single adapter-backed view. The adapter is
 * built from the HiddenLevelListener supplied to the constructor, so any selection handling
 * happens in that listener through the adapter. The dialog itself only sizes the window, sets the
 * animation and closes when the icon is tapped.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonHiddenLevelAdapter;
import com.valvator.commonlibrary.databinding.CommonDialogHiddenObjectBinding;
import com.valvator.commonlibrary.model.HiddenLevelListener;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonHiddenObjectDialog extends BaseDialog {
    private CommonDialogHiddenObjectBinding binding;
    private HiddenLevelListener hiddenLevelListener;

    public CommonHiddenObjectDialog(Context context, HiddenLevelListener hiddenLevelListener) {
        super(context);
        this.hiddenLevelListener = hiddenLevelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_hidden_object, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog's context must be an Activity because of this cast. The window then takes the
        // full screen width and height reported by the helper.
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        attributes.width = screenWidthHeight.x;
        attributes.height = screenWidthHeight.y;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_anim_style);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before dismiss, with the same label for every open of this
                // dialog.
                MmtConfigure.onAppClick(context, binding.ivClose, "诚信等级弹窗");
                dismiss();
            }
        });

        // The listener from the constructor goes straight to the adapter together with the value
        // 20. A new adapter is built each time onCreate runs.
        CommonHiddenLevelAdapter hiddenObjectAdapter = new CommonHiddenLevelAdapter(context, hiddenLevelListener, 20);
        binding.cgvProduct.setAdapter(hiddenObjectAdapter);
    }
}

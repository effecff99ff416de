/*
 * Shows a full-screen dialog offering two publish choices, supply and buy, and passes the tap to a
 * caller-supplied ClickListenerInterface after logging it. Whether a choice also closes the dialog
 * depends on isAuto from the constructor. Tapping llInfo always closes it.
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
import com.valvator.commonlibrary.databinding.CommonDialogSelectPublishTypeBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 *选择发布供应或求购的弹窗
 */
public class CommonPublishSelectDialog extends BaseDialog {

    private CommonDialogSelectPublishTypeBinding binding;
    private ClickListenerInterface clickListenerInterface;
    /**
     * When false, a supply or buy tap leaves the dialog open, and the caller must dismiss it.
     */
    private boolean isAuto = false;

    public CommonPublishSelectDialog(Context context,boolean isAuto) {
        super(context);
        this.isAuto = isAuto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_select_publish_type, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The context must be an Activity for this cast; the window then takes the screen size
        // CommonUtil returns.
        Point size = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = size.x;
        lp.height = size.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without logging and without calling the listener.
                dismiss();
            }
        });

        binding.llSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llSupply, "选择发布供应或求购弹窗");

                // With no listener set, the tap is still logged and still closes the dialog when
                // isAuto is true.
                if (clickListenerInterface != null) {
                    clickListenerInterface.publishSupply();
                }
                if (isAuto) {
                    dismiss();
                }
            }
        });

        binding.llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llBuy, "选择发布供应或求购弹窗");

                if (clickListenerInterface != null) {
                    clickListenerInterface.publishBuy();
                }
                if (isAuto) {
                    dismiss();
                }
            }
        });

    }

    /**
     * One method per choice; each is called from the click handler before any dismiss.
     */
    public interface ClickListenerInterface {
        void publishSupply();
        void publishBuy();
    }

    /**
     * Can be set before or after showing, since the handlers read the field at click time.
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}

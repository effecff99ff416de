/*
 * Shows a full-screen hint dialog with a title, a message, an optional extra line and two buttons,
 * and reports which button was pressed. Callers set the texts and the listener through the setters
 * before the dialog is first shown. onCreate reads those fields once, binds them to the layout and
 * wires both buttons, so setter calls made after that do not change the visible text. Each button
 * calls its listener method, if one is set, and then dismisses.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogMineSupplyHintBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class CommonMineSupplyHintDialog extends BaseDialog {

    private CommonDialogMineSupplyHintBinding binding;

    /**
     * These are the defaults shown when no setter is called; setBotton replaces both button texts
     * together, never just one.
     */
    private String title = "温馨提示";
    private String content = "";
    private String left = "取消";
    private String right = "确认";
    /**
     * This stays null until setZhe is called, and a null or empty value hides the extra line
     * completely.
     */
    private String zhe;

    private OnDialogClickListeners onDialogClickListeners;

    public CommonMineSupplyHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_mine_supply_hint, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the window to the full screen width and height from CommonUtil; the inherited
        // context must be an Activity, or this cast throws ClassCastException.
        Point screenSize = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = screenSize.x;
        lp.height = screenSize.y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);

        binding.tvTitle.setText(title);
        binding.tvHint.setText(content);
        binding.tvCancel.setText(left);
        binding.tvComfit.setText(right);
        if(TextUtils.isEmpty(zhe)){
            binding.tvZhe.setVisibility(View.GONE);
        }else{
            binding.tvZhe.setText(zhe);
            binding.tvZhe.setVisibility(View.VISIBLE);
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and without one the button only closes the dialog.
                if (onDialogClickListeners != null){
                    onDialogClickListeners.onLeft();
                }
                dismiss();
            }
        });
        // The confirm button uses OnMultiClickListener, so its action lives in onMultiClick rather
        // than onClick, unlike the cancel button above.
        binding.tvComfit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onDialogClickListeners != null){
                    onDialogClickListeners.onRight();
                }
                dismiss();
            }
        });
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setBotton(String left,String right) {
        this.left = left;
        this.right = right;
    }

    public void setZhe(String zhe) {
        this.zhe = zhe;
    }

    /**
     * The click handlers read this field when tapped, not when built, so the listener may be set
     * before the tap even after the dialog is showing.
     */
    public void setOnDialogClickListeners(OnDialogClickListeners onDialogClickListeners) {
        this.onDialogClickListeners = onDialogClickListeners;
    }

    public interface OnDialogClickListeners {
        void onLeft();

        void onRight();
    }
}

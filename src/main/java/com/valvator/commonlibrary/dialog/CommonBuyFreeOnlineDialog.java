/*
 * Shows a full-screen dialog saying the daily free posting limit is reached, with hint and note
 * texts, a close icon and cancel and confirm buttons. Cancel and confirm log the click through
 * MmtConfigure, dismiss, then notify the optional OnClickButtonListener, while the close icon only
 * dismisses.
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
import com.valvator.commonlibrary.databinding.CommonDialogBuyFreeOnlineBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 免费发布达上限弹窗
 */
public class CommonBuyFreeOnlineDialog extends BaseDialog {

    private CommonDialogBuyFreeOnlineBinding binding;

    /**
     * Default texts. setHint and setNote replace them, but they are copied into the views only in
     * onCreate, so they must be set before the dialog is first shown.
     */
    private String hint = "每天两次免费";
    private String note = "本次发布需消耗20积分";

    /**
     * Optional; when null, both buttons still log and dismiss but nothing is notified.
     */
    private OnClickButtonListener onClickButtonListener;

    public CommonBuyFreeOnlineDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_buy_free_online, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The context must be an Activity, or this cast throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        params.width = point.x;
        params.height = point.y;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_anim_style);

        binding.tvHint.setText(hint);
        binding.tvNote.setText(note);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvCancel, "免费发布达上限弹窗");

                // Dismissing comes before the callback, so the listener runs with the dialog
                // already closed.
                dismiss();

                if (onClickButtonListener != null) {
                    onClickButtonListener.onCancel();
                }
            }
        });

        // Confirm goes through OnMultiClickListener, while cancel uses a plain click listener.
        binding.tvComfit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvComfit, "免费发布达上限弹窗");

                dismiss();

                if (onClickButtonListener != null) {
                    onClickButtonListener.onComfit();
                }
            }
        });
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setNote(String note) {
        this.note = note;
    }


    /*****************  按钮监听（确认 / 取消） ****************/
    public interface OnClickButtonListener {

        /**
         * Called after the confirm button has dismissed the dialog.
         */
        void onComfit();

        /**
         * Called after the cancel button has dismissed the dialog; the close icon never calls it.
         */
        void onCancel();

    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }
}

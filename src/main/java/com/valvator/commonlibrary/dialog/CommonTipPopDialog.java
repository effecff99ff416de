/*
 * Shows a full-screen tip dialog with a title, a message, confirm and cancel buttons, and a toggle
 * icon. The caller sets texts and a listener through the setters, and initView copies them into
 * the binding once during onCreate. Setters called after the dialog is created do not change the
 * shown text. Each button dismisses the dialog and then calls the matching listener method. The
 * toggle writes its state to PreferencesManager on every tap.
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
import com.valvator.commonlibrary.databinding.CommonDialogTipPopBinding;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;

public class CommonTipPopDialog extends BaseDialog {


    private CommonDialogTipPopBinding binding;
    /**
     * Stored separately from the base class's context; the rest of this class reads context, not
     * this field.
     */
    private Context mContext;
    private OnClickListener onClickListener;
    /**
     * Defaults stay in place when a setter receives null or an empty string.
     */
    private String title = "温馨提示";
    private String message = "";
    private String cancel = "取消";
    private String confirm = "确认";
    /**
     * Starts false for every new dialog instance whatever was last saved, so the first tap always
     * stores true.
     */
    private Boolean agree = false;

    public CommonTipPopDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_tip_pop, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast needs the dialog's context to be an Activity; any other Context throws
        // ClassCastException here.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x; // 设置宽度
        lp.height = point.y; // 设置高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a listener that opens
                // another dialog does not stack it on this one.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirm();
                }
            }
        });
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });

        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, swaps the icon and immediately persists the new value,
                // so closing without confirming still keeps the choice.
                if (agree){
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                    PreferencesManager.getInstance().setVisitorPop(false);
                }else {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_gray));
                    agree = true;
                    PreferencesManager.getInstance().setVisitorPop(true);
                }
            }
        });

        // The current field values are copied into the binding once here, which is why the setters
        // must be called before the dialog is shown.
        binding.setTitle(title);
        binding.setContent(message);
        binding.setConfirm(confirm);
        binding.setCancel(cancel);
    }


    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
    }

    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.message = content;
        }
    }

    public void setCancel(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            this.cancel = cancel;
        }
    }

    public void setConfirm(String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            this.confirm = confirm;
        }
    }

    /**
     * Optional; with no listener set, the buttons only dismiss.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onConfirm();
        void onCancel();
    }

}

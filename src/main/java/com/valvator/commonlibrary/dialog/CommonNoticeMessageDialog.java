/*
 * Shows a confirm dialog at 90% of screen width. Its title, message, button texts, close behaviour
 * and one hidden element are configured before display. Setters store values in fields, and
 * onCreate, which runs when the dialog is first shown, copies them into the data binding, wires
 * the three clickable views and applies the chosen Type by hiding views. Every click is first
 * reported through MmtConfigure.onAppClick. Confirm and cancel are then forwarded to the optional
 * ClickListenerInterface and dismiss unless setCloseType(false) was called.
 */
package com.valvator.commonlibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogNoticeMessageBinding;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonNoticeMessageDialog extends BaseDialog {
    private CommonDialogNoticeMessageBinding binding;
    private String title = "提示";
    private String confirmText = "确认";
    private String cancelText = "取消";
    private String message = "";
    private Type type = Type.NORMAL;
    /**
     * When false, confirm and cancel leave the dialog open so the caller decides when to dismiss;
     * the close icon dismisses either way.
     */
    private boolean isAuto = true;

    public CommonNoticeMessageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_notice_message, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对应窗口的属性，
        // For example, a 1080-pixel-wide display gives 1080 × 0.9 = 972.0, which the cast
        // truncates to 972.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(lp);
        binding.setTitle(title);
        // Only a message containing this exact agreement title is passed to RichTextUtil.dealText
        // with the common_light_green_color resource. Any other message is shown as plain text.
        if(message.contains("《苗木通担保协议》")){
            SpannableString ss = RichTextUtil.dealText(message, "《苗木通担保协议》", ContextCompat.getColor(context, R.color.common_light_green_color));
            binding.tvMessage.setText(ss);
        }else{
            binding.tvMessage.setText(message);
        }

        binding.setConfirm(confirmText);
        binding.setCancel(cancelText);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking label joins the title, a dash, the message and a fixed suffix; with
                // the default empty message it is just the title, the dash and the suffix.
                MmtConfigure.onAppClick(context, binding.tvConfirm, title + "-" + message + "弹窗");
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
                if (isAuto) {
                    dismiss();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvCancel, title + "-" + message + "弹窗");
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
                if (isAuto) {
                    dismiss();
                }
            }
        });
        // The close icon reports and dismisses only and never calls the listener.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivClose, title + "-" + message + "弹窗");
                dismiss();
            }
        });
        // Only one Type is applied, because hideView stores a single value and a later call
        // replaces an earlier one. NORMAL matches no case and hides nothing. MESSAGE and CONTENT
        // hide the same view, and hiding either button also hides tvLine.
        switch (type) {
            case TITLE:
                binding.tvTitle.setVisibility(View.GONE);
                break;
            case MESSAGE:
                binding.tvMessage.setVisibility(View.GONE);
                break;
            case LEFT_BUTTON:
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvLine.setVisibility(View.GONE);
                break;
            case RIGHT_BUTTON:
                binding.tvConfirm.setVisibility(View.GONE);
                binding.tvLine.setVisibility(View.GONE);
                break;
            case CONTENT:
                binding.tvMessage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Null or empty input is ignored and the current value kept; the confirm, cancel and message
     * setters follow the same rule, so an empty string cannot clear an earlier message.
     */
    public void setTitles(String title) {
        if (TextUtils.isEmpty(title)) return;
        this.title = title;
    }

    public void setCloseType(boolean auto) {
        this.isAuto = auto;
    }

    /**
     * binding is assigned only in onCreate, so this and getMessageText return null until the
     * dialog has been shown once.
     */
    public View getMessageView() {
        return binding.tvMessage;
    }

    public void setConfirmButtonText(String text) {
        if (TextUtils.isEmpty(text)) return;
        this.confirmText = text;
    }

    public void setCacelButtonText(String text) {
        if (TextUtils.isEmpty(text)) return;
        this.cancelText = text;
    }

    public void setMessages(String message) {
        if (TextUtils.isEmpty(message)) return;
        this.message = message;
    }

    public TextView getMessageText() {
        return binding.tvMessage;
    }

    public enum Type {
        TITLE,//不显示title
        MESSAGE,//不显示消息
        LEFT_BUTTON,//不显示左边按钮
        RIGHT_BUTTON,//不显示右边按钮
        CONTENT,//不显示内容
        NORMAL//正常展示
    }

    public void hideView(Type type) {
        this.type = type;
    }

    public interface ClickListenerInterface {

        void doConfirm();

        void doCancel();
    }

    /**
     * This is optional and checked for null before each confirm or cancel callback.
     */
    private ClickListenerInterface clickListenerInterface;

    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}

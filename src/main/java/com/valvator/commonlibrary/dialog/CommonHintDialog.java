/*
 * Provides a general-purpose confirm dialog whose title, message, button texts, hidden part and
 * auto-close behaviour are all set through setters before it is shown. onCreate applies these
 * stored values once: it binds the texts, shows an extra notice only for the isPhone variant, and
 * highlights a fixed agreement title inside the message. Each button reports its click, calls the
 * optional ClickListenerInterface, and closes the dialog only when auto-close is on.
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
import com.valvator.commonlibrary.databinding.CommonDialogHintBinding;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonHintDialog extends BaseDialog {
    private CommonDialogHintBinding binding;
    private String title = "提示";
    private String confirmText = "确认";
    private String cancelText = "取消";
    private String message = "";
    private Type type = Type.NORMAL;
    private ClickListenerInterface clickListenerInterface;
    /**
     * When false, button taps do not dismiss, and the caller must close the dialog from its
     * listener.
     */
    private boolean isAuto = true;
    /**
     * Set only by the two-argument constructor; it controls whether tvAnquan is visible.
     */
    private boolean isPhone = false;

    public CommonHintDialog(Context context) {
        super(context);
    }

    public CommonHintDialog(Context context, boolean isPhone) {
        super(context);
        this.isPhone = isPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_hint, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the display width, truncated; for example, 720 px gives 648 px.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(attributes);
        binding.setTitle(title);
        if (isPhone) {
            binding.tvAnquan.setVisibility(View.VISIBLE);
        } else {
            binding.tvAnquan.setVisibility(View.GONE);
        }
        // Only when the message contains this exact bracketed title does RichTextUtil colour it
        // green; any other message is set as plain text.
        if (message.contains("《苗木通担保协议》")) {
            SpannableString spanString = RichTextUtil.dealText(message, "《苗木通担保协议》", ContextCompat.getColor(context, R.color.common_light_green_color));
            binding.tvMessage.setText(spanString);
        } else {
            binding.tvMessage.setText(message);
        }
        binding.setConfirm(confirmText);
        binding.setCancel(cancelText);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click label joins the title, the message and the button text; for example,
                // "提示", "确定删除?" and "确认" give "提示-确定删除?弹窗-确认".
                MmtConfigure.onAppClick(context, binding.tvConfirm, title + "-" + message + "弹窗-" + binding.tvConfirm.getText().toString());
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
                // The listener runs first, so it can still use the dialog's views before any
                // dismiss.
                if (isAuto) {
                    dismiss();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvCancel, title + "-" + message + "弹窗-" + binding.tvCancel.getText().toString());
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
                if (isAuto) {
                    dismiss();
                }
            }
        });
        // Only one Type takes effect because hideView overwrites the field. NORMAL hides nothing,
        // and MESSAGE and CONTENT both hide the message. Each button case also hides the divider.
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

    public void setTitles(String titles) {
        if (!TextUtils.isEmpty(titles)) {
            this.title = titles;
        }
    }

    public void setCloseType(boolean isAuto) {
        this.isAuto = isAuto;
    }

    /**
     * binding is assigned in onCreate, so this method and getMessageText return null until the
     * dialog has been created, normally by its first show.
     */
    public View getMessageView() {
        return binding.tvMessage;
    }

    public void setConfirmButtonText(String confirms) {
        if (!TextUtils.isEmpty(confirms)) {
            this.confirmText = confirms;
        }
    }

    public void setCacelButtonText(String cancels) {
        if (!TextUtils.isEmpty(cancels)) {
            this.cancelText = cancels;
        }
    }

    /**
     * Empty input is ignored, so a message cannot be cleared back to empty once it has been set;
     * the other text setters behave the same way.
     */
    public void setMessages(String messages) {
        if (!TextUtils.isEmpty(messages)) {
            this.message = messages;
        }
    }

    public TextView getMessageText() {
        return binding.tvMessage;
    }

    /**
     * Must be called before the first show, because the switch in onCreate reads the type only
     * once.
     */
    public void hideView(Type type) {
        this.type = type;
    }

    public void setOnClickListener(ClickListenerInterface ackRequestlistener) {
        this.clickListenerInterface = ackRequestlistener;
    }

    public enum Type {
        TITLE, MESSAGE, LEFT_BUTTON, RIGHT_BUTTON, CONTENT, NORMAL;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}

/*
 * Shows a full-screen purchase dialog whose price labels come from the current user's trump price
 * and whose background depends on the style passed in. An agreement toggle, on by default, gates
 * the confirm button. Confirming opens the order payment screen with the user's business type and
 * the dialog title, dismisses the dialog, then notifies any registered listener.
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
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.databinding.CommonDialogTrumpCardBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 王牌采购商弹窗
 */
public class CommonTrumpCardDialog extends BaseDialog {
    private CommonDialogTrumpCardBinding binding;
    /**
     * Read once in onCreate; the confirm handler reuses it for the business type.
     */
    private UserData userData;

    //标题
    private String title;
    //样式 0  开花 1  静荷
    private int style = 0;

    /**
     * Flipped by the agreement icon; while false, confirm only shows a toast and the dialog stays
     * open.
     */
    private Boolean agree = true;

    private OnClickButtonListener onClickButtonListener;

    /**
     * The context must be an Activity, because onCreate casts it to read the screen size.
     */
    public CommonTrumpCardDialog(Context context, String title, int style) {
        super(context);
        this.style = style;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_trump_card, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height are set to the full screen size, so the dialog covers the whole
        // display.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);

        lp.width = point.x;
        lp.height = point.y;
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.common_anim_style);
        userData = MmtUtil.getUserData();


        String tempPrice = userData.getTrumpPrice();

        String tvPrice = "";
        String tvHintPrice = "";

        // Splits at the last "¥". For "Only ¥99", the hint becomes "Only " and the price becomes
        // "¥99". A null, empty or "¥"-free value leaves both labels empty.
        if (!TextUtils.isEmpty(tempPrice) && tempPrice.contains("¥")) {
            tvHintPrice = tempPrice.substring(0, tempPrice.lastIndexOf("¥"));
            // replace removes the hint as plain text.
            tvPrice = tempPrice.replace(tvHintPrice, "");
        }

        binding.tvPriceHint.setText(tvHintPrice);
        binding.tvPrice.setText(tvPrice);

        // Any style other than 0 or 1 sets no background here.
        if (style == 0) {
            binding.ivBg.setBackground(context.getResources().getDrawable(R.mipmap.icon_bg_kanhuo_open));
        } else if (style == 1) {
            binding.ivBg.setBackground(context.getResources().getDrawable(R.mipmap.icon_bg_kanhuo_quiet));
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps the icon and the flag together, so the image always matches the
                // current agreement state.
                if (agree) {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                } else {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_gray));
                    agree = true;
                }
            }
        });

        //增值服务协议
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String contractUrl = "https://app.seedling.example/nurserystock/html/valueAddedService.html";
                String contractTitle = "发求购支付弹窗";
                CommonLinkDetailActivity.show(context, contractUrl, contractTitle);
            }
        });
        // The click is logged before the agreement check, so refused attempts are recorded too.
        binding.tvComfit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvComfit, "王牌采购商弹窗");
                if (!agree) {
                    MessageUtil.showToast("请阅读并同意《青禾增值服务协议》");
                    return;
                }
                if (userData != null) {
                    // The title from the constructor is passed on to the payment screen.
                    CommonOrderPayActivity.show(context, userData.getBusinessType(), null, title);
                }
                // The listener is called after dismissal, so it runs with the dialog already
                // closed.
                dismiss();
                if (onClickButtonListener != null) {
                    onClickButtonListener.onComfit();
                }
            }
        });
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    /**
     * Only onComfit is called from this dialog; the close icon dismisses without calling onCancel.
     */
    public interface OnClickButtonListener {
        void onComfit();

        void onCancel();
    }
}

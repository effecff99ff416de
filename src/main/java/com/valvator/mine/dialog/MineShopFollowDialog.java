/*
 * Asks the user to confirm that they want to stop following a shop, with the shop name shown in
 * the title of a full-screen dialog. Confirm calls the registered OnItemListener, if there is one,
 * and then dismisses; cancel and the llInfo area only dismiss. The unfollow itself is left to the
 * caller's onComfirm. The listener is read at click time, so it can be set at any point before
 * confirm is tapped.
 */
package com.valvator.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineDialogShopFollowBinding;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class MineShopFollowDialog extends BaseDialog {

    private String shopName;

    private MineDialogShopFollowBinding binding;

    public MineShopFollowDialog(Context context, String shopName) {
        super(context);
        this.shopName = shopName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mine_dialog_shop_follow, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full-screen sizing; the cast needs an Activity context, or it throws ClassCastException.
        Point screenPoint = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = screenPoint.x;
        lp.height = screenPoint.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        // The shop name is inserted between the quote marks; a null shopName comes out as the text
        // "null" through string concatenation.
        binding.tvTitle.setText("确认不再关注“" + shopName + "”？");
        binding.tvComfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvComfirm, "确认不再关注弹窗");
                // The listener is optional; with none set, confirm behaves like cancel apart from
                // its logged view.
                if (onItemListener != null) {
                    onItemListener.onComfirm();
                }
                // Dismissed after the callback returns, so onComfirm runs while the dialog is
                // still showing.
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvCancel, "确认不再关注弹窗");
                dismiss();
            }
        });
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.llInfo, "确认不再关注弹窗");
                dismiss();
            }
        });
    }

    /**
     * Starts out null and is only read inside the confirm click.
     */
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * The only callback: cancel and outside taps are not reported to the caller.
     */
    public interface OnItemListener {
        public void onComfirm();

    }
}

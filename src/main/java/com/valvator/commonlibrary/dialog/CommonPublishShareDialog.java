/*
 * Shows a full-screen share dialog with three targets; each calls the matching
 * ClickListenerInterface method and then closes the dialog. vwLine and ivClose only close it.
 * Every tap is first logged through MmtConfigure with the same page label. The link option and
 * tvLine3 take their visibility from linkVisible, which setRightButtonVisible sets.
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
import com.valvator.commonlibrary.databinding.CommonPublishDialogShareBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 公共弹窗
 */

public class CommonPublishShareDialog extends BaseDialog {

    private CommonPublishDialogShareBinding binding;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Holds a View visibility constant, VISIBLE by default, applied to llLink and tvLine3 once in
     * onCreate.
     */
    private int linkVisible = View.VISIBLE;

    public CommonPublishShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_publish_dialog_share, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The context must be an Activity for this cast; the window takes the full screen size.
        Point size = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = size.x;
        lp.height = size.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        // Tapping vwLine closes the dialog without calling any share callback.
        binding.vwLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.vwLine, "分享朋友圈，生意在身边弹窗");

                dismiss();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivClose, "分享朋友圈，生意在身边弹窗");

                dismiss();
            }
        });

        binding.llPengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llPengyou, "分享朋友圈，生意在身边弹窗");

                // A missing listener only skips the callback; the dialog closes either way.
                if (clickListenerInterface != null) {
                    clickListenerInterface.shareFriend();
                }
                dismiss();
            }
        });
        binding.llHaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llHaoyou, "分享朋友圈，生意在身边弹窗");

                if (clickListenerInterface != null) {
                    clickListenerInterface.shareGood();
                }
                dismiss();
            }
        });

        binding.llLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llLink, "分享朋友圈，生意在身边弹窗");

                if (clickListenerInterface != null) {
                    clickListenerInterface.shareLink();
                }
                dismiss();
            }
        });

        // Applied only here, and onCreate runs on first show, so a later setRightButtonVisible
        // call does not change views already built.
        binding.llLink.setVisibility(linkVisible);
        binding.tvLine3.setVisibility(linkVisible);

    }

    /**
     * One callback per share target; each runs before the dialog is dismissed.
     */
    public interface ClickListenerInterface {
        void shareFriend();

        void shareGood();

        void shareLink();
    }

    /**
     * Can be set before or after showing, since each handler reads the field at click time.
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE; for example, GONE before the first show hides both
     * llLink and tvLine3.
     */
    public void setRightButtonVisible(int visible) {
        this.linkVisible = visible;
    }
}

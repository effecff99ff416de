/*
 * Shows a full-screen confirmation dialog warning that a product's top or hot setting may be
 * changed only once. The isTop flag given at construction picks which of two fixed notices
 * appears. Cancel only dismisses. Confirm calls the optional listener's onComfit and then
 * dismisses. The listener is read at click time, so it may be set any time before confirm is
 * tapped.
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
import com.valvator.commonlibrary.databinding.CommonDialogAlterHotRemindBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class CommonAlterHotHintDialog extends BaseDialog {

    private CommonDialogAlterHotRemindBinding binding;

    /**
     * Defaults to false, which shows the hot-product notice; only the two-argument constructor can
     * select the top-product notice.
     */
    private boolean isTop = false;

    private OnClickListener onClickListener;

    public CommonAlterHotHintDialog(Context context) {
        super(context);
    }

    public CommonAlterHotHintDialog(Context context, boolean isTop) {
        super(context);
        this.isTop = isTop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_alter_hot_remind, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // context is cast to Activity, so the dialog must be created with an Activity context or
        // onCreate throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        // The window takes the full width and height returned for that activity.
        attributes.width = point.x;
        attributes.height = point.y;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_anim_style);

        // Only the leading word differs between the two notices (置顶 for top, 热门 for hot).
        if (isTop) {
            binding.tvLimit.setText("置顶产品只允许修改一次。为保证产品流量的持续性，不建议调整。");
        } else {
            binding.tvLimit.setText("热门产品只允许修改一次。为保证产品流量的持续性，不建议调整。");
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvComfit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The listener is optional; dismiss runs whether or not one is set.
                if (onClickListener != null) {
                    onClickListener.onComfit();
                }
                dismiss();
            }
        });

    }


    /**
     * May be called before or after show, since the field is only read when confirm is tapped.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onComfit();
    }
}

/*
 * Shows a full-screen evaluation prompt built around one tappable image sized from the screen
 * width. Tapping the image logs the click, tells the optional listener to confirm, opens
 * CommonLinkDetailActivity with the link given to the constructor and closes; tapping the delete
 * icon logs, tells the listener to cancel and closes. The listener may be set at any time before a
 * tap, and each path still works without one.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.databinding.CommonDialogServiceEvaluationBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonServiceEvaluationDialog extends BaseDialog {

    private ClickListenerInterface clickListenerInterface;

    private CommonDialogServiceEvaluationBinding binding;
    private String linkUrl;

    public CommonServiceEvaluationDialog(@NonNull Context context, String linkUrl) {
        super(context);
        this.linkUrl = linkUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_service_evaluation, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The base dialog's context must be an Activity for this cast; point supplies both window
        // dimensions so the dialog covers the whole screen.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        // 修改弹框大小为全部截面
        params.width = point.x;
        params.height = point.y;
        window.setAttributes(params);
        // 设置弹框动画
        window.setWindowAnimations(R.style.common_anim_style);
        // 调整宽高
        int width = point.x - CommonUtil.dpTopx(context, 94);
        // The image is the screen width less 94 dp, with height kept at 328/270 of that width
        // using integer division; for example, if 94 dp converts to 282 px on a 1080 px screen,
        // width is 798 and height is 798 * 328 / 270 = 969.
        int height = width * 328 / 270;
        LinearLayout.LayoutParams ivSportsParams = new LinearLayout.LayoutParams(width, height);
        binding.ivSports.setLayoutParams(ivSportsParams);

        binding.ivSports.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivSports, "聊生意页客服评价弹窗");
                if (null != clickListenerInterface) {
                    clickListenerInterface.doConfirm();
                }
                // Navigation happens after the listener callback and before dismiss, using the
                // same context that was cast to Activity above.
                CommonLinkDetailActivity.show(context, linkUrl,"聊生意页客服评价弹窗");
                dismiss();
            }
        });

        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivDelete, "聊生意页客服评价弹窗");
                if (null != clickListenerInterface) {
                    clickListenerInterface.doCancel();
                }
                dismiss();
            }
        });

    }



    /**
     * 设置监听
     * @param clickListenerInterface
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {

        public void doConfirm();

        public void doCancel();

    }

}

/*
 * Shows a full-screen chooser with a top button, a center button and a cancel button, labelled by
 * default as select from album, take photo and cancel. Callers set labels, visibility and a
 * ClickListenerInterface before showing it. onCreate then pushes the labels through data binding
 * and applies the visibility. Each button tap logs a click event with MmtConfigure and forwards to
 * the listener, but does not dismiss the dialog itself; only a tap on llInfo dismisses it here.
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
import com.valvator.commonlibrary.databinding.CommonDialogCameraPhotoSelectBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 选择拍照或相册图片 dialog
 */
public class CommonSelectCameraOrPhotoDialog extends BaseDialog {
    private CommonDialogCameraPhotoSelectBinding binding;
    private ClickListenerInterface clickListenerInterface;
    private String select = "从相册选择图片";
    private String take = "拍照";
    private String cancel = "取消";
    /**
     * These hold View visibility constants and start as VISIBLE, so both buttons show unless a
     * setter changes them.
     */
    private int topVisibie = View.VISIBLE;
    private int centerVisibie = View.VISIBLE;

    public CommonSelectCameraOrPhotoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_camera_photo_select, null, false);
        setContentView(binding.getRoot());
        //控制dialog铺满全屏
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The context must be an Activity for this cast; the window takes the full screen size.
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        layoutParams.width = screenWidthHeight.x;
        layoutParams.height = screenWidthHeight.y;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.common_anim_style);

        binding.setSelect(select);
        binding.setTake(take);
        binding.setCancel(cancel);
        // Example: after setTopButtonVisibie(View.GONE), the top button and the divider line are
        // hidden while the center button stays. INVISIBLE on either button also hides the line,
        // since only VISIBLE counts.
        binding.tvSelectPhoto.setVisibility(topVisibie);
        //上面和中间按钮都显示时才显示分隔线
        if (topVisibie == View.VISIBLE && centerVisibie == View.VISIBLE) {
            binding.vwLine.setVisibility(View.VISIBLE);
        } else {
            binding.vwLine.setVisibility(View.GONE);
        }
        binding.tvTakePhoto.setVisibility(centerVisibie);

        binding.tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event label is the prefix plus the button's current text, so custom labels
                // show up in the logged name.
                MmtConfigure.onAppClick(context, binding.tvSelectPhoto, "选择选择或拍摄弹窗-" + binding.tvSelectPhoto.getText().toString());
                // With no listener set, the tap is only logged and nothing else happens.
                if (clickListenerInterface != null)
                    clickListenerInterface.doSelect();
            }
        });
        binding.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvTakePhoto, "选择选择或拍摄弹窗-" + binding.tvTakePhoto.getText().toString());
                if (clickListenerInterface != null)
                    clickListenerInterface.doTake();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvCancel, "选择选择或拍摄弹窗-" + binding.tvCancel.getText().toString());
                if (clickListenerInterface != null)
                    clickListenerInterface.doCancel();
            }
        });
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This label has no button text appended, and the tap closes the dialog without
                // calling the listener.
                MmtConfigure.onAppClick(context, binding.llInfo, "选择选择或拍摄弹窗" );
                dismiss();
            }
        });
    }

    public void setTopButtonText(String select) {
        // Null or empty text is ignored so the default label stays; the same rule holds for the
        // other two text setters.
        if (!TextUtils.isEmpty(select)) {
            this.select = select;
        }
    }

    public void setCenterButtonText(String take) {
        if (!TextUtils.isEmpty(take)) {
            this.take = take;
        }
    }

    public void setCacelButtonText(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            this.cancel = cancel;
        }
    }

    public void setTopButtonVisibie(int visibie) {
        // Any int is stored without a check and passed straight to setVisibility in onCreate.
        this.topVisibie = visibie;
    }

    public void setCenterButtonVisibie(int visibie) {
        this.centerVisibie = visibie;
    }

    /**
     * Replaces any earlier listener; passing null turns off all three button callbacks.
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Callbacks for the three buttons; each runs after its click has been logged.
     */
    public interface ClickListenerInterface {
        void doSelect();//上面的按钮

        void doTake();//中间

        void doCancel();//取消
    }
}

/*
 * Shows toasts with a custom centered layout and builds centered, cancelable dialogs from a fixed
 * layout. showMessage skips empty text and cancels the toast held in the weak reference. It then
 * posts the creation work to a Handler on the calling thread. That posted task cancels whatever
 * toast is held at that moment, builds the new toast, stores it and shows it. Only the latest
 * toast is tracked.
 */
package com.valvator.commonlibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.hi.util.HiLog;

import java.lang.ref.WeakReference;

/**
 * Toast 提示
 */

public class MessageUtil {

    /**
     * A weak reference, so holding on to the last toast does not keep it from being
     * garbage-collected. get() may therefore return null.
     */
    private static WeakReference<Toast> wrToast;

    /**
     * 短时间显示Toast
     */
    public static void showToast(String str) {
        showMessage(str, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示Toast
     */
    public static void showToastLong(String str) {
        showMessage(str, Toast.LENGTH_LONG);
    }

    /**
     * 显示自定义Toast，先取消上一个
     */
    private static void showMessage(String message, int time) {
        // A null or empty message returns without showing anything.
        if (!TextUtils.isEmpty(message)) {
            if (wrToast != null) {
                HiLog.INSTANCE.d("wrToast不为空");

                Toast toast = wrToast.get();
                if (toast != null) {
                    HiLog.INSTANCE.d("toast不为空");
                    try {
                        HiLog.INSTANCE.d("调用取消方法了");
                        toast.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            HiLog.INSTANCE.d("wrToast");
            try {
                // new Handler() binds to the calling thread's Looper. On a thread without a Looper
                // it throws; the catch below logs the error and no toast is shown.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        View toast = LayoutInflater.from(ContextUtils.getAppContext()).inflate(R.layout.common_dialog_toast,null);
                        ((TextView) toast.findViewById(R.id.custom_toast_text)).setText(message);
                        // makeText supplies the duration; its default view is replaced by the
                        // inflated layout below.
                        Toast mToast = Toast.makeText(ContextUtils.getAppContext(), message, time);
                        // Checked again inside the task, because another posted task may have
                        // stored a newer toast after the cancel made before posting.
                        Toast previous = wrToast != null ? wrToast.get() : null;
                        if (previous != null) {
                            previous.cancel();
                        }
                        wrToast = new WeakReference<Toast>(mToast);
                        mToast.setGravity(Gravity.CENTER, 0, 0); // 定义toast的显示位置
                        mToast.setView(toast);
                        mToast.show();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the dialog with the layout's own text in tv_info.
     */
    public static void showNoWechatDialog(Context context) {
        View choicePictureView = LayoutInflater.from(context).inflate(R.layout.common_dialog_no_wechat, null);
        CommonUniversalDialog choicePictureDialog = new CommonUniversalDialog(context);
        choicePictureDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        choicePictureDialog.setLayoutView(choicePictureView);
        choicePictureDialog.setCancelable(true);
        choicePictureDialog.show();
    }

    /**
     * Replaces the tv_info text with mateMessage before the dialog is shown.
     */
    public static void showNoWechatDialog(Context context, String mateMessage) {
        View choicePictureView = LayoutInflater.from(context).inflate(R.layout.common_dialog_no_wechat, null);
        ((TextView)choicePictureView.findViewById(R.id.tv_info)).setText(mateMessage);
        CommonUniversalDialog choicePictureDialog = new CommonUniversalDialog(context);
        choicePictureDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        choicePictureDialog.setLayoutView(choicePictureView);
        choicePictureDialog.setCancelable(true);
        choicePictureDialog.show();
    }
}

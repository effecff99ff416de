/*
 * Shows a full-screen dialog announcing a new app version. When the user confirms, it checks
 * storage and install permissions, then starts the APK download. The update data and completion
 * flag are read only in onCreate, so they must be set before the dialog is first shown. Confirming
 * starts the download, calls the download listener, then dismisses; cancelling only logs the click
 * and dismisses.
 */
package com.valvator.commonlibrary.dialog;

import android.Manifest;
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
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.data.AppUpdateData;
import com.valvator.commonlibrary.databinding.CommonDialogUpdateAppBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 更新APP版本
 */
public class CommonUpDateAppDialog extends BaseDialog {
    private CommonDialogUpdateAppBinding binding;

    /**
     * When true, onCreate changes the confirm button's text; nothing else reads it.
     */
    private boolean complete = false;

    private DownLoadListener downLoadListener;
    private AppUpdateData appUpdateData;

    public void setData(AppUpdateData appUpdateData) {
        this.appUpdateData = appUpdateData;
    }

    public CommonUpDateAppDialog(Context context) {
        super(context);
    }

    public void setDownLoadComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_update_app, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The context must be an Activity for this cast; the window is sized to the full screen.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);

        lp.width = point.x;
        lp.height = point.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        if (appUpdateData != null) {
            // Without data the version label keeps whatever the layout gives it.
            binding.tvVersion.setText(appUpdateData.getVersion().getVersionName());
        }
        binding.tvCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String Write_External_Store = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                String[] Permissions = new String[]{Write_External_Store};
                String[] PermissionNames = new String[]{"读写手机存储"};
                String contractTitle = "存储空间权限申请说明\n便于下载APP到本地，需要手机存储权限";
                // If storage permission is not yet granted, the click does nothing further and the
                // dialog stays open.
                if (CommonCheckPermissionActivity.checkPermissions(context, Permissions, PermissionNames, contractTitle)) {
                    // 进行安装权限判断
                    if(!(CommonUtil.ensureInstallApkPermission(context))){
                        return;
                    }
                    MmtConfigure.onAppClick(context, binding.tvCommit, "发现新版本弹窗");
                    // The download starts before the listener runs and before dismissal, so the
                    // listener sees a download already begun.
                    startDownloadApp();
                    if (downLoadListener != null) {
                        downLoadListener.onDownLoadListener();
                    }
                    dismiss();
                }
            }
        });

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivCancel, "发现新版本弹窗");
                dismiss();
            }
        });

        if (complete) {
            binding.tvCommit.setText("更新到最新版本");
        }
    }

    private void startDownloadApp() {
        MessageUtil.showToast("正在更新中，请稍候");
        // Passes the stored update data as is; it is whatever setData last received.
        CommonUtil.downloadApk(context, appUpdateData);
    }

    public void setDownLoadListener(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    public interface DownLoadListener {
        void onDownLoadListener();
    }
}

/*
 * Prompts the user to turn on notifications. The close button logs a click and dismisses. The open
 * button logs a click, opens the system settings for this app's notifications, and then dismisses.
 * goToNot chooses the settings screen by SDK level. If starting that screen throws, it falls back
 * to the general settings page.
 */
package com.valvator.commonlibrary.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonDialogNoticeOpenBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonNoticeOpenDialog(context: Context) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<CommonDialogNoticeOpenBinding>(
            inflate,
            R.layout.common_dialog_notice_open,
            null,
            false
        )
        setContentView(binding.root)
        val params = window?.attributes
        val screenWidthAndHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        if (params != null) {
            params.width = screenWidthAndHeight.x
        }
        if (params != null) {
            params.height = screenWidthAndHeight.y
        }
        window?.setAttributes(params)
        window?.setWindowAnimations(R.style.common_anim_fade_style)

        binding.ivClose.setOnClickListener {
            // Both buttons log their click under the same label, so they differ only by the view
            // passed in.
            MmtConfigure.onAppClick(context, binding.ivClose, "开启通知权限不再错过签到提醒弹窗")
            dismiss()
        }

        binding.tvOpen.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvOpen, "开启通知权限不再错过签到提醒弹窗")
            goToNot()
            dismiss()
        }

    }@SuppressLint("ObsoleteSdkInt")
    /**
     * On Lollipop and later, it sends the package name and uid under both the platform extra keys
     * and the "app_package"/"app_uid" keys. It returns right after launching, so the later
     * branches run only on older devices.
     */
    private fun goToNot() {
        val applicationInfo = context.applicationInfo
        val packageName = ContextUtils.getAppContext().packageName
        val uid = applicationInfo.uid
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid)
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", uid)
                context.startActivity(intent)
                return
            }

            // This branch is reached only at exactly KitKat and opens the app's details page. Any
            // lower SDK level goes straight to general settings.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
                return
            }

            val intent = Intent("android.settings.SETTINGS")
            context.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent("android.settings.SETTINGS")
            context.startActivity(intent)
        }
    }
}

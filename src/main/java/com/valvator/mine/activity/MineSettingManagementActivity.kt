/*
 * Shows a guide screen that explains how to let the app auto-start or how to exempt it from power
 * management, then sends the user to the matching system settings page. The caller picks the mode
 * through the "status" extra: 0 selects auto-start, and any other value selects the whitelist
 * flow. initViews reads the manufacturer once into brandType, sizes and loads an animated guide
 * image for that manufacturer, and wires the button. The button handlers use the same brandType to
 * build an intent for a vendor settings screen, and this app's details page is the fallback
 * whenever that screen cannot be opened.
 */
package com.valvator.mine.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R

/**
 * 白名单与开启自启管理
 *
 */
class MineSettingManagementActivity : BaseActivity() {

    companion object {
        /**
         * Starts this screen from any context; status 0 gives the auto-start guide, and any other
         * value gives the whitelist guide.
         */
        fun show(context: Context, status: Int) {
            val intent = Intent(context, MineSettingManagementActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

    /**
     * Lowercased manufacturer name, set in initViews and read again by both button handlers, so
     * those handlers depend on initViews having run first.
     */
    private var brandType = ""
    /**
     * Width of the guide image in pixels; it must be set before initSettingImage runs, because
     * that method reads it.
     */
    private var width = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_management_setting)
        initViews()
    }

    private fun initViews() {
        // Lowercasing lets the lowercase literals below match however the device reports its name;
        // if reading it throws, the value stays empty.
        brandType = try {
            Build.MANUFACTURER.lowercase()
        } catch (e: Exception) {
            ""
        }

        val status = intent.getIntExtra("status", 0)

        val headView = CommonTopHeadView(this)
        // The image is the screen width minus 50dp.
        width = SystemUtil.getScreenWidth(this) - CommonUtil.dpTopx(this, 50f)
        if (status == 0) {
            when {
                // Height is width times a fixed ratio in integer math, multiplying before dividing
                // to keep precision: for a width of 980 this gives 980 * 1200 / 540 = 2177 pixels.
                // Manufacturers not listed use the last branch.
                brandType == "xiaomi" -> initSettingImage(width * 1200 / 540, R.drawable.icon_setting_xz)
                brandType == "vivo" -> initSettingImage(width * 502 / 238, R.drawable.icon_setting_vz)
                brandType == "oppo" -> initSettingImage(width * 768 / 349, R.drawable.icon_setting_oz)
                else -> initSettingImage(width * 1560 / 720, R.drawable.icon_setting_hz)
            }
            headView.setTitle("开启自启动管理")
            findViewById<TextView>(R.id.tv_hint).text = "开启自启动管理，让您第一时间了解苗木新动态，给您最新最快的体验感，不错失任何买卖讯息。"
        } else {
            headView.setTitle("开启白名单")
            findViewById<TextView>(R.id.tv_hint).text = "添加苗木通到白名单，我们值得您的信赖，也会为您提供最安全的保障。"
            when {
                brandType == "xiaomi" -> initSettingImage(width * 720 / 324, R.drawable.icon_setting_xb)
                brandType == "vivo" -> initSettingImage(width * 456 / 216, R.drawable.icon_setting_vb)
                brandType == "oppo" -> initSettingImage(width * 640 / 320, R.drawable.icon_setting_ob)
                else -> initSettingImage(width * 780 / 360, R.drawable.icon_setting_hb)
            }
        }

        headView.setTopHeadViewBgColor(R.color.common_white_color)
        // Only back does anything on this header; the share and call callbacks are left empty.
        headView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun share() {}

            override fun call() {}
        })
        // Index 0 places the header above the layout's existing children.
        findViewById<LinearLayout>(R.id.ll_setting).addView(headView, 0)

        // status is captured from initViews, so the button follows the same mode as the title,
        // text and image.
        findViewById<Button>(R.id.btn_setting).setOnClickListener {
            if (status == 0) {
                openAutostartSetting()
            } else {
                openWhile()
            }
        }
    }

    private fun initSettingImage(height: Int, drawable: Int) {
        // New LayoutParams replace whatever the layout file set, which is why the 22dp top margin
        // is set again here.
        val params = LinearLayout.LayoutParams(width, height)
        params.topMargin = CommonUtil.dpTopx(this, 22f)
        findViewById<ImageView>(R.id.iv_setting).layoutParams = params
        // asGif makes Glide decode the resource as an animated GIF rather than a still image.
        Glide.with(this)
            .asGif()
            .load(drawable)
            .into(findViewById<ImageView>(R.id.iv_setting))
    }

    private fun openAutostartSetting() {
        //获取os 品牌及版本，做一些杂七杂八的判断
        try {
            // Below API 23 the method returns without opening any screen.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }

            var componentName: ComponentName? = null
            // If no manufacturer name was read, nothing is opened either.
            if (brandType.isEmpty()) return

            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Each listed manufacturer maps to a component in its own security or power app, and a
            // few use an action instead. Any unlisted manufacturer goes to this app's details
            // page.
            when (brandType) {
                "xiaomi" -> {
                    componentName = ComponentName(
                        "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )

                }
                "letv" -> {
                    intent.action = "com.letv.android.permissionautoboot"
                }

                "samsung" -> {
                    componentName = ComponentName(
                        "com.samsung.android.sm",
                        "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"
                    )

                }
                "huawei", "honor" -> {
                    componentName = ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                    )
                }

                "vivo" -> {
                    // unflattenFromString expands the leading dot in the class name to the package
                    // name before the slash.
                    componentName = ComponentName.unflattenFromString(
                        "com.iqoo.secure/.safeguard.PurviewTabActivity"
                    )
                }
                "oppo" -> {
                    componentName = ComponentName.unflattenFromString(
                        "com.oppo.safe/.permission.startup.StartupAppListActivity"
                    )
                }

                "yulong", "360" -> {
                    componentName = ComponentName(
                        "com.yulong.android.coolsafe",
                        "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"
                    )
                }
                "meizu" -> {
                    componentName = ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")
                }

                "oneplus" -> {
                    componentName = ComponentName(
                        "com.oneplus.security",
                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                    )
                }

                else ->  {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri

                }

            }
            // A component is set only when a branch assigned one, so action-only intents still
            // resolve by their action.
            if (componentName != null) {
                intent.component = componentName
            }
            // If the target screen does not exist on the device, startActivity throws, and the
            // catch falls back to the app details page.
            startActivity(intent)
        } catch (e: Exception) {
            startAppSettings()
        }
    }

    /**
     * Starts the launch intent of the given package.
     */
    private fun showActivity(packageName: String) {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(intent)
    }

    /**
     * Opens one activity of another package by explicit component, in a new task.
     */
    private fun showActivity(packageName: String, activityDir: String) {
        val intent = Intent()
        intent.component = ComponentName(packageName, activityDir)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Asks the system to exempt this app from battery optimizations, but only on API 23 and above
     * and only when it is not already exempt; a failure is just logged.
     */
    fun requestIgnoreBatteryOptimizations() {
        val powerManager: PowerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                try {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun openWhile() {
        try {

            // Only this manufacturer gets a dedicated screen; every other one goes straight to the
            // app details page.
            if (brandType == "xiaomi") {
                val intent = Intent(packageName)
                val comp = ComponentName(
                    "com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
                )
                intent.component = comp
                // These extras pass this app's package name and label to the target screen.
                intent.putExtra("package_name", packageName);
                intent.putExtra("package_label", resources.getString(R.string.app_name));
                // Checks that some activity resolves the intent before starting it, so a missing
                // screen is skipped instead of throwing. When nothing matches, nothing opens.
                val tmp = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (tmp.size > 0) {
                    startActivity(intent)
                }
            } else {
                startAppSettings()
            }
        } catch (e: Exception) {
            startAppSettings()
        }
    }

    /**
     * Opens this app's page in system settings and closes the guide; both flows use it as their
     * fallback.
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.parse("package:" + packageName)
        intent.data = uri
        startActivity(intent)
        // Finishing here means that returning from settings lands on the previous screen, not on
        // this guide.
        finish()
    }
}

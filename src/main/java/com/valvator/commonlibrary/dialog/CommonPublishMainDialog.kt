/*
 * Shows a full-screen publishing menu with three entries: post a supply, post a purchase request,
 * or record a video. The supply and purchase entries require login and then call goTo, which posts
 * a server check. On success goTo opens the category selection screen, and on an error it picks a
 * follow-up screen by status code. The video entry checks login, phone binding, and camera plus
 * audio permission before navigating through ARouter. The field btype carries a value parsed from
 * a purchase response to the later cancel callback of CommonBuyFreeOnlineDialog.
 */
package com.valvator.commonlibrary.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.databinding.CommonPublishMainDialogBinding
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.Constants
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.InterfaceUrl
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.OnMultiClickListener
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mmtconfigure.util.MmtConfigure
import com.umeng.analytics.MobclickAgent
import org.json.JSONException
import org.json.JSONObject

/**
 * 发布主页面弹窗，选择求购、供应或视频
 */
class CommonPublishMainDialog(context: Context, private var onClickItemListener: OnClickItemListener) : BaseDialog(context, R.style.CommonPublishDialog_bg) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CommonPublishMainDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_publish_main_dialog, null, false)
        // fitsSystemWindows makes the root view pad itself for the system bars, because the window
        // is stretched to the full screen size below.
        binding.root.fitsSystemWindows = true
        setContentView(binding.root)
        // window!! throws NullPointerException if the dialog has no window, and the context cast
        // requires an Activity; both must hold before the size from CommonUtil is applied.
        val lp = window!!.attributes
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        lp.width = point.x
        lp.height = point.y
        window!!.attributes = lp
        window!!.setWindowAnimations(R.style.common_publish_anim_style)
        setCanceledOnTouchOutside(false)

        binding.llClose.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.llClose, "发布主页面弹窗")
            dismiss()
        }

        //我要求购
        binding.llQiugou.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                MmtConfigure.onAppClick(context, binding.llQiugou, "发布主页面弹窗")
                // Both publish entries do nothing when MmtUtil.isLogin returns false. The
                // MobclickAgent event with its type attribute is recorded as soon as goTo has
                // started its asynchronous request, not after the request succeeds.
                if (MmtUtil.isLogin(context)) {
                    goTo(2)
                    val map = mapOf(Pair("type", "+号发布"))
                    MobclickAgent.onEventObject(context, "release_purchase", map)
                }
            }
        })

        //我要供应
        binding.llQongyin.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                MmtConfigure.onAppClick(context, binding.llQongyin, "发布主页面弹窗")
                if (!MmtUtil.isLogin(context)) {
                    return
                }
                goTo(1)
                val map = mapOf(Pair("type", "+号发布"))
                MobclickAgent.onEventObject(context, "release_supply", map)
            }
        })

        //发布视频
        binding.llVideo.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                MmtConfigure.onAppClick(context, binding.llVideo, "发布主页面弹窗")
                if (!MmtUtil.isLogin(context)) {
                    return
                }
                //判断是否绑定
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context)
                    return
                }
                val permismax = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                val permisname = arrayOf("相机", "录音")

                // 6.0
                if (Build.VERSION.SDK_INT >= 23) {
                    val camrea = CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA)
                    val makephone = CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)
                    if (camrea && makephone) {
                        // 已经允许相机和录音权限,可以进行视频
                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                        dismiss()
                    } else {
                        // 需要权限
                        MmtUtil.checkPermissions(context, Constants.PERMISSION_CAMERA_Audio_CODE)

                    }
                } else {
                    // 不需要权限,6.0以下的直接进行视频
                    val camrea: Boolean = CheckCameraAudioPermission.isHasCameraPermission()
                    // Below API 23 the two checks come from CheckCameraAudioPermission. If either
                    // returns false, nothing happens: there is no prompt and no message.
                    val makephone: Boolean = CheckCameraAudioPermission.isHasAudioPermission(context)
                    if (camrea && makephone) {
                        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation()
                        dismiss()
                    }
                }
            }

        })

    }

    /**
     * Holds the type parsed from the last purchase response that reached the JSON branch of goTo,
     * starting at "1". The follow-up dialog's onCancel reads it only when tapped, which is why it
     * is a field rather than a local.
     */
    var btype = "1"

    /**
     * @param type 1 供应 2.求购
     */
    private fun goTo(type: Int) {

        //判断是否实名认证
        val mapdata = mapOf(Pair("type", type))
        // Type 1 is checked against SuffixUtil.releaseAuthV2, and any other value against
        // SuffixUtil.releaseAuth. The request body carries the type under the key "type".
        val url = if (type == 1) SuffixUtil.releaseAuthV2 else SuffixUtil.releaseAuth
        OkHttpManager.getInstance().postAsyn(url, mapdata, object : ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                // The status is read from the raw error body, not from message, and codes that are
                // not listed fall through to a toast of message. Code 1530 splits by type: supply
                // calls publishSupplyLimit and purchase calls toOpenHuiyuan. Code 1531 acts only
                // for supply and is ignored for purchase.
                val status = GsonUtil.getStatus(respbody)
                when (status) {
                    1426 -> {//绑定手机
                        MmtUtil.toBindPhone(context)
                    }
                    1530 -> {
                        //添加供应
                        if (type == 1) {
                            MmtUtil.publishSupplyLimit(context)
                        } else {//添加求购
                            MmtUtil.toOpenHuiyuan(context, "发布页面（选择求购）")
                        }
                    }

                    1557 -> {
                        MmtUtil.publishSupplyLimit(context)
                    }

                    1436 -> {//实名认证
                        MmtUtil.toRealNameAuth(context, "发布页")
                    }

                    1439 -> {
                        MessageUtil.showToast("实名认证审核中，请等待通过后再发布")
                        MmtUtil.setUmAgent(context, "realName_checking", "推送")
                    }
                    1531 -> {//供应通
                        if (type == 1) {
                            CommonLinkDetailActivity.show(context, InterfaceUrl.GONGYINGTONG)
                        }
                    }
                    else -> MessageUtil.showToast(message)
                }
            }

            override fun onResponse(response: String, message: String) {
                // A supply success always opens the category screen with type 1 and dismisses. A
                // purchase success skips the extra dialog when the body is empty or when the user
                // data has isTrump equal to "1".
                if (type == 1) {
                    //供应
                    ARouterUtil.showPublishClassifySelectActivity(type)
                    dismiss()
                } else {//求购
                    if (TextUtils.isEmpty(response)) {
                        ARouterUtil.showPublishClassifySelectActivity(2)
                        dismiss()
                    } else {
                        //是否为专家
                        if (MmtUtil.getUserData().isTrump == "1") {//是专家
                            ARouterUtil.showPublishClassifySelectActivity(2)
                            dismiss()
                        } else {//普通用户
                            // For other users the body is parsed as JSON. For example,
                            // {"type":"0","info":"x"} sets btype to "0", passes "x" to setHint and
                            // leaves the note unset, so cancel then calls getBuyPayBusiness with
                            // 1. If type is missing, btype becomes "1" and cancel opens the
                            // category screen with 2. Confirm always calls getBuyPayBusiness with
                            // 2.
                            try {
                                var info = ""
                                var note = ""
                                if (!TextUtils.isEmpty(response)) {
                                    val obj = JSONObject(response)
                                    btype = obj.optString("type", "1")
                                    info = obj.optString("info", "")
                                    note = obj.optString("note", "")
                                }
                                val dialog = CommonBuyFreeOnlineDialog(context)
                                if (!TextUtils.isEmpty(info)) {
                                    dialog.setHint(info)
                                }
                                if (!TextUtils.isEmpty(note)) {
                                    dialog.setNote(note)
                                }
                                dialog.setOnClickButtonListener(object : CommonBuyFreeOnlineDialog.OnClickButtonListener {
                                    override fun onComfit() {
                                        MmtUtil.getBuyPayBusiness(context, 2)
                                    }

                                    override fun onCancel() {
                                        if (btype == "0") {
                                            MmtUtil.getBuyPayBusiness(context, 1)
                                        } else {
                                            //去发布页
                                            ARouterUtil.showPublishClassifySelectActivity(2)
                                        }
                                    }

                                })
                                // This dialog is not dismissed on this path, so it stays beneath
                                // the follow-up dialog. If the body is not valid JSON, the
                                // JSONException is caught before show and only a stack trace is
                                // printed.
                                dialog.show()

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

        })
    }

    interface OnClickItemListener {
        fun onComfit()
        fun onCancel()
    }
}

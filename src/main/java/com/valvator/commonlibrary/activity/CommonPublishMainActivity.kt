/*
 * Presents a publish menu whose three entries lead to supply posting, purchase posting and video
 * recording, each first gated by a login check. The two posting entries share goTo, which asks the
 * server whether publishing is allowed. goTo turns error status codes into phone-binding,
 * verification, membership or limit screens, and on success opens category selection and closes
 * this menu. The video entry checks phone binding, real-name status and camera/audio permissions
 * locally before routing to the camera screen. btype is written inside the purchase response
 * callback and read later by that dialog's cancel handler, so it carries state across the async
 * call.
 */
package com.valvator.commonlibrary.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission
import com.valvator.commonlibrary.utils.Constants
import com.valvator.commonlibrary.utils.ContextUtils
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

class CommonPublishMainActivity : BaseActivity() {


    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, CommonPublishMainActivity::class.java, null)
        }
    }

    /**
     * Server-provided mode for the purchase dialog, starting as "1". It is overwritten from the
     * response's "type" field and compared with "0" when the dialog is cancelled.
     */
    var btype = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_publish_main)
        setNavigationBarColor(R.color.common_dialog_title_color)

        // Logs the click for the publish popup page, then closes the menu without any further
        // check.
        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            MmtConfigure.onAppClick(this, findViewById<LinearLayout>(R.id.ll_close), "发布主页面弹窗")
            finish()

        }

        // Purchase entry: after logging and the login check, goTo(2) starts the async server
        // check, and the analytics event is sent immediately without waiting for that result.
        findViewById<RelativeLayout>(R.id.ll_qiugou).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                MmtConfigure.onAppClick(this@CommonPublishMainActivity, findViewById<RelativeLayout>(R.id.ll_qiugou), "发布主页面弹窗")
                if (!MmtUtil.isLogin(this@CommonPublishMainActivity)) {
                    return
                }

                goTo(2)

                val map: MutableMap<String, Any> = HashMap()
                map["type"] = "+号发布"
                MobclickAgent.onEventObject(this@CommonPublishMainActivity, "release_purchase", map)
            }
        })

        // Supply entry, the same as the purchase entry but with goTo(1) and a different analytics
        // event name.
        findViewById<RelativeLayout>(R.id.ll_qongyin).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                MmtConfigure.onAppClick(this@CommonPublishMainActivity, findViewById<RelativeLayout>(R.id.ll_qongyin), "发布主页面弹窗")
                if (!MmtUtil.isLogin(this@CommonPublishMainActivity)) {
                    return
                }

                goTo(1)

                val map: MutableMap<String, Any> = HashMap()
                map["type"] = "+号发布"
                MobclickAgent.onEventObject(this@CommonPublishMainActivity, "release_supply", map)
            }
        })

        findViewById<RelativeLayout>(R.id.ll_video).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                MmtConfigure.onAppClick(this@CommonPublishMainActivity, findViewById<RelativeLayout>(R.id.ll_video), "发布主页面弹窗")
                if (!MmtUtil.isLogin(this@CommonPublishMainActivity)) {
                    return
                }
                // Video needs a bound phone, unlike the posting entries, which leave that check to
                // the server's 1426 status.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(this@CommonPublishMainActivity)
                    return
                }

                // A missing real-name flag becomes "0", so only the exact value "2" lets recording
                // proceed; every other value shows the verification dialog.
                var isRealName = MmtUtil.getUserData().isRealName
                if (TextUtils.isEmpty(isRealName)) {
                    isRealName = "0"
                }
                if (isRealName != "2") {
                    showRealNameDialog()
                } else {
                    val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    val permissionsName: Array<String> = arrayOf("相机", "录音")

                    //判断当前手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //版本6.0及以上
                        if (CommonCheckPermissionActivity.checkPermission(this@CommonPublishMainActivity, Manifest.permission.CAMERA)
                                && CommonCheckPermissionActivity.checkPermission(this@CommonPublishMainActivity, Manifest.permission.RECORD_AUDIO)) {
                            // Both permissions are already granted, so open the camera route and
                            // close this menu.
                            ARouter.getInstance()!!.build("/Publish/PublishCameraActivity").navigation()
                            finish()
                        } else {
                            // Otherwise permission handling is handed to MmtUtil.checkPermissions
                            // with the camera/audio request code, and this menu stays open.
                            MmtUtil.checkPermissions(this@CommonPublishMainActivity, Constants.PERMISSION_CAMERA_Audio_CODE)
                        }
                    } else {
                        //版本6.0以下
                        if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(this@CommonPublishMainActivity)) {
                            // Below API 23 the checks come from CheckCameraAudioPermission. If
                            // either check fails there is no else branch, so the tap does nothing.
                            ARouter.getInstance()!!.build("/Publish/PublishCameraActivity").navigation()
                            finish()
                        }
                    }

                }
            }
        })
    }

    //显示是否跳转实名认证对话框
    fun showRealNameDialog() {
        // Clears the app's tracked activity list before the dialog is built. Confirm routes to
        // real-name certification; cancel runs an empty handler.
        ContextUtils.getAppContext().clearActivityList()
        val dialog = CommonHintDialog(this)
        dialog.setTitles("提示")
        dialog.setMessages("构建诚信环境，请先实名认证")
        dialog.setCacelButtonText("取消")
        dialog.setConfirmButtonText("去认证")
        dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
            override fun doConfirm() {
                ARouterUtil.showRelnameCertificationActivity()
            }

            override fun doCancel() {}
        })
        dialog.show()
    }

    /**
     * @param type 1供应  2求购
     */
    private fun goTo(type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = type
        // The server call sends the type value, and supply (1) uses releaseAuthV2 while purchase
        // (2) uses releaseAuth.
        val url = if (type==1)   SuffixUtil.releaseAuthV2 else SuffixUtil.releaseAuth
        OkHttpManager.getInstance().postAsyn(url, map, object : ResultBack {

            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                // Branches on the status parsed from the error body. For example, 1530 opens the
                // supply limit screen when type is 1 but the membership screen when type is 2.
                // 1531 acts only for type 1, so a purchase request answered with 1531 shows
                // nothing. Unlisted statuses toast the server message.
                when (GsonUtil.getStatus(respbody)) {
                    1426 -> MmtUtil.toBindPhone(this@CommonPublishMainActivity)
                    1436 -> MmtUtil.toRealNameAuth(this@CommonPublishMainActivity, "发布页")
                    1530 ->
                        if (type == 1) {
                            MmtUtil.publishSupplyLimit(this@CommonPublishMainActivity)
                        } else {
                            MmtUtil.toOpenHuiyuan(this@CommonPublishMainActivity, "发布页面（选择求购）")
                        }
                    1439 //实名认证审核中，请等待通过后再发布
                    -> MessageUtil.showToast("实名认证审核中，请等待通过后再发布")
                    1557
                    -> MmtUtil.publishSupplyLimit(this@CommonPublishMainActivity)
                    1531 ->
                        if (type == 1) {
                            CommonLinkDetailActivity.show(this@CommonPublishMainActivity, InterfaceUrl.GONGYINGTONG)
                        }
                    else -> {
                        when (respbody) {
                            else -> MessageUtil.showToast(message)
                        }
                    }
                }
            }

            override fun onResponse(response: String, message: String) {
                // Supply success ignores the response body and goes straight to category selection
                // for type 1.
                if (type == 1) {//发布供应
                    ARouterUtil.showPublishClassifySelectActivity(1)
                    finish()
                } else {//发布求购
                    // An empty purchase response means no dialog is needed, so category selection
                    // opens directly.
                    if (TextUtils.isEmpty(response)) {
                        ARouterUtil.showPublishClassifySelectActivity(2)
                        finish()
                        return
                    }
                    // Users whose isTrump is exactly "1" skip the dialog whatever the body
                    // contains.
                    val isTrump = MmtUtil.getUserData().isTrump
                    if (!TextUtils.isEmpty(isTrump) && isTrump == "1") {
                        ARouterUtil.showPublishClassifySelectActivity(2)
                        finish()
                    } else {
                        try {
                            var hint = ""
                            var note = ""
                            if (!TextUtils.isEmpty(response)) {
                                // Missing keys fall back to "1" for type and to empty text. A body
                                // that is not a JSON object throws JSONException, which is caught
                                // below, so no dialog appears and the menu stays open.
                                val json_object =JSONObject(response)
                                btype=   json_object.optString("type","1")
                                hint =  json_object.optString("info","")
                                note =  json_object.optString("note","")

                            }
                            val buyFreeOnlineDialog = CommonBuyFreeOnlineDialog(this@CommonPublishMainActivity)
                            // Hint and note replace the dialog's own text only when they are
                            // non-empty.
                            if (!TextUtils.isEmpty(hint))
                                buyFreeOnlineDialog.setHint(hint)
                            if (!TextUtils.isEmpty(note))
                                buyFreeOnlineDialog.setNote(note!!)
                            // Confirm always calls getBuyPayBusiness with 2. Cancel checks btype:
                            // "0" calls it with 1, and any other value opens purchase category
                            // selection and finishes.
                            buyFreeOnlineDialog.setOnClickButtonListener(object : CommonBuyFreeOnlineDialog.OnClickButtonListener {
                                override fun onComfit() {
                                    MmtUtil.getBuyPayBusiness(this@CommonPublishMainActivity, 2)
                                }

                                override fun onCancel() {
                                    if(btype=="0") {
                                        MmtUtil.getBuyPayBusiness(this@CommonPublishMainActivity, 1)
                                    }else{
                                        ARouterUtil.showPublishClassifySelectActivity(2)
                                        finish()
                                    }

                                }
                            })
                            buyFreeOnlineDialog.show()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying Constants.PERMISSION_RESULT_CODE act. Request 1111 reopens the
        // camera screen passing 1111 on, 11199 opens it without a request code, and every other
        // pair is ignored.
        if (requestCode == 1111 && resultCode == Constants.PERMISSION_RESULT_CODE) {
            ARouterUtil.showPublishCameraActivity(this, false, 1111)
        } else if (requestCode == 11199 && resultCode == Constants.PERMISSION_RESULT_CODE) {
            ARouterUtil.showPublishCameraActivity(this, false)
        }
    }

}

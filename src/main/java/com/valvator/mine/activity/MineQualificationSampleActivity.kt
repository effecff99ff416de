/*
 * Shows a sample image loaded from the "url" extra, scaled to fit the screen, and lets the user
 * replace it with a picture from the gallery picker or the camera. Tapping the upload text opens a
 * choice dialog. Each branch checks storage and camera permissions, then starts the picker
 * (request 120) or the camera (request 5) with a new file path kept in cameraPathFile.
 * onActivityResult compresses the returned file and passes it to upLoadImage, which sends it to
 * OSS under "auth/qy". On success the uploaded URL is returned to the caller as the "picture"
 * extra and the screen finishes.
 */
package com.valvator.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity
import com.valvator.commonlibrary.activity.CommonPickerActivity
import com.valvator.commonlibrary.data.Media
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog
import com.valvator.commonlibrary.dialog.CommonWaitingDialog
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.OSSUploadUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import java.io.File

/**
 * 资质认证示例
 */
class MineQualificationSampleActivity : BaseActivity() {

    /**
     * Image address read from the launching intent; null when show() received a null or empty url,
     * because the extra is then left out.
     */
    private var url: String? = null
    /**
     * A single waiting dialog is shared by the image load callback, both result branches and both
     * upload callbacks.
     */
    private var mWaitingDialog: CommonWaitingDialog? = null

    /**
     * Camera request code; it must differ from the picker's 120 so onActivityResult can tell the
     * two results apart.
     */
    private val CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE: Int = 5

    // 相机拍摄图片保存路径
    private var cameraPathFile: File? = null

    /**
     * Passed to checkPermissions together with permissionmessage; the two arrays are matched by
     * position, storage first and camera second.
     */
    private val needPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    private val permissionmessage = arrayOf(
        "存储",
        "相机",
    )

    /**
     * initView reads the extras and creates the waiting dialog, and initOSS prepares the uploader,
     * both before addListeners makes an upload reachable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_qualification_sample)
        initView()
        initOSS()
        addListeners()
    }

    private fun initView() {
        var commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {
            }
        })
        // Index 0 places the header above the content already inside ll_top.
        findViewById<LinearLayout>(R.id.ll_top).addView(commonTopHeadView, 0)

        mWaitingDialog = CommonWaitingDialog(this)

        url = intent.getStringExtra("url")

        val dm = DisplayMetrics()
        // Real metrics give the full display size, system bar areas included; the image box is
        // that size minus 390dp of height and 28dp of width.
        windowManager.defaultDisplay.getRealMetrics(dm)
        val mScreenHeight: Int = dm.heightPixels
        val mScreenWidth = dm.widthPixels
        val maxHeight =
            mScreenHeight - CommonUtil.dpTopx(this@MineQualificationSampleActivity, 390f)
        val maxWidth =
            mScreenWidth - CommonUtil.dpTopx(this@MineQualificationSampleActivity, 28f)

        ImageUtil.intoImageViewBitmapListener(this@MineQualificationSampleActivity, url) { bitmap ->
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // Height-to-width ratio; the displayed size keeps this ratio.
            val bitmapHWRatio = bitmapHeight.toDouble() / bitmapWidth

            // 按图片宽高比缩放，限制在最大宽高内
            var nowWidth: Int = maxWidth
            // First the image is fitted to full width, then it is limited by height. Example with
            // a 1000x1200 box: a 800x1600 bitmap has ratio 2.0, giving height 2000, which is over
            // 1200, so the result is 600x1200; a 1600x800 bitmap has ratio 0.5 and fits at
            // 1000x500.
            var nowHeigth: Int = (maxWidth.toDouble() * bitmapHWRatio).toInt()
            if (nowHeigth > maxHeight) {
                nowHeigth = maxHeight
                nowWidth = (maxHeight.toDouble() / bitmapHWRatio).toInt()
                if (nowWidth > maxWidth) {
                    nowWidth = maxWidth
                }
            }

            // Replaces the view's layout params so the computed width and height take effect
            // before the bitmap is set.
            val params = RelativeLayout.LayoutParams(nowWidth, nowHeigth)
            findViewById<ImageView>(R.id.iv_zizhi).layoutParams = params

            findViewById<ImageView>(R.id.iv_zizhi).setImageBitmap(bitmap)

            mWaitingDialog!!.dismiss()
        }
    }

    /**
     * Builds an STS token from the three values stored in PreferencesManager and initialises
     * OSSUploadUtil with it; upLoadImage depends on this having run.
     */
    private fun initOSS() {
        val stsToken = OSSUploadUtil.StsToken(
            PreferencesManager.getInstance().ossSecurityToken,
            PreferencesManager.getInstance().ossAccessKeyId,
            PreferencesManager.getInstance().ossAccessKeySecret
        )
        OSSUploadUtil.initOSS(this@MineQualificationSampleActivity, stsToken)
    }

    private fun addListeners() {
        findViewById<TextView>(R.id.tv_upload).setOnClickListener {
            // 上传文件
            getpng()
        }
    }

    private fun getpng() {
        val dialog = CommonSelectCameraOrPhotoDialog(this)
        dialog.setOnClickListener(object :
            CommonSelectCameraOrPhotoDialog.ClickListenerInterface {
            override fun doSelect() {
                // When checkPermissions returns false, nothing is launched and the choice dialog
                // stays open.
                if (CommonCheckPermissionActivity.checkPermissions(
                        this@MineQualificationSampleActivity, needPermissions, permissionmessage, ""
                    )
                ) {
                    // The selection comes back to onActivityResult under request code 120.
                    CommonPickerActivity.show(
                        this@MineQualificationSampleActivity, 120,
                        1,
                        0,
                        100
                    )
                    dialog.dismiss()
                }
            }

            override fun doTake() {
                if (CommonCheckPermissionActivity.checkPermissions(
                        this@MineQualificationSampleActivity, needPermissions, permissionmessage, ""
                    )
                ) {
                    // The path is kept in a field because the camera result is read from this
                    // file, not from the returned intent.
                    cameraPathFile = CommonUtil.getCameraFile()
                    CommonUtil.openCamera(
                        cameraPathFile, this@MineQualificationSampleActivity,
                        CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE
                    )
                    dialog.dismiss()
                }
            }

            override fun doCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 120) {
            // A missing result intent, for example after the picker is cancelled, ends handling
            // without showing the dialog.
            data ?: return
            // Files chosen in the picker arrive as a Media list under "select_result"; a null or
            // empty list does nothing.
            val selectdata = data.getParcelableArrayListExtra<Media>("select_result")
            if (selectdata != null && selectdata.size > 0) {
                if (mWaitingDialog != null && !isFinishing) {
                    mWaitingDialog?.setMessage("图片上传中...")
                    mWaitingDialog?.show()
                }
                // Each file is compressed and its upload started in turn. A missing original or a
                // failed compression dismisses the dialog and stops the loop, while uploads
                // already started keep running.
                for (media in selectdata) {
                    val file = File(media.path)
                    if (file.exists() && !isFinishing) {
                        val newFile = FileUtil.compressCompany(file, this)
                        if (!newFile.exists()) {
                            mWaitingDialog?.dismiss()
                            return
                        }
                        upLoadImage(newFile);
                    } else {
                        mWaitingDialog?.dismiss()
                        return
                    }
                }
            }
        } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            // 相机拍摄图片
            if (resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK capture whose file exists is uploaded; a cancelled capture
                // never shows the dialog.
                if (cameraPathFile != null) {
                    if (cameraPathFile!!.exists()) {
                        if (!isFinishing) {
                            // Compression runs before the dialog is shown, so a failed compression
                            // returns without one.
                            val newFile = FileUtil.compressCompany(cameraPathFile, this)
                            if (!newFile.exists()) {
                                return
                            }
                            if (mWaitingDialog != null && !isFinishing) {
                                mWaitingDialog?.setMessage("图片上传中...")
                                mWaitingDialog?.show()
                            }
                            upLoadImage(newFile)
                        }
                    }
                }
            }
        }
    }

    private fun upLoadImage(newFile: File) {
        // The object key is built from the compressed file's name and stored in the "auth/qy"
        // folder.
        val objectKey = OSSUploadUtil.generateUniqueObjectKey(newFile.name)
        OSSUploadUtil.uploadFile(
            OSSUploadUtil.UploadConfig(
                "auth/qy",
                objectKey,
                newFile.absolutePath,
                object : OSSUploadUtil.UploadCallback {
                    override fun onSuccess(imageUrl: String) {
                        // The isFinishing check avoids dismissing a dialog while the activity is
                        // closing.
                        if (mWaitingDialog != null && mWaitingDialog!!.isShowing && !isFinishing) {
                            mWaitingDialog!!.dismiss()
                        }
                        val creatIntent = Intent()
                        creatIntent.putExtra("picture", imageUrl)
                        // The caller gets RESULT_OK and the "picture" URL in its onActivityResult,
                        // under the code it passed to show().
                        setResult(Activity.RESULT_OK, creatIntent)
                        finish()
                    }

                    override fun onProgress(progress: Float) {
                    }

                    override fun onFailure(error: String) {
                        if (mWaitingDialog != null && mWaitingDialog!!.isShowing && !isFinishing) {
                            mWaitingDialog!!.dismiss()
                        }
                        // On failure the screen stays open, so the user can pick again.
                        MessageUtil.showToast("响应连接超时，请稍后再试")
                    }
                })
        )
    }

    companion object {
        /**
         * The url is put into the bundle only when it is non-empty, and code is the request code
         * the result comes back under.
         */
        fun show(context: Context, url: String?, code: Int) {
            val bundle = Bundle()
            if (url != null && url.isNotEmpty()) {
                bundle.putString("url", url)
            }
            MmtUtil.startActivity(context, MineQualificationSampleActivity::class.java, bundle, code)
        }
    }
}

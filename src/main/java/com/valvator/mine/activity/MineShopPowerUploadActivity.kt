/*
 * Lets the user edit a store's introduction, which is a text of up to 500 characters plus a grid
 * of pictures and videos, and then saves it to the server. show() passes the store record in the
 * intent. initView() fills the text box, the counter and CommonUploadProgressView from that record
 * and keeps the starting values in lastData. The progress view owns the media list: it receives
 * picker results through onActivityResult, and submit(), isHaveUploading and getPicture() read its
 * beans by uploadStatus. Both back routes go through finishActivity(), which compares the current
 * screen state with lastData before letting the user leave without a prompt.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.MiaoStoreData
import com.valvator.commonlibrary.data.UserInfoRequestData
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.model.UploadImgBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.commonlibrary.view.CommonUploadProgressView
import com.valvator.mine.R
import java.util.LinkedHashMap

class MineShopPowerUploadActivity : BaseActivity() {
    private lateinit var uploadProgressView: CommonUploadProgressView

    companion object {
        /**
         * Puts the store record in the bundle under the "data" key, which initView() reads back
         * with getSerializableExtra, so the activity has to be opened this way.
         */
        fun show(context: Context, data: MiaoStoreData){
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            MmtUtil.startActivity(context, MineShopPowerUploadActivity::class.java, bundle)
        }
    }
    /**
     * Holds the starting text and picture string, and finishActivity() compares its JSON with
     * requestData. It keeps its empty defaults when the store has no introduction.
     */
    private  var lastData:UserInfoRequestData=UserInfoRequestData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_shop_power_upload)
        initView()
        addListeners()
    }


    private fun initView() {
        val topHeadView =
            CommonTopHeadView(this@MineShopPowerUploadActivity)
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setTitle("苗店资料")
        // The header's back button goes through finishActivity() just like the system back key, so
        // both ask before throwing away edits; call and share do nothing here.
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                this@MineShopPowerUploadActivity.finishActivity()
            }

            override fun call() {

            }

            override fun share() {

            }
        })
        findViewById<LinearLayout>(R.id.ll_top).addView(topHeadView)
        val screenWidth: Int = SystemUtil.getScreenWidth(this)
        // The last argument is the cell width: the screen width minus 30dp, split three ways. For
        // example, a 1080px screen with a 90px margin gives (1080 - 90) / 3 = 330px per cell.
        uploadProgressView = CommonUploadProgressView(
            this,
            9,
            3,
            CommonUtil.dpTopx(this, 4.0f),
            (screenWidth - CommonUtil.dpTopx(
                this,
                30f
            )) / 3
        )
        uploadProgressView.setStatus("21")
        uploadProgressView.setSortShow(true)
        // The cast fails if the extra is absent, so the activity must be started through show().
        val data = intent.getSerializableExtra("data") as MiaoStoreData
        // Existing media are loaded only when an introduction exists; otherwise the grid starts
        // empty.
        if(!data.introduction.isNullOrEmpty()){
            findViewById<EditText>(R.id.et_introduce).setText(data.introduction)
            lastData.strength=data.introduction
            lastData.picture=data.introductionPicture
            // Sets the counter from the stored text, so a 120-character introduction shows
            // 120/500.
            findViewById<TextView>(R.id.tv_introduce).text = "${data.introduction.length}/500"
            val list = data.mapPicMove
            if (list!=null && list.size>0){
                val uploadImgBeanArrayList = ArrayList<UploadImgBean>()
                for (data in list) {
                    // type 1: video, type 0: image; both are already uploaded
                    if (data.type == 1) {
                        // The thumbnail URL and vid both come from the same files string. The bean
                        // gets status 1, so getPicture() includes its rangePath and
                        // isHaveUploading ignores it.
                        val imageUrl = FileUtil.getPicStrNoSuffix(data.files)
                        val rangePath = imagePathDeal(imageUrl)
                        val vid = FileUtil.getVideoStr(data.files)
                        val uploadImgBean = UploadImgBean()
                        uploadImgBean.fileType = 1
                        uploadImgBean.uploadStatus = 1
                        uploadImgBean.videoThumbnailRangePath = imageUrl
                        uploadImgBean.rangePath = rangePath
                        uploadImgBean.showPath = imageUrl
                        uploadImgBean.localPath = imageUrl
                        uploadImgBean.vid = vid
                        uploadImgBeanArrayList.add(uploadImgBean)
                    } else if (data.type == 0) {
                        // Images use the files URL as it is for display, and only rangePath has
                        // the style suffix removed.
                        val imageUrl = data.files
                        val rangePath = imagePathDeal(imageUrl)
                        val uploadImgBean = UploadImgBean()
                        uploadImgBean.fileType = 0
                        uploadImgBean.rangePath = rangePath
                        uploadImgBean.uploadStatus = 1
                        uploadImgBean.showPath = imageUrl
                        uploadImgBean.localPath = imageUrl
                        uploadImgBeanArrayList.add(uploadImgBean)
                    }
                }
                // Hands the prefilled beans to the view, which from then on holds the list that
                // submit() and finishActivity() read.
                uploadProgressView.setUploadImgBeanArrayList(uploadImgBeanArrayList)
            }
        }
        findViewById<LinearLayout>(R.id.ll_add_pic).addView(uploadProgressView)
    }

    private fun addListeners(){
        findViewById<TextView>(R.id.tv_sumit).setOnClickListener {
            submit()
        }
        // Reads the text from the view rather than from the editable and trims it, so "  ab  "
        // shows 2/500.
        findViewById<EditText>(R.id.et_introduce).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                try {
                    var text = findViewById<EditText>(R.id.et_introduce).text.toString()
                    text = text.trim()
                    findViewById<TextView>(R.id.tv_introduce).text = "${text.length}/500"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result is what lets the progress view receive what the user picked;
        // without it, picker results started from the view would not reach it.
        uploadProgressView.onActivityResult(requestCode, resultCode, data)
    }

    private fun submit() {
        // The checks run in order: pending uploads first, then at least one finished file, then
        // non-empty text. The first failure shows a dialog or toast and stops.
        if (this.isHaveUploading) {
            confirmDialogUploading()
            return
        }

        val picture = getPicture()
        if (picture.isEmpty()) {
            MessageUtil.showToast("请上传证明自己实力的图片")
            return
        }

        val introduce = findViewById<EditText>(R.id.et_introduce).text.toString()
        if (introduce.isEmpty()) {
            MessageUtil.showToast("请填写实力介绍")
            return
        }
        // type is always 1 from this screen, and LinkedHashMap keeps the parameters in insertion
        // order.
        val paramsMap = LinkedHashMap<String, Any>()
        paramsMap["introduction"] = introduce
        paramsMap["introductionPicture"] = picture
        paramsMap["type"] = 1
        OkHttpManager.getInstance().postAsyn(SuffixUtil.miaoStoreSave,
            paramsMap,
            object : ResultBack {
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                // Success calls finish() directly instead of going through finishActivity(), so no
                // discard prompt appears after saving.
                override fun onResponse(response: String?, message: String?) {
                    MessageUtil.showToast("保存成功")
                    finish()
                }
            })
    }
    // upload status 3: still uploading
    private val isHaveUploading: Boolean
        get() {
            // Recomputed on each access by scanning the view's current list, so it reflects
            // uploads that finish after the screen opened.
            for (bean in uploadProgressView.uploadImgBeanArrayList) {
                if (bean.uploadStatus == 3) {
                    return true
                }
            }
            return false
        }
    // comma-joined range paths of the successfully uploaded files (status 1)
    private fun getPicture(): String {
        var picStr = ""
        // Beans with any status other than 1 are skipped. For example, beans (1,"a"), (3,"b"),
        // (1,"c") give "a,c", and an empty or all-pending list gives "", which submit() rejects.
        for (bean in uploadProgressView.uploadImgBeanArrayList) {
            if (bean.uploadStatus == 1) {
                picStr =
                    if (picStr == "") bean.rangePath else picStr + "," + bean.rangePath
            }
        }
        return picStr
    }
    // strips the OSS style suffix before handing the path on
    private fun imagePathDeal(imageUrl: String): String? {
        var imageUrl = imageUrl
        // replace removes every occurrence, so "p.jpg?x-oss-process=style/psy" becomes "p.jpg"
        // before MmtUtil.imagePathDeal handles it.
        if (imageUrl.contains("?x-oss-process=style/psy")) {
            imageUrl = imageUrl.replace("?x-oss-process=style/psy", "")
        }
        return MmtUtil.imagePathDeal(imageUrl)
    }
    private fun confirmDialogUploading() {
        val dialog = CommonHintDialog(this)
        dialog.setTitles("提示")
        dialog.setMessages("图片正在上传,请等待上传完再发布")
        // Only the confirm button stays visible, and both callbacks are empty, so closing the
        // dialog simply returns to editing.
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON)
        dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
            override fun doConfirm() {
            }
            override fun doCancel() {
            }
        })
        dialog.show()
    }
    private val requestData: UserInfoRequestData
        get() {
            // Built fresh from the screen on each read, using the same picture string that
            // submit() would send.
            val data = UserInfoRequestData()
            val picture = getPicture()
            val introduce = findViewById<EditText>(R.id.et_introduce).text.toString()
            data.strength=introduce
            data.picture = picture
            return data
        }

    override fun onBackPressed() {
        finishActivity()
    }
    private fun finishActivity() {
        val jsonNew = GsonUtil.toJSON(requestData)
        val jsonLast = GsonUtil.toJSON(lastData)
        // Leaves without a prompt when the JSON is empty or equals the starting snapshot. Any
        // change to the text or to the finished files shows the confirmation: confirm finishes the
        // activity, cancel stays on the screen.
        if (TextUtils.isEmpty(jsonNew)||jsonNew==jsonLast) {
            finish()
            return
        }
        val cancelAccountDialog = CommonHintDialog(this)
        cancelAccountDialog.setTitles("提示")
        cancelAccountDialog.setMessages("确认退出吗？编辑的内容不会被保存")
        cancelAccountDialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
            override fun doConfirm() {
                finish()
            }

            override fun doCancel() {
            }
        })
        cancelAccountDialog.show()
    }
}

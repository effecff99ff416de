/*
 * Runs a screen where the user picks up to nine large videos, a photo holding a flag, and up to
 * ten variety groups of images, then submits them together. Selected videos live in datas, and
 * each entry's uploadStatus acts as a small state machine: 0 when added, 3 while uploading, 2 on
 * failure, 1 on success. uploadFile starts an Alibaba Cloud VOD upload per pending entry on a
 * thread pool, and mHandler polls every second until no entry is at 3. It then calls
 * uploadFieldVideo, which posts the collected video ids, the photo value and the variety JSON to
 * the server. STS credentials are fetched into PreferencesManager at start and read by each
 * upload, and the photo must finish uploading before submission is allowed.
 */
package com.valvator.commonlibrary.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.adapter.CommonUploadBigFileAdapter
import com.valvator.commonlibrary.data.AliyunFileData
import com.valvator.commonlibrary.data.Media
import com.valvator.commonlibrary.data.SKSkeyData
import com.valvator.commonlibrary.databinding.CommonActivityUploadBigFileBinding
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog
import com.valvator.commonlibrary.dialog.CommonUploadBigFileDialog
import com.valvator.commonlibrary.model.UploadImgBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.Constants
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.OnUploadFileItemListener
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.commonlibrary.view.CommonUploadMemberImageView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * Opened through the companion show, which only starts it for a logged-in user.
 */
class CommonUploadBigFileActivity : BaseActivity() {

    private lateinit var binding : CommonActivityUploadBigFileBinding
    /**
     * Created and initialised in initViews and released in onDestroy; the per-file uploads in
     * uploadStsFile each build their own client instead of using this one.
     */
    private lateinit var vodsVideoUploadClient : VODSVideoUploadClientImpl
    /**
     * Built once in initViews (4 retries, 15000 ms connect and socket timeouts) and shared by
     * every upload session built in uploadStsFile.
     */
    private lateinit var vodHttpClientConfig: VodHttpClientConfig
    private lateinit var adapter: CommonUploadBigFileAdapter

    /**
     * Request code for the large-file picker; onActivityResult checks it before the photo codes
     * 120 and 121.
     */
    private var selectRequstCode = 119
    /**
     * Count passed to the picker from showSelectVideo, whereas the adapter's addItem passes its
     * own current selection count.
     */
    private var overSize = 9
    private var pictureFile: File? = null
    /**
     * Used as the adapter's limit and as the pool size below; the pool reads it when the field is
     * initialised, so the thread count stays 9 even if this changes later.
     */
    private var maxSize = 9
    private var refreshing = false
    /**
     * Handed to the adapter only; onActivityResult has no branch for it.
     */
    private var delectRequstCode = 118


    /**
     * Ordered list of selected videos. Upload threads capture positions into it (datas[index]), so
     * the positions of entries at status 3 must not shift while they upload.
     */
    var datas: MutableList<UploadImgBean> = java.util.ArrayList()
    /**
     * Appended to from pool threads and iterated on the main thread in closeActivity and
     * onDestroy; a copy-on-write list lets that iteration proceed without
     * ConcurrentModificationException.
     */
    private var vods: MutableList<VODSVideoUploadClientImpl> = java.util.concurrent.CopyOnWriteArrayList()
    /**
     * Fixed pool, so at most 9 uploads run at once; further submissions wait in its queue.
     */
    private var uploadService: ExecutorService = Executors.newFixedThreadPool(maxSize)
    /**
     * Sample video URLs filled by getAppctrl; rlVideo1 to rlVideo3 open entries 0, 1 and 2 when
     * present.
     */
    private var listvideo: MutableList<String> = java.util.ArrayList()

    /**
     * Server value (the currency field) for the uploaded flag photo. It stays null until toUpload
     * succeeds and is cleared by ivCancel; the submit button refuses to proceed while it is empty.
     */
    private var uploadPicture:String? = null

    /**
     * Binding must be set before initViews and addListeners touch views. getSTSKey(null)
     * prefetches credentials into preferences so uploads can read them, and getAppctrl loads the
     * sample images and videos.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.common_activity_upload_big_file) as CommonActivityUploadBigFileBinding
        // Keeps the screen from turning off while this activity is visible, which can span long
        // uploads.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initViews()
        addListeners()
        getSTSKey(null)
        getAppctrl()
    }

    /**
     * Builds the header, the four-column video grid and its adapter, the rotating upload hints,
     * the red keyword highlights in two hint texts, and the shared VOD HTTP config.
     */
    private fun initViews() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("视频上传")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        // Header back goes through closeActivity, the same path as onBackPressed, so the exit
        // confirmation and upload teardown also apply here.
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                closeActivity()
            }
            override fun call() {}
            override fun share() {}
        })
        binding.llTop.addView(topHeadView)

        //配置grid
        binding.rvSelectedImage.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)

        //配置适配器
        adapter = CommonUploadBigFileAdapter(this, delectRequstCode, maxSize, object : OnUploadFileItemListener {
            // Removes by adapter position, then pushes the whole list back to the adapter.
            override fun deleteItem(imgBean: UploadImgBean, position: Int) {
                datas.removeAt(position)
                adapter.setData(datas, true)
            }

            override fun addItem(currentSelectNum: Int) {
                // Passes 1024 × 1024 × 1024 = 1,073,741,824 as a Long, together with the adapter's
                // current selection count.
                CommonPickerActivity.showBigFile(this@CommonUploadBigFileActivity,selectRequstCode,1024.toLong()*1024*1024,currentSelectNum,102)
            }

            override fun reAgain(imgBean: UploadImgBean, position: Int) {
                // Calls uploadFile, which restarts every entry at status 0 or 2, not only the
                // tapped one.
                uploadFile()
            }
        })
        binding.rvSelectedImage.adapter = adapter

        // Messages rotated by tvHint, which is shown only while uploads are running.
        val infos: MutableList<String> = java.util.ArrayList()
        infos.add("视频上传中，请勿关闭手机...")
        infos.add("苗V认证的商家，将获得海量曝光")
        infos.add("苗V认证的商家搜索排名优先同行")
        infos.add("苗V认证展现公司实力，成功赢得订单")
        infos.add("苗V认证获得专属标识，赢取采购商信任")
        infos.add("优秀苗V认证视频，将获得全网推广")
        binding.tvHint.setList(infos)


        val hintStr = resources.getString(R.string.common_upload_photo_hint)
        val photoSpanString = SpannableString(hintStr)

        //高亮关键字
        val aliContractText = Pattern.quote("请您手持苗木通旗帜，拍摄个人形象照")
        val aliContractMatcher = Pattern.compile(aliContractText).matcher(hintStr)
        if (aliContractMatcher.find()) {
            val start = aliContractMatcher.start()
            val end = aliContractMatcher.end()
            // The span only paints the phrase red without underline; its onClick does nothing.
            photoSpanString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is what lets a TextView dispatch touches to ClickableSpans.
        binding.tvPhotoHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPhotoHint.text = photoSpanString


        // Second hint text gets the same treatment for five phrases. Each phrase is highlighted
        // only if found, and only at its first occurrence.
        val  hintStr2= resources.getString(R.string.common_upload_big_hint)
        val spanString = SpannableString(hintStr2)

        //高亮关键字
        val text = Pattern.quote("自我介绍视频")
        val matcher = Pattern.compile(text).matcher(hintStr2)
        if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spanString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //高亮关键字
        val  text2= Pattern.quote("苗圃规模介绍视频")
        val matcher2 = Pattern.compile(text2).matcher(hintStr2)
        if (matcher2.find()) {
            val start = matcher2.start()
            val end = matcher2.end()
            spanString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //高亮关键字
        val  text3= Pattern.quote("苗圃主营产品解说视频")
        val matcher3 = Pattern.compile(text3).matcher(hintStr2)
        if (matcher3.find()) {
            val start = matcher3.start()
            val end = matcher3.end()
            spanString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //高亮关键字
        val  text4= Pattern.quote("结束语视频")
        val matcher4 = Pattern.compile(text4).matcher(hintStr2)
        if (matcher4.find()) {
            val start = matcher4.start()
            val end = matcher4.end()
            spanString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //高亮关键字
        val  text5= Pattern.quote("上传以下四种类型的视频")
        val matcher5 = Pattern.compile(text5).matcher(hintStr2)
        if (matcher5.find()) {
            val start = matcher5.start()
            val end = matcher5.end()
            spanString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvBigHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBigHint.text = spanString
        // 15 * 1000 = 15000 ms for both timeouts, with up to 4 retries.
        val clientConfig = VodHttpClientConfig.builder().setMaxRetryCount(4).setConnectionTimeout(15 * 1000).setSocketTimeout(15 * 1000).build()
        vodHttpClientConfig = clientConfig
        vodsVideoUploadClient = VODSVideoUploadClientImpl(applicationContext)
        vodsVideoUploadClient.init()
    }
    /**
     * Wires the add-variety row, the video picker, submit, the three sample videos, the flag-photo
     * picker and its cancel and retry controls.
     */
    private fun addListeners() {
        binding.llAdd.setOnClickListener {
            // The limit is checked before adding. With 9 children the tap adds a tenth, and the
            // check below then greys out the add control.
            if (binding.llUp.childCount >= 10){
                MessageUtil.showToast("最多添加10个品种")
                return@setOnClickListener
            }
            // Each new member view gets three fresh request codes; the first view gets 411, 511
            // and 611. onActivityResult forwards every result to all views in viewList.
            selectPRequstCode++
            shootRequstCode++
            delectPRequstCode++
            val uploadMemberImageView = CommonUploadMemberImageView(this@CommonUploadBigFileActivity, 5, "10")
            uploadMemberImageView.setReQuestCode(selectPRequstCode, shootRequstCode, delectPRequstCode)
            uploadMemberImageView.setOnMemberImageItemListener(object : CommonUploadMemberImageView.OnMemberImageItem{
                // postion is the view's index in viewall, set at creation. viewall never shrinks,
                // so the index stays valid after other deletions, while viewList and the layout
                // drop the view.
                override fun OnDelete( postion: Int) {
                    binding.llUp.removeView(viewall[postion])
                    viewList.remove(viewall[postion])
                    if (binding.llUp.childCount >= 10){
                        binding.ivAddP.setImageDrawable(resources.getDrawable(R.mipmap.icon_hui_unadd))
                        binding.tvAdd.setTextColor(Color.parseColor("#EEEEEE"))
                    }else{
                        binding.ivAddP.setImageDrawable(resources.getDrawable(R.mipmap.icon_hui_add))
                        binding.tvAdd.setTextColor(Color.parseColor("#45BF23"))
                    }
                }
            })
            viewList.add(uploadMemberImageView)
            // Position is set before the add, so it equals the view's index in viewall.
            uploadMemberImageView.setCurrentPostion(viewall.size)
            viewall.add(uploadMemberImageView)
            binding.llUp.addView(uploadMemberImageView)
            if (binding.llUp.childCount >= 10){
                binding.ivAddP.setImageDrawable(resources.getDrawable(R.mipmap.icon_hui_unadd))
                binding.tvAdd.setTextColor(Color.parseColor("#EEEEEE"))
            }else{
                binding.ivAddP.setImageDrawable(resources.getDrawable(R.mipmap.icon_hui_add))
                binding.tvAdd.setTextColor(Color.parseColor("#45BF23"))
            }
        }
        binding.ivAdd.setOnClickListener {
            showSelectVideo()
        }
        // Checks run in order: the flag photo is uploaded, the variety data is valid, at least one
        // video is selected and none is still uploading. getUploadPicture shows its own message
        // and returns null or empty on failure.
        binding.tvComfit.setOnClickListener {
            if(uploadPicture.isNullOrEmpty()){
                MessageUtil.showToast("请添加手持旗帜照片")
                return@setOnClickListener
            }
            val upPicture = getUploadPicture()
            if (upPicture.isNullOrEmpty()){
                return@setOnClickListener
            }
            if (datas.size == 0){
                MessageUtil.showToast("没有选择视频,请先选择视频")
                return@setOnClickListener
            }
            // Any entry at status 3 means a batch is running; uploadFile is not called again, so
            // no duplicate sessions start.
            for (uploadImgBean in datas){
                if(uploadImgBean.uploadStatus==3){
                    showUploadRemind("视频还在上传中，请耐心等待",false)
                    return@setOnClickListener
                }
            }
            uploadFile()
        }

        // Each sample-video tile does nothing unless getAppctrl supplied at least that many URLs.
        binding.rlVideo1.setOnClickListener {
            if (listvideo.size>0){
                ARouterUtil.showMineShopVideoActivity(listvideo[0],"")
            }
        }

        binding.rlVideo2.setOnClickListener {
            if (listvideo.size>1){
                ARouterUtil.showMineShopVideoActivity(listvideo[1],"")
            }
        }

        binding.rlVideo3.setOnClickListener {
            if (listvideo.size>2){
                ARouterUtil.showMineShopVideoActivity(listvideo[2],"")
            }
        }
        // Picking uses request code 120 and shooting uses 121. Both results reach
        // onActivityResult, which previews the image and calls toUpload.
        binding.ivAddPhoto.setOnClickListener {
            val dialog = CommonSelectCameraOrPhotoDialog(this)
            dialog.setTopButtonText("选择图片")
            dialog.setCenterButtonText("拍摄")
            dialog.setOnClickListener(object : CommonSelectCameraOrPhotoDialog.ClickListenerInterface {
                override fun doSelect() {
                    // Without storage permission, this only asks for it through MmtUtil; the
                    // picker does not open on the same tap.
                    if(CommonCheckPermissionActivity.checkPermission(this@CommonUploadBigFileActivity,"android.permission.WRITE_EXTERNAL_STORAGE")){
                        CommonPickerActivity.show(this@CommonUploadBigFileActivity,120,1,0,100)
                    }else{
                        MmtUtil.checkPermissions(this@CommonUploadBigFileActivity,Constants.PERMISSION_STORAGE_CODE)
                    }
                    dialog.dismiss()
                }

                override fun doTake() {
                    val permission = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    val permissionNames = arrayOf("相机", "录音")
                    // The shooting screen opens only when the check returns true; 116 is the
                    // request code handed to the check.
                    if(CommonCheckPermissionActivity.checkPermissions(this@CommonUploadBigFileActivity,permission, permissionNames, 116, "相机/录音权限申请说明\n便于您访问或读取相册图片上传苗V认证资料，需要相机、录音权限")){
                        CommonShootingActivity.show(this@CommonUploadBigFileActivity,1,121)
                    }
                    dialog.dismiss()
                }

                override fun doCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        binding.ivCancel.setOnClickListener {
            // Clearing uploadPicture blocks submission until a new photo finishes uploading.
            binding.rlPhoto.visibility = View.GONE
            uploadPicture = null
        }

        binding.llAgain.setOnClickListener {
            // Retries the last photo chosen in toUpload, if any.
            if (pictureFile !=null){
                toUpload(pictureFile!!)
            }
        }

    }



    /**
     * Same picker-or-camera dialog as the flag photo, but with codes 124 and 125 and a
     * caller-supplied count. onActivityResult has no branch for these, so their results reach only
     * the member-view forwarding.
     */
    private fun showSelectImg(currentSelectNum: Int) {
        val dialog = CommonSelectCameraOrPhotoDialog(this)
        dialog.setTopButtonText("选择图片")
        dialog.setCenterButtonText("拍摄")
        dialog.setOnClickListener(object : CommonSelectCameraOrPhotoDialog.ClickListenerInterface {
            override fun doSelect() {
                if(CommonCheckPermissionActivity.checkPermission(this@CommonUploadBigFileActivity,"android.permission.WRITE_EXTERNAL_STORAGE")){
                    CommonPickerActivity.show(this@CommonUploadBigFileActivity,124,currentSelectNum,0,100)
                }else{
                    MmtUtil.checkPermissions(this@CommonUploadBigFileActivity,Constants.PERMISSION_STORAGE_CODE)
                }
                dialog.dismiss()
            }

            override fun doTake() {
                val permission = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                val permissionNames = arrayOf("相机", "录音")
                if(CommonCheckPermissionActivity.checkPermissions(this@CommonUploadBigFileActivity,permission, permissionNames, 116, "相机/录音申请权限申请说明\n便于您访问或读取相册图片上传苗V认证资料，需要相机、录音权限")){
                    CommonShootingActivity.show(this@CommonUploadBigFileActivity,1,125)
                }
                dialog.dismiss()
            }

            override fun doCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    /**
     * Requires storage permission (request code 115) first. The literal "unkonw" from SystemUtil
     * stops with a no-network message. Any type other than "wifi" asks for confirmation before the
     * picker opens, while wifi opens it directly.
     */
    private fun showSelectVideo() {

        if(CommonCheckPermissionActivity.checkPermissions(this,arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), arrayOf("读写手机存储"), 115, "存储空间权限申请说明\n便于您访问或读取相册图片上传苗V认证资料，需要手机存储权限")){
            val currentNetType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext())
            if (currentNetType == "unkonw") {
                MessageUtil.showToast("当前网络中断,请检查网络连接")
                return
            } else {
                if ("wifi" != currentNetType) {
                    CommonUploadBigFileDialog(this@CommonUploadBigFileActivity,"当前网络环境非wifi,是否继续上传？","取消","确认",object :CommonUploadBigFileDialog.OnClickItemListener{
                        override fun onComfit() {
                            CommonPickerActivity.showBigFile(this@CommonUploadBigFileActivity,selectRequstCode,1024.toLong()*1024*1024,overSize,102)
                        }
                        override fun onCancel() {
                        }
                    }).show()
                } else {
                    CommonPickerActivity.showBigFile(this@CommonUploadBigFileActivity,selectRequstCode,1024.toLong()*1024*1024,overSize,102)
                }
            }
        }
    }

    /**
     * Loads sample images and videos for the upload guide. Failures, error responses and parse
     * exceptions are silently ignored, leaving the views empty.
     */
    private fun getAppctrl() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.activityPopup, null, object: ResultBack {
            override fun onResponse(respbody: String, message: String) {
                if (!TextUtils.isEmpty(respbody)) {
                    try {
                        val json = JSONObject(respbody)
                        // The lists are stripped of brackets, quotes and backslashes, then split
                        // on commas; ["a","b"] becomes a,b and then [a, b]. An empty picList still
                        // splits into one empty element, so the size-1 branch runs with "".
                        val list = json.optString("picList").replace("[","").replace("]","").replace("\"","").replace("\\","")
                        val listvideo1 = json.optString("videoList").replace("[","").replace("]","").replace("\"","").replace("\\","")
                        val split = list.split(",")
                        // Checked before splitting so an empty videoList adds nothing instead of
                        // one empty URL.
                        if (!TextUtils.isEmpty(listvideo1)){
                            listvideo.addAll(listvideo1.split(","))
                        }
                        // Only lists of 1 to 3 images fill ivImg1 to ivImg3; longer lists load
                        // none.
                        when(split.size){
                            1 ->{
                                ImageUtil.intoImageView(this@CommonUploadBigFileActivity,split[0], binding.ivImg1)
                            }
                            2 ->{
                                ImageUtil.intoImageView(this@CommonUploadBigFileActivity,split[0], binding.ivImg1)
                                ImageUtil.intoImageView(this@CommonUploadBigFileActivity,split[1], binding.ivImg2)
                            }
                            3 ->{
                                ImageUtil.intoImageView(this@CommonUploadBigFileActivity,split[0], binding.ivImg1)
                                ImageUtil.intoImageView(this@CommonUploadBigFileActivity,split[1], binding.ivImg2)
                                ImageUtil.intoImageView(this@CommonUploadBigFileActivity,split[2], binding.ivImg3)
                            }
                            else ->{

                            }
                        }

                    } catch (e: Exception) { }
                }
            }

            override fun onFailure(e: Exception) {}
            override fun onErrorMessage(respbody: String, message: String) { }
        })
    }

    /**
     * Starting values for the per-view codes; addListeners increments all three before each new
     * view.
     */
    private var selectPRequstCode = 410

    private var shootRequstCode = 510
    private var delectPRequstCode = 610
    /*
    * 图片选择结果回调
    * data result
    */
    private var viewList: MutableList<CommonUploadMemberImageView> = ArrayList()
    private var viewall: MutableList<CommonUploadMemberImageView> = ArrayList()
    /**
     * Returns at once when data is null, so the member views also receive nothing in that case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data==null) return
        // Only items with mediaType 3 are taken. A path already in datas is skipped and flagged so
        // the user is told once after the loop.
        if (requestCode == selectRequstCode) { //大文件选择
            val parcelableArrayListExtra: java.util.ArrayList<Media>? = data.getParcelableArrayListExtra("select_result")
            if(parcelableArrayListExtra!=null && parcelableArrayListExtra.size > 0){
                var isExist = false
                for (media in parcelableArrayListExtra) {
                    if (media.mediaType == 3) { //视频
                        val path = media.path
                        //过滤掉重复的视频
                        var isRepeated = false
                        for (uploadImgBean in datas) {
                            if (uploadImgBean.localPath == path) {
                                isRepeated = true
                                isExist = true
                            }
                        }
                        if (!isRepeated) {
                            // A thumbnail path is generated on the main thread for each new video
                            // and later sent as the session image.
                            val bitmapPath = FileUtil.getVideoThumbnailPath(path)
                            val uploadImgBean = UploadImgBean()
                            uploadImgBean.localPath = path
                            uploadImgBean.videoThumbnailLocalPath = bitmapPath
                            uploadImgBean.uploadStatus = 0
                            datas.add(uploadImgBean)
                        }
                    }
                }
                // Any non-empty picker result switches from the empty placeholder to the grid,
                // even if every item was a duplicate.
                binding.ivAdd.visibility  = View.GONE
                binding.rvSelectedImage.visibility  = View.VISIBLE
                adapter.setData(datas, true)
                binding.tvComfit.alpha = 1.0f
                if(isExist){
                    showUploadRemind("已存在上传列表中的视频，将不会被重复添加",false)
                }
            }

        } else if(requestCode == 120){ //图片选择
            // Only the first picked item is used, and it must exist on disk before preview and
            // upload.
            val parcelableArrayListExtra: java.util.ArrayList<Media>? = data.getParcelableArrayListExtra("select_result")
            if(parcelableArrayListExtra!=null && parcelableArrayListExtra.size>0){
                val path = parcelableArrayListExtra[0].path
                if(!path.isNullOrEmpty()){
                    val newFile = File(path)
                    if (!newFile.exists()) return
                    ImageUtil.intoImageView(this, newFile, binding.ivPhoto)
                    binding.rlPhoto.visibility = View.VISIBLE
                    toUpload(newFile)
                }

            }

        }else if(requestCode == 121){ //拍摄
            // Only acts when resultCode equals 20200817; other result codes are ignored.
            if (resultCode == 20200817) {
                val path = data.getStringExtra("select_path")
                if(!path.isNullOrEmpty()){
                    val newFile = File(path)
                    if (!newFile.exists()) return
                    ImageUtil.intoImageView(this, newFile, binding.ivPhoto)
                    binding.rlPhoto.visibility = View.VISIBLE
                    toUpload(newFile)
                }
            }

        }

        // Runs after the branches above for every request code, so member views see results meant
        // for this activity too.
        for (index in 0..viewList.size-1) {
            viewList.get(index).onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Uploads the flag photo as multipart field "files" with fixed form values. pictureFile is
     * saved first so llAgain can retry the same file, and success stores the currency field in
     * uploadPicture.
     */
    private fun toUpload(newFile:File) {
        pictureFile = newFile
        binding.progressBarLoading.visibility = View.VISIBLE
        binding.llAgain.visibility = View.GONE
        val photo = mapOf<String, File>("files" to newFile)
        val mapPrams = mapOf<String, Any>("moveStatus" to 0, "status" to 10,"signPicture" to 0)
        OkHttpManager.getInstance().upLoadFile(SuffixUtil.aliyunFile, photo, mapPrams, object: ResultBack {
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                binding.progressBarLoading.visibility = View.GONE
                binding.llAgain.visibility = View.VISIBLE
            }
            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
                binding.progressBarLoading.visibility = View.GONE
                binding.llAgain.visibility = View.VISIBLE
            }
            override fun onResponse(respbody: String, message: String) {
                // If parsing yields null, nothing in the let block runs and the spinner stays
                // visible.
                val aliyunFileData = GsonUtil.parseObject(respbody, AliyunFileData::class.java) as AliyunFileData?
                aliyunFileData?.let {
                    uploadPicture = it.currency
                    binding.progressBarLoading.visibility = View.GONE
                    binding.llAgain.visibility = View.GONE
                }

            }
        })
    }

    /*
    * 上传
    */
    private fun uploadFile() {
        for (index in datas.indices) {
            if (datas[index].uploadStatus == 0 || datas[index].uploadStatus == 2) {
                uploadStsFile(index)
            }
        }
        binding.tvHint.visibility = View.VISIBLE
        binding.tvHint.startScroll()
        adapter.setData(datas, false)
        // Removing pending message 1 before posting keeps a single polling loop alive when this is
        // called again.
        mHandler.removeMessages(1)
        var message = mHandler.obtainMessage(1)
        mHandler.sendMessageDelayed(message, 1000)
    }

    /**
     * Status 3 is set on the main thread before the task is queued, so the submit check and the
     * poller see it immediately. The task reads STS credentials from preferences when it runs,
     * builds a non-transcoding session, and uploads video and thumbnail with a client of its own.
     * The callbacks write progress, status and vid back into datas[index] for the poller.
     */
    private fun uploadStsFile(index: Int) {
        datas[index].uploadStatus = 3
        uploadService.submit(Runnable {
            val videoInfo = SvideoInfo()
            videoInfo.title = File(datas[index].localPath).name
            videoInfo.desc = "苗V认证视频素材"
            videoInfo.cateId = 34

            val builder =
                VodSessionCreateInfo.Builder()
                    .setImagePath(datas[index].videoThumbnailLocalPath)
                    .setVideoPath(datas[index].localPath)
                    .setAccessKeyId(PreferencesManager.getInstance().accessKeyId)
                    .setAccessKeySecret(PreferencesManager.getInstance().accessKeySecret)
                    .setSecurityToken(PreferencesManager.getInstance().securityToken)
                    .setExpriedTime("3600000")
                    .setIsTranscode(false)
                    .setSvideoInfo(videoInfo)
            val vodInfo = builder.setVodHttpClientConfig(vodHttpClientConfig).build()
            // Each file gets its own client; adding it to vods below lets closeActivity and
            // onDestroy pause, cancel and release it.
            val ossVideoUploadClient = VODSVideoUploadClientImpl(applicationContext)
            ossVideoUploadClient.init()
            ossVideoUploadClient.uploadWithVideoAndImg(vodInfo, object : VODSVideoUploadCallback {
                override fun onUploadRetryResume() {
                    MessageUtil.showToast("onUploadRetryResume")
                }

                override fun onUploadProgress(uploadedSize: Long, totalSize: Long) {
                    // Float division avoids integer truncation before scaling: 25 of 200 bytes
                    // gives 2500 / 200.0 = 12.5, stored as 12.
                    datas[index].progress = (uploadedSize * 100 / totalSize.toFloat()).toInt()
                }

                override fun onSTSTokenExpried() {
                    // Fetches fresh credentials and refreshes this client with them once the
                    // request returns.
                    getSTSKey(ossVideoUploadClient)
                }

                override fun onUploadRetry(code: String?, message: String?) {
                    MessageUtil.showToast("onUploadRetry")
                }

                override fun onUploadFailed(code: String?, message: String?) {
                    // Status 2 makes the entry eligible for the next uploadFile and makes
                    // uploadFieldVideo prompt for a retry.
                    datas[index].uploadStatus = 2
                }

                override fun onUploadSucceed(vid: String?, imageUrl: String?) {
                    datas[index].progress = 100
                    // The vid is what uploadFieldVideo later sends.
                    datas[index].vid = vid
                    datas[index].uploadStatus = 1
                }
            })
            vods.add(ossVideoUploadClient)
        })
    }


    /**
     * Created with the no-argument constructor during activity construction, so it runs on the
     * main thread's looper. It redraws the grid every second from the fields the upload callbacks
     * set.
     */
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                adapter.setData(datas, false)
                var isLoading = false
                for (uploadImgBean in datas) {
                    if (uploadImgBean.uploadStatus == 3) isLoading = true
                }
                // While any entry is at status 3, the message reposts itself for one second later.
                // Once none is, the hint stops and submission runs automatically.
                if (isLoading) {
                    val message = obtainMessage(1)
                    sendMessageDelayed(message, 1000)
                } else {
                    binding.tvComfit.alpha = 1.0f
                    refreshing = false
                    binding.tvHint.stopScroll()
                    binding.tvHint.visibility = View.GONE
                    //提交品种上传
                    uploadFieldVideo()
                }
            }
        }
    }
    override fun onBackPressed() {
        closeActivity()
    }

    /**
     * With videos selected, a dialog asks first; teardown runs only in its onCancel callback and
     * onComfit does nothing. Without videos, teardown runs directly. Client errors during teardown
     * are swallowed so finish() still happens.
     */
    private fun closeActivity() {
        if(datas.size>0){
            CommonUploadBigFileDialog(this@CommonUploadBigFileActivity,"视频还未上传成功，确认退出并删除吗？","退出","取消",object :CommonUploadBigFileDialog.OnClickItemListener{
                override fun onComfit() {

                }

                override fun onCancel() {
                    if (binding.tvHint.isShown) {
                        binding.tvHint!!.stopScroll()
                    }
                    // shutdownNow interrupts running tasks and drops queued ones, and the pool
                    // cannot accept work afterwards.
                    uploadService.shutdownNow()
                    try {
                        for (upload in vods) {
                            upload.pause()
                            upload.cancel()
                            upload.release()
                        }
                    } catch (e: Exception) {
                    }
                    finish()
                }
            }).show()
        }else{
            if (binding!!.tvHint.isShown) {
                binding!!.tvHint.stopScroll()
            }
            uploadService.shutdownNow()
            try {
                for (upload in vods) {
                    upload.pause()
                    upload.cancel()
                    upload.release()
                }
            } catch (e: Exception) {
            }
            finish()
        }

    }


    /**
     * Shows a message dialog; with isFinish true, confirming also closes the activity, which is
     * used after a successful submission.
     */
    private fun showUploadRemind(msg:String,isFinish:Boolean) {
        //显示上传提示
        val dialog = CommonUploadBigFileDialog(this@CommonUploadBigFileActivity, msg, "确认", "确认", object : CommonUploadBigFileDialog.OnClickItemListener {
            override fun onComfit() {
                if(isFinish){
                    this@CommonUploadBigFileActivity.finish()
                }
            }

            override fun onCancel() {

            }
        })
        dialog.setCancelVisibility(true)
        dialog.show()
    }

    /**
     * Revalidates the variety data, which may show messages, then requires every video at status
     * 1. A failed entry triggers a retry prompt, while any other unfinished status returns
     * silently.
     */
    private fun uploadFieldVideo() {
        val upPicture = getUploadPicture()
        if(upPicture.isNullOrEmpty()) return
        for (uploadImgBean in datas){
            if(uploadImgBean.uploadStatus != 1 ){
                if(uploadImgBean.uploadStatus == 2 ){
                    showUploadRemind("有视频未上传成功，请点击继续上传",false)
                }
                return
            }
        }
        // Ids are joined with a leading comma that replaceFirst then removes: vids a and b give
        // ",a,b" and then "a,b". Entries without a vid are skipped.
        var vIds = ""
        datas.forEach {
            if (!it.vid.isNullOrEmpty()){
                vIds += ","+it.vid
            }
        }
        vIds = vIds.replaceFirst(",","")

        val map = mutableMapOf<String, Any>()
        map["videoId"] = vIds
        // The flag photo is sent only when present; the variety JSON always goes as
        // nurseryPicture.
        if (!uploadPicture.isNullOrEmpty()){
            map["picture"] = uploadPicture!!
        }
        map["nurseryPicture"] = upPicture

        OkHttpManager.getInstance().postAsyn(SuffixUtil.addFieldVideo, map, object : ResultBack {
            override fun onFailure(e: Exception) {
                showUploadRemind("响应连接超时，请稍后再试",false)
            }
            override fun onErrorMessage(respbody: String, message: String) {
                // An error with no message shows nothing.
                if(message.isNullOrEmpty()) return
                showUploadRemind(message,false)
            }
            override fun onResponse(respbody: String, message: String) {
                showUploadRemind("视频素材上传成功，请耐心等待客服回复",true)
            }
        })
    }


    /**
     * Fetches STS credentials and stores token, key id, key and expiry in PreferencesManager,
     * where uploadStsFile reads them. When a client is given it is refreshed with the new values
     * and the same expiry string. Failures are ignored, so later uploads use whatever was stored
     * before.
     */
    fun getSTSKey(vodsVideoUploadClient: VODSVideoUploadClientImpl?) {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, object: ResultBack {
            override fun onResponse(respbody: String, message: String) {
                val androidSTSToken= GsonUtil.parseObject(respbody, SKSkeyData::class.java) as SKSkeyData?
                if (androidSTSToken != null) {
                    PreferencesManager.getInstance().setSecurityToken(androidSTSToken.securityToken)
                    PreferencesManager.getInstance().setAccessKeyId(androidSTSToken.accessKeyId)
                    PreferencesManager.getInstance().setAccessKeySecret(androidSTSToken.accessKeySecret)
                    PreferencesManager.getInstance().setExTime(androidSTSToken.exTime)
                    vodsVideoUploadClient?.let {
                        it.refreshSTSToken(androidSTSToken.accessKeyId, androidSTSToken.accessKeySecret, androidSTSToken.securityToken, "3600000")
                    }
                }
            }

            override fun onFailure(e: Exception) {
            }

            override fun onErrorMessage(respbody: String, message: String) {
            }
        })
    }

    /**
     * Builds a JSON array from each shown member view and returns its string. It returns null
     * after a message on the first invalid view, or "" after a message when no view exists;
     * callers treat both as stop.
     */
    private fun getUploadPicture():String? {
        // This local shadows the uploadPicture field, so the field is left unchanged.
        var uploadPicture = ""
        val array = JSONArray()
        if (viewList.size > 0) {
            var fieldNames = ""
            for (index in 0 .. viewList.size -1) {
                val memberUploadData = viewList[index].memberUploadData
                if(TextUtils.isEmpty(memberUploadData)){
                    MessageUtil.showToast("请输入品种名称")
                    return null
                }
                // The literal "没有图片" (no picture) and "图片在上传" (picture uploading) values signal a
                // group without images and one still uploading.
                if(memberUploadData == "没有图片"){
                    MessageUtil.showToast("品种下相对应的图片不能为空")
                    return null
                }
                if(memberUploadData == "图片在上传"){
                    confirmDialogUploading()
                    return null
                }
                // Keys are wrapped in braces before the substring check so "A" does not match
                // inside "AB": "{A}" is found in "{A}" but not in "{AB}".
                val fieldName = "{${viewList[index].memberUploadKey}}"
                if(fieldNames.contains(fieldName)){
                    MessageUtil.showToast("不能有相同的品种")
                    return null
                }
                fieldNames+=fieldName

                try {
                    // Data that is not valid JSON is only logged and left out of the array; it
                    // does not block submission.
                    array.put(JSONObject(memberUploadData))
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
            }
            uploadPicture = array.toString().trim()
        } else {
            MessageUtil.showToast("请添加苗圃风采品种")
        }
        return uploadPicture
    }

    /**
     * Informational dialog with the left button hidden and no-op callbacks.
     */
    private fun confirmDialogUploading() {
        val dialog = CommonHintDialog(this)
        dialog.setTitles("提示")
        dialog.setMessages("图片正在上传,请等待上传完再发布")
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON)
        dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
            override fun doConfirm() {

            }

            override fun doCancel() {

            }
        })
        dialog.show()
    }

    override fun onDestroy() {
        // Dropping pending messages stops the poller from touching views after destroy. Uploads
        // and clients are then stopped and released, with errors swallowed so super.onDestroy()
        // always runs.
        mHandler.removeCallbacksAndMessages(null)
        uploadService.shutdownNow()
        try {
            for (upload in vods) {
                upload.pause()
                upload.cancel()
                upload.release()
            }
            vodsVideoUploadClient.release()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }
    companion object {
        fun show(context: Context) {
            // When the user is not logged in, nothing is started.
            if (MmtUtil.isLogin(context)) {
                MmtUtil.startActivity(context, CommonUploadBigFileActivity::class.java,null)
            }

        }
    }

}

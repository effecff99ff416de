/*
 * Collects an association certification application: society name, a position chosen from a
 * server-supplied list, a witness name, the witness's role picked from a drop-down popup, a phone
 * number, and voucher images uploaded through CommonSelectAssociationImgView. initView builds the
 * header, sizes the image area, prepares the popup and requests the position list that fills list.
 * authSociety checks each field in turn and refuses to send while any image is still uploading. It
 * then posts the form, and on success updates the stored user data and opens the success screen.
 * onActivityResult forwards picker results to the upload view, whose bean list getPicture and
 * isHaveUploading read.
 */
package com.valvator.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonSelectAssociationImgView
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.databinding.MineActivityAssociationApplyBinding
import com.valvator.mine.dialog.MineAssociationPostionDialog

@Route(path = "/Mine/MineAssociationApplyActivity")
class MineAssociationApplyActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs, so every listener set up there can read it.
     */
    lateinit var binding: MineActivityAssociationApplyBinding
    /**
     * Built by initPopupWindow, which initView calls before any click listener can fire, so it is
     * initialised by the first tap on the role field.
     */
    private lateinit var menuPopupWindow: PopupWindow
    /**
     * Stays null until the position-list request returns a non-empty body; the position dialog is
     * only opened once it is set.
     */
    private var list:List<String> ? = null

    companion object {
        /**
         * The reason extra is added only when non-empty, so initView handles an absent and an
         * empty reason the same way and hides tvNo.
         */
        fun show(context: Context, reason: String?) {
            val intent = Intent(context, MineAssociationApplyActivity::class.java)
            if (!reason.isNullOrEmpty()) {
                intent.putExtra("reason", reason)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created in initView; onActivityResult, getPicture and isHaveUploading all read it, so they
     * rely on initView having run first.
     */
    private lateinit var uploadImageVideoView: CommonSelectAssociationImgView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.mine_activity_association_apply)
        initView()
    }

    private fun initView() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle("协会认证")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setOnClickListener(object :
            CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
               finish()
            }

            override fun share() {

            }

            override fun call() {

            }

        })
        binding.llTop.addView(topHeadView)
        val str = intent.getStringExtra("reason")
        if (str.isNullOrEmpty()) {
            binding.tvNo.visibility = View.GONE
        } else {
            binding.tvNo.text = "审核不通过原因：$str"
            binding.tvNo.visibility = View.VISIBLE
        }

        val width = SystemUtil.getScreenWidth(this)
        // Keeps the image area at a 750:734 width-to-height ratio using integer division; a 1080
        // px screen gives 1080 * 734 / 750 = 1056.
        val point = width * 734 / 750
        val paramsTop = LinearLayout.LayoutParams(width, point)
        binding.rlImg.layoutParams = paramsTop

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        uploadImageVideoView = CommonSelectAssociationImgView(this)
        uploadImageVideoView.setStatus("2")
        binding.llPicgroup.layoutParams = params
        binding.llPicgroup.addView(uploadImageVideoView)
        initPopupWindow()
        getSocietyPostList()
        // Hides the apply button while the soft keyboard is up and restores it when the keyboard
        // closes.
        CommonSoftKeyBoardListener.setListener(this, object : CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                binding.btnApply.visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                binding.btnApply.visibility = View.VISIBLE
            }

        })
        // Each tap toggles the popup. Opening it switches the arrow to the up icon, and the
        // popup's dismiss listener switches it back.
        binding.tvPresidentSelect.setOnClickListener {
            if(menuPopupWindow!!.isShowing){
                menuPopupWindow!!.dismiss()
            }else {
                val drawable = resources.getDrawable(R.mipmap.icon_association_up)
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight())
                binding.tvPresidentSelect.setCompoundDrawables(null, null, drawable, null)

                // The popup is not laid out yet, so its width comes from the measure pass in
                // initPopupWindow. Halving the difference centres it under the field; a 600 px
                // field and a 200 px popup give an offset of 200.
                var width = binding.tvPresidentSelect.getWidth()
                var popupWidth = menuPopupWindow!!.getContentView().getMeasuredWidth()
                var xoff = width - popupWidth
                PopupWindowCompat.showAsDropDown(menuPopupWindow!!, binding.tvPresidentSelect, xoff / 2, 20, Gravity.START)
            }
        }

        binding.tvPosition.setOnClickListener {
            // The position dialog opens only after the list has been filled. Until then a tap
            // requests the list again.
            if (list == null) {
                getSocietyPostList()
                return@setOnClickListener
            }
            var textPosition = binding.tvPosition.text.toString()
            MineAssociationPostionDialog(this,list!!, textPosition,object : MineAssociationPostionDialog.OnClickItemListener{
                override fun onComfit(textPostion: String) {
                    // The item chosen in the dialog replaces the field text, which authSociety
                    // later sends as societyPost.
                    binding.tvPosition.text = textPostion
                }

            }).show()
        }

        binding.btnApply.setOnClickListener {
            authSociety()
        }
    }

    /**
     * Stops at the first empty trimmed field with a toast, in on-screen order. The upload check
     * comes only after at least one finished image is confirmed.
     */
    private fun authSociety(){
        var societyName = binding.etName.text.toString().trim()
        if (societyName.isEmpty()) {
            MessageUtil.showToast("请输入所在协会全称")
            return
        }

        var societyPost = binding.tvPosition.text.toString().trim()
        if (societyPost.isEmpty()) {
            MessageUtil.showToast("请选择协会职位")
            return
        }

        var witnessName = binding.tvPresidentName.text.toString().trim()
        if (witnessName.isEmpty()) {
            MessageUtil.showToast("请输入证明人姓名")
            return
        }

        var witnessPost = binding.tvPresidentSelect.text.toString().trim()
        if (witnessPost.isEmpty()) {
            MessageUtil.showToast("请选择证明人职位")
            return
        }

        var witnessPhone = binding.etPhone.text.toString().trim()
        if (witnessPhone.isEmpty()) {
            MessageUtil.showToast("请输入联系电话")
            return
        }

        // Holds only the comma-joined paths of finished uploads, so images that are still
        // uploading or in other states are left out.
        var voucher = getPicture()
        if (voucher.isEmpty()) {
            MessageUtil.showToast("请上传证书/匾额等相关凭证图片")
            return
        }

        // Even when finished images exist, a single image still in progress blocks sending until
        // the user taps again.
        if (isHaveUploading()) {
            confirmDialogUploading()
            return
        }

        val map = mutableMapOf(
            "societyName" to societyName,
            "societyPost" to societyPost,
            "witnessName" to witnessName,
            "witnessPost" to witnessPost,
            "witnessPhone" to witnessPhone,
            "voucher" to voucher
        )
        // Disabled for the duration of the request so repeated taps cannot send duplicates; each
        // of the three callbacks enables it again.
        binding.btnApply.isEnabled = false
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.authSociety,
            map,
            object : ResultBack {
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    binding.btnApply.isEnabled = true
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                    binding.btnApply.isEnabled = true
                }

                override fun onResponse(response: String?, message: String?) {
                    binding.btnApply.isEnabled = true
                    MineAssociationCerSuccessActivity.show(this@MineAssociationApplyActivity, 0)
                    // Marks the locally stored user data as belonging to a society, so later reads
                    // of that data reflect the approved application.
                    var userData = MmtUtil.getUserData()
                    userData.isSociety = "1"
                    MmtUtil.setUserData(userData)
                    finish()
                }

            })
    }

    /**
     * Posts with no parameters and treats the body as a bracketed, comma-separated list: brackets
     * are stripped and the rest is split on commas, so "[A,B,C]" gives A, B and C. Items are not
     * trimmed or unquoted. A null or empty body, or a failure, leaves list null, so the next tap
     * on the position field asks again.
     */
    private fun getSocietyPostList(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.societyPostList, null, object : ResultBack{
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                if (!response.isNullOrEmpty()) {
                    var splitStr: String = response
                    splitStr = splitStr.replace("[", "")
                    splitStr = splitStr.replace("]", "")
                    list = splitStr.split(",")
                }
            }

        })
    }

    //初始化popWindow
    private fun initPopupWindow() {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.mine_association_apply_menu_view, null)
        menuPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val contentView = menuPopupWindow!!.getContentView()
        // Both popup dimensions are WRAP_CONTENT, so the specs are UNSPECIFIED and the content
        // measures at its natural size. The click handler reads that measured width.
        val widthSpec = makeDropDownMeasureSpec(menuPopupWindow!!.getWidth())
        val heightSpec = makeDropDownMeasureSpec(menuPopupWindow!!.getHeight())
        contentView.measure(widthSpec, heightSpec)
        // Together with the background drawable, these settings let a touch outside close the
        // popup, which also runs the dismiss listener.
        menuPopupWindow!!.setFocusable(true)
        menuPopupWindow!!.setOutsideTouchable(true)
        menuPopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        menuPopupWindow!!.update()

        // Runs on every close, whether by choosing an item or touching outside, so the arrow
        // always returns to the down icon.
        menuPopupWindow!!.setOnDismissListener {
            val drawable = resources.getDrawable(R.mipmap.icon_association_down)
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight())
            binding.tvPresidentSelect.setCompoundDrawables(null, null, drawable, null)
        }

        val tvPresdient = view.findViewById<TextView>(R.id.tv_president)
        val tvSecretary = view.findViewById<TextView>(R.id.tv_secretary)
        // Writes the chosen role into the field and colours that option green and the other grey,
        // so the popup shows the last choice when reopened.
        tvPresdient.setOnClickListener{
            binding.tvPresidentSelect.text = "会长"
            tvPresdient.setTextColor(Color.parseColor("#43B851"))
            tvSecretary.setTextColor(Color.parseColor("#333333"))
            menuPopupWindow!!.dismiss()
        }

        tvSecretary.setOnClickListener{
            binding.tvPresidentSelect.text = "秘书长"
            tvPresdient.setTextColor(Color.parseColor("#333333"))
            tvSecretary.setTextColor(Color.parseColor("#43B851"))
            menuPopupWindow!!.dismiss()
        }
    }

    /**
     * Turns a LayoutParams size into a measure spec. WRAP_CONTENT becomes UNSPECIFIED, where the
     * size part is ignored. Any other value, MATCH_PARENT included, becomes EXACTLY with getSize
     * applied to the raw value.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED
        } else {
            mode = View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    /**
     * Forwards picker results so the upload view can add the chosen images and start uploading
     * them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uploadImageVideoView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Joins getRangePath of each bean with upload status 1, in list order. For statuses 1, 3, 1
     * with paths a, b, c it returns "a,c". An empty list, or one with no finished beans, returns
     * an empty string, which authSociety rejects.
     */
    private fun getPicture(): String{
        var imgPath = ""
        val objs = uploadImageVideoView.getUploadImgBeanArrayList()
        if (objs.size > 0) {
            for (bean in objs) {
                // status 1: upload finished
                if (bean.getUploadStatus() == 1) {
                    if(imgPath == ""){
                        imgPath = bean.getRangePath()
                    }else{
                        imgPath = imgPath + "," + bean.getRangePath()
                    }
                }
            }
        }
        return imgPath
    }

    /**
     * Returns true at the first bean with status 3; an empty list returns false.
     */
    private fun isHaveUploading(): Boolean {
        val objs = uploadImageVideoView.getUploadImgBeanArrayList()
        if (objs.size > 0) {
            for (bean in objs) {
                // status 3: still uploading
                if (bean.getUploadStatus() == 3) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Informational only: the left button is hidden and both callbacks do nothing, so closing it
     * leaves the form unsent until the user taps apply again.
     */
    private fun confirmDialogUploading() {
        var dialog = CommonHintDialog(this@MineAssociationApplyActivity)
        dialog.setTitles("提示")
        dialog.setMessages("图片正在上传,请等待上传完再发布")
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON)
        dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
            override fun doCancel() {

            }

            override fun doConfirm() {

            }
        })
        dialog.show()
    }
}

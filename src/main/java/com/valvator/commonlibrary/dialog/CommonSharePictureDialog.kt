/*
 * Builds a full-screen dialog that draws a shareable picture card for a supply listing, a purchase
 * request or a shop, and lets the user share the card or save it as a JPEG. style_2 picks the
 * card; data is cast to the matching data class, and the chosen card layout is inflated into llImg
 * and kept in houseShareInflater. getBitmap and the save handler later turn that card into a
 * bitmap through its drawing cache. For the shop style, shopHeadUI also fills the shop header of
 * the outer binding, and getShopHeadBitMap captures that header. Share actions go to the caller's
 * OnClickItemListener, and both share buttons dismiss the dialog after calling it.
 */
package com.valvator.commonlibrary.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.utils.TextUtils
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity
import com.valvator.commonlibrary.data.BuyXQData
import com.valvator.commonlibrary.data.MapPicMoveData
import com.valvator.commonlibrary.data.SharePictureShopData
import com.valvator.commonlibrary.data.SupplyData
import com.valvator.commonlibrary.data.UserStoreData
import com.valvator.commonlibrary.data.ViewUserProductsData
import com.valvator.commonlibrary.databinding.CommonDialogSharePictureBinding
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.Constants
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.QRCodeUtil
import com.valvator.commonlibrary.view.CommonCircleImageView
import com.valvator.commonlibrary.view.CommonRoundedImageView
import com.valvator.mmtconfigure.util.MmtConfigure
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * style_2 selects the card: 0 is supply, 1 is purchase and 6 is shop. data must be SupplyData,
 * BuyXQData or SharePictureShopData to match, or the cast in onCreate throws ClassCastException.
 * codeUrl is encoded as a QR image for style 1 and loaded as an image URL into iv_img for styles 0
 * and 6.
 */
class CommonSharePictureDialog(
    context: Context, private val style_2: Int, private val codeUrl: String, private val data: Any, private val onClickItemListener: OnClickItemListener
) : BaseDialog(context) {
    /**
     * Holds the inflated card view. It is assigned only inside the three style branches of
     * onCreate, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var houseShareInflater: View
    private lateinit var binding: CommonDialogSharePictureBinding
    /**
     * The WeChat API object is created with Constants.WEIXIN_KEY, and the init block registers the
     * app under the same key when the dialog is constructed.
     */
    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, Constants.WEIXIN_KEY, true)

    init {
        wxApi.registerApp(Constants.WEIXIN_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val common_dialog_share_picture = R.layout.common_dialog_share_picture
        // The layout is inflated with no parent and without attaching, and its root becomes the
        // dialog content.
        binding = DataBindingUtil.inflate(inflater, common_dialog_share_picture, null, false)
        setContentView(binding.getRoot())
        //设置dialog的宽高为屏幕的宽高
        val params = window?.attributes
        // The constructor context must be an Activity for this cast to succeed. The window is then
        // sized to the width and height that CommonUtil reports for the screen.
        val point = CommonUtil.getScreenWidthHeight(context as Activity)
        params?.width = point.x
        params?.height = point.y
        window?.attributes = params

        //设置dialog动画
        window?.setWindowAnimations(R.style.common_anim_style)
        var bit: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_qrcode)
        // Builds an 800 by 800 QR bitmap of codeUrl in black on white, passing the decoded share
        // icon and 0.2f. The result is nullable, and only the purchase branch reads it.
        var bit2: Bitmap? = QRCodeUtil.createQRCodeBitmap(codeUrl, 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE, bit, 0.2f)
        if (style_2 == 0) { //供应分享
            var lp: LinearLayout.LayoutParams?
            lp=LinearLayout.LayoutParams(CommonUtil.dpTopx( context, 195f), CommonUtil.dpTopx( context, 283f))
            lp.topMargin = CommonUtil.dpTopx( context, 20f)
            lp.bottomMargin = CommonUtil.dpTopx( context, 32f)
            lp.gravity = Gravity.CENTER_HORIZONTAL
            binding.llImg.layoutParams = lp
            // The card is inflated with a null parent and then added to llImg, so llImg's layout
            // params above set the size of the slot.
            houseShareInflater = layoutInflater.inflate(R.layout.common_share_picture_supply_view, null)
            binding.llImg.addView(houseShareInflater)
            var supplyData=data as SupplyData
            val cv_img: ImageView = houseShareInflater.findViewById(R.id.cv_img)
            val tv_name: TextView = houseShareInflater.findViewById(R.id.tv_name)
            val tv_info: TextView = houseShareInflater.findViewById(R.id.tv_info)
            val tv_qian: TextView = houseShareInflater.findViewById(R.id.tv_qian)
            val tv_price: TextView = houseShareInflater.findViewById(R.id.tv_price)
            val tv_unit: TextView = houseShareInflater.findViewById(R.id.tv_unit)
            var mapPicMove: List<MapPicMoveData> = supplyData.mapPicMove
            // Only the first picture is used. An empty list leaves cv_img as the layout defines
            // it.
            if (mapPicMove.size > 0) {
                val mapPicMoveData = mapPicMove[0]
                val type: Int = mapPicMoveData.type
                var picUrl: String? = ""
                // For type 1 the URL is prefix plus the file name passed through
                // FileUtil.getPicStrNoSuffix. For type 0, files is used as it is when it contains
                // "http"; otherwise it becomes prefix + files + the 750 style query, so files
                // "a.jpg" with prefix P gives "Pa.jpg?x-oss-process=style/750-750c". Any other
                // type keeps picUrl as "".
                if (type == 1) {
                    picUrl=supplyData.prefix+ FileUtil.getPicStrNoSuffix(mapPicMoveData.files)
                } else if (type == 0) {
                    picUrl = mapPicMoveData.files
                    if (picUrl.isNullOrEmpty() || !picUrl.contains("http")) {
                        picUrl = "" + supplyData.prefix + mapPicMoveData.files + "?x-oss-process=style/750-750c"
                    }
                }
                // Loading is asynchronous, and the bitmap is set only when it arrives non-null. A
                // capture taken before the image arrives shows cv_img without it.
                ImageUtil.intoImageViewBitmapListener(context, picUrl, object : ImageUtil.LoadImgBitmapListener {
                    override fun onComplete(resource: Bitmap?) {
                        if (resource != null) {
                            cv_img.setImageBitmap(resource)
                        }
                    }
                })
            }
            // The name shown is chosen in this order: companyName, then realName, then nickNames,
            // each used only when the ones before it are null or empty.
            if (supplyData.companyName.isNullOrEmpty()) {
                if (supplyData.realName.isNullOrEmpty())
                    tv_name.text = supplyData.nickNames
                else
                    tv_name.text = supplyData.realName
            } else {
                tv_name.text = supplyData.companyName
            }
            tv_info.text = supplyData.productName
            val price = supplyData.price
            // A price that is null, empty, "0", "0.0" or "0.00" counts as unset. The currency and
            // unit views are hidden and a fixed text is shown instead. Any other value goes to
            // parseDouble, which throws NumberFormatException on non-numeric text.
            if (price.isNullOrEmpty() || price == "0.00" || price == "0.0" || price == "0") {
                tv_qian.visibility = View.GONE
                tv_unit.visibility = View.GONE
                tv_price.text = "电议"
            } else {
                tv_price.text = DecimalUtil.formatNoDot(java.lang.Double.parseDouble(price))
                // The unit falls back to "/株" when unitName is null or empty. Otherwise it is "/"
                // plus unitName.
                tv_unit.text = if (supplyData.unitName.isNullOrEmpty()) "/株" else "/" + supplyData.unitName

            }
            // This TextUtils comes from ARouter, not from android.text as in shopHeadUI. Here
            // codeUrl is loaded as an image URL instead of being drawn as the local QR bitmap.
            if (!TextUtils.isEmpty(codeUrl)) {
                val iv_img: ImageView = houseShareInflater.findViewById(R.id.iv_img)
                ImageUtil.intoImageView(context, codeUrl, iv_img)
            }
        } else if (style_2 == 1) {    //求购分享
            var lp: LinearLayout.LayoutParams?
            lp= LinearLayout.LayoutParams(CommonUtil.dpTopx( context, 195f), CommonUtil.dpTopx( context, 252f))
            lp.topMargin = CommonUtil.dpTopx( context, 31f)
            lp.bottomMargin = CommonUtil.dpTopx( context, 36f)
            lp.gravity = Gravity.CENTER_HORIZONTAL
            binding.llImg.layoutParams = lp
            houseShareInflater = layoutInflater.inflate(R.layout.common_share_picture_buy_view, null)
            binding.llImg.addView(houseShareInflater)
            val tv_title: TextView = this.houseShareInflater.findViewById(R.id.tv_title)
            val tv_unit: TextView = this.houseShareInflater.findViewById(R.id.tv_unit)
            val tv_address: TextView = this.houseShareInflater.findViewById(R.id.tv_address)
            var buyXQData = data as BuyXQData
            tv_title.setText(buyXQData.productNames)
            // A num of exactly "0" shows a fixed word. Any other value is joined directly with
            // unitName, so num "50" with unitName "株" shows "50株".
            if (buyXQData.num == "0") {
                tv_unit.setText("若干")
            } else {
                tv_unit.setText("" + buyXQData.num + buyXQData.unitName)
            }
            tv_address.setText("收货地址：" + buyXQData.fullAreaName)
            // The purchase card uses the locally generated QR bitmap, and it is shown only when
            // generation returned non-null.
            if (bit2 != null) {
                val iv_img: ImageView = houseShareInflater.findViewById(R.id.iv_img)
                iv_img.setImageBitmap(bit2)
            }
        } else if (style_2 == 6) {    //店铺分享
            val lp: LinearLayout.LayoutParams?
            lp = LinearLayout.LayoutParams(CommonUtil.dpTopx( context, 190f), CommonUtil.dpTopx( context, 270f))
            lp.topMargin = CommonUtil.dpTopx( context, 19f)
            lp.bottomMargin = CommonUtil.dpTopx( context, 32f)
            lp.gravity = Gravity.CENTER_HORIZONTAL
            binding.llImg.layoutParams = lp
            houseShareInflater = layoutInflater.inflate(R.layout.common_share_picture_shop_view, null)
            binding.llImg.addView(houseShareInflater)

            val cv_img1: ImageView = houseShareInflater.findViewById(R.id.cv_img1)
            val tv_title1: TextView = houseShareInflater.findViewById(R.id.tv_title1)
            val cv_img2: ImageView = houseShareInflater.findViewById(R.id.cv_img2)
            val tv_title2: TextView = houseShareInflater.findViewById(R.id.tv_title2)
            val cv_img3: ImageView = houseShareInflater.findViewById(R.id.cv_img3)
            val tv_title3: TextView = houseShareInflater.findViewById(R.id.tv_title3)
            val cv_img4: ImageView = houseShareInflater.findViewById(R.id.cv_img4)
            val tv_title4: TextView = houseShareInflater.findViewById(R.id.tv_title4)

            val iv_user: CommonCircleImageView = houseShareInflater.findViewById(R.id.iv_user)
            val iv_vip: ImageView = houseShareInflater.findViewById(R.id.iv_vip)
            val tv_name: TextView = houseShareInflater.findViewById(R.id.tv_name)
            val tv_address: TextView = houseShareInflater.findViewById(R.id.tv_address)
            val tv_product: TextView = houseShareInflater.findViewById(R.id.tv_product)
            var shopData = data as SharePictureShopData
            var viewUserProducts = shopData.viewUserProducts
            // viewUserProducts must be non-null or !! throws NullPointerException. Up to four
            // products fill slots 1 to 4 in order; extra products are ignored, and unused slots
            // keep their layout defaults.
            val size = viewUserProducts!!.size
            if (size > 0) {
                setShopData(cv_img1, tv_title1, viewUserProducts.get(0))
            }
            if (size > 1) {
                setShopData(cv_img2, tv_title2, viewUserProducts.get(1))
            }
            if (size > 2) {
                setShopData(cv_img3, tv_title3, viewUserProducts.get(2))
            }
            if (size > 3) {
                setShopData(cv_img4, tv_title4, viewUserProducts.get(3))
            }
            var userStoreData: UserStoreData = shopData.userStoreData
            // The store avatar is loaded only when avatar is non-empty, and it is applied
            // asynchronously to iv_user.
            if (!userStoreData.avatar.isNullOrEmpty()) {
                ImageUtil.intoImageViewBitmapListener(context, userStoreData.avatar, object : ImageUtil.LoadImgBitmapListener {
                    override fun onComplete(resource: Bitmap?) {
                        if (resource != null) {
                            iv_user.setImageBitmap(resource)
                        }
                    }
                })
            }
            // MmtUtil.showHeadImage receives the vip and vipLv strings to set iv_vip.
            MmtUtil.showHeadImage(context, iv_vip, userStoreData.vip, userStoreData.vipLv)
            tv_name.text = userStoreData.realName
            // A fixed text replaces the address when it is null or empty. The main product line is
            // hidden in the same case.
            if (userStoreData.address.isNullOrEmpty()) tv_address.text = "无地址信息" else tv_address.text = userStoreData.address
            if (userStoreData.mainProduct.isNullOrEmpty()) {
                tv_product.visibility = View.GONE
            } else tv_product.text = "主营：" + userStoreData.mainProduct
            if (!TextUtils.isEmpty(codeUrl)) {
                val iv_img: ImageView = houseShareInflater.findViewById(R.id.iv_img)
                ImageUtil.intoImageView(context, codeUrl, iv_img)
            }
            // Fills the shop header in the outer binding. It is called only here, because it casts
            // data to SharePictureShopData.
            shopHeadUI()
        }
        // The friend button passes a capture of the shop header llShopHead for style 6. Every
        // other style calls shareGood with no bitmap. The dialog is dismissed after the listener
        // returns.
        binding!!.llHaoyou.setOnClickListener {
            MmtConfigure.onAppClick(context, binding!!.llHaoyou,"分享生成图片弹窗")
            if (style_2 == 6) {
                onClickItemListener.shareWxGood(getShopHeadBitMap())
            } else {
                onClickItemListener.shareGood()
            }
            dismiss()
        }
        binding!!.llPengyou.setOnClickListener {
            MmtConfigure.onAppClick(context, binding!!.llPengyou,"分享生成图片弹窗")
            // The moments button passes a capture of the card for any style, so the card must
            // already be inflated.
            onClickItemListener.shareFriend(getBitmap())
            dismiss()
        }
        binding!!.llSave.setOnClickListener { //保存就行
            MmtConfigure.onAppClick(context, binding!!.llSave,"分享生成图片弹窗")
            // Saving goes ahead only when checkPermissions returns true. Otherwise this click does
            // nothing more here.
            if (CommonCheckPermissionActivity.checkPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), arrayOf("读写手机存储"), "存储空间权限申请说明\n便于您使用此功能保存图片到相册，需要手机存储权限")) {
                houseShareInflater.isDrawingCacheEnabled = true
                // Measuring with UNSPECIFIED in both directions lets the card take its natural
                // size. Laying it out at the origin with that size gives the drawing cache those
                // dimensions.
                houseShareInflater.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                houseShareInflater.layout(0, 0, houseShareInflater.measuredWidth, houseShareInflater.measuredHeight)
                // getDrawingCache can return null, for example when the view has no size. That
                // case gets the failure toast instead of a crash.
                val bitmap: Bitmap? = houseShareInflater.drawingCache
                if (bitmap == null) {
                    MessageUtil.showToast( "分享图片保存失败，请选择其它方式")
                } else {
                    // Files go under DCIM/mmt in the external storage root. The directory is
                    // created on first use, and the result of mkdirs is not checked.
                    val dirFile = File(Environment.getExternalStorageDirectory().path + "/DCIM/mmt/")
                    if (!dirFile.exists()) {
                        dirFile.mkdirs()
                    }
                    // The millisecond timestamp in the name keeps files apart, for example
                    // share1700000000000.jpg.
                    val imgFile = File(dirFile, "share" + System.currentTimeMillis() + ".jpg")
                    try {
                        if (!imgFile.exists()) {
                            imgFile.createNewFile()
                        }
                        // use closes the stream even if compress throws. The JPEG is written at
                        // quality 100.
                        BufferedOutputStream(FileOutputStream(imgFile)).use { bos ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                            bos.flush()
                        }
                        // The media scanner broadcast asks the system to index the new file so
                        // that gallery apps can find it.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val uri = Uri.fromFile(imgFile)
                        intent.data = uri
                        context.sendBroadcast(intent)
                        MessageUtil.showToast( "分享图片保存成功，图片保存在/DCIM/mmt/文件夹")
                    } catch (e: Exception) {
                        MessageUtil.showToast("分享图片保存失败，请选择其它方式")
                    }
                }
            }
        }

        // vwLine and tvClose only report the click through MmtConfigure.onAppClick and then
        // dismiss, with no listener callback.
        binding!!.vwLine.setOnClickListener {
            MmtConfigure.onAppClick(context, binding!!.vwLine,"分享生成图片弹窗")
            dismiss()
        }
        binding!!.tvClose.setOnClickListener {
            MmtConfigure.onAppClick(context, binding!!.tvClose,"分享生成图片弹窗")
            dismiss()
        }
    }
    /**
     * Fills one product slot on the shop card from the first picture of a product, using the 360
     * style query. Type 1 names go through getPicStrNoSuffix, and every other type uses files as
     * it is, with no "http" check as in the supply branch. A null data throws at !!. An empty
     * picture list skips the image load, but the title is still set and made visible.
     */
    private fun setShopData(imgv: ImageView?, tvTitle: TextView, data: ViewUserProductsData?) {
        var picUrl= ""
        val mapPicMove = data!!.mapPicMove
        if (mapPicMove.size > 0) {
            val mapPicMoveData = mapPicMove[0]
            // A null first element makes !! throw NullPointerException.
            val type = mapPicMoveData!!.type
            if (type == 1) {
                picUrl = data.prefix + FileUtil.getPicStrNoSuffix(mapPicMoveData.files) + "?x-oss-process=style/360-360c"
            } else {
                picUrl = data.prefix + mapPicMoveData.files + "?x-oss-process=style/360-360c"
            }
        }
        if (!picUrl.isNullOrEmpty()) {
            ImageUtil.intoImageViewBitmapListener(context, picUrl, object : ImageUtil.LoadImgBitmapListener {
                override fun onComplete(resource: Bitmap?) {
                    if (resource != null) {
                        imgv?.setImageBitmap(resource)
                    }
                }
            })
        }

        tvTitle.text = data.productName
        tvTitle.visibility = View.VISIBLE
    }
    /**
     * Fills the shop header of the outer binding from userStoreData: avatar, name, follow buttons,
     * verification, VIP tier, badges and counters. It only changes visibility and text, except for
     * the glory tier, which also adds a background view.
     */
    private fun shopHeadUI() {
        val userStoreData = (data as SharePictureShopData).userStoreData
        if (!android.text.TextUtils.isEmpty(userStoreData.avatar)) {
            // The avatar loads with icon_moren_user passed as the default image, and only when
            // avatar is non-empty.
            ImageUtil.intoImageView(context, userStoreData.avatar, R.mipmap.icon_moren_user, binding!!.ivUserHead!!)
        }
        val realName = userStoreData.realName
        binding.tvShopNameUser.setText(realName)

        // On the user's own shop both follow actions are skipped and only tvAttention is hidden.
        // An empty isFollow is written back as "0" into the shared userStoreData object.
        if (PreferencesManager.getInstance().userId == userStoreData.userId) {
            binding.tvAttention.visibility = View.GONE
        } else {
            var isFollow = userStoreData.isFollow
            if (android.text.TextUtils.isEmpty(isFollow)) {
                userStoreData.isFollow = "0"
                isFollow = "0"
            }
            if (isFollow == "1") {
                binding.tvAttention.visibility = View.GONE
                binding.tvUnattention.visibility = View.VISIBLE
            } else {
                binding.tvAttention.visibility = View.VISIBLE
                binding.tvUnattention.visibility = View.GONE
            }
        }

        /***********************认证官方认证***************************/
        val truthName = userStoreData.truthName
        // 个人实名认证
        if (android.text.TextUtils.isEmpty(truthName) || truthName == "null") {        //未认证
            binding.tvNickName.visibility = View.GONE
            binding.tvNoName.visibility = View.VISIBLE
        } else {
            // The real name is shown only when truthName is non-empty, is not the literal "null",
            // and isRealName is "2". Every other combination shows tvNoName instead.
            if (android.text.TextUtils.isEmpty(userStoreData.isRealName)) {
                binding.tvNickName.visibility = View.GONE
                binding.tvNoName.visibility = View.VISIBLE
            } else if (userStoreData.isRealName == "2") {
                binding.tvNickName.setText(truthName)
                binding.tvNickName.visibility = View.VISIBLE
                binding.tvNoName.visibility = View.GONE
            } else {
                binding.tvNickName.visibility = View.GONE
                binding.tvNoName.visibility = View.VISIBLE
            }
        }

        // 公司名称认证
        val companyName = userStoreData.companyName
        // The company name is shown only when it is non-empty, is not the literal "null", and
        // verifyCorp is "2".
        if (android.text.TextUtils.isEmpty(companyName) || companyName == "null") {
            binding.tvCompany.visibility = View.GONE
        } else {
            if (android.text.TextUtils.isEmpty(userStoreData.verifyCorp)) binding.tvCompany.visibility = View.GONE else if (userStoreData.verifyCorp == "2") {
                binding.tvCompany.text = companyName
                binding.tvCompany.visibility = View.VISIBLE
            } else {
                binding.tvCompany.visibility = View.GONE
            }
        }

        /***********************是否VIP***************************/
        val vip = userStoreData.vip
        // vip "2", "1" and "3" select the diamond, gold and glory displays, and any other value
        // hides all of them. The year label falls back to 1 when vipLv is empty, so vipLv "3"
        // shows "3年".
        if (!android.text.TextUtils.isEmpty(vip) && vip == "2") {     //钻石
            if (android.text.TextUtils.isEmpty(userStoreData.vipLv)) {
                binding.tvDiamondYear.text = "1年"
            } else {
                binding.tvDiamondYear.text = userStoreData.vipLv + "年"
            }
            binding.llDiamond.visibility = View.VISIBLE
            binding.llGold.visibility = View.GONE
            binding.tvGlory.visibility = View.GONE
            binding.ivGloryHead.visibility = View.GONE
        } else if (!android.text.TextUtils.isEmpty(vip) && vip == "1") {          //黄金
            if (android.text.TextUtils.isEmpty(userStoreData.vipLv)) {
                binding.tvGoldYear.text = "1年"
            } else {
                binding.tvGoldYear.text = userStoreData.vipLv + "年"
            }
            binding.llDiamond.visibility = View.GONE
            binding.llGold.visibility = View.VISIBLE
            binding.tvGlory.visibility = View.GONE
            binding.ivGloryHead.visibility = View.GONE

        } else if (!android.text.TextUtils.isEmpty(vip) && vip == "3") {          //荣誉
            // The glory tier turns the name red and inserts a rounded background image 113 dp tall
            // at index 0 of llUserInfo, behind the other children.
            binding.tvShopNameUser.setTextColor(Color.parseColor("#B01901"))  //修改姓名颜色为红色
            val dpTopx = CommonUtil.dpTopx(context, 10f)
            val bg = CommonRoundedImageView(context, dpTopx, dpTopx, 0, 0)
            bg.scaleType = ImageView.ScaleType.FIT_XY
            bg.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpTopx(context, 113f))
            bg.setImageResource(R.mipmap.icon_shop_glory_bg)
            binding.llUserInfo.addView(bg, 0)
            if (android.text.TextUtils.isEmpty(userStoreData.vipLv)) {
                binding.tvGlory.text = "荣耀1年"
            } else {
                binding.tvGlory.text = "荣耀" + userStoreData.vipLv + "年"
            }
            binding.llDiamond.visibility = View.GONE
            binding.llGold.visibility = View.GONE
            binding.tvGlory.visibility = View.VISIBLE
            binding.ivGloryHead.visibility = View.VISIBLE
        } else {
            binding.llDiamond.visibility = View.GONE
            binding.llGold.visibility = View.GONE
            binding.tvGlory.visibility = View.GONE
            binding.ivGloryHead.visibility = View.GONE
        }
        /*******************************信任*******************************/
        val isTrump = userStoreData.isTrump
        // This badge, like the online, security, service and quick-meet badges below, is shown
        // only when its flag is exactly "1". Null, empty or any other value hides it.
        if (android.text.TextUtils.isEmpty(isTrump) || isTrump != "1") {
            binding.tvTrump.visibility = View.GONE
        } else {
            binding.tvTrump.visibility = View.VISIBLE
        }
        /***********************************诚信等级*******************************/
        var grade = userStoreData.grade       //诚信等级
        if (android.text.TextUtils.isEmpty(grade)) {
            grade = "0"
        }
        // An empty grade counts as "0". Grades above 16 use the long label in llIntegrity1, so
        // "17" shows "诚信17级", while "16" shows the bare number in llIntegrity. A non-numeric grade
        // makes toInt throw NumberFormatException.
        if (grade.toInt() > 16) {
            binding.llIntegrity1.visibility = View.VISIBLE
            binding.llIntegrity.visibility = View.GONE
            binding.tvIntegrity1.text = "诚信" + grade + "级"
        } else {
            binding.tvIntegrity.text = grade
            binding.llIntegrity.visibility = View.VISIBLE
            binding.llIntegrity1.visibility = View.GONE
        }

        /***********************************在线*******************************/
        val isLine = userStoreData.isLine
        if (android.text.TextUtils.isEmpty(isLine) || isLine != "1") {
            binding.tvOnline.visibility = View.GONE
        } else {
            binding.tvOnline.visibility = View.VISIBLE
        }
        /***********************************保真*******************************/
        val isSeeGoods = userStoreData.isSeeGoods             //保真
        if (android.text.TextUtils.isEmpty(isSeeGoods) || isSeeGoods != "1") {
            binding.tvSecurity.visibility = View.GONE
        } else {
            binding.tvSecurity.visibility = View.VISIBLE
        }
        /***********************************服务*******************************/
        val serviceVerify = userStoreData.serviceVerify       //服务
        if (android.text.TextUtils.isEmpty(serviceVerify) || serviceVerify != "1") {
            binding.tvService.visibility = View.GONE
        } else {
            binding.tvService.visibility = View.VISIBLE
        }
        /***********************************秒约*******************************/
        val isOnTheSpot = userStoreData.isOnTheSpot
        val label = userStoreData.label       //标签
        if (android.text.TextUtils.isEmpty(isOnTheSpot) || isOnTheSpot != "1") {  //秒约
            binding.tvMiaov.visibility = View.GONE
        } else {
            binding.tvMiaov.visibility = View.VISIBLE
        }

        val isSociety = userStoreData.isSociety
        val ownName = userStoreData.societyName               //协会名称
        // The society label appears only when isSociety is "2". societyPost is appended when
        // present, so name A with post B shows "A - B".
        if (android.text.TextUtils.isEmpty(isSociety) || isSociety != "2") {
            binding.tvXieyi.visibility = View.GONE
        } else {
            var nameData = ownName
            val sp = userStoreData.societyPost
            if (!android.text.TextUtils.isEmpty(sp)) {
                nameData = "$nameData - $sp"
            }
            binding.tvXieyi.text = nameData
            binding.tvXieyi.visibility = View.VISIBLE
        }

        /***********************************采集员*******************************/
        val isGatherer = userStoreData.isGatherer
        // && binds tighter than ||, so the badge is hidden when isGatherer is empty or is neither
        // "2" nor "3".
        if (android.text.TextUtils.isEmpty(isGatherer) || isGatherer != "2" && isGatherer != "3") {
            binding.tvCaiji.visibility = View.GONE
        } else {
            binding.tvCaiji.visibility = View.VISIBLE
        }
        /***********************************访客数*******************************/
        var accessCount = userStoreData.accessCount
        // If accessCount fails to parse, acf stays 0.0 and the raw string is shown. At 10000 or
        // more the count is shown in units of 万, so 25000 becomes formatNoWot(2.5) + "万".
        var acf = 0.0
        if (!android.text.TextUtils.isEmpty(accessCount)) {
            try {
                acf = java.lang.Double.parseDouble(accessCount!!)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }
        if (acf >= 10000) {
            binding.tvVisitor.text = DecimalUtil.formatNoWot(acf / 10000) + "万"
        } else {
            binding.tvVisitor.text = userStoreData.accessCount
        }

        // Fan and contact counts are shown exactly as received.
        binding.tvBean.text = userStoreData.fansCount
        binding.tvCommunication.text = userStoreData.contactCount

        // An empty day count shows as "1天".
        var day = userStoreData.day
        if (android.text.TextUtils.isEmpty(day)) {
            day = "1"
        }
        binding.tvManage.text = day + "天"
    }

    /**
     * Lays the card out at its natural size and returns its drawing cache. The declared non-null
     * type makes the assignment throw NullPointerException when the cache cannot be built, unlike
     * the null check in the save handler.
     */
    private fun getBitmap(): Bitmap {
        houseShareInflater.isDrawingCacheEnabled = true
        houseShareInflater.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        houseShareInflater.layout(0, 0, houseShareInflater.measuredWidth, houseShareInflater.measuredHeight)
        var bitmap: Bitmap = houseShareInflater.drawingCache
        return bitmap
    }
    /**
     * Does the same as getBitmap for llShopHead in the outer binding. It is only used by the
     * friend button in the shop style.
     */
    private fun getShopHeadBitMap(): Bitmap {
        binding.llShopHead.isDrawingCacheEnabled = true
        binding.llShopHead.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.llShopHead.layout(0, 0, binding.llShopHead.measuredWidth, binding.llShopHead.measuredHeight)
        var bitmap: Bitmap = binding.llShopHead.drawingCache
        return bitmap
    }
    /**
     * shareFriend receives the card capture, shareWxGood receives the shop header capture, and
     * shareGood is called with no image. Each call is followed by dismiss.
     */
    interface OnClickItemListener {
        fun save()

        fun shareFriend(bitmap: Bitmap)

        fun shareGood()

        fun shareWxGood(bitmap: Bitmap)
    }

}

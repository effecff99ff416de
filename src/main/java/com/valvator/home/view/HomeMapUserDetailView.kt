/*
 * Builds the card shown when a user is picked on the map. Everything is filled in once, in init,
 * from an MmtUserData and up to two ViewUserProductsData, and nothing here updates it afterwards.
 * The init block inflates the layout and derives the name line and badges from the user's string
 * flags. It then hands the product list to initSupply, which sizes two square supply tiles and
 * fills in their image, price and view count. Click listeners open other screens through
 * ARouterUtil, show a map-app chooser, start a chat or dial through CallPhoneConfig, and closing
 * is passed to the caller's OnUserClickListener.
 */
package com.valvator.home.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.valvator.commonlibrary.data.MmtUserData
import com.valvator.commonlibrary.data.NavigationOptionData
import com.valvator.commonlibrary.data.ViewUserProductsData
import com.valvator.commonlibrary.dialog.CommonSelectMapDialog
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CallPhoneConfig
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.home.R
import kotlinx.android.synthetic.main.home_map_user_detail_view.view.*

/**
 * 地图找苗点击用户出现的view
 */
class HomeMapUserDetailView @JvmOverloads constructor(
    context: Context, mmtUserData: MmtUserData,
    list: MutableList<ViewUserProductsData>? = null, onUserClickListener: OnUserClickListener, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    // Inflation must come first, because the synthetic view references below (iv_avatar, tv_nick
    // and so on) resolve to children of this layout.
    init {
        LayoutInflater.from(context).inflate(R.layout.home_map_user_detail_view, this)
        iv_avatar.let { ImageUtil.intoImageView(context, mmtUserData.avatar, it) }
        // The name falls back from truthName to realName to nickName, taking the first non-empty
        // one. A non-empty companyName is appended after a '|', so realName "A" with company "B"
        // gives "A|B".
        var userInfo: String? = ""
        if (mmtUserData.truthName.isNullOrEmpty()) {
            if (mmtUserData.realName.isNullOrEmpty()) {
                userInfo = mmtUserData.nickName
            } else {
                userInfo = mmtUserData.realName
            }
        } else {
            userInfo = mmtUserData.truthName
        }
        if (!TextUtils.isEmpty(mmtUserData.companyName)) {
            userInfo = "$userInfo|${mmtUserData.companyName}"
        }

        tv_nick.text = userInfo
        // The distance is shown as received, with a kilometre suffix, and is not rounded here.
        tv_distance.text = "${mmtUserData.distance}公里"
        MmtUtil.showHeadImage(context, iv_zuan, mmtUserData.vip, mmtUserData.vipLv)
        // A null or empty grade shows as "0".
        tv_integrity.text = if (mmtUserData.grade.isNullOrEmpty()) {
            "0"
        } else mmtUserData.grade

        // Each badge flag treats null or empty as "0". The online and security badges show only
        // for "1", and the service badge only when verifyCorp is "2".
        if ((if (mmtUserData.isLine.isNullOrEmpty()) "0" else mmtUserData.isLine) == "1") {
            tv_online.visibility = VISIBLE
        } else {
            tv_online.visibility = GONE
        }
        if ((if (mmtUserData.isSeeGoods.isNullOrEmpty()) "0" else mmtUserData.isSeeGoods) == "1") {
            tv_security.visibility = VISIBLE
        } else {
            tv_security.visibility = GONE
        }
        if ((if (mmtUserData.verifyCorp.isNullOrEmpty()) "0" else mmtUserData.verifyCorp) == "2") {
            tv_service.visibility = VISIBLE
        } else {
            tv_service.visibility = GONE
        }

        // With no main products, a prompt to phone the user is shown in their place.
        if (mmtUserData.mainShop.isNullOrEmpty()) {
            tv_mainproduct.text = "主营：该用户暂未填写主营产品，可电话联系他。"
        } else {
            tv_mainproduct.text = "主营：${mmtUserData.mainShop}"
        }

        // A null list hides both tiles and the info row. One item fills tile 1 and sets tile 2 to
        // INVISIBLE rather than GONE, so the hidden tile still takes up its space. Two items show
        // both tiles. Any other size, including empty, skips initSupply and leaves the tiles as
        // inflated, but still shows ll_supply_info.
        if (list == null) {
            rl_supply1.visibility = GONE
            rl_supply2.visibility = GONE
            ll_supply_info.visibility = GONE
        } else {
            if (list.size == 1) {
                initSupply(list[0], null)
                rl_supply1.visibility = VISIBLE
                rl_supply2.visibility = INVISIBLE
                rl_supply1_info.visibility = VISIBLE
                rl_supply2_info.visibility = INVISIBLE
            } else if (list.size == 2) {
                initSupply(list[0], list[1])
                rl_supply1.visibility = VISIBLE
                rl_supply2.visibility = VISIBLE
                rl_supply1_info.visibility = VISIBLE
                rl_supply2_info.visibility = VISIBLE
            }
            ll_supply_info.visibility = VISIBLE
        }


        // Tapping the card body opens the user's shop screen by userId.
        rl_item.setOnClickListener {
            ARouterUtil.showMineMiaoShopActivity(mmtUserData.userId)
        }
        iv_close.setOnClickListener {
            onUserClickListener.close()
        }
        // Navigation needs at least one app from MmtUtil.getNavigationList. With none, a toast is
        // shown and no dialog opens; otherwise the dialog gets the list and the user data.
        tv_map_share.setOnClickListener {
            val navigationInfoList: List<NavigationOptionData> = MmtUtil.getNavigationList()
            if(navigationInfoList.size == 0){
                MessageUtil.showToast("您没有安装任何导航软件,不能开启导航")
                return@setOnClickListener
            }
            val commonSelectMapDialog = CommonSelectMapDialog(context)
            commonSelectMapDialog.setData(navigationInfoList, mmtUserData)
            commonSelectMapDialog.show()
        }
        // Chat requires a login and then a bound phone, checked in that order. When isLogin is
        // false the click just ends, and an unbound phone is sent to binding instead of to chat.
        ll_lyl.setOnClickListener {
            if (!MmtUtil.isLogin(context)) {
                return@setOnClickListener
            }
            if(!MmtUtil.isBindPhone()){
                MmtUtil.toBindPhone(context)
                return@setOnClickListener
            }
            ARouterUtil.showChatConversationActivity(mmtUserData.userId, "4", null)
        }
        // The cast requires this view to be built with an Activity context; any other context
        // throws ClassCastException when the phone row is tapped.
        ll_phone.setOnClickListener {
            CallPhoneConfig.Builder()
                .setActivity(context as Activity)
                .setView(ll_phone)
                .setAnswerUserId(mmtUserData.userId)
                .setPageType("地图找苗")
                .setReason("地图找苗")
                .setType(0)
                .build()
                .callPhone()
        }
    }


    // Fills tile 1 from data1 and, when data2 is non-null, fills tile 2 the same way. The click
    // listeners capture each product's userProductId.
    private fun initSupply(
        data1: ViewUserProductsData,
        data2: ViewUserProductsData?
    ) {
        // Each tile is a square of (screen width minus 45dp) / 2, using integer division. For
        // example, a 1080px screen at 3x density gives (1080 - 135) / 2 = 472 px. Both tiles are
        // sized even when data2 is null.
        val dp45 = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 45f)) / 2
        rl_supply1.layoutParams.width = dp45
        rl_supply1.layoutParams.height = dp45
        rl_supply2.layoutParams.width = dp45
        rl_supply2.layoutParams.height = dp45

        // 取第一张图片
        val strings: List<String> = data1.picture.split(",")
        // split always returns at least one element, so strings[0] exists even when picture is
        // empty. The first listed picture is loaded with a fixed style query suffix.
        val icon1 = data1.prefix + strings[0] + "?x-oss-process=style/360-360c"
        iv_img1.let { ImageUtil.intoImageView(context, icon1, it) }
        // If mapPicMove has a non-null first entry, its image replaces the one just loaded. The
        // play icon follows MmtUtil.isVideo over the whole list, and a type-1 file has its suffix
        // removed by FileUtil.getPicStrNoSuffix before the style suffix is added.
        if (data1.mapPicMove.size > 0) {
            val file = data1.mapPicMove[0]
            if (file != null) {
                if (MmtUtil.isVideo(data1.mapPicMove)) {
                    iv_play1.visibility = VISIBLE
                } else {
                    iv_play1.visibility = GONE
                }
                val icon = if (file.type == 1) {
                    data1.prefix + FileUtil.getPicStrNoSuffix(file.files) + "?x-oss-process=style/360-360c"
                } else {
                    data1.prefix + file.files + "?x-oss-process=style/360-360c"
                }
                iv_img1.let { ImageUtil.intoImageView(context, icon, it) }

            }
        }

        tv_supply_title1.text = data1.productName
        // An empty price becomes "0". A positive number is formatted and shown with a unit,
        // defaulting to 元/株. Zero, a negative number or unparsable text shows 电议, with tv_money1
        // and the unit hidden.
        val price1 = if (TextUtils.isEmpty(data1.price)) {
            "0"
        } else {
            data1.price
        }
        try {
            if (price1.toDouble() > 0) {
                tv_money1.visibility = VISIBLE
                tv_price1.text = DecimalUtil.formatNoDot(price1.toDouble())
                if (data1.unitName.isNullOrEmpty()) {
                    tv_unit1.text = "元/株"
                } else {
                    tv_unit1.text = "元/${data1.unitName}"
                }
                tv_unit1.visibility = VISIBLE
            } else {
                tv_money1.visibility = GONE
                tv_price1.text = "电议"
                tv_unit1.visibility = GONE
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            tv_money1.visibility = GONE
            tv_price1.text = "电议"
            tv_unit1.visibility = GONE
        }

        // The view count shows only when it is non-empty and not "0", for example "12查看".
        if (data1.examine.isNullOrEmpty()) {
            tv_see1.visibility = GONE
        } else {
            if (data1.examine == "0") {
                tv_see1.visibility = GONE
            } else {
                tv_see1.text = "${data1.examine}查看"
                tv_see1.visibility = VISIBLE
            }
        }
        // The image tile and the info block both open the same supply screen.
        rl_supply1.setOnClickListener {
            //供应图片
            ARouterUtil.showTradingSupplyActivity(data1.userProductId)
        }
        rl_supply1_info.setOnClickListener {
            //供应信息
            ARouterUtil.showTradingSupplyActivity(data1.userProductId)
        }

        // Repeats the tile-1 steps for tile 2. When data2 is null, tile 2's views and listeners
        // stay as inflated.
        if (data2 != null) {
            val strings2: List<String> = data2.picture.split(",")
            val icon2 = data2.prefix + strings2[0] + "?x-oss-process=style/360-360c"
            iv_img2.let { ImageUtil.intoImageView(context, icon2, it) }
            if (data2.mapPicMove.size > 0) {
                val file = data2.mapPicMove[0]
                if (file != null) {
                    if (MmtUtil.isVideo(data2.mapPicMove)) {
                        iv_play2.visibility = VISIBLE
                    } else {
                        iv_play2.visibility = GONE
                    }
                    val icon = if (file.type == 1) {
                        data2.prefix + FileUtil.getPicStrNoSuffix(file.files) + "?x-oss-process=style/360-360c"
                    } else {
                        data2.prefix + file.files + "?x-oss-process=style/360-360c"
                    }
                    iv_img2.let { ImageUtil.intoImageView(context, icon, it) }
                }
            }
            tv_supply_title2.text = data2.productName
            val price2 = if (TextUtils.isEmpty(data2.price)) {
                "0"
            } else {
                data2.price
            }
            try {
                if (price2.toDouble() > 0) {
                    tv_money2.visibility = VISIBLE
                    tv_price2.text = DecimalUtil.formatNoDot(price2.toDouble())
                    if (data2.unitName.isNullOrEmpty()) {
                        tv_unit2.text = "元/株"
                    } else {
                        tv_unit2.text = "元/${data2.unitName}"
                    }
                    tv_unit2.visibility = VISIBLE
                } else {
                    tv_money2.visibility = GONE
                    tv_price2.text = "电议"
                    tv_unit2.visibility = GONE
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                tv_money2.visibility = GONE
                tv_price2.text = "电议"
                tv_unit2.visibility = GONE
            }
            if (data2.examine.isNullOrEmpty()) {
                tv_see2.visibility = GONE
            } else {
                if (data2.examine == "0") {
                    tv_see2.visibility = GONE
                } else {
                    tv_see2.text = "${data2.examine}查看"
                    tv_see2.visibility = VISIBLE
                }
            }
            rl_supply2.setOnClickListener {
                //供应图片
                ARouterUtil.showTradingSupplyActivity(data2.userProductId)
            }
            rl_supply2_info.setOnClickListener {
                //供应信息
                ARouterUtil.showTradingSupplyActivity(data2.userProductId)
            }
        }
    }

    // The host implements this to dismiss the card; close() is called only from iv_close.
    interface OnUserClickListener {
        fun close()
    }
}

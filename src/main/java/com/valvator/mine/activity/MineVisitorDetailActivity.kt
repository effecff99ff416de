/*
 * Shows the details of one visitor passed in through an intent, then fills the rest of the page
 * from a server request. show() packs a serializable MyVisitorData and an int type into the
 * intent. onCreate runs initView, which reads both extras and fills the header, then addListeners,
 * then getData, which posts the visitor's id and builds the purchase button, product tags and
 * visitor rows from the JSON reply. Tapping the message row calls getVisImLimit, which shows one
 * of two prompt dialogs or opens a chat, depending on the returned status.
 */
package com.valvator.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.LimitData
import com.valvator.commonlibrary.data.MineVisitorProductData
import com.valvator.commonlibrary.data.MineVisitorRespDTOData
import com.valvator.commonlibrary.data.MyVisitorData
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CallPhoneConfig
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.InterfaceUrl
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.TimeUtil
import com.valvator.commonlibrary.view.CommonCircleImageView
import com.valvator.commonlibrary.view.CommonFlowTagLayout
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineVisitorDetailTagAdapter
import com.valvator.mine.view.MineVisitorDetailSeeItemView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 *
 * 文件名：MineVisitorDetailActivity
 * 描述：访客详情
 */
class MineVisitorDetailActivity : BaseActivity() {
    /**
     * Set once in initView from the "userData" extra. Every later step reads it with !!, so
     * initView must run before getData, and before any click handler or getVisImLimit.
     */
    private var userData: MyVisitorData? = null
    /**
     * The order matters: getData sends userData!!.userId, which is only assigned inside initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_visitor_detail)
        initView()
        addListeners()
        getData()
    }

    /**
     * Fills the static part of the page from the intent alone, with no network work. Each optional
     * field hides its view when the field is missing, so no empty label is left showing.
     */
    private fun initView() {
        // The non-null cast needs the extra to be present, as show() always puts it. Opening this
        // screen without it fails here.
        userData = intent.getSerializableExtra("userData") as MyVisitorData
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setTitle("访客详情")
        // Only back() does anything: it closes the screen. The call and share callbacks are left
        // empty on purpose for this header.
        commonTopHeadView.setOnClickListener(object :
            com.valvator.commonlibrary.view.CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {}
            override fun share() {}
        })
        findViewById<LinearLayout>(R.id.ll_top).addView(commonTopHeadView)

        // Loads the avatar into the circle image, with icon_service_user as the placeholder image.
        ImageUtil.intoImageView(
            this,
            userData!!.avatar,
            R.mipmap.icon_service_user,
            findViewById(R.id.commoncircleimageview)
        )
        val iv_headtype = findViewById<ImageView>(R.id.iv_headtype)
        val vip: String?=userData!!.vip
        val vipLv: String?=  userData!!.vipLv

        // The vip, vipLv and isTrump flags are passed through unchanged. MmtUtil decides what to
        // draw in iv_headtype.
        MmtUtil.showHeadImage(this,iv_headtype,vip,vipLv,userData!!.isTrump)


        findViewById<TextView>(R.id.tv_name).text = userData!!.realName
        // browseNum is a string. A null, empty or non-numeric value counts as 0, so the label
        // never throws. For example, "3" gives 3 and shows tv_access, while "1" or "abc" gives 1
        // or 0 and hides it.
        var access = userData!!.browseNum
        val access_ =if( access.isNullOrEmpty())0  else{
            try {
                access.toInt()

            }catch (e:Exception){0}
        }


        // The access label appears only for repeat visits, meaning a count strictly above 1.
        if (access_>1) {
            findViewById<TextView>(R.id.tv_access).visibility = android.view.View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_access).visibility = android.view.View.GONE
        }
        if (userData!!.fullAreaName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_address).visibility = android.view.View.GONE
        } else {
            findViewById<TextView>(R.id.tv_address).text = userData!!.fullAreaName
            findViewById<TextView>(R.id.tv_address).visibility = android.view.View.VISIBLE
        }
        // A missing time hides the label. Otherwise the value must match the fixed "yyyy-MM-dd
        // HH:mm:ss" pattern, for example "2020-01-01 08:30:00", and TimeUtil turns the parsed Date
        // into display text.
        if (userData!!.visitorTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_time).visibility = android.view.View.GONE
        } else {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val time = format.parse(userData!!.visitorTime)
                if (time != null) {
                    findViewById<TextView>(R.id.tv_time).text =
                        TimeUtil.getLYChatTimeFormatText(time)
                    findViewById<TextView>(R.id.tv_time).visibility = android.view.View.VISIBLE
                }
            } catch (e: Exception) {
                findViewById<TextView>(R.id.tv_time).visibility = android.view.View.GONE
            }
        }
        // The type extra defaults to 1 when absent. Type 1 hides the phone row, and any other
        // value shows it. getVisImLimit reads the same extra to choose the chat type code.
        if (intent.getIntExtra("type", 1) == 1) {
            findViewById<LinearLayout>(R.id.ll_phone).visibility = android.view.View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_phone).visibility = android.view.View.VISIBLE
        }
    }

    /**
     * Wires the three tap targets. Each handler checks userData first, so a tap does nothing if
     * userData was never set.
     */
    private fun addListeners() {
        // The message row does not open a chat directly. It first asks the server for a limit
        // status through getVisImLimit.
        findViewById<LinearLayout>(R.id.ll_lyl).setOnClickListener(android.view.View.OnClickListener {
            if (userData != null) {
                getVisImLimit()
            }
        })
        findViewById<LinearLayout>(R.id.ll_phone).setOnClickListener(android.view.View.OnClickListener {
            if (userData != null) {
                // The builder needs this activity, the tapped view and the visitor's userId as the
                // answering user. Type 3 and the page/reason labels are passed on to
                // CallPhoneConfig as they are.
                val callPhoneConfig = CallPhoneConfig.Builder().setActivity(this)
                    .setView(findViewById(R.id.ll_phone))
                    .setAnswerUserId(userData!!.userId).setPageType("访客详情")
                    .setReason("访客详情")
                    .setType(3)
                    .build()
                callPhoneConfig.callPhone()
            }
        })

        findViewById<TextView>(R.id.tv_go_buy).setOnClickListener(android.view.View.OnClickListener {
            // The elvis return leaves the listener early when userData is null, so the shop screen
            // never gets a null id.
            val data = userData ?: return@OnClickListener
            MineMiaoShopActivity.show(
                this,
                data.userId,
                1
            )
        })
    }

    /**
     * Posts visitorUserId and fills four areas from the reply: tv_go_buy, ll_product with
     * flow_layout, flow_layout_see, and the visitor rows added to ll_about. Any exception while
     * parsing is swallowed, and every section after the failing step is left untouched.
     */
    private fun getData() {
        val map = mutableMapOf<String, String?>()
        map["visitorUserId"] = userData!!.userId
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.visitorDetails, map, object : ResultBack {
                // A transport failure only shows a fixed toast. The layout keeps its XML defaults.
                override fun onFailure(e: Exception) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    if (!response.isNullOrEmpty()) {
                        try {
                            val obj = JSONObject(response)

                            // isBuy defaults to "0" when the key is absent. An empty value counts
                            // as 0. A non-numeric value throws into the outer catch, which skips
                            // every later section.
                            val isBuy_ = (obj.optString("isBuy", "0"))
                            val isBuy =if( isBuy_.isNotEmpty())isBuy_.toInt()  else
                           0
                            // Any positive isBuy shows the purchase button, and zero or a negative
                            // value hides it.
                            if (isBuy > 0) {
                                findViewById<TextView>(R.id.tv_go_buy).visibility =
                                    android.view.View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.tv_go_buy).visibility =
                                    android.view.View.GONE
                            }
                            // A missing or empty array hides the whole product block instead of
                            // leaving an empty container.
                            val productsList = obj.optJSONArray("productsList")
                            if (productsList != null && productsList.length() > 0) {
                                findViewById<LinearLayout>(R.id.ll_product).visibility =
                                    android.view.View.VISIBLE
                                val mineVisitorProductDatas =
                                    ArrayList<MineVisitorProductData>()
                                // Elements that Gson cannot map are dropped. The list can
                                // therefore be shorter than the JSON array.
                                for (i in 0 until productsList.length()) {
                                    val `object` = productsList.optJSONObject(i)
                                    val mineVisitorProductData =
                                        GsonUtil.parseObject<MineVisitorProductData>(
                                            `object`.toString(),
                                            MineVisitorProductData::class.java
                                        )
                                    if (mineVisitorProductData != null) {
                                        mineVisitorProductDatas.add(mineVisitorProductData)
                                    }
                                }


                                // A fresh adapter is set on the flow layout before the data is
                                // added. onlyAddAll then fills it with the parsed list.
                                val adapter =
                                    MineVisitorDetailTagAdapter(this@MineVisitorDetailActivity)
                                findViewById<CommonFlowTagLayout>(R.id.flow_layout).adapter =
                                    adapter
                                adapter.onlyAddAll(mineVisitorProductDatas)
                            } else {
                                findViewById<LinearLayout>(R.id.ll_product).visibility =
                                    android.view.View.GONE
                            }
                            // concatProductList and visitorRespDTOList both drive ll_about's
                            // visibility. The visitor block below only ever shows ll_about, so
                            // an empty visitor list leaves it as this list set it.
                            val concatProductList = obj.optJSONArray("concatProductList")
                            if (concatProductList != null && concatProductList.length() > 0) {
                                findViewById<LinearLayout>(R.id.ll_about).visibility =
                                    android.view.View.VISIBLE
                                val mineVisitorProductDatas =
                                    ArrayList<MineVisitorProductData>()
                                for (i in 0 until concatProductList.length()) {
                                    val `object` = concatProductList.optJSONObject(i)
                                    val mineVisitorProductData =
                                        GsonUtil.parseObject<MineVisitorProductData>(
                                            `object`.toString(),
                                            MineVisitorProductData::class.java
                                        )
                                    if (mineVisitorProductData != null) {
                                        mineVisitorProductDatas.add(mineVisitorProductData)
                                    }
                                }
                                val adapter =
                                    MineVisitorDetailTagAdapter(this@MineVisitorDetailActivity)
                                findViewById<CommonFlowTagLayout>(R.id.flow_layout_see).adapter =
                                    adapter
                                adapter.onlyAddAll(mineVisitorProductDatas)
                            } else {
                                findViewById<LinearLayout>(R.id.ll_about).visibility =
                                    android.view.View.GONE
                            }
                            // Unlike the product arrays, this branch only shows ll_about and never
                            // hides it. Its rows are appended after whatever ll_about already
                            // contains.
                            val visitorRespDTOList = obj.optJSONArray("visitorRespDTOList")
                            if (visitorRespDTOList != null && visitorRespDTOList.length() > 0) {
                                findViewById<LinearLayout>(R.id.ll_about).visibility =
                                    android.view.View.VISIBLE
                                // The loop uses the JSON index, not the count of parsed rows, so
                                // skipped elements still count toward first and last.
                                for (i in 0 until visitorRespDTOList.length()) {
                                    val `object` = visitorRespDTOList.optJSONObject(i)
                                    val data =
                                        GsonUtil.parseObject<MineVisitorRespDTOData>(
                                            `object`.toString(),
                                            MineVisitorRespDTOData::class.java
                                        )
                                    if (data != null) {
                                        val view = MineVisitorDetailSeeItemView(
                                            this@MineVisitorDetailActivity,
                                            data
                                        )
                                        // The first row gets type 1 and the last gets type 2, and
                                        // middle rows keep the view's default. With 3 items, index
                                        // 0 gets 1, index 1 gets nothing and index 2 gets 2.
                                        if (i == 0) {
                                            view.setType(1)
                                        } else if (i == visitorRespDTOList.length() - 1) {
                                            view.setType(2)
                                        }
                                        // With a single item, index 0 first gets type 1, and this
                                        // check then overwrites it with type 2.
                                        if (visitorRespDTOList.length() == 1) {
                                            view.setType(2)
                                        }
                                        findViewById<LinearLayout>(R.id.ll_about).addView(view)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            })
    }

    /**
     * Asks the server whether the user may message targetUserId, then acts on the returned status
     * string. Failures only show a toast, and no chat opens.
     */
    fun getVisImLimit() {
        val map = LinkedHashMap<String, Any?>()
        map["targetUserId"] = userData!!.userId
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.visLimit, map, object : ResultBack {
                override fun onFailure(e: Exception) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    if (!response.isNullOrEmpty()) {
                        // The whole response body is mapped to LimitData. The result is used
                        // without a null check, so a body that cannot be mapped leads to an
                        // exception in this callback.
                        val limitData = GsonUtil.parseObject<LimitData>(response, LimitData::class.java)
                        // Status "5" shows a hint dialog with the server's popupContent. Its
                        // confirm button opens the in-app link page at InterfaceUrl.HJHY.
                        if (limitData.status.equals("5")) {
                            val dialog = CommonHintDialog(this@MineVisitorDetailActivity)
                            dialog.setTitles("温馨提示")
                            dialog.setMessages(limitData.popupContent)
                            dialog.setConfirmButtonText("开通会员")
                            dialog.setOnClickListener(object :
                                CommonHintDialog.ClickListenerInterface {
                                // Cancel does nothing, so the dialog just closes and the user
                                // stays on this screen.
                                override fun doConfirm() {
                                    CommonLinkDetailActivity.show(
                                        this@MineVisitorDetailActivity,
                                        InterfaceUrl.HJHY
                                    )
                                }

                                override fun doCancel() {}
                            })
                            dialog.show()
                        } else if (limitData.status.equals("6")) {
                            val dialog = CommonHintDialog(this@MineVisitorDetailActivity)
                            dialog.setTitles("温馨提示")
                            dialog.setMessages(limitData.popupContent)
                            dialog.setConfirmButtonText("获取畅聊权益")
                            dialog.setOnClickListener(object :
                                CommonHintDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    CommonLinkDetailActivity.show(
                                        this@MineVisitorDetailActivity,
                                        "http://app.vendor.example/nurserystock/app/added-service/index.html#/visitor"
                                    )
                                }

                                override fun doCancel() {}
                            })
                            dialog.show()
                        } else {
                            // The conversation type code follows the screen's type extra: "14" for
                            // type 1, and "15" for any other value.
                            if (intent.getIntExtra("type", 1) == 1) {
                                ARouterUtil.showChatConversationActivity(
                                    userData!!.userId,
                                    "14",
                                    null
                                )
                            } else {
                                ARouterUtil.showChatConversationActivity(
                                    userData!!.userId,
                                    "15",
                                    null
                                )
                            }
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * The only entry point shown for this screen. The bundle keys "userData" and "type" must
         * match the keys that initView and getVisImLimit read.
         */
        fun show(
            context: Context,
            userData: MyVisitorData,
            type: Int
        ) {
            val intent = Intent(context, MineVisitorDetailActivity::class.java)
            // Extras go in through a Bundle, so MyVisitorData must be Serializable for
            // putSerializable to accept it.
            val bundle = Bundle()
            bundle.putSerializable("userData", userData)
            bundle.putInt("type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

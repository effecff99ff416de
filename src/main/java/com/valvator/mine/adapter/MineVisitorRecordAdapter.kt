/*
 * Shows a list of visitor records in a RecyclerView using two row layouts. Records whose visitor
 * flag is true get the tourist layout and all others get the visitor layout. getItemViewType picks
 * the kind of row, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * from the shared datas list. A visitor row with a status other than "1" or "5" is shown in a
 * reduced form; other visitor rows show profile details plus detail, chat and phone actions. The
 * chat action goes through getVisImLimit, which asks the server first and then either shows a hint
 * dialog or opens a conversation.
 */
package com.valvator.mine.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.LimitData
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
import com.valvator.mine.R
import com.valvator.mine.activity.MineVisitorAccessActivity
import com.valvator.mine.activity.MineVisitorDetailActivity
import com.valvator.mine.databinding.MineTouristRecordItemBinding
import com.valvator.mine.databinding.MineVisitorRecordItemBinding
import java.text.SimpleDateFormat

/**
 * The type argument changes two things: 1 hides the phone action and opens chats with code "12";
 * any other value shows the phone action and uses "13". datas is the one list read by every bind,
 * and setData, addData and clearData change it.
 */
class MineVisitorRecordAdapter(
    private val context: Context,
    val type: Int,
    private var datas: MutableList<MyVisitorData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the values getItemViewType returns; onCreateViewHolder inflates the tourist layout
     * for any type other than VISITER.
     */
    private val VISITER = 1
    private val TOURIST = 2

    /**
     * toMutableList builds a new list, so later addData and clearData calls do not change the
     * caller's list; every row is then rebound.
     */
    fun setData(newDataList: List<MyVisitorData>) {
        datas = newDataList.toMutableList()
        notifyDataSetChanged()
    }

    fun getData(): List<MyVisitorData> = datas

    /**
     * Returns an empty MyVisitorData instead of throwing when there are no rows, so callers always
     * get a non-null object.
     */
    fun getLastData(): MyVisitorData = if (datas.isEmpty()) {
        MyVisitorData()
    } else {
        datas[datas.size - 1]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VISITER) {
            val binding: MineVisitorRecordItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.mine_visitor_record_item, parent, false
                )
            MyViewHolder(binding)
        } else {
            val binding: MineTouristRecordItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.mine_tourist_record_item, parent, false
                )
            TouristViewHolder(binding)
        }
    }

    class MyViewHolder(var binding: MineVisitorRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TouristViewHolder(var binding: MineTouristRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = datas.size

    /**
     * Appends in place and makes no notify call, so new rows only show after the caller notifies
     * the adapter; clearData behaves the same way.
     */
    fun addData(listData: List<MyVisitorData>) {
        if (listData.isNotEmpty()) {
            datas.addAll(listData)
        }
    }

    fun clearData() {
        datas.clear()
    }

    /**
     * Posts targetUserId to SuffixUtil.visLimit and branches on the status of the parsed
     * LimitData. A status of "5" or "6" shows a CommonHintDialog with popupContent, and each
     * status opens a different page on confirm. Any other status opens the chat conversation with
     * userId. An empty response body does nothing.
     */
    fun getVisImLimit(userId: String?) {

        // LinkedHashMap keeps the parameters in insertion order; userId may be null and is sent as
        // given.
        val NETWORK_PARAM: MutableMap<String?, Any?> = LinkedHashMap()
        NETWORK_PARAM["targetUserId"] = userId
        val okHttpManager = OkHttpManager.getInstance()
        okHttpManager.postAsyn(SuffixUtil.visLimit, NETWORK_PARAM, object : ResultBack {
            override fun onResponse(response: String?, message: String?) {
                if (TextUtils.isEmpty(response)) {
                    return
                }
                val limitData: LimitData = GsonUtil.parseObject<LimitData>(response, LimitData::class.java)!!
                // Both dialog branches leave doCancel empty, so cancelling only closes the dialog.
                if (limitData.status == "5") {
                    val dialog = CommonHintDialog(context)
                    dialog.setTitles("温馨提示")
                    dialog.setMessages(limitData.popupContent)
                    dialog.setConfirmButtonText("开通会员")
                    dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY)
                        }

                        override fun doCancel() {
                        }
                    })
                    dialog.show()
                } else if (limitData.status == "6") {
                    val dialog = CommonHintDialog(context)
                    dialog.setTitles("温馨提示")
                    dialog.setMessages(limitData.popupContent)
                    dialog.setConfirmButtonText("获取畅聊权益")
                    dialog.setOnClickListener(object : CommonHintDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            CommonLinkDetailActivity.show(
                                context,
                                "http://app.example/nurserystock/app/added-service/index.html#/visitor"
                            )
                        }

                        override fun doCancel() {
                        }
                    })
                    dialog.show()
                } else {
                    // The second argument depends only on the adapter's type: 1 sends "12",
                    // anything else sends "13".
                    if (type == 1) {
                        ARouterUtil.showChatConversationActivity(
                            userId,
                            "12",
                            null
                        )
                    } else {
                        ARouterUtil.showChatConversationActivity(
                            userId,
                            "13",
                            null
                        )
                    }
                }
            }

            // The server's error message is shown as a toast, while onFailure shows a fixed toast
            // text whatever the exception is.
            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }
        })
    }

    /**
     * Rows are recycled, so each branch sets the visibility of every view it uses. Without this, a
     * reduced row could keep the hidden views of an earlier full row, or the reverse.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            val data: MyVisitorData = datas[position]

            // A null or empty status becomes "0", which then takes the reduced branch. For
            // example, null becomes "0", which is neither "1" nor "5".
            var status: String = data.status ?: ""
            if (status.isNullOrEmpty()) {
                status = "0"
            }
            // In the reduced form the row shows a fixed placeholder head and tvUserHint, hides
            // every detail view, and a click only shows a toast.
            if (status != "1" && status != "5") {
                ImageUtil.intoImageView(
                    context, R.mipmap.icon_cancellation_head,
                    holder.binding.commoncircleimageview
                )
                holder.binding.rlTrump.visibility = View.GONE
                holder.binding.ivHeadtype.visibility = View.GONE
                holder.binding.rlHead.visibility = View.VISIBLE

                holder.binding.llInfo.visibility = View.GONE
                holder.binding.tvRecord.visibility = View.GONE
                holder.binding.vwLine.visibility = View.GONE
                holder.binding.llPhone.visibility = View.GONE
                holder.binding.tvAddress.visibility = View.GONE
                holder.binding.tvAccess.visibility = View.GONE
                holder.binding.llLyl.visibility = View.GONE
                holder.binding.tvUserHint.visibility = View.VISIBLE

                holder.binding.llItem.background = context.getDrawable(R.drawable.mine_bg_visitor_record_item)

                holder.binding.clInfo.setOnClickListener {
                    MessageUtil.showToast("账号已注销")
                }
            } else {
                val myViewHolder = holder as MyViewHolder
                // When isTrump is "1", the row shows rlTrump and uses the alternate background.
                // Otherwise rlTrump is hidden and the row uses the default background also used by
                // reduced rows.
                if (!TextUtils.isEmpty(data.isTrump) && data.isTrump == "1") {
                    holder.binding.rlTrump.visibility = View.VISIBLE
                    holder.binding.llItem.background = context.getDrawable(R.drawable.mine_visitor_record_item_bg)
                } else {
                    holder.binding.rlTrump.visibility = View.GONE
                    holder.binding.llItem.background = context.getDrawable(R.drawable.mine_bg_visitor_record_item)
                }
                holder.binding.tvUserHint.visibility = View.GONE
                // data.avatar is loaded with R.mipmap.icon_service_user passed as the default
                // image.
                ImageUtil.intoImageView(
                    context, data.avatar,
                    R.mipmap.icon_service_user, holder.binding.commoncircleimageview
                )
                holder.binding.rlHead.visibility = View.VISIBLE
                holder.binding.llInfo.visibility = View.VISIBLE
                holder.binding.vwLine.visibility = View.VISIBLE
                myViewHolder.binding.tvName.text = data.realName
                if (type == 1) {
                    myViewHolder.binding.llPhone.visibility = View.GONE
                } else {
                    myViewHolder.binding.llPhone.visibility = View.VISIBLE
                }
                myViewHolder.binding.llLyl.visibility = View.VISIBLE
                MmtUtil.showHeadImage(
                    context,
                    myViewHolder.binding.ivHeadtype,
                    data.vip,
                    data.vipLv,
                    data.isTrump
                )

                // An empty or non-numeric browseNum stays 0, because the parse error is swallowed.
                // Only a count above 1 shows tvAccess.
                var iScount = 0
                try {
                    if (!TextUtils.isEmpty(data.browseNum)) {
                        iScount = Integer.parseInt(data.browseNum!!)
                    }
                } catch (e: Exception) {
                }
                if (iScount > 1) {
                    myViewHolder.binding.tvAccess.visibility = View.VISIBLE
                    val strName = data.realName
                    // This replaces the full name set earlier when tvAccess is shown. For example,
                    // an 8-character name becomes its first 6 characters plus "...".
                    if (strName != null && strName.length > 6) {
                        val strNameThree = strName.substring(0, 6)
                        myViewHolder.binding.tvName.text = "$strNameThree..."
                    }
                } else {
                    myViewHolder.binding.tvAccess.visibility = View.GONE
                }
                // The address view is hidden when fullAreaName is empty, so no old address stays
                // on a recycled row.
                if (TextUtils.isEmpty(data.fullAreaName)) {
                    myViewHolder.binding.tvAddress.visibility = View.GONE
                } else {
                    myViewHolder.binding.tvAddress.text = data.fullAreaName
                    myViewHolder.binding.tvAddress.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(data.productName)) {
                    myViewHolder.binding.tvRecord.visibility = View.GONE
                } else {
                    // needSeparator is true when visitorTime is empty; in that case the prefix
                    // stays the fixed text with no relative time.
                    var needSeparator = TextUtils.isEmpty(data.visitorTime)
                    var lastTime = "浏览了"
                    if (!needSeparator) {
                        // visitorTime must match "yyyy-MM-dd HH:mm:ss". If parsing fails, the
                        // exception is swallowed and the prefix stays the plain fixed text.
                        val sfaBaseUp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        try {
                            val d = sfaBaseUp.parse(data.visitorTime)
                            if (d != null) {
                                lastTime = TimeUtil.getLiveCommentTimeText(d) + "浏览了"
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    val builder = SpannableStringBuilder(
                        "$lastTime ${data.productName}"
                    )
                    // The color covers only the prefix, from 0 to lastTime.length; the space and
                    // product name keep the default color. For example, a 5-character prefix
                    // colors characters 0 to 4.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#999999")), 0,
                        lastTime.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    myViewHolder.binding.tvRecord.text = builder
                    myViewHolder.binding.tvRecord.visibility = View.VISIBLE
                }
                // The detail page opens only when userId is non-empty; it receives the whole
                // record and the adapter type.
                myViewHolder.binding.clInfo.setOnClickListener {
                    if (!TextUtils.isEmpty(data.userId)) {
                        MineVisitorDetailActivity.show(context, data, type)
                    }
                }
                // Each tap sends a new limit request, so the result always reflects the server's
                // current answer.
                myViewHolder.binding.llLyl.setOnClickListener {
                    getVisImLimit(data.userId)
                }
                // The call does nothing unless MmtUtil.isLogin reports a logged-in user.
                myViewHolder.binding.llPhone.setOnClickListener {
                    if (!MmtUtil.isLogin(context)) {
                        return@setOnClickListener
                    }
                    // The context passed to this adapter must be an Activity, or this cast throws.
                    // The call uses llPhone as its view and type 3.
                    val builder = CallPhoneConfig.Builder()
                        .setActivity(context as Activity)
                        .setView(myViewHolder.binding.llPhone)
                        .setAnswerUserId(data.userId)
                        .setPageType("访客记录")
                        .setReason("访客记录")
                        .setType(3)
                    builder.build().callPhone()
                }
            }
        } else if (holder is TouristViewHolder) {
            // Tourist rows bind no record fields; they only get a click that opens
            // MineVisitorAccessActivity.
            holder.binding.clInfo.setOnClickListener {
                MineVisitorAccessActivity.show(context)
            }
        }
    }

    /**
     * Every record must have a non-null visitor flag, or the !! throws here. A true flag gives
     * TOURIST and a false flag gives VISITER.
     */
    override fun getItemViewType(position: Int): Int {
        val visitor: Boolean = datas[position].visitor!!
        if (visitor) {
            return TOURIST
        }
        return VISITER
    }
}

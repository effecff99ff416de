/*
 * Shows service-station entries from a caller-owned mutable list, restyling each row by its isTop
 * flag. Top rows get a background image, a marker, a bottom view, card elevation and a row of up
 * to three pictures taken from the comma-separated picture field, sized with the caller's width
 * and width2 pixel values. Other rows hide all of these. Because holders are recycled, every bind
 * resets each view it may have changed. The chat and call buttons act only for a logged-in user,
 * and the call path also blocks calling oneself.
 */
package com.valvator.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.UserServiceVerifyData
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CallPhoneConfig
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.home.R
import com.valvator.home.databinding.HomeServiceStationHeadViewBinding

/**
 * 服务站Adapter
 */

class HomeServiceStationAdapter(
    private val context: Context,
    private var datas: MutableList<UserServiceVerifyData>,
    private val width: Int,
    private val width2: Int
) : RecyclerView.Adapter<HomeServiceStationAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: HomeServiceStationHeadViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.home_service_station_head_view,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }


    /**
     * Appends the items and always refreshes the whole list, even when the new batch is empty.
     */
    fun addData(listData: List<UserServiceVerifyData>) {
        if (listData.size > 0) {
            datas.addAll(listData)
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying the view; the refresh happens on the next addData call.
     */
    fun clearData() {
        datas.clear()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Background views from an earlier bind of this holder are removed first; otherwise each
        // rebind of a top row would stack another background image.
        holder.binding.rlBg.removeAllViews()
        val data = datas[position]
        if (data.isTop) {
            val view = ImageView(context)
            val bgParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = bgParams
            view.setBackgroundResource(R.mipmap.icon_home_service_top_item_bg)
            holder.binding.rlBg.addView(view)
            holder.binding.tvTop.visibility = View.VISIBLE
            holder.binding.vwBottom.visibility = View.VISIBLE
            // Top rows are raised by 4dp; the else branch sets elevation back to 0 for recycled
            // holders.
            holder.binding.cvBg.setCardElevation(CommonUtil.dpTopx(context, 4f).toFloat())
            val img = data.picture
            // Hidden by default, so a top row with a null or empty picture string shows no image
            // row.
            holder.binding.llImg.visibility = View.GONE
            if (!img.isNullOrEmpty()) {
                // Only the first three pieces are used; "a,b,c,d" falls into the else branch and d
                // is ignored.
                val splitImg = img.split(",")
                when (splitImg.size) {
                    0 -> {
                        holder.binding.llImg.visibility = View.GONE
                    }
                    1 -> {
                        // One picture still reserves three square slots; slots 2 and 3 are made
                        // INVISIBLE rather than GONE, so they keep their space and the single
                        // image stays at its usual size on the left.
                        holder.binding.svImg1.layoutParams =
                            LinearLayout.LayoutParams(width, width)
                        holder.binding.svImg2.layoutParams =
                            LinearLayout.LayoutParams(width, width)
                        holder.binding.svImg3.layoutParams =
                            LinearLayout.LayoutParams(width, width)
                        ImageUtil.intoImageView(context, splitImg[0], holder.binding.svImg1)
                        // The 2 and 3+ branches set these back to VISIBLE, since a recycled holder
                        // may come from a one-picture row.
                        holder.binding.svImg2.visibility = View.INVISIBLE
                        holder.binding.svImg3.visibility = View.INVISIBLE
                        holder.binding.llImg.visibility = View.VISIBLE
                    }
                    2 -> {
                        // Two pictures use width2 × width slots, wider than the square ones, and
                        // the third slot is collapsed to 0 × 0 so it takes no space.
                        holder.binding.svImg1.layoutParams =
                            LinearLayout.LayoutParams(width2, width)
                        holder.binding.svImg2.layoutParams =
                            LinearLayout.LayoutParams(width2, width)
                        holder.binding.svImg3.layoutParams = LinearLayout.LayoutParams(0, 0)
                        ImageUtil.intoImageView(context, splitImg[0], holder.binding.svImg1)
                        ImageUtil.intoImageView(context, splitImg[1], holder.binding.svImg2)
                        holder.binding.svImg2.visibility = View.VISIBLE
                        holder.binding.llImg.visibility = View.VISIBLE
                    }
                    else -> {
                        // Three or more pictures fill all three slots as width × width squares.
                        holder.binding.svImg1.layoutParams =
                            LinearLayout.LayoutParams(width, width)
                        holder.binding.svImg2.layoutParams =
                            LinearLayout.LayoutParams(width, width)
                        holder.binding.svImg3.layoutParams =
                            LinearLayout.LayoutParams(width, width)
                        ImageUtil.intoImageView(context, splitImg[0], holder.binding.svImg1)
                        ImageUtil.intoImageView(context, splitImg[1], holder.binding.svImg2)
                        ImageUtil.intoImageView(context, splitImg[2], holder.binding.svImg3)
                        holder.binding.svImg2.visibility = View.VISIBLE
                        holder.binding.svImg3.visibility = View.VISIBLE
                        holder.binding.llImg.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            holder.binding.cvBg.setCardElevation(0f)
            holder.binding.tvTop.visibility = View.GONE
            holder.binding.llImg.visibility = View.GONE
            holder.binding.vwBottom.visibility = View.GONE
        }

        // Falls back to the default user icon when the avatar is missing or fails to load.
        ImageUtil.intoImageView(
            context,
            data.avatar,
            R.mipmap.icon_service_user,
            holder.binding.svHead
        )
        holder.binding.tvTitle.text = data.realName
        holder.binding.tvService.text = data.serviceName
        holder.binding.tvAddress.text = data.address
        holder.binding.tvText.text = data.mainProduct

        holder.binding.btnLyl.setOnClickListener {
            // Nothing happens for a logged-out user; "17" is passed unchanged as the
            // conversation's second argument.
            if (MmtUtil.isLogin(context)) {
                ARouterUtil.showChatConversationActivity(data.userId, "17", null)
            }
        }

        holder.binding.btnCall.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                // Case-sensitive comparison with the stored user id, so the user cannot call their
                // own station.
                if (data.userId.equals(PreferencesManager.getInstance().userId, false)) {
                    MessageUtil.showToast("不能给自己打电话")
                } else {
                    // The builder receives the adapter's context cast to Activity, so the adapter
                    // must be created with an Activity for this call to work.
                    CallPhoneConfig.Builder().setActivity(context as Activity?).setView(holder.binding.btnCall)
                        .setAnswerUserId(data.userId).setPageType("服务站").setReason("服务站")
                        .setType(0).build()
                        .callPhone()
                }
            }
        }

        // The shop button and the info area open the same shop page for the row's user.
        holder.binding.btnShop.setOnClickListener {
            ARouterUtil.showMineMiaoShopActivity(data.userId)
        }
        holder.binding.rlInfo.setOnClickListener{
            ARouterUtil.showMineMiaoShopActivity(data.userId)
        }
    }

    class MyViewHolder(var binding: HomeServiceStationHeadViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}

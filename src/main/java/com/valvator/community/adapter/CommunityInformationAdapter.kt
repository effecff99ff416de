/*
 * Binds news items to rows of cover image, title and publish time, and opens a detail screen when
 * a row is tapped. The owner fills the list through addData, which appends, or addRefreshData,
 * which replaces. It may call setInformationType to set the text that is passed on to the news
 * detail screen.
 */
package com.valvator.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvator.commonlibrary.data.InformationItemData
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.view.CommonRoundedImageView
import com.valvator.community.R
import com.valvator.community.activity.CommunityExpoDetailActivity
import com.valvator.community.activity.CommunityInformationDetailActivity
import com.valvator.mmtconfigure.util.MmtConfigure

import java.util.ArrayList

class CommunityInformationAdapter(val context: Context?) :
    RecyclerView.Adapter<CommunityInformationAdapter.MyViewHolder>() {

    /**
     * Backing list; the row count always equals its size.
     */
    private var datas: MutableList<InformationItemData> = ArrayList()
    /**
     * Passed unchanged to CommunityInformationDetailActivity.show; an empty string until
     * setInformationType is called.
     */
    private var information: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.community_information_item_view,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun addData(listData: List<InformationItemData>) {
        // An empty list is ignored and triggers no redraw.
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    fun addRefreshData(listData: List<InformationItemData>) {
        // The list is cleared even when listData is empty, so an empty refresh leaves the list
        // blank.
        datas.clear()
        if (listData.size > 0) {
            datas.addAll(listData)
        }
        notifyDataSetChanged()
    }

    fun setInformationType(information: String) {
        this.information = information
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //加载图片
        ImageUtil.intoImageView(
            context,
            datas[position].coverImg,
            holder.view.findViewById<CommonRoundedImageView>(R.id.iv_img)
        )
        //标题
        holder.view.findViewById<TextView>(R.id.tv_title).text = datas[position].title
        //时间
        val str = datas[position].publishTime
        // Only the "00:00:00" time text is removed, so a timestamp at midnight shows just its date
        // followed by a space; other times stay in full.
        val timeStr = if (!str.isNullOrEmpty()) {
            str!!.replace("00:00:00", "")
        } else str

        //时间
        holder.view.findViewById<TextView>(R.id.tv_time).text = timeStr

        // The click is recorded through MmtConfigure.onAppClick with the title, the row position
        // as text and the uuid before any navigation.
        holder.view.findViewById<RelativeLayout>(R.id.rl_item).setOnClickListener {
            //点击埋点
            MmtConfigure.onAppClick(
                holder.view.findViewById<RelativeLayout>(R.id.rl_item),
                datas[position].title,
                "${position}", datas[position].uuid
            )
            // Nothing opens when the context is null or the item has no autoId.
            if (context != null && !datas[position].autoId.isNullOrEmpty()) {
                // Type "3" opens the expo detail screen; any other type, including a missing one,
                // opens the news detail screen with the stored information value.
                if (!datas[position].type.isNullOrEmpty() && datas[position].type == "3") {
                    //展会详情
                    CommunityExpoDetailActivity.show(context!!, datas[position].autoId!!)
                } else
                //资讯详情
                    CommunityInformationDetailActivity.show(
                        context!!,
                        datas[position].autoId!!,
                        information
                    )
            }
        }
    }


    class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view)
}

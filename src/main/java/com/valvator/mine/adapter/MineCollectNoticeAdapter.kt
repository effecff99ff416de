/*
 * Renders notice entries as rows with a title, content text, creation time and an optional
 * picture. Tapping a row's info area opens the entry's url in CommonLinkDetailActivity.
 * addRefreshData replaces the items and addData appends them, and both end with
 * notifyDataSetChanged, which the class-level lint suppression permits. The holder caches nothing,
 * so every bind looks up each child view again with findViewById.
 */
package com.valvator.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.CollectionNoticeData
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.view.CommonRoundedImageView
import com.valvator.mine.R

@SuppressLint("NotifyDataSetChanged")
class MineCollectNoticeAdapter(val context: Context?) :
    RecyclerView.Adapter<MineCollectNoticeAdapter.MyViewHolder>(){
    /**
     * Items are kept in display order, and onBindViewHolder reads them by adapter position.
     */
    private var datas: MutableList<CollectionNoticeData> = ArrayList()
    private var information: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.mine_collect_notice_item_view, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Appends a page of items. Empty input changes nothing and skips the redraw.
     */
    fun addData(listData: List<CollectionNoticeData>) {
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears even when the new list is empty, so an empty result removes all rows shown earlier.
     */
    fun addRefreshData(listData: List<CollectionNoticeData>) {
        datas.clear()
        if (listData.size > 0) {
            datas.addAll(listData)
        }
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var data: CollectionNoticeData = datas.get(position)
        holder.view.findViewById<TextView>(R.id.tv_title).text = data.title
        holder.view.findViewById<TextView>(R.id.tv_hint).text = data.content
        holder.view.findViewById<TextView>(R.id.tv_time).text = data.createTime

        // A null or empty picture hides the image, which stops a recycled row from keeping the
        // previous item's picture on screen. Otherwise the image is made visible and ImageUtil
        // loads the picture into it with the adapter's context.
        if (data.picture.isNullOrEmpty()) {
            holder.view.findViewById<CommonRoundedImageView>(R.id.iv_img).visibility = View.GONE
        } else {
            holder.view.findViewById<CommonRoundedImageView>(R.id.iv_img).visibility = View.VISIBLE
            ImageUtil.intoImageView(context, data.picture, holder.view.findViewById<CommonRoundedImageView>(R.id.iv_img))
        }


        // Entries whose url is null or empty ignore the tap. The fixed string is passed to show
        // together with the url.
        holder.view.findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
            if (!data.url.isNullOrEmpty()) {
                CommonLinkDetailActivity.show(context, data.url, "采集模块通知公告")
            }
        }

    }

    /**
     * The holder stores only the row root, and children are found again on each bind.
     */
    class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view)
}

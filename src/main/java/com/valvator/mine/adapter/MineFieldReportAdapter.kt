/*
 * Shows a grid of report images as square thumbnails, each a third of the usable screen width.
 * Tapping a thumbnail opens `CommonVideoAndImgActivity` with the whole list and the tapped
 * position.
 */
package com.valvator.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity
import com.valvator.commonlibrary.data.MapPicMoveData
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.mine.R

class MineFieldReportAdapter(
    private var context: Context,
    datas:ArrayList<MapPicMoveData>
) : BaseAdapter() {
    private var dataList:ArrayList<MapPicMoveData>
    private var width:Int
    init {
        dataList=datas
        // Integer division: with a screen width of 1080 and a converted margin of 72, each side is
        // (1080 - 72) / 3 = 336 pixels.
        width=(SystemUtil.getScreenWidth(context)-CommonUtil.dpTopx(context,24.0f))/3
    }
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        var itemView: View
        // Converted views are reused through their tag, so inflating happens only for views the
        // list has not yet created.
        if (convertView == null) {
            itemView = LayoutInflater.from(context)
                .inflate(R.layout.mine_field_report_img_item, null)
            holder = ViewHolder(itemView)
            itemView.tag = holder
        } else {
            itemView = convertView
            holder = convertView.tag as ViewHolder
        }
        // The size is set again on every call, so a reused view always gets the square size.
        var layoutParam= LinearLayout.LayoutParams(width,width);
        var img=itemView.findViewById<ImageView>(R.id.iv_vr)
        img.layoutParams=layoutParam
        var data=dataList[position]
        ImageUtil.intoImageView(context,data.files,img)

        // The listener is replaced on each call, so it opens the viewer at this call's position
        // and not at the one a reused view had before.
        img.setOnClickListener {
            CommonVideoAndImgActivity.showNoDownload(context,dataList,position)
        }
        return itemView
    }
    /**
     * Holds no references and serves only as the tag that marks a view as inflated here.
     */
    class ViewHolder(view: View?)
}

/*
 * Backs a grid of options in which at most one can be selected, keeping the choice in each
 * ChooseSpegvData's select field (1 for selected, anything else for not). getView draws every cell
 * from that field. A tap first hides the keyboard and asks MmtUtil for location permission; only
 * if that check passes does it toggle the tapped item, clear all the others, redraw, and notify
 * onItemClickListener. getList exposes the list itself, and refreshData clears every selection.
 */
package com.valvator.commonlibrary.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.ChooseSpegvData
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.KeyBoardUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SystemUtil
import java.util.ArrayList

/**
 * 选择距离和位置（仅一个选择）的适配器
 */
class CommonChooseDistanceAdapter constructor(private val context: Context, datas: List<ChooseSpegvData>) : BaseAdapter() {

    /**
     * addAll copies references, so select changes made here are also seen through the caller's
     * objects.
     */
    private val dataList = ArrayList<ChooseSpegvData>()
    private var onItemClickListener: OnItemClickListener? = null
    private var width: Int
    class ViewHolder(view: View)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
    init {
        dataList.addAll(datas)
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 24f)) / 3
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
        val v: View
        val holder: ViewHolder
        // Inflates only when no recycled view is offered, and tags the new view with its holder
        // for later reuse.
        if (null == convertView) {
            v = LayoutInflater.from(context).inflate(R.layout.common_choose_specification_gv_item, null)
            holder = ViewHolder(v)
            v.tag = holder
        } else {
            v = convertView
            holder = v.tag as ViewHolder
        }
        // Looked up on every call, because ViewHolder keeps no view references.
        val tvItem=v.findViewById<TextView>(R.id.tv_item)
        tvItem.text = dataList[position].text
        // A select value of 1 gets the selected background and text colour; any other value gets
        // the unselected style.
        if (dataList[position].select==1){
            tvItem.setBackgroundResource(R.drawable.common_bg_choose_specification_gv_select)
            tvItem.setTextColor(Color.parseColor("#43B751"))
        }else{
            tvItem.setBackgroundResource(R.drawable.common_bg_choose_specification_gv_unselect)
            tvItem.setTextColor(Color.parseColor("#666666"))
        }
        tvItem.setOnClickListener {
            // context must be an Activity here, or the cast throws.
            KeyBoardUtil.hideSoftInputFromWindow(context as Activity)
            // When the permission check returns false, the selection is left alone and the
            // listener is not called.
            if (MmtUtil.checkDistanceLocationPermissions(context,"为了给您推荐附近位置的商品，需要获取您的地理位置")){
                // Tapping the selected item deselects it, and tapping another item moves the
                // selection. For example, [1,0,0] becomes [0,0,0] after tapping index 0, and
                // [0,0,1] after tapping index 2.
                for (i in dataList.indices) {
                    if (i==position){
                        if (dataList[i].select==1){
                            dataList[i].select=0
                        }else{
                            dataList[i].select=1
                        }
                    }else{
                        dataList[i].select=0
                    }
                }
                notifyDataSetChanged()
                // Called after the change, so data.select already holds the new value, which may
                // be 0.
                onItemClickListener?.onItemClick(position, dataList[position])
            }

        }
        return v
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: ChooseSpegvData)
    }

    /**
     * Returns the live list rather than a copy, so callers see the current selection.
     */
    fun getList(): List<ChooseSpegvData> {
        return dataList
    }

    /**
     * Resets every item to 0 but keeps all the items.
     */
    fun refreshData(){
        for (index in dataList.indices) {
            dataList[index].select=0
        }
        notifyDataSetChanged()
    }
}

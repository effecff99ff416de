/*
 * Backs a grid of selectable options whose moreChoose flag chooses between multi-select and
 * single-select, with each item's state held in its select field (1 for selected). In multi-select
 * mode a tap flips only the tapped item and restyles its TextView in place without notifying. In
 * single-select mode a tap clears every other item and redraws the whole grid. In both modes the
 * keyboard is hidden first and the listener is told last. refreshData clears all selections, and
 * updateData swaps in a new list.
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
import com.valvator.commonlibrary.utils.SystemUtil
import java.util.ArrayList

class CommonChooseSpegyAdapter constructor(private val context: Context,datas:List<ChooseSpegvData>,moreChoose:Boolean) : BaseAdapter() {
    /**
     * Holds the caller's objects by reference, so select changes made here are also seen through
     * them.
     */
    private val dataList = ArrayList<ChooseSpegvData>()
    private var onItemClickListener: OnItemClickListener? = null
    private var width: Int
    /**
     * The default of true is always replaced in init by the constructor argument.
     */
    private var moreChoose: Boolean=true

    class ViewHolder(view: View)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
    init {
        dataList.addAll(datas)
        this.moreChoose = moreChoose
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
        if (null == convertView) {
            v = LayoutInflater.from(context).inflate(R.layout.common_choose_specification_gv_item, null)
            holder = ViewHolder(v)
            v.tag = holder
        } else {
            v = convertView
            holder = v.tag as ViewHolder
        }
            // Restyles the cell on every bind, because a recycled view may still show another
            // item's state.
            val tvItem=v.findViewById<TextView>(R.id.tv_item)
            tvItem.text = dataList[position].text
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
                // Multi-select toggles only this item and updates just its own cell, leaving the
                // others untouched. For example, [1,0,1] becomes [1,1,1] after tapping index 1.
                if (moreChoose){
                    if (dataList[position].select==1){
                        dataList[position].select=0
                        tvItem.setBackgroundResource(R.drawable.common_bg_choose_specification_gv_unselect)
                        tvItem.setTextColor(Color.parseColor("#666666"))
                    }else{
                        dataList[position].select=1
                        tvItem.setBackgroundResource(R.drawable.common_bg_choose_specification_gv_select)
                        tvItem.setTextColor(Color.parseColor("#43B751"))
                    }
                }else{
                    // Single-select keeps at most one item selected. For example, [0,1,0] becomes
                    // [0,0,1] after tapping index 2, and [0,0,0] after tapping index 2 again.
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
                }
                // Runs in both modes after the state change, so data.select already holds the new
                // value.
                onItemClickListener?.onItemClick(position, dataList[position])
            }
        return v
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: ChooseSpegvData)
    }

    /**
     * Returns the live list, so reading select values here gives the user's current choices.
     */
    fun getList(): List<ChooseSpegvData> {
        return dataList
    }

    /**
     * Resets every item to 0 without removing any items.
     */
    fun refreshData(){
        for (index in dataList.indices) {
            dataList[index].select=0
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the items entirely. Any earlier selection is kept only if the new objects carry it
     * in their own select fields.
     */
    fun updateData(newData: List<ChooseSpegvData>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

}

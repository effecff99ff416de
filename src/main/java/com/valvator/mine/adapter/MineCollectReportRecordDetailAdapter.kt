/*
 * Shows the history of entries for one collected product, one row per entry with its escalation
 * time and a line giving the quantity. One of two labels is chosen by the entry's type. The unit
 * name is fixed for the whole adapter by the constructor and is appended to every quantity and
 * price. addRefreshData replaces the rows and addData appends them, and each triggers a full
 * redraw.
 */
package com.valvator.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.MineCollectReportRecordDetailData
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.mine.R

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class MineCollectReportRecordDetailAdapter(val context: Context?, val unitName: String) :
    RecyclerView.Adapter<MineCollectReportRecordDetailAdapter.MyViewHolder>(){
    private var datas: MutableList<MineCollectReportRecordDetailData> = ArrayList()
    private var information: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.mine_collect_report_record_item_detail_view, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Empty input is ignored and nothing is redrawn.
     */
    fun addData(listData: List<MineCollectReportRecordDetailData>) {
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears even for an empty list, so stale rows disappear.
     */
    fun addRefreshData(listData: List<MineCollectReportRecordDetailData>) {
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
        var data: MineCollectReportRecordDetailData = datas.get(position)
        holder.view.findViewById<TextView>(R.id.tv_time).text = data.escalationTime
        // A null or empty type counts as "0". Only "0" selects the first label, and every other
        // value, unknown ones included, selects the second.
        var type = data.type
        if (type.isNullOrEmpty()) {
            type = "0"
        }
        // The price suffix stays empty for missing or zero prices, so the hint then ends right
        // after the unit. Otherwise the suffix starts with a space. For example, num 5, unit 株 and
        // price "3.00" give 5株, a space, formatNoDot(3.0) and 元/株.
        var price = ""
        if (data.price.isNullOrEmpty() || data.price == "0" || data.price == "0.0" || data.price == "0.00") {
        } else {
            price = " ${DecimalUtil.formatNoDot(data.price.toDouble())}元/${unitName}"
        }
        if (type == "0") {
            holder.view.findViewById<TextView>(R.id.tv_hint).text = "出圃：${data.num}${unitName}${price}"
        } else {
            holder.view.findViewById<TextView>(R.id.tv_hint).text = "入圃：${data.num}${unitName}${price}"
        }
    }

    /**
     * The holder keeps only the row root, and tv_time and tv_hint are looked up on each bind.
     */
    class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view)
}

/*
 * Lists reported collection records and words each row by the collectType given at construction.
 * With type 0 the separator and the bottom action bar stay as the layout defines them and the hint
 * shows stock. Types 1 and 2 hide both and show a market stock line or a demand quantity line
 * instead. Each row also shows the report time, the product name and, when a non-zero price
 * exists, a formatted unit price. The bar's two buttons open MineCollectInNurseryActivity for the
 * same product. Tapping the info area opens MineCollectReportRecordDetailActivity with the whole
 * record.
 */
package com.valvator.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.MineCollectRecordItemData
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.mine.R
import com.valvator.mine.activity.MineCollectInNurseryActivity
import com.valvator.mine.activity.MineCollectReportRecordDetailActivity

@SuppressLint("NotifyDataSetChanged")
class MineCollectReportRecordAdapter(val context: Context?, val collectType: Int) :
    RecyclerView.Adapter<MineCollectReportRecordAdapter.MyViewHolder>(){
    /**
     * Records are kept in display order. addRefreshData replaces them and addData appends them.
     */
    private var datas: MutableList<MineCollectRecordItemData> = ArrayList()
    private var information: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.mine_collect_report_record_item_view, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Empty input is ignored without a redraw.
     */
    fun addData(listData: List<MineCollectRecordItemData>) {
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears first, so an empty list still empties the screen.
     */
    fun addRefreshData(listData: List<MineCollectRecordItemData>) {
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
        var data: MineCollectRecordItemData = datas.get(position)
        holder.view.findViewById<TextView>(R.id.tv_time).text = "上报时间：" + data.createTime
        holder.view.findViewById<TextView>(R.id.tv_name).text = data.productName
        // The unit falls back to "株" when it is null, empty or the literal string "null". The
        // resolved unit is used in the price, the hint and both nursery launches.
        var unitName = data.unitName
        if (unitName.isNullOrEmpty() || unitName == "null") {
            unitName = "株"
        }
        // A missing price and the zero forms "0", "0.0" and "0.00" blank the price. Any other
        // value is parsed to Double, formatted by DecimalUtil.formatNoDot and followed by 元/ and
        // the unit. For example, "12.50" with the default unit gives formatNoDot(12.5) then 元/株.
        // Both branches write the field, so a recycled row never keeps an older price.
        if (data.price.isNullOrEmpty() || data.price == "0" || data.price == "0.0"|| data.price == "0.00") {
            holder.view.findViewById<TextView>(R.id.tv_price).text = ""
        } else {
            holder.view.findViewById<TextView>(R.id.tv_price).text = "${DecimalUtil.formatNoDot(data.price.toDouble())}元/${unitName}"
        }
        // collectType never changes for this adapter, so every row takes the same branch and the
        // hidden bar cannot leak between recycled rows.
        if (collectType != 0) {
            holder.view.findViewById<View>(R.id.vw_boline).visibility = View.INVISIBLE
            holder.view.findViewById<LinearLayout>(R.id.ll_bo).visibility = View.GONE
            // Types other than 1 and 2 that reach this branch set no hint text.
            if (collectType == 1) {
                holder.view.findViewById<TextView>(R.id.tv_hint).text = "市场存量：${data.num}${unitName} ${data.params}"
            } else if (collectType == 2) {
                holder.view.findViewById<TextView>(R.id.tv_hint).text = "需求数量：${data.num}${unitName} ${data.params}"
            }
        } else {
            holder.view.findViewById<TextView>(R.id.tv_hint).text = "库存：${data.num}${unitName} ${data.params}"
        }
        // Both nursery buttons pass the same product id and resolved unit. Only the final argument
        // differs: 0 for tv_chu and 1 for tv_ru.
        holder.view.findViewById<TextView>(R.id.tv_chu).setOnClickListener {
            MineCollectInNurseryActivity.show(context!!, data.colletionProductId, unitName, 0)
        }
        holder.view.findViewById<TextView>(R.id.tv_ru).setOnClickListener {
            MineCollectInNurseryActivity.show(context!!, data.colletionProductId, unitName, 1)
        }
        // The detail screen receives collectType together with the full record.
        holder.view.findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener { 
            MineCollectReportRecordDetailActivity.show(context!!, collectType, data)
        }

    }

    class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view)
}

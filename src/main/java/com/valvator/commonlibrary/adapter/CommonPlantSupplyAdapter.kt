/*
 * Shows supply products as a list where each row has a picture, a title, a price or fallback text,
 * and an area. Tapping a row passes the row's userProductId to
 * ARouterUtil.showTradingSupplyActivity. Rows come from a private list that only addData (appends)
 * and addReshData (replaces) change, and both call notifyDataSetChanged so the list redraws.
 * Binding reads each SuppProductsData field and uses a fallback wherever a value is empty.
 */
package com.valvator.commonlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.SuppProductsData
import com.valvator.commonlibrary.databinding.CommonPlantSupplyItemBinding
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil

class CommonPlantSupplyAdapter(var context: Context) :
        RecyclerView.Adapter<CommonPlantSupplyAdapter.MyViewHolder>() {

    /**
     * Rows in display order; addAll copies the caller's elements in, so later changes to the
     * caller's list do not change what the adapter shows.
     */
    private val dataList = mutableListOf<SuppProductsData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<CommonPlantSupplyItemBinding>(LayoutInflater.from(parent.context),
                R.layout.common_plant_supply_item, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        // Holders are recycled, so the old picture is cleared first; otherwise a row with no
        // usable picture would keep the previous row's image.
        holder.binding.ivSupply.setImageDrawable(null)
        if (data.mapPicMove.size > 0) {
            // One entry is chosen by MmtUtil.getMapTypeBean; if it returns null, the row gets no
            // image.
            val bean = MmtUtil.getMapTypeBean(data.mapPicMove)
            if (bean != null) {
                var img: String
                // Type 1 strips the suffix through FileUtil.getPicStrNoSuffix, and other types use
                // files as is. Any path without "http" gets data.prefix in front and the fixed
                // style query after it, so prefix "P" with path "a.jpg" becomes "Pa.jpg" plus that
                // query.
                if (bean.type == 1) {
                    img = FileUtil.getPicStrNoSuffix(bean.files)
                    if (!img.contains("http")) {
                        img = data.prefix + img + "?x-oss-process=style/360-360c"
                    }
                } else {
                    img = bean.files
                    if (!img.contains("http")) {
                        img = data.prefix + img + "?x-oss-process=style/360-360c"
                    }
                }
                ImageUtil.intoImageView(context, img, holder.binding.ivSupply)
            }
        }
        // productTitle wins, then productName; if both are empty, tvTitle is not set and keeps
        // whatever it showed before.
        if (data.productTitle.isNullOrEmpty()) {
            if (!data.productName.isNullOrEmpty()) {
                holder.binding.tvTitle.setText(data.productName)
            }
        } else {
            holder.binding.tvTitle.setText(data.productTitle)
        }

        if (!data.price.isNullOrEmpty() && data.price != "0.00" && data.price != "0" && data.price != "0.0") {
            holder.binding.tvMoney.visibility = View.VISIBLE
            holder.binding.tvPrice.setText(DecimalUtil.formatNoDot(data.price!!.toDouble()))
            holder.binding.tvUnit.visibility = View.VISIBLE
            holder.binding.tvUnit.setText("/" + data.unitName)
        } else {
            // Currency mark and unit are hidden, and fixed text replaces the number.
            holder.binding.tvMoney.visibility = View.GONE
            holder.binding.tvPrice.setText("电议")
            holder.binding.tvUnit.visibility = View.GONE
        }

        // A null or empty area name falls back to a fixed text.
        val address = if (data.fullAreaName.isNullOrEmpty()) {
            "全国"
        } else {
            data.fullAreaName
        }
        holder.binding.tvAddress.setText(address)

        // The listener captures this row's data, so each rebind replaces it with the new row's id.
        holder.binding.rlItem.setOnClickListener { ARouterUtil.showTradingSupplyActivity(data.userProductId) }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Appends to the end; an empty list changes nothing and triggers no redraw.
     */
    fun addData(plantDatas: MutableList<SuppProductsData>) {
        if (plantDatas.size > 0) {
            dataList.addAll(plantDatas)
            notifyDataSetChanged()
        }
    }

    /**
     * Always clears and redraws, so an empty list empties the view.
     */
    fun addReshData(plantDatas: MutableList<SuppProductsData>) {
        dataList.clear()
        if (plantDatas.size > 0) {
            dataList.addAll(plantDatas)
        }
        notifyDataSetChanged()
    }


    class MyViewHolder(var binding: CommonPlantSupplyItemBinding) : RecyclerView.ViewHolder(binding.root) {


    }
}

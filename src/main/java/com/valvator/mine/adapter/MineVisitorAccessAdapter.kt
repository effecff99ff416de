/*
 * Shows visitor records in a RecyclerView, using data binding for each row's views. The list
 * passed to the constructor is held directly and shared with the caller. addData and clearData
 * change it without calling any notify method, so the displayed rows update only when the adapter
 * is notified elsewhere. Binding hides each field whose value is empty and otherwise fills the
 * address, a relative visit time and the browsed product.
 */
package com.valvator.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.MyVisitorData
import com.valvator.commonlibrary.utils.TimeUtil
import com.valvator.mine.R
import com.valvator.mine.databinding.MineVisitorAccessItemBinding
import java.text.SimpleDateFormat

/**
 * Describe:访客记录item
 */
class MineVisitorAccessAdapter : RecyclerView.Adapter<MineVisitorAccessAdapter.MyViewHolder> {

    /**
     * This is the caller's list, not a copy, so additions or removals made through either
     * reference appear in both.
     */
    private var datas: MutableList<MyVisitorData>
    private val context:Context

    constructor(context: Context, datas: MutableList<MyVisitorData>) : super() {
        this.context = context
        this.datas = datas
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: MineVisitorAccessItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mine_visitor_access_item, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun addData(listData: List<MyVisitorData>) {
        // An empty list is skipped, which leaves the shared list untouched.
        if (listData.size > 0) {
            datas.addAll(listData)
        }
    }

    fun clearData() {
        datas.clear()
    }

    /**
     * Every field is hidden when its value is empty, so a recycled holder does not keep text from
     * an earlier row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = datas.get(position)
        if (data.fullAreaName.isNullOrEmpty()) {
            holder.binding.tvAddress.visibility = View.GONE
        } else {
            holder.binding.tvAddress.setText(data.fullAreaName)
            holder.binding.tvAddress.visibility = View.VISIBLE
        }

        if (data.visitorTime.isNullOrEmpty()) {
            holder.binding.tvTime.visibility = View.GONE
        } else {
            // A visitorTime matching the yyyy-MM-dd HH:mm:ss pattern is parsed to a Date and
            // rendered by TimeUtil.getLYChatTimeFormatText. A value that does not match throws,
            // and the catch hides the time view.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val dateLast = sdf.parse(data.visitorTime)
                if (dateLast != null) {
                    val time = TimeUtil.getLYChatTimeFormatText(dateLast)
                    holder.binding.tvTime.setText(time)
                    holder.binding.tvTime.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                holder.binding.tvTime.visibility = View.GONE
            }
        }

        if (data.productName.isNullOrEmpty()) {
            holder.binding.tvBrowse.visibility = View.GONE
        } else {
            // A fixed prefix followed by spaces is placed before the product name.
            holder.binding.tvBrowse.setText("浏览了   " + data.productName)
            holder.binding.tvBrowse.visibility = View.VISIBLE
        }
    }

    /**
     * The holder keeps the generated binding, so rows reach their views through its fields rather
     * than findViewById.
     */
    class MyViewHolder(var binding: MineVisitorAccessItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

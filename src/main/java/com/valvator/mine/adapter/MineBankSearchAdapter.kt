/*
 * Shows a list of bank name strings and hands the tapped one back to the activity that hosts the
 * list. Rows are inflated through data binding. refreshData replaces the list, addData appends to
 * it, and both redraw the whole list. Tapping a row puts the string under the "select" extra, sets
 * RESULT_OK on the hosting activity and finishes it, so a caller only receives the value if it
 * started that activity for a result.
 */
package com.valvator.mine.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.mine.R
import com.valvator.mine.databinding.MineBankSearchItemBinding

@SuppressLint("NotifyDataSetChanged")
class MineBankSearchAdapter(var context: Activity) :
    RecyclerView.Adapter<MineBankSearchAdapter.MyViewHolder>() {
    /**
     * Both loaders change this list in place, and RecyclerView positions index straight into it.
     */
    private val datas: MutableList<String> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: MineBankSearchItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mine_bank_search_item,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * An empty list is ignored and triggers no redraw.
     */
    fun addData(listData: List<String>) {
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    /**
     * The list is cleared before the null and empty checks, so null or empty input still empties
     * the screen and redraws it.
     */
    fun refreshData(listData: List<String>?) {
        datas.clear()
        if (listData != null && listData.size > 0) {
            datas.addAll(listData)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvBank.text = datas[position]
        holder.binding.tvBank.setOnClickListener {
            val intent = Intent()
            intent.putExtra("select", datas[position])
            context.setResult(Activity.RESULT_OK, intent)
            context.finish()
        }
    }

    /**
     * The holder keeps the generated binding, so binding reaches tvBank without a view lookup.
     */
    class MyViewHolder(var binding: MineBankSearchItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}

/*
 * Lists earnings entries, each with an avatar, a name, the amount earned and one hint line. The
 * hint joins the formatted pay time, the goods name and the pay price. The list is filled with the
 * same append or replace pair used by the other adapters, and view holders are recycled. Because
 * of that, every field is set on each bind.
 */
package com.valvator.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.ProfitDetailsData
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.TimeUtil
import com.valvator.mine.R
import com.valvator.mine.databinding.MineEarningsDetailItemBinding
import java.text.SimpleDateFormat

class MineEarningsDetailAdapter (val context: FragmentActivity?): RecyclerView.Adapter<MineEarningsDetailAdapter.MyViewHolder>() {
    /**
     * Private, so rows change only through `addData` and `addRefreshData`, which keep the
     * notification in step.
     */
    private var datas = mutableListOf<ProfitDetailsData>()
    class MyViewHolder : RecyclerView.ViewHolder {
         var binding: MineEarningsDetailItemBinding
        constructor(binding: MineEarningsDetailItemBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var binding: MineEarningsDetailItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.mine_earnings_detail_item, parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun addData(listData: MutableList<ProfitDetailsData>) {
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    fun addRefreshData(listData: MutableList<ProfitDetailsData>) {
        datas.clear()
        if (listData.size > 0) {
            datas.addAll(listData)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var data = datas[position]
        ImageUtil.intoImageView(context, data.avatar, holder.binding.commoncircleimageview)
        holder.binding.tvName.setText(data.realName)
        var price = data.price?:""

        // The amount is cleared explicitly when there is no price, so a recycled view does not
        // keep the previous row's text.
        if (price.isNullOrEmpty()){
            holder.binding.tvMoney.setText("")
        }else{
            holder.binding.tvMoney.setText("赚"+ DecimalUtil.formatNoDot(price.toDouble())+"元")
        }
        // The parts are appended in order of time, goods and price, and any missing part is
        // skipped; the goods name and the price are joined with no separator.
        var hint=StringBuilder()

        var payTime = data.payTime?:""
        if (!payTime.isNullOrEmpty()){
            try {
                // The text must match year-month-day hour:minute:second; if parsing fails, the
                // time is left out of the hint and the rest is still shown.
                var payTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(payTime)
                payTime?.let {
                    hint.append(TimeUtil.getLYChatTimeFormatText(it) + "  ")
                }
            }catch (e:Exception){

            }

        }
        var goodsName = data.goodsName?:""
        if (!goodsName.isNullOrEmpty()){
            hint.append("购买了"+goodsName)
        }
        var payPrice = data.payPrice?:""
        if (!payPrice.isNullOrEmpty()){
            // The pay price goes through the same `DecimalUtil.formatNoDot` formatting as the
            // earned amount above.
            hint.append(DecimalUtil.formatNoDot(payPrice.toDouble())+"元" )
        }
        holder.binding.tvHint.setText(hint.toString())
    }
}

/*
 * Lists invitation records, each with an avatar, a name, an unbound badge, a phone and an
 * extension time. Rows are appended or replaced through `addData` and `addRefreshData`. Because
 * view holders are recycled, each bind sets the text and visibility of every view on both
 * branches. That way a reused row never shows another record's badge or time.
 */
package com.valvator.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.InvitationRecordData
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.TimeUtil
import com.valvator.mine.R
import com.valvator.mine.databinding.MineInvitationRecordItemBinding
import java.text.SimpleDateFormat

class MineInvitationRecordAdapter(val context: FragmentActivity?) :
    RecyclerView.Adapter<MineInvitationRecordAdapter.MyViewHolder>() {
    /**
     * Private, so changes go through the two add methods, which notify the list.
     */
    private var datas = mutableListOf<InvitationRecordData>()

    class MyViewHolder : RecyclerView.ViewHolder {
        var binding: MineInvitationRecordItemBinding

        constructor(binding: MineInvitationRecordItemBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var binding: MineInvitationRecordItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.mine_invitation_record_item, parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun addData(listData: MutableList<InvitationRecordData>) {
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    fun addRefreshData(listData: MutableList<InvitationRecordData>) {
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
        // Only the value "1" shows the unbound badge; null, empty or any other value hides it.
        var isUnbound = data.isUnbound ?: "0"
        if (isUnbound.isNullOrEmpty()) {
            isUnbound = "0"
        }
        if (isUnbound == "1") {
            holder.binding.tvBind.visibility = View.VISIBLE
        } else {
            holder.binding.tvBind.visibility = View.GONE
        }

        // A missing phone shows empty text instead of keeping a recycled row's number.
        var phone = data.phone ?: ""
        if (phone.isNullOrEmpty()) {
            phone = ""
        }
        holder.binding.tvMember.setText(phone)
        var extensionTime = data.extensionTime?:""

        // The time view is hidden when the text is empty, when parsing throws, or when parsing
        // returns null, and it is visible only after a successful parse.
        if (extensionTime.isNullOrEmpty()){
            holder.binding.tvTime.visibility =View.GONE
        }else{
            try {
                // The text must match year-month-day hour:minute:second before
                // `TimeUtil.getLYChatTimeFormatText` formats it for display.
                var time=SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(extensionTime)
                if (time==null){
                    holder.binding.tvTime.visibility =View.GONE
                }else{
                    holder.binding.tvTime.setText(TimeUtil.getLYChatTimeFormatText(time).toString())
                    holder.binding.tvTime.visibility =View.VISIBLE
                }
            }catch (e:Exception){
                holder.binding.tvTime.visibility =View.GONE
            }
        }
    }
}

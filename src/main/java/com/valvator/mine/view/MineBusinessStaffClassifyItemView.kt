/*
 * Builds a clickable category chip whose label is fixed when it is constructed. A tap reports the
 * label to OnClickItem and then switches the chip to the selected background and colour. The chip
 * never returns to the unselected look by itself. setInit restores that look, and setInitSelect
 * applies the selected look without calling the callback.
 */
package com.valvator.mine.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvator.mine.R
import com.valvator.mine.databinding.MineBusinessStaffClassifyItemBinding

class MineBusinessStaffClassifyItemView:ConstraintLayout {
    private lateinit var  binding:MineBusinessStaffClassifyItemBinding
    @JvmOverloads constructor(context: Context,text:String,onClickItem:OnClickItem, attrs: AttributeSet? = null) : super(context, attrs) {
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.mine_business_staff_classify_item,this,true)
        binding.tvClassify.text = text
        binding.tvClassify.setOnClickListener{
            // The callback runs before the restyle. If the owner resets every chip inside
            // onSelect, the tapped chip still ends up selected.
            onClickItem.onSelect(text)
            binding.tvClassify.setBackgroundResource(R.drawable.mine_bg_staff_classify_select)
            binding.tvClassify.setTextColor(Color.parseColor("#43B851"))
        }
    }
   fun setInit(){
       binding.tvClassify.setBackgroundResource(R.drawable.mine_bg_staff_classify_unselect)
       binding.tvClassify.setTextColor(Color.parseColor("#333333"))
   } fun setInitSelect(){
       binding.tvClassify.setBackgroundResource(R.drawable.mine_bg_staff_classify_select)
       binding.tvClassify.setTextColor(Color.parseColor("#43B851"))
   }
    interface OnClickItem{
        fun  onSelect(select:String)
    }
}

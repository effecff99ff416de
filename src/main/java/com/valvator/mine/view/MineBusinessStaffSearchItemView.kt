/*
 * Builds one ranked row, in the constructor, from a BusinessStaffProductData and its zero-based
 * position. It fills the title and count, then chooses between an image badge and a padded text
 * rank. There is no click handling or image loading here. The rank rules are the same as in
 * MineBusinessStaffBrowseItemView, so a change to numbering has to be made in both.
 */
package com.valvator.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.data.BusinessStaffProductData
import com.valvator.mine.R
import com.valvator.mine.databinding.MineBusinessStaffSearchItemBinding

class MineBusinessStaffSearchItemView:ConstraintLayout {
    private lateinit var  binding:MineBusinessStaffSearchItemBinding
    @JvmOverloads constructor(context: Context,data:BusinessStaffProductData,position:Int,attrs: AttributeSet? = null) : super(context, attrs) {
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.mine_business_staff_search_item,this,true)
        binding.tvTitle.text=data.productName
        // num is shown exactly as given. No formatting or null fallback is applied here.
        binding.tvNum.text=data.num
        // The top three positions use images and hide the text number. Every other position hides
        // the image.
        when(position){
            0->{
                binding.ivNumber.setImageResource(R.mipmap.icon_business_staff_no1)
                binding.ivNumber.visibility=View.VISIBLE
                binding.tvNumber.visibility=View.GONE
            } 1->{
            binding.ivNumber.setImageResource(R.mipmap.icon_business_staff_no2)
            binding.ivNumber.visibility=View.VISIBLE
            binding.tvNumber.visibility=View.GONE
        }2->{
            binding.ivNumber.setImageResource(R.mipmap.icon_business_staff_no3)
            binding.ivNumber.visibility=View.VISIBLE
            binding.tvNumber.visibility=View.GONE
        }
            else->{
                binding.ivNumber.visibility=View.GONE
                // The displayed rank is position+1. Below ten it gets a leading zero, so position
                // 4 shows "05", while position 9 shows "10" and 12 shows "13".
                if (position>8){
                    binding.tvNumber.text= (position+1).toString()
                }else{
                    binding.tvNumber.text= "0${(position+1)}"
                }
                binding.tvNumber.visibility=View.VISIBLE
            }
        }
    }

}

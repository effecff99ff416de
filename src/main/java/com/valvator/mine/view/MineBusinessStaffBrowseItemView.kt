/*
 * Builds one ranked product row, entirely in the constructor, from a BusinessProductData and its
 * zero-based list position. It resolves a thumbnail URL from the picture data, shows or hides a
 * tag from pvip, and fills in the title and count. It draws a rank badge from the position. A tap
 * on the info area calls ARouterUtil.showTradingSupplyActivity with the product's userProductId.
 * Nothing can be rebound after construction, so each item needs its own view.
 */
package com.valvator.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.data.BusinessProductData
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.mine.R
import com.valvator.mine.databinding.MineBusinessStaffBrowseItemBinding

class MineBusinessStaffBrowseItemView:ConstraintLayout {
    private lateinit var  binding:MineBusinessStaffBrowseItemBinding
    @JvmOverloads constructor(context: Context,data:BusinessProductData,position:Int,attrs: AttributeSet? = null) : super(context, attrs) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.mine_business_staff_browse_item,this,true)
        // The URL stays empty when there are no pictures or getMapTypeBean returns null, and the
        // empty string is still passed to ImageUtil.
        var mapPicStr=""
        val mapPicMove=data.mapPicMove
        if (mapPicMove!=null && mapPicMove.size>0){
            val mapTypeBean=MmtUtil.getMapTypeBean(mapPicMove)
            if (mapTypeBean!=null){
                // Type 1 runs files through FileUtil.getPicStrNoSuffix first. Every other type
                // uses files unchanged. Both branches then apply the same prefix rule.
                if (mapTypeBean.type==1){
                    mapPicStr= FileUtil.getPicStrNoSuffix(mapTypeBean.files).let {
                        // A value without "http" is treated as relative: the prefix goes in front
                        // and the image-style query goes at the end. For example, with prefix "p/"
                        // and "a.jpg" the result is "p/a.jpg?x-oss-process=style/360-360c".
                        if (!it.contains("http")){
                            data.prefix+it+"?x-oss-process=style/360-360c"
                        }else{
                            it
                        }
                    }
                }else{
                    mapPicStr=mapTypeBean.files.let {
                        if (!it.contains("http")){
                            data.prefix+it+"?x-oss-process=style/360-360c"
                        }else{
                            it
                        }
                    }
                }
            }
        }else{
            mapPicStr=""
        }
        ImageUtil.intoImageView(context,mapPicStr,binding.cvImg)
        // If pvip is null or empty, the tag keeps whatever visibility the layout gives it. Only
        // "1" shows it, and any other value hides it.
        if (!data.pvip.isNullOrEmpty()) {
            if ( data.pvip == "1") {
                binding.tvTui.visibility = View.VISIBLE
            } else {
                binding.tvTui.visibility = View.GONE
            }
        }
        binding.tvTitle.text=data.productName
        binding.tvNum.text=data.examine
        // Positions 0, 1 and 2 get an image badge and hide the text number.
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
                // The rank shown is position+1, padded to two digits below ten. Position 3 shows
                // "04", 8 shows "09" and 9 shows "10".
                if (position>8){
                    binding.tvNumber.text= (position+1).toString()
                }else{
                    binding.tvNumber.text= "0${(position+1)}"
                }
                binding.tvNumber.visibility=View.VISIBLE
            }
        }
        // Only the clInfo area responds to taps, not the whole row.
        binding.clInfo.setOnClickListener{
            ARouterUtil.showTradingSupplyActivity(data.userProductId)
        }
    }

}

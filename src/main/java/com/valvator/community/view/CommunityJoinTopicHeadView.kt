/*
 * Builds the header for a topic feed: the topic picture, its name prefixed with "#", an optional
 * intro line, and a sort label that opens a drop-down menu. The constructors inflate the
 * data-bound layout and wire everything at once, so the TopicInfoData and the listener must be
 * supplied at construction. Each of the three menu items reports a sort code through
 * OnItemClickListener.onSort. It also rewrites the header label, recolours the items so only the
 * chosen one is green, and closes the menu.
 */
package com.valvator.community.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.data.TopicInfoData
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.community.R
import com.valvator.community.databinding.CommunityJoinTopicHeadViewBinding

class CommunityJoinTopicHeadView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?, topicInfoData: TopicInfoData, onItemClickListener: OnItemClickListener) : super(context, attrs){
        initView(topicInfoData, onItemClickListener)
    }

    constructor(context: Context, topicInfoData: TopicInfoData, onItemClickListener: OnItemClickListener) : this(context, null, topicInfoData, onItemClickListener)

    private fun initView(topicInfoData: TopicInfoData, onItemClickListener: OnItemClickListener) {
        var binding: CommunityJoinTopicHeadViewBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.community_join_topic_head_view, this, true)

        ImageUtil.intoImageView(context, topicInfoData.picture, binding.ivTopic)
        binding.tvTopic.text = "#" + topicInfoData.typeName
        // An empty or null intro hides the hint line entirely, so no blank gap is left.
        if (topicInfoData.introducts.isNullOrEmpty()){
            binding.tvHint.visibility = View.GONE
        }else{
            binding.tvHint.text = topicInfoData.introducts
            binding.tvHint.visibility = View.VISIBLE
        }

        //菜单
        val inflate = LayoutInflater.from(context).inflate(R.layout.community_popupwindow_topic_menu, null)
        var menuPopupWindow: PopupWindow? = PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        // The popup content is measured up front so that its measuredWidth is known when the menu
        // is positioned in the tvSort handler.
        menuPopupWindow!!.contentView.measure(
            makeDropDownMeasureSpec(menuPopupWindow.width),
            makeDropDownMeasureSpec(menuPopupWindow.height)
        )
        menuPopupWindow.isFocusable = true
        menuPopupWindow.isOutsideTouchable = true
        // A background drawable together with outside-touchable lets a touch outside the menu
        // dismiss it.
        menuPopupWindow.setBackgroundDrawable(BitmapDrawable())
        menuPopupWindow.update()

        val tvSort = inflate.findViewById<TextView>(R.id.tv_sort)
        val tvPublish = inflate.findViewById<TextView>(R.id.tv_publish)
        val tvLick = inflate.findViewById<TextView>(R.id.tv_lick)
        // Sort code 0; the three handlers differ only in the code, the label and which item turns
        // green.
        tvSort.setOnClickListener {
            onItemClickListener.onSort(0)
            binding.tvSort.text = "综合排序"
            tvSort.setTextColor(Color.parseColor("#43B851"))
            tvPublish.setTextColor(Color.parseColor("#333333"))
            tvLick.setTextColor(Color.parseColor("#333333"))
            menuPopupWindow.dismiss()
        }
        tvPublish.setOnClickListener {
            onItemClickListener.onSort(1)
            binding.tvSort.text = "最新发布"
            tvSort.setTextColor(Color.parseColor("#333333"))
            tvPublish.setTextColor(Color.parseColor("#43B851"))
            tvLick.setTextColor(Color.parseColor("#333333"))
            menuPopupWindow.dismiss()
        }
        tvLick.setOnClickListener {
            onItemClickListener.onSort(2)
            binding.tvSort.text = "最多点赞"
            tvSort.setTextColor(Color.parseColor("#333333"))
            tvPublish.setTextColor(Color.parseColor("#333333"))
            tvLick.setTextColor(Color.parseColor("#43B851"))
            menuPopupWindow.dismiss()
        }
        // Toggles the menu, so a tap while the menu is showing closes it.
        binding.tvSort.setOnClickListener {

            if (menuPopupWindow == null) return@setOnClickListener
            if (!menuPopupWindow.isShowing) {
                // The x offset is the label width minus the menu width minus 16dp, so the menu's
                // right edge lands 16dp left of the label's right edge. The -10dp y offset pulls
                // the menu up over the label.
                val x = binding.tvSort.width - menuPopupWindow.contentView.measuredWidth -
                    CommonUtil.dpTopx(context, 16f)
                menuPopupWindow.showAsDropDown(
                    binding.tvSort, x,
                    -CommonUtil.dpTopx(context, 10f)
                )
            } else {
                menuPopupWindow.dismiss()
            }
        }

    }

    /**
     * Turns a LayoutParams size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so the
     * content takes its natural size, and any other value is measured EXACTLY at that size.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            mode
        )
    }


    /**
     * Receives 0, 1 or 2 from the tv_sort, tv_publish and tv_lick menu items in turn.
     */
    interface OnItemClickListener {
        fun onSort(sort: Int)
    }
}

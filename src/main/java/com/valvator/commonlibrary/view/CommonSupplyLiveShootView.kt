/*
 * Renders a block of recent shoot posts. setData fills the header, shows or hides the "more" link,
 * and inflates one fixed-size card per CommonDynamicItemData into the ll_info container. The
 * topicIds passed in is stored so that the "more" link, wired once in init, routes with whatever
 * value is current when it is tapped. Each card instead captures that call's topicIds and its own
 * autoId.
 */
package com.valvator.commonlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.CommonDynamicItemData
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date

class CommonSupplyLiveShootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Null until setData runs; the "more" click does nothing while this is null or empty.
     */
    private var topicIds: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.common_supply_live_shoot, this)
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            if (!topicIds.isNullOrEmpty()) {
                ARouterUtil.showCommunitySupplyLiveShootActivity(topicIds)
            }
        }
    }

    fun setData(
        name: String?, topicIds: String?,
        videoSize: Int, data: MutableList<CommonDynamicItemData>?
    ) {
        this.topicIds = topicIds
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<TextView>(R.id.tv_num).text = "最新实拍（${videoSize}个）"
        // The link appears only for more than five videos: 6 shows it, while 5 or fewer hide it.
        if (videoSize > 5) {
            findViewById<TextView>(R.id.tv_more).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_more).visibility = GONE
        }
        data?.let {
            // Cards are appended to ll_info one per list entry without clearing earlier ones, and
            // a null list adds nothing.
            for (index in it) {
                val view = LayoutInflater.from(context).inflate(R.layout.common_supply_live_shoot_item, null)
                // Each card is 152 by 247 dp, converted to pixels for the device.
                view.layoutParams = LinearLayout.LayoutParams(
                    CommonUtil.dpTopx(context, 152f),
                    CommonUtil.dpTopx(context, 247f)
                )
                view.findViewById<ImageView>(R.id.iv_img).apply {
                    // The cover uses the first mapPicMove entry's files when that list is
                    // non-empty; otherwise it falls back to productPicture.
                    val coverUrl =
                        if (index.mapPicMove != null && index.mapPicMove.size > 0) {
                            FileUtil.getPicStrSingle(index.mapPicMove[0].files)
                        } else {
                            index.productPicture
                        }
                    ImageUtil.intoImageView(this@CommonSupplyLiveShootView.context, coverUrl, this)
                }

                // A missing creation time hides the date label instead of leaving the layout's
                // default text visible.
                if (index.createTime.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_time).visibility = GONE
                } else {
                    val simpleDateFormat = SimpleDateFormat("MM月dd日")
                    simpleDateFormat.let {
                        // TimeUtil.getMills converts the stored time string to epoch milliseconds
                        // so it can be formatted as month and day.
                        val date = Date(TimeUtil.getMills(index.createTime))
                        view.findViewById<TextView>(R.id.tv_time).text = it.format(date)
                        view.findViewById<TextView>(R.id.tv_time).visibility = VISIBLE
                    }
                }


                view.findViewById<TextView>(R.id.tv_info).apply {
                    text = index.content
                }

                view.findViewById<ImageView>(R.id.iv_head).apply {
                    ImageUtil.intoImageView(this@CommonSupplyLiveShootView.context, index.avatar, this)
                }
                view.findViewById<TextView>(R.id.tv_company).apply { text = index.realName }
                val cnId = index.autoId
                // The listener captures this call's topicIds parameter and cnId, so later setData
                // calls don't change where this card leads.
                view.setOnClickListener {
                    ARouterUtil.showCommunityVideoListActivity(topicIds, cnId, 3)
                }
                findViewById<LinearLayout>(R.id.ll_info).addView(view)
            }
        }
    }
}

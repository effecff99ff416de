/*
 * Builds a horizontal strip of topic entries. It adds one fixed text item at position 2, or last
 * for short lists, and shows every other entry as a round image. End spacers of half the screen
 * width minus 37 dp, plus a 74 dp slot per item, mean scrollX = i × 74 dp puts item i mid-screen
 * on a screen-wide strip. Clicks, the first layout and each scroll stop all snap to such a slot
 * and report the dataList entry at that index through OnItemListener, so list order must match
 * view order.
 */
package com.valvator.publish.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.data.DynamicTypeData
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.commonlibrary.view.CommonCircleImageView
import com.valvator.commonlibrary.view.CommonScrollListenerHorizontalScrollView
import com.valvator.publish.R

class PublishTopicView @JvmOverloads constructor(context: Context, data: MutableList<DynamicTypeData>, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Same list object the caller passed in, so the inserted text item also appears in the
     * caller's list; its positions are the indices every onItem call reads.
     */
    private val dataList: MutableList<DynamicTypeData>
    private lateinit var view: View
    /**
     * Position of the fixed text item in dataList, and also the default selection scrolled to
     * after the first layout.
     */
    private var initIndex: Int = 0
    /**
     * Null until setOnItemListener runs; every report uses a safe call, so none is sent before
     * then.
     */
    private var onItemListener: OnItemListener? = null

    init {
        dataList = data
        view = LayoutInflater.from(context).inflate(R.layout.publish_topic_view, this)
        // Example: with 5 entries the text item goes in at index 2, giving 6 entries; with 1 entry
        // initIndex becomes 1 and the text item is appended after it.
        if (data.size > 2) {
            var td = DynamicTypeData()
            td.typeName = "随手拍"
            dataList.add(2, td)
            initIndex = 2
        } else {
            initIndex = dataList.size
            var td = DynamicTypeData()
            td.typeName = "随手拍"
            dataList.add(td)
        }
        // Leading spacer so the first item can be scrolled to the center
        var w = SystemUtil.getScreenWidth(context) / 2 - CommonUtil.dpTopx(context, 37f)
        var v = View(context)
        v.layoutParams = LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT)
        view.findViewById<LinearLayout>(R.id.ll_topic).addView(v)

        var index = 0
        dataList.forEach {
            // 48 dp wide plus 13 dp on each side makes a 74 dp slot, the step used by every
            // scrollTo below.
            var h = CommonUtil.dpTopx(context, 48f)
            var m = CommonUtil.dpTopx(context, 13f)
            val lp = LinearLayout.LayoutParams(h, h)
            lp.rightMargin = m
            lp.leftMargin = m

            // Any entry whose typeName differs from the fixed text gets an image view; the entry
            // carrying that text gets a styled label instead.
            if (it.typeName.isNullOrEmpty() || it.typeName != "随手拍") {
                // index counts every view added in this loop, so it matches the entry's position
                // in dataList, which the click handler uses for both the scroll and the report.
                val topicImg = CommonCircleImageView(context, index)
                topicImg.layoutParams = lp
                view.findViewById<LinearLayout>(R.id.ll_topic).addView(topicImg)
                ImageUtil.intoImageView(context, it.picture, R.mipmap.glide_default_img, topicImg)
                topicImg.setOnClickListener {
                    view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).scrollTo(topicImg.getIndex() * CommonUtil.dpTopx(context, 74f), 0)
                    onItemListener?.onItem(dataList.get(topicImg.getIndex()))
                }
            } else {
                val topicTv = TextView(context)
                topicTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                topicTv.setTextColor(Color.parseColor("#FFFFFF"))
                topicTv.text = "随手拍"
                topicTv.gravity = Gravity.CENTER
                topicTv.layoutParams = lp
                view.findViewById<LinearLayout>(R.id.ll_topic).addView(topicTv)
                topicTv.setBackgroundResource(R.drawable.publish_bg_pai_suishou)
                topicTv.setOnClickListener {
                    // Uses initIndex because that is the text item's position in dataList.
                    view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).scrollTo(initIndex * CommonUtil.dpTopx(context, 74f), 0)
                    onItemListener?.onItem(dataList.get(initIndex))
                }
            }
            index++
        }

        // Trailing spacer so the last item can be scrolled to the center
        var w2 = SystemUtil.getScreenWidth(context) / 2 - CommonUtil.dpTopx(context, 37f)
        var v2 = View(context)
        v2.layoutParams = LinearLayout.LayoutParams(w2, LinearLayout.LayoutParams.MATCH_PARENT)
        view.findViewById<LinearLayout>(R.id.ll_topic).addView(v2)

        // Deferred to the first global layout because the strip has no measured width before then;
        // the listener removes itself, so this initial scroll and report run once.
        view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).viewTreeObserver.removeGlobalOnLayoutListener(this)
                view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).scrollTo(initIndex * CommonUtil.dpTopx(context, 74f), 0)
                onItemListener?.onItem(dataList.get(initIndex))
            }
        })

        view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).setOnScrollStateChangedListener(object : CommonScrollListenerHorizontalScrollView.ScrollViewListener {
            override fun onScrollChanged(scrollType: CommonScrollListenerHorizontalScrollView.ScrollType?) {
                if (scrollType == CommonScrollListenerHorizontalScrollView.ScrollType.IDLE) {
                    // Snap to the nearest item once scrolling stops
                    var w = view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).scrollX
                    // Rounds scrollX to the nearest slot: at 1 px per dp, scrollX 200 gives i = 2
                    // with remainder 52, which is at least 37, so i becomes 3 and the strip
                    // settles at 222.
                    var i = w / CommonUtil.dpTopx(context, 74f)

                    if (w%CommonUtil.dpTopx(context, 74f)>=CommonUtil.dpTopx(context, 37f)) {
                        i += 1
                    }
                    view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).scrollTo(i * CommonUtil.dpTopx(context, 74f), 0)
                    onItemListener?.onItem(dataList.get(i))
                }
            }
        })
        // Handler() binds to the looper of the thread running this constructor.
        view.findViewById<CommonScrollListenerHorizontalScrollView>(R.id.hv_topic).setHandler(Handler())
    }

    fun setOnItemListener(listener : OnItemListener) {
        onItemListener = listener
    }

    interface OnItemListener {
        fun onItem(data: DynamicTypeData)
    }
}

/*
 * Shows one promoter-level card built only from the fragment arguments. The level number picks the
 * card image and title, percent becomes the commission text, and select toggles a current marker
 * with an expiry date. All of this happens in initView, which runs from onCreateView, and no data
 * is fetched.
 */
package com.valvator.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valvator.commonlibrary.fragment.NoPrestrainFragment
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.mine.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 推广权益
 */
class MinePromoteInterestsFragment : NoPrestrainFragment() {
    private lateinit var mView: View

    private var spreaderLv = 0
    private var select = false
    private var percent = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.mine_fragment_promote_interests, container, false)
        initView()
        addListeners()
        return mView
    }

    private fun initView() {
        // The defaults 0, false and 0.0 apply when the arguments or keys are missing. Level 0
        // matches no branch of the when below, so the image and title keep their layout values.
        spreaderLv = arguments?.getInt("spreaderLv",0)?:0
        select = arguments?.getBoolean("select",false)?:false
        percent = arguments?.getDouble("percent",0.0)?:0.0

        if(select){
            mView.findViewById<TextView>(R.id.tv_current).visibility = View.VISIBLE
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            // valid until the last day of the current month
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The day was moved to the month's actual last day, so for a 30-day month the text
            // shows day 30 in yyyy-MM-dd form.
            val endDate = formatter.format(calendar.time)
            mView.findViewById<TextView>(R.id.tv_time).text = "有效期至$endDate"
            mView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
        }else{
            mView.findViewById<TextView>(R.id.tv_current).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
        }
        // percent is a fraction. For example, 0.15 becomes 15.0 before DecimalUtil.formatNoDot
        // formats it for the text.
        mView.findViewById<TextView>(R.id.tv_commission).text = "佣金比例${DecimalUtil.formatNoDot(percent*100)}%"

        // Only levels 1, 2 and 3 change the card. The drawable is set as the ImageView background,
        // not as its image source.
        when(spreaderLv){
            1->{
                mView.findViewById<ImageView>(R.id.iv_promote).background = resources.getDrawable(R.mipmap.icon_mine_huiyuanka)
                mView.findViewById<TextView>(R.id.tv_level).text = "初级推广大使"
            }
            2->{
                mView.findViewById<ImageView>(R.id.iv_promote).background = resources.getDrawable(R.mipmap.icon_mine_zhuiyuanka)
                mView.findViewById<TextView>(R.id.tv_level).text = "中级推广大使"
            }
            3->{
                mView.findViewById<ImageView>(R.id.iv_promote).background = resources.getDrawable(R.mipmap.icon_mine_ghuiyuanka)
                mView.findViewById<TextView>(R.id.tv_level).text = "高级推广大使"
            }
        }
    }

    private fun addListeners() {

    }

}

/*
 * Shows earnings details as two ViewPager pages, each a MineEarningsDetailFragment that differs
 * only by its integer "type" argument. Tab clicks and page swipes both go through
 * setCurrentPosition, which restyles the two tab headers and sets the pager's page, so the tabs
 * and the pager stay in step. The header's right action opens the withdrawal rules in a link page,
 * and another text opens the invitation records.
 */
package com.valvator.mine.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.fragment.MineEarningsDetailFragment

class MineEarningsDetailActivity : BaseActivity() {
    companion object {
        fun show(context: Context){
            MmtUtil.startActivity(context,MineEarningsDetailActivity::class.java,null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_earnings_detail)
        initView()
        addListener()
    }

    private fun initView(){
        val activity=this
        val topHeadView= CommonTopHeadView(activity)
        topHeadView.setTitle("收益明细")
        topHeadView.setRight("提现规则")
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                finish()
            }

            override fun call() {
                // The rules page opens in CommonLinkDetailActivity, with the same text as its
                // title.
                CommonLinkDetailActivity.show(this@MineEarningsDetailActivity,"http://nursery.example/appHtml/withdrawalRules.html","提现规则")
            }

            override fun share() {
            }

        })
        findViewById<LinearLayout>(R.id.ll_info).addView(topHeadView,0)

        val fragments= arrayListOf<Fragment>()
        val fragmentUnaccount=MineEarningsDetailFragment()
        val fragmentUnaccountBundle=Bundle()
        // Type 1 goes to the first page (the unaccount tab, index 0) and type 2 to the second (the
        // account tab, index 1); the fragment itself decides what each type loads.
        fragmentUnaccountBundle.putInt("type",1)
        fragmentUnaccount.arguments=fragmentUnaccountBundle
        fragments.add(fragmentUnaccount)
        val fragmentAccount=MineEarningsDetailFragment()
        val fragmentAccountBundle=Bundle()
        fragmentAccountBundle.putInt("type",2)
        fragmentAccount.arguments=fragmentAccountBundle
        fragments.add(fragmentAccount)
        // The adapter keeps the list order, so page index 0 is the type 1 fragment and index 1 is
        // the type 2 fragment.
        val pagerAdapter= CommonViewPagerAdapter(supportFragmentManager,fragments)
        findViewById<ViewPager>(R.id.vp_info).adapter=pagerAdapter
        findViewById<ViewPager>(R.id.vp_info).currentItem=0
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy and rebuild the
        // other fragment.
        findViewById<ViewPager>(R.id.vp_info).offscreenPageLimit=2
    }

    private fun addListener(){
        val activity=this
        findViewById<RelativeLayout>(R.id.rl_unaccount).setOnClickListener {
            // setCurrentPosition changes the page, which fires onPageSelected and calls it again
            // with the same index; ViewPager reports a selection only when the page actually
            // changes, so this stops there.
            setCurrentPosition(0)
        }

        findViewById<RelativeLayout>(R.id.rl_account).setOnClickListener {
            setCurrentPosition(1)
        }

        findViewById<TextView>(R.id.tv_invitation).setOnClickListener {
            MineInvitationRecordActivity.show(activity)
        }

        findViewById<ViewPager>(R.id.vp_info).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swipes restyle the tabs through the same method the tab clicks use.
            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
            }

        })
    }

    private fun setCurrentPosition(position:Int){
        // Any position other than 0 or 1 skips the restyling but still moves the pager.
        when(position){
            0 ->{
                findViewById<TextView>(R.id.tv_unaccount).setTextColor(Color.parseColor("#43B851"))
                findViewById<TextView>(R.id.tv_account).setTextColor(Color.parseColor("#999999"))
                findViewById<View>(R.id.iv_unaccount).visibility=View.VISIBLE
                findViewById<View>(R.id.iv_account).visibility=View.GONE
            }
            1 ->{
                findViewById<TextView>(R.id.tv_unaccount).setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_account).setTextColor(Color.parseColor("#43B851"))
                findViewById<View>(R.id.iv_unaccount).visibility=View.GONE
                findViewById<View>(R.id.iv_account).visibility=View.VISIBLE
            }
        }
        // Example: tapping rl_account passes 1, so the account text takes the highlight colour and
        // its indicator shows, then the pager moves to the type 2 fragment.
        findViewById<ViewPager>(R.id.vp_info).currentItem=position
    }
}

/*
 * Shows invitation records as three swipeable pages, each a MineInvitationRecordFragment whose
 * "type" argument (0, 1 or 2) tells it which list to show, under a header built in code. Three tab
 * headers and the pager are kept in step: both a tab click and a swipe go through
 * setCurrentPosition, which recolours the tab labels, shows only the chosen indicator and moves
 * the pager. onCreate inflates the layout before initView and addListener run, because both look
 * up views by id.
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
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.fragment.MineInvitationRecordFragment

class MineInvitationRecordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_invitation_record)
        initView()
        addListener()
    }

    private fun initView() {
        // The header is built in code and inserted at index 0, so it becomes the first child of
        // ll_info, ahead of whatever the layout already holds there.
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("邀请记录")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        // Only back does anything here; share and call are left empty, so those header actions
        // have no effect on this screen.
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun share() {

            }

            override fun call() {
            }
        })
        (findViewById<LinearLayout>(R.id.ll_info)).addView(commonTopHeadView, 0)

        // The order of adding sets each page's index, and the indexes 0, 1, 2 must match the
        // positions the tab clicks pass to setCurrentPosition.
        val fragments = mutableListOf<Fragment>()

        //全部
        val mAllFragment = MineInvitationRecordFragment()
        // The fragment reads this "type" value to choose its list; each page's type equals its
        // page index.
        val bundle0 = Bundle()
        bundle0.putInt("type", 0)
        mAllFragment.arguments = bundle0
        fragments.add(mAllFragment)

        //已绑定
        val mBindingFragment = MineInvitationRecordFragment()
        val bundle1 = Bundle()
        bundle1.putInt("type", 1)
        mBindingFragment.arguments = bundle1
        fragments.add(mBindingFragment)

        //未绑定
        val mUnbindFragment = MineInvitationRecordFragment()
        val bundle2 = Bundle()
        bundle2.putInt("type", 2)
        mUnbindFragment.arguments = bundle2
        fragments.add(mUnbindFragment)

        // Setting item 0 here fires no page listener because addListener runs afterwards, so the
        // first tab's initial look comes from the layout. With offscreenPageLimit 3 and only three
        // pages, every page stays alive once created, so switching tabs does not destroy their
        // views.
        val adapter = CommonViewPagerAdapter(supportFragmentManager, fragments)
        (findViewById<ViewPager>(R.id.vp_info)).adapter = adapter
        (findViewById<ViewPager>(R.id.vp_info)).currentItem = 0
        (findViewById<ViewPager>(R.id.vp_info)).offscreenPageLimit = 3
    }

    /**
     * Tab clicks and swipes both end in setCurrentPosition, so the highlight follows the pager
     * whichever way the page changes.
     */
    private fun addListener() {
        (findViewById<RelativeLayout>(R.id.rl_all)).setOnClickListener {
            setCurrentPosition(0)
        }
        (findViewById<RelativeLayout>(R.id.rl_binding)).setOnClickListener {
            setCurrentPosition(1)
        }
        (findViewById<RelativeLayout>(R.id.rl_unbind)).setOnClickListener {
            setCurrentPosition(2)
        }
        (findViewById<ViewPager>(R.id.vp_info)).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A tab click sets currentItem, which fires this once and calls setCurrentPosition
            // again with the same position; setting the same item again fires no further
            // selection, so the round trip stops there.
            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
            }
        })
    }

    /**
     * Highlights one tab and shows its indicator while greying and hiding the other two, then
     * moves the pager; for example, position 1 colours tv_binding, shows iv_binding and selects
     * page 1.
     */
    private fun setCurrentPosition(position: Int) {

        // A position outside 0..2 matches no branch and leaves the tabs as they were, yet the
        // pager is still told to move.
        when (position) {
            0 -> {
                (findViewById<TextView>(R.id.tv_all)).setTextColor(Color.parseColor("#43B851"))
                (findViewById<TextView>(R.id.tv_binding)).setTextColor(Color.parseColor("#999999"))
                (findViewById<TextView>(R.id.tv_unbind)).setTextColor(Color.parseColor("#999999"))
                (findViewById<View>(R.id.iv_all)).visibility = View.VISIBLE
                (findViewById<View>(R.id.iv_binding)).visibility = View.GONE
                (findViewById<View>(R.id.iv_unbind)).visibility = View.GONE
            }
            1 -> {
                (findViewById<TextView>(R.id.tv_all)).setTextColor(Color.parseColor("#999999"))
                (findViewById<TextView>(R.id.tv_binding)).setTextColor(Color.parseColor("#43B851"))
                (findViewById<TextView>(R.id.tv_unbind)).setTextColor(Color.parseColor("#999999"))
                (findViewById<View>(R.id.iv_all)).visibility = View.GONE
                (findViewById<View>(R.id.iv_binding)).visibility = View.VISIBLE
                (findViewById<View>(R.id.iv_unbind)).visibility = View.GONE
            }
            2 -> {
                (findViewById<TextView>(R.id.tv_all)).setTextColor(Color.parseColor("#999999"))
                (findViewById<TextView>(R.id.tv_binding)).setTextColor(Color.parseColor("#999999"))
                (findViewById<TextView>(R.id.tv_unbind)).setTextColor(Color.parseColor("#43B851"))
                (findViewById<View>(R.id.iv_all)).visibility = View.GONE
                (findViewById<View>(R.id.iv_binding)).visibility = View.GONE
                (findViewById<View>(R.id.iv_unbind)).visibility = View.VISIBLE
            }

        }
        (findViewById<ViewPager>(R.id.vp_info)).currentItem = position

    }

    companion object {
        /**
         * Starts the screen with no extras; each page gets its type from the Bundles built in
         * initView.
         */
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineInvitationRecordActivity::class.java, null)
        }
    }
}

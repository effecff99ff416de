/*
 * Hosts a two-tab visitor record screen: a ViewPager holding two fragments, with a header row
 * whose label colors and underline views mark the selected tab. show() starts it and passes the
 * starting tab in the "index" extra, which onCreate reads into defaultIndex. onCreate then adds
 * the title bar, applies the initial tab styling, builds the fragment list and attaches it to the
 * pager. initFragment must run before initViewPager because the adapter is built from dataList.
 * Afterwards, tab clicks and pager swipes each reapply the same green and grey styling, so the
 * labels and the page stay in step.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.adapter.MineVisitorRecordAdapter
import com.valvator.mine.databinding.MineActivityVisitorRecordBinding
import com.valvator.mine.fragment.MineImportVisitorFragment
import com.valvator.mine.fragment.MineVisitorRecordFragment

/**
 * 访客记录
 */
@Route(path = "/Mine/MineVisitorRecordActivity")
class MineVisitorRecordActivity: BaseActivity() {
    private lateinit var binding:MineActivityVisitorRecordBinding
    private var mineVisitorRecordAdapter: MineVisitorRecordAdapter? = null
    private var mineImportantRecordAdapter: MineVisitorRecordAdapter? = null
    private var allRecordFragment: MineVisitorRecordFragment? = null
    private var importantRecordFragment: MineVisitorRecordFragment? = null
    private var importantCommonFragment: MineImportVisitorFragment? = null
    private var dataList: MutableList<Fragment>? = null
    private var pageIndex = 1
    private var importantIndex = 1
    private var defaultIndex = 0
    companion object {
        /**
         * defaultIndex travels as the "index" extra. Passing 0 opens the first tab, and any other
         * value gives the second tab its selected styling.
         */
        fun show(context: Context, vist: String, defaultIndex: Int = 0) {
            Intent(context,MineVisitorRecordActivity::class.java).apply {
                putExtra("vist", vist)
                putExtra("index", defaultIndex)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding = DataBindingUtil.setContentView<MineActivityVisitorRecordBinding>(this,R.layout.mine_activity_visitor_record)
        // Falls back to 0, the first tab, when the extra is absent.
        defaultIndex = intent.getIntExtra("index", 0)
        initViews()
        addListener()
        initFragment()
        initViewPager()
    }

    private fun initViews(){
        val topHead = CommonTopHeadView(this).apply {
            this.setTopHeadViewBgColor(R.color.common_white_color)
            this.setTitle("访客记录")
            this.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
                override fun back() {
                    finish()
                }
                override fun call() {
                }

                override fun share() {
                }
            })
        }
        // Inserting at index 0 places the title bar above llInfo's existing children.
        binding.llInfo.addView(topHead, 0)
    }
    private fun addListener() {
        // The initial tab styling is needed here because initViewPager sets currentItem before it
        // registers the page listener, so onPageSelected does not fire for the starting page. The
        // hidden underline uses GONE here, but INVISIBLE elsewhere, so it keeps its layout space.
        if(defaultIndex == 0) {
            binding.vwImportantLine.visibility = View.GONE
            binding.vwAllLine.visibility = View.VISIBLE
            binding.tvAll.setTextColor(Color.parseColor("#43B851"))
            binding.tvImportant.setTextColor(Color.parseColor("#999999"))
        }else {
            binding.vwImportantLine.visibility = View.VISIBLE
            binding.vwAllLine.visibility = View.GONE
            binding.tvAll.setTextColor(Color.parseColor("#999999"))
            binding.tvImportant.setTextColor(Color.parseColor("#43B851"))
        }
        // Setting currentItem moves the pager, and when the page changes, onPageSelected applies
        // the same styling again.
        binding.rlAll.setOnClickListener {
            binding.viewPager.currentItem = 0
            binding.tvAll.setTextColor(Color.parseColor("#43B851"))
            binding.tvImportant.setTextColor(Color.parseColor("#999999"))
            binding.vwAllLine.visibility = View.VISIBLE
            binding.vwImportantLine.visibility = View.INVISIBLE
        }
        binding.rlImportant.setOnClickListener {
            binding.viewPager.currentItem = 1
            binding.tvAll.setTextColor(Color.parseColor("#999999"))
            binding.tvImportant.setTextColor(Color.parseColor("#43B851"))
            binding.vwAllLine.visibility = View.INVISIBLE
            binding.vwImportantLine.visibility = View.VISIBLE
        }
    }
    /**
     * The order of the adds fixes the page positions: the record fragment is position 0 and the
     * import fragment is position 1. The tab click handlers and onPageSelected rely on these
     * positions.
     */
    private fun initFragment() {
        dataList = ArrayList()
        val userData = MmtUtil.getUserData()
        val vip = userData.vip
        if (!vip.isNullOrEmpty()) {
            try {
                vip.toInt()
            }catch (ex:Exception){

            }
        }
            allRecordFragment = MineVisitorRecordFragment()
            allRecordFragment?.let { it1 -> dataList?.add(it1) }
            importantCommonFragment = MineImportVisitorFragment()
            importantCommonFragment?.let { it1 -> dataList?.add(it1) }


    }
    /***
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // dataList must already be filled by initFragment, because the adapter receives it as is.
        val viewPagerAdapter = CommonViewPagerAdapter(getSupportFragmentManager(), dataList)
        binding.viewPager.adapter = viewPagerAdapter
        // Runs before the listener is attached, so this first selection is styled only by
        // addListener.
        binding.viewPager.currentItem = defaultIndex
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            // Every position other than 0 is treated as the second tab. For example, a swipe to
            // position 1 makes tvImportant green and hides vwAllLine.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.viewPager.currentItem = 0
                    binding.vwAllLine.visibility = View.VISIBLE
                    binding.vwImportantLine.visibility = View.INVISIBLE
                    binding.tvAll.setTextColor(Color.parseColor("#43B851"))
                    binding.tvImportant.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.viewPager.currentItem = 1
                    binding.vwAllLine.visibility = View.INVISIBLE
                    binding.vwImportantLine.visibility = View.VISIBLE
                    binding.tvAll.setTextColor(Color.parseColor("#999999"))
                    binding.tvImportant.setTextColor(Color.parseColor("#43B851"))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

}

/*
 * Shows a two-page swipeable picture viewer for a QuaPictureData handed over by show(), with a
 * header whose right-hand text counts the current page. show() packs the data under "data" and the
 * starting index under "position", then launches the screen through MmtUtil.startActivity.
 * onCreate inflates the layout, initView reads those extras to build the header and pager, and
 * addListeners keeps the counter in step as pages change. initView must run before addListeners,
 * because the listener writes to commonTopHeadView, a lateinit field that only initView assigns.
 */
package com.valvator.commonlibrary.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.adapter.CommonViewViewPageAdapter
import com.valvator.commonlibrary.data.QuaPictureData
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonQuaPictureView
import com.valvator.commonlibrary.view.CommonTopHeadView
import java.util.ArrayList

class CommonQualificationPictureActivity : BaseActivity() {

    /**
     * Assigned in initView and read by the page-change listener, so it has to exist before any
     * page can be selected.
     */
    private lateinit var commonTopHeadView: CommonTopHeadView

    companion object {
        /**
         * The keys "data" and "position" must match the ones initView reads back; position is the
         * zero-based page to open first.
         */
        fun show(context: Context, quaPictureData: QuaPictureData, position: Int) {
            val bundle = Bundle()
            bundle.putSerializable("data", quaPictureData)
            bundle.putInt("position", position)
            MmtUtil.startActivity(context, CommonQualificationPictureActivity::class.java, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_qualification_picture)
        initView()
        addListeners()
    }

    private fun initView() {
        commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTitle("查看图片")
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        // Only back() does anything, closing the screen; call and share are left empty.
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {

            }
        })
        findViewById<LinearLayout>(R.id.ll_top).addView(commonTopHeadView)
        // The non-null cast throws if the "data" extra is absent, so this screen has to be opened
        // through show().
        val outDateData = intent.getSerializableExtra("data") as QuaPictureData
        val viewList = ArrayList<View>()
        // Page order is fixed, with pictureOne at index 0 and pictureTwo at index 1, which is why
        // both counters use a total of 2.
        viewList.add(CommonQuaPictureView(this, outDateData.pictureOne))
        viewList.add(CommonQuaPictureView(this, outDateData.pictureTwo))
        val adapter = CommonViewViewPageAdapter(viewList)
        findViewById<ViewPager>(R.id.vp_info).adapter = adapter
        // Falls back to page 0 when no position was passed. For example, position 1 opens
        // pictureTwo and the header shows "2/2".
        var index = intent.getIntExtra("position", 0)
        findViewById<ViewPager>(R.id.vp_info).currentItem = index
        commonTopHeadView.setRight("${index.plus(1)}/2")
    }

    private fun addListeners() {
        findViewById<ViewPager>(R.id.vp_info).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Turns the zero-based page index into the one-based counter, so page 0 shows "1/2".
            override fun onPageSelected(position: Int) {
                commonTopHeadView.setRight("${position.plus(1)}/2")
            }
        })
    }
}

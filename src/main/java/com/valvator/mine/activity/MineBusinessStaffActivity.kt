/*
 * Shows a business-statistics screen with these parts: three headline counts with signed
 * percentage changes, seven-day totals, a product list, and per-category product rankings with a
 * one-tap supply refresh. onCreate builds the header and stores the vip level, wires the click
 * handlers, then fires three independent requests. These cover the refresh state, the statistics
 * (served from a one-day preference cache when possible) and the rankings for a fixed starting
 * category. Lists longer than three rows put the rest into hidden "more" containers that only vip
 * "1", "2" or "3" users can expand; other users get a price dialog instead. The refresh is a chain
 * of requests that keeps tvRefresh disabled until each path ends.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.BusinessStaffData
import com.valvator.commonlibrary.data.BusinessStaffLowerData
import com.valvator.commonlibrary.data.PrivilegeData
import com.valvator.commonlibrary.data.ProRefreshAllSwitchData
import com.valvator.commonlibrary.dialog.CommonHintDialog
import com.valvator.commonlibrary.dialog.CommonMerchantsFindDialog
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.databinding.MineActivityBusinessStaffBinding
import com.valvator.mine.view.MineBusinessStaffBrowseItemView
import com.valvator.mine.view.MineBusinessStaffClassifyItemView
import com.valvator.mine.view.MineBusinessStaffSearchItemView
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered under this route path, so the screen can be opened through the router as well as
 * through show.
 */
@Route(path = "/Mine/MineBusinessStaffActivity")
class MineBusinessStaffActivity : BaseActivity() {
    /**
     * Assigned by setContentView in onCreate before any other method runs; every handler and
     * network callback reads it, so nothing may touch it earlier.
     */
    private lateinit var binding: MineActivityBusinessStaffBinding

    companion object {
        /**
         * Starts the screen with an explicit intent that carries no extras; the screen needs no
         * input because it loads all of its data itself.
         */
        fun show(context: Context) {
            val intent = Intent(context, MineBusinessStaffActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Category chips created from the first parsed lower-data response. It stays empty until then,
     * and its being non-empty is what stops later responses from adding the chips a second time.
     */
    val views = mutableListOf<MineBusinessStaffClassifyItemView>()

    /**
     * Read once in initViews and only used to filter the category chips. The two "more" toggles
     * read vip again from the current user data on each click.
     */
    private var vip = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_staff)
        // initViews must run first so that vip is set before the lower-data response filters the
        // chips. The three requests that follow are independent and may complete in any order.
        initViews()
        addListeners()
        initProRefreshAllSwitch()
        getBusinessStaffData()
        // The first rankings load uses this fixed category; later loads use whatever chip the user
        // selects.
        getBusinessStaffLowerData("乔木")
    }

    private fun initViews() {
        // Back finishes the screen, while share and call are left as no-ops. The header is
        // inserted at index 0 so it sits above the layout's own children in llInfo.
        val view = CommonTopHeadView(this)
        view.setTitle("生意参谋")
        view.setTopHeadViewBgColor(R.color.common_white_color)
        view.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                this@MineBusinessStaffActivity.finish()
            }

            override fun share() {

            }

            override fun call() {

            }
        })
        binding.llInfo.addView(view, 0)

        val userData = MmtUtil.getUserData()
        // A null vip becomes empty, so the later string comparisons treat a missing level like any
        // level other than "1", "2" or "3".
        vip = userData.vip ?: ""
        if (vip.isNullOrEmpty()) {
            vip = ""
        }
    }

    private fun addListeners() {
        // Nothing happens unless MmtUtil.isLogin returns true. Any vip other than "1", "2" or "3",
        // including empty, opens the price dialog instead of expanding the list.
        binding.tvYesMore.setOnClickListener {
            if (MmtUtil.isLogin(this)) {
                val userData = MmtUtil.getUserData()
                val vip = userData.vip
                if (vip.isNullOrEmpty() || vip != "1" && vip != "2" && vip != "3") {
                    getOpenPrice()
                } else {
                    // The expanded or collapsed state is kept only in the label text, so the label
                    // must match this string exactly for the toggle to open.
                    if (binding.tvYesMore.text.toString() == "查看更多") {
                        binding.tvYesMore.text = "收起更多"
                        val drawable = resources.getDrawable(R.mipmap.icon_association_up)
                        // setCompoundDrawables draws the drawable at its bounds, so the bounds
                        // must be set to its minimum size first or no icon appears.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.tvYesMore.setCompoundDrawables(null, null, drawable, null)
                        binding.llStaffBrowseMore.visibility = View.VISIBLE
                    } else {
                        binding.tvYesMore.text = "查看更多"
                        val drawable = resources.getDrawable(R.mipmap.icon_association_down)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.tvYesMore.setCompoundDrawables(null, null, drawable, null)
                        binding.llStaffBrowseMore.visibility = View.GONE
                    }
                }
            }
        }
        // Same gate and toggle as the browse list, applied to the category ranking rows and their
        // "more" container.
        binding.tvIndustryMore.setOnClickListener {
            if (MmtUtil.isLogin(this)) {
                val userData = MmtUtil.getUserData()
                val vip = userData.vip
                if (vip.isNullOrEmpty() || vip != "1" && vip != "2" && vip != "3") {
                    getOpenPrice()
                } else {
                    if (binding.tvIndustryMore.text.toString() == "查看更多") {
                        binding.tvIndustryMore.text = "收起更多"
                        val drawable = resources.getDrawable(R.mipmap.icon_association_up)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.tvIndustryMore.setCompoundDrawables(null, null, drawable, null)
                        binding.llStaffIndustryMore.visibility = View.VISIBLE
                    } else {
                        binding.tvIndustryMore.text = "查看更多"
                        val drawable = resources.getDrawable(R.mipmap.icon_association_down)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.tvIndustryMore.setCompoundDrawables(null, null, drawable, null)
                        binding.llStaffIndustryMore.visibility = View.GONE
                    }
                }
            }

        }
        // Starts the refresh chain: a state check, then a cost check, then the refresh itself.
        binding.tvRefresh.setOnClickListener {
            if (MmtUtil.isLogin(this)) {
                getInitProRefreshAllSwitch()
            }
        }
        binding.tvUpdataPrice.setOnClickListener {
            if (MmtUtil.isLogin(this)) {
                ARouterUtil.showMineSupplyActivity()
            }
        }
        binding.tvCall.setOnClickListener {
            if (MmtUtil.isLogin(this)) {
                ARouterUtil.showMineBusinessOfferActivity()
            }
        }
        // Unlike the other buttons, this one has no login check. The event is posted before
        // finishActivityList closes the activity stack, and this screen then finishes itself.
        binding.tvReplyMessage.setOnClickListener {
            val baseEvent = BaseEvent()
            baseEvent.eventType = BaseEvent.Type.TO_HOME_LYL
            EventBus.getDefault().post(baseEvent)
            ContextUtils.getAppContext().finishActivityList()
            finish()
        }
    }

    /**
     * Uses the cached JSON if it was stored less than a day ago and still parses. Otherwise it
     * posts with no parameters and caches only a response that parses.
     */
    private fun getBusinessStaffData() {
        val t = System.currentTimeMillis()
        // 24*60*60*1000 is 86,400,000 ms. Data saved at time T is reused until T + 86,399,999 ms;
        // from exactly one day on, it is fetched again.
        if (t - PreferencesManager.getInstance().businessStaffTime < 24 * 60 * 60 * 1000) {
            var data =
                PreferencesManager.getInstance().businessStaff
            val businessStaffData = GsonUtil.parseObject<BusinessStaffData>(data, BusinessStaffData::class.java)
            // If the cached text fails to parse, control falls through to the network request
            // rather than leaving the screen empty.
            if (businessStaffData != null) {
                initBusinessStaff(businessStaffData)
                return
            }
        }
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.businessStaff,
            null,
            object : ResultBack {
                // Network failures and server errors only show a toast; the screen keeps whatever
                // it shows already.
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    if (!response.isNullOrEmpty()) {
                        val businessStaffData =
                            GsonUtil.parseObject<BusinessStaffData>(response, BusinessStaffData::class.java)
                        if (businessStaffData != null) {
                            // The body and a fresh timestamp are stored only after a successful
                            // parse, so a bad response never replaces the cache or restarts the
                            // one-day window.
                            PreferencesManager.getInstance()
                                .setBusinessStaff(response)
                            PreferencesManager.getInstance()
                                .setBusinessStaffTime(System.currentTimeMillis())
                            initBusinessStaff(businessStaffData)
                        }
                    }
                }

            })
    }

    /**
     * Fills the three headline metrics, which all follow the same pattern, then the seven-day
     * totals, then splits productsList between the visible and "more" containers.
     */
    private fun initBusinessStaff(businessStaffData: BusinessStaffData) {
        binding.tvYesBrowse.text = businessStaffData.browseNum
        // A proportion is a fraction scaled to a whole percent and cut toward zero. For example,
        // "0.125" gives 12, "-0.3" gives -30, "-0.004" gives 0, and text that is empty, null or
        // not numeric gives 0.
        var browsePercent = if (businessStaffData.browseProportion.isNullOrEmpty()) {
            0
        } else {
            ((businessStaffData.browseProportion?.toFloatOrNull() ?: 0f) * 100).toInt()
        }
        // The sign only picks the icon and colour. A negative value is shown without its minus
        // sign, so -30 displays as "30%" with the down icon, and 0 uses the center icon.
        if (browsePercent > 0) {
            binding.ivYesBrowse.setImageResource(R.mipmap.icon_business_staff_up)
            binding.tvYesBrowsePercent.text = "${browsePercent}%"
            binding.tvYesBrowsePercent.setTextColor(Color.parseColor("#43B851"))
        } else if (browsePercent < 0) {
            binding.ivYesBrowse.setImageResource(R.mipmap.icon_business_staff_down)
            binding.tvYesBrowsePercent.text = "${-browsePercent}%"
            binding.tvYesBrowsePercent.setTextColor(Color.parseColor("#F69100"))
        } else {
            binding.ivYesBrowse.setImageResource(R.mipmap.icon_business_staff_center)
            binding.tvYesBrowsePercent.text = "${browsePercent}%"
            binding.tvYesBrowsePercent.setTextColor(Color.parseColor("#00A0E9"))
        }

        // Same scaling and sign handling as browse, for the inquiry proportion.
        binding.tvYesAsk.text = businessStaffData.inquiryNum
        var askPercent =
            if (businessStaffData.inquiryProportion.isNullOrEmpty()) {
                0
            } else {
                ((businessStaffData.inquiryProportion?.toFloatOrNull() ?: 0f) * 100).toInt()
            }
        if (askPercent > 0) {
            binding.ivYesAsk.setImageResource(R.mipmap.icon_business_staff_up)
            binding.tvYesAskPercent.text = "${askPercent}%"
            binding.tvYesAskPercent.setTextColor(Color.parseColor("#43B851"))
        } else if (askPercent < 0) {
            binding.ivYesAsk.setImageResource(R.mipmap.icon_business_staff_down)
            binding.tvYesAskPercent.text = "${-askPercent}%"
            binding.tvYesAskPercent.setTextColor(Color.parseColor("#F69100"))
        } else {
            binding.ivYesAsk.setImageResource(R.mipmap.icon_business_staff_center)
            binding.tvYesAskPercent.text = "${askPercent}%"
            binding.tvYesAskPercent.setTextColor(Color.parseColor("#00A0E9"))
        }

        // Same scaling and sign handling, for the buy-push proportion.
        binding.tvYesBuy.text = businessStaffData.buyPushNum
        var buyPercent =
            if (businessStaffData.buyPushProportion.isNullOrEmpty()) {
                0
            } else {
                ((businessStaffData.buyPushProportion!!.toFloatOrNull() ?: 0f) * 100).toInt()
            }
        if (buyPercent > 0) {
            binding.ivYesBuy.setImageResource(R.mipmap.icon_business_staff_up)
            binding.tvYesBuyPercent.text = "${buyPercent}%"
            binding.tvYesBuyPercent.setTextColor(Color.parseColor("#43B851"))
        } else if (buyPercent < 0) {
            binding.ivYesBuy.setImageResource(R.mipmap.icon_business_staff_down)
            binding.tvYesBuyPercent.text = "${-buyPercent}%"
            binding.tvYesBuyPercent.setTextColor(Color.parseColor("#F69100"))
        } else {
            binding.ivYesBuy.setImageResource(R.mipmap.icon_business_staff_center)
            binding.tvYesBuyPercent.text = "${buyPercent}%"
            binding.tvYesBuyPercent.setTextColor(Color.parseColor("#00A0E9"))
        }
        // The seven-day totals are shown exactly as the strings arrive, with no parsing.
        binding.tvRecentlyBrowse.text = businessStaffData.sevenDaySbrowseNum
        binding.tvRecentlyAsk.text = businessStaffData.sevenDaySinquiryNum
        binding.tvRecentlyBuy.text = businessStaffData.sevenDaySbuyPushNum

        // Both containers are emptied first so that rendering replaces the rows rather than
        // appending to them.
        binding.llStaffBrowse.removeAllViews()
        binding.llStaffBrowseMore.removeAllViews()
        // With a null list, both containers stay empty and the toggle keeps its visibility from
        // the layout. With 5 items, indexes 0-2 go to llStaffBrowse, 3-4 go to llStaffBrowseMore,
        // and the toggle is shown.
        businessStaffData.productsList?.let { list ->
            if (list.size > 3) binding.tvYesMore.visibility =
                View.VISIBLE else binding.tvYesMore.visibility = View.GONE
            var index = 0
            for (businessProductData in list) {
                if (index < 3) {
                    var view = MineBusinessStaffBrowseItemView(
                        this,
                        businessProductData, index
                    )
                    binding.llStaffBrowse.addView(view)
                } else {
                    var view = MineBusinessStaffBrowseItemView(
                        this,
                        businessProductData, index
                    )
                    binding.llStaffBrowseMore.addView(view)
                }
                index++
            }
        }
    }

    /**
     * Called from onCreate with the fixed category and from each chip's onSelect. Every parsed
     * response rebuilds the ranking rows, but the chips themselves are built only once.
     */
    fun getBusinessStaffLowerData(category: String) {
        var params: MutableMap<String, String> = HashMap()
        params.put("category", category)
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.businessStaffLower,
            params,
            object :
                ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String?, message: String?) {
                    if (!response.isNullOrEmpty()) {
                        var businessStaffLowerData = GsonUtil.parseObject<BusinessStaffLowerData>(
                            response,
                            BusinessStaffLowerData::class.java
                        )
                        // A response that does not parse leaves the chips and rows as they were.
                        businessStaffLowerData?.let { data ->
                            if (views.size == 0) {
                                // The cateList text is split by hand. For example, ["A","B"]
                                // becomes "A","B" once the brackets are stripped, splits on
                                // commas, and loses its quotes to give A and B; an empty array
                                // text yields no chips.
                                val cateList = JSONObject(response).getString("cateList")
                                if (cateList.isNotEmpty()) {
                                    cateList.replace("[", "").replace("]", "").split(",")
                                        .forEach { item ->
                                            var cate = item.replace("\"", "").replace("\"", "")
                                            // The privileged category is blanked for users whose
                                            // vip is not "1", "2" or "3", so the emptiness check
                                            // below skips it and that chip is never created.
                                            if ((vip.isNullOrEmpty() || vip != "1" && vip != "2" && vip != "3") && cate == "特权品类") {
                                                cate = ""
                                            }
                                            if (cate.isNotEmpty()) {
                                                val mineBusinessStaffClassifyItemView =
                                                    MineBusinessStaffClassifyItemView(
                                                        this@MineBusinessStaffActivity,
                                                        cate,
                                                        object :
                                                            MineBusinessStaffClassifyItemView.OnClickItem {
                                                            // The new category is requested first, then setInit
                                                            // is called on every chip, including the one just
                                                            // selected. The chip list itself does not change.
                                                            override fun onSelect(select: String) {
                                                                getBusinessStaffLowerData(select)
                                                                for (view in views) {
                                                                    view.setInit()
                                                                }
                                                            }
                                                        })
                                                binding.llStaffClassify.addView(
                                                    mineBusinessStaffClassifyItemView
                                                )
                                                views.add(mineBusinessStaffClassifyItemView)
                                            }
                                        }
                                }
                                // setInitSelect is called only on the first chip that survived
                                // filtering, and only when at least one exists.
                                if (views.size > 0) {
                                    views[0].setInitSelect()
                                }
                            }

                            // The ranking rows are rebuilt on every response, including responses
                            // to chip selections. The row index i runs across both containers, so
                            // the rows in the "more" container start at 3.
                            var i = 0
                            binding.llStaffIndustry.removeAllViews()
                            binding.llStaffIndustryMore.removeAllViews()
                            // Split the same way as the browse list: up to three rows are visible,
                            // and any extra rows go into llStaffIndustryMore with tvIndustryMore
                            // shown.
                            data.productsList?.let { list ->
                                if (list.size > 3) binding.tvIndustryMore.visibility =
                                    View.VISIBLE else binding.tvIndustryMore.visibility = View.GONE
                                for (businessStaffProductData in list) {
                                    if (i < 3) {
                                        val view = MineBusinessStaffSearchItemView(
                                            this@MineBusinessStaffActivity,
                                            businessStaffProductData, i
                                        )
                                        binding.llStaffIndustry.addView(view)
                                    } else {
                                        val view = MineBusinessStaffSearchItemView(
                                            this@MineBusinessStaffActivity,
                                            businessStaffProductData, i
                                        )
                                        binding.llStaffIndustryMore.addView(view)
                                    }
                                    i++
                                }
                            }
                        }
                    }
                }

            })
    }

    /**
     * Disables the button, then checks three gates in order: a refresh switch backed by products,
     * whether a refresh is allowed now, and whether it is free. Every branch that stops here
     * re-enables the button.
     */
    private fun getInitProRefreshAllSwitch() {
        binding.tvRefresh.isEnabled = false
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.proRefreshAllSwitch,
            null,
            object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    binding.tvRefresh.isEnabled = true
                }

                override fun onErrorMessage(respbody: String, message: String) {
                    MessageUtil.showToast(message)
                    binding.tvRefresh.isEnabled = true
                }

                override fun onResponse(response: String, message: String) {
                    if (response.isNotEmpty()) {
                        var data = GsonUtil.parseObject<ProRefreshAllSwitchData>(
                            response,
                            ProRefreshAllSwitchData::class.java
                        )
                        if (data != null) {
                            // A missing switch counts as "false" and a missing productNum counts
                            // as "0". A productNum of 0 or less forces the switch off, so "true"
                            // with "0" products still gets the publish-first toast.
                            var refreshSwitch = if (data.refreshSwitch.isNullOrEmpty()) "false"
                            else data.refreshSwitch
                            var productNum =
                                if (data.productNum.isNullOrEmpty()) "0" else data.productNum
                            if (productNum!!.toInt() <= 0) {
                                refreshSwitch = "false"
                            }
                            if (refreshSwitch == "false") {
                                MessageUtil.showToast("您没有发布中的供应，请先发布供应再刷新")
                                binding.tvRefresh.isEnabled = true
                                return
                            }

                            // A missing isRefresh counts as "false" and blocks the refresh with
                            // the waiting toast.
                            var isRefresh =
                                if (data.isRefresh.isNullOrEmpty()) "false"
                                else data.isRefresh
                            if (isRefresh == "false") {
                                MessageUtil.showToast("您一个小时内已经刷新过供应了，请稍后再试")
                                binding.tvRefresh.isEnabled = true
                                return
                            }
                            // A missing isFreeRefresh counts as "false", so the user gets the paid
                            // path with its confirmation dialog.
                            var isFreeRefresh =
                                if (data.isFreeRefresh.isNullOrEmpty()) "false" else data.isFreeRefresh
                            if (isFreeRefresh == "false") {
                                // The button stays disabled here; getProRefreshAllSwitch and
                                // getProRefreshAll re-enable it when their own paths end.
                                getProRefreshAllSwitch(false)
                            } else {
                                getProRefreshAllSwitch(true)
                            }
                        } else {
                            binding.tvRefresh.isEnabled = true
                        }
                    } else {
                        binding.tvRefresh.isEnabled = true
                    }
                }
            })
    }


    /**
     * Runs silently at startup and only sets the refresh label. Errors, empty bodies and a switch
     * that is off (including zero products) all leave the label from the layout.
     */
    private fun initProRefreshAllSwitch() {
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.proRefreshAllSwitch,
            null,
            object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {

                }

                override fun onErrorMessage(respbody: String, message: String) {
                }

                override fun onResponse(response: String, message: String) {
                    if (response.isNotEmpty()) {
                        var data = GsonUtil.parseObject<ProRefreshAllSwitchData>(
                            response,
                            ProRefreshAllSwitchData::class.java
                        )
                        if (data != null) {
                            var refreshSwitch = if (data.refreshSwitch.isNullOrEmpty()) "false"
                            else data.refreshSwitch
                            var productNum =
                                if (data.productNum.isNullOrEmpty()) "0" else data.productNum
                            if (productNum!!.toInt() <= 0) {
                                refreshSwitch = "false"
                            }
                            if (refreshSwitch != "false") {
                                var isRefresh =
                                    if (data.isRefresh.isNullOrEmpty()) "false"
                                    else data.isRefresh
                                // An isRefresh of "false" shows the same label that a successful
                                // refresh sets.
                                if (isRefresh == "false") {
                                    binding.tvRefresh.setText("已刷新")
                                } else {
                                    binding.tvRefresh.setText("一键刷新")
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Queries the switch endpoint again to read the current productNum, which sets how many
     * supplies are charged for. The free path goes straight to the refresh; the paid path asks for
     * confirmation first.
     */
    private fun getProRefreshAllSwitch(isFreeRefresh: Boolean) {
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.proRefreshAllSwitch,
            null,
            object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    binding.tvRefresh.isEnabled = true
                }

                override fun onErrorMessage(respbody: String, message: String) {
                    MessageUtil.showToast(message)
                    binding.tvRefresh.isEnabled = true
                }

                override fun onResponse(response: String, message: String) {
                    if (response.isNotEmpty()) {
                        var data = GsonUtil.parseObject<ProRefreshAllSwitchData>(
                            response,
                            ProRefreshAllSwitchData::class.java
                        ) ?: run {
                            binding.tvRefresh.isEnabled = true
                            return
                        }
                        val productNum =
                            if (data.productNum.isNullOrEmpty()) "0" else data.productNum
                        var num = productNum!!.toLong()
                        if (isFreeRefresh) {
                            getProRefreshAll(num)
                        } else {
                            val commonHintDialog = CommonHintDialog(this@MineBusinessStaffActivity)
                            commonHintDialog.setTitles("一键刷新")
                            // The cost shown is 5 per supply. For example, num 4 displays 4
                            // supplies and 20 points, and only the dialog's confirm goes on to
                            // getProRefreshAll.
                            commonHintDialog.setMessages("本次刷新" + num + "条供应，需扣除" + num * 5 + "积分")
                            commonHintDialog.setConfirmButtonText("确认刷新")
                            commonHintDialog.setCacelButtonText("取消")
                            commonHintDialog.setOnClickListener(object :
                                CommonHintDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    getProRefreshAll(num)
                                }

                                override fun doCancel() {
                                }
                            })
                            commonHintDialog.show()
                            // The button is re-enabled as soon as the dialog opens, not when it
                            // closes. Cancel does nothing, and confirm disables the button again
                            // through getProRefreshAll.
                            binding.tvRefresh.isEnabled = true
                        }
                    } else {
                        binding.tvRefresh.isEnabled = true
                    }
                }
            })
    }

    /**
     * Posts with no parameters; num is used only in the success toast. The button stays disabled
     * until one of the three callbacks runs.
     */
    fun getProRefreshAll(num: Long) {
        binding.tvRefresh.isEnabled = false
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.proRefreshAll,
            null,
            object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    binding.tvRefresh.isEnabled = true
                }

                override fun onErrorMessage(respbody: String, message: String) {
                    try {
                        val respBody = JSONObject(respbody)
                        // optInt falls back to 200 when the body has no status, so only a body
                        // with status 1420 shows the recharge dialog. Its confirm opens
                        // MinePointActivity with 0, and every other status shows the server
                        // message.
                        if (respBody.optInt("status", 200) == 1420) {
                            val commonHintDialog = CommonHintDialog(this@MineBusinessStaffActivity)
                            commonHintDialog.setTitles("积分不足")
                            commonHintDialog.setMessages("本次刷新积分不足，请及时充值")
                            commonHintDialog.setCacelButtonText("取消")
                            commonHintDialog.setConfirmButtonText("去充值")
                            commonHintDialog.setOnClickListener(object :
                                CommonHintDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    MinePointActivity.show(this@MineBusinessStaffActivity, 0)
                                }

                                override fun doCancel() {

                                }
                            })
                            commonHintDialog.show()
                        } else {
                            MessageUtil.showToast(message)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        MessageUtil.showToast(message)
                    }
                    // This sits after the try/catch, so the button is re-enabled even when the
                    // error body is not JSON. In that case the plain message is shown.
                    binding.tvRefresh.isEnabled = true
                }

                override fun onResponse(response: String, message: String) {
                    // On success the toast reports num, the label switches to the refreshed text,
                    // and REFRESH_SUPPLY_TIME is posted to EventBus subscribers before the button
                    // is re-enabled.
                    MessageUtil.showToast("共成功刷新" + num + "条供应")
                    binding.tvRefresh.setText("已刷新")
                    val baseEvent = BaseEvent()
                    baseEvent.eventType = BaseEvent.Type.REFRESH_SUPPLY_TIME
                    EventBus.getDefault().post(baseEvent)
                    binding.tvRefresh.isEnabled = true
                }
            })
    }

    /**
     * Fetches vip privilege goods with type 0 and opens the membership dialog with three prices.
     * This is reached only from the "more" toggles of users whose vip is not "1", "2" or "3".
     */
    private fun getOpenPrice() {
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.vipPrivilege, mapOf("type" to 0), object : ResultBack {
                override fun onFailure(e: java.lang.Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String, message: String) {
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String, message: String) {
                    // There is no empty check before parsing here; a body that does not parse
                    // simply shows no dialog.
                    val privilegeData = GsonUtil.parseObject<PrivilegeData>(response, PrivilegeData::class.java)
                    privilegeData?.let { data ->
                        var price13: String? = null
                        var price14: String? = null
                        var price37: String? = null
                        for (goodsData in data.goods) {
                            when {
                                goodsData.businessType == "14" || goodsData.businessType == "15" -> {
                                    price14 = goodsData.proce
                                }
                                goodsData.businessType == "13" -> {
                                    price13 = goodsData.proce
                                }
                                goodsData.businessType == "37" || goodsData.businessType == "38" -> {
                                    price37 = goodsData.proce
                                }
                            }
                        }
                        // The dialog gets a fixed title, subtitle and image along with the three
                        // prices, which may still be null.
                        val commonMerchantsFindDialog = CommonMerchantsFindDialog(
                            this@MineBusinessStaffActivity,
                            "开会员了解更多生意数据",
                            "不错过任何商机",
                            R.mipmap.icon_business_staff_pic,
                            price13,
                            price14,
                            price37
                        )
                        commonMerchantsFindDialog.show()
                    }
                }
            })
    }
}

/*
 * Shows the details of one expo, chosen by an id passed in the launch bundle. The companion show
 * method stores the id under the autoId key. onCreate reads that id back, builds the header bar
 * and then posts the id to the expo details endpoint. The JSON reply is parsed into ExpoDetailData
 * and copied field by field into the layout's views, and rows whose field is null or empty are
 * collapsed. The header's share button opens a share dialog whose three options pass the same id
 * to the share manager.
 */
package com.valvator.community.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import com.valvator.commonlibrary.data.ExpoDetailData
import com.valvator.commonlibrary.dialog.CommonPublishShareDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtShareManager
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.community.R
import org.json.JSONObject

class CommunityExpoDetailActivity : BaseActivity() {
    /**
     * Holds the expo id taken from the launch bundle; the details request and every share option
     * read it.
     */
    var autoId = ""

    companion object {
        /**
         * Entry point for other screens; the autoId bundle key must match the key initData reads,
         * or the id is not found.
         */
        fun show(context: Context, autoId: String) {
            val bundle = Bundle()
            bundle.putString("autoId", autoId)
            MmtUtil.startActivity(context, CommunityExpoDetailActivity::class.java, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.community_activity_expo_detail)
        // Order matters: setContentView must run first so initView can find ll_info, and initData
        // must fill autoId before getInformationDetails sends it.
        initData()
        initView()
        addListeners()
        getInformationDetails()
    }

    private fun initData() {
        // The id comes only from the launching intent; it is not restored from savedInstanceState.
        autoId = intent.getStringExtra("autoId").toString()
    }

    private fun initView() {
        // The header is built in code rather than in the layout. It is inserted at index 0 of
        // ll_info at the end of this method, so it sits above every other child there.
        val titleView = CommonTopHeadView(this)
        titleView.setTitle("展会信息")
        titleView.setShareShow()
        titleView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {

            override fun back() {
                finish()
            }

            override fun share() {
                // Sharing is only offered to logged-in users; otherwise this handler returns
                // without building a dialog.
                if (!MmtUtil.isLogin(this@CommunityExpoDetailActivity)) return
                val dialog = CommonPublishShareDialog(this@CommunityExpoDetailActivity)
                dialog.setRightButtonVisible(View.VISIBLE)
                dialog.setOnClickListener(object : CommonPublishShareDialog.ClickListenerInterface {
                    // The three handlers pass the same arguments except the fourth, which is 0, 1
                    // or 2 depending on the option; the fixed 10 and the title string are shared
                    // by all three.
                    override fun shareGood() {
                        MmtShareManager.getInstance().selectShareInfo(
                            this@CommunityExpoDetailActivity,
                            autoId,
                            10,
                            0,
                            "展会信息"
                        )
                    }

                    override fun shareFriend() {
                        MmtShareManager.getInstance().selectShareInfo(
                            this@CommunityExpoDetailActivity,
                            autoId,
                            10,
                            1,
                            "展会信息"
                        )
                    }

                    override fun shareLink() {
                        MmtShareManager.getInstance().selectShareInfo(
                            this@CommunityExpoDetailActivity,
                            autoId,
                            10,
                            2,
                            "展会信息"
                        )
                    }
                })
                dialog.show()
            }

            override fun call() {

            }

        })
        findViewById<LinearLayout>(R.id.ll_info).addView(titleView, 0)
    }

    private fun getInformationDetails() {
        // The id is the only request parameter; the endpoint path comes from
        // SuffixUtil.expoDetails.
        val params = mutableMapOf("autoId" to autoId)
        OkHttpManager.getInstance()
            .postAsyn(SuffixUtil.expoDetails, params, object : ResultBack {
                // Any exception from the request lands here and shows the same fixed message,
                // whatever its cause.
                override fun onFailure(e: Exception) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                }

                override fun onErrorMessage(respbody: String, message: String) {
                    // Errors reported by the server show the server's own message instead.
                    MessageUtil.showToast(message)
                }

                override fun onResponse(response: String, message: String) {
                    // A null or empty body is ignored, so the layout keeps its default content.
                    if (!response.isNullOrEmpty()) {
                        try {
                            // Building a JSONObject first means a body that is not a JSON object
                            // throws here. The catch below swallows it, so the screen keeps
                            // whatever was already set.
                            val obj = JSONObject(response)
                            // The re-serialized text is handed to Gson; a null result skips every
                            // view update.
                            val data: ExpoDetailData? = GsonUtil.parseObject(obj.toString(), ExpoDetailData::class.java)
                            data?.let {
                                // Title and publish time only overwrite their text when present.
                                // Unlike the rows below, their views stay visible and keep the
                                // layout's text when the field is empty.
                                it.expoName?.run {
                                    if (!this.isNullOrEmpty()) {
                                        findViewById<TextView>(R.id.tv_tit).text = it.expoName
                                    }
                                }
                                it.publishTime?.run {
                                    if (!this.isNullOrEmpty()) {
                                        // Removes a midnight time of day: a value such as D
                                        // 00:00:00 becomes D followed by a trailing space, while a
                                        // value with any other time is shown unchanged.
                                        findViewById<TextView>(R.id.tv_time).text = it.publishTime?.replace("00:00:00", "")

                                    }
                                }
                                // Missing or empty fields hide their whole row
                                it.dateRange.run {
                                    // run is called without ?. here, so a null field still reaches
                                    // isNullOrEmpty and is treated the same as an empty one.
                                    if (this.isNullOrEmpty()) {
                                        // GONE collapses the row's space. Nothing in this class
                                        // makes a row visible again; that holds because the
                                        // details load once per onCreate.
                                        findViewById<RelativeLayout>(R.id.rl_daterange).visibility = View.GONE
                                    } else {
                                        findViewById<TextView>(R.id.tv_daterange).text = it.dateRange
                                    }
                                }
                                it.city.run {
                                    if (this.isNullOrEmpty()) {
                                        findViewById<RelativeLayout>(R.id.rl_city).visibility = View.GONE
                                    } else {
                                        findViewById<TextView>(R.id.tv_city).text = it.city
                                    }
                                }
                                it.address.run {
                                    if (this.isNullOrEmpty()) {
                                        findViewById<RelativeLayout>(R.id.rl_address).visibility = View.GONE
                                    } else {
                                        findViewById<TextView>(R.id.tv_address).text = it.address
                                    }
                                }
                                it.expoHallName.run {
                                    if (this.isNullOrEmpty()) {
                                        findViewById<RelativeLayout>(R.id.rl_expohallname).visibility = View.GONE
                                    } else {
                                        findViewById<TextView>(R.id.tv_expohallname).text = it.expoHallName
                                    }
                                }
                                it.sponsor.run {
                                    if (this.isNullOrEmpty()) {
                                        findViewById<RelativeLayout>(R.id.rl_sponsor).visibility = View.GONE
                                    } else {
                                        findViewById<TextView>(R.id.tv_sponsor).text = it.sponsor
                                    }
                                }
                                it.organizer.run {
                                    if (this.isNullOrEmpty()) {
                                        findViewById<RelativeLayout>(R.id.rl_organizer).visibility = View.GONE
                                    } else {
                                        findViewById<TextView>(R.id.tv_organizer).text = it.organizer
                                    }
                                }
                                it.officialWebsite.run {
                                    if (this.isNullOrEmpty()) {
                                        findViewById<RelativeLayout>(R.id.rl_officialwebsite).visibility = View.GONE
                                    } else {
                                        findViewById<TextView>(R.id.tv_officialwebsite).text = it.officialWebsite
                                        // The click reads data.officialWebsite at tap time and
                                        // opens it in CommonLinkDetailActivity under the URL_KEY
                                        // bundle key.
                                        findViewById<TextView>(R.id.tv_officialwebsite).setOnClickListener {
                                            val bundle = Bundle()
                                            bundle.putString("URL_KEY", data.officialWebsite)
                                            MmtUtil.startActivity(this@CommunityExpoDetailActivity, CommonLinkDetailActivity::class.java, bundle)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

            })
    }

    private fun addListeners() {

    }
}

/*
 * Shows one information item's detail page. show() puts an id and a title into the launch extras.
 * onCreate reads the id, builds a header with share and back actions, then posts the id to the
 * details endpoint. A successful response fills the title, source and time views and loads the
 * content HTML into the web view, wrapped with a font-size style and an image-scaling script.
 * initData must run before the request and before any share tap, because both read autoId.
 */
package com.valvator.community.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.InformationDetailData
import com.valvator.commonlibrary.dialog.CommonPublishShareDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtShareManager
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.commonlibrary.view.CommonWebView
import com.valvator.community.R
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import org.json.JSONObject

class CommunityInformationDetailActivity : BaseActivity() {
    /**
     * Stays empty until initData runs; it is the request parameter and the id passed to every
     * share call.
     */
    private var autoId = ""

    companion object {
        /**
         * The "autoId" and "information" keys must match the names initData and initView read
         * back, or those reads return null.
         */
        fun show(context: Context, autoId: String, information: String) {
            val bundle = Bundle().apply {
                this.putString("autoId", autoId)
                this.putString("information", information)
            }
            MmtUtil.startActivity(context, CommunityInformationDetailActivity::class.java, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.community_activity_information_detail)
        // Runs first so autoId is set before getInformationDetails sends it.
        initData()
        initView()
        addListeners()
        getInformationDetails()
    }


    private fun initData() {
        // Kotlin's toString() on a null String? returns the text "null", so a missing extra is
        // sent as "null" rather than as an empty id.
        autoId = intent.getStringExtra("autoId").toString()
    }

    private fun initView() {
        val topHeadView = CommonTopHeadView(this)
        topHeadView.setTitle(intent.getStringExtra("information"))
        topHeadView.setShareShow()
        // Only share and back do anything; call has an empty body.
        topHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun share() {
                // Without a login the dialog is never created.
                if (!MmtUtil.isLogin(this@CommunityInformationDetailActivity)) {
                    return
                }
                val publishShareDialog = CommonPublishShareDialog(this@CommunityInformationDetailActivity)
                publishShareDialog.setRightButtonVisible(View.VISIBLE)
                publishShareDialog.setOnClickListener(object : CommonPublishShareDialog.ClickListenerInterface {
                    override fun shareFriend() {
                        // The three share handlers pass the same id, type 9 and label, and differ
                        // only in the fourth argument (1, 0 or 2).
                        MmtShareManager.getInstance().selectShareInfo(this@CommunityInformationDetailActivity, autoId, 9, 1, "行业资讯")
                    }

                    override fun shareGood() {
                        MmtShareManager.getInstance().selectShareInfo(this@CommunityInformationDetailActivity, autoId, 9, 0, "行业资讯")
                    }

                    override fun shareLink() {
                        MmtShareManager.getInstance().selectShareInfo(this@CommunityInformationDetailActivity, autoId, 9, 2, "行业资讯")
                    }
                })
                publishShareDialog.show()
            }

            override fun call() {

            }

            override fun back() {
                finish()
            }

        })
        // The header is built in code and shows only once added to the ll_top container.
        findViewById<LinearLayout>(R.id.ll_top).addView(topHeadView)
    }

    private fun getInformationDetails() {
        val map = mutableMapOf<String, String?>()
        map["autoId"] = autoId
        // The request is asynchronous. A failure shows a fixed toast, a server error shows the
        // server's message, and only onResponse fills the page.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.informationDetails, map, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // A null or empty body leaves the views untouched.
                if (!response.isNullOrEmpty()) {
                    // Any exception while parsing or filling views is caught below and ignored, so
                    // a malformed body leaves the page partly filled or blank.
                    try {
                        val jsonObject = JSONObject(response)
                        val data: InformationDetailData? = GsonUtil.parseObject(jsonObject.toString(), InformationDetailData::class.java)
                        if (data != null) {
                            findViewById<TextView>(R.id.tv_tit).text = data.title
                            findViewById<TextView>(R.id.tv_hint).text = data.source
                            var time = data.publishTime
                            if (!time.isNullOrEmpty()) {
                                // Removes every "00:00:00", so a midnight timestamp shows its date
                                // plus the separating space. Any other time of day stays
                                // unchanged.
                                time = time.replace("00:00:00", "")
                            }
                            findViewById<TextView>(R.id.tv_time).text = time
                            val html = data.content
                            // Null content is loaded as an empty body, so the web view is still
                            // set up.
                            loadHtml(html ?: "")
                        }
                    } catch (e: Exception) {

                    }
                }
            }

        })
    }

    private fun loadHtml(data: String) {
        val webSettings = findViewById<CommonWebView>(R.id.wv_article).getSettings()
        // SINGLE_COLUMN reflows content to the view width.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // JavaScript must be on for the injected window.onload image script to run.
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true
        // UriWebViewClient only calls super, so pages behave as with a plain WebViewClient.
        findViewById<CommonWebView>(R.id.wv_article).setWebViewClient(UriWebViewClient())
        val head = "<head> \n<style type=\"text/css\"> \n" +
                "body {font-size:15px;}\n" +
                "</style> \n" +
                "</head> \n" +
                "<body>"
        // Scales every image to the page width once the page has loaded
        val scriptStr = "<script type='text/javascript'>window.onload = function(){\nvar img = document.getElementsByTagName('img');\nfor(var p in  img){\n img[p].style.width = '100%';\nimg[p].style.height ='auto'\n}\n}</script>"
        // head already opens <body>, and the script sits ahead of the content. data is inserted
        // unescaped, so its markup renders as given.
        val html = "<html> \n$head$scriptStr$data</body></html>"

        // With a null base URL, relative links or image paths inside the content have no page
        // address to resolve against.
        findViewById<CommonWebView>(R.id.wv_article).loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /**
     * Both overrides only delegate to the superclass and add no handling.
     */
    private inner class UriWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }
    }

    private fun addListeners() {

    }
}

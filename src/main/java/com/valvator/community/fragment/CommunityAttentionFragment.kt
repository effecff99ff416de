/*
 * Shows a paged feed of short videos from followed accounts in an AlivcVideoListView. It switches
 * between a login prompt, a network error panel, an empty panel and the player, depending on login
 * state, connectivity and what the server returns. onCreateView wires the listeners and, when the
 * user is logged in and online, calls getData. getData posts the current page (six items), parses
 * the videoList array, and either appends to or replaces the player's list. List callbacks and
 * EventBus events reset or advance the shared pageIndex and isLoadMoreData before fetching, and
 * hasCommunity is kept in step with OnHasCommunityListener.
 */
package com.valvator.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valvator.commonlibrary.data.PlayVideoListData
import com.valvator.commonlibrary.data.SKSkeyData
import com.valvator.commonlibrary.data.UploadLiveData
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.fragment.NoPrestrainFragment
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.community.R
import com.valvator.community.model.CommunityDynamicItemData
import com.valvator.community.model.OnStsInfoExpiredListener
import com.valvator.community.model.StsTokenInfo
import com.valvator.community.view.videolist.AlivcVideoListView

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.community_fragment_attention.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 圈子之关注
 *
 */
class CommunityAttentionFragment : NoPrestrainFragment() {
    /**
     * True when the next getData result should be appended to the list instead of replacing it;
     * onLoadMore sets it, and every refresh path clears it before fetching.
     */
    private var isLoadMoreData = false
    private var mView: View? = null
    /**
     * Guards playPercentage so only one progress report is in flight; it is set before posting and
     * cleared in every callback.
     */
    private var uploadTime = false
    /**
     * Page number sent to the server, starting at 1. onLoadMore increments it before fetching, and
     * a failed load-more rolls it back: if page 3 fails it returns to 2, so the next load-more
     * asks for 3 again.
     */
    private var pageIndex = 1 //分页

    private var onHasCommunityListener: OnHasCommunityListener? = null

    /**
     * Readable from outside but only written here; it always holds the last value passed to
     * onHasCommunityListener.
     */
    var hasCommunity = false
        private set

    /**
     * Listeners are attached before the login check so tv_check can retry after the error panel is
     * shown. Registration with EventBus comes last because the handlers dereference mView, and the
     * sticky UploadLiveData event is delivered at registration time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.community_fragment_attention, container, false)
        initView()
        addListeners()
        if (MmtUtil.isLogin()) {
            mView!!.rl_nologin.visibility = View.GONE
            hasCommunity = true
            onHasCommunityListener?.HasCommunity(true)
            val currentNetType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext())
            // A null, empty or "unkonw" network type counts as offline: only the error panel is
            // shown, and no request is made until tv_check is tapped.
            if (currentNetType.isNullOrEmpty() || currentNetType == "unkonw") {
                mView!!.ll_cuowu.visibility = View.VISIBLE
            } else {
                getData()
            }
        } else {
            noLogin()
        }

        EventBus.getDefault().register(this)
        return mView
    }

    private fun initView() {

    }


    private fun addListeners() {

        mView!!.tv_see.setOnClickListener {
            if (MmtUtil.isLogin(context)) {
                ARouterUtil.showChatBookActivty(0)
            }
        }
        // The refresh and load-more callbacks reach the fragment through a weak reference (see
        // MyRefreshDataListener).
        mView!!.video_play.setOnRefreshDataListener(MyRefreshDataListener(this))
        // When the list view reports expired token info, new keys are fetched and stored through
        // getSysData; refreshSts returns null, so nothing is handed back synchronously from here.
        mView!!.video_play.setOnStsInfoExpiredListener(object : OnStsInfoExpiredListener {
            override fun onTimeExpired() {
                getSysData()
            }

            override fun refreshSts(): StsTokenInfo? {
                return null
            }
        })
        mView!!.tv_check.setOnClickListener {
            getData()
        }
        //去登录
        mView!!.tv_to_login.setOnClickListener {
            LoginBindPhoneUtil.getInstance().requestLogin(activity, 0)
        }


        mView!!.video_play.setVideoStyle(3)
    }


    /**
     * 获取json list
     */
    private fun getData() {
        // The page number and mode are captured at send time, so the callbacks can tell whether a
        // newer request has changed them in the meantime.
        var jsonMap: MutableMap<String, Any> = mutableMapOf()
        jsonMap["pageIndex"] = pageIndex
        jsonMap["pageSize"] = 6
        val requestPage = pageIndex
        val requestLoadMore = isLoadMoreData
        OkHttpManager.getInstance().postAsyn(SuffixUtil.svideoAttentionList, jsonMap, object : ResultBack {
            override fun onFailure(e: Exception?) {
                // Rolls back only a load-more increment, and only if pageIndex is unchanged since
                // sending: requestPage 4 with pageIndex still 4 becomes 3, while a refresh that
                // reset it to 1 is left alone.
                if (requestLoadMore && requestPage == pageIndex) {
                    pageIndex = requestPage - 1
                }
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                if (requestLoadMore && requestPage == pageIndex) {
                    pageIndex = requestPage - 1
                }
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                // Drops stale responses. If a refresh or another load-more changed pageIndex or
                // the mode after this request was sent, this result is ignored so it cannot
                // overwrite the newer list.
                if (requestPage != pageIndex || requestLoadMore != isLoadMoreData) {
                    return
                }
                mView!!.ll_cuowu.visibility = View.GONE
                // An empty body on the first page means there is no followed content; an empty
                // body on a later page leaves the current list as it is.
                if (response.isNullOrEmpty()) {
                    if (pageIndex == 1) {
                        mView!!.video_play.visibility = View.GONE
                        mView!!.rl_nodata.visibility = View.VISIBLE
                        hasCommunity = false
                        onHasCommunityListener?.HasCommunity(false)
                    }
                } else {
                    mView!!.video_play.setIsRelease(false)
                    try {
                        // optJSONArray returns null when videoList is absent, so the length call
                        // below throws and control lands in the catch, which on page 1 shows the
                        // empty panel.
                        var videoListStr = JSONObject(response).optJSONArray("videoList")
                        var videoList = mutableListOf<CommunityDynamicItemData>()
                        for (i in 0 until (videoListStr.length())) {
                            var videoItem = videoListStr.optJSONObject(i)
                            // Items that parse to null are skipped without abandoning the rest of
                            // the page.
                            val communityDynamicItemData: CommunityDynamicItemData? = GsonUtil.parseObject(videoItem.toString(), CommunityDynamicItemData::class.java)
                            if (communityDynamicItemData != null) {
                                if (!communityDynamicItemData.createTime.isNullOrEmpty()) {
                                    // Videos created less than 180000 ms (three minutes) ago get
                                    // sourceFileType "5". For example, a createTime two minutes
                                    // old gives 120000 < 180000, so it is marked. The format uses
                                    // the device's default time zone, and a string that does not
                                    // match it throws ParseException, which discards the whole
                                    // page in the catch.
                                    val createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(communityDynamicItemData.createTime)
                                    if (createTime != null && System.currentTimeMillis() - createTime.time < 180000) {
                                        communityDynamicItemData.sourceFileType = "5"
                                    }
                                }
                                videoList.add(communityDynamicItemData)
                            }
                        }
                        // Only the first page decides panel visibility and hasCommunity, so a
                        // later page that comes back empty keeps the current list on screen.
                        if (pageIndex == 1) {
                            if (videoList.size > 0) {
                                mView!!.video_play.visibility = View.VISIBLE
                                mView!!.rl_nodata.visibility = View.GONE
                                hasCommunity = true
                                onHasCommunityListener?.HasCommunity(true)
                            } else {
                                hasCommunity = false
                                mView!!.video_play.visibility = View.GONE
                                mView!!.rl_nodata.visibility = View.VISIBLE
                                onHasCommunityListener?.HasCommunity(false)
                            }
                        }
                        // isLoadMoreData equals requestLoadMore here, because the check above
                        // returned early when they differed.
                        if (isLoadMoreData) {
                            mView!!.video_play.addLoadData(videoList)
                        } else {
                            mView!!.video_play.refreshVideoList(videoList, 0)
                        }
                    } catch (e: Exception) {
                        if (pageIndex == 1) {
                            mView!!.video_play.visibility = View.GONE
                            mView!!.rl_nodata.visibility = View.VISIBLE
                            hasCommunity = false
                            onHasCommunityListener?.HasCommunity(false)
                        }
                    }
                }
            }
        })
        // Progress reporting rides along with every list fetch and runs right after the request is
        // queued, whatever its outcome.
        playPercentage()
    }


    /**
     * Builds "videoId#percent" pairs joined by commas, e.g. entries (12, 50) and (34, 100) give
     * "12#50,34#100". When no stored progress data exists, it returns without posting anything.
     */
    private fun playPercentage() {
        if (uploadTime) {
            return
        }
        //获取待上报的播放进度
        val playVideoListData: PlayVideoListData
            = MmtUtil.getPlayVideoListData() ?: run {
            uploadTime = false
            return
        }
        val playVideoData = playVideoListData.playVideoDataList
        val playVideoIds = StringBuilder()
        val size = playVideoData.size
        if (size > 0) {
            playVideoIds.append(playVideoData[0].videoId).append("#").append(playVideoData[0].percent)
        }
        // When the loop runs, size is at least 2 and the first pair is already appended, so the
        // builder is never empty here and every later pair gets a comma.
        for (i in 1 until size) {
            //videoIdAndPercentages	videoId#percent,videoId#percent
            if (playVideoIds.isNotEmpty()) {
                playVideoIds.append(",")
            }
            playVideoIds.append(playVideoData[i].videoId).append("#").append(playVideoData[i].percent)
        }
        val params = HashMap<String, Any>()
        params["videoIdAndPercentages"] = playVideoIds.toString()
        // Set before posting so that a getData call during this request skips reporting.
        uploadTime = true
        OkHttpManager.getInstance().postAsyn(SuffixUtil.playPercentage, params, object : ResultBack {
            override fun onFailure(e: Exception) {
                uploadTime = false
            }

            override fun onErrorMessage(respbody: String, message: String) {
                uploadTime = false
            }

            override fun onResponse(response: String, message: String) {
                // Only a successful report clears the stored progress, and it clears the exact
                // snapshot that was sent; after a failure the data remains for the next getData.
                MmtUtil.clearPlayVideoListData(playVideoListData)
                uploadTime = false
            }
        })
    }


    /**
     * Forces page 1 in replace mode and reloads without getData's staleness checks, rollback or
     * progress report, then resumes playback. onUploadLive uses it.
     */
    private fun rushPublishData() {
        isLoadMoreData = false
        pageIndex = 1
        var jsonMap: MutableMap<String, Any> = mutableMapOf()
        jsonMap["pageIndex"] = pageIndex
        jsonMap["pageSize"] = 6
        OkHttpManager.getInstance().postAsyn(SuffixUtil.svideoAttentionList, jsonMap, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message)
            }

            override fun onResponse(response: String?, message: String?) {
                if (response.isNullOrEmpty()) {
                    mView!!.video_play.visibility = View.GONE
                    mView!!.rl_nodata.visibility = View.VISIBLE
                    hasCommunity = false
                    onHasCommunityListener?.HasCommunity(false)
                } else {
                    try {
                        var videoListStr = JSONObject(response).optJSONArray("videoList")
                        var videoList = mutableListOf<CommunityDynamicItemData>()
                        for (i in 0 until (videoListStr.length())) {
                            var videoItem = videoListStr.optJSONObject(i)
                            val communityDynamicItemData: CommunityDynamicItemData = GsonUtil.parseObject(videoItem.toString(), CommunityDynamicItemData::class.java)
                            if (!communityDynamicItemData.createTime.isNullOrEmpty()) {
                                val createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(communityDynamicItemData.createTime)
                                if (createTime != null && System.currentTimeMillis() - createTime.time < 180000) {
                                    communityDynamicItemData.sourceFileType = "5"
                                }
                            }
                            videoList.add(communityDynamicItemData)
                        }
                        if (videoList.size > 0) {
                            mView!!.video_play.visibility = View.VISIBLE
                            mView!!.rl_nodata.visibility = View.GONE
                            hasCommunity = true
                            onHasCommunityListener?.HasCommunity(true)
                        } else {
                            mView!!.video_play.visibility = View.GONE
                            mView!!.rl_nodata.visibility = View.VISIBLE
                            hasCommunity = false
                            onHasCommunityListener?.HasCommunity(false)
                        }
                        // Replaces the whole list; unlike getData, no start position is passed.
                        mView!!.video_play.refreshVideoList(videoList)
                        // Resumes the player after new data is loaded, even when the list turned
                        // out empty.
                        mView!!.video_play.onResume()
                    } catch (e: Exception) {
                        mView!!.video_play.visibility = View.GONE
                        mView!!.rl_nodata.visibility = View.VISIBLE
                        hasCommunity = false
                        onHasCommunityListener?.HasCommunity(false)
                    }
                }
            }
        })
    }

    @Suppress("unused")
    fun videoOnPause() {
        // Calls made before onCreateView has set mView do nothing.
        if (mView != null) {
            if (mView?.video_play != null) {
                mView?.video_play?.onPause()
            }
        }
    }

    @Suppress("unused")
    fun videoOnResume() {
        // Public counterpart to videoOnPause; it resumes the player only once a view exists.
        if (mView != null) {
            if (mView?.video_play != null) {
                mView?.video_play?.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the fragment itself pauses.
        if (mView != null) {
            if (mView?.video_play != null) {
                mView?.video_play?.onPause()
            }
        }
    }

    @Suppress("unused")
    fun clearVideo() {
        // Public hook that empties the player's data; like the other hooks, it does nothing before
        // the view exists.
        if (mView != null) {
            if (mView?.video_play != null) {
                mView?.video_play?.clearData()
            }
        }
    }

    //刷新关注数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUploadLive(uploadLiveData: UploadLiveData) {
        // The subscription is sticky, so an UploadLiveData posted before this fragment registered
        // is still delivered during onCreateView, after mView is set; the empty panel is hidden
        // before page 1 is reloaded.
        mView!!.rl_nodata.visibility = View.GONE
        rushPublishData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseEvent(event: BaseEvent) {
        // Logout shows the login prompt, login and refresh events reload from page 1, leaving the
        // community pauses the player, and entering it does nothing.
        if (event.eventType == BaseEvent.Type.LOGINOUT_SUCCESS) {
            //退出登录
            noLogin()
        } else if (event.eventType == BaseEvent.Type.LOGIN_SUCCESS) {
            // The paging state is reset before fetching so that getData captures page 1 in replace
            // mode; hiding the login panel does not wait for the response.
            isLoadMoreData = false
            pageIndex = 1
            getData()
            //登录成功
            mView!!.rl_nologin.visibility = View.GONE
        } else if (event.eventType == BaseEvent.Type.COLSE_COMMUNITY_ATTENTION) {
            //离开圈子
            if (mView!!.video_play != null) {
                // Only pauses; the list and paging state are kept for when the user returns.
                mView!!.video_play.onPause()
            }
        } else if (event.eventType == BaseEvent.Type.OPEN_COMMUNITY_ATTENTION) {
            //进入圈子
        } else if (event.eventType == BaseEvent.Type.RUSH_COMMUNITY_ATTENTION) {
            // Same reset as on login, but the login panel's visibility is left untouched.
            isLoadMoreData = false
            pageIndex = 1
            getData()
        }
    }

    /**
     * All three stored values are overwritten only when the response parses; errors and failures
     * are ignored, so the previous values stay in PreferencesManager.
     */
    private fun getSysData() {
        OkHttpManager.getInstance().postAsyn(
                SuffixUtil.aliyunsTsKey,
                null,
                object : ResultBack {
                    override fun onResponse(response: String, message: String) {
                        val data: SKSkeyData? = GsonUtil.parseObject(response, SKSkeyData::class.java)
                        if (null != data) {
                            PreferencesManager.getInstance().securityToken = data.securityToken
                            PreferencesManager.getInstance().accessKeyId = data.accessKeyId
                            PreferencesManager.getInstance().accessKeySecret = data.accessKeySecret
                        }
                    }

                    override fun onErrorMessage(respbody: String, message: String) {
                    }

                    override fun onFailure(e: Exception) {
                    }
                }
        )
    }

    /**
     * 弱引用监听器，防内存泄露
     */
    private class MyRefreshDataListener(fragment: CommunityAttentionFragment) : AlivcVideoListView.OnRefreshDataListener {
        /**
         * Holds the fragment weakly so the list view's reference to this listener does not keep
         * the fragment alive; once it is collected, both callbacks do nothing.
         */
        var weakReference: WeakReference<CommunityAttentionFragment> = WeakReference(fragment)
        override fun onRefresh() {
            val fragment = weakReference.get()
            if (fragment != null) {
                // The mode and page are reset before getData so the request captures page 1 in
                // replace mode.
                fragment.isLoadMoreData = false
                fragment.pageIndex = 1
                fragment.getData()
            }
        }

        override fun onLoadMore() {
            val fragment = weakReference.get()
            if (fragment != null) {
                // The mode is set and the page advanced before getData, so a failure can roll back
                // exactly this one increment.
                fragment.isLoadMoreData = true
                fragment.pageIndex = fragment.pageIndex + 1
                fragment.getData()
            }
        }
    }

    /**
     * A listener set after onCreateView misses the initial HasCommunity(true) call made there.
     */
    fun setOnHasCommunityListener(onHasCommunityListener: OnHasCommunityListener) {
        this.onHasCommunityListener = onHasCommunityListener
    }

    interface OnHasCommunityListener {
        /**
         * Receives the same value that is stored in hasCommunity each time it changes.
         */
        fun HasCommunity(hasCommunity: Boolean)
    }

    /**
     * 未登录
     */
    private fun noLogin() {
        // Used at creation when the user is not logged in, and on logout. It hides the other
        // panels, pauses and empties the player, and reports no content; paging state is left
        // alone because login resets it.
        mView!!.rl_nodata.visibility = View.GONE
        mView!!.rl_nologin.visibility = View.VISIBLE
        mView!!.video_play.visibility = View.GONE
        if (mView!!.video_play != null) {
            mView!!.video_play.onPause()
            mView!!.video_play.refreshVideoList(mutableListOf())
        }
        hasCommunity = false
        onHasCommunityListener?.HasCommunity(false)
    }

    /**
     * The player is released and the EventBus registration from onCreateView is undone before
     * super.onDestroy.
     */
    override fun onDestroy() {
        //释放播放
        if (mView!!.video_play != null) {
            mView!!.video_play.onDestroy()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

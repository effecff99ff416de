/*
 * Screen that walks the user through WeChat notification setup in three steps, with a six-page
 * image pager and three indicator dots above a confirm button. The step index, currentPosition,
 * picks what the confirm button does. Step 0 sends a WeChat subscribe-message request, step 1
 * opens WeChat's main screen, and step 2 closes the screen. onResume moves the step forward from
 * the shared CommonWXUtil.type value, or refetches the user profile. Each step change reports the
 * notice setting to the server through setAppctrlNotice or getUserData and writes the result into
 * the cached UserData from MmtUtil.
 */
package com.valvator.chat.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvator.chat.R
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter
import com.valvator.commonlibrary.data.UserData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonWXUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage

/**
 * Registers the screen under this ARouter path, so it can be opened by path string as well as
 * through show.
 */
@Route(path = "/Chat/ChatWxAccountActivity")
class ChatWxAccountActivity : BaseActivity() {

    /**
     * Current step, 0 to 2. It selects the confirm action and is also used as the pager index to
     * scroll to, so it only ever lands on the first three pages.
     */
    private var currentPosition: Int = 0
    /**
     * Stays false until the first onResume finishes, so the resume that directly follows onCreate
     * does not refetch the profile.
     */
    private var isCreate : Boolean = false

    companion object {
        /**
         * Starts the screen with no extras, since null is passed as the bundle.
         */
        fun show(context: Context) {
            MmtUtil.startActivity(context, ChatWxAccountActivity::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_wx_account)
        initViews()
        addListeners()
    }

    private fun initViews() {
        // The header is inserted at index 0 of ll_info so it sits above the layout's own children.
        // Only back does anything; call and share are left empty.
        val commonTopHeadView = CommonTopHeadView(this)
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color)
        commonTopHeadView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners{
            override fun back() {
                finish()
            }

            override fun call() {
            }

            override fun share() {
            }
        })
        findViewById<LinearLayout>(R.id.ll_info).addView(commonTopHeadView, 0)
        val list = ArrayList<View>()

        // The loop runs twice and adds the same three images in order each pass, giving six pages
        // (1,2,3,1,2,3), so pages n and n+3 show the same picture.
        for (i in 0..1) {
            val imageView1 = ImageView(this)
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView1.layoutParams = params
            imageView1.setBackgroundResource(R.mipmap.icon_chat_wx_info1)
            list.add(imageView1)

            val imageView2 = ImageView(this)
            val params2 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView2.layoutParams = params2
            imageView2.setBackgroundResource(R.mipmap.icon_chat_wx_info2)
            list.add(imageView2)

            val imageView3 = ImageView(this)
            val params3 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView3.layoutParams = params3
            imageView3.setBackgroundResource(R.mipmap.icon_chat_wx_info3)
            list.add(imageView3)
        }

        val adapter = CommonViewCyclePageAdapter(list)
        findViewById<ViewPager>(R.id.vp_info).adapter = adapter
    }

    private fun addListeners() {
        findViewById<ViewPager>(R.id.vp_info)
                .addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // Maps any page onto one of the three dots by remainder. For example, page 4
                    // gives 4 % 3 = 1, so the second dot is focused and the other two are not.
                    override fun onPageSelected(position: Int) {
                        when (position % 3) {
                            0 -> {
                                findViewById<View>(R.id.vw_wx1).setBackgroundResource(R.drawable.chat_wx_point_focus)
                                findViewById<View>(R.id.vw_wx2).setBackgroundResource(R.drawable.chat_wx_point_unfocus)
                                findViewById<View>(R.id.vw_wx3).setBackgroundResource(R.drawable.chat_wx_point_unfocus)
                            }

                            1 -> {
                                findViewById<View>(R.id.vw_wx1).setBackgroundResource(R.drawable.chat_wx_point_unfocus)
                                findViewById<View>(R.id.vw_wx2).setBackgroundResource(R.drawable.chat_wx_point_focus)
                                findViewById<View>(R.id.vw_wx3).setBackgroundResource(R.drawable.chat_wx_point_unfocus)
                            }

                            2 -> {
                                findViewById<View>(R.id.vw_wx1).setBackgroundResource(R.drawable.chat_wx_point_unfocus)
                                findViewById<View>(R.id.vw_wx2).setBackgroundResource(R.drawable.chat_wx_point_unfocus)
                                findViewById<View>(R.id.vw_wx3).setBackgroundResource(R.drawable.chat_wx_point_focus)
                            }
                        }
                    }
                })

        // Acts on currentPosition, which only onResume and getUserData change; swiping the pager
        // moves the dots but not the step.
        findViewById<RelativeLayout>(R.id.rl_confirm).setOnClickListener {
            when (currentPosition) {
                0 -> {
                    // Both WeChat steps first check that WeChat is installed; if it is not, they
                    // show the no-WeChat dialog and stop without changing the step.
                    val wxapi = CommonWXUtil.getWXApi(this)
                    if (!wxapi.isWXAppInstalled) {
                        MessageUtil.showNoWechatDialog(this)
                        return@setOnClickListener
                    }
                    // Step 0 asks WeChat through its SDK for a one-time subscribe message, passing
                    // the scene, template ID and reserved values as they stand.
                    val req = SubscribeMessage.Req()
                    req.scene = 888
                    req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID"
                    req.reserved = "hello"
                    wxapi.sendReq(req)
                }
                1 -> {
                    val wxapi = CommonWXUtil.getWXApi(this)
                    if (!wxapi.isWXAppInstalled) {
                        MessageUtil.showNoWechatDialog(this)
                        return@setOnClickListener
                    }
                    // Step 1 targets WeChat's launcher activity by explicit package and class name
                    // rather than by an implicit intent.
                    val componentName = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI"
                    )
                    // Reuses this activity's own intent to launch WeChat's main screen
                    intent.action = Intent.ACTION_MAIN
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = componentName
                    startActivity(intent)

                }
                2 -> {
                    // Step 2 is the last step, so confirming simply closes the screen.
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A type of "0" reports "0" to the server and clears the shared value so a later resume
        // does not handle it again. The next step then follows the cached attentionWeixin: null,
        // empty or "0" gives step 1, and anything else gives step 2.
        if (!TextUtils.isEmpty(CommonWXUtil.type) && CommonWXUtil.type == "0") {
            setAppctrlNotice("0")
            CommonWXUtil.type = ""
            val userData = MmtUtil.getUserData()
            if (userData.attentionWeixin.isNullOrEmpty() || userData.attentionWeixin == "0") {
                userData.attentionWeixin = "0"
                currentPosition = 1
                findViewById<TextView>(R.id.tv_confirm).text = "第二步 查看服务通知"
            }else {
                userData.attentionWeixin = "1"
                currentPosition = 2
                findViewById<TextView>(R.id.tv_confirm).text = "完成"
            }
            findViewById<ViewPager>(R.id.vp_info).currentItem = currentPosition
        } else if (!TextUtils.isEmpty(CommonWXUtil.type) && CommonWXUtil.type == "1") {
            setAppctrlNotice("1")
            CommonWXUtil.type = ""
            currentPosition = 0
            findViewById<TextView>(R.id.tv_confirm).text = "第一步 开通微信信息"
            findViewById<ViewPager>(R.id.vp_info).currentItem = currentPosition
        } else if(isCreate) {
            getUserData()
        }
        // Set only after the checks, so the first resume skips the refresh branch.
        isCreate = true
    }

    /**
     * Posts the type as a single form field. Only on success does it mirror the value into the
     * cached isCloseNotice ("1" stays "1", anything else becomes "0") and save it. Error and
     * failure responses are ignored and leave the cache untouched.
     */
    private fun setAppctrlNotice(type: String) {
        val formBody = mapOf("type" to type)
        OkHttpManager.getInstance().postAsyn(SuffixUtil.appctrlNotice, formBody,
            object : ResultBack {
                override fun onResponse(respbody: String?, message: String?) {
                    val userData = MmtUtil.getUserData()
                    if (type == "1") {
                        userData.isCloseNotice = "1"
                    } else {
                        userData.isCloseNotice = "0"
                    }
                    MmtUtil.setUserData(userData)
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                }

                override fun onFailure(exception: Exception?) {
                }

            }
        )
    }

    /**
     * Posts with no form body and parses the reply into UserData. Error and failure are ignored,
     * so the screen keeps its current step.
     */
    private fun getUserData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, null,
            object : ResultBack {
                override fun onResponse(respbody: String?, message: String?) {
                    val userInfo = GsonUtil.parseObject<UserData>(respbody, UserData::class.java)
                    val userData = MmtUtil.getUserData()
                    // Any isCloseNotice other than "0", including a missing one, sends the user
                    // back to step 0. For example, isCloseNotice "0" with attentionWeixin null
                    // gives step 1, while attentionWeixin "1" gives step 2 and the finish label.
                    if (userInfo.isCloseNotice.isNullOrEmpty() || userInfo.isCloseNotice != "0") {
                        currentPosition = 0
                        findViewById<TextView>(R.id.tv_confirm).text = "第一步 开通微信信息"
                        userData.isCloseNotice = "1"
                    } else {
                        if (userInfo.attentionWeixin.isNullOrEmpty() || userInfo.attentionWeixin == "0") {
                            userData.attentionWeixin = "0"
                            currentPosition = 1
                            findViewById<TextView>(R.id.tv_confirm).text = "第二步 查看服务通知"
                        }else {
                            userData.attentionWeixin = "1"
                            currentPosition = 2
                            findViewById<TextView>(R.id.tv_confirm).text = "完成"
                        }
                        userData.isCloseNotice = "0"
                    }
                    // The merged cache is saved before the pager is moved to the page for the
                    // chosen step.
                    MmtUtil.setUserData(userData)
                    findViewById<ViewPager>(R.id.vp_info).currentItem = currentPosition
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                }

                override fun onFailure(exception: Exception?) {
                }

            }
        )
    }
}

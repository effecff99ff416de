/*
 * Shows a full-screen dialog for a community video post: the author's avatar and name, the post
 * text with a bold tappable topic prefix, and a follow button. The constructor stores the post
 * data, the show flag and a listener, and onCreate builds the view from them. A tap on the follow
 * button runs dealAttation, which posts to a follow or unfollow endpoint. On success it changes
 * data.attentionStatus in place, restyles the button, tells the listener and posts a BaseEvent. In
 * this code, attentionStatus "0" means the current user already follows the author.
 */
package com.valvator.community.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.dialog.BaseDialog
import com.valvator.commonlibrary.event.BaseEvent
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.community.R
import com.valvator.community.activity.CommunityJoinTopicActivity
import com.valvator.community.databinding.CommunityDialogVideoHintReadmoreBinding
import com.valvator.community.model.CommunityDynamicItemData
import com.valvator.mmtconfigure.util.MmtConfigure

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

class CommunityVideoHintReadMoreDialog:BaseDialog  {
    private lateinit var binding: CommunityDialogVideoHintReadmoreBinding
    private var data: CommunityDynamicItemData
    private var onClickItemListener: OnClickItemListener
    /**
     * When true, tapping the topic prefix does nothing; when false, it opens the join-topic
     * screen.
     */
    var show:Boolean
    @JvmOverloads
    constructor(context: Context,data: CommunityDynamicItemData,show:Boolean,onClickItemListener:OnClickItemListener, theme: Int =  R.style.Common_Dialog_loadwaiting):super(context, theme){
        this.data = data
        this.show = show
        this.onClickItemListener = onClickItemListener
    }
    interface OnClickItemListener{
        fun onAttention(attention:Boolean)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(factory, R.layout.community_dialog_video_hint_readmore, null, false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setWindowAnimations(R.style.common_anim_fade_style)
        // Appends an image-processing query suffix to the avatar URL; a URL that already has a
        // query string would end up with a second "?".
        ImageUtil.intoImageView(context,data.avatar+ "?x-oss-process=style/360-360c", binding.commoncircleimageview)
        binding.tvName.setText(data.realName)
        // An already-followed author gets a hidden button, styled as followed so it matches the
        // state dealAttation sets after a follow.
        if (data.attentionStatus=="0"){
            binding.tvAttention.visibility = View.GONE
            binding.tvAttention.text = "已关注"
            binding.tvAttention.setTextColor(Color.parseColor("#999999"))
            binding.tvAttention.setBackgroundResource(R.drawable.community_bg_add_attentioned)
        }
        // The topic wraps the title in # marks plus a trailing space, so title "Cats" gives
        // content "#Cats# " followed by the post text; an empty title leaves only the content.
        var topic=""
        if (!TextUtils.isEmpty(data.title)){
            topic="#"+data.title+"# "
        }
        val content = topic+data.content

        val spannableString = SpannableString(content)
        if (topic.isNotEmpty()){
            // Pattern.quote makes regex characters in the title match literally. Because content
            // starts with the topic, the first match spans from 0 to topic.length, e.g. 0 to 7 for
            // "#Cats# ".
            val matcher = Pattern.compile(Pattern.quote(topic)).matcher(content)
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                    if (!show){
                        CommunityJoinTopicActivity.show(context,data.communityTypeId)
                    }
                    }
                    // super is not called, so the span keeps the TextView's own text color instead
                    // of the link color; it is only made bold and not underlined.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                        ds.isUnderlineText = false
                    }
                },start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvHint.setText(spannableString)
        binding.commoncircleimageview.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.commoncircleimageview, "短视频查看更多弹窗")
            ARouterUtil.showMineMiaoShopActivity(data.userId)
        }
        binding.tvAttention.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvAttention, "短视频查看更多弹窗")
            dealAttation()
        }
        binding.tvClose.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvClose, "短视频查看更多弹窗")
            dismiss()
        }
        // Tapping tvTop closes the dialog just like tvClose.
        binding.tvTop.setOnClickListener {
            MmtConfigure.onAppClick(context, binding.tvTop, "短视频查看更多弹窗")
            dismiss()
        }
    }
    private fun dealAttation(){
        // Users who are not logged in get no request and no message here.
        if (!MmtUtil.isLogin(context)){
            return
        }
        // Following yourself is stopped on the client before any network call.
        if (PreferencesManager.getInstance().userId==data.userId){
            MessageUtil.showToast("您不能关注自己")
            return
        }
        val params= mapOf(
            Pair("followUserId",data.userId)
        )
        // The endpoint depends on the current state: followed ("0") sends to cancelFollow, any
        // other value to followUser.
        var url= SuffixUtil.followUser
        if (data.attentionStatus=="0"){
            url= SuffixUtil.cancelFollow
        }
        // Disabling the button blocks repeat taps while a request is in flight; each of the three
        // callbacks turns it back on.
        binding.tvAttention.isEnabled = false
        OkHttpManager.getInstance().postAsyn(url,params,object : ResultBack{
            override fun onFailure(e: Exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
                binding.tvAttention.isEnabled = true
            }

            override fun onErrorMessage(respbody: String, message: String) {
                MessageUtil.showToast(message)
                binding.tvAttention.isEnabled = true
            }

            override fun onResponse(response: String?, message: String?) {
                binding.tvAttention.isEnabled = true
                // This branch reads the state from before the request. "0" becomes "1" after an
                // unfollow, and any other value becomes "0" after a follow, so the next tap takes
                // the other endpoint.
                if (data.attentionStatus!="0"){
                    MessageUtil.showToast("关注成功")
                    binding.tvAttention.visibility = View.GONE
                    data.attentionStatus="0"
                    binding.tvAttention.text = "已关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#999999"))
                    binding.tvAttention.setBackgroundResource(R.drawable.community_bg_add_attentioned)
                    onClickItemListener.onAttention(true)
                }else{
                    MessageUtil.showToast("取消关注成功")

                    binding.tvAttention.text = "关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvAttention.setBackgroundResource(R.drawable.community_bg_add_attention)
                    data.attentionStatus="1"
                    onClickItemListener.onAttention(false)
                }
                // Posts a RUSH_COMMUNITY_ATTENTION event so that EventBus subscribers elsewhere
                // can refresh their follow state; it fires only after a successful response.
                var event : BaseEvent  = BaseEvent()
                event.eventType = BaseEvent.Type.RUSH_COMMUNITY_ATTENTION
                EventBus.getDefault().post(event)
            }
        })
    }
}

/*
 * Builds a chat row with a risk reminder whose button opens a guide page in the in-app link
 * viewer. The show flag is read once at construction and either shows the info block and wires the
 * button, or hides the block.
 */
package com.valvator.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.valvator.chat.R
import com.valvator.chat.databinding.ChatMessageRiskRemindItemBinding
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity
import android.widget.LinearLayout

class ChatMessageRiskRemindItem @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        show: Boolean = true
) : LinearLayout(
        context, attrs
) {
    init {
        val binding = DataBindingUtil.inflate<ChatMessageRiskRemindItemBinding>(
                LayoutInflater.from(context),
                R.layout.chat_message_risk_remind_item, this, true
        )
        if (show) {
            binding.llInfo.visibility = VISIBLE
            // Opens the page with the view's own context and a fixed title for the viewer.
            binding.tvGo.setOnClickListener{
                CommonLinkDetailActivity.show(context,"http://app.nursery.example/nurserystock/app/guide/index.html", "聊天页面")
            }
        } else {
            binding.llInfo.visibility = GONE
        }
    }
}

/*
 * Lists chat quick phrases in a RecyclerView, copying the given beans into its own dataList, which
 * every bind and count reads. Tapping a phrase's text passes its content to onClickItemListener.
 * Tapping the close icon opens a CommonPromptDialog; on confirm, the phrase is dropped at once
 * when its autoId is "0", or else deleted on the server through deleteShortQuick, whose success
 * callback removes it locally. Error and failure responses leave the list as it was.
 */
package com.valvator.commonlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonChatQuickItemViewBinding
import com.valvator.commonlibrary.dialog.CommonPromptDialog
import com.valvator.commonlibrary.model.CommonChatQuickBean
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.SuffixUtil
import java.util.ArrayList
import java.util.HashMap

/**
 * 聊天界面快捷语列表适配器
 */
class CommonChatQuickAdapter(var context: Context, var datas: List<CommonChatQuickBean>,var onClickItemListener:OnClickItemListener) : RecyclerView.Adapter<CommonChatQuickAdapter.MyViewHolder>() {

    /**
     * An adapter-owned list, so removals here never change the caller's datas list.
     */
    internal var dataList: MutableList<CommonChatQuickBean> = ArrayList()

    init {
        if (datas.size > 0) {
            dataList.addAll(datas)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CommonChatQuickItemViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.common_chat_quick_item_view,
                parent,
                false
            )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvHint.text = dataList[position].content
        holder.binding.ivClose.setOnClickListener {
            CommonPromptDialog(context, object : CommonPromptDialog.OnClickItemListener{
                override fun onCancel() {
                }

                override fun onComfit() {
                    // An autoId of "0" removes the phrase only locally, without any request. Any
                    // other value goes to the server first.
                    if (dataList[position].autoId=="0"){
                        dataList.removeAt(position)
                        notifyDataSetChanged()
                    }else{//请求后台删除快捷短语
                        deleteShortQuick(position)
                    }
                }

            }).show()

        }
        holder.binding.tvHint.setOnClickListener {
            // The !! throws if the phrase's content is null.
            onClickItemListener.onItemListener(dataList[position].content!!)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Keeps the data binding so onBindViewHolder reaches tvHint and ivClose without view lookups.
     */
    class MyViewHolder(var binding: CommonChatQuickItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 删除快捷短语
     */
    fun deleteShortQuick(position: Int){
        /**
         * autoId is the only parameter sent to SuffixUtil.deleteShortPhrase.
         */
        val parmas=HashMap<String,Any>()
        val bean=dataList[position]
        val autoId=bean.autoId
        parmas["autoId"] = autoId as Any
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteShortPhrase,parmas,object :ResultBack{
            override fun onResponse(response: String, message: String) {
                // Looks up the bean by identity rather than trusting position, because the list
                // may have changed while the request was pending. If the bean is no longer
                // present, nothing is removed.
                val index=dataList.indexOfFirst { it === bean }
                if (index >= 0) {
                    dataList.removeAt(index)
                    notifyDataSetChanged()
                }
            }

            // On an error or failure response, the phrase stays in the list.
            override fun onErrorMessage(respbody: String, message: String) {
            }

            override fun onFailure(e: java.lang.Exception) {
            }

        })
    }

    /**
     * 点击监听
     */
    interface OnClickItemListener {
        /**
         * Receives the tapped phrase's content text.
         */
        fun onItemListener(item: String)
    }
}

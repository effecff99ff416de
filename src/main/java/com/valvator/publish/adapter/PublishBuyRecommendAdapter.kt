/*
 * Shows a selectable list of recommended contacts, each linking to a shop, in a RecyclerView built
 * with data binding. Callers fill it with addRefreshData, which replaces the contents, or addData,
 * which appends to them, and each call redraws the whole list. Each row sets its avatar, badges,
 * tags, title and main-business text from string flags on BuyRecommendData. Tapping a row's select
 * icon flips that item's select flag in place, and getAlldata returns the backing list so the
 * caller can read which items are selected.
 */
package com.valvator.publish.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.BuyRecommendData
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.publish.R
import com.valvator.publish.databinding.PublishBuySuccessRecommendItemBinding

/*
*
* 发布求购 求购推荐adapter
*/
class PublishBuyRecommendAdapter : RecyclerView.Adapter<PublishBuyRecommendAdapter.MyViewHolder> {
    var context: Context
    /**
     * Single backing list shared by binding, paging and getAlldata.
     */
    private val datas: MutableList<BuyRecommendData> = ArrayList()

    constructor(context: Context) {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: PublishBuySuccessRecommendItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.publish_buy_success_recommend_item, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * 加载更多
     */
    fun addData(listData: List<BuyRecommendData>) {
        // An empty page is ignored, so the view is not redrawn.
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    /**
     * 下拉刷新
     */
    fun addRefreshData(listData: List<BuyRecommendData>) {
        // The list is cleared and redrawn even when the new page is empty, so old rows never
        // remain.
        datas.clear()
        if (listData.size > 0) {
            datas.addAll(listData)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //取出数据
        val data: BuyRecommendData = datas[position]

        //加载头像
        ImageUtil.intoImageView(context, data.getAvatar(), holder.binding.ivImg)

        //设置联系人或者联系人加公司名称
        var result: String? = null
        // With realName "A" and companyName "B" the title is "A|B". With only realName it is "A".
        // With no realName it is companyName, which may be empty.
        result = if (!data.realName.isNullOrEmpty()) {
            if (data.companyName.isNullOrEmpty()) {
                data.realName
            } else {
                data.realName + "|" + data.companyName
            }
        } else {
            data.companyName
        }
        //头像加钻
        MmtUtil.showHeadImage(context, holder.binding.ivZuan, data.getVip(), data.getVipLv())

        //是否认证
        if (!data.getVerifyCorp().isNullOrEmpty() && data.getVerifyCorp() == "2") {
            holder.binding.ivQi.setVisibility(View.VISIBLE)
        } else {
            holder.binding.ivQi.setVisibility(View.GONE)
        }

        //是否设置了商家等级
        if (data.getGrade().isNullOrEmpty()) {
            holder.binding.rlCheng.setVisibility(View.GONE)
        } else {
            holder.binding.tvCheng.setText(data.getGrade())
            holder.binding.rlCheng.setVisibility(View.VISIBLE)
        }

        //判断是否在线
        val isOnLine = if (TextUtils.isEmpty(data.getIsLine())) "0" else data.getIsLine()
        if (isOnLine == "1") {
            holder.binding.tvOnline.setVisibility(View.VISIBLE)
        } else {
            holder.binding.tvOnline.setVisibility(View.GONE)
        }

        //判断是否实拍商品
        val isSeeGoods = if (!TextUtils.isEmpty(data.getIsSeeGoods())) data.getIsSeeGoods() else "0"
        if (isSeeGoods == "1") {
            holder.binding.tvSecurity.setVisibility(View.VISIBLE)
        } else {
            holder.binding.tvSecurity.setVisibility(View.GONE)
        }

        //联系人+公司名称
        holder.binding.tvTitle.setText(result)

        //主营
        if (!data.getMainShop().isNullOrEmpty()) {
            holder.binding.tvContent.setText("主营：" + data.getMainShop())
        } else {
            holder.binding.tvContent.setText("")
        }
        //是否选中
        if (!data.getSelect().isNullOrEmpty() && data.getSelect() == "1") {
            holder.binding.ivSelect.setImageResource(R.mipmap.icon_buy_success_re_select)
        } else {
            holder.binding.ivSelect.setImageResource(R.mipmap.icon_buy_success_re_unselect)
        }

        //选中事件
        holder.binding.ivSelect.setOnClickListener {
            if (!data.getSelect().isNullOrEmpty() && data.getSelect() == "1") {
                holder.binding.ivSelect.setImageResource(R.mipmap.icon_buy_success_re_unselect)
                datas[position].setSelect("0")
            } else {
                holder.binding.ivSelect.setImageResource(R.mipmap.icon_buy_success_re_select)
                datas[position].setSelect("1")
            }
        }

        //点击进入店铺
        holder.binding.rlItem.setOnClickListener {
            ARouterUtil.showMineMiaoShopActivity(data.getUserId())
        }
    }

    /**
     * Returns the backing list itself, not a copy, so the caller sees the current select flags.
     */
    fun getAlldata(): MutableList<BuyRecommendData> {
        return datas
    }

    class MyViewHolder(binding: PublishBuySuccessRecommendItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            var binding : PublishBuySuccessRecommendItemBinding = binding
    }
}

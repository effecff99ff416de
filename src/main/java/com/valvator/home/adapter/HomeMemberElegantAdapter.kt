/*
 * Lays member article items out as a two-column grid whose cell width is computed when a holder is
 * created and read back on every bind. Each bind sizes the cell and its square image, loads a
 * resized picture, fills the text fields and opens the member's shop on tap.
 */
package com.valvator.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter
import com.valvator.commonlibrary.data.VipArticleListData
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.home.R
import com.valvator.home.databinding.HomeMemberElegantItemViewBinding

/**
 * 首页会员雅集
 */

class HomeMemberElegantAdapter(private var context: Context) :
    CommonHeadRecyclerAdapter<VipArticleListData>() {

    private var width = 0

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HomeMemberElegantItemViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.home_member_elegant_item_view,
                parent,
                false
            )
        // Integer division splits what is left after a 38dp allowance into two columns; e.g.
        // 1080px screen, 38dp = 114px at density 3, gives (1080 - 114) / 2 = 483px.
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 38f)) / 2
        return MyHolder(binding)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int, data: VipArticleListData) {

        val holder = viewHolder as MyHolder

        val itemParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
        holder.binding.rlItem.layoutParams = itemParams


        // Top area and image both use width × width, so the picture always shows as a square
        // whatever its source size.
        val rlTopParam = RelativeLayout.LayoutParams(width, width)

        holder.binding.rlTop.layoutParams = rlTopParam
        val csImgParam = RelativeLayout.LayoutParams(width, width)

        holder.binding.csImg.layoutParams = csImgParam

        // A non-empty URL gets an x-oss-process style query appended, asking the image server for
        // a processed variant instead of the original file.
        val url = data.mPic
        // Empty or missing picture URLs are passed through unchanged
        val httpUrl = if (url.isNullOrEmpty()) {
            url
        } else {
            "$url?x-oss-process=style/360-360c"
        }

        ImageUtil.intoImageView(context, httpUrl, holder.binding.csImg);
        if (!data.vipLv.isNullOrEmpty()) {
            holder.binding.tvTitle.text = "${data.vName}"
        } else {
            holder.binding.tvTitle.text = data.vName
        }
        // Missing product text falls back to a fixed placeholder and a missing name to a single
        // space, so a recycled holder never keeps the previous item's text.
        holder.binding.tvInfo.text = "${data.mPro ?: "暂无主营"}"
        holder.binding.tvAddress.text = "${data.mName ?: " "}"

        holder.binding.rlItem.setOnClickListener {
            // Passes true as an extra flag, which the service-station list's shop links leave out.
            ARouterUtil.showMineMiaoShopActivity(data.userId, true)
        }
        holder.binding.executePendingBindings()
    }

    inner class MyHolder(var binding: HomeMemberElegantItemViewBinding) :
        CommonHeadRecyclerAdapter<VipArticleListData>.Holder(binding.root)

}

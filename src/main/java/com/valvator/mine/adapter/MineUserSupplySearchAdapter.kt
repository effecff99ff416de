/*
 * Shows a user's supply products as search results in a RecyclerView. Each row is inflated from
 * one layout and filled in onBindViewHolder, which looks up every view with findViewById because
 * the holder keeps only the root view. The adapter owns its own list: addData appends and reports
 * the inserted range, and reshData replaces everything and reports a full change. Binding sets the
 * recommend, view-count, clearing and video badges, picks the image URL, and formats the price. If
 * the price is missing, zero or unreadable, it shows fallback text instead. Tapping the info area
 * opens the product's detail screen through ARouterUtil with its userProductId.
 */
package com.valvator.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.ViewUserProductsData
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.DecimalUtil
import com.valvator.commonlibrary.utils.FileUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.OnMultiClickListener
import com.valvator.mine.R

/**
 * Describe:个人供求搜索
 */
class MineUserSupplySearchAdapter(private val context: Context) :
    RecyclerView.Adapter<MineUserSupplySearchAdapter.MyViewHolder>() {

    /**
     * Only addData and reshData change this list, and each one then notifies the adapter, so the
     * RecyclerView's item count stays in step with getItemCount.
     */
    private var datas: MutableList<ViewUserProductsData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.mine_shop_supply_search_item, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Each visibility is set on both branches because holders are recycled, and a badge left
     * untouched would carry over from whatever row the holder showed before.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val viewUserProductsData = datas.get(position)
        if ("1" == viewUserProductsData.recommendStatus) {
            holder.view.findViewById<ImageView>(R.id.iv_tuijian).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_tuijian).visibility = View.GONE
        }

        // examine is used as a count string: empty or "0" hides the label, while "12" shows "12"
        // followed by the fixed suffix.
        if (TextUtils.isEmpty(viewUserProductsData.examine) || viewUserProductsData.examine == "0") {
            holder.view.findViewById<TextView>(R.id.tv_display).visibility = View.GONE
        } else {
            holder.view.findViewById<TextView>(R.id.tv_display).text =
                viewUserProductsData.examine + "人查看"
            holder.view.findViewById<TextView>(R.id.tv_display).visibility = View.VISIBLE
        }

        // Only the exact string "1" shows the clearing tag, and any other value hides it.
        if (!viewUserProductsData.isClearing.isNullOrEmpty() && "1" == viewUserProductsData.isClearing) {
            holder.view.findViewById<TextView>(R.id.tv_clearing).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<TextView>(R.id.tv_clearing).visibility = View.GONE
        }

        // The first comma-separated entry of picture is used, so "a.jpg,b.jpg" loads "a.jpg". An
        // empty picture splits into one empty string, so get(0) does not throw.
        val temp = viewUserProductsData.picture.split(",")
        var img = viewUserProductsData.prefix + temp.get(0) + "?x-oss-process=style/360-360c"
        ImageUtil.intoImageView(context, img, holder.view.findViewById(R.id.siv_img))

        val mapPicMove = viewUserProductsData.mapPicMove
        // The video badge is reset first so a recycled holder starts hidden, and it is shown only
        // by the branch below.
        holder.view.findViewById<TextView>(R.id.tv_video).visibility = View.GONE
        // When the first media entry exists, its file replaces the picture-based image loaded
        // above by a second load into the same view.
        if (mapPicMove.size>0) {
            val data = mapPicMove.get(0)
            if (data != null) {
                // The video badge is only shown when the first entry is non-null. Otherwise it
                // stays hidden.
                if (MmtUtil.isVideo(mapPicMove)) {  //判断是否视频
                    holder.view.findViewById<TextView>(R.id.tv_video).visibility = View.VISIBLE
                } else {
                    holder.view.findViewById<TextView>(R.id.tv_video).visibility = View.GONE
                }
                // For type 1 entries, FileUtil.getPicStrNoSuffix strips the file suffix before the
                // prefix and style suffix are added. Other types use files unchanged.
                if (data.type == 1) {
                    val iUrlNoSuffix = FileUtil.getPicStrNoSuffix(data.files)
                     img = viewUserProductsData.prefix + iUrlNoSuffix + "?x-oss-process=style/360-360c"
                    ImageUtil.intoImageView(context, img, holder.view.findViewById(R.id.siv_img))
                } else {
                      img = viewUserProductsData.prefix + data.files + "?x-oss-process=style/360-360c"
                    ImageUtil.intoImageView(context, img, holder.view.findViewById(R.id.siv_img))
                }
            }
        }

        holder.view.findViewById<TextView>(R.id.tv_name).text = viewUserProductsData.productName
        var price = viewUserProductsData.price
        // An empty price becomes "0", which then takes the non-positive fallback branch below.
        if (TextUtils.isEmpty(price)) {
            price = "0"
        }
        try {
            // "12.5" parses above zero, is formatted by DecimalUtil.formatNoDot, and gets the
            // default unit text when unitName is empty. "0" or a negative value shows the fallback
            // text and hides the unit. "abc" throws NumberFormatException, and the catch below
            // shows the same fallback.
            val isRegularPrice = price.toDouble()
            if (isRegularPrice > 0) {
                val price_number = DecimalUtil.formatNoDot(isRegularPrice)
                holder.view.findViewById<TextView>(R.id.tv_price).text = price_number
                if (TextUtils.isEmpty(viewUserProductsData.unitName)) {
                    holder.view.findViewById<TextView>(R.id.tv_unit).text = "元/株"
                } else {
                    holder.view.findViewById<TextView>(R.id.tv_unit).text = "元/" + viewUserProductsData.unitName
                }
                holder.view.findViewById<TextView>(R.id.tv_unit).visibility = View.VISIBLE
            } else {
                holder.view.findViewById<TextView>(R.id.tv_price).text = "电议"
                holder.view.findViewById<TextView>(R.id.tv_unit).visibility = View.GONE
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            holder.view.findViewById<TextView>(R.id.tv_price).text = "电议"
            holder.view.findViewById<TextView>(R.id.tv_unit).visibility = View.GONE
        }

        // A new listener is set on every bind and captures this row's item, so a recycled holder
        // opens the product it currently shows.
        holder.view.findViewById<LinearLayout>(R.id.ll_info).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                ARouterUtil.showTradingSupplyActivity(viewUserProductsData.userProductId)
            }
        })
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun addData(data: List<ViewUserProductsData>) {
        datas.addAll(data)
        // The range starts at the old size. Adding 3 items to 10 notifies an insert at positions
        // 10 to 12.
        notifyItemRangeInserted(datas.size-data.size,data.size)
    }

    /**
     * A null or empty argument leaves the adapter empty, but it still notifies a full change.
     * Elements are copied into the adapter's own list, so later changes to the passed list do not
     * affect it.
     */
    fun reshData(datas: List<ViewUserProductsData>?) {
        this.datas.clear()
        if (datas != null && datas.size > 0) {
            this.datas.addAll(datas)
        }
        notifyDataSetChanged()
    }

    class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view)
}

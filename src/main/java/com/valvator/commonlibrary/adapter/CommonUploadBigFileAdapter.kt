/*
 * Shows upload items in a list, each drawn by a CommonUploadBigFileItemView. Each item view gets
 * its bean, its position and the one listener passed to the constructor. setData replaces the
 * content. When select is true and fewer than maxSelect beans exist, setData appends a placeholder
 * bean with fileType 100 whose uploadStatus holds the number of free slots.
 */
package com.valvator.commonlibrary.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.model.UploadImgBean
import com.valvator.commonlibrary.utils.OnUploadFileItemListener
import com.valvator.commonlibrary.view.CommonUploadBigFileItemView

class CommonUploadBigFileAdapter(
    private var context: Context, requstCode: Int, png: Int,
    onListener: OnUploadFileItemListener
) : RecyclerView.Adapter<CommonUploadBigFileAdapter.MyViewHolder>() {

    private val datas = mutableListOf<UploadImgBean>()
    /**
     * Overwritten with png in init, so the capacity comes from the constructor.
     */
    private var maxSelect: Int = 9
    private lateinit var onUploadFileItemListener: OnUploadFileItemListener

    init {
        this.maxSelect = png
        this.onUploadFileItemListener = onListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = CommonUploadBigFileItemView(context)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val view = holder.uploadView
        val bean = datas[position]
        view.setData(bean, position, onUploadFileItemListener)
    }

    /**
     * Does not notify the adapter; the caller must trigger a redraw.
     */
    fun addItemData(itemData: UploadImgBean) {
        datas.add(itemData)
    }

    fun addAllData(itemDatas: List<UploadImgBean>) {
        datas.addAll(itemDatas)
        notifyDataSetChanged()
    }

    /**
     * With maxSelect 9, three items and select true, four rows result and the last has
     * uploadStatus 6; with nine items no placeholder is added.
     */
    fun setData(itemDatas: List<UploadImgBean>, select: Boolean) {
        datas.clear()

        datas.addAll(itemDatas)
        if (datas.size < maxSelect && select) {
            val bean = UploadImgBean()
            bean.fileType = 100
            bean.uploadStatus = maxSelect - datas.size
            datas.add(bean)
        }
        notifyDataSetChanged()
    }

    fun refreshItemData() {
    }


    class MyViewHolder(var uploadView: CommonUploadBigFileItemView) :
        RecyclerView.ViewHolder(uploadView) {
    }

}

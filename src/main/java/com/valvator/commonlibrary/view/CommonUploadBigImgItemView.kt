/*
 * Shows one image entry of an upload grid, built from an UploadImgBean, with a loading spinner, a
 * cancel icon and a retry area. The constructor inflates the layout and attaches click handlers
 * once. setData stores the bean, index and OnUploadFileItemListener those handlers use, so it must
 * run before any tap. It redraws the controls from fileType and uploadStatus on every call.
 */
package com.valvator.commonlibrary.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonUploadBigImgItemBinding
import com.valvator.commonlibrary.model.UploadImgBean
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.OnUploadFileItemListener

class CommonUploadBigImgItemView : RelativeLayout {
    constructor(context: Context) : this(context, null)

    private lateinit var binding: CommonUploadBigImgItemBinding
    private lateinit var uploadImgBean: UploadImgBean
    private lateinit var onItemListener: OnUploadFileItemListener
    /**
     * Index passed back with the bean to deleteItem and reAgain.
     */
    private var position: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.common_upload_big_img_item, this, true)
        addListeners()
    }

    fun setData(imgBean: UploadImgBean, index: Int, itemListener: OnUploadFileItemListener) {
        uploadImgBean = imgBean
        onItemListener = itemListener
        position = index
        // fileType 100 shows the icon_tjtp image with the retry and cancel controls hidden.
        // progressBarLoading is not set in this branch, so it keeps its layout default or earlier
        // visibility.
        if (imgBean.fileType == 100) {
            ImageUtil.intoImageView(context, R.mipmap.icon_tjtp, binding.ivImg)
            binding.llAgain.visibility = View.GONE
            binding.ivCancel.visibility = View.GONE
        } else {
            binding.ivCancel.visibility = View.VISIBLE
            ImageUtil.intoImageView(
                context,
                Uri.parse("file://" + uploadImgBean.localPath),
                R.mipmap.glide_default_img,
                binding.ivImg
            )
            // Statuses 0 and 3 look the same, with the spinner shown and cancel hidden, so cancel
            // appears only for status 1 or 2. Any other value matches no branch and leaves the
            // three views as before, except ivCancel, which was made visible just above.
            when (uploadImgBean.uploadStatus) {
                1 -> {
                    binding.llAgain.visibility = View.GONE
                    binding.ivCancel.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.GONE
                }//上传成功
                0 -> {
                    binding.llAgain.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.VISIBLE
                    binding.ivCancel.visibility = View.GONE
                }//等待上传
                3 -> {
                    binding.llAgain.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.VISIBLE
                    binding.ivCancel.visibility = View.GONE
                }//上传中
                2 -> {
                    binding.progressBarLoading.visibility = View.GONE
                    binding.llAgain.visibility = View.VISIBLE
                    binding.ivCancel.visibility = View.VISIBLE
                }//上传失败
            }
        }
    }

    private fun addListeners() {
        //添加图片
        binding.ivImg.setOnClickListener {
            // Taps on the image act only for fileType 100, and they pass the bean's uploadStatus
            // to addItem.
            if (uploadImgBean.fileType == 100) {
                onItemListener.addItem(uploadImgBean.uploadStatus)
            }
        }
        //取消
        binding.ivCancel.setOnClickListener {
            // Unlike the large-file item, removal here calls deleteItem at once, with no
            // confirmation dialog.
            onItemListener.deleteItem(uploadImgBean, position)
        }
        //重新上传
        binding.llAgain.setOnClickListener {
            onItemListener.reAgain(uploadImgBean, position)
        }
    }
}
